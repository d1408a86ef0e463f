/*
 * Holds only the LinearLayout root of admob_native_nomedi_medium_layout, so callers find any child
 * views themselves through getRoot. inflate and bind share one path: inflation with optional
 * attachment to a parent, then a null check and a cast in bind.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrevio.plant_identification.R;

/**
 * Binding for the admob_native_nomedi_medium_layout layout. It has no views with ids, so it holds only the root.
 */
public final class AdmobNativeNomediMediumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdmobNativeNomediMediumLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeNomediMediumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeNomediMediumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the returned root is the layout's own
    // view, not parent.
    View root = inflater.inflate(R.layout.admob_native_nomedi_medium_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeNomediMediumLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException; no child ids are checked.
    return new AdmobNativeNomediMediumLayoutBinding((LinearLayout) rootView);
  }
}
