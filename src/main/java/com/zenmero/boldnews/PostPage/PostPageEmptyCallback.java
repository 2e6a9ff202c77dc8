package com.zenmero.boldnews.PostPage;

import a3.b_2;

/**
 * Implementation of b_2 whose a() body is empty, so nothing runs when it fires.
 */
public final class PostPageEmptyCallback implements b_2 {
        @Override
        public void a() {
        }
    }
