/*
 * Data-binding holder for the popular-item layout, giving typed access to a CardView, an ImageView
 * and a title TextView. Callers inflate or bind through the static methods. Each static method
 * without a component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * which calls into ViewDataBinding with layout_popular.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

public abstract class LayoutPopularBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView popularImg;

  @NonNull
  public final TextView popularTitle;

  protected LayoutPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, ImageView popularImg, TextView popularTitle) {
    // Hands the component, root and local field count to ViewDataBinding unchanged, then keeps the
    // three view references as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.popularImg = popularImg;
    this.popularTitle = popularTitle;
  }

  @NonNull
  public static LayoutPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout joins root, but the framework still returns
    // the binding for the layout itself.
    return ViewDataBinding.<LayoutPopularBinding>inflateInternal(inflater, R.layout.layout_popular, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Runs with a null root and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutPopularBinding>inflateInternal(inflater, R.layout.layout_popular, null, false, component);
  }

  public static LayoutPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the framework's generic result for layout_popular to this type.
    return (LayoutPopularBinding)bind(component, view, R.layout.layout_popular);
  }
}
