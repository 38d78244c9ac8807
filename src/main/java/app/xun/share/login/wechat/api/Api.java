/*
 * Retrofit interface for two WeChat OAuth calls: trading an authorization code for an access
 * token, then fetching user info with that token and openid.
 */
package app.xun.share.login.wechat.api;

import retrofit.http.GET;
import retrofit.http.Query;

public interface Api {
    /**
     * grant_type is fixed in the path, so only appid, secret and code are added as query
     * parameters.
     */
    @GET("/sns/oauth2/access_token?grant_type=authorization_code")
    public AccessTokenResp getAccessToken(
            @Query("appid") String appId,
            @Query("secret") String secret,
            @Query("code") String code
    );

    @GET("/sns/userinfo")
    public UserInfoResp getUserInfo(
            @Query("access_token") String token,
            @Query("openid") String openId
    );
}
