/*
 * Scroll callback for the post page that measures how much taller the scroll view's last child is
 * than the scroll view itself.
 */
package com.zenmero.boldnews.PostPage;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class PostPageScrollListener implements NestedScrollView.OnScrollChangeListener {
        @Override
        public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            int diff = 0;
            // getChildAt returns null for an index out of range, such as -1 when the view has no
            // children.
            if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                diff = (view.getMeasuredHeight() - nestedScrollView.getMeasuredHeight());
            }
        }
    }
