/*
 * Opens the article screen for one post when its view is clicked, passing the post id as the
 * "post_id" extra.
 */
package com.zenmero.boldnews.PostPage;

import android.content.Intent;
import android.view.View;

import com.zenmero.boldnews.ArticlePage.ArticlePage;

public final class PostPageArticleClickListener implements View.OnClickListener {
        private final PostPage owner;
        private final int postId;
        public void onClick(View it) {
            Intent i = new Intent(owner.getApplicationContext(), ArticlePage.class);
            i.putExtra("post_id", postId);
            // The new-task flag goes with an intent built on the application context, though
            // owner, an activity, starts it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.startActivity(i);
        }
        public PostPageArticleClickListener(PostPage owner, int postId) {
            this.owner = owner;
            this.postId = postId;
        }
    }
