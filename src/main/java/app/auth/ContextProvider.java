/*
 * Wraps an Android Context as a ContextHooks.ContextSource, exposed through a public final field.
 */
package app.auth;

import android.content.Context;

import context.ContextHooks;

public final class ContextProvider implements ContextHooks.ContextSource {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
