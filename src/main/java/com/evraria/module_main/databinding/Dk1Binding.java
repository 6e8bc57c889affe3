/*
 * Wraps the dk1 layout, a LinearLayout with four TextViews for date, time, location and
 * latitude/longitude. It can inflate dk1 itself, but ActivityPreviewViewBinding calls bind
 * directly on the included root, so these ids, which DkBinding shares, are resolved only within
 * this subtree.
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

public final class Dk1Binding implements ViewBinding {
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

  private Dk1Binding(@NonNull LinearLayout rootView, @NonNull TextView date,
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
  public static Dk1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dk1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached makes the call return the dk1 root that bind casts to LinearLayout;
    // attaching happens afterwards and only when asked, with a non-null parent required.
    View root = inflater.inflate(R.layout.dk1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dk1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run as date, latitude_longitude, location, time; the first that returns null ends
    // the block with id still set to it, so a dk1 lacking only time yields a message with the
    // resource name of time.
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

      return new Dk1Binding((LinearLayout) rootView, date, latitudeLongitude, location, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
