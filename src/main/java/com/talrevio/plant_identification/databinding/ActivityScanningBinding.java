/*
 * Gives typed, non-null references to the nineteen views of the activity_scanning layout, so
 * callers reach them without looking them up by ID. The static inflate methods build a new view
 * tree from that layout. The bind methods wrap a view tree that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component to its sibling overload.
 * All instances come from the protected constructor, which a concrete subclass calls with the
 * views it resolved, so each field is set once and never reassigned.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.plant_identification.R;

public abstract class ActivityScanningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationView;

  @NonNull
  public final AppCompatButton auto;

  @NonNull
  public final MaterialCardView cardCropped;

  @NonNull
  public final ImageView greenTick1;

  @NonNull
  public final ImageView greenTick2;

  @NonNull
  public final ImageView greenTick3;

  @NonNull
  public final ImageView imageCropped;

  @NonNull
  public final ImageView imageMask;

  @NonNull
  public final ImageView imageScanned;

  /**
   * Holds a RelativeLayout, not an ImageView, so image methods cannot be called on it.
   */
  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LottieAnimationView loadingAnimationView1;

  @NonNull
  public final LottieAnimationView loadingAnimationView2;

  @NonNull
  public final LottieAnimationView loadingAnimationView3;

  @NonNull
  public final AppCompatButton manual;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekBarLayout;

  @NonNull
  public final LinearLayout textTab;

  /**
   * Callers must pass the views in this exact parameter order, because several share a type (six
   * ImageViews, two AppCompatButtons, two RelativeLayouts, two LinearLayouts, three
   * LottieAnimationViews), and a swap would compile but store the wrong view in a field.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActivityScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animationView, AppCompatButton auto, MaterialCardView cardCropped,
      ImageView greenTick1, ImageView greenTick2, ImageView greenTick3, ImageView imageCropped,
      ImageView imageMask, ImageView imageScanned, RelativeLayout imageView,
      LinearLayout linearLayout4, LottieAnimationView loadingAnimationView1,
      LottieAnimationView loadingAnimationView2, LottieAnimationView loadingAnimationView3,
      AppCompatButton manual, TextView progressTextView, SeekBar seekBar,
      RelativeLayout seekBarLayout, LinearLayout textTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.auto = auto;
    this.cardCropped = cardCropped;
    this.greenTick1 = greenTick1;
    this.greenTick2 = greenTick2;
    this.greenTick3 = greenTick3;
    this.imageCropped = imageCropped;
    this.imageMask = imageMask;
    this.imageScanned = imageScanned;
    this.imageView = imageView;
    this.linearLayout4 = linearLayout4;
    this.loadingAnimationView1 = loadingAnimationView1;
    this.loadingAnimationView2 = loadingAnimationView2;
    this.loadingAnimationView3 = loadingAnimationView3;
    this.manual = manual;
    this.progressTextView = progressTextView;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.textTab = textTab;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityScanningBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout is fixed to R.layout.activity_scanning, and the component argument is forwarded
    // to inflateInternal as is.
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityScanningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false means no parent supplies layout parameters to the
    // inflated root.
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from activity_scanning, rather than inflating a new
   * one.
   */
  public static ActivityScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningBinding bind(@NonNull View view, Object component) {
    // The layout ID is passed so ViewDataBinding.bind can pick the matching binding, and the
    // result is cast to this type.
    return (ActivityScanningBinding)bind(component, view, R.layout.activity_scanning);
  }
}
