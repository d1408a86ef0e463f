/*
 * Declares typed references to the create-post screen's views as a data-binding class: a subclass
 * constructor fills the fields once, and the static factories produce instances. The inflate
 * overloads differ only in whether a parent and a binding component are given. Those without a
 * component fetch DataBindingUtil's default and forward, so all inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_create_post. bind follows the same
 * default-component pattern for an already inflated view.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.plant_identification.R;

/**
 * Abstract because a concrete subclass such as ActivityCreatePostBindingImpl supplies the
 * constructor arguments and the rebinding methods the base class calls.
 */
public abstract class ActivityCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFram;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout cardView3;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView getAutoLocation;

  @NonNull
  public final ProgressBar imageUploadProgressBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout postBtn;

  @NonNull
  public final EditText postDescription;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final EditText postLocation;

  @NonNull
  public final EditText postTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView spinnerTV;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Protected, so only subclasses create instances. _localFieldCount is the number of observable
   * fields the base class tracks, and the view arguments are stored as passed.
   */
  protected ActivityCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFram, ImageView backBtn, ConstraintLayout cardView3,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout9, TextView getAutoLocation,
      ProgressBar imageUploadProgressBar, ImageView imageView, ImageView imageView1,
      ImageView imageView55, LinearLayout linearLayout4, ConstraintLayout postBtn,
      EditText postDescription, ImageView postImg, EditText postLocation, EditText postTitle,
      ProgressBar progressBar, ShimmerFrameLayout shimmerLayout, Spinner spinner, TextView spinnerTV,
      TextView textView4, RelativeLayout toolbar) {
    // The base constructor runs first and records the component, the root and the observable-field
    // slots before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFram = adFram;
    this.backBtn = backBtn;
    this.cardView3 = cardView3;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout9 = constraintLayout9;
    this.getAutoLocation = getAutoLocation;
    this.imageUploadProgressBar = imageUploadProgressBar;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView55 = imageView55;
    this.linearLayout4 = linearLayout4;
    this.postBtn = postBtn;
    this.postDescription = postDescription;
    this.postImg = postImg;
    this.postLocation = postLocation;
    this.postTitle = postTitle;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.spinner = spinner;
    this.spinnerTV = spinnerTV;
    this.textView4 = textView4;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component, keeping
    // the same parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding for it. The result is the
    // concrete subclass, returned as this type.
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for R.layout.activity_create_post, and the cast narrows
    // that result to this class.
    return (ActivityCreatePostBinding)bind(component, view, R.layout.activity_create_post);
  }
}
