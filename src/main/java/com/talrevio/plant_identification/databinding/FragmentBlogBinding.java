/*
 * Exposes the blog fragment's three RecyclerViews and its scroll container as fields of a
 * ViewDataBinding base, set once by FragmentBlogBindingImpl. The fragment overload takes a
 * container and attachToRoot, and another overload inflates with no parent; both forward the
 * default component into ViewDataBinding with R.layout.fragment_blog. bind wraps a tree that was
 * already inflated.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.plant_identification.R;

/**
 * Base class for fragment_blog. The scroll view is the root view.
 */
public abstract class FragmentBlogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blogRV;

  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView popularRV;

  /**
   * Three parameters share the RecyclerView type, so the Impl must follow the order blogRV,
   * categoriesRV, popularRV to put each list in its own field.
   */
  protected FragmentBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blogRV, RecyclerView categoriesRV, NestedScrollView nestedScrollView,
      RecyclerView popularRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogRV = blogRV;
    this.categoriesRV = categoriesRV;
    this.nestedScrollView = nestedScrollView;
    this.popularRV = popularRV;
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // From a fragment's onCreateView, pass attachToRoot false; the fragment host attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogBinding>inflateInternal(inflater, R.layout.fragment_blog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogBinding>inflateInternal(inflater, R.layout.fragment_blog, null, false, component);
  }

  public static FragmentBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; view must be the root inflated from fragment_blog.
    return (FragmentBlogBinding)bind(component, view, R.layout.fragment_blog);
  }
}
