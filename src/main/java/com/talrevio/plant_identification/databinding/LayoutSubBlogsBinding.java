/*
 * Data-binding holder for the sub-blog item layout, exposing a description TextView, an ImageView
 * and a title TextView. Inflation and binding go through four inflate statics and two bind
 * statics. The overloads that take a component are marked deprecated. The others reach them by
 * supplying DataBindingUtil's default component, so every path ends in ViewDataBinding with
 * layout_sub_blogs.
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

public abstract class LayoutSubBlogsBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView subImg;

  @NonNull
  public final TextView titleTv;

  protected LayoutSubBlogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTv, ImageView subImg, TextView titleTv) {
    // The view references are stored after super has set up the binding state from the component,
    // root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.subImg = subImg;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutSubBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout joins root only when attachToRoot is true, and the returned binding
    // always belongs to layout_sub_blogs.
    return ViewDataBinding.<LayoutSubBlogsBinding>inflateInternal(inflater, R.layout.layout_sub_blogs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the tree detached for the caller to place.
    return ViewDataBinding.<LayoutSubBlogsBinding>inflateInternal(inflater, R.layout.layout_sub_blogs, null, false, component);
  }

  public static LayoutSubBlogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubBlogsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to layout_sub_blogs without inflating again.
    return (LayoutSubBlogsBinding)bind(component, view, R.layout.layout_sub_blogs);
  }
}
