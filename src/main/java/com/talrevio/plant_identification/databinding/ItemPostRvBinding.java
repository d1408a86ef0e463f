/*
 * Exposes the views of one item_post_rv entry: a profile area with avatar, user name, location and
 * time; the caption and post image; like, comment and views buttons with their counters; a details
 * text; a shimmer placeholder; and an ad frame. The protected constructor receives all nineteen
 * views from a subclass that has located them and stores each in a public final field. Callers
 * obtain instances through the static inflate and bind overloads, where the short forms add
 * DataBindingUtil.getDefaultComponent() and forward to the forms that name the layout.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.plant_identification.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPostRvBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  /**
   * Each action is a LinearLayout button paired with a TextView counter: commentBtn with
   * commentsCount, likeBtn with likesCount, viewsBtn with viewsCount. likeHeart is the like icon.
   */
  @NonNull
  public final LinearLayout commentBtn;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout likeBtn;

  @NonNull
  public final ImageView likeHeart;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView postCaption;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final ConstraintLayout profileLay;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * CircleImageView is still an ImageView, so the standard image APIs apply to it.
   */
  @NonNull
  public final CircleImageView userDp;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final LinearLayout viewsBtn;

  @NonNull
  public final TextView viewsCount;

  /**
   * Parameters follow the field names alphabetically. With eight TextViews and four LinearLayouts
   * among them, a wrong order still compiles and silently swaps views.
   */
  protected ItemPostRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, LinearLayout commentBtn, TextView commentsCount, LinearLayout likeBtn,
      ImageView likeHeart, TextView likesCount, LinearLayout linearLayout2, TextView location,
      ConstraintLayout mainLayout, TextView postCaption, ImageView postImg, TextView postTime,
      ConstraintLayout profileLay, ShimmerFrameLayout shimmerLayout, CircleImageView userDp,
      TextView userName, TextView viewDetails, LinearLayout viewsBtn, TextView viewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.commentBtn = commentBtn;
    this.commentsCount = commentsCount;
    this.likeBtn = likeBtn;
    this.likeHeart = likeHeart;
    this.likesCount = likesCount;
    this.linearLayout2 = linearLayout2;
    this.location = location;
    this.mainLayout = mainLayout;
    this.postCaption = postCaption;
    this.postImg = postImg;
    this.postTime = postTime;
    this.profileLay = profileLay;
    this.shimmerLayout = shimmerLayout;
    this.userDp = userDp;
    this.userName = userName;
    this.viewDetails = viewDetails;
    this.viewsBtn = viewsBtn;
    this.viewsCount = viewsCount;
  }

  @NonNull
  public static ItemPostRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false gives the row its parent's layout parameters
    // without adding it to the parent.
    return ViewDataBinding.<ItemPostRvBinding>inflateInternal(inflater, R.layout.item_post_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostRvBinding>inflateInternal(inflater, R.layout.item_post_rv, null, false, component);
  }

  /**
   * The view must come from item_post_rv; this wraps an already inflated row instead of creating
   * one.
   */
  public static ItemPostRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostRvBinding)bind(component, view, R.layout.item_post_rv);
  }
}
