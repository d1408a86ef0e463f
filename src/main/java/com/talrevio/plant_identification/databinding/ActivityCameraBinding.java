/*
 * Binds the camera screen layout to typed view references, including the CameraX preview view and
 * a nested binding for the included rectangle overlay. The inflate overloads build the tree from
 * R.layout.activity_camera and defer to bind. bind looks up each required id in turn and
 * constructs the object only once all ten are present. A missing id stops binding with a
 * NullPointerException naming it, so callers never receive an object with null fields.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevio.plant_identification.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraClick;

  /**
   * Binding for the included overlay layout, created in bind from the view found under
   * R.id.cameraRects.
   */
  @NonNull
  public final LayoutCameraRectsBinding cameraRects;

  @NonNull
  public final FrameLayout cameraWrapper;

  @NonNull
  public final ImageView close;

  /**
   * A ConstraintLayout nested inside the root and separate from rootView. bind looks it up by id
   * like the other views.
   */
  @NonNull
  public final ConstraintLayout overlayViews;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scanCount;

  @NonNull
  public final ImageView takeImageButton;

  @NonNull
  public final TextView timerCountdown;

  /**
   * CameraX preview view, looked up with the same null check as the plain widgets.
   */
  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraClick, @NonNull LayoutCameraRectsBinding cameraRects,
      @NonNull FrameLayout cameraWrapper, @NonNull ImageView close,
      @NonNull ConstraintLayout overlayViews, @NonNull ProgressBar progressBar,
      @NonNull TextView scanCount, @NonNull ImageView takeImageButton,
      @NonNull TextView timerCountdown, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraClick = cameraClick;
    this.cameraRects = cameraRects;
    this.cameraWrapper = cameraWrapper;
    this.close = close;
    this.overlayViews = overlayViews;
    this.progressBar = progressBar;
    this.scanCount = scanCount;
    this.takeImageButton = takeImageButton;
    this.timerCountdown = timerCountdown;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The result is detached, and its root has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens only through the explicit addView below,
    // and only when requested.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the exception after it, with id still holding
    // the id that was missing.
    missingId: {
      id = R.id.camera_click;
      ImageView cameraClick = ViewBindings.findChildViewById(rootView, id);
      if (cameraClick == null) {
        break missingId;
      }

      id = R.id.cameraRects;
      // Fetched as a plain View and passed to LayoutCameraRectsBinding.bind, so the included
      // layout's views are bound by that class.
      View cameraRects = ViewBindings.findChildViewById(rootView, id);
      if (cameraRects == null) {
        break missingId;
      }
      LayoutCameraRectsBinding binding_cameraRects = LayoutCameraRectsBinding.bind(cameraRects);

      id = R.id.camera_wrapper;
      FrameLayout cameraWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cameraWrapper == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.overlayViews;
      ConstraintLayout overlayViews = ViewBindings.findChildViewById(rootView, id);
      if (overlayViews == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanCount;
      TextView scanCount = ViewBindings.findChildViewById(rootView, id);
      if (scanCount == null) {
        break missingId;
      }

      id = R.id.takeImageButton;
      ImageView takeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (takeImageButton == null) {
        break missingId;
      }

      id = R.id.timerCountdown;
      TextView timerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (timerCountdown == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityCameraBinding((ConstraintLayout) rootView, cameraClick,
          binding_cameraRects, cameraWrapper, close, overlayViews, progressBar, scanCount,
          takeImageButton, timerCountdown, viewFinder);
    }
    // The first absent id in lookup order, for example R.id.close, is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
