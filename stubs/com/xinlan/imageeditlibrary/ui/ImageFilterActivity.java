package com.xinlan.imageeditlibrary.ui;

import android.content.Context;

import com.xinlan.imageeditlibrary.ShowImageActivity;

/**
 * Stand-in for the image-editor library's filter screen (not served here): shows the picture it was given.
 */
public class ImageFilterActivity extends ShowImageActivity {
  public static void start(Context context, String path) {
    start(context, ImageFilterActivity.class, path);
  }
}
