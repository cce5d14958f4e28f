package model;

/** The signed-in user's profile shown on the settings page. */
public class UserInfo {
    public String nickname;
    public String avatarUrl;
    // the rest of the profile, as the user session (app.network.UserSessionImpl) fills it
    public String userId;
    public int level;
    public double balance;
    public int vipLevel;
    public String channelCode;
    public String channelNo;
    public String channelSource;
    public boolean vip;
    public long registerTime;

    public boolean isVip() {
        return vip;
    }
}
