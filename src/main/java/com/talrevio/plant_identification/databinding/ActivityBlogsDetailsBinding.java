/*
 * Binds the blog-details screen layout to typed view references, so callers reach each view
 * through a field instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_blogs_details and hands its root to bind. bind finds every required view by
 * id, wraps the three included sub-layouts in their own LayoutSubBlogsBinding objects, and passes
 * everything to the private constructor. Instances never change once built. A layout lacking any
 * required id fails in bind instead of yielding a partly filled object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.plant_identification.R;

public final class ActivityBlogsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ScientificNameLayout;

  @NonNull
  public final TextView ScientificNameTitle;

  @NonNull
  public final CardView adFrame;

  @NonNull
  public final TextView autherName;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView blogImg;

  @NonNull
  public final TextView commonNameTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout imageRv;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView photoGallery;

  @NonNull
  public final RecyclerView photoRV;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Nested binding for an included sub-layout, built from the view found under its include id.
   * subDetail2 and subDetail3 follow the same pattern, each from its own id.
   */
  @NonNull
  public final LayoutSubBlogsBinding subDetail1;

  @NonNull
  public final LayoutSubBlogsBinding subDetail2;

  @NonNull
  public final LayoutSubBlogsBinding subDetail3;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which supplies a non-null value for every argument.
   * The body only stores references.
   */
  private ActivityBlogsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ScientificNameLayout, @NonNull TextView ScientificNameTitle,
      @NonNull CardView adFrame, @NonNull TextView autherName, @NonNull ImageView backBtn,
      @NonNull ImageView blogImg, @NonNull TextView commonNameTitle, @NonNull TextView date,
      @NonNull TextView description, @NonNull RelativeLayout imageRv,
      @NonNull RelativeLayout nameLayout, @NonNull TextView photoGallery,
      @NonNull RecyclerView photoRV, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull LayoutSubBlogsBinding subDetail1, @NonNull LayoutSubBlogsBinding subDetail2,
      @NonNull LayoutSubBlogsBinding subDetail3, @NonNull TextView title) {
    this.rootView = rootView;
    this.ScientificNameLayout = ScientificNameLayout;
    this.ScientificNameTitle = ScientificNameTitle;
    this.adFrame = adFrame;
    this.autherName = autherName;
    this.backBtn = backBtn;
    this.blogImg = blogImg;
    this.commonNameTitle = commonNameTitle;
    this.date = date;
    this.description = description;
    this.imageRv = imageRv;
    this.nameLayout = nameLayout;
    this.photoGallery = photoGallery;
    this.photoRV = photoRV;
    this.shimmerLayout = shimmerLayout;
    this.subDetail1 = subDetail1;
    this.subDetail2 = subDetail2;
    this.subDetail3 = subDetail3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_blogs_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogsDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so it still names the first
    // missing view when control breaks out of the block.
    int id;
    // Every lookup below either succeeds or breaks out of this labeled block to the exception at
    // its end. Only reaching the return means all eighteen lookups found their view.
    missingId: {
      id = R.id.Scientific_name_Layout;
      // The found view comes back typed as the declared variable. A null result means no view
      // under rootView carries that id.
      RelativeLayout ScientificNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ScientificNameLayout == null) {
        break missingId;
      }

      id = R.id.Scientific_name_title;
      TextView ScientificNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ScientificNameTitle == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      CardView adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.autherName;
      TextView autherName = ViewBindings.findChildViewById(rootView, id);
      if (autherName == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blog_img;
      ImageView blogImg = ViewBindings.findChildViewById(rootView, id);
      if (blogImg == null) {
        break missingId;
      }

      id = R.id.common_name_title;
      TextView commonNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonNameTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageRv;
      RelativeLayout imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.photo_Gallery;
      TextView photoGallery = ViewBindings.findChildViewById(rootView, id);
      if (photoGallery == null) {
        break missingId;
      }

      id = R.id.photoRV;
      RecyclerView photoRV = ViewBindings.findChildViewById(rootView, id);
      if (photoRV == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.subDetail1;
      // Looked up as a plain View because the include's root is only handed to
      // LayoutSubBlogsBinding.bind, which binds the sub-layout's own views.
      View subDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (subDetail1 == null) {
        break missingId;
      }
      LayoutSubBlogsBinding binding_subDetail1 = LayoutSubBlogsBinding.bind(subDetail1);

      id = R.id.subDetail2;
      View subDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (subDetail2 == null) {
        break missingId;
      }
      LayoutSubBlogsBinding binding_subDetail2 = LayoutSubBlogsBinding.bind(subDetail2);

      id = R.id.subDetail3;
      View subDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (subDetail3 == null) {
        break missingId;
      }
      LayoutSubBlogsBinding binding_subDetail3 = LayoutSubBlogsBinding.bind(subDetail3);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even if every id was found.
      return new ActivityBlogsDetailsBinding((ConstraintLayout) rootView, ScientificNameLayout,
          ScientificNameTitle, adFrame, autherName, backBtn, blogImg, commonNameTitle, date,
          description, imageRv, nameLayout, photoGallery, photoRV, shimmerLayout,
          binding_subDetail1, binding_subDetail2, binding_subDetail3, title);
    }
    // Turns the numeric id into its resource name, so a missing R.id.date yields a message ending
    // in id/date. Only the first missing id in lookup order is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
