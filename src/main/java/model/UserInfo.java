package model;

/** The signed-in user's profile shown on the settings page. */
public class UserInfo {
    public String nickname;
    public String avatarUrl;
}
