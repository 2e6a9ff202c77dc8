/*
 * Activity that runs a keyword search when enter is pressed in the input. If the device is offline
 * it shows an error; otherwise it clears old results, shows a shimmer placeholder and queues an
 * authorized Volley request whose success and error listeners receive this activity. showError
 * switches to the error panel, and addResultSection appends one titled result list. The error,
 * empty and initial panels, the shimmer and the scroll view are alternative screen states toggled
 * by visibility.
 */
package com.zenmero.boldnews.SearchPage;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.AnimatedListAdapter;

import model.SearchResult;

import app.ads.NetworkUtils;

import com.zenmero.boldnews.AppController;
import com.zenmero.boldnews.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.config.ApiConfig;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.Request;

import app.auth.AuthorizedRequest;
import f2.SuccessListener;
import f2.ErrorListener;

public class SearchPage extends AppCompatActivity {

    /**
     * Trimmed text of the latest submitted search, overwritten on each enter press and used in
     * every section heading.
     */
    public String query;

    public LinearLayout resultContainer;

    public NestedScrollView scrollView;
    public TextView errorText;
    public TextView emptyText;

    public EditText searchInput;

    public LinearLayout errorLayout;
    public LinearLayout emptyLayout;
    public LinearLayout initLayout;

    public ShimmerFrameLayout shimmerLayout;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_search_page);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        searchInput = (EditText) findViewById(R.id.editText);

        scrollView = (NestedScrollView) findViewById(R.id.scrollView);

        shimmerLayout = findViewById(R.id.shimmer_layout);
        errorLayout = (LinearLayout) findViewById(R.id.error);
        errorText = (TextView) findViewById(R.id.errorTxt);

        emptyLayout = (LinearLayout) findViewById(R.id.empty);
        emptyText = (TextView) findViewById(R.id.emptyTxt);

        initLayout = (LinearLayout) findViewById(R.id.init);

        resultContainer = findViewById(R.id.componentContainer);
        // Searches only on an enter key-down. Returning true consumes it so the EditText inserts
        // no newline, while other key events return false and are handled normally.
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    Context context = getApplicationContext();

                    if (NetworkUtils.isConnected(context)) {
                        // Drops earlier result sections so a new search does not stack under the
                        // previous one.
                        resultContainer.removeAllViews();
                        errorLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                        initLayout.setVisibility(View.GONE);

                        shimmerLayout.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.GONE);
                        shimmerLayout.startShimmer();

                        query = searchInput.getText().toString().trim();

                        // Example: input "  hello world " is trimmed to "hello world", and
                        // Uri.encode turns it into "hello%20world" after searchPath and a slash,
                        // so spaces and reserved characters stay within one path segment.
                        String url = ApiConfig.baseUrl + ApiConfig.searchPath + "/" + Uri.encode(query);

                        Request request = new AuthorizedRequest(url, new SuccessListener(SearchPage.this), new ErrorListener(SearchPage.this));

                        // 120000 ms timeout per attempt, with Volley's default retry count and
                        // backoff multiplier.
                        int socketTimeout = 1000 * 120;// 120 seconds
                        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                        request.setRetryPolicy(policy);
                        AppController.getInstance().addToRequestQueue(request);

                    } else {
                        // Offline: no request is queued, and the error panel replaces whatever was
                        // shown.
                        showError(getString(R.string.post_no_internet_text));
                    }

                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Takes a View so it fits the signature of an android:onClick handler; it closes the activity.
     */
    public void finishView(View v) {
        finish();
    }

    /**
     * Makes the error panel the only visible state, hiding results and shimmer, and shows the
     * message as given.
     */
    public final void showError(String message) {
        errorLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        initLayout.setVisibility(View.GONE);
        errorText.setText(message);
        shimmerLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }

    /**
     * Each call appends another section rather than replacing earlier ones, titled with the
     * current query and listing data through AnimatedListAdapter.
     */
    public final void addResultSection(List<SearchResult> data) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Margins are raw pixels: 20 above and 20 below the section.
        params.setMargins(0, 20, 0, 20);

        // Inflated without a parent, so the params set below are what the container uses.
        View sectionView = getLayoutInflater().inflate(R.layout.component_search_list, null);
        TextView horizontalText = sectionView.findViewById(R.id.searchText);

        sectionView.setLayoutParams(params);

        horizontalText.setText("Arama sonuçları : " + query);

        RecyclerView recyclerView = sectionView.findViewById(R.id.post_search_list);
        resultContainer.addView(sectionView);

        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // set up the adapter
        AnimatedListAdapter adapter = new AnimatedListAdapter(this, data);
        recyclerView.setAdapter(adapter);
    }
}
