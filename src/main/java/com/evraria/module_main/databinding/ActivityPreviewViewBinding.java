/*
 * Wraps activity_preview_view, a LinearLayout holding a ConstraintLayout, a CameraX PreviewView, a
 * button and two included sub-layouts bound through DkBinding and Dk1Binding. inflate builds the
 * tree and passes its root to bind, which resolves each child in a fixed order and either returns
 * a binding holding all of them or throws naming the first id not found.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityPreviewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Holds a nested binding rather than a view, so the included date, time, location and
   * latitude/longitude TextViews are reached as include.date and the like.
   */
  @NonNull
  public final DkBinding include;

  @NonNull
  public final Dk1Binding include1;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Button takePictureButton;

  private ActivityPreviewViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull DkBinding include,
      @NonNull Dk1Binding include1, @NonNull PreviewView previewView,
      @NonNull Button takePictureButton) {
    this.rootView = rootView;
    this.cl = cl;
    this.include = include;
    this.include1 = include1;
    this.previewView = previewView;
    this.takePictureButton = takePictureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root that bind casts to
    // LinearLayout; a true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.include;
      // dk and dk1 both use the ids date, latitude_longitude, location and time, so each include
      // is found by its own id and bound on its own root, keeping those four lookups inside the
      // right subtree instead of matching the first date anywhere in the tree.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // A child missing inside the include makes DkBinding.bind throw its own exception, so the
      // message then names that inner id, not include.
      DkBinding binding_include = DkBinding.bind(include);

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      Dk1Binding binding_include1 = Dk1Binding.bind(include1);

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.take_picture_button;
      Button takePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (takePictureButton == null) {
        break missingId;
      }

      return new ActivityPreviewViewBinding((LinearLayout) rootView, cl, binding_include,
          binding_include1, previewView, takePictureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
