/*
 * Immutable value holding a post id and a slide image Uri. The constructor does no checks, so the
 * Uri may be null.
 */
package model;

import android.net.Uri;

/**
 * A headline slide: the post it opens and its large picture.
 */
public final class Article {
    public final int id;
    public final Uri imageUri;

    public Article(int id, Uri imageUri) {
        this.id = id;
        this.imageUri = imageUri;
    }
}
