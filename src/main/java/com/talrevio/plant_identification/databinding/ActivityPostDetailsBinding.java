/*
 * Holds a typed reference to each view in the post details layout that has an id, so screen code
 * reads fields instead of searching the view tree. Instances come only from the static inflate and
 * bind methods, which call the data binding runtime with R.layout.activity_post_details. The
 * runtime builds the layout-specific subclass, which casts each mapped view and passes it to the
 * protected constructor. Each overload that uses the default component delegates to the deprecated
 * overload that takes an explicit component, so both paths reach the same runtime call.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.plant_identification.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so the runtime can supply a subclass that maps view slots to these fields; every field
 * is final and is set once in the constructor.
 */
public abstract class ActivityPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bookmarkBtn;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final LinearLayout commentBtn;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView descriptionTit;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout likeBtn;

  @NonNull
  public final ImageView likeHeart;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView relatedPostRv;

  @NonNull
  public final TextView relatedPostTv;

  @NonNull
  public final RecyclerView remarkRv;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView submitRemarkIv;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CircleImageView userDp;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout viewOlderRemarksView;

  @NonNull
  public final TextView viewOlderTv;

  @NonNull
  public final LinearLayout viewsBtn;

  @NonNull
  public final TextView viewsCount;

  @NonNull
  public final ImageView viewsIcon;

  /**
   * Each view parameter is stored unchanged in the field of the same name, and the subclass
   * decides which mapped view fills each one. Swapping two arguments of the same type, such as two
   * ImageViews, would silently bind the wrong widget. The first three values go to
   * ViewDataBinding: the binding component, the root view and the number of observable local
   * fields this binding tracks.
   */
  protected ActivityPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, ImageView backBtn, ImageView bookmarkBtn, CardView cardView2,
      CardView cardView4, LinearLayout commentBtn, EditText commentEt, ImageView commentIcon,
      TextView commentsCount, ConstraintLayout constraintLayout2, TextView descriptionTit,
      TextView descriptionTv, LinearLayout likeBtn, ImageView likeHeart, TextView likesCount,
      LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView postImg, TextView postTime,
      TextView postTitle, ImageView privacy, ProgressBar progressBar, RecyclerView relatedPostRv,
      TextView relatedPostTv, RecyclerView remarkRv, ImageView share, ShimmerFrameLayout shimmerLayout,
      ImageView submitRemarkIv, TextView textView2, ConstraintLayout toolbar, TextView toolbarTitle,
      CircleImageView userDp, TextView userName, LinearLayout viewOlderRemarksView,
      TextView viewOlderTv, LinearLayout viewsBtn, TextView viewsCount, ImageView viewsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.backBtn = backBtn;
    this.bookmarkBtn = bookmarkBtn;
    this.cardView2 = cardView2;
    this.cardView4 = cardView4;
    this.commentBtn = commentBtn;
    this.commentEt = commentEt;
    this.commentIcon = commentIcon;
    this.commentsCount = commentsCount;
    this.constraintLayout2 = constraintLayout2;
    this.descriptionTit = descriptionTit;
    this.descriptionTv = descriptionTv;
    this.likeBtn = likeBtn;
    this.likeHeart = likeHeart;
    this.likesCount = likesCount;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.postImg = postImg;
    this.postTime = postTime;
    this.postTitle = postTitle;
    this.privacy = privacy;
    this.progressBar = progressBar;
    this.relatedPostRv = relatedPostRv;
    this.relatedPostTv = relatedPostTv;
    this.remarkRv = remarkRv;
    this.share = share;
    this.shimmerLayout = shimmerLayout;
    this.submitRemarkIv = submitRemarkIv;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userDp = userDp;
    this.userName = userName;
    this.viewOlderRemarksView = viewOlderRemarksView;
    this.viewOlderTv = viewOlderTv;
    this.viewsBtn = viewsBtn;
    this.viewsCount = viewsCount;
    this.viewsIcon = viewsIcon;
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component set process-wide through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding built for this layout id. With a null root, the layout params
    // declared on the inflated root are not applied.
    return ViewDataBinding.<ActivityPostDetailsBinding>inflateInternal(inflater, R.layout.activity_post_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attaching, so the caller must place the
    // root view itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the view detached, but every view is still mapped into the
    // binding.
    return ViewDataBinding.<ActivityPostDetailsBinding>inflateInternal(inflater, R.layout.activity_post_details, null, false, component);
  }

  public static ActivityPostDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for the given layout id, so passing this
    // class's own layout id is what makes the cast hold.
    return (ActivityPostDetailsBinding)bind(component, view, R.layout.activity_post_details);
  }
}
