/*
 * Gives typed access to the main layout's root LinearLayout and its five buttons, each found once
 * by id. The inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required button and throws with the resource name of the first one missing, so a built binding
 * never holds a null view.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * The launcher's five buttons under a LinearLayout root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cutting;

  @NonNull
  public final Button edit;

  @NonNull
  public final Button filter;

  @NonNull
  public final Button rotation;

  @NonNull
  public final Button watermark;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button cutting,
      @NonNull Button edit, @NonNull Button filter, @NonNull Button rotation,
      @NonNull Button watermark) {
    this.rootView = rootView;
    this.cutting = cutting;
    this.edit = edit;
    this.filter = filter;
    this.rotation = rotation;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, because inflating with attach
    // set returns the parent instead of the layout root that bind needs. So attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // naming the first missing button for the message below.
    missingId: {
      id = R.id.cutting;
      Button cutting = ViewBindings.findChildViewById(rootView, id);
      if (cutting == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.filter;
      Button filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.rotation;
      Button rotation = ViewBindings.findChildViewById(rootView, id);
      if (rotation == null) {
        break missingId;
      }

      id = R.id.watermark;
      Button watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, cutting, edit, filter, rotation,
          watermark);
    }
    // getResourceName gives the full name, for example com.evraria.module_main:id/edit when the
    // edit button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
