/*
 * Immutable value that SuccessListener builds from each entry of a posts component. The id, title
 * and category are copied from the JSON, and the image is the parsed featured_image_thumbnail
 * string.
 */
package model;

import android.net.Uri;

/**
 * A post as the feeds list it: id, title, picture and category name.
 */
public final class SearchResult {
    public final int id;
    public final String title;
    public final Uri imageUri;
    public final String category;

    public SearchResult(int id, String title, Uri imageUri, String category) {
        this.id = id;
        this.title = title;
        this.imageUri = imageUri;
        this.category = category;
    }
}
