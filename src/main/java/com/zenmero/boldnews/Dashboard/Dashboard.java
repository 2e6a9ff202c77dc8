/*
 * Builds the home screen from one authorized dashboard request. onCreate wires the toolbar,
 * navigation drawer and pull-to-refresh, then runs loadDashboard if a network is available or
 * shows the error panel. The response's components array is walked in order, and each data_type
 * selects an add* method. That method inflates a section, binds a RecyclerView or ViewPager
 * adapter and appends the section to componentContainer, so screen order follows array order. Four
 * panels share the screen (shimmer, scrolling sections, error and empty), and loadDashboard,
 * showError and the empty-status branch switch between them. Drawer items open category feeds,
 * other screens or web addresses.
 */
package com.zenmero.boldnews.Dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.feed.AnimatedPostAdapter;
import app.feed.AdBannerAdapter;
import app.feed.BlackListAdapter;
import app.feed.CarouselPagerAdapter;
import app.feed.CategoryAdapter;
import app.feed.LatestPostAdapter;
import app.feed.ListAdapter;
import app.feed.PostCardAdapter;
import app.feed.PostFourAdapter;
import app.feed.PostThreeAdapter;
import app.feed.PostTwoAdapter;

import model.Ad;
import model.Category;
import model.Article;
import model.SearchResult;

import app.ads.NetworkUtils;

import com.zenmero.boldnews.AppController;
import com.zenmero.boldnews.Categories.Categories;
import com.zenmero.boldnews.Contact.Contact;
import com.zenmero.boldnews.PostPage.PostPage;
import com.zenmero.boldnews.R;
import com.zenmero.boldnews.SearchPage.SearchPage;
import com.zenmero.boldnews.Website.Website;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The activity is itself the drawer's item listener, so onNavigationItemSelected receives every
 * drawer tap once onCreate registers it.
 */
public class Dashboard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds all dashboard sections; it is hidden while a request is in flight or an error shows,
     * and made visible only at the end of a successful parse.
     */
    public NestedScrollView scrollView;
    /**
     * Error and empty panels take the scroll view's place; componentContainer is the vertical
     * parent every add* method appends to, so it keeps sections from earlier loads until something
     * clears it.
     */
    public LinearLayout errorLayout, emptyLayout, componentContainer;
    /**
     * The dot row inside the headline slider layout; it is assigned in addHeadlineSlider, so
     * selectDot may only run after a slider has been added.
     */
    public LinearLayout dotsLayout;
    /**
     * Recreated on every selectDot call, with one TextView per slider dot.
     */
    public TextView[] dotViews;
    /**
     * Message views inside errorLayout and emptyLayout, written by showError and by the
     * empty-status branch.
     */
    public TextView errorText, emptyText;
    /**
     * Pull-to-refresh wrapper; its spinner is switched off at the start of each load because the
     * shimmer serves as the loading indicator.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Placeholder animation shown while the dashboard request is in flight.
     */
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Page whose dot is highlighted when a slider is first built.
     */
    public static final int initialPage = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise every lookup returns
        // null.
        setContentView(R.layout.activity_dashboard);
        // Hides the status bar so the dashboard fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar the action bar so the drawer toggle can place its icon on it.
        setSupportActionBar(toolbar);

        //Navigation drawer
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to opening and closing the drawer; the two
        // strings are the accessibility descriptions for those actions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Aligns the icon with the drawer's current open or closed state; without it the icon may
        // not match the drawer after creation.
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Raises the drawer above its sibling views so its items get touches instead of the
        // content beneath them.
        navigationView.bringToFront();
        navigationView.setNavigationItemSelectedListener(this);

        // Views looked up once here are reused by every load, error and empty state change.
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        scrollView = findViewById(R.id.scrollView);
        componentContainer = (LinearLayout) findViewById(R.id.componentContainer);
        shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_layout);

        errorLayout = findViewById(R.id.error);
        emptyLayout = findViewById(R.id.empty);
        errorText = findViewById(R.id.errorTxt);
        emptyText = findViewById(R.id.emptyTxt);

        // Refresh clears existing sections first because each add* call only appends; reloading
        // without removeAllViews would show every section twice. An offline refresh keeps the old
        // sections but hides them behind the error panel.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //On refresh swipe
                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    componentContainer.removeAllViews();
                    loadDashboard();
                } else {
                    // Uses a different message resource from the first-load check below.
                    showError(getString(R.string.article_no_internet_text));
                }
            }
        });

        //on load
        if (NetworkUtils.isNetworkAvailable(Dashboard.this)) {
            loadDashboard();
        } else {
            showError(getString(R.string.dashboard_no_internet_text));
        }
    }

    /**
     * Adds a titled section with a lead block bound to PostThreeAdapter over posts and a list
     * below it bound to ListAdapter over posts_list. loadDashboard passes the first item of a
     * gundem component as posts and the rest as posts_list.
     */
    public final void addAgendaSection(final List<SearchResult> posts, final List<SearchResult> posts_list, final String data_title) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A 20-pixel bottom margin separates this section from the next one. The params are set on
        // the view by hand because inflating with a null parent drops the layout's own root
        // params.
        newCaptionParams.setMargins(0, 0, 0, 20);

        // Create a view from layout
        View post = getLayoutInflater().inflate(R.layout.component_post, null);

        // Add some margin
        post.setLayoutParams(newCaptionParams);

        // Set title
        TextView textView = post.findViewById(R.id.dividerText);
        textView.setText(data_title);

        // Set feed item
        RecyclerView postView = post.findViewById(R.id.post);
        RecyclerView listView = post.findViewById(R.id.post_list);
        // Appending here places the section after everything added earlier in this load, so the
        // order of calls fixes the order on screen.
        componentContainer.addView(post);

        // Define layout as a Grid
        postView.setLayoutManager(new GridLayoutManager(this, 1));
        // A one-span grid lays items out as a single vertical column.
        listView.setLayoutManager(new GridLayoutManager(this, 1));

        // Prepare the adapters
        PostThreeAdapter post1Adapter = new PostThreeAdapter(Dashboard.this, posts);
        ListAdapter list1Adapter = new ListAdapter(Dashboard.this, posts_list);

        // Set adapter to view
        postView.setAdapter(post1Adapter);
        listView.setAdapter(list1Adapter);
    }


    /**
     * Single-list titled section for dunya components, showing every item through PostTwoAdapter;
     * only the post RecyclerView of component_post is bound.
     */
    public final void addWorldSection(final List<SearchResult> posts, final String data_title) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newCaptionParams.setMargins(0, 0, 0, 20);

        // Create a view from layout
        View post = getLayoutInflater().inflate(R.layout.component_post, null);

        // Add some margin
        post.setLayoutParams(newCaptionParams);

        // Set title
        TextView textView = post.findViewById(R.id.dividerText);
        textView.setText(data_title);

        // Set feed item
        RecyclerView postView = post.findViewById(R.id.post);
        componentContainer.addView(post);

        // Define layout as a Grid
        postView.setLayoutManager(new GridLayoutManager(this, 1));

        // Prepare the adapter
        PostTwoAdapter postAdapter = new PostTwoAdapter(Dashboard.this, posts);

        // Set adapter to view
        postView.setAdapter(postAdapter);
    }


    /**
     * Titled one-column section for bold-ozel components, with all items bound through
     * PostThreeAdapter. The view is attached before its title is set, and that order makes no
     * difference here.
     */
    public final void addSpecialSection(final List<SearchResult> posts, final String data_title) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newCaptionParams.setMargins(0, 0, 0, 20);

        // Create a view from layout
        View post = getLayoutInflater().inflate(R.layout.component_post, null);

        // Add some margin
        post.setLayoutParams(newCaptionParams);

        // Set feed item
        RecyclerView postView = post.findViewById(R.id.post);
        componentContainer.addView(post);

        // Set title
        TextView textView = post.findViewById(R.id.dividerText);
        textView.setText(data_title);

        // Define layout as a Grid
        postView.setLayoutManager(new GridLayoutManager(this, 1));

        // Prepare the adapter
        PostThreeAdapter postAdapter = new PostThreeAdapter(Dashboard.this, posts);

        // Set adapter to view
        postView.setAdapter(postAdapter);
    }


    /**
     * Sideways-scrolling strip of categories built from a categories component and bound through
     * CategoryAdapter; unlike most sections it sets no title.
     */
    public final void addCategoryList(final List<Category> categories) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newCaptionParams.setMargins(0, 0, 0, 20);

        // Create a view from layout
        View post = getLayoutInflater().inflate(R.layout.component_horizontal_list, null);

        // Add some margin
        post.setLayoutParams(newCaptionParams);

        // Set feed item
        RecyclerView listView = post.findViewById(R.id.listView);
        componentContainer.addView(post);

        // Define layout as a horizontal list
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the strip scroll sideways instead of making the page
        // taller.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        listView.setLayoutManager(linearLayoutManager);

        // Prepare the adapter
        CategoryAdapter categoryAdapter = new CategoryAdapter(Dashboard.this, categories);

        // Set adapter to view
        listView.setAdapter(categoryAdapter);
    }


    /**
     * Untitled sideways strip for son-dakika components, with each item drawn by
     * AnimatedPostAdapter; it shares component_horizontal_list with the category strip.
     */
    public final void addHorizontalAnimatedList(final List<SearchResult> posts) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newCaptionParams.setMargins(0, 0, 0, 20);

        // Create a view from layout
        View post = getLayoutInflater().inflate(R.layout.component_horizontal_list, null);

        // Add some margin
        post.setLayoutParams(newCaptionParams);

        // Set feed item
        RecyclerView listView = post.findViewById(R.id.listView);
        componentContainer.addView(post);

        // Define layout as a horizontal list
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        listView.setLayoutManager(linearLayoutManager);

        // Prepare the adapter
        AnimatedPostAdapter animatedPostAdapter = new AnimatedPostAdapter(Dashboard.this, posts);

        // Set adapter to view
        listView.setAdapter(animatedPostAdapter);
    }


    /**
     * Titled plain list for more-news components, using component_list, which holds only the list
     * RecyclerView, and ListAdapter for every row.
     */
    public final void addMoreNewsSection(final List<SearchResult> posts, final String data_title) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newCaptionParams.setMargins(0, 0, 0, 20);

        // Create a view from layout
        View post = getLayoutInflater().inflate(R.layout.component_list, null);

        // Add some margin
        post.setLayoutParams(newCaptionParams);

        // Set title
        TextView textView = post.findViewById(R.id.dividerText);
        textView.setText(data_title);

        // Set feed item
        RecyclerView listView = post.findViewById(R.id.post_list);
        componentContainer.addView(post);

        // Define layout as a Grid
        listView.setLayoutManager(new GridLayoutManager(this, 1));

        // Prepare the adapter
        ListAdapter listAdapter = new ListAdapter(Dashboard.this, posts);

        // Set adapter to view
        listView.setAdapter(listAdapter);
    }


    /**
     * Untitled vertical list for ust-manset components, drawn by LatestPostAdapter inside
     * component_vertical_list.
     */
    public final void addTopVerticalSection(final List<SearchResult> topVerticalPost) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newCaptionParams.setMargins(0, 0, 0, 20);

        // Create a view from layout
        View post = getLayoutInflater().inflate(R.layout.component_vertical_list, null);

        // Add some margin
        post.setLayoutParams(newCaptionParams);

        // Set feed item
        RecyclerView listView = post.findViewById(R.id.vertical_post_list);
        componentContainer.addView(post);

        // Define layout as a Grid
        listView.setLayoutManager(new GridLayoutManager(this, 1));

        // Prepare the adapter
        LatestPostAdapter latestPostAdapter = new LatestPostAdapter(Dashboard.this, topVerticalPost);

        // Set adapter to view
        listView.setAdapter(latestPostAdapter);
    }


    /**
     * Lead-plus-list section for videohaber components in component_video: the first item goes to
     * PostCardAdapter and the remaining items to BlackListAdapter.
     */
    public final void addVideoSection(final List<SearchResult> postVideo, final List<SearchResult> postVideoList,
                                 final String data_title) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newCaptionParams.setMargins(0, 0, 0, 20);

        // Create a view from layout
        View post = getLayoutInflater().inflate(R.layout.component_video, null);

        // Add some margin
        post.setLayoutParams(newCaptionParams);

        // Set title
        TextView textView = post.findViewById(R.id.dividerText);
        textView.setText(data_title);

        // Set feed item
        RecyclerView postView = post.findViewById(R.id.post);
        RecyclerView listView = post.findViewById(R.id.post_list);
        componentContainer.addView(post);

        // Define layout as a Grid
        postView.setLayoutManager(new GridLayoutManager(this, 1));
        listView.setLayoutManager(new GridLayoutManager(this, 1));

        // Prepare the adapters
        PostCardAdapter videoAdapter = new PostCardAdapter(Dashboard.this, postVideo);
        BlackListAdapter videoListAdapter = new BlackListAdapter(Dashboard.this, postVideoList);

        // Set adapter to view
        postView.setAdapter(videoAdapter);
        listView.setAdapter(videoListAdapter);
    }


    /**
     * Lead-plus-list section for analiz components: PostTwoAdapter shows the lead and ListAdapter
     * the rest, both inside component_post.
     */
    public final void addAnalysisSection(final List<SearchResult> postAnaliz, final List<SearchResult> postAnalizList,
                                    final String data_title) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newCaptionParams.setMargins(0, 0, 0, 20);

        // Create a view from layout
        View post = getLayoutInflater().inflate(R.layout.component_post, null);

        // Add some margin
        post.setLayoutParams(newCaptionParams);

        // Set title
        TextView textView = post.findViewById(R.id.dividerText);
        textView.setText(data_title);

        // Set feed item
        RecyclerView postView = post.findViewById(R.id.post);
        RecyclerView listView = post.findViewById(R.id.post_list);
        componentContainer.addView(post);

        // Define layout as a Grid
        postView.setLayoutManager(new GridLayoutManager(this, 1));
        listView.setLayoutManager(new GridLayoutManager(this, 1));

        // Prepare the adapters
        PostTwoAdapter post2Adapter = new PostTwoAdapter(Dashboard.this, postAnaliz);
        ListAdapter list2Adapter = new ListAdapter(Dashboard.this, postAnalizList);

        // Set adapter to view
        postView.setAdapter(post2Adapter);
        listView.setAdapter(list2Adapter);
    }


    /**
     * Same lead-plus-list shape for ekonomi components; it differs from the analysis and agenda
     * sections only in using PostFourAdapter for the lead.
     */
    public final void addEconomySection(final List<SearchResult> postFin, final List<SearchResult> postFinList,
                                 final String data_title) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newCaptionParams.setMargins(0, 0, 0, 20);

        // Create a view from layout
        View post = getLayoutInflater().inflate(R.layout.component_post, null);

        // Add some margin
        post.setLayoutParams(newCaptionParams);

        // Set title
        TextView textView = post.findViewById(R.id.dividerText);
        textView.setText(data_title);

        // Set feed item
        RecyclerView postView = post.findViewById(R.id.post);
        RecyclerView listView = post.findViewById(R.id.post_list);
        componentContainer.addView(post);

        // Define layout as a Grid
        postView.setLayoutManager(new GridLayoutManager(this, 1));
        listView.setLayoutManager(new GridLayoutManager(this, 1));

        // Prepare the adapters
        PostFourAdapter post2Adapter = new PostFourAdapter(Dashboard.this, postFin);
        ListAdapter list2Adapter = new ListAdapter(Dashboard.this, postFinList);

        // Set adapter to view
        postView.setAdapter(post2Adapter);
        listView.setAdapter(list2Adapter);
    }

    /**
     * Adds the swipeable headline carousel for manset components, with a dot row marking the
     * current page. It has no bottom margin, so it sits flush against the next section.
     */
    public final void addHeadlineSlider(final List<Article> headlineItem) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newCaptionParams.setMargins(0, 0, 0, 0);

        // Create a view from layout
        View caption = getLayoutInflater().inflate(R.layout.manset_view_pager, null);

        // Add some margin
        caption.setLayoutParams(newCaptionParams);

        ViewPager viewPager = caption.findViewById(R.id.viewPager);
        // The slider must be attached before the dot-row lookup below, because that lookup
        // searches the activity's view tree rather than caption.
        componentContainer.addView(caption);

        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        // Draws the dots with the first page highlighted before any swipe happens.
        selectDot(initialPage);

        // Prepare the CarouselPagerAdapter
        CarouselPagerAdapter carouselPagerAdapter = new CarouselPagerAdapter(Dashboard.this, headlineItem);

        // Set adapter to view
        viewPager.setAdapter(carouselPagerAdapter);
        // Reuses the single activity-level listener, which keeps the dot row in step with the
        // selected page.
        ViewPager.OnPageChangeListener pageChangeListener = this.pageChangeListener;
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Adds a vertical list of banner ads bound through AdBannerAdapter, reusing
     * component_vertical_list. loadDashboard calls it for banner1, banner2 and banner3 components
     * whose data_show is "true".
     */
    public final void addBannerList(List<Ad> ads) {
        // We'll use this to add some margin
        ViewGroup.MarginLayoutParams newCaptionParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newCaptionParams.setMargins(0, 0, 0, 20);

        // Create a view from layout
        View post = getLayoutInflater().inflate(R.layout.component_vertical_list, null);

        // Add some margin
        post.setLayoutParams(newCaptionParams);

        // Set feed item
        RecyclerView postView = post.findViewById(R.id.vertical_post_list);
        componentContainer.addView(post);

        // Define layout as a Grid
        postView.setLayoutManager(new GridLayoutManager(this, 1));

        // Prepare the adapter
        AdBannerAdapter adBannerAdapter = new AdBannerAdapter(Dashboard.this, ads);

        // Set adapter to view
        postView.setAdapter(adBannerAdapter);
    }

    // page change listener
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // The scroll-progress and scroll-state callbacks are left empty; only onPageSelected below
        // affects the dots.
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
        @Override
        public final void onPageScrollStateChanged(int state) { }
        // Rebuilds the whole dot row with position highlighted; for example, swiping to page 2
        // makes the third dot active.
        @Override
        public final void onPageSelected(int position) { selectDot(position); }
    };

    // method to add dots
    public final void selectDot(int currentPage) {
        // The dot count comes from ApiConfig.sliderDotCount, not from the number of headline
        // items, so the row length stays fixed whatever the server sends.
        dotViews = new TextView[ApiConfig.sliderDotCount];
        // Only the first color of each resource array is used below.
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        //remove older dots
        dotsLayout.removeAllViews();

        // Add (sets of) dots to container
        for (int i = 0; i < dotViews.length; i++) {
            // Each dot is a new TextView that renders the entity through Html.fromHtml at text
            // size 40 and starts in the inactive color.
            dotViews[i] = new TextView(this);
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(40);
            dotViews[i].setTextColor(colorsInactive[0]);
            // Because removeAllViews runs above, dots do not pile up across calls; each call
            // leaves exactly sliderDotCount dots.
            dotsLayout.addView(dotViews[i]);
        }

        // Set the color of the active dot
        if (dotViews.length > 0) {
            // currentPage indexes the array directly, so it must lie between 0 and sliderDotCount
            // minus 1; with a count of 5 and page 3, the fourth dot turns active. The length check
            // above skips highlighting when the count is zero.
            dotViews[currentPage].setTextColor(colorsActive[0]);
        }
    }

    /**
     * Puts the screen into its loading state and sends the dashboard request through the shared
     * queue. The response listener parses the components and calls the add* methods, and the error
     * listener falls back to showError. Callers that reload must clear componentContainer first,
     * because this method only appends.
     */
    public final void loadDashboard() {
        //Basic setup
        swipeRefreshLayout.setRefreshing(false);
        // The swipe spinner is turned off at once because the shimmer stands in as the loading
        // indicator, and both message panels are hidden in case a previous load left one visible.
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        // Sections stay hidden until parsing finishes, so a partly built screen is never shown
        // during the request.
        scrollView.setVisibility(View.GONE);
        shimmerLayout.startShimmer();

        // The endpoint is the configured base address joined with the dashboard path.
        String url = ApiConfig.baseUrl + ApiConfig.dashboardPath;
        // DashboardRequest adds the authorization header; Volley delivers both listeners on the
        // main thread, so they can touch views directly.
        Request apiRequest = new DashboardRequest(url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Any missing or mistyped field throws JSONException, which shows a fixed
                    // message through showError. Sections appended before the failure stay in the
                    // container but remain hidden along with the scroll view.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // status selects one of three outcomes; getString throws JSONException
                        // when the key is absent, which lands in the catch below.
                        String status = jsonObject.getString("status");
                        //false
                        if (status.contentEquals("false")) {
                            // A false status shows the generic error and skips the success steps
                            // at the end.
                            showError(getString(R.string.dashboard_other_error_text));
                            return;
                        }
                        //empty
                        else if (status.contentEquals("empty")) {
                            // An empty status shows the nothing-found text in the empty panel and
                            // hides both the shimmer and the sections.
                            String error = getString(R.string.dashboard_nothing_found_text);
                            swipeRefreshLayout.setRefreshing(false);
                            emptyLayout.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                            emptyText.setText(error);
                            shimmerLayout.setVisibility(View.GONE);
                            scrollView.setVisibility(View.GONE);
                            // Returning skips the success steps at the end, which would otherwise
                            // reveal the scroll view on top of the empty panel.
                            return;
                        }
                        //true
                        else if (status.contentEquals("true")) {
                            // Components are handled in array order, so the server's ordering
                            // decides the order of sections on screen. A component whose data_type
                            // matches none of the checks below adds nothing.
                            JSONArray component = jsonObject.getJSONArray("components");
                            for (int i = 0; i < component.length(); i++) {
                                JSONObject jsonObject1 = component.getJSONObject(i);

                                //Headline
                                if (jsonObject1.optString("data_type").contentEquals("manset")) {

                                    // optString never returns null, so a component without
                                    // data_type matches no branch. Each manset item keeps only its
                                    // id and large image.
                                    final List<Article> headlineItem = new ArrayList<>();

                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        // Uri.parse does not validate, so any string becomes a
                                        // Uri; getString throws when featured_image_large is
                                        // missing, which aborts the whole load.
                                        final Uri imageUri = Uri.parse(postObject.getString("featured_image_large"));
                                        // getInt throws if id is missing or not numeric, which
                                        // also ends the load through the catch.
                                        headlineItem.add(new Article(postObject.getInt("id"), imageUri));
                                    }
                                    // One slider is added per manset component; its list is empty
                                    // when data is an empty array.
                                    addHeadlineSlider(headlineItem);
                                }

                                //Banner 1
                                if (jsonObject1.optString("data_type").contentEquals("banner1") &&
                                        jsonObject1.optString("data_show").contentEquals("true")) {
                                    // Banner components are added only when data_show is the
                                    // string "true"; a missing or different value leaves them out.
                                    // Each entry pairs an image with its redirect address string.
                                    ArrayList<Ad> bAds = new ArrayList<>();
                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        final Uri imageUri = Uri.parse(postObject.getString("banner_image"));
                                        // getString fails on a missing redirect field, so one
                                        // incomplete banner aborts the whole dashboard.
                                        Ad a = new Ad(imageUri, postObject.getString("banner_image_redirect_url"));
                                        bAds.add(a);
                                    }
                                    addBannerList(bAds);
                                }

                                //Ust manset
                                if (jsonObject1.optString("data_type").contentEquals("ust-manset")) {
                                    // Each ust-manset item keeps its id, title, large image and
                                    // category name.
                                    ArrayList<SearchResult> topVerticalPost = new ArrayList<>();

                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        final Uri imageUri = Uri.parse(postObject.getString("featured_image_large"));
                                        SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                imageUri, postObject.getString("category"));
                                        topVerticalPost.add(a);
                                    }
                                    addTopVerticalSection(topVerticalPost);
                                }

                                //Banner 2
                                if (jsonObject1.optString("data_type").contentEquals("banner2") &&
                                        jsonObject1.optString("data_show").contentEquals("true")) {
                                    // Parsed the same way as banner1 and appended at this
                                    // component's position.
                                    ArrayList<Ad> bAds = new ArrayList<>();
                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        final Uri imageUri = Uri.parse(postObject.getString("banner_image"));
                                        Ad a = new Ad(imageUri, postObject.getString("banner_image_redirect_url"));
                                        bAds.add(a);
                                    }
                                    addBannerList(bAds);
                                }

                                //Special section
                                if (jsonObject1.optString("data_type").contentEquals("bold-ozel")) {
                                    // data_title comes from optString, so a missing title does not
                                    // abort the load the way missing item fields do.
                                    String data_title = jsonObject1.optString("data_title");
                                    ArrayList<SearchResult> posts = new ArrayList<>();
                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        final Uri imageUri = Uri.parse(postObject.getString("featured_image_large"));
                                        SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                imageUri, postObject.getString("category"));
                                        posts.add(a);
                                    }
                                    addSpecialSection(posts, data_title);
                                }

                                //Analiz
                                if (jsonObject1.optString("data_type").contentEquals("analiz")) {
                                    String data_title = jsonObject1.optString("data_title");

                                    // Splits the items: index 0 becomes the lead with the large
                                    // image, and every later index becomes a list row with the
                                    // thumbnail. Five items give one lead and four rows; one item
                                    // gives an empty row list; an empty array gives two empty
                                    // lists.
                                    ArrayList<SearchResult> posts1 = new ArrayList<>();
                                    ArrayList<SearchResult> posts2 = new ArrayList<>();

                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        // ip < 1 holds only for the first item.
                                        if (ip < 1) {
                                            final Uri imageUri = Uri.parse(postObject.getString("featured_image_large"));
                                            SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                    imageUri, postObject.getString("category"));
                                            posts1.add(a);
                                        } else {
                                            // Rows read featured_image_thumbnail, so list items
                                            // need that key while the lead needs the large one.
                                            final Uri imageUri = Uri.parse(postObject.getString("featured_image_thumbnail"));
                                            SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                    imageUri, postObject.getString("category"));
                                            posts2.add(a);
                                        }
                                    }
                                    addAnalysisSection(posts1, posts2, data_title);
                                }

                                //Gundem
                                if (jsonObject1.optString("data_type").contentEquals("gundem")) {
                                    String data_title = jsonObject1.optString("data_title");

                                    // Same split as the analysis branch, feeding addAgendaSection.
                                    ArrayList<SearchResult> posts3 = new ArrayList<>();
                                    ArrayList<SearchResult> posts4 = new ArrayList<>();

                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        if (ip < 1) {
                                            final Uri imageUri = Uri.parse(postObject.getString("featured_image_large"));
                                            SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                    imageUri, postObject.getString("category"));
                                            posts3.add(a);
                                        } else {
                                            final Uri imageUri = Uri.parse(postObject.getString("featured_image_thumbnail"));
                                            SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                    imageUri, postObject.getString("category"));
                                            posts4.add(a);
                                        }
                                    }
                                    addAgendaSection(posts3, posts4, data_title);
                                }

                                //Videohaber
                                if (jsonObject1.optString("data_type").contentEquals("videohaber")) {
                                    String data_title = jsonObject1.optString("data_title");

                                    // Same split again: the lead goes to the video card and the
                                    // rest to the video list.
                                    ArrayList<SearchResult> posts5 = new ArrayList<>();
                                    ArrayList<SearchResult> posts6 = new ArrayList<>();

                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        if (ip < 1) {
                                            final Uri imageUri = Uri.parse(postObject.getString("featured_image_large"));
                                            SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                    imageUri, postObject.getString("category"));
                                            posts5.add(a);
                                        } else {
                                            final Uri imageUri = Uri.parse(postObject.getString("featured_image_thumbnail"));
                                            SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                    imageUri, postObject.getString("category"));
                                            posts6.add(a);
                                        }
                                    }
                                    addVideoSection(posts5, posts6, data_title);
                                }

                                //Ekonomi
                                if (jsonObject1.optString("data_type").contentEquals("ekonomi")) {
                                    String data_title = jsonObject1.optString("data_title");

                                    // Same split for ekonomi, feeding addEconomySection.
                                    ArrayList<SearchResult> posts7 = new ArrayList<>();
                                    ArrayList<SearchResult> posts8 = new ArrayList<>();

                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        if (ip < 1) {
                                            final Uri imageUri = Uri.parse(postObject.getString("featured_image_large"));
                                            SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                    imageUri, postObject.getString("category"));
                                            posts7.add(a);
                                        } else {
                                            final Uri imageUri = Uri.parse(postObject.getString("featured_image_thumbnail"));
                                            SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                    imageUri, postObject.getString("category"));
                                            posts8.add(a);
                                        }
                                    }
                                    addEconomySection(posts7, posts8, data_title);
                                }

                                //Dunya
                                if (jsonObject1.optString("data_type").contentEquals("dunya")) {
                                    // Every dunya item is read with its large image and shown in a
                                    // single list.
                                    String data_title = jsonObject1.optString("data_title");
                                    ArrayList<SearchResult> posts = new ArrayList<>();
                                    ArrayList<SearchResult> posts_list = new ArrayList<>();

                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        final Uri imageUri = Uri.parse(postObject.getString("featured_image_large"));
                                        SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                imageUri, postObject.getString("category"));
                                        posts.add(a);
                                    }
                                    addWorldSection(posts, data_title);
                                }

                                //Category list
                                if (jsonObject1.optString("data_type").contentEquals("categories")) {
                                    // Category entries read category_id, category_name and logo
                                    // instead of the post fields.
                                    String data_title = jsonObject1.optString("data_title");
                                    ArrayList<Category> categories = new ArrayList<>();

                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        // logo supplies the category's image and is parsed like
                                        // the post images.
                                        final Uri imageUri = Uri.parse(postObject.getString("logo"));
                                        Category a = new Category(postObject.getInt("category_id"),
                                                postObject.getString("category_name"), imageUri);
                                        categories.add(a);
                                    }
                                    addCategoryList(categories);
                                }

                                //Breaking News
                                if (jsonObject1.optString("data_type").contentEquals("son-dakika")) {
                                    // Breaking-news items use the thumbnail image and go to the
                                    // sideways animated strip.
                                    String data_title = jsonObject1.optString("data_title");
                                    ArrayList<SearchResult> posts = new ArrayList<>();

                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        final Uri imageUri = Uri.parse(postObject.getString("featured_image_thumbnail"));
                                        SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                imageUri, postObject.getString("category"));
                                        posts.add(a);
                                    }
                                    addHorizontalAnimatedList(posts);
                                }

                                //Banner 3
                                if (jsonObject1.optString("data_type").contentEquals("banner3") &&
                                        jsonObject1.optString("data_show").contentEquals("true")) {
                                    // Third banner slot, parsed like the other two.
                                    ArrayList<Ad> bAds = new ArrayList<>();
                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        final Uri imageUri = Uri.parse(postObject.getString("banner_image"));
                                        Ad a = new Ad(imageUri, postObject.getString("banner_image_redirect_url"));
                                        bAds.add(a);
                                    }
                                    addBannerList(bAds);
                                }

                                //More News
                                if (jsonObject1.optString("data_type").contentEquals("more-news")) {
                                    // More-news items use thumbnails and fill a plain titled list.
                                    String data_title = jsonObject1.optString("data_title");
                                    ArrayList<SearchResult> posts = new ArrayList<>();

                                    JSONArray postArray = jsonObject1.getJSONArray("data");
                                    for (int ip = 0; ip < postArray.length(); ip++) {
                                        JSONObject postObject = postArray.getJSONObject(ip);
                                        final Uri imageUri = Uri.parse(postObject.getString("featured_image_thumbnail"));
                                        SearchResult a = new SearchResult(postObject.getInt("id"), postObject.getString("title"),
                                                imageUri, postObject.getString("category"));
                                        posts.add(a);
                                    }
                                    addMoreNewsSection(posts, data_title);
                                }
                            }
                        }
                        // Reached after a true status or any status other than false and empty;
                        // for an unrecognised status no sections are added before the scroll view
                        // is revealed.
                        swipeRefreshLayout.setRefreshing(false);
                        shimmerLayout.stopShimmer();
                        shimmerLayout.setVisibility(View.GONE);
                        // The scroll view is shown last, so all sections appear together once the
                        // loop completes.
                        scrollView.setVisibility(View.VISIBLE);
                    } catch (JSONException e) { showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin."); }
                }
            }, new Response.ErrorListener() {
                // Network failures, timeouts and HTTP error codes all reach this listener and show
                // the same fixed message as a parse failure.
                @Override
                public void onErrorResponse(VolleyError error) { showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin."); }
            });
        // Allows 60000 ms for the first attempt, with Volley's default retry count and backoff
        // multiplier.
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The shared application queue sends the request off the main thread and delivers the
        // result back to it.
        AppController.getInstance().addToRequestQueue(apiRequest);
    }


    /**
     * Shows the error panel with the given text and hides the empty panel, shimmer and sections.
     * Existing sections stay in componentContainer, which is why the refresh listener clears them
     * before reloading.
     */
    public final void showError(String errorText) {
        swipeRefreshLayout.setRefreshing(false);
        errorLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        // this.errorText is the field; the parameter of the same name shadows it.
        this.errorText.setText(errorText);
        shimmerLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }

    /**
     * Category items open the post feed with a fixed numeric id and display name; other items open
     * screens in this app or pass a web address to the system through ACTION_VIEW. The drawer
     * closes after every item, including unmatched ones.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Declared once and reused by whichever case builds an intent.
        Intent intent;
        int id = item.getItemId();
        //Categories
        switch (id) {
            // Category ids and names are passed unchanged to openCategoryPage.
            case R.id.nav_gundem:
                openCategoryPage(4, "Gündem");
                break;
            case R.id.nav_ekonomi:
                openCategoryPage(2, "Ekonomi");
                break;
            case R.id.nav_dunya:
                openCategoryPage(172, "Dünya");
                break;
            case R.id.nav_bold_ozel:
                openCategoryPage(1093, "Sample Özel");
                break;
            case R.id.nav_medya:
                openCategoryPage(3, "Medya");
                break;
            case R.id.nav_politika:
                openCategoryPage(5, "Politika");
                break;
            case R.id.nav_spor:
                openCategoryPage(6, "Spor");
                break;
            case R.id.nav_analiz:
                // Integer.parseInt on a constant string yields the same int as writing the number
                // directly.
                openCategoryPage(Integer.parseInt("32715"), "Analiz");
                break;
            case R.id.nav_kultur:
                openCategoryPage(233, "Kültür");
                break;
            case R.id.nav_video:
                openCategoryPage(Integer.parseInt("339"), "Video Haber");
                break;
            //Navigasyon
            case R.id.nav_category:
                // These three cases open screens in this app with no extras.
                intent = new Intent(this, Categories.class);
                startActivity(intent);
                break;
            case R.id.nav_kunye:
                intent = new Intent(this, Contact.class);
                startActivity(intent);
                break;
            case R.id.nav_website:
                intent = new Intent(this, Website.class);
                startActivity(intent);
                break;
            //Social Media
            case R.id.nav_bold_instagram:
                // Social entries hand the address to whichever installed app handles ACTION_VIEW
                // for it.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.instagram.com/samplenews/"));
                startActivity(intent);
                break;
            case R.id.nav_bold_twitter:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://twitter.com/samplenews"));
                startActivity(intent);
                break;
            case R.id.nav_bold_facebook:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.facebook.com/samplenews"));
                startActivity(intent);
                break;
            case R.id.nav_bold:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.youtube.com/channel/UCsamplenews"));
                startActivity(intent);
                break;
            case R.id.nav_bold_plus:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.youtube.com/user/sampledaily"));
                startActivity(intent);
                break;
            case R.id.nav_bold_telegram:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://t.me/samplenews"));
                startActivity(intent);
                break;
            case R.id.nav_bold_tiktok:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.tiktok.com/@samplenews"));
                startActivity(intent);
                break;
            default:
                break;
        }

        // Looked up again because onCreate keeps the drawer only in a local variable.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView the tap was handled, so the item shows as selected.
        return true;
    }

    /**
     * The switch has no cases, so every options item is left to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) { }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the search screen; its View parameter is never read and lets the method serve as a
     * click handler declared in a layout.
     */
    public void searchView(View view) {
        startActivity(new Intent(Dashboard.this, SearchPage.class));
        // The custom transition applies only on Lollipop and later, and it must follow
        // startActivity directly to affect that launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        }
    }

    /**
     * Starts PostPage with category_id and category_name extras; for example, the nav_politika
     * item passes 5 and Politika.
     */
    public final void openCategoryPage(int category_id, String category_name) {
        final Intent intent = new Intent(Dashboard.this, PostPage.class);
        intent.putExtra("category_id", category_id);
        intent.putExtra("category_name", category_name);
        // setFlags replaces any flags set earlier rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        }
    }
}
