/*
 * Holds the view reference for the item_colors_rv layout and offers static ways to get one: the
 * inflate overloads create that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward, so every path ends in one of the variants
 * that take a component.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

public abstract class ItemColorsRvBinding extends ViewDataBinding {
  /**
   * Card at the root of the item, set once by the constructor, which subclasses call with the view
   * they have located.
   */
  @NonNull
  public final CardView parentCard;

  protected ItemColorsRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView parentCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentCard = parentCard;
  }

  @NonNull
  public static ItemColorsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root still supplies layout parameters, but the
    // view is not added to it.
    return ViewDataBinding.<ItemColorsRvBinding>inflateInternal(inflater, R.layout.item_colors_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorsRvBinding>inflateInternal(inflater, R.layout.item_colors_rv, null, false, component);
  }

  public static ItemColorsRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorsRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColorsRvBinding)bind(component, view, R.layout.item_colors_rv);
  }
}
