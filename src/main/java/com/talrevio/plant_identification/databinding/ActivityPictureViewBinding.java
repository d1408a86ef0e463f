/*
 * Binds the picture-view screen. inflate builds the view tree from activity_picture_view and hands
 * its root to bind. bind looks up the ad frame, back button, image view and shimmer layout by id
 * under that root and wraps them, with the root, in one immutable object. Lookups run in a fixed
 * order, and bind throws instead of returning a partly filled binding. Callers reach the views
 * only through the public final fields and getRoot, which return the same instances for the
 * binding's whole life.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.plant_identification.R;

/**
 * Binding for the activity_picture_view layout. Besides the root it requires four views found by
 * id and fails in bind if any is absent.
 */
public final class ActivityPictureViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ActivityPictureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView backBtn, @NonNull ImageView imageView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.backBtn = backBtn;
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The result has no parent, so the caller must attach
   * getRoot itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_picture_view, parent, false);
    // Attaching happens only after inflation, so bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.ad_frame;
      // findChildViewById searches the views below rootView, not rootView itself.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPictureViewBinding((ConstraintLayout) rootView, adFrame, backBtn,
          imageView, shimmerLayout);
    }
    // Only the first missing id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified name in package:type/entry form, so the message
    // shows the id's text rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
