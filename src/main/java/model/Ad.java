/*
 * Immutable pair of a banner image Uri and the URL string a tap opens, both set once in the
 * constructor.
 */
package model;

import android.net.Uri;

/**
 * A banner: its picture and the address a tap opens.
 */
public final class Ad {
    public final Uri imageUri;
    public final String url;

    public Ad(Uri imageUri, String url) {
        this.imageUri = imageUri;
        this.url = url;
    }
}
