/*
 * Picasso callback for the article picture. A failed load puts the no_image drawable into the
 * page's pictureView.
 */
package com.zenmero.boldnews.ArticlePage;

import com.zenmero.boldnews.R;

import com.squareup.picasso.Callback;

public final class PictureLoadCallback implements Callback {
  /**
   * Holds the activity so that onError can reach its pictureView field.
   */
  public final ArticlePage page;


  public PictureLoadCallback(ArticlePage page) {
    this.page = page;
  }


  @Override
  public void onSuccess() {

  }

  @Override
  public void onError() {
    // Fall back to the placeholder picture
    page.pictureView.setImageResource(R.drawable.no_image);
  }
}
