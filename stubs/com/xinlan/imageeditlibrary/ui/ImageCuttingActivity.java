package com.xinlan.imageeditlibrary.ui;

import android.content.Context;

import com.xinlan.imageeditlibrary.ShowImageActivity;

/**
 * Stand-in for the image-editor library's cutting screen (not served here): shows the picture it was given.
 */
public class ImageCuttingActivity extends ShowImageActivity {
  public static void start(Context context, String path) {
    start(context, ImageCuttingActivity.class, path);
  }
}
