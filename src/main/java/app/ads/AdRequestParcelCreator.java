/*
 * Rebuilds an AdRequestParcel from a parcel in the SafeParcel layout. The object header gives the
 * offset where this object's data ends. The loop then reads one field header at a time, picks a
 * local by the field id in its low 16 bits, and lets the matching SafeParcelReader call consume
 * that field's bytes. Once the end offset is reached and checked, every local is handed to the
 * AdRequestParcel constructor in one call. newArray serves Parcel's typed-array reads of the same
 * type.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads back the tagged fields that AdRequestParcel.writeToParcel writes. Fields that never appear
 * keep their defaults: 0, false or null.
 */
public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public final AdRequestParcel createFromParcel(Parcel parcel) {
        // validateObjectHeader reads this object's own header and returns the absolute position
        // just past its data. The loop stops there rather than at the end of the parcel, so data
        // written after this object is left for whoever reads next.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int clientVersion = 0;
        Bundle extras = null;
        String adUnitId = null;
        ApplicationInfo appInfo = null;
        PackageInfo packageInfo = null;
        String contentUrl = null;
        String requestId = null;
        String appIdentifier = null;
        Bundle mediationExtras = null;
        int deviceFlags = 0;
        List<String> keywords = null;
        Bundle adapterExtras = null;
        boolean testMode = false;
        int versionCode = 0;
        int targetSdk = 0;
        float scaleFactor = 0f;
        String locale = null;
        long timestamp = 0L;
        String webViewInfo = null;
        List<String> testDevices = null;
        String cookieHeader = null;
        List<String> excludedAdapters = null;
        long startTime = 0L;
        String userAgent = null;
        float density = 0f;
        int screenWidth = 0;
        int screenHeight = 0;
        boolean forceAdRefresh = false;
        String sessionToken = null;
        boolean deferredLoad = false;
        String clientToken = null;
        boolean isNonPersonalized = false;
        int rotation = 0;
        Bundle sharedExtras = null;
        String adTypeName = null;
        boolean requiresVideo = false;
        Bundle networkExtras = null;
        String brand = null;
        String model = null;
        String manufacturer = null;
        boolean isEmulator = false;
        List<Integer> adWidths = null;
        String countryCode = null;
        List<String> adUnitList = null;
        int minimumLifetime = 0;
        boolean hasPermission = false;
        boolean isTrusted = false;
        boolean debugMode = false;
        ArrayList<String> pendingUrls = null;
        String publisherId = null;
        String bundleId = null;
        Bundle callerExtras = null;
        // Each pass consumes exactly one field, header and body, so dataPosition only moves
        // forward. The loop ends once it reaches or passes end.
        while (parcel.dataPosition() < end) {
            // The header packs the field id in its low 16 bits and the field's size in its high
            // bits. Every read or create call below takes the header so that it knows how many
            // bytes to consume. For example, 0x00040001 is id 1 with 4 bytes, read as
            // clientVersion.
            int header = parcel.readInt();
            // Masking with 65535 (0xFFFF) keeps only the id, so 0x00040001 becomes 1.
            switch (header & 65535) {
                // Ids are not contiguous, and each case overwrites its local. If an id appears
                // twice, the later value wins.
                case 1: clientVersion = SafeParcelReader.readInt(parcel, header); break;
                case 2: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 5: adUnitId = SafeParcelReader.createString(parcel, header); break;
                case 6: appInfo = SafeParcelReader.createParcelable(parcel, header, ApplicationInfo.CREATOR); break;
                case 7: packageInfo = SafeParcelReader.createParcelable(parcel, header, PackageInfo.CREATOR); break;
                case 8: contentUrl = SafeParcelReader.createString(parcel, header); break;
                case 9: requestId = SafeParcelReader.createString(parcel, header); break;
                case 10: appIdentifier = SafeParcelReader.createString(parcel, header); break;
                case 12: mediationExtras = SafeParcelReader.createBundle(parcel, header); break;
                case 13: deviceFlags = SafeParcelReader.readInt(parcel, header); break;
                case 14: keywords = SafeParcelReader.createStringList(parcel, header); break;
                case 15: adapterExtras = SafeParcelReader.createBundle(parcel, header); break;
                case 16: testMode = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: versionCode = SafeParcelReader.readInt(parcel, header); break;
                case 19: targetSdk = SafeParcelReader.readInt(parcel, header); break;
                case 20: scaleFactor = SafeParcelReader.readFloat(parcel, header); break;
                case 21: locale = SafeParcelReader.createString(parcel, header); break;
                case 25: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 26: webViewInfo = SafeParcelReader.createString(parcel, header); break;
                case 27: testDevices = SafeParcelReader.createStringList(parcel, header); break;
                case 28: cookieHeader = SafeParcelReader.createString(parcel, header); break;
                case 30: excludedAdapters = SafeParcelReader.createStringList(parcel, header); break;
                case 31: startTime = SafeParcelReader.readLong(parcel, header); break;
                case 33: userAgent = SafeParcelReader.createString(parcel, header); break;
                case 34: density = SafeParcelReader.readFloat(parcel, header); break;
                case 35: screenWidth = SafeParcelReader.readInt(parcel, header); break;
                case 36: screenHeight = SafeParcelReader.readInt(parcel, header); break;
                case 37: forceAdRefresh = SafeParcelReader.readBoolean(parcel, header); break;
                case 39: sessionToken = SafeParcelReader.createString(parcel, header); break;
                case 40: deferredLoad = SafeParcelReader.readBoolean(parcel, header); break;
                case 41: clientToken = SafeParcelReader.createString(parcel, header); break;
                case 42: isNonPersonalized = SafeParcelReader.readBoolean(parcel, header); break;
                case 43: rotation = SafeParcelReader.readInt(parcel, header); break;
                case 44: sharedExtras = SafeParcelReader.createBundle(parcel, header); break;
                case 45: adTypeName = SafeParcelReader.createString(parcel, header); break;
                case 47: requiresVideo = SafeParcelReader.readBoolean(parcel, header); break;
                case 48: networkExtras = SafeParcelReader.createBundle(parcel, header); break;
                case 49: brand = SafeParcelReader.createString(parcel, header); break;
                case 50: model = SafeParcelReader.createString(parcel, header); break;
                case 51: manufacturer = SafeParcelReader.createString(parcel, header); break;
                case 52: isEmulator = SafeParcelReader.readBoolean(parcel, header); break;
                case 53: adWidths = SafeParcelReader.createIntegerList(parcel, header); break;
                case 54: countryCode = SafeParcelReader.createString(parcel, header); break;
                case 55: adUnitList = SafeParcelReader.createStringList(parcel, header); break;
                case 56: minimumLifetime = SafeParcelReader.readInt(parcel, header); break;
                case 57: hasPermission = SafeParcelReader.readBoolean(parcel, header); break;
                case 58: isTrusted = SafeParcelReader.readBoolean(parcel, header); break;
                case 59: debugMode = SafeParcelReader.readBoolean(parcel, header); break;
                case 60: pendingUrls = SafeParcelReader.createStringList(parcel, header); break;
                case 61: publisherId = SafeParcelReader.createString(parcel, header); break;
                case 64: bundleId = SafeParcelReader.createString(parcel, header); break;
                case 65: callerExtras = SafeParcelReader.createBundle(parcel, header); break;
                // skipUnknownField moves past the field by the size in its header, which keeps the
                // loop aligned on the next header instead of misreading body bytes as one.
                default:
                    // Unknown ids are skipped, and so are the nested SDK fields (3, 4, 11, 29, 46
                    // and 63): their types are held here only as interfaces with no creator, so
                    // they come back null.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd throws if the position is not exactly end, for instance when a field was
        // read with a size that differs from the one written.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments are positional, so a new field's local must be inserted at its place in
        // the constructor's parameter list, not by field id. The six null literals go to the
        // nested fields the default branch never reads.
        return new AdRequestParcel(clientVersion, extras, null, null, adUnitId, appInfo, packageInfo, contentUrl, requestId, appIdentifier, null, mediationExtras, deviceFlags, keywords, adapterExtras, testMode, versionCode, targetSdk, scaleFactor, locale, timestamp, webViewInfo, testDevices, cookieHeader, null, excludedAdapters, startTime, userAgent, density, deferredLoad, screenWidth, screenHeight, forceAdRefresh, sessionToken, clientToken, isNonPersonalized, rotation, sharedExtras, adTypeName, null, requiresVideo, networkExtras, brand, model, manufacturer, isEmulator, adWidths, countryCode, adUnitList, minimumLifetime, hasPermission, isTrusted, debugMode, pendingUrls, publisherId, null, bundleId, callerExtras);
    }

    @Override
    public final AdRequestParcel[] newArray(int size) {
        // The elements are all null. Parcel fills them after calling this when it reads an array
        // of AdRequestParcel.
        return new AdRequestParcel[size];
    }
}
