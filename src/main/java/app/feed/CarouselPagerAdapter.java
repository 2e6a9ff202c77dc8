package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import model.Article;

import java.util.List;

/**
 * Pages over the given articles list, kept by reference; b() returns its size, so zero articles
 * means zero pages.
 */
public final class CarouselPagerAdapter extends k1.a_2 {
    public Context context;
    public LayoutInflater inflater;
    public List<Article> articles;

    public CarouselPagerAdapter(Context context, List<Article> articles) {
        this.context = context;
        this.articles = articles;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int b() {
        return articles.size();
    }

    @Override
    public void a(ViewGroup container, Object object) {
        // Each page object must be a LinearLayout, or the cast throws ClassCastException.
        container.removeView((LinearLayout) object);
    }
}
