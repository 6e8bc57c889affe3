/*
 * Never writes to the output path or sets a result, unlike the library's editor, which saves its
 * edit there.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;

import com.xinlan.imageeditlibrary.ShowImageActivity;

/**
 * Stand-in for the image-editor library's editor screen (not served here): started for a result with the
 * picture, the output path and the position, it shows the picture and nothing more.
 */
public class EditImageActivity extends ShowImageActivity {
  public static final String EXTRA_OUTPUT = "output";
  public static final String EXTRA_POSITION = "position";

  public static void start(Activity context, String editImagePath, String outputPath, int requestCode,
      int position) {
    Intent intent = new Intent(context, EditImageActivity.class)
        .putExtra(EXTRA_PATH, editImagePath)
        .putExtra(EXTRA_OUTPUT, outputPath)
        .putExtra(EXTRA_POSITION, position);
    context.startActivityForResult(intent, requestCode);
  }
}
