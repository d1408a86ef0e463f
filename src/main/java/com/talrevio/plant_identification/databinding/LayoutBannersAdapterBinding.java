/*
 * Exposes the single ImageView of layout_banners_adapter as the final field image, and offers
 * static ways to get a binding for that layout. All inflate overloads go through
 * ViewDataBinding.inflateInternal and both bind overloads through ViewDataBinding.bind, each keyed
 * by R.layout.layout_banners_adapter. Overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass assigns the field once, in the constructor.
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

/**
 * Base class for layout_banners_adapter.
 */
public abstract class LayoutBannersAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount sizes the base class's observed-field slots; LayoutBannersAdapterBindingImpl
   * passes 0 because nothing is observed.
   */
  protected LayoutBannersAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static LayoutBannersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutBannersAdapterBinding>inflateInternal(inflater, R.layout.layout_banners_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannersAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add its root to a container.
    return ViewDataBinding.<LayoutBannersAdapterBinding>inflateInternal(inflater, R.layout.layout_banners_adapter, null, false, component);
  }

  public static LayoutBannersAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannersAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build around a view that is already
    // inflated; the cast narrows the result to this type.
    return (LayoutBannersAdapterBinding)bind(component, view, R.layout.layout_banners_adapter);
  }
}
