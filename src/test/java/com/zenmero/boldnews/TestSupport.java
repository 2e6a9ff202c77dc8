package com.zenmero.boldnews;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.ApiConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import newsapi.NewsApiServer;

/**
 * Volley and Picasso answer from their own threads: the main looper is idled, moving the clock on,
 * until the answer is there or ten seconds have passed.
 */
public final class TestSupport {

    private static NewsApiServer newsApi;

    /**
     * Points ApiConfig.baseUrl at the news API stand-in, started on a free port the first time
     * (once per class loader, so once per Robolectric sandbox).
     */
    public static void useNewsApi() {
        if (newsApi == null) {
            newsApi = NewsApiServer.start(0);
        }
        ApiConfig.baseUrl = newsApi.baseUrl();
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
