/*
 * Stand-in, under the names the app's code uses, for androidx.core's NotificationCompat and its
 * nested Extender (ContextSource). The app's one implementer, app.auth.ContextProvider, declares no
 * method (its extend body is lost), so the real Extender can't be used and this interface
 * declares no method either.
 */
package context;

public final class ContextHooks {

    public interface ContextSource {
    }
}
