/*
 * Stand-in for the Google Mobile Ads SDK's video controller binder (not served here), written from
 * its callers: an ad's video controller, which the app-install mapper sends as an interface.
 */
package video;

import android.os.IInterface;

public interface VideoHandle extends IInterface {
}
