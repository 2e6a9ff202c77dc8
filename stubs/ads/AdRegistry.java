/*
 * Stand-in for the Google Mobile Ads SDK's flag registry (not served here), written from
 * EventStatementBuilder: the flag values by name, the extended result off by default.
 */
package ads;

import java.util.HashMap;
import java.util.Map;

public final class AdRegistry {
    public static final AdRegistry instance = new AdRegistry();

    public final Map<String, Object> flags = new HashMap<>();

    private AdRegistry() {
        flags.put(AdFlags.EXTENDED_RESULT_ENABLED, Boolean.FALSE);
        flags.put(AdFlags.EXTENDED_RESULT_MIN_VERSION, Integer.valueOf(0));
    }
}
