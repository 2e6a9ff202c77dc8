/*
 * Loads the category list from the API with Volley and shows it in a single-column RecyclerView.
 * The screen switches among a shimmer loading state, content, an empty message and an error
 * message. onCreate binds every view and creates the adapter over the shared categories list, so
 * it must run before loadCategories, which touches those views. loadCategories sends a
 * CategoriesRequest, reads the response's status field and refills the list in place before
 * attaching the adapter. showContent, showEmpty and showError each set the final visibility of the
 * panels.
 */
package com.zenmero.boldnews.Categories;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.ApiConfig;
import app.feed.CategoryListAdapter;
import model.Category;

import app.ads.NetworkUtils;

import com.zenmero.boldnews.AppController;
import com.zenmero.boldnews.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;

public class Categories extends AppCompatActivity {
    public CategoryListAdapter adapter;
    public NestedScrollView scrollView;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Raw list handed to the adapter in onCreate; loadCategories clears and refills this same
     * object rather than assigning a new one.
     */
    public ArrayList categories;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView errorText, emptyText;
    public LinearLayout errorLayout, emptyLayout;
    /**
     * Puts the screen into its loading state, then queues the request, so the result arrives later
     * in one of the two callbacks. A status of "false" shows the error panel, "empty" shows the
     * empty panel and "true" parses the components, while any other status skips parsing and still
     * reaches showContent.
     */
    public void loadCategories(){
        // The pull-to-refresh spinner is hidden at once because the shimmer takes over as the
        // loading indicator.
        swipeRefresh.setRefreshing(false);
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        shimmerLayout.startShimmer();
        final String url = ApiConfig.baseUrl + ApiConfig.categoriesPath;
        // Volley delivers both callbacks on the main thread, so they can change views directly.
        CategoriesRequest someRequest = new CategoriesRequest(url, string -> {
            try {
                JSONObject obj = new JSONObject((String) string);
                String status = obj.getString("status");
                if (status.contentEquals("false")){
                    showError(getString(R.string.dashboard_other_error_text));
                    return;
                } else if (status.contentEquals("empty")){
                    String emptyText = getString(R.string.dashboard_nothing_found_text);
                    showEmpty(emptyText);
                    return;
                } else if (status.contentEquals("true")){
                    JSONArray componentsArray = obj.getJSONArray("components");
                    JSONObject componentsObject;
                    for (int i = 0; i < componentsArray.length(); i++) {
                        componentsObject = componentsArray.getJSONObject(i);
                        // optString gives an empty string when data_type is missing, so such
                        // components are skipped instead of throwing.
                        if (componentsObject.optString("data_type").contentEquals("categories")) {
                            JSONArray dataArray = componentsObject.getJSONArray("data");
                            // Clearing happens once per matching component: with two "categories"
                            // components of 3 and 2 items, only the last 2 remain.
                            categories.clear();
                            for (int j = 0; j < dataArray.length(); j++) {
                                JSONObject e = dataArray.getJSONObject(j);
                                // getString and getInt throw JSONException on a missing key, which
                                // jumps to the catch and shows the error panel, leaving any items
                                // added so far in the list.
                                Uri logoUrl = Uri.parse(e.getString("logo"));
                                categories.add(new Category(e.getInt("category_id"), e.getString("category_name"), logoUrl));
                            }
                            // A span count of 1 makes the grid a single column.
                            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                            recyclerView.setAdapter(adapter);
                        }
                    }
                }
                // Reached for status "true" and for any unrecognised status; when no component
                // matches, the list keeps its earlier contents.
                showContent();
            } catch (JSONException e) {
                showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.");
            }

        }, error -> {
            // Network or HTTP failures reported by Volley end in the same fixed message as a parse
            // failure.
            showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.");
        });
        // 120 seconds is converted to 120000 ms before being passed to DefaultRetryPolicy.
        someRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(120),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide Volley queue held by the AppController singleton.
        AppController.getInstance().addToRequestQueue(someRequest);
    }

    /**
     * Takes a View so a layout onClick attribute can call it; it only closes this screen.
     */
    public void finishView(View view) {
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        swipeRefresh = findViewById(R.id.swipeContainer);
        scrollView = findViewById(R.id.scrollView);
        shimmerLayout = findViewById(R.id.shimmer_layout);
        TextView heading = findViewById(R.id.category_name);
        categories = new ArrayList();
        recyclerView = findViewById(R.id.listView);
        // Created once, over the still empty list object that loadCategories later refills.
        adapter = new CategoryListAdapter(this, categories);
        errorLayout = findViewById(R.id.error);
        emptyLayout = findViewById(R.id.empty);
        errorText = findViewById(R.id.errorTxt);
        emptyText = findViewById(R.id.emptyTxt);
        // On pull-to-refresh, when NetworkUtils.isConnected is false no request is sent and the article no-internet
        // message is shown instead.
        swipeRefresh.setOnRefreshListener(() -> {
            if(NetworkUtils.isConnected(Categories.this.getApplicationContext())){
                loadCategories();
            } else {
                showError(Categories.this.getString(R.string.article_no_internet_text));
            }
        });
        // The first load uses the same NetworkUtils.isConnected gate but shows the category screen's own no-internet
        // text.
        if (NetworkUtils.isConnected(this)) {
            loadCategories();
        } else {
            showError(getString(R.string.category_no_internet_text));
        }
    }

    /**
     * Leaves errorLayout and emptyLayout alone, relying on loadCategories having hidden both
     * before the request was sent.
     */
    private void showContent() {
        swipeRefresh.setRefreshing(false);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }
    private void showEmpty(String emptyMessage) {
        swipeRefresh.setRefreshing(false);
        emptyLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        emptyText.setText(emptyMessage);
        shimmerLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }
    /**
     * Public, unlike showContent and showEmpty, and also used by the refresh listener when there
     * is no connection.
     */
    public void showError(String errorMessage){
        swipeRefresh.setRefreshing(false);
        errorLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorText.setText(errorMessage);
        shimmerLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }
}
