package com.zenmero.boldnews.PostPage;

import com.zenmero.boldnews.R;

import j7.e_2;

public final class PostPageImageCallback implements e_2 {
        private final PostPage owner;
        public void a() {}

        /**
         * Replaces the featured image with the no_image drawable. a() does nothing.
         */
        public final void b() {
           owner.featuredImage.setImageResource(R.drawable.no_image);
        }
        public PostPageImageCallback(PostPage owner) {
            this.owner = owner;
        }
    }
