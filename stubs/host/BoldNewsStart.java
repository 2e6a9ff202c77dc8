/*
 * The start of BoldNews here, where Robolectric is its Android host: it starts the news API
 * stand-in on 127.0.0.1, points the boldnews.baseUrl setting at it, lets Robolectric create the
 * application (AppController) and launch MainActivity, waits out the five-second splash, opens the
 * Dashboard it starts, and prints what the home screen shows: each section's title and its items'
 * titles, in screen order. Run it with `mvn -q -B test -Dtest=BoldNewsStart` (a test source, so
 * that Robolectric can host it; the main build leaves it out).
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenmero.boldnews.Dashboard.Dashboard;
import com.zenmero.boldnews.MainActivity;
import com.zenmero.boldnews.R;

import java.time.Duration;

import newsapi.NewsApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoldNewsStart {

    @Test
    public void start() throws InterruptedException {
        System.setProperty("boldnews.baseUrl", NewsApiServer.start(0).baseUrl());
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null
                || !next.getComponent().getClassName().equals(Dashboard.class.getName())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Dashboard home = Robolectric.buildActivity(Dashboard.class, next).setup().get();
        while (home.shimmerLayout.getVisibility() == View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        if (home.errorLayout.getVisibility() == View.VISIBLE) {
            System.out.println("Hata: " + home.errorText.getText());
        }
        for (int i = 0; i < home.componentContainer.getChildCount(); i++) {
            View section = home.componentContainer.getChildAt(i);
            TextView title = section.findViewById(R.id.dividerText);
            ViewPager slider = section.findViewById(R.id.viewPager);
            System.out.println(title != null ? "== " + title.getText()
                    : slider != null ? "== Manşet (" + slider.getAdapter().getCount() + " sayfa)" : "==");
            printItems(section);
        }
    }

    /** Binds every row of the section's lists and prints the titles they show. */
    static void printItems(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 100000, 100000);
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View row = ((RecyclerView) view).getChildAt(i);
                for (int id : new int[]{R.id.title, R.id.listTitle, R.id.category_name, R.id.ad_image}) {
                    View shown = row.findViewById(id);
                    if (shown instanceof TextView) {
                        System.out.println("   " + ((TextView) shown).getText());
                    } else if (shown != null) {
                        System.out.println("   (reklam)");
                    }
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printItems(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
