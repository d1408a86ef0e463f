/*
 * Binds the user-list screen. inflate builds activity_users and passes its root to bind. bind
 * finds the back button, create-post text, empty-list container, no-users text and profiles list
 * by id, and stores them with the root. Lookups run in the order the constructor takes its
 * arguments, and the first missing view aborts bind with an exception, so a binding object never
 * exists with a null field. Callers reach the views only through the public fields and getRoot.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevio.plant_identification.R;

/**
 * Binding for the activity_users layout. Besides the root it requires five views found by id and
 * fails in bind if any is absent.
 */
public final class ActivityUsersBinding implements ViewBinding {
  /**
   * Private, so the root is read through getRoot, which returns it as a ConstraintLayout instead
   * of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView createPostBtn;

  @NonNull
  public final LinearLayout emptyListMessageView;

  @NonNull
  public final TextView noUsersYetTv;

  @NonNull
  public final RecyclerView usersProfilesRv;

  private ActivityUsersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView createPostBtn, @NonNull LinearLayout emptyListMessageView,
      @NonNull TextView noUsersYetTv, @NonNull RecyclerView usersProfilesRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.createPostBtn = createPostBtn;
    this.emptyListMessageView = emptyListMessageView;
    this.noUsersYetTv = noUsersYetTv;
    this.usersProfilesRv = usersProfilesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached; callers attach getRoot themselves, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.back_btn;
      // Each lookup searches the views below rootView; a view with this id on the root itself is
      // not matched.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.create_post_btn;
      TextView createPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (createPostBtn == null) {
        break missingId;
      }

      id = R.id.empty_list_message_view;
      LinearLayout emptyListMessageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessageView == null) {
        break missingId;
      }

      id = R.id.no_users_yet_tv;
      TextView noUsersYetTv = ViewBindings.findChildViewById(rootView, id);
      if (noUsersYetTv == null) {
        break missingId;
      }

      id = R.id.users_profiles_rv;
      RecyclerView usersProfilesRv = ViewBindings.findChildViewById(rootView, id);
      if (usersProfilesRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUsersBinding((ConstraintLayout) rootView, backBtn, createPostBtn,
          emptyListMessageView, noUsersYetTv, usersProfilesRv);
    }
    // Only the first missing id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so a caller holding the
    // result never needs a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
