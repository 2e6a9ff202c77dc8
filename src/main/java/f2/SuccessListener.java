/*
 * Volley success callback for the search request. It parses the body as one JSON object and
 * branches on its status string. On "true" it builds a SearchResult list for each component whose
 * data_type is posts and hands each list to SearchPage.addResultSection. A JSONException anywhere
 * in parsing goes to the same error message the ErrorListener uses.
 */
package f2;

import android.net.Uri;
import android.view.View;

import com.android.volley.Response;
import com.zenmero.boldnews.R;
import com.zenmero.boldnews.SearchPage.SearchPage;

import java.util.ArrayList;
import java.util.List;

import model.SearchResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the search answer. "true" adds one result section per posts component and shows the list,
 * "empty" the empty view and "false" the error view; SearchPage has no method for the first two,
 * so its views are switched here.
 */
public final class SuccessListener implements Response.Listener<String> {
    public final SearchPage page;

    public SuccessListener(SearchPage source) {
        this.page = source;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject resultObject = new JSONObject(response);
            String status = resultObject.getString("status");
            // The "false" branch returns before the shimmer is touched, so the shimmer is left to
            // showError.
            if (status.contentEquals("false")) {
                page.showError(page.getString(R.string.dashboard_other_error_text));
                return;
            }
            page.shimmerLayout.stopShimmer();
            page.shimmerLayout.setVisibility(View.GONE);
            // A status other than the three stops the shimmer but shows neither the empty view nor
            // the list.
            if (status.contentEquals("empty")) {
                page.emptyText.setText(page.getString(R.string.no_result));
                page.emptyLayout.setVisibility(View.VISIBLE);
            } else if (status.contentEquals("true")) {
                JSONArray components = resultObject.getJSONArray("components");
                for (int i = 0; i < components.length(); i++) {
                    JSONObject component = components.getJSONObject(i);
                    // optString returns an empty string for a missing data_type, so such
                    // components are skipped rather than failing.
                    if (component.optString("data_type").contentEquals("posts")) {
                        List<SearchResult> results = new ArrayList<>();
                        // getJSONArray, getString and getInt throw on a missing key and jump to
                        // the catch. Sections already added for earlier components remain on the
                        // page.
                        JSONArray data = component.getJSONArray("data");
                        for (int j = 0; j < data.length(); j++) {
                            JSONObject obj = data.getJSONObject(j);
                            Uri thumbnailUri = Uri.parse(obj.getString("featured_image_thumbnail"));
                            results.add(new SearchResult(obj.getInt("id"), obj.getString("title"), thumbnailUri, obj.getString("category")));
                        }
                        // One section is added per posts component, even when its data array is
                        // empty.
                        page.addResultSection(results);
                    }
                }
                // The list is made visible even when no component was of type posts.
                page.scrollView.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            page.showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.");
        }
    }
}
