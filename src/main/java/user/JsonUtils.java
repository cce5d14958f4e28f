package user;

/**
 * The signed-in user as the user store holds it; the user session (app.network.UserSessionImpl) copies it into
 * the user info it hands out when the store's user changes.
 */
public class JsonUtils {
    public String userId;
    public String nickname;
    public String avatar;
    public int level;
    public double balance;
    public int vipLevel;
    public String channelCode;
    public String channelNo;
    public String channelSource;
    public boolean vip;
    public long registerTime;
}
