/*
 * Gives typed access to the views of one item_language_rv row: a flag image, the language name,
 * the main constraint layout, and a selector layout with a tick image. Instances come from the
 * static inflate or bind overloads. Those without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward, so the layout id appears only in the three
 * methods that take a component.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

public abstract class ItemLanguageRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final RelativeLayout selector;

  @NonNull
  public final ImageView tickSelector;

  /**
   * flag and tickSelector are both ImageView, so they are told apart only by argument position.
   */
  protected ItemLanguageRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag, TextView languageName, ConstraintLayout mainLay, RelativeLayout selector,
      ImageView tickSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.languageName = languageName;
    this.mainLay = mainLay;
    this.selector = selector;
    this.tickSelector = tickSelector;
  }

  @NonNull
  public static ItemLanguageRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root during inflation; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageRvBinding>inflateInternal(inflater, R.layout.item_language_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageRvBinding>inflateInternal(inflater, R.layout.item_language_rv, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_language_rv instead of inflating a new one.
   */
  public static ItemLanguageRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLanguageRvBinding)bind(component, view, R.layout.item_language_rv);
  }
}
