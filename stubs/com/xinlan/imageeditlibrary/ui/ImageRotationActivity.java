package com.xinlan.imageeditlibrary.ui;

import android.content.Context;

import com.xinlan.imageeditlibrary.ShowImageActivity;

/**
 * Stand-in for the image-editor library's rotation screen (not served here): shows the picture it was given.
 */
public class ImageRotationActivity extends ShowImageActivity {
  public static void start(Context context, String path) {
    start(context, ImageRotationActivity.class, path);
  }
}
