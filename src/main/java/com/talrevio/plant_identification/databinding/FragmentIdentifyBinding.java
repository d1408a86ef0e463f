/*
 * Gives typed access to the three fragment_identify views, plus static entry points that either
 * inflate the layout or bind a view that is already inflated. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_identify. Both bind overloads pass the view with the same
 * layout id to the base bind. The object returned is the concrete subclass built over that tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevio.plant_identification.R;

/**
 * Base class for fragment_identify.
 */
public abstract class FragmentIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPLant;

  @NonNull
  public final LottieAnimationView animationView4;

  @NonNull
  public final RecyclerView historyRv;

  /**
   * Only subclasses call this, after mapBindings has found each view. The three references then
   * stay fixed for the life of the binding.
   */
  protected FragmentIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPLant, LottieAnimationView animationView4, RecyclerView historyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPLant = addPLant;
    this.animationView4 = animationView4;
    this.historyRv = historyRv;
  }

  @NonNull
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root, when
    // given, only supplies layout parameters for the new root.
    return ViewDataBinding.<FragmentIdentifyBinding>inflateInternal(inflater, R.layout.fragment_identify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new tree stays detached.
    return ViewDataBinding.<FragmentIdentifyBinding>inflateInternal(inflater, R.layout.fragment_identify, null, false, component);
  }

  public static FragmentIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against the fragment_identify layout id, and the result is
    // cast to this type.
    return (FragmentIdentifyBinding)bind(component, view, R.layout.fragment_identify);
  }
}
