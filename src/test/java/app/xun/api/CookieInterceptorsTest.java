package app.xun.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The interceptor pairs keep what a server's response set and send it back on the next request,
 * against a small local server that sets cookies on /login and echoes the Cookie headers it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class CookieInterceptorsTest {
    private HttpServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().equals("/login")) {
            exchange.getResponseHeaders().add("Set-Cookie", "adminsid=abc123; Path=/; HttpOnly");
            exchange.getResponseHeaders().add("Set-Cookie", "lang=zh; Path=/");
        }
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        byte[] body = (cookies == null ? "" : String.join("|", cookies)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String get(OkHttpClient client, String path) throws IOException {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return client.newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    private OkHttpClient client(Interceptor received, Interceptor add) {
        OkHttpClient client = new OkHttpClient();
        client.interceptors().add(received);
        client.interceptors().add(add);
        return client;
    }

    @Test
    public void adminsidSetByServerIsSentBack() throws IOException {
        OkHttpClient client = client(new ReceivedAdminsidInterceptor(context), new AddAdminsidInterceptor(context));

        assertEquals("", get(client, "/login"));
        assertEquals("adminsid=abc123", get(client, "/order"));
    }

    @Test
    public void cookiesSetByServerAreSentBack() throws IOException {
        OkHttpClient client = client(new ReceivedCookiesInterceptor(context), new AddCookiesInterceptor(context));

        assertEquals("", get(client, "/login"));
        assertEquals("adminsid=abc123|lang=zh", get(client, "/order"));
        // A response setting nothing leaves the kept cookies as they were.
        assertEquals("adminsid=abc123|lang=zh", get(client, "/order"));
    }

    @Test
    public void anEmptySetReadsBackEmpty() {
        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceSets.putStringSet(prefs, "kept", new java.util.HashSet<String>());
        assertEquals(0, PreferenceSets.getStringSet(prefs, "kept").size());
        com.caldania.core.util.PreferencesUtil.putStringSet(prefs, "kept", new java.util.HashSet<String>());
        assertEquals(0, com.caldania.core.util.PreferencesUtil.getStringSet(prefs, "kept").size());
    }
}
