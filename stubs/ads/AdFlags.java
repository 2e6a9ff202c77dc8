/*
 * Stand-in for the Google Mobile Ads SDK's flag names (not served here), written from
 * EventStatementBuilder: the two flags that choose the extended result callback.
 */
package ads;

public final class AdFlags {
    public static final String EXTENDED_RESULT_ENABLED = "gads:extended_result:enabled";
    public static final String EXTENDED_RESULT_MIN_VERSION = "gads:extended_result:min_version";
}
