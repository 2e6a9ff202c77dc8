/*
 * Shared provider whose getVideoController always returns null.
 */
package app.ads;

public final class NullVideoControllerProvider implements VideoControllerProvider {
    public static final NullVideoControllerProvider INSTANCE = new NullVideoControllerProvider();

    @Override
    public final VideoControllerHandle getVideoController() {
        return null;
    }
}
