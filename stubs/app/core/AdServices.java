/*
 * Stand-in for the Google Mobile Ads SDK's service singleton (not served here), written from its
 * callers under its two names (app.core.AdServices, services.AdServices): the clock and settings
 * that MobileAdsInitCallback and OfflineSignalStore read, and AdUnitExposureTracker's reporter.
 */
package app.core;

import app.ads.ExposureReporter;
import app.data.AppSettings;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public interface Clock {
        long currentTime();
    }

    public interface SettingsProvider {
        Object getSettings();
    }

    private final AppSettings settings = new AppSettings();
    public final Clock clock = System::currentTimeMillis;
    public final SettingsProvider settingsProvider = () -> settings;
    public final ExposureReporter exposureReporter = new ExposureReporter();
}
