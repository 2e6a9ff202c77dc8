/*
 * Passed to AdsInitializer as an init callback that deliberately does nothing.
 */
package com.zenmero.boldnews.ArticlePage;

import app.init.InitListener;

public final class EmptyActionListener implements InitListener {
  @Override
  public void onInitialized() {
  }
}
