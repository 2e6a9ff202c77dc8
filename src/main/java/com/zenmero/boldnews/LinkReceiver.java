/*
 * Entry activity for incoming links. A VIEW link is turned into an API URL and sent as an
 * authorised request through the shared queue. Any other intent, or one without data, opens the
 * dashboard instead.
 */
package com.zenmero.boldnews;

import app.auth.AuthorizedRequest;
import app.auth.ErrorResponseListener;
import app.auth.StatusResponseListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenmero.boldnews.Dashboard.Dashboard;

import app.config.ApiConfig;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

public class LinkReceiver extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // finish() only closes the activity after onCreate returns, so the lines below still run.
        finish();
        Intent intent = getIntent();
        String action = intent.getAction();
        String data = intent.getDataString();
        // Dashes become underscores before slashes become dashes, so data "x/a-b" gives the suffix
        // "x-a_b". The reverse order would turn the new dashes into underscores as well.
        if (data != null && Intent.ACTION_VIEW.equals(action)) {
            // Map the incoming link path onto the API endpoint
            final String link =
                    ApiConfig.baseUrl + ApiConfig.endpoint + "/" +
                            data.replaceAll("-", "_").replaceAll("/", "-");
            Request<?> jsonObjRequest = new AuthorizedRequest(link,
                    new StatusResponseListener(), new ErrorResponseListener());
            jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(jsonObjRequest);
        } else {
            Intent localIntent = new Intent(AppController.appContext, Dashboard.class);
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(localIntent);
        }
    }

}
