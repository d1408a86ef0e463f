/*
 * Inflates or wraps the gallery screen and returns typed references to its views. inflate always
 * ends in bind, which checks the required ids in field order under the given root and leaves at
 * the first absent one. Only then does it build the binding through the private constructor. The
 * fields are final, so a binding keeps the views it found even if the hierarchy later changes.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.plant_identification.R;

/**
 * Binding for the activity_gallery layout. Besides the root it requires nine views found by id
 * and fails in bind if any is absent.
 */
public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFram;

  @NonNull
  public final ImageView backCross;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; both are
   * ConstraintLayouts, yet only the root is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final CardView imagesCard;

  @NonNull
  public final TextView imagesText;

  /**
   * The list view; this binding only finds it and sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * R.id.shimmer_layout is the same id the edit-profile and main bindings look up; each binding
   * searches only below its own root, so the shared id causes no clash.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final CardView videosCard;

  @NonNull
  public final TextView videosText;

  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFram,
      @NonNull ImageView backCross, @NonNull ConstraintLayout constraintLayout8,
      @NonNull CardView imagesCard, @NonNull TextView imagesText, @NonNull RecyclerView rv,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull CardView videosCard,
      @NonNull TextView videosText) {
    this.rootView = rootView;
    this.adFram = adFram;
    this.backCross = backCross;
    this.constraintLayout8 = constraintLayout8;
    this.imagesCard = imagesCard;
    this.imagesText = imagesText;
    this.rv = rv;
    this.shimmerLayout = shimmerLayout;
    this.videosCard = videosCard;
    this.videosText = videosText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is free for setContentView or any
    // later addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.ad_fram;
      // Searches descendants of rootView, not rootView itself; a root that is not a ViewGroup
      // yields null here and fails on ad_fram.
      FrameLayout adFram = ViewBindings.findChildViewById(rootView, id);
      if (adFram == null) {
        break missingId;
      }

      id = R.id.back_cross;
      ImageView backCross = ViewBindings.findChildViewById(rootView, id);
      if (backCross == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      // A view with this id but another class fails the implicit cast with ClassCastException
      // rather than reaching the missing-view path.
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.images_card;
      CardView imagesCard = ViewBindings.findChildViewById(rootView, id);
      if (imagesCard == null) {
        break missingId;
      }

      id = R.id.images_text;
      TextView imagesText = ViewBindings.findChildViewById(rootView, id);
      if (imagesText == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.videos_card;
      CardView videosCard = ViewBindings.findChildViewById(rootView, id);
      if (videosCard == null) {
        break missingId;
      }

      id = R.id.videos_text;
      TextView videosText = ViewBindings.findChildViewById(rootView, id);
      if (videosText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, adFram, backCross,
          constraintLayout8, imagesCard, imagesText, rv, shimmerLayout, videosCard, videosText);
    }
    // Only the first missing id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present but videos_card, id holds R.id.videos_card and the
    // exception names it in package:id/videos_card form; videos_text is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
