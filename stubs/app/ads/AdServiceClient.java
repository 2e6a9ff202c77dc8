/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * service connection RemoteAdRequestClient tears down.
 */
package app.ads;

public interface AdServiceClient {
    boolean isConnected();

    boolean isConnecting();

    void disconnect();
}
