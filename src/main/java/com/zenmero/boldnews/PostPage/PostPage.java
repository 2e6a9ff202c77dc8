/*
 * Lists the posts of one category, whose id and name arrive as the intent extras "category_id" and
 * "category_name". loadPosts fetches a page with PostPageRequest: the first post fills the
 * featured card, and the rest become a list component that addPostList inflates and appends to
 * componentContainer. That component's "more news" button raises pageOffset by 10 and hands the
 * next page to PostsRequest with PostsResponseListener and PostsErrorListener. Pull-to-refresh
 * clears componentContainer and starts over at offset 0. onCreate also starts a banner ad,
 * revealed once loaded, and a full-page ad shown as soon as it loads.
 */
package com.zenmero.boldnews.PostPage;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.ApiConfig;
import app.feed.ListCardAdapter;
import model.SearchResult;

import app.posts.fetch.PostsErrorListener;
import app.posts.fetch.PostsRequest;
import app.posts.fetch.PostsResponseListener;

import app.ads.AdsInitializer;
import app.ads.NetworkUtils;
import app.advert.AdEventListener;
import app.advert.AdLoadRequest;
import app.advert.FullPageAd;

import com.zenmero.boldnews.AppController;
import com.zenmero.boldnews.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostPage extends AppCompatActivity {
    /**
     * pageOffset starts at 0, grows by 10 on each "more news" press and goes back to 0 on refresh.
     */
    public int categoryId = 0;
    public int pageOffset = 0;

    /**
     * Replaced by a new list for each "posts" component parsed, holding every post after the
     * first.
     */
    public ArrayList posts;
    public TextView errorText,
            emptyText,
            categoryText,
            titleText,
            toolbarTitle;
    public RecyclerView postList;
    public String categoryName;
    public AdView adView;
    public ImageView featuredImage;
    public SwipeRefreshLayout swipeRefresh;
    public CardView featuredCard;
    public NestedScrollView scrollView;
    public LinearLayout errorLayout, emptyLayout, adWrapper, contentLayout, componentContainer;
    public ListCardAdapter postAdapter;
    public ShimmerFrameLayout shimmerLayout;
    public FullPageAd fullPageAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_post_page);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        swipeRefresh = findViewById(R.id.swipeContainer);
        scrollView = findViewById(R.id.scrollView);
        shimmerLayout = findViewById(R.id.shimmer_layout);
        componentContainer = findViewById(R.id.componentContainer);
        contentLayout = findViewById(R.id.content);
        adWrapper = findViewById(R.id.adWrapper);
        errorLayout = findViewById(R.id.error);
        emptyLayout = findViewById(R.id.empty);
        errorText = findViewById(R.id.errorTxt);
        emptyText = findViewById(R.id.emptyTxt);
        featuredCard = findViewById(R.id.cardview_post_2);
        featuredImage = findViewById(R.id.picture);
        categoryText = findViewById(R.id.category);
        titleText = findViewById(R.id.title);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // Falls back to 0 when the extra is missing, and that value then goes straight into the
        // request URL.
        categoryId = getIntent().getIntExtra("category_id", 0);
        // getStringExtra returns null when the extra is absent, and setText(null) leaves the
        // toolbar title empty.
        categoryName = getIntent().getStringExtra("category_name");
        toolbarTitle.setText(categoryName);
        // Refresh first removes the list components already added, since each successful load
        // appends a new one to componentContainer, and loads again from the first page.
        swipeRefresh.setOnRefreshListener(() -> {
            if(NetworkUtils.isConnected(PostPage.this.getApplicationContext())){
                componentContainer.removeAllViews();
                pageOffset = 0;
                loadPosts();
            } else {
                showError(PostPage.this.getString(R.string.article_no_internet_text));
            }
        });

        if (NetworkUtils.isConnected(this)) {
            loadPosts();
        } else {
            showError(getString(R.string.post_no_internet_text));
        }

        scrollView.setOnScrollChangeListener(new PostPageScrollListener());
        // Passes a callback whose body is empty; the ad requests below are made right away rather
        // than from that callback.
        AdsInitializer.initialize(this, new PostPageEmptyCallback());
        adView = findViewById(R.id.adView);
        // Each ad gets its own request, built from a fresh builder with nothing set on it.
        AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        adView.loadAd(adRequest);
        // adWrapper stays hidden until onAdLoaded() is called on this listener.
        adView.setAdListener(new AdEventListener() {
            public void onAdLoaded() {
                PostPage.this.adWrapper.setVisibility(View.VISIBLE);
            }
        });

        AdLoadRequest adRequestf = new AdLoadRequest(new AdLoadRequest.Builder());
        fullPageAd = new FullPageAd(this);
        // The unit id comes from a string resource and is set before load is called.
        fullPageAd.setUnitId(getString(R.string.fullpage_ad_unit_id));
        fullPageAd.load(adRequestf);
        // The full-page ad is shown only from onAdLoaded(), and only while fullPageAd.isLoaded() is true.
        fullPageAd.setListener(new AdEventListener() {
            public void onAdLoaded() {
                if (fullPageAd.isLoaded()) {
                    fullPageAd.show();
                }
            }
        });
    }
    /**
     * Shows the shimmer, then queues the request for the current categoryId and pageOffset. Status
     * "false" shows the error panel, "empty" shows the empty panel and "true" parses the
     * components; any other value skips parsing and still reaches showContent.
     */
    public void loadPosts(){
        showLoading();
        // For categoryId 5 and pageOffset 20, the URL is ApiConfig.baseUrl plus
        // ApiConfig.postsPath followed by "/5-20".
        final String url = ApiConfig.baseUrl + ApiConfig.postsPath + "/" + categoryId + "-" + pageOffset;
        PostPageRequest someRequest = new PostPageRequest(url, string -> {
            try {
                JSONObject obj = new JSONObject((String) string);
                String status = obj.getString("status");
                if (status.contentEquals("false")){
                    showError(getString(R.string.dashboard_other_error_text));
                    return;
                } else if (status.contentEquals("empty")){
                    showEmpty(getString(R.string.dashboard_nothing_found_text));
                    return;
                } else if (status.contentEquals("true")){
                    JSONArray componentsArray = obj.getJSONArray("components");
                    JSONObject componentsObject;
                    for (int i = 0; i < componentsArray.length(); i++) {
                        componentsObject = componentsArray.getJSONObject(i);
                        // optString yields an empty string for a missing data_type, so such
                        // components are skipped.
                        if (componentsObject.optString("data_type").contentEquals("posts")) {
                            posts = new ArrayList();
                            JSONArray dataArray = componentsObject.getJSONArray("data");
                            for (int j = 0; j < dataArray.length(); j++) {
                                JSONObject e = dataArray.getJSONObject(j);
                                // Only j == 0 feeds the featured card: with 11 items, item 0
                                // becomes the card and items 1 to 10 go to the list.
                                if (j < 1) {
                                    int articleId = e.getInt("id");
                                    categoryText.setText(categoryName);
                                    titleText.setText(e.getString("title"));
                                    // Picasso loads the large image asynchronously, and
                                    // PostPageImageCallback puts the no_image drawable in place if
                                    // loading fails.
                                    Picasso.with(getApplicationContext())
                                            .load(e.getString("featured_image_large"))
                                            .into(featuredImage, new PostPageImageCallback(this));
                                    // The click listener keeps this first post's id and opens that
                                    // post as an article.
                                    featuredCard.setOnClickListener(new PostPageArticleClickListener(this, articleId));
                                } else {
                                    // List items use the thumbnail image rather than the large one
                                    // used by the featured card.
                                    Uri featuredImageUrl = Uri.parse(e.getString("featured_image_thumbnail"));
                                    posts.add(new SearchResult(e.getInt("id"), e.getString("title"), featuredImageUrl, e.getString("category")));
                                }
                            }
                            // Each "posts" component appends another list view, so
                            // componentContainer grows on every successful load until refresh
                            // clears it.
                            addPostList(posts);
                        }
                    }
                }
                // Reached for status "true" and for unknown statuses. A JSONException from any
                // missing key lands in the catch instead, possibly after the featured card was
                // already filled.
                showContent();
            } catch (JSONException e) {
                showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.");
            }

        }, error -> {
            // Volley failures show the same fixed message as a parse failure.
            showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.");
        });
someRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(0),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the shared Volley queue from the AppController singleton.
        AppController.getInstance().addToRequestQueue(someRequest);
    }

    /**
     * Called from a layout onClick attribute; it closes this screen.
     */
    public void finishView(View view) {
        finish();
    }
    /**
     * Unlike the other states, loading keeps contentLayout visible while the shimmer stands in for
     * the hidden scroll view.
     */
    public void showLoading(){
        swipeRefresh.setRefreshing(false);
        contentLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        shimmerLayout.startShimmer();
    }
    public void showContent() {
        swipeRefresh.setRefreshing(false);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        // Asks the scroll view's parent to treat scrollView as its focused child once the content
        // is visible.
        this.scrollView.getParent().requestChildFocus(scrollView, scrollView);
    }
    /**
     * Inflates one post list block headed by the category name, gives it a "more news" button and
     * fills its RecyclerView with next through a new ListCardAdapter.
     */
    public void addPostList(List<SearchResult> next) {
        LinearLayout.LayoutParams linearLayoutHeight = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayoutHeight.setMargins(0, 20, 0, 20);
        // Inflating with a null root drops the layout's own layout params, so they are set
        // explicitly on the next line; the 20 margins are in pixels.
        View v = getLayoutInflater().inflate(R.layout.component_post_list, null);
        v.setLayoutParams(linearLayoutHeight);
        TextView textTemp = v.findViewById(R.id.dividerText);
        textTemp.setText(categoryName);
        Button moreNews = v.findViewById(R.id.moreNews);
        moreNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler does not clear componentContainer; what happens with the next page
                // is up to PostsResponseListener, which receives this activity.
                showLoading();
                // pageOffset is raised before the URL is built: for categoryId 5, the first press
                // from 0 requests "/5-10" and the second requests "/5-20".
                pageOffset += 10;
                final String url = ApiConfig.baseUrl + ApiConfig.postsPath + "/" + categoryId + "-" + pageOffset;
                PostsRequest someRequest = new PostsRequest(url, new PostsResponseListener(PostPage.this), new PostsErrorListener(PostPage.this));
                someRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(0),
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppController.getInstance().addToRequestQueue(someRequest);
            }
        });
        // postList and postAdapter end up pointing at the most recently added block only.
        postList = v.findViewById(R.id.post_list);
        componentContainer.addView(v);
        // A span count of 1 gives a single-column list.
        postList.setLayoutManager(new GridLayoutManager(this, 1));
        postAdapter = new ListCardAdapter(this, next);
        postList.setAdapter(postAdapter);
    }
    /**
     * Hides contentLayout as well, so nothing from the last load stays on screen.
     */
    public void showEmpty(String emptyTxt) {
        swipeRefresh.setRefreshing(false);
        contentLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        emptyText.setText(emptyTxt);
        shimmerLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }

    /**
     * Public and also used by the refresh listener when offline; like showEmpty, it hides
     * contentLayout.
     */
    public void showError(String errorMessage){
        swipeRefresh.setRefreshing(false);
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorText.setText(errorMessage);
        shimmerLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }
}
