package app.feed;

import android.widget.ImageView;

import com.zenmero.boldnews.R;

/**
 * Same as the holder-based fallbacks, but takes the ImageView directly; onError() shows no_image.
 */
public final class ImageViewFallback implements com.squareup.picasso.Callback {
    public final ImageView imageView;

    public ImageViewFallback(ImageView iv) {
        this.imageView = iv;
    }

    @Override
    public void onSuccess() {
        // nothing to do
    }

    @Override
    public void onError() {
        imageView.setImageResource(R.drawable.no_image);
    }
}
