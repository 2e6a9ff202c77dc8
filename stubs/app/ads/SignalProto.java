/*
 * Stand-in for the Google Mobile Ads SDK's offline signal proto (not served here), written from
 * OfflineSignalStore: an entry's status and timestamp.
 */
package app.ads;

public final class SignalProto {
    public static final class Entry {
        private final int status;
        private final long timestamp;

        public Entry(int status, long timestamp) {
            this.status = status;
            this.timestamp = timestamp;
        }

        public int getStatus() {
            return status;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
