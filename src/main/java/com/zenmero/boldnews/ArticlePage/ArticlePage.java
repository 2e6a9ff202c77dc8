/*
 * Shows one article, chosen by the "post_id" intent extra, together with lists of related posts, a
 * banner ad and a full-page ad. loadArticle sends an authorized request through the app-wide
 * queue. Its response handler fills the header views and the web view, then appends one list view
 * to componentContainer for each "interested" or "posts" component. The screen moves between a
 * shimmer placeholder, the scrolling content, an error panel and an empty panel by switching view
 * visibilities. FullscreenChromeClient lets embedded web video take over the whole window and puts
 * the window back when the video leaves fullscreen.
 */
package com.zenmero.boldnews.ArticlePage;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.PreviewAdapter;
import app.feed.ListAdapter;

import app.ads.NetworkUtils;
import app.ads.AdsInitializer;

import app.advert.AdEventListener;
import app.advert.AdLoadRequest;
import app.advert.FullPageAd;

import androidx.appcompat.app.AppCompatActivity;

import app.config.ApiConfig;

import com.squareup.picasso.Picasso;

import model.PreviewItem;
import model.SearchResult;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.zenmero.boldnews.AppController;
import com.zenmero.boldnews.Dashboard.Dashboard;
import com.zenmero.boldnews.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticlePage extends AppCompatActivity {

  public SwipeRefreshLayout swipeRefresh;
  public NestedScrollView scrollView;
  public ShimmerFrameLayout shimmerLayout;
  public LinearLayout errorLayout;
  public LinearLayout emptyLayout;
  public LinearLayout contentLayout;
  public LinearLayout adWrapper;
  public LinearLayout componentContainer;
  public TextView errorText;
  public TextView emptyText;
  public TextView categoryText;
  public TextView titleText;
  public TextView dateText;
  public WebView webView;
  public ImageView pictureView;
  public AdView adView;
  public FullPageAd fullPageAd;
  /**
   * Read from the "post_id" extra and defaults to 0 when the extra is absent. With 0, sharing does
   * nothing, but loadArticle still requests id 0.
   */
  public int postId;
  /**
   * Kept as a field because it holds the saved window state between a fullscreen show and the
   * matching hide.
   */
  public FullscreenChromeClient chromeClient;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Dark status bar icons
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    setContentView(R.layout.activity_article_page);

    // Hide the status bar
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    swipeRefresh = (SwipeRefreshLayout)findViewById(R.id.swipeContainer);
    scrollView = (NestedScrollView)findViewById(R.id.scrollView);

    //SHIMMER
    shimmerLayout = (ShimmerFrameLayout)findViewById(R.id.shimmer_layout);

    //ERROR HANDLER
    errorLayout = (LinearLayout)findViewById(R.id.error);
    emptyLayout = (LinearLayout)findViewById(R.id.empty);
    errorText = (TextView)findViewById(R.id.errorTxt);
    emptyText = (TextView)findViewById(R.id.emptyTxt);

    componentContainer = (LinearLayout)findViewById(R.id.componentContainer);
    contentLayout = (LinearLayout)findViewById(R.id.content);
    adWrapper = (LinearLayout)findViewById(R.id.adWrapper);

    CardView cardviewPostPageMaster = (CardView)findViewById(R.id.cardview_post_full);
    categoryText = (TextView)findViewById(R.id.category);
    dateText = (TextView)findViewById(R.id.date);
    titleText = (TextView)findViewById(R.id.title);
    pictureView = (ImageView)findViewById(R.id.picture);
    webView = (WebView)findViewById(R.id.webView);


    // Created before the settings are applied so that this same instance can be attached to the
    // web view below.
    chromeClient = new FullscreenChromeClient();
    //Set up the web view
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setAllowFileAccess(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    webView.setWebChromeClient(chromeClient);

    // The fonts come from the AppController singleton, so they are loaded once and shared instead
    // of being read again for every page.
    categoryText.setTypeface(AppController.getInstance().robotoTypeface);
    titleText.setTypeface(AppController.getInstance().oswaldTypeface);
    dateText.setTypeface(AppController.getInstance().robotoTypeface);

    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        if(NetworkUtils.isConnected(getApplicationContext())) {
          // loadArticle only appends component views and never removes them, so the container is
          // cleared here first; otherwise each refresh would add the related lists a second time.
          componentContainer.removeAllViews();
          loadArticle();
        } else {
          showError(getString(R.string.article_no_internet_text));
        }
      }
    });

    postId = getIntent().getIntExtra("post_id", 0);

    // The first load runs only when a connection is available; otherwise the page opens straight
    // into the error state.
    if(NetworkUtils.isConnected(this)) {
      loadArticle();
    } else {
      showError(getString(R.string.dashboard_no_internet_text));
    }

    // Initialize the ads SDK.
    AdsInitializer.initialize(this, new EmptyActionListener()
    );

    adView = (AdView)findViewById(R.id.adView);
    AdLoadRequest.Builder adRequestBuilder = new AdLoadRequest.Builder();
    AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);
    // adWrapper is made visible only after a banner loads; a failed load leaves the wrapper as the
    // layout defines it.
    adView.loadAd(adRequest);
    adView.setAdListener(new AdEventListener() {
      @Override
      public void onAdLoaded() {
        adWrapper.setVisibility(View.VISIBLE);
      }

    });

    // Create the fullpage interstitial.
    AdLoadRequest.Builder adRequestBuilder_fullPage= new AdLoadRequest.Builder();
    AdLoadRequest adRequest_fullPage = new AdLoadRequest(adRequestBuilder_fullPage);
    fullPageAd = new FullPageAd(this);
    fullPageAd.setUnitId(getString(R.string.fullpage_ad_unit_id));
    fullPageAd.load(adRequest_fullPage);
    // Set the adListener.
    fullPageAd.setListener(new AdEventListener() {
      @Override
      public void onAdLoaded() {
        if (fullPageAd.isLoaded()) {
          fullPageAd.show();
        }
      }
    });
  }

  /**
   * Appends a titled, single-column list of SearchResult rows. Each call adds to the end of
   * componentContainer, so the lists appear in the same order as their components in the response.
   */
  public final void addListComponent(List<SearchResult> list, String name) {
    LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    // The margins are in pixels: 20 above and 20 below each list.
    llParams.setMargins(0, 20, 0, 20);

    final LayoutInflater ltInflater = getLayoutInflater();
    // The view is inflated with no parent, so the inflater supplies no layout params; they are set
    // explicitly on the next line.
    View ltView = ltInflater.inflate(R.layout.component_list, null);
    ltView.setLayoutParams(llParams);

    TextView textview = (TextView) ltView.findViewById(R.id.dividerText);
    textview.setText(name);
    textview.setTypeface(AppController.getInstance().robotoTypeface);

    RecyclerView listRV = (RecyclerView)ltView.findViewById(R.id.post_list);


    componentContainer.addView(ltView);


    // A GridLayoutManager with a span count of 1 lays the rows out as a plain vertical list.
    listRV.setLayoutManager(new GridLayoutManager(this, 1));
    ListAdapter customAdapter = new ListAdapter(ArticlePage.this, list);
    listRV.setAdapter(customAdapter);
  }

  /**
   * The View parameter fits the signature that a layout's onClick attribute requires for a
   * handler.
   */
  public void finishView(View v) {
    finish();
  }

  /**
   * Starts the dashboard with FLAG_ACTIVITY_NEW_TASK without finishing this page. The custom
   * transition is applied only on API 21 and above.
   */
  public void homePage(View v) {
    Intent intent = new Intent(this, Dashboard.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
      overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
    }
  }

  /**
   * Works like addListComponent but for PreviewItem rows. It adds no title and uses only a
   * 20-pixel bottom margin.
   */
  public final void addPostsComponent(List<PreviewItem> list) {
    LinearLayout.LayoutParams pParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    pParams.setMargins(0, 0, 0, 20);

    final LayoutInflater pInflater = getLayoutInflater();
    View pView = pInflater.inflate(R.layout.component_post_preview, null);
    pView.setLayoutParams(pParams);

    RecyclerView preview = (RecyclerView)pView.findViewById(R.id.post_preview);


    componentContainer.addView(pView);

    preview.setLayoutManager(new GridLayoutManager(this, 1));
    PreviewAdapter previewAdapter = new PreviewAdapter(ArticlePage.this, list);
    preview.setAdapter(previewAdapter);
  }

  public void shareArticle(View v) {
    // A postId of 0 or less, which is the value when no id was passed, skips sharing entirely.
    if(postId > 0) {
      Intent share = new Intent(android.content.Intent.ACTION_SEND);
      share.setType("text/plain");

      // Add data to the intent, the receiving app will decide
      // what to do with it.
      share.putExtra(android.content.Intent.EXTRA_TEXT, "https://news.example/?p=" + postId);
      startActivity(Intent.createChooser(share, "Haberi Paylaş"));
    }
  }

  //This is for show an article
  public final void loadArticle() {
    // The path is the post path plus "/" and the id, so postId 42 gives a URL ending in "/42".
    String url= ApiConfig.baseUrl+ ApiConfig.postPath+"/"+String.valueOf(postId);

    // The pull-to-refresh spinner stops at once because the shimmer placeholder serves as the
    // loading indicator.
    swipeRefresh.setRefreshing(false);

    // Resets to the loading state. The content layout stays visible, but the scroll view inside it
    // is hidden and the shimmer shows in its place until the response arrives.
    contentLayout.setVisibility(View.VISIBLE);
    errorLayout.setVisibility(View.GONE);
    emptyLayout.setVisibility(View.GONE);

    shimmerLayout.setVisibility(View.VISIBLE);
    scrollView.setVisibility(View.GONE);
    shimmerLayout.startShimmer();




    Request jsonObjReq = new AuthenticatedRequest(url, new Response.Listener<String>() {

      @Override
      public void onResponse(String response) {
        try {
          JSONObject obj = new JSONObject(response);
          // The status decides the branch: "false" leads to the error panel, "empty" to the empty
          // panel, and "true" to parsing. A missing status key throws and ends in the catch block.
          String requestStatus = obj.getString("status");

          //if response is false
          if (requestStatus.contentEquals("false")) {
            // Returning here skips the reveal below; showError hides the shimmer instead.
            showError(getString(R.string.dashboard_other_error_text));
            return;
          } else if (requestStatus.contentEquals("empty")) {
            swipeRefresh.setRefreshing(false);
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            emptyText.setText(getString(R.string.dashboard_nothing_found_text));
            shimmerLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            return;
          } else if (requestStatus.contentEquals("true")){
            JSONArray componentsArry = obj.getJSONArray("components");
            // Each component goes through three independent type checks. optString returns an
            // empty string when data_type is missing, so components with an unknown type or no
            // type are skipped silently.
            for (int i = 0; i < componentsArry.length(); i++){
              JSONObject component = componentsArry.getJSONObject(i);
              // The single-post component fills the header views and the body. If more than one
              // such component arrives, the last one wins.
              if(component.optString("data_type").contentEquals("single-post")) {
                JSONObject objLoop = component.getJSONObject("data");
                categoryText.setText(objLoop.getString("category"));
                titleText.setText(objLoop.getString("title"));
                dateText.setText(objLoop.getString("date"));

                // PictureLoadCallback swaps in the placeholder image when this load fails.
                Picasso.with(getApplicationContext()).load(objLoop.getString("featured_image"))
                    .into(pictureView, new PictureLoadCallback(ArticlePage.this));

                // The article HTML is wrapped in a page whose CSS loads both fonts from the app's
                // assets, keeps images within the screen width and makes iframes full width and
                // 300px tall. The base URL is null.
                webView.loadDataWithBaseURL(null, "<html><style type=\"text/css\">@font-face {font-family: MyFont;src: " +
                    "url(\"file:///android_asset/font/PTSerif.ttf\"); " +
                    "} @font-face {font-family: MyFont2;src: " +
                    "url(\"file:///android_asset/font/Roboto.ttf\"); " +
                    "} body,* {font-family: MyFont; font-size: 16px;} " +
                    "h5{font-family: MyFont2;} " +
                    "img{max-width: 100%; width:auto; height: auto; margin:10px 0px 10px 0px;}" +
                    "iframe{max-width: 100%; width:100%; " +
                    "height: 300px;" +
                    " margin:10px 0px 10px 0px;}</style><body>" + objLoop.getString("content") + "</body></html>", "text/html", "UTF-8", null);
              }

              // Builds SearchResult rows from the thumbnail image and shows them under the
              // component's data_title.
              if (component.optString("data_type").contentEquals("interested")) {
                String dataTitle = component.optString("data_title");

                List<SearchResult> resultList = new ArrayList<>();
                JSONArray listData = component.getJSONArray("data");
                for (int j = 0; j < listData.length(); j++) {
                  JSONObject objLoop = listData.getJSONObject(j);
                  Uri uri = Uri.parse(objLoop.getString("featured_image_thumbnail"));

                  resultList.add(new SearchResult(
                      objLoop.getInt("id"),
                      objLoop.getString("title"),
                      uri,
                      objLoop.getString("category"))
                  );

                }

                addListComponent(resultList, dataTitle);
              }

              // Builds PreviewItem rows, which also carry date and excerpt, from the full featured
              // image.
              if (component.optString("data_type").contentEquals("posts")) {
                String dataTitle = component.optString("data_title");

                List<PreviewItem> resultList = new ArrayList<>();
                JSONArray listData = component.getJSONArray("data");
                for (int j = 0; j < listData.length(); j++) {
                  JSONObject objLoop = listData.getJSONObject(j);
                  Uri uri = Uri.parse(objLoop.getString("featured_image"));

                  resultList.add(new PreviewItem(
                      objLoop.getInt("id"),
                      objLoop.getString("category"),
                      objLoop.getString("title"),
                      objLoop.getString("date"),
                      uri,
                      objLoop.getString("excerpt"))
                  );

                }

                addPostsComponent(resultList);
              }
            }
          }


          // Reached after every component is handled, or after an unrecognized status. It ends the
          // loading state and shows the content.
          swipeRefresh.setRefreshing(false);

          shimmerLayout.stopShimmer();
          shimmerLayout.setVisibility(View.GONE);
          scrollView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
          showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.");
        }
      }
    }, new Response.ErrorListener() {

      @Override
      public void onErrorResponse(VolleyError error) {
        // Network and HTTP failures show the same message as a parse failure.
        showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.");
      }
    });

    // An initial timeout of 0 is paired with the default retry count and backoff multiplier.
    jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    // Volley delivers both callbacks on the main thread, which is why they can touch views
    // directly.
    AppController.getInstance().addToRequestQueue(jsonObjReq);

  }

  /**
   * Saves the window's UI flags and requested orientation when a web page enters fullscreen and
   * restores them on exit. customView is non-null only while fullscreen is active.
   */
  public final class FullscreenChromeClient extends WebChromeClient {
    public int originalUiVisibility;
    public int originalOrientation;
    public CustomViewCallback customViewCallback;
    public View customView;

    @Override
    public Bitmap getDefaultVideoPoster() {
      // Use a blank bitmap instead of the default video poster
      return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onHideCustomView() {
      ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
      this.customView = null;
      getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
      setRequestedOrientation(this.originalOrientation);
      this.customViewCallback.onCustomViewHidden();
      this.customViewCallback = null;
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
      // A show request that arrives while a view is already fullscreen exits fullscreen instead of
      // stacking a second view.
      if (this.customView != null) {
        // Already in fullscreen mode
        onHideCustomView();
        return;
      }
      this.customView = view;
      // The current flags and orientation are captured before the immersive flags below overwrite
      // them, so that onHideCustomView can restore them.
      this.originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
      this.originalOrientation = getRequestedOrientation();
      this.customViewCallback = callback;
      this.customView.setBackgroundColor(Color.parseColor("#000000"));

      ((FrameLayout) getWindow().getDecorView()).addView(
          this.customView,
          new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT));

      // Hides both the status bar and the navigation bar and lets the video lay out beneath them.
      getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_FULLSCREEN
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_IMMERSIVE);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

      // Whenever the system bars change, for example when a swipe reveals them, this resets the
      // view to fill the window with zero margins and reapplies the immersive flags.
      this.customView.setOnSystemUiVisibilityChangeListener(new
                                                                View.OnSystemUiVisibilityChangeListener() {
                                                                  @Override
                                                                  public void onSystemUiVisibilityChange(int visibility) {
                                                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) customView.getLayoutParams();
                                                                    params.bottomMargin = 0;
                                                                    params.topMargin = 0;
                                                                    params.leftMargin = 0;
                                                                    params.rightMargin = 0;
                                                                    params.height = FrameLayout.LayoutParams.FILL_PARENT;
                                                                    params.width = FrameLayout.LayoutParams.FILL_PARENT;
                                                                    customView.setBackgroundColor(Color.parseColor("#000000"));
                                                                    customView.setLayoutParams(params);
                                                                    getArticlePage().getWindow().getDecorView().setSystemUiVisibility(
                                                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
                                                                  }
                                                                });

    }

    /**
     * Inside the anonymous listener, "this" is the listener, so this method gives it access to the
     * enclosing activity.
     */
    final ArticlePage getArticlePage () {
      return ArticlePage.this;
    }

  }

  /**
   * The shared error exit for the offline, "false" status, parse failure and network failure
   * cases. It hides every other state and shows the given message.
   */
  public final void showError(String message) {
    swipeRefresh.setRefreshing(false);
    contentLayout.setVisibility(View.GONE);
    errorLayout.setVisibility(View.VISIBLE);
    emptyLayout.setVisibility(View.GONE);
    errorText.setText(message);
    shimmerLayout.setVisibility(View.GONE);
    scrollView.setVisibility(View.GONE);
  }
}
