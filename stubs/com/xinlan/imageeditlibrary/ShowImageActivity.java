/*
 * Decodes the path extra into a single ImageView; a path that fails to decode leaves the view
 * empty.
 */
package com.xinlan.imageeditlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Stand-in for the image-editor library, which no registry serves here: the base of its four screen
 * stand-ins. Each shows the picture it was given and nothing more.
 */
public class ShowImageActivity extends Activity {
  public static final String EXTRA_PATH = "path";

  protected static void start(Context context, Class<?> screen, String path) {
    context.startActivity(new Intent(context, screen).putExtra(EXTRA_PATH, path));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImageView image = new ImageView(this);
    image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_PATH)));
    setContentView(image);
  }
}
