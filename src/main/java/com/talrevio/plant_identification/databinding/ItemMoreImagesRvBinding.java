/*
 * Wraps an item_more_images_rv card with direct references to its image and shimmer placeholder,
 * using plain view binding with no binding cycle. Both inflate methods end in bind, which finds
 * each child by id and throws if one is absent.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.plant_identification.R;

public final class ItemMoreImagesRvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ItemMoreImagesRvBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.image = image;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreImagesRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreImagesRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view by hand when asked, so the returned
    // root is the card rather than parent. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_more_images_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreImagesRvBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found. For example, if image exists but shimmerLayout does not, the message names
    // shimmerLayout.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws.
      return new ItemMoreImagesRvBinding((CardView) rootView, image, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
