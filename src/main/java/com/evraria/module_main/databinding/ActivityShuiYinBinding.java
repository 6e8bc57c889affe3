/*
 * Wraps activity_shui_yin, whose root is a NestedScrollView, exposing eight et views, an
 * ImageView, three buttons, a TitleBar and the wenz LinearLayout. inflate creates the tree and
 * bind resolves all fourteen children in declaration order; the binding is built only when every
 * lookup succeeds, otherwise a NullPointerException names the first missing id.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityShuiYinBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * et1, et2, et3 and et6 are typed TextView while et4, et5, et7 and et8 are EditText; bind
   * assigns each lookup to these types, so if the layout changes a view's class the field type
   * must change too, or bind fails with a cast error.
   */
  @NonNull
  public final TextView et1;

  @NonNull
  public final TextView et2;

  @NonNull
  public final TextView et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final TextView et6;

  @NonNull
  public final EditText et7;

  @NonNull
  public final EditText et8;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button save;

  @NonNull
  public final Button selectImage;

  @NonNull
  public final Button start;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final LinearLayout wenz;

  private ActivityShuiYinBinding(@NonNull NestedScrollView rootView, @NonNull TextView et1,
      @NonNull TextView et2, @NonNull TextView et3, @NonNull EditText et4, @NonNull EditText et5,
      @NonNull TextView et6, @NonNull EditText et7, @NonNull EditText et8,
      @NonNull ImageView image, @NonNull Button save, @NonNull Button selectImage,
      @NonNull Button start, @NonNull TitleBar tb, @NonNull LinearLayout wenz) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.et8 = et8;
    this.image = image;
    this.save = save;
    this.selectImage = selectImage;
    this.start = start;
    this.tb = tb;
    this.wenz = wenz;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuiYinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuiYinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the NestedScrollView itself rather
    // than parent; with attachToParent true it is added afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_shui_yin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuiYinBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup so a break carries it out; when several views are
    // missing only the first in this order is reported, e.g. with save and tb both absent the
    // message names save and tb is never looked up.
    missingId: {
      id = R.id.et1;
      TextView et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      TextView et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      TextView et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      EditText et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et6;
      TextView et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.et7;
      EditText et7 = ViewBindings.findChildViewById(rootView, id);
      if (et7 == null) {
        break missingId;
      }

      id = R.id.et8;
      EditText et8 = ViewBindings.findChildViewById(rootView, id);
      if (et8 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectImage;
      Button selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.wenz;
      LinearLayout wenz = ViewBindings.findChildViewById(rootView, id);
      if (wenz == null) {
        break missingId;
      }

      // The cast requires the given root to be a NestedScrollView; a different root fails here
      // even after all fourteen children were found.
      return new ActivityShuiYinBinding((NestedScrollView) rootView, et1, et2, et3, et4, et5, et6,
          et7, et8, image, save, selectImage, start, tb, wenz);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // that int back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
