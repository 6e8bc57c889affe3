/*
 * Wraps item_home_fir, a ConstraintLayout holding one ShapeableImageView; inflate creates it and
 * bind resolves that single child.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class ItemHomeFirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView firSi;

  private ItemHomeFirBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView firSi) {
    this.rootView = rootView;
    this.firSi = firSi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind receive the item's ConstraintLayout root instead of parent;
    // attachToParent true adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_fir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFirBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: a failed lookup throws at once with the
    // resource name of fir_si, and a found one goes straight into the binding.
    int id = R.id.fir_si;
    ShapeableImageView firSi = ViewBindings.findChildViewById(rootView, id);
    if (firSi == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeFirBinding((ConstraintLayout) rootView, firSi);
  }
}
