/*
 * Deprecated base holding ad extras, a video handle and two flags; bindView does nothing here.
 */
package app.notification;

import android.os.Bundle;
import android.view.View;

import video.VideoHandle;

@Deprecated
public class AdBase {
    public Bundle extras = new Bundle();
    public VideoHandle videoConfig;
    public boolean loaded;
    public boolean enabled;

    @Deprecated
    public void bindView(View view) {
    }
}
