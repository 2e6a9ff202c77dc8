package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.zenmero.boldnews.R;

import model.Article;

import java.util.List;

/**
 * Pages over the given articles list, kept by reference; getCount() returns its size, so zero articles
 * means zero pages.
 */
public final class CarouselPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<Article> articles;

    public CarouselPagerAdapter(Context context, List<Article> articles) {
        this.context = context;
        this.articles = articles;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Each page object must be a LinearLayout, or the cast throws ClassCastException.
        container.removeView((LinearLayout) object);
    }

    /**
     * One page per headline: its large picture, or no_image when it can't be loaded, and a tap
     * that opens the article.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = (LinearLayout) inflater.inflate(R.layout.manset_item, container, false);
        ImageView image = page.findViewById(R.id.manset_image);
        Picasso.with(context).load(articles.get(position).imageUri).into(image, new ImageViewFallback(image));
        page.setOnClickListener(new CarouselClickListener(this, position));
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
