/*
 * Opens the url of the ad at the captured position of an AdBannerAdapter with an ACTION_VIEW
 * intent, letting the system choose an app that handles that Uri. The url string is read and
 * parsed only when the banner is tapped.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class UrlClickListener implements View.OnClickListener {
    public final AdBannerAdapter adapter;
    public final int position;

    public UrlClickListener(AdBannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.ads.get(position).url));
        adapter.context.startActivity(intent);
    }
}
