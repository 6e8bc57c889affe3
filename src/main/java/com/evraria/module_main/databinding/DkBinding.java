/*
 * Gives typed access to the four TextViews of the dk layout, whose root is a LinearLayout.
 * ActivityPreviewViewBinding binds it through the root of its include, and Dk1Binding uses the
 * same four ids, so each binding must be handed its own subtree's root for the lookups to land on
 * the right views.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class DkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView latitudeLongitude;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView time;

  private DkBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView latitudeLongitude, @NonNull TextView location, @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.latitudeLongitude = latitudeLongitude;
    this.location = location;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The unattached inflate returns the dk root itself, which bind needs; when attachToParent is
    // true the root is then added to parent, so parent must not be null.
    View root = inflater.inflate(R.layout.dk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up; after a break it still names the view that was not
    // found, which is what the thrown message reports.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.latitude_longitude;
      TextView latitudeLongitude = ViewBindings.findChildViewById(rootView, id);
      if (latitudeLongitude == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout, so when bound from an include the dk
      // root must stay a LinearLayout or this line fails.
      return new DkBinding((LinearLayout) rootView, date, latitudeLongitude, location, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
