/*
 * Declares the profile screen's views as fields of a data-binding base class, each set once in the
 * constructor by a subclass. The static inflate and bind methods route through ViewDataBinding,
 * which builds the concrete binding for R.layout.activity_profile. Every overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated component overload, so
 * each operation has a single path. Nothing here reads or writes data; the class only exposes the
 * views.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.plant_identification.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base class for activity_profile. ActivityProfileBindingImpl fills the fields in constructor
 * order; shimmerLayout comes from the view tagged binding_1.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatButton addFriendBtn;

  @NonNull
  public final ImageView backBtn;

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
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView myPost;

  @NonNull
  public final TextView notPost;

  @NonNull
  public final RelativeLayout notPostLayout;

  @NonNull
  public final TextView postCounts;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final RecyclerView profilePostRV;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters follow the field order exactly. Several share a type, such as followersCounts and
   * followingCounts, so a subclass that swaps them still compiles but puts text in the wrong view.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, AppCompatButton addFriendBtn, ImageView backBtn,
      ConstraintLayout followers, TextView followersCounts, ConstraintLayout following,
      TextView followingCounts, TextView likesCounts, LinearLayout linearLayout5, TextView location,
      ImageView locationIcon, TextView myPost, TextView notPost, RelativeLayout notPostLayout,
      TextView postCounts, CircleImageView profileImg, RecyclerView profilePostRV,
      ShimmerFrameLayout shimmerLayout, TextView userName, View view, View view2, View view3) {
    // _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count
    // to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.addFriendBtn = addFriendBtn;
    this.backBtn = backBtn;
    this.followers = followers;
    this.followersCounts = followersCounts;
    this.following = following;
    this.followingCounts = followingCounts;
    this.likesCounts = likesCounts;
    this.linearLayout5 = linearLayout5;
    this.location = location;
    this.locationIcon = locationIcon;
    this.myPost = myPost;
    this.notPost = notPost;
    this.notPostLayout = notPostLayout;
    this.postCounts = postCounts;
    this.profileImg = profileImg;
    this.profilePostRV = profilePostRV;
    this.shimmerLayout = shimmerLayout;
    this.userName = userName;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for
    // R.layout.activity_profile. With attachToRoot false and a non-null root, the root only
    // supplies layout params.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form rather than the three-argument one, so the layout is
    // inflated with no parent and never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Binds views that were already inflated from activity_profile; the view passed in must be that
   * layout's root.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_profile tells the base which layout's binding to create for view.
    // The cast then narrows the ViewDataBinding result to this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
