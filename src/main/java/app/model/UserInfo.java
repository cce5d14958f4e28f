package app.model;

/**
 * The user's yuanbao balance and bound withdraw accounts (1 = bound).
 */
public class UserInfo {
    public int yuanbao;
    public Bind bind;

    public static class Bind {
        public int alipay;
        public int wechat;
    }

    /** Answer of a user request. */
    public interface ResultCallback<T> {
        void onSuccess(T data);

        void onError(String message);
    }
}
