/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * server transaction whose request carries the request configuration.
 */
package app.ads;

public final class ServerTransaction {
    public final Request request;

    public ServerTransaction(Request request) {
        this.request = request;
    }

    public static final class Request {
        public final Object config;

        public Request(Object config) {
            this.config = config;
        }
    }
}
