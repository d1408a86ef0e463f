/*
 * Declares the data-binding holder for the one-image layout, exposing its single ImageView. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id. The overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

public abstract class LayoutOneImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Passes the binding component, the root and the count of observed local fields to
   * ViewDataBinding, which manages them; this class adds only the img reference.
   */
  protected LayoutOneImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static LayoutOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates layout_one_image and returns the binding it creates for it; the type
    // argument only narrows that result.
    return ViewDataBinding.<LayoutOneImageBinding>inflateInternal(inflater, R.layout.layout_one_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload but with a null root and attachToRoot false, so the caller
    // adds the returned root to a container.
    return ViewDataBinding.<LayoutOneImageBinding>inflateInternal(inflater, R.layout.layout_one_image, null, false, component);
  }

  public static LayoutOneImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOneImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view to its binding for layout_one_image instead of inflating anew.
    return (LayoutOneImageBinding)bind(component, view, R.layout.layout_one_image);
  }
}
