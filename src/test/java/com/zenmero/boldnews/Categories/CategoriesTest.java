package com.zenmero.boldnews.Categories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.config.ApiConfig;

import com.zenmero.boldnews.PostPage.PostPage;
import com.zenmero.boldnews.TestSupport;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Test
    public void showsTheCategoryGridAndATileOpensItsPage() throws Exception {
        TestSupport.useNewsApi();
        JSONArray categories = TestSupport.newsApi(ApiConfig.categoriesPath)
                .getJSONArray("components").getJSONObject(0).getJSONArray("data");
        Categories page = Robolectric.setupActivity(Categories.class);
        TestSupport.idleUntil(() -> page.scrollView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.shimmerLayout.getVisibility());
        assertEquals(categories.length(), page.adapter.getItemCount());

        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 480, 1600);
        page.recyclerView.getChildAt(1).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PostPage.class.getName(), started.getComponent().getClassName());
        assertEquals(categories.getJSONObject(1).getInt("category_id"), started.getIntExtra("category_id", 0));
        assertEquals(categories.getJSONObject(1).getString("category_name"), started.getStringExtra("category_name"));
    }
}
