package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.navigation.fragment.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@ParametersAreNonnullByDefault
public final class AdRequestParcel extends AbstractSafeParcelable {
    /**
     * Standard Parcelable hook for rebuilding instances from a parcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final List<String> adUnitList;
    public final Bundle adapterExtras;
    public final List<Integer> adWidths;
    public final Bundle callerExtras;
    public final String clientToken;
    public final int clientVersion;
    public final ConsentInfo consentData;
    public final String countryCode;
    public final String cookieHeader;
    public final String webViewInfo;
    public final boolean debugMode;
    public final long timestamp;
    public final float density;
    public final AdRequestOptions adSize;
    public final int deviceFlags;
    public final Bundle extras;
    public final Bundle mediationExtras;
    public final List<String> excludedAdapters;
    public final boolean testMode;
    public final boolean hasPermission;
    public final List<String> keywords;
    public final String locale;
    public final String manufacturer;
    public final boolean isTrusted;
    public final Bundle networkExtras;
    public final List<String> testDevices;
    public final String adTypeName;
    public final int rotation;
    public final String brand;
    public final boolean isEmulator;
    public final RequestInfo requestInfo;
    public final int screenHeight;
    public final String sessionToken;
    public final String userAgent;
    public final RewardSettings rewardSettings;
    public final boolean isNonPersonalized;
    public final boolean requiresVideo;
    public final String appIdentifier;
    public final boolean forceAdRefresh;
    public final int targetSdk;
    public final ArrayList<String> pendingUrls;
    public final int versionCode;
    public final PackageInfo packageInfo;
    public final ApplicationInfo appInfo;
    public final MediaSettings mediaSettings;
    public final long startTime;
    public final int minimumLifetime;
    public final float scaleFactor;
    public final String adUnitId;
    public final String contentUrl;
    public final String bundleId;
    public final Bundle sharedExtras;
    public final String model;
    public final String publisherId;
    public final String requestId;
    public final boolean deferredLoad;
    public final SessionInfo sessionInfo;
    public final int screenWidth;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is passed back in the final call of this method, so every field
        // write must stay between these two calls.
        int headerStart = b_2.t(dest, 20293);
        int clientVersion = this.clientVersion;
        // Each fixed-size value is preceded by a call giving its field number and byte count. The
        // count is 4 for int, float and boolean, and 8 for the two longs (fields 25 and 31). It
        // must equal what the following write emits.
        b_2.u(dest, 1, 4);
        dest.writeInt(clientVersion);
        // Bundles, strings, lists and nested Parcelables each take a single call with their field
        // number. flags is forwarded only to the nested Parcelables.
        b_2.l(dest, 2, this.extras);
        b_2.o(dest, 3, this.adSize, flags);
        b_2.o(dest, 4, this.requestInfo, flags);
        b_2.p(dest, 5, this.adUnitId);
        b_2.o(dest, 6, this.appInfo, flags);
        b_2.o(dest, 7, this.packageInfo, flags);
        b_2.p(dest, 8, this.contentUrl);
        b_2.p(dest, 9, this.requestId);
        b_2.p(dest, 10, this.appIdentifier);
        b_2.o(dest, 11, this.consentData, flags);
        b_2.l(dest, 12, this.mediationExtras);
        int deviceFlags = this.deviceFlags;
        b_2.u(dest, 13, 4);
        dest.writeInt(deviceFlags);
        b_2.r(dest, 14, this.keywords);
        b_2.l(dest, 15, this.adapterExtras);
        boolean testMode = this.testMode;
        b_2.u(dest, 16, 4);
        // Booleans are written as an int, 1 for true and 0 for false, in a 4-byte slot.
        dest.writeInt(testMode ? 1 : 0);
        int versionCode = this.versionCode;
        // Field 17 is skipped, as are 22–24, 32, 38 and 62. The numbers identify the values, so
        // existing fields keep theirs and a new field needs an unused one.
        b_2.u(dest, 18, 4);
        dest.writeInt(versionCode);
        int targetSdk = this.targetSdk;
        b_2.u(dest, 19, 4);
        dest.writeInt(targetSdk);
        float scaleFactor = this.scaleFactor;
        b_2.u(dest, 20, 4);
        dest.writeFloat(scaleFactor);
        b_2.p(dest, 21, this.locale);
        long timestamp = this.timestamp;
        b_2.u(dest, 25, 8);
        dest.writeLong(timestamp);
        b_2.p(dest, 26, this.webViewInfo);
        b_2.r(dest, 27, this.testDevices);
        b_2.p(dest, 28, this.cookieHeader);
        b_2.o(dest, 29, this.sessionInfo, flags);
        b_2.r(dest, 30, this.excludedAdapters);
        long startTime = this.startTime;
        b_2.u(dest, 31, 8);
        dest.writeLong(startTime);
        b_2.p(dest, 33, this.userAgent);
        float density = this.density;
        b_2.u(dest, 34, 4);
        dest.writeFloat(density);
        int screenWidth = this.screenWidth;
        b_2.u(dest, 35, 4);
        dest.writeInt(screenWidth);
        int screenHeight = this.screenHeight;
        b_2.u(dest, 36, 4);
        dest.writeInt(screenHeight);
        boolean forceAdRefresh = this.forceAdRefresh;
        b_2.u(dest, 37, 4);
        dest.writeInt(forceAdRefresh ? 1 : 0);
        b_2.p(dest, 39, this.sessionToken);
        boolean deferredLoad = this.deferredLoad;
        b_2.u(dest, 40, 4);
        dest.writeInt(deferredLoad ? 1 : 0);
        b_2.p(dest, 41, this.clientToken);
        boolean isNonPersonalized = this.isNonPersonalized;
        b_2.u(dest, 42, 4);
        dest.writeInt(isNonPersonalized ? 1 : 0);
        int rotation = this.rotation;
        b_2.u(dest, 43, 4);
        dest.writeInt(rotation);
        b_2.l(dest, 44, this.sharedExtras);
        b_2.p(dest, 45, this.adTypeName);
        b_2.o(dest, 46, this.rewardSettings, flags);
        boolean requiresVideo = this.requiresVideo;
        b_2.u(dest, 47, 4);
        dest.writeInt(requiresVideo ? 1 : 0);
        b_2.l(dest, 48, this.networkExtras);
        b_2.p(dest, 49, this.brand);
        b_2.p(dest, 50, this.model);
        b_2.p(dest, 51, this.manufacturer);
        boolean isEmulator = this.isEmulator;
        b_2.u(dest, 52, 4);
        dest.writeInt(isEmulator ? 1 : 0);
        // When adWidths is null, field 53 is left out entirely. Otherwise it gets its own block
        // holding the count and then each value. For example, [320, 728] writes 2, 320, 728.
        List<Integer> list = this.adWidths;
        if (list != null) {
            int listStart = b_2.t(dest, 53);
            int size = list.size();
            dest.writeInt(size);
            for (int index = 0; index < size; index++) {
                // Elements are unboxed, so a null element throws NullPointerException.
                dest.writeInt(list.get(index).intValue());
            }
            // Closes the block opened with listStart. It must follow the last element.
            b_2.w(dest, listStart);
        }
        b_2.p(dest, 54, this.countryCode);
        b_2.r(dest, 55, this.adUnitList);
        int minimumLifetime = this.minimumLifetime;
        b_2.u(dest, 56, 4);
        dest.writeInt(minimumLifetime);
        boolean hasPermission = this.hasPermission;
        b_2.u(dest, 57, 4);
        dest.writeInt(hasPermission ? 1 : 0);
        boolean isTrusted = this.isTrusted;
        b_2.u(dest, 58, 4);
        dest.writeInt(isTrusted ? 1 : 0);
        boolean debugMode = this.debugMode;
        b_2.u(dest, 59, 4);
        dest.writeInt(debugMode ? 1 : 0);
        b_2.r(dest, 60, this.pendingUrls);
        b_2.p(dest, 61, this.publisherId);
        b_2.o(dest, 63, this.mediaSettings, flags);
        b_2.p(dest, 64, this.bundleId);
        b_2.l(dest, 65, this.callerExtras);
        // Closes the outer block and must remain the last write.
        b_2.w(dest, headerStart);
    }

    /**
     * References are stored as given and may be null, except the two lists normalized below.
     */
    public AdRequestParcel(int clientVersion, Bundle extras, AdRequestOptions adSize, RequestInfo requestInfo, String adUnitId, ApplicationInfo appInfo, PackageInfo packageInfo, String contentUrl, String requestId, String appIdentifier, ConsentInfo consentData, Bundle mediationExtras, int deviceFlags, List<String> keywords, Bundle adapterExtras, boolean testMode, int versionCode, int targetSdk, float scaleFactor, String locale, long timestamp, String webViewInfo, List<String> testDevices, String cookieHeader, SessionInfo sessionInfo, List<String> excludedAdapters, long startTime, String userAgent, float density, boolean deferredLoad, int screenWidth, int screenHeight, boolean forceAdRefresh, String sessionToken, String clientToken, boolean isNonPersonalized, int rotation, Bundle sharedExtras, String adTypeName, RewardSettings rewardSettings, boolean requiresVideo, Bundle networkExtras, String brand, String model, String manufacturer, boolean isEmulator, List<Integer> adWidths, String countryCode, List<String> adUnitList, int minimumLifetime, boolean hasPermission, boolean isTrusted, boolean debugMode, ArrayList<String> pendingUrls, String publisherId, MediaSettings mediaSettings, String bundleId, Bundle callerExtras) {
        this.clientVersion = clientVersion;
        this.extras = extras;
        this.adSize = adSize;
        this.requestInfo = requestInfo;
        this.adUnitId = adUnitId;
        this.appInfo = appInfo;
        this.packageInfo = packageInfo;
        this.contentUrl = contentUrl;
        this.requestId = requestId;
        this.appIdentifier = appIdentifier;
        this.consentData = consentData;
        this.mediationExtras = mediationExtras;
        this.deviceFlags = deviceFlags;
        this.keywords = keywords;
        // Null becomes an empty list. Otherwise this is a read-only view of the caller's list, not
        // a copy, so the caller's later changes still show here.
        this.excludedAdapters = excludedAdapters == null ? Collections.emptyList() : Collections.unmodifiableList(excludedAdapters);
        this.adapterExtras = adapterExtras;
        this.testMode = testMode;
        this.versionCode = versionCode;
        this.targetSdk = targetSdk;
        this.scaleFactor = scaleFactor;
        this.locale = locale;
        this.timestamp = timestamp;
        this.webViewInfo = webViewInfo;
        // Same rule as excludedAdapters: null becomes empty, otherwise it is a read-only view.
        this.testDevices = testDevices == null ? Collections.emptyList() : Collections.unmodifiableList(testDevices);
        this.cookieHeader = cookieHeader;
        this.sessionInfo = sessionInfo;
        this.startTime = startTime;
        this.userAgent = userAgent;
        this.density = density;
        this.deferredLoad = deferredLoad;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.forceAdRefresh = forceAdRefresh;
        this.sessionToken = sessionToken;
        this.clientToken = clientToken;
        this.isNonPersonalized = isNonPersonalized;
        this.rotation = rotation;
        this.sharedExtras = sharedExtras;
        this.adTypeName = adTypeName;
        this.rewardSettings = rewardSettings;
        this.requiresVideo = requiresVideo;
        this.networkExtras = networkExtras;
        this.brand = brand;
        this.model = model;
        this.manufacturer = manufacturer;
        this.isEmulator = isEmulator;
        this.adWidths = adWidths;
        this.countryCode = countryCode;
        this.adUnitList = adUnitList;
        this.minimumLifetime = minimumLifetime;
        this.hasPermission = hasPermission;
        this.isTrusted = isTrusted;
        this.debugMode = debugMode;
        this.pendingUrls = pendingUrls;
        this.publisherId = publisherId;
        this.mediaSettings = mediaSettings;
        this.bundleId = bundleId;
        this.callerExtras = callerExtras;
    }
}
