/*
 * Immutable value holding everything a preview row shows: post id, category label, title, date as
 * a plain string, image Uri and excerpt. Nothing is parsed or checked when it is constructed, so
 * any of the reference fields may be null.
 */
package model;

import android.net.Uri;

/**
 * A post preview under an article: divider is the category shown above it and content the
 * excerpt.
 */
public final class PreviewItem {
    public final int id;
    public final String divider;
    public final String title;
    public final String date;
    public final Uri imageUri;
    public final String content;

    public PreviewItem(int id, String divider, String title, String date, Uri imageUri, String content) {
        this.id = id;
        this.divider = divider;
        this.title = title;
        this.date = date;
        this.imageUri = imageUri;
        this.content = content;
    }
}
