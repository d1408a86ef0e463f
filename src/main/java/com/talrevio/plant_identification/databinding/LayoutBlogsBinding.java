/*
 * Exposes blogImg, blogTag and blogText from layout_blogs as final fields, and offers static ways
 * to get a binding for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, each keyed
 * by R.layout.layout_blogs, so the library picks the binding object. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass assigns the three view references once,
 * in the constructor.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

/**
 * Base class for layout_blogs.
 */
public abstract class LayoutBlogsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blogImg;

  @NonNull
  public final TextView blogTag;

  @NonNull
  public final TextView blogText;

  /**
   * The subclass passes the views already found, in the order image, tag, text. _localFieldCount
   * sizes the observed-field slots, and LayoutBlogsBindingImpl passes 0.
   */
  protected LayoutBlogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blogImg, TextView blogTag, TextView blogText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogImg = blogImg;
    this.blogTag = blogTag;
    this.blogText = blogText;
  }

  @NonNull
  public static LayoutBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutBlogsBinding>inflateInternal(inflater, R.layout.layout_blogs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned binding's root has no parent; the caller adds it to a container.
    return ViewDataBinding.<LayoutBlogsBinding>inflateInternal(inflater, R.layout.layout_blogs, null, false, component);
  }

  public static LayoutBlogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build around a view that is already
    // inflated; the cast narrows the result to this type.
    return (LayoutBlogsBinding)bind(component, view, R.layout.layout_blogs);
  }
}
