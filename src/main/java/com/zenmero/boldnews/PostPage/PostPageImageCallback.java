package com.zenmero.boldnews.PostPage;

import com.zenmero.boldnews.R;

import com.squareup.picasso.Callback;

public final class PostPageImageCallback implements Callback {
        private final PostPage owner;
        public void onSuccess() {}

        /**
         * Replaces the featured image with the no_image drawable. onSuccess() does nothing.
         */
        public final void onError() {
           owner.featuredImage.setImageResource(R.drawable.no_image);
        }
        public PostPageImageCallback(PostPage owner) {
            this.owner = owner;
        }
    }
