/*
 * Wraps an inflated layout_blogs_tab in a ViewBinding that holds its FrameLayout root, the
 * categoryName TextView and the image ImageView. inflate always inflates, optionally adds the root
 * to parent, then hands it to bind. bind looks up each required view and either builds the binding
 * or throws, naming the first missing id. The instance keeps no other state, and every field is
 * final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevio.plant_identification.R;

/**
 * Binding for the layout_blogs_tab layout. Besides the root it requires two views found by id and
 * fails in bind if any is absent.
 */
public final class LayoutBlogsTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add to a container or set as content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView image;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private LayoutBlogsTabBinding(@NonNull FrameLayout rootView, @NonNull TextView categoryName,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlogsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlogsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_blogs_tab, parent, false);
    // The root is added before bind runs, so it is already in the hierarchy when its views are
    // looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlogsTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.categoryName;
      // findChildViewById searches below rootView and returns null when no view has the id.
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.image;
      // Reached only when categoryName was found; a missing image leaves with id set to
      // R.id.image.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutBlogsTabBinding((FrameLayout) rootView, categoryName, image);
    }
    // Only the first missing id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
