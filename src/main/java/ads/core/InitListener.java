package ads.core;

public interface InitListener {
    /**
     * SDK 初始化成功
     */
    void onInitSuccess();

    /**
     * SDK 初始化失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onInitFailed(int code, String msg);
}
