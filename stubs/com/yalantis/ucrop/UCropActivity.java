package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen, which PictureSelector's crop engine needs and no registry serves here:
 * it writes the picture it gets (the intent's data) unchanged to the destination given as
 * MediaStore.EXTRA_OUTPUT and returns that destination as the crop result.
 */
public class UCropActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Uri destination = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    try (InputStream in = getContentResolver().openInputStream(getIntent().getData());
        OutputStream out = getContentResolver().openOutputStream(destination)) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destination));
    } catch (Exception e) {
      // A failed copy gives RESULT_CANCELED in this stub, unlike uCrop, which returns
      // UCrop.RESULT_ERROR with the error attached.
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}
