/*
 * Robolectric tests of the dashboard's load from the server. open starts the activity and idles
 * until the shimmer placeholder is gone, which ends a load whatever its outcome. The main test
 * reads the same dashboard JSON the app gets from the local NewsApiServer and expects one child
 * section per component, in order, with a matching title and item count. Other tests swap in
 * TestSupport.serve answers for the empty, false, unreadable and unauthorised cases, or go
 * offline, and each sets its server before calling open.
 */
package com.zenmero.boldnews.Dashboard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ApiConfig;

import com.zenmero.boldnews.R;
import com.zenmero.boldnews.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    Dashboard open() throws InterruptedException {
        Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        // idleUntil gives up quietly after ten seconds, so a load that never ends shows up as a
        // failure in the assertions that follow, not here.
        TestSupport.idleUntil(() -> dashboard.shimmerLayout.getVisibility() == View.GONE);
        return dashboard;
    }

    @Test
    public void buildsEverySectionInTheServersOrder() throws Exception {
        TestSupport.useNewsApi();
        // The expected components are fetched straight from the server, which assumes the server
        // gives the app the same answer.
        JSONArray components = TestSupport.newsApi(ApiConfig.dashboardPath).getJSONArray("components");
        Dashboard dashboard = open();
        assertEquals(View.VISIBLE, dashboard.scrollView.getVisibility());
        assertEquals(components.length(), dashboard.componentContainer.getChildCount());
        for (int i = 0; i < components.length(); i++) {
            JSONObject component = components.getJSONObject(i);
            View section = dashboard.componentContainer.getChildAt(i);
            TextView title = section.findViewById(R.id.dividerText);
            // Some sections, such as the slider, have no dividerText view, and the title check is
            // skipped for them.
            if (title != null) {
                assertEquals(component.getString("data_title"), title.getText().toString());
            }
            // The assertion message is the section's data_type, so a failure names the section.
            assertEquals(component.getString("data_type"), component.getJSONArray("data").length(), items(section));
        }
    }

    /** Items of a section's lists, or pages of the headline slider. */
    static int items(View section) {
        androidx.viewpager.widget.ViewPager pager = section.findViewById(R.id.viewPager);
        // A slider section returns its page count, and any lists it might hold are ignored.
        if (pager != null) {
            return pager.getAdapter().getCount();
        }
        int count = 0;
        // A section can hold several of these lists, so their counts are added up. A missing list,
        // or one without an adapter, adds 0. For example, a post list of 1 and a post_list of 4
        // count 5.
        for (int id : new int[]{R.id.post, R.id.post_list, R.id.listView, R.id.vertical_post_list}) {
            RecyclerView list = section.findViewById(id);
            count += list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        }
        return count;
    }

    @Test
    public void pullToRefreshRebuildsTheSectionsOnce() throws Exception {
        TestSupport.useNewsApi();
        Dashboard dashboard = open();
        // The count is taken before the refresh. The same count afterwards shows that the refresh
        // replaced the sections instead of appending a second copy.
        int sections = dashboard.componentContainer.getChildCount();
        TestSupport.refresh(dashboard.swipeRefreshLayout);
        // The wait ends as soon as the scroll view is visible.
        TestSupport.idleUntil(() -> dashboard.scrollView.getVisibility() == View.VISIBLE);
        assertEquals(sections, dashboard.componentContainer.getChildCount());
    }

    @Test
    public void statusesAndFailuresShowTheirViews() throws Exception {
        // Each serve starts a new server and moves baseUrl to it, so the next open sees only that
        // answer.
        TestSupport.serve(200, "{\"status\":\"empty\"}");
        Dashboard dashboard = open();
        TestSupport.assertShown(dashboard.emptyLayout, dashboard.emptyText, dashboard.getString(R.string.dashboard_nothing_found_text));
        assertEquals(View.GONE, dashboard.scrollView.getVisibility());

        TestSupport.serve(200, "{\"status\":\"false\"}");
        dashboard = open();
        TestSupport.assertShown(dashboard.errorLayout, dashboard.errorText, dashboard.getString(R.string.dashboard_other_error_text));
        assertEquals(View.GONE, dashboard.scrollView.getVisibility());

        // The second item has no title: parsing stops there, and the error view is shown.
        TestSupport.serve(200, "{\"status\":\"true\",\"components\":[{\"data_type\":\"dunya\",\"data\":["
                + "{\"id\":1,\"title\":\"A\",\"category\":\"Dünya\",\"featured_image_large\":\"x\"},"
                + "{\"id\":2,\"category\":\"Dünya\",\"featured_image_large\":\"x\"}]}]}");
        // The answer parses as JSON, yet the second item lacks a title, so the error view shows
        // the generic failure message rather than the "other error" text.
        dashboard = open();
        TestSupport.assertShown(dashboard.errorLayout, dashboard.errorText, TestSupport.FAILED);

        // An unauthorised status with an empty body ends in the same failure message as an
        // unreadable answer.
        TestSupport.serve(401, "");
        dashboard = open();
        TestSupport.assertShown(dashboard.errorLayout, dashboard.errorText, TestSupport.FAILED);
    }

    @Test
    public void offlineShowsTheMessage() throws Exception {
        TestSupport.goOffline();
        // This uses setupActivity instead of open and does not wait for the shimmer. assertShown
        // idles the main looper once before it checks.
        Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        TestSupport.assertShown(dashboard.errorLayout, dashboard.errorText, dashboard.getString(R.string.dashboard_no_internet_text));
    }
}
