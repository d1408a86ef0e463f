/*
 * Inflates or wraps the edit-profile screen and hands back typed references to its views. Both
 * inflate overloads end in bind, which looks up each required id under the root in a fixed order
 * and stops at the first one missing. Only when every id is found does it call the private
 * constructor. A binding therefore never exists with a missing view, and its fields, set once,
 * never change.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.plant_identification.R;

/**
 * Binding for the activity_edit_profile layout. Besides the root it requires nine views found by
 * id and fails in bind if any is absent.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view is final and non-null: bind passes it to the constructor only after finding
   * it, checking in the order the fields are declared.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final TextView getAutoLocation;

  @NonNull
  public final EditText location;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView save;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final EditText userName;

  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView backBtn, @NonNull EditText emailId,
      @NonNull TextView getAutoLocation, @NonNull EditText location, @NonNull ImageView profileImg,
      @NonNull TextView save, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.backBtn = backBtn;
    this.emailId = emailId;
    this.getAutoLocation = getAutoLocation;
    this.location = location;
    this.profileImg = profileImg;
    this.save = save;
    this.shimmerLayout = shimmerLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_width and layout_height are not applied until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.ad_frame;
      // findChildViewById searches the root's descendants, never the root itself, and returns null
      // if the root is not a ViewGroup; in that case this first lookup already ends the block.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.back_btn;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException instead of being reported missing.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.email_id;
      EditText emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.get_auto_location;
      TextView getAutoLocation = ViewBindings.findChildViewById(rootView, id);
      if (getAutoLocation == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, adFrame, backBtn, emailId,
          getAutoLocation, location, profileImg, save, shimmerLayout, userName);
    }
    // Only the first missing id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ad_frame is found but back_btn is not, id still holds R.id.back_btn, and the
    // message ends with its full name in package:id/back_btn form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
