/*
 * Gives typed, non-null references to the views of the free-scan layout, which is rooted in a
 * ConstraintLayout and holds a Lottie animation view, a RelativeLayout, a LinearLayout and three
 * TextViews. Both inflate overloads lead to bind, which resolves every required child by id. It
 * then either builds the holder or throws, naming the first id it could not find. The instance
 * holds only these final references, all fixed at construction.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevio.plant_identification.R;

public final class LayoutFreeScanBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a root of another
   * type fails with ClassCastException once all the child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView11;

  @NonNull
  public final RelativeLayout goPremium;

  @NonNull
  public final TextView goPremuimText;

  @NonNull
  public final LinearLayout notNow;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tryPosting;

  private LayoutFreeScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView11, @NonNull RelativeLayout goPremium,
      @NonNull TextView goPremuimText, @NonNull LinearLayout notNow, @NonNull TextView textView14,
      @NonNull TextView tryPosting) {
    this.rootView = rootView;
    this.animationView11 = animationView11;
    this.goPremium = goPremium;
    this.goPremuimText = goPremuimText;
    this.notNow = notNow;
    this.textView14 = textView14;
    this.tryPosting = tryPosting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the caller receives a free-standing tree and must
    // place it in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because the parent only supplies layout params.
    // Adding the root by hand below keeps root pointing at the layout's own top view, which bind
    // needs, rather than at the parent.
    View root = inflater.inflate(R.layout.layout_free_scan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the first absent view
    // in this order. For example, if the animation view is found but go_premium is missing, id
    // ends as R.id.go_premium.
    missingId: {
      id = R.id.animation_view_11;
      LottieAnimationView animationView11 = ViewBindings.findChildViewById(rootView, id);
      if (animationView11 == null) {
        break missingId;
      }

      id = R.id.go_premium;
      RelativeLayout goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.go_premuim_text;
      TextView goPremuimText = ViewBindings.findChildViewById(rootView, id);
      if (goPremuimText == null) {
        break missingId;
      }

      id = R.id.not_Now;
      LinearLayout notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.try_posting;
      TextView tryPosting = ViewBindings.findChildViewById(rootView, id);
      if (tryPosting == null) {
        break missingId;
      }

      return new LayoutFreeScanBinding((ConstraintLayout) rootView, animationView11, goPremium,
          goPremuimText, notNow, textView14, tryPosting);
    }
    // Only reached after a break, so id names the missing view, and its resource name makes the
    // exception message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
