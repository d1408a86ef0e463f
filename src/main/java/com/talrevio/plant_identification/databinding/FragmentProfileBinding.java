/*
 * Exposes twelve fragment_profile views as final fields and offers static ways to create the
 * binding. The inflate overloads build a new tree, and the bind overloads wrap a tree that is
 * already inflated. Every path passes R.layout.fragment_profile to the base class, which returns
 * the concrete subclass. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.plant_identification.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base class for fragment_profile.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * followers and following are ConstraintLayout containers, separate from the TextViews that show
   * their counts.
   */
  @NonNull
  public final ConstraintLayout followers;

  @NonNull
  public final TextView followersCounts;

  @NonNull
  public final ConstraintLayout following;

  @NonNull
  public final TextView followingCounts;

  @NonNull
  public final TextView likesCounts;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout notPostLayout;

  @NonNull
  public final TextView postCounts;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final RecyclerView profilePostRV;

  @NonNull
  public final TextView userName;

  /**
   * Parameters are in alphabetical field order. The subclass must pass views in exactly this
   * order: several parameters share the TextView type, so swapping two of them would still compile
   * but wire the wrong views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout followers, TextView followersCounts, ConstraintLayout following,
      TextView followingCounts, TextView likesCounts, TextView location, ImageView locationIcon,
      RelativeLayout notPostLayout, TextView postCounts, CircleImageView profileImg,
      RecyclerView profilePostRV, TextView userName) {
    // The base constructor runs first; the fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.followers = followers;
    this.followersCounts = followersCounts;
    this.following = following;
    this.followingCounts = followingCounts;
    this.likesCounts = likesCounts;
    this.location = location;
    this.locationIcon = locationIcon;
    this.notPostLayout = notPostLayout;
    this.postCounts = postCounts;
    this.profileImg = profileImg;
    this.profilePostRV = profilePostRV;
    this.userName = userName;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. If it is false, root, when given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the returned tree is detached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_profile, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the fragment_profile id, and its result is cast to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
