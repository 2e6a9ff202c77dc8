package com.zenmero.boldnews.PostPage;

import app.init.InitListener;

/**
 * Implementation of InitListener whose onInitialized() body is empty, so nothing runs when it fires.
 */
public final class PostPageEmptyCallback implements InitListener {
        @Override
        public void onInitialized() {
        }
    }
