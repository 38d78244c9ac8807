package app.xun.share.login.wechat.api;

/**
 * The answer of Api.getUserInfo: the WeChat user's openid and nickname. Field names follow the
 * JSON keys, as Gson maps them.
 */
public class UserInfoResp {
    /**
     * These names must match the JSON keys for Gson to fill them; the getters can be renamed
     * freely.
     */
    private String openid;
    private String nickname;

    public String getOpenId() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }
}
