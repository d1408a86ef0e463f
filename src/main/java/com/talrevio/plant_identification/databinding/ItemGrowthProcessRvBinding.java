/*
 * Binds the item_growth_process_rv layout and exposes three text views for a numbered bullet, a
 * title and a description. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view; the shorter
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the longer ones.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

public abstract class ItemGrowthProcessRvBinding extends ViewDataBinding {
  @NonNull
  public final TextView bulletNumber;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the located views in the order bulletNumber, description, title; because all
   * three are TextView, swapping two arguments still compiles but puts the wrong view in each
   * field.
   */
  protected ItemGrowthProcessRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bulletNumber, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletNumber = bulletNumber;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static ItemGrowthProcessRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrowthProcessRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGrowthProcessRvBinding>inflateInternal(inflater, R.layout.item_growth_process_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGrowthProcessRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrowthProcessRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and no layout parameters
    // from one; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ItemGrowthProcessRvBinding>inflateInternal(inflater, R.layout.item_growth_process_rv, null, false, component);
  }

  /**
   * The view must be the root of an item_growth_process_rv layout, since the lookup is keyed by
   * that layout id.
   */
  public static ItemGrowthProcessRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrowthProcessRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGrowthProcessRvBinding)bind(component, view, R.layout.item_growth_process_rv);
  }
}
