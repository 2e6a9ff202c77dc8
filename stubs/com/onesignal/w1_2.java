/*
 * Stand-in for OneSignal 4.x's OSNotification (not served here), under the name the app's code
 * uses: the title and body of a received push, and the extender (field a) set on a mutable copy.
 */
package com.onesignal;

import context.ContextHooks;

public class w1_2 {
    public final String title;
    public final String body;
    public ContextHooks.ContextSource a;

    public w1_2(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
