/*
 * Maps the activity_scanning_result layout onto typed, final view references so callers reach its
 * views without repeated lookups. Either inflate method builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by resource id and stops
 * at the first one that is absent. Only when every lookup succeeds does bind call the private
 * constructor, so each instance holds a non-null reference in every field. Instances keep no other
 * state, and the references stay fixed for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.talrevio.plant_identification.R;

public final class ActivityScanningResultBinding implements ViewBinding {
  /**
   * The bound root, the same object bind received. It is private, so callers reach it only through
   * getRoot, which fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Once bind succeeds none of
   * them is null, so callers need no null checks before using them.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView color;

  /**
   * One of four RecyclerView fields. The binding only locates it and sets no adapter or layout
   * manager, so it shows no items until a caller attaches them.
   */
  @NonNull
  public final RecyclerView colorsRv;

  @NonNull
  public final TextView commonName;

  @NonNull
  public final TextView conservationEffortValue;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView distributionValue;

  @NonNull
  public final TextView family;

  @NonNull
  public final TextView fertilizer;

  @NonNull
  public final TextView fertilizing;

  @NonNull
  public final TextView funFact;

  @NonNull
  public final TextView gen;

  @NonNull
  public final TextView genus;

  @NonNull
  public final RecyclerView growthProcessRv;

  @NonNull
  public final TextView growthRate;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView lifeCycle;

  /**
   * Typed as the Material CircularProgressIndicator, so callers get its indicator methods without
   * a cast. The binding leaves its visibility and progress as the layout defines them.
   */
  @NonNull
  public final CircularProgressIndicator moreImagesLoading;

  @NonNull
  public final RecyclerView moreImagesRv;

  @NonNull
  public final LinearLayout moreImgLay;

  @NonNull
  public final TextView nativeHabitate;

  @NonNull
  public final TextView pestControl;

  @NonNull
  public final ShapeableImageView plantImage;

  @NonNull
  public final TextView plantType;

  @NonNull
  public final RelativeLayout postIt;

  @NonNull
  public final CardView postItCard;

  @NonNull
  public final RelativeLayout postItLayout;

  @NonNull
  public final TextView pruning;

  @NonNull
  public final ImageView readMoreArrow;

  @NonNull
  public final TextView readMoreTxt;

  @NonNull
  public final TextView scientificName;

  @NonNull
  public final LinearLayout seeMore;

  @NonNull
  public final TextView shape;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout. The binding neither starts nor stops its
   * animation; that is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView soilType;

  @NonNull
  public final TextView sunlight;

  @NonNull
  public final TextView temprature;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView threatStatusValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView usesBenefitsRv;

  @NonNull
  public final TextView water;

  @NonNull
  public final TextView watering;

  /**
   * Private, and called only from bind after every lookup has succeeded, which is what guarantees
   * that no field of an instance is null.
   */
  private ActivityScanningResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView backBtn, @NonNull TextView color,
      @NonNull RecyclerView colorsRv, @NonNull TextView commonName,
      @NonNull TextView conservationEffortValue, @NonNull ConstraintLayout constraintLayout6,
      @NonNull TextView detailsTv, @NonNull TextView distributionValue, @NonNull TextView family,
      @NonNull TextView fertilizer, @NonNull TextView fertilizing, @NonNull TextView funFact,
      @NonNull TextView gen, @NonNull TextView genus, @NonNull RecyclerView growthProcessRv,
      @NonNull TextView growthRate, @NonNull TextView humidity, @NonNull ImageView imageView11,
      @NonNull TextView lifeCycle, @NonNull CircularProgressIndicator moreImagesLoading,
      @NonNull RecyclerView moreImagesRv, @NonNull LinearLayout moreImgLay,
      @NonNull TextView nativeHabitate, @NonNull TextView pestControl,
      @NonNull ShapeableImageView plantImage, @NonNull TextView plantType,
      @NonNull RelativeLayout postIt, @NonNull CardView postItCard,
      @NonNull RelativeLayout postItLayout, @NonNull TextView pruning,
      @NonNull ImageView readMoreArrow, @NonNull TextView readMoreTxt,
      @NonNull TextView scientificName, @NonNull LinearLayout seeMore, @NonNull TextView shape,
      @NonNull ShapeableImageView shapeableImageView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView size, @NonNull TextView soilType, @NonNull TextView sunlight,
      @NonNull TextView temprature, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView25, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView threatStatusValue, @NonNull TextView title,
      @NonNull LinearLayout titleLayout, @NonNull RecyclerView usesBenefitsRv,
      @NonNull TextView water, @NonNull TextView watering) {
    // Stores references only and changes no view, so the binding reflects whatever state the views
    // are already in.
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.backBtn = backBtn;
    this.color = color;
    this.colorsRv = colorsRv;
    this.commonName = commonName;
    this.conservationEffortValue = conservationEffortValue;
    this.constraintLayout6 = constraintLayout6;
    this.detailsTv = detailsTv;
    this.distributionValue = distributionValue;
    this.family = family;
    this.fertilizer = fertilizer;
    this.fertilizing = fertilizing;
    this.funFact = funFact;
    this.gen = gen;
    this.genus = genus;
    this.growthProcessRv = growthProcessRv;
    this.growthRate = growthRate;
    this.humidity = humidity;
    this.imageView11 = imageView11;
    this.lifeCycle = lifeCycle;
    this.moreImagesLoading = moreImagesLoading;
    this.moreImagesRv = moreImagesRv;
    this.moreImgLay = moreImgLay;
    this.nativeHabitate = nativeHabitate;
    this.pestControl = pestControl;
    this.plantImage = plantImage;
    this.plantType = plantType;
    this.postIt = postIt;
    this.postItCard = postItCard;
    this.postItLayout = postItLayout;
    this.pruning = pruning;
    this.readMoreArrow = readMoreArrow;
    this.readMoreTxt = readMoreTxt;
    this.scientificName = scientificName;
    this.seeMore = seeMore;
    this.shape = shape;
    this.shapeableImageView = shapeableImageView;
    this.shimmerLayout = shimmerLayout;
    this.size = size;
    this.soilType = soilType;
    this.sunlight = sunlight;
    this.temprature = temprature;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView25 = textView25;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.threatStatusValue = threatStatusValue;
    this.title = title;
    this.titleLayout = titleLayout;
    this.usesBenefitsRv = usesBenefitsRv;
    this.water = water;
    this.watering = watering;
  }

  /**
   * Returns the exact view passed to bind, already cast to ConstraintLayout, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_* attributes are not applied until something adds the root to a parent.
   */
  @NonNull
  public static ActivityScanningResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because inflating with true
    // would return the parent rather than the layout's root. Passing parent still lets the
    // inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_scanning_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required id is missing the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Takes an already-inflated tree, so it also works for views inflated some other way. rootView
   * must be a ConstraintLayout; the cast happens only after all 57 lookups succeed, so a wrong
   * root type that still has every id throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityScanningResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // id has to be assigned before each lookup, not after it, because the break leaves id
      // holding whatever was last assigned. Dropping one of these assignments would report the
      // previous view's id instead of the missing one.
      id = R.id.ad_frame;
      // findChildViewById searches the descendants of rootView. An id that exists only elsewhere
      // in the window is not found here and counts as missing.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colors_rv;
      RecyclerView colorsRv = ViewBindings.findChildViewById(rootView, id);
      if (colorsRv == null) {
        break missingId;
      }

      id = R.id.common_name;
      TextView commonName = ViewBindings.findChildViewById(rootView, id);
      if (commonName == null) {
        break missingId;
      }

      id = R.id.conservation_effort_value;
      TextView conservationEffortValue = ViewBindings.findChildViewById(rootView, id);
      if (conservationEffortValue == null) {
        break missingId;
      }

      // This nested ConstraintLayout comes from an id lookup. It is a different object from the
      // root even though both have the same type.
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.distribution_value;
      TextView distributionValue = ViewBindings.findChildViewById(rootView, id);
      if (distributionValue == null) {
        break missingId;
      }

      id = R.id.family;
      TextView family = ViewBindings.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }

      id = R.id.fertilizer;
      TextView fertilizer = ViewBindings.findChildViewById(rootView, id);
      if (fertilizer == null) {
        break missingId;
      }

      id = R.id.fertilizing;
      TextView fertilizing = ViewBindings.findChildViewById(rootView, id);
      if (fertilizing == null) {
        break missingId;
      }

      id = R.id.fun_fact;
      TextView funFact = ViewBindings.findChildViewById(rootView, id);
      if (funFact == null) {
        break missingId;
      }

      id = R.id.gen;
      TextView gen = ViewBindings.findChildViewById(rootView, id);
      if (gen == null) {
        break missingId;
      }

      id = R.id.genus;
      TextView genus = ViewBindings.findChildViewById(rootView, id);
      if (genus == null) {
        break missingId;
      }

      // The type is not checked by the lookup. If the view under this id is another class, the
      // generic result fails with ClassCastException at this assignment instead of producing the
      // missing-id error.
      id = R.id.growth_process_rv;
      RecyclerView growthProcessRv = ViewBindings.findChildViewById(rootView, id);
      if (growthProcessRv == null) {
        break missingId;
      }

      id = R.id.growth_rate;
      TextView growthRate = ViewBindings.findChildViewById(rootView, id);
      if (growthRate == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.life_cycle;
      TextView lifeCycle = ViewBindings.findChildViewById(rootView, id);
      if (lifeCycle == null) {
        break missingId;
      }

      id = R.id.moreImagesLoading;
      CircularProgressIndicator moreImagesLoading = ViewBindings.findChildViewById(rootView, id);
      if (moreImagesLoading == null) {
        break missingId;
      }

      id = R.id.more_images_rv;
      RecyclerView moreImagesRv = ViewBindings.findChildViewById(rootView, id);
      if (moreImagesRv == null) {
        break missingId;
      }

      id = R.id.more_img_lay;
      LinearLayout moreImgLay = ViewBindings.findChildViewById(rootView, id);
      if (moreImgLay == null) {
        break missingId;
      }

      id = R.id.native_habitate;
      TextView nativeHabitate = ViewBindings.findChildViewById(rootView, id);
      if (nativeHabitate == null) {
        break missingId;
      }

      id = R.id.pest_control;
      TextView pestControl = ViewBindings.findChildViewById(rootView, id);
      if (pestControl == null) {
        break missingId;
      }

      // Each lookup only reads the tree, so the order of the checks affects which failure gets
      // reported, not what state ends up in the views.
      id = R.id.plant_Image;
      ShapeableImageView plantImage = ViewBindings.findChildViewById(rootView, id);
      if (plantImage == null) {
        break missingId;
      }

      id = R.id.plant_type;
      TextView plantType = ViewBindings.findChildViewById(rootView, id);
      if (plantType == null) {
        break missingId;
      }

      id = R.id.postIt;
      RelativeLayout postIt = ViewBindings.findChildViewById(rootView, id);
      if (postIt == null) {
        break missingId;
      }

      id = R.id.postItCard;
      CardView postItCard = ViewBindings.findChildViewById(rootView, id);
      if (postItCard == null) {
        break missingId;
      }

      id = R.id.postItLayout;
      RelativeLayout postItLayout = ViewBindings.findChildViewById(rootView, id);
      if (postItLayout == null) {
        break missingId;
      }

      id = R.id.pruning;
      TextView pruning = ViewBindings.findChildViewById(rootView, id);
      if (pruning == null) {
        break missingId;
      }

      id = R.id.read_more_arrow;
      ImageView readMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (readMoreArrow == null) {
        break missingId;
      }

      id = R.id.read_more_txt;
      TextView readMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTxt == null) {
        break missingId;
      }

      id = R.id.scientific_name;
      TextView scientificName = ViewBindings.findChildViewById(rootView, id);
      if (scientificName == null) {
        break missingId;
      }

      id = R.id.see_more;
      LinearLayout seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.shape;
      TextView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      // All lookups use the same rootView. A view nested inside another bound container is still
      // found, because the search covers the whole subtree.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.soil_type;
      TextView soilType = ViewBindings.findChildViewById(rootView, id);
      if (soilType == null) {
        break missingId;
      }

      id = R.id.sunlight;
      TextView sunlight = ViewBindings.findChildViewById(rootView, id);
      if (sunlight == null) {
        break missingId;
      }

      id = R.id.temprature;
      TextView temprature = ViewBindings.findChildViewById(rootView, id);
      if (temprature == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Lookups run in the order written, so a later id is checked only after every earlier one
      // has been found. A tree that lacks both water and ad_frame reports ad_frame.
      id = R.id.threat_status_value;
      TextView threatStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (threatStatusValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.uses_benefits_rv;
      RecyclerView usesBenefitsRv = ViewBindings.findChildViewById(rootView, id);
      if (usesBenefitsRv == null) {
        break missingId;
      }

      id = R.id.water;
      TextView water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every local holds a non-null view.
      id = R.id.watering;
      TextView watering = ViewBindings.findChildViewById(rootView, id);
      if (watering == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most are TextView, so
      // swapping two of them still compiles and silently binds each field to the wrong view.
      return new ActivityScanningResultBinding((ConstraintLayout) rootView, adFrame, backBtn,
          color, colorsRv, commonName, conservationEffortValue, constraintLayout6, detailsTv,
          distributionValue, family, fertilizer, fertilizing, funFact, gen, genus, growthProcessRv,
          growthRate, humidity, imageView11, lifeCycle, moreImagesLoading, moreImagesRv, moreImgLay,
          nativeHabitate, pestControl, plantImage, plantType, postIt, postItCard, postItLayout,
          pruning, readMoreArrow, readMoreTxt, scientificName, seeMore, shape, shapeableImageView,
          shimmerLayout, size, soilType, sunlight, temprature, textView12, textView13, textView15,
          textView16, textView17, textView25, textView6, textView7, textView8, threatStatusValue,
          title, titleLayout, usesBenefitsRv, water, watering);
    }
    // id always holds an R.id constant from above, so getResourceName can resolve it. It returns a
    // name in package:type/entry form, for example ending in id/back_btn when back_btn is the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates through both inflate methods to their
    // callers, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
