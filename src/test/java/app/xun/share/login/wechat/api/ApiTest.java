/*
 * Builds the Retrofit Api interface over a Client that answers every request itself. The test
 * calls getAccessToken, then calls getUserInfo with the token and openid parsed from the first
 * reply, and checks the exact URLs built and the nickname parsed from the profile.
 */
package app.xun.share.login.wechat.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * The WeChat OAuth Api trades a code for a token and openid, and these fetch the user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void tokenAndOpenIdFetchTheUserInfo() {
        final List<String> urls = new ArrayList<>();
        // Answers as WeChat's server does, by path, and notes each url asked for.
        Client wechat = new Client() {
            @Override
            public Response execute(Request request) {
                urls.add(request.getUrl());
                // Any URL containing access_token? gets the token reply. Every other request, here
                // the userinfo one, gets the profile reply.
                String body = request.getUrl().contains("access_token?")
                        ? "{\"access_token\":\"TOKEN1\",\"expires_in\":7200,\"openid\":\"OPEN1\"}"
                        : "{\"openid\":\"OPEN1\",\"nickname\":\"小王\"}";
                return new Response(request.getUrl(), 200, "OK", Collections.<Header>emptyList(),
                        new TypedByteArray("application/json", body.getBytes()));
            }
        };
        // The endpoint host is never contacted because the custom Client answers every request.
        // localhost only shapes the URLs that are checked below.
        Api api = new RestAdapter.Builder().setEndpoint("http://localhost").setClient(wechat).build().create(Api.class);

        AccessTokenResp token = api.getAccessToken("wxid", "secret", "CODE");
        UserInfoResp user = api.getUserInfo(token.getAccessToken(), token.getOpenId());

        // The expected URL fixes the order of the query parameters and the
        // grant_type=authorization_code value the interface adds.
        assertEquals("http://localhost/sns/oauth2/access_token?grant_type=authorization_code&appid=wxid&secret=secret&code=CODE", urls.get(0));
        assertEquals("http://localhost/sns/userinfo?access_token=TOKEN1&openid=OPEN1", urls.get(1));
        assertEquals("小王", user.getNickname());
    }
}
