/*
 * Binds the no-result dialog layout, whose root is a RelativeLayout, to typed fields: a Lottie
 * view, an ImageView, a LinearLayout, a RelativeLayout and six TextViews. inflate builds the view
 * tree and hands its root to bind, which looks up ten children by id in a fixed order. The holder
 * is constructed only if all ten exist; otherwise a NullPointerException names the first one
 * missing. No field changes after construction.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevio.plant_identification.R;

public final class LayoutNoResultDailogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to RelativeLayout,
   * so bind only suits a root of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goHome;

  @NonNull
  public final RelativeLayout postCommunity;

  @NonNull
  public final TextView postText;

  @NonNull
  public final TextView scanAgain;

  @NonNull
  public final ImageView sendIc;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView topImageView;

  @NonNull
  public final TextView tryPosting;

  private LayoutNoResultDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout goHome, @NonNull RelativeLayout postCommunity,
      @NonNull TextView postText, @NonNull TextView scanAgain, @NonNull ImageView sendIc,
      @NonNull TextView subTitleText, @NonNull TextView textView14, @NonNull TextView titleText,
      @NonNull LottieAnimationView topImageView, @NonNull TextView tryPosting) {
    this.rootView = rootView;
    this.goHome = goHome;
    this.postCommunity = postCommunity;
    this.postText = postText;
    this.scanAgain = scanAgain;
    this.sendIc = sendIc;
    this.subTitleText = subTitleText;
    this.textView14 = textView14;
    this.titleText = titleText;
    this.topImageView = topImageView;
    this.tryPosting = tryPosting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree that
    // the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoResultDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument must stay false. With true, the inflater would return the parent, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_no_result_dailog, parent, false);
    // Attaching happens only here, and requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoResultDailogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the view currently being looked up, so when a lookup yields null, the break
    // carries that id to the error path. For example, if goHome and postCommunity are present but
    // postText is absent, the message names post_text.
    missingId: {
      id = R.id.go_home;
      LinearLayout goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.post_community;
      RelativeLayout postCommunity = ViewBindings.findChildViewById(rootView, id);
      if (postCommunity == null) {
        break missingId;
      }

      id = R.id.post_text;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.scan_again;
      TextView scanAgain = ViewBindings.findChildViewById(rootView, id);
      if (scanAgain == null) {
        break missingId;
      }

      id = R.id.send_ic;
      ImageView sendIc = ViewBindings.findChildViewById(rootView, id);
      if (sendIc == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topImageView;
      // The result is assigned to a LottieAnimationView, so the view with id topImageView must be
      // one, or the generic lookup fails with ClassCastException at this assignment.
      LottieAnimationView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.try_posting;
      TextView tryPosting = ViewBindings.findChildViewById(rootView, id);
      if (tryPosting == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every constructor argument is non-null.
      return new LayoutNoResultDailogBinding((RelativeLayout) rootView, goHome, postCommunity,
          postText, scanAgain, sendIc, subTitleText, textView14, titleText, topImageView,
          tryPosting);
    }
    // getResourceName resolves the id to its full name through the root's resources, and it would
    // itself throw if those resources did not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
