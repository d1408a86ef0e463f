/*
 * Wraps an inflated layout_camera_rects in a ViewBinding that holds only its FrameLayout root.
 * inflate inflates it, adds the root to parent when asked, and passes it to bind. bind looks up no
 * child views, so it cannot fail because one is missing.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrevio.plant_identification.R;

/**
 * Binding for the layout_camera_rects layout, included in activity_camera as cameraRects. It has
 * no views with ids, so it holds only the root.
 */
public final class LayoutCameraRectsBinding implements ViewBinding {
  /**
   * The only state; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  private LayoutCameraRectsBinding(@NonNull FrameLayout rootView) {
    // Reached only through bind.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraRectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraRectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_camera_rects, parent, false);
    // Attachment comes before bind, so the binding wraps a root that is already in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraRectsBinding bind(@NonNull View rootView) {
    // The layout has no views with ids, so only the root is kept. The cast throws
    // ClassCastException if the root is not a FrameLayout.
    return new LayoutCameraRectsBinding((FrameLayout) rootView);
  }
}
