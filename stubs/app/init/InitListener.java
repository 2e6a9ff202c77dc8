/*
 * Stand-in for Google Mobile Ads' OnInitializationCompleteListener (play-services-ads, not served
 * here), under the name the app's code uses.
 */
package app.init;

public interface InitListener {

    /**
     * Takes no InitializationStatus here, unlike onInitializationComplete in the SDK's listener.
     */
    void onInitialized();
}
