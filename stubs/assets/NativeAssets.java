/*
 * Stand-in for the Google Mobile Ads SDK's native ad image (not served here), written from its
 * callers: an ad's icon and images, which the app-install mapper sends across a binder.
 */
package assets;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class NativeAssets {
    public static class ImageAsset extends Binder implements IInterface {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
