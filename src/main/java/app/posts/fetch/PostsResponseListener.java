/*
 * Parses a posts JSON response and updates a PostPage. A status of "false" shows an error and
 * "empty" shows the empty state. For "true", each post in components whose data_type is "posts" is
 * appended to page.posts before the adapter is refreshed. Any JSON parse error or missing key
 * shows the fixed connection-error message instead.
 */
package app.posts.fetch;

import android.net.Uri;

import com.zenmero.boldnews.PostPage.PostPage;
import com.zenmero.boldnews.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.SearchResult;

import com.android.volley.Response;


public final class PostsResponseListener implements Response.Listener<String> {

    public final PostPage page;

    public PostsResponseListener(PostPage source) {
        this.page = source;
    }

    @Override
    public final void onResponse(String response) {
        String result = (String) response;

        try {
            JSONObject resultObject = new JSONObject(result);

            // getString throws JSONException if status is absent, which lands in the catch below.
            String statusResult = resultObject.getString("status");

            // Matching is exact and case-sensitive, so "True" is treated as unrecognised.
            if(statusResult.contentEquals("false")) {
                page.showError(page.getString(R.string.no_result));
                return;
            } else if(statusResult.contentEquals("empty")) {
                page.showEmpty(page.getString(R.string.no_result));
                return;
            } else if(statusResult.contentEquals("true")) {
                JSONArray resultArray = resultObject.getJSONArray("components");
                for (int resultIterator = 0; resultIterator < resultArray.length(); resultIterator++) {
                    JSONObject accountObject = resultArray.getJSONObject(resultIterator);
                    // optString gives "" for a missing data_type, so such components are skipped
                    // instead of throwing.
                    if(accountObject.optString("data_type").contentEquals("posts")) {
                        JSONArray accountArray = accountObject.getJSONArray("data");
                        for (int accountIterator = 0; accountIterator < accountArray.length(); accountIterator++) {

                            // Each post needs id, title, featured_image_thumbnail and category.
                            // One missing key throws JSONException and stops the loop, but posts
                            // already added stay in page.posts.
                            JSONObject obj = accountArray.getJSONObject(accountIterator);

                            Uri thumbnailUri = Uri
                                    .parse(obj.getString("featured_image_thumbnail"));

                            page.posts.add(new SearchResult(obj.getInt("id"), obj.getString("title"), thumbnailUri, obj.getString("category")));

                        }
                        // The adapter refreshes once per posts component, after all of that
                        // component's items are added.
                        page.postAdapter.refresh();
                    }

                }
            }

            // Reached after the "true" branch and any unrecognised status; the error and empty ones return.
            page.showContent();



        } catch (JSONException e) {
            page.showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.");
        }

    }
}
