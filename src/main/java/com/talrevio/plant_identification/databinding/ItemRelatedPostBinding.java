/*
 * Gives typed access to the postImg view of item_related_post, plus static factories that inflate
 * the layout or wrap a view already inflated from it. Each factory hands
 * R.layout.item_related_post to the base class and gets back the concrete subclass. Calls without
 * a component use DataBindingUtil's default component.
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
 * Base class for item_related_post.
 */
public abstract class ItemRelatedPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView postImg;

  /**
   * Only the subclass calls this, passing the ImageView found during mapping.
   */
  protected ItemRelatedPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView postImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postImg = postImg;
  }

  @NonNull
  public static ItemRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree joins root. If it is false, root, when given, only
    // lends layout parameters.
    return ViewDataBinding.<ItemRelatedPostBinding>inflateInternal(inflater, R.layout.item_related_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelatedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ItemRelatedPostBinding>inflateInternal(inflater, R.layout.item_related_post, null, false, component);
  }

  public static ItemRelatedPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelatedPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the item_related_post id and casts the result to this type.
    return (ItemRelatedPostBinding)bind(component, view, R.layout.item_related_post);
  }
}
