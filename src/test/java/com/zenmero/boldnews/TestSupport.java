/*
 * Shared helpers for the Robolectric tests. They point ApiConfig.baseUrl at a local server, either
 * the NewsApiServer or a one-answer HttpServer, and can read what that server answers, cut the
 * network, lay views out, fire pull to refresh, and wait for asynchronous answers. baseUrl is a
 * static field, so each choice holds until the next helper changes it, and tests make it before
 * starting the activity they check.
 */
package com.zenmero.boldnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.ApiConfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import newsapi.NewsApiServer;

/**
 * Volley and Picasso answer from their own threads: the main looper is idled, moving the clock on,
 * until the answer is there or ten seconds have passed.
 */
public final class TestSupport {
    /** The message the screens show, as coded, when a request fails or its answer can't be read. */
    public static final String FAILED = "Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.";

    /**
     * This is started lazily and kept for later tests, so its port stays the same within one
     * sandbox.
     */
    private static NewsApiServer newsApi;

    /**
     * Points ApiConfig.baseUrl at the news API stand-in, started on a free port the first time
     * (once per class loader, so once per Robolectric sandbox).
     */
    public static void useNewsApi() {
        if (newsApi == null) {
            // Port 0 lets the operating system pick a free port.
            newsApi = NewsApiServer.start(0);
        }
        ApiConfig.baseUrl = newsApi.baseUrl();
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds of wall time. On timeout the method returns without failing,
        // so the caller's next assertion reports the problem.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 50 ms and runs what fell due, while the real 10 ms
            // sleep gives the network threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** What the news API stand-in answers the app on that path. */
    public static JSONObject newsApi(String path) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.baseUrl + path).openConnection();
        // The request sends the same Authorization header as the app, so the server answers as it
        // would the app.
        connection.setRequestProperty("Authorization", ApiConfig.authorizationToken);
        // HttpURLConnection.getInputStream throws an IOException for error statuses, so this suits
        // only paths that answer with success.
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Points ApiConfig.baseUrl at a server that answers every request with this status and body. */
    public static void serve(int status, String body) throws IOException {
        // Port 0 picks a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The "/" context matches every path, so every request gets the same status and body.
        server.createContext("/", exchange -> {
            // For an empty body, the length is 0, which HttpServer sends as a chunked response
            // that ends at once.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The port is read back from the bound address because port 0 was asked for.
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Makes the connectivity check see no network. */
    public static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Measures and lays the view out at this size, as drawing would, so its lists bind their rows. */
    public static void layout(View view, int width, int height) {
        // EXACTLY specs make the view take exactly this size, whatever its layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Pulls to refresh: calls the listener the screen gave the refresh container. */
    public static void refresh(SwipeRefreshLayout container) throws ReflectiveOperationException {
        // The listener sits in a private field, so this depends on SwipeRefreshLayout keeping the
        // name mListener. onRefresh is called directly, and no spinner is shown.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(container)).onRefresh();
    }

    /** Once the activity is laid out, the view is on screen with a height, and the text says the message. */
    public static void assertShown(View view, TextView text, String message) {
        // idle runs pending layout, after which isShown needs the view and all its ancestors
        // visible, and a positive height rules out a visible view with no size.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isShown());
        assertTrue(view.getHeight() > 0);
        assertEquals(message, text.getText().toString());
    }
}
