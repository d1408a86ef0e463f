/*
 * Exposes the home fragment's views as fields of a ViewDataBinding base: the banner, category and
 * post lists, a CircleIndicator2, a progress bar, several text views and the swipe-refresh root. A
 * subclass fills the fields once through the constructor. The static inflate and bind overloads
 * forward the default component to ViewDataBinding with R.layout.fragment_home, which creates the
 * concrete binding. No data is bound here; callers drive each view directly.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrevio.plant_identification.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Base class for fragment_home. The swipe-refresh layout is the root view.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannersRV;

  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final TextView createPost;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView postRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView sharePost;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * Parameters run in field order. createPost, seeAll and sharePost are all TextViews, so swapping
   * them in a subclass still compiles but wires the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannersRV, RecyclerView categoriesRV, TextView createPost,
      CircleIndicator2 indicator, NestedScrollView nestedScrollView, RecyclerView postRv,
      ProgressBar progressBar, TextView seeAll, TextView sharePost,
      SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannersRV = bannersRV;
    this.categoriesRV = categoriesRV;
    this.createPost = createPost;
    this.indicator = indicator;
    this.nestedScrollView = nestedScrollView;
    this.postRv = postRv;
    this.progressBar = progressBar;
    this.seeAll = seeAll;
    this.sharePost = sharePost;
    this.swipeRefreshView = swipeRefreshView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In the fragment form with attachToRoot false, the container only supplies layout params, and
    // the caller returns getRoot for the host to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root has no parent and gets no layout params
    // from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result; view must be the fragment_home root.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
