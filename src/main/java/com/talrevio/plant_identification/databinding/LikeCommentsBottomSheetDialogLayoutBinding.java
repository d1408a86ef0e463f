/*
 * Wraps the like/comments bottom sheet layout, rooted in a LinearLayout, in typed non-null fields.
 * These cover two FrameLayouts, a RecyclerView, a comment EditText, two ImageViews, two TextViews
 * and three container layouts. inflate always produces a detached tree and passes its root to
 * bind. bind resolves all eleven children by id before calling the private constructor; a missing
 * child aborts with a NullPointerException naming it, so a partial binding is never returned.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class LikeCommentsBottomSheetDialogLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that type; a view of another type
   * throws ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout bottomspace;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final ImageView commentLikeSmallIconIv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView contentsRv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView numberOfTv;

  @NonNull
  public final FrameLayout recyclerViewFrame;

  @NonNull
  public final TextView respondMessageTv;

  @NonNull
  public final ImageView submitComment;

  /**
   * Private, so in this class it is reached only from bind, which passes only views it has already
   * checked for null.
   */
  private LikeCommentsBottomSheetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull LinearLayout bottomspace, @NonNull EditText commentEt,
      @NonNull ImageView commentLikeSmallIconIv, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView contentsRv, @NonNull LinearLayout linearLayout,
      @NonNull TextView numberOfTv, @NonNull FrameLayout recyclerViewFrame,
      @NonNull TextView respondMessageTv, @NonNull ImageView submitComment) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bottomspace = bottomspace;
    this.commentEt = commentEt;
    this.commentLikeSmallIconIv = commentLikeSmallIconIv;
    this.constraintLayout = constraintLayout;
    this.contentsRv = contentsRv;
    this.linearLayout = linearLayout;
    this.numberOfTv = numberOfTv;
    this.recyclerViewFrame = recyclerViewFrame;
    this.respondMessageTv = respondMessageTv;
    this.submitComment = submitComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeCommentsBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller gets the root and decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeCommentsBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from it,
    // while keeping root equal to the layout's own top view.
    View root = inflater.inflate(R.layout.like_comments_bottom_sheet_dialog_layout, parent, false);
    // Only here does the tree join parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeCommentsBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the listed order and stop at the first miss. For example, if comment_et
    // is absent, the later views are never searched, and id still holds R.id.comment_et when
    // control reaches the throw.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottomspace;
      LinearLayout bottomspace = ViewBindings.findChildViewById(rootView, id);
      if (bottomspace == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_like_small_icon_iv;
      ImageView commentLikeSmallIconIv = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeSmallIconIv == null) {
        break missingId;
      }

      // Container ids such as constraintLayout and linearLayout are required as well, so removing
      // or renaming them in the layout makes bind throw.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contents_rv;
      RecyclerView contentsRv = ViewBindings.findChildViewById(rootView, id);
      if (contentsRv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.number_of_tv;
      TextView numberOfTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTv == null) {
        break missingId;
      }

      id = R.id.recyclerViewFrame;
      FrameLayout recyclerViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFrame == null) {
        break missingId;
      }

      id = R.id.respond_message_tv;
      TextView respondMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (respondMessageTv == null) {
        break missingId;
      }

      id = R.id.submitComment;
      ImageView submitComment = ViewBindings.findChildViewById(rootView, id);
      if (submitComment == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null
      // here.
      return new LikeCommentsBottomSheetDialogLayoutBinding((LinearLayout) rootView, adFrame,
          bottomspace, commentEt, commentLikeSmallIconIv, constraintLayout, contentsRv,
          linearLayout, numberOfTv, recyclerViewFrame, respondMessageTv, submitComment);
    }
    // Runs only after a break. The resource name makes the message readable instead of showing a
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
