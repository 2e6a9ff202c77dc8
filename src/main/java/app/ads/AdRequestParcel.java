/*
 * Holds one ad request as public final fields and writes them into a Parcel in the SafeParcelable
 * layout, where each value sits in its own block tagged by a field number from 1 to 65. The
 * constructor takes its parameters almost exactly in field-number order and normalizes only two
 * lists. writeToParcel then emits every field between a header opened at the start and closed at
 * the end. Reading back goes through CREATOR, so the numbers used here and the ones it reads have
 * to stay in step. Lists, Bundles and nested Parcelables are kept by reference, so their contents
 * can still change after construction.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The annotation marks parameters non-null for static analysis only. Nothing checks it at run
 * time, and the constructor itself accepts null for excludedAdapters and testDevices.
 */
@ParametersAreNonnullByDefault
public final class AdRequestParcel extends AbstractSafeParcelable {
    /**
     * Creator that Android uses to rebuild an instance from a Parcel written by writeToParcel.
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
    /**
     * AdRequestOptions, like ConsentInfo, RequestInfo, SessionInfo, RewardSettings and
     * MediaSettings, is written with writeParcelable, so each must implement Parcelable, and a
     * null value is skipped.
     */
    public final AdRequestOptions adSize;
    public final int deviceFlags;
    public final Bundle extras;
    public final Bundle mediationExtras;
    /**
     * Never null, because the constructor turns a null argument into an empty list. Field 30 is
     * therefore always written, as a count of 0 when the list is empty.
     */
    public final List<String> excludedAdapters;
    public final boolean testMode;
    public final boolean hasPermission;
    /**
     * Stored as passed and may be null, in which case field 14 is left out. The same holds for
     * adWidths, adUnitList and pendingUrls.
     */
    public final List<String> keywords;
    public final String locale;
    public final String manufacturer;
    public final boolean isTrusted;
    public final Bundle networkExtras;
    /**
     * Never null, for the same reason as excludedAdapters, so field 27 is always written.
     */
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
        // Reserves a header whose length is not yet known and returns where it starts.
        // finishObjectHeader needs this position to fill in the total length, so it must be kept
        // until the last write.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // Each fixed-size value, int, float, boolean and the two longs (fields 25 and 31), takes a
        // single call with its field number.
        SafeParcelWriter.writeInt(dest, 1, this.clientVersion);
        // The trailing false on the Bundle, String, Parcelable and list writers means a null value
        // is skipped with no block at all, so the reader sees that field as absent rather than as
        // an explicit null.
        SafeParcelWriter.writeBundle(dest, 2, this.extras, false);
        // Nested Parcelables receive the same flags this method was called with.
        SafeParcelWriter.writeParcelable(dest, 3, this.adSize, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.requestInfo, flags, false);
        SafeParcelWriter.writeString(dest, 5, this.adUnitId, false);
        SafeParcelWriter.writeParcelable(dest, 6, this.appInfo, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, this.packageInfo, flags, false);
        SafeParcelWriter.writeString(dest, 8, this.contentUrl, false);
        SafeParcelWriter.writeString(dest, 9, this.requestId, false);
        SafeParcelWriter.writeString(dest, 10, this.appIdentifier, false);
        SafeParcelWriter.writeParcelable(dest, 11, this.consentData, flags, false);
        SafeParcelWriter.writeBundle(dest, 12, this.mediationExtras, false);
        SafeParcelWriter.writeInt(dest, 13, this.deviceFlags);
        SafeParcelWriter.writeStringList(dest, 14, this.keywords, false);
        SafeParcelWriter.writeBundle(dest, 15, this.adapterExtras, false);
        SafeParcelWriter.writeBoolean(dest, 16, this.testMode);
        // Field 17 is not written. Numbers are tags rather than positions, so gaps do not shift
        // the fields that follow.
        SafeParcelWriter.writeInt(dest, 18, this.versionCode);
        SafeParcelWriter.writeInt(dest, 19, this.targetSdk);
        SafeParcelWriter.writeFloat(dest, 20, this.scaleFactor);
        SafeParcelWriter.writeString(dest, 21, this.locale, false);
        // Fields 22 to 24 are skipped as well.
        SafeParcelWriter.writeLong(dest, 25, this.timestamp);
        SafeParcelWriter.writeString(dest, 26, this.webViewInfo, false);
        SafeParcelWriter.writeStringList(dest, 27, this.testDevices, false);
        SafeParcelWriter.writeString(dest, 28, this.cookieHeader, false);
        SafeParcelWriter.writeParcelable(dest, 29, this.sessionInfo, flags, false);
        SafeParcelWriter.writeStringList(dest, 30, this.excludedAdapters, false);
        SafeParcelWriter.writeLong(dest, 31, this.startTime);
        // Field 32 is skipped.
        SafeParcelWriter.writeString(dest, 33, this.userAgent, false);
        SafeParcelWriter.writeFloat(dest, 34, this.density);
        SafeParcelWriter.writeInt(dest, 35, this.screenWidth);
        SafeParcelWriter.writeInt(dest, 36, this.screenHeight);
        SafeParcelWriter.writeBoolean(dest, 37, this.forceAdRefresh);
        // Field 38 is skipped.
        SafeParcelWriter.writeString(dest, 39, this.sessionToken, false);
        SafeParcelWriter.writeBoolean(dest, 40, this.deferredLoad);
        SafeParcelWriter.writeString(dest, 41, this.clientToken, false);
        SafeParcelWriter.writeBoolean(dest, 42, this.isNonPersonalized);
        SafeParcelWriter.writeInt(dest, 43, this.rotation);
        SafeParcelWriter.writeBundle(dest, 44, this.sharedExtras, false);
        SafeParcelWriter.writeString(dest, 45, this.adTypeName, false);
        SafeParcelWriter.writeParcelable(dest, 46, this.rewardSettings, flags, false);
        SafeParcelWriter.writeBoolean(dest, 47, this.requiresVideo);
        SafeParcelWriter.writeBundle(dest, 48, this.networkExtras, false);
        SafeParcelWriter.writeString(dest, 49, this.brand, false);
        SafeParcelWriter.writeString(dest, 50, this.model, false);
        SafeParcelWriter.writeString(dest, 51, this.manufacturer, false);
        SafeParcelWriter.writeBoolean(dest, 52, this.isEmulator);
        // When adWidths is null, field 53 is left out entirely. Otherwise it gets its own block
        // holding the count and then each value. For example, [320, 728] writes 2, 320, 728.
        // Elements are unboxed, so a null element throws NullPointerException.
        SafeParcelWriter.writeIntegerList(dest, 53, this.adWidths, false);
        SafeParcelWriter.writeString(dest, 54, this.countryCode, false);
        SafeParcelWriter.writeStringList(dest, 55, this.adUnitList, false);
        SafeParcelWriter.writeInt(dest, 56, this.minimumLifetime);
        SafeParcelWriter.writeBoolean(dest, 57, this.hasPermission);
        SafeParcelWriter.writeBoolean(dest, 58, this.isTrusted);
        SafeParcelWriter.writeBoolean(dest, 59, this.debugMode);
        // pendingUrls is an ArrayList but is written the same way as the other String lists.
        SafeParcelWriter.writeStringList(dest, 60, this.pendingUrls, false);
        SafeParcelWriter.writeString(dest, 61, this.publisherId, false);
        // Field 62 is skipped.
        SafeParcelWriter.writeParcelable(dest, 63, this.mediaSettings, flags, false);
        SafeParcelWriter.writeString(dest, 64, this.bundleId, false);
        SafeParcelWriter.writeBundle(dest, 65, this.callerExtras, false);
        // Goes back to headerStart and writes the total byte length of everything written since.
        // Any added field must be written before this call, or it falls outside the object.
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Parameters follow the field numbers except deferredLoad (field 40), which comes right after
     * density (34) and before screenWidth (35). Many neighbouring parameters share a type such as
     * boolean, int or String, so a swapped argument still compiles.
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
        // Collections.unmodifiableList wraps rather than copies, so later changes to the caller's
        // list still show through, though this field cannot be used to change it.
        this.excludedAdapters = excludedAdapters == null ? Collections.emptyList() : Collections.unmodifiableList(excludedAdapters);
        this.adapterExtras = adapterExtras;
        this.testMode = testMode;
        this.versionCode = versionCode;
        this.targetSdk = targetSdk;
        this.scaleFactor = scaleFactor;
        this.locale = locale;
        this.timestamp = timestamp;
        this.webViewInfo = webViewInfo;
        // Same null-to-empty rule as excludedAdapters.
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
