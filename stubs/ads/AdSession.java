/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * session whose version EventStatementBuilder compares with the flag's minimum.
 */
package ads;

public final class AdSession {
    public final Info info;

    public AdSession(int version) {
        this.info = new Info(version);
    }

    public static final class Info {
        public final int version;

        public Info(int version) {
            this.version = version;
        }
    }
}
