/*
 * Immutable value of id, display name and logo Uri. CategoryListAdapter shows the name, and
 * CategoryListClickListener passes the id and name to PostPage.
 */
package model;

import android.net.Uri;

/**
 * A news category with its logo.
 */
public final class Category {
    public final int id;
    public final String name;
    public final Uri imageUri;

    public Category(int id, String name, Uri imageUri) {
        this.id = id;
        this.name = name;
        this.imageUri = imageUri;
    }
}
