/*
 * Exposes the description and title TextViews of item_uses_benefits_rv as final fields, and offers
 * static ways to get a binding for that layout. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.item_uses_benefits_rv, so the data binding library
 * decides which binding object comes back. The overloads without a component argument forward to
 * their deprecated twins with DataBindingUtil.getDefaultComponent(). A subclass constructor sets
 * the view fields once, and nothing reassigns them.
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

/**
 * Base class for item_uses_benefits_rv.
 */
public abstract class ItemUsesBenefitsRvBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in views they have already found. _localFieldCount goes to ViewDataBinding to
   * size its observable-field slots, and ItemUsesBenefitsRvBindingImpl passes 0.
   */
  protected ItemUsesBenefitsRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static ItemUsesBenefitsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsesBenefitsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what inflateInternal builds. root supplies layout parameters, and
    // becomes the parent of the inflated row only when attachToRoot is true.
    return ViewDataBinding.<ItemUsesBenefitsRvBinding>inflateInternal(inflater, R.layout.item_uses_benefits_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsesBenefitsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsesBenefitsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemUsesBenefitsRvBinding>inflateInternal(inflater, R.layout.item_uses_benefits_rv, null, false, component);
  }

  public static ItemUsesBenefitsRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsesBenefitsRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the library which binding to
    // build, and the cast narrows the result to this type.
    return (ItemUsesBenefitsRvBinding)bind(component, view, R.layout.item_uses_benefits_rv);
  }
}
