package app.feed;

import android.widget.ImageView;

import com.zenmero.boldnews.R;

/**
 * Same as the holder-based fallbacks, but takes the ImageView directly; b() shows no_image.
 */
public final class ImageViewFallback implements j7.e_2 {
    public final ImageView imageView;

    public ImageViewFallback(ImageView iv) {
        this.imageView = iv;
    }

    @Override
    public void a() {
        // nothing to do
    }

    @Override
    public void b() {
        imageView.setImageResource(R.drawable.no_image);
    }
}
