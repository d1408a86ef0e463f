/*
 * Gives typed access to the single postImg view of item_profile_posts_rv, plus static factories
 * that inflate the layout or bind an existing view. All of them pass
 * R.layout.item_profile_posts_rv to the base class, which returns the concrete subclass. Overloads
 * without a component argument use DataBindingUtil's default component.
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
 * Base class for item_profile_posts_rv.
 */
public abstract class ItemProfilePostsRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView postImg;

  /**
   * Called by the subclass with the ImageView that mapBindings found; the field then stays fixed.
   */
  protected ItemProfilePostsRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView postImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postImg = postImg;
  }

  @NonNull
  public static ItemProfilePostsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePostsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. If it is false, the tree stays detached,
    // and root, when given, only supplies layout parameters.
    return ViewDataBinding.<ItemProfilePostsRvBinding>inflateInternal(inflater, R.layout.item_profile_posts_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfilePostsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePostsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is detached.
    return ViewDataBinding.<ItemProfilePostsRvBinding>inflateInternal(inflater, R.layout.item_profile_posts_rv, null, false, component);
  }

  public static ItemProfilePostsRvBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfilePostsRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id, and the result is cast to this type.
    return (ItemProfilePostsRvBinding)bind(component, view, R.layout.item_profile_posts_rv);
  }
}
