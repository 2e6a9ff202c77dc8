/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * lock MessageTimeoutTask holds while it checks the engine.
 */
package app.ads;

public class EngineProvider {
    public final Object lock = new Object();
}
