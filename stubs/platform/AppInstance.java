/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the app instance (FirebaseApp), which hands out its remote-config component by class. Firebase
 * starts it with the application's context; here that context is the one the app keeps.
 */
package platform;

import android.content.Context;

import com.zenmero.boldnews.AppController;

import config.ConfigComponent;

public final class AppInstance {
    private static AppInstance instance;

    private final Context context;
    private final ConfigComponent configComponent;

    private AppInstance(Context context) {
        this.context = context;
        configComponent = new ConfigComponent(context);
    }

    /** One instance per application (each Robolectric test starts a new application). */
    public static synchronized AppInstance getInstance() {
        // Creates the instance on demand from the app's context, whereas FirebaseApp.getInstance
        // throws when no default app has been initialized.
        if (instance == null || instance.context != AppController.appContext) {
            instance = new AppInstance(AppController.appContext);
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(configComponent);
    }
}
