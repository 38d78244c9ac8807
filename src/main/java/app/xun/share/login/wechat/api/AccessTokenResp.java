package app.xun.share.login.wechat.api;

/**
 * The answer of Api.getAccessToken: the token and openid that Api.getUserInfo takes. Field names
 * follow the JSON keys, as Gson maps them.
 */
public class AccessTokenResp {
    /**
     * These names must match the JSON keys for Gson to fill them; the getters can be renamed
     * freely.
     */
    private String access_token;
    private String openid;

    public String getAccessToken() {
        return access_token;
    }

    public String getOpenId() {
        return openid;
    }
}
