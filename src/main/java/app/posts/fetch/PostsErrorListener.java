package app.posts.fetch;

import com.zenmero.boldnews.PostPage.PostPage;

import network.Callbacks;

/**
 * Shows the same connection message as a JSON parse failure in the success listener.
 */
public final class PostsErrorListener implements Callbacks.ErrorListener {

    public final PostPage page;

    public PostsErrorListener(PostPage source) {
        this.page = source;
    }

    @Override
    public final void onError() {
        page.showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.");
    }
}
