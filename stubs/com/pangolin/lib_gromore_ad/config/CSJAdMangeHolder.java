/*
 * Calls return at once without touching the activity.
 */
package com.pangolin.lib_gromore_ad.config;

import android.app.Activity;

/**
 * Stand-in for the ad service, which is not rebuilt here: the interstitial ad call shows no ad.
 */
public final class CSJAdMangeHolder {
  private CSJAdMangeHolder() {
  }

  public static void loadInterstitialFullAd(Activity activity, String tag) {
  }
}
