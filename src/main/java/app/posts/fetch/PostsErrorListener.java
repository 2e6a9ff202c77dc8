/*
 * Volley error listener that shows one fixed connection-problem message on the given PostPage for
 * every failure, whatever its kind.
 */
package app.posts.fetch;

import com.zenmero.boldnews.PostPage.PostPage;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PostsErrorListener implements Response.ErrorListener {

    public final PostPage page;

    public PostsErrorListener(PostPage source) {
        this.page = source;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        page.showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.");
    }
}
