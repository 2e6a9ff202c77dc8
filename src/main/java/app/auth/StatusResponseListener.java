/*
 * Parses a JSON response and opens a screen based on its "status" field: "false" opens Dashboard,
 * "true" opens ArticlePage with the post_id; malformed JSON ends quietly.
 */
package app.auth;

import android.content.Intent;

import com.zenmero.boldnews.AppController;
import com.zenmero.boldnews.ArticlePage.ArticlePage;
import com.zenmero.boldnews.Dashboard.Dashboard;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class StatusResponseListener implements Response.Listener<String> {
    @Override
    public final void onResponse(String obj) {
        Intent intent;
        try {
            JSONObject json = new JSONObject((String)obj);

            String status = json.getString("status");

            // The match is exact, so "False" or "1" takes the final return branch and opens
            // nothing.
            if (status.contentEquals("false"))
                intent = new Intent(AppController.appContext, Dashboard.class);
            else if (status.contentEquals("true")) {
                int id = json.getInt("post_id");
                intent = new Intent(AppController.appContext, ArticlePage.class).putExtra("post_id", id);
            } else
                return;

            // This flag is required because the activity is started from the application context,
            // not from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppController.appContext.startActivity(intent);
        } catch (JSONException ignored) {}
    }
}
