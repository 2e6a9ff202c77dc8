/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * background executor MessageTimeoutTask uses.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
}
