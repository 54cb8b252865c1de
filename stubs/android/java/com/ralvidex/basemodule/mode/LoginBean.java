package com.ralvidex.basemodule.mode;

/**
 * Stands in for the maker's base module class com.ralvidex.basemodule.mode.LoginBean: the
 * signed-in user as the server answers it. A new LoginBean (no userId) is the logged-out state.
 * vipTime is the membership's end, "yyyy-MM-dd HH:mm:ss", or "" when there is none.
 */
public class LoginBean {

    private String userId;
    private String userName;
    private String userAlia;
    private String img;
    private boolean vip;
    private boolean perpetualVip;
    private String vipTime;

    public boolean isLogin() {
        return userId != null && !userId.isEmpty();
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getUserAlia() {
        return userAlia == null ? "" : userAlia;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isPerpetualVip() {
        return perpetualVip;
    }

    public String getVipTime() {
        return vipTime == null ? "" : vipTime;
    }
}
