/*
 * Looks up each view of the premium layout once and keeps it in a final field, so screen code uses
 * these fields instead of repeated findViewById calls. inflate builds the view tree from
 * R.layout.activity_premium and hands it to bind. bind searches the tree for each of fourteen
 * required ids in order and either returns a binding holding all of them or throws if any is
 * missing. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.plant_identification.R;

/**
 * Plain view binding with no variables, observers or rebind scheduling; it holds only the view
 * references captured at bind time.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView9;

  @NonNull
  public final MaterialCardView claim;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final TextView freeTrail;

  @NonNull
  public final TextView licenseAgreement;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final AppCompatButton premiumBtn;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView restoreAccess;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView thenPrice;

  @NonNull
  public final TextView topTitle;

  /**
   * Private, so every instance passes through bind, which has already checked that each argument
   * is non-null.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView9, @NonNull MaterialCardView claim,
      @NonNull TextView continueText, @NonNull ImageView crossIv, @NonNull TextView freeTrail,
      @NonNull TextView licenseAgreement, @NonNull LinearLayout linearLayout,
      @NonNull MaterialCardView materialCardView2, @NonNull AppCompatButton premiumBtn,
      @NonNull TextView privacyPolicy, @NonNull TextView restoreAccess,
      @NonNull ScrollView scrollView2, @NonNull TextView thenPrice, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.animationView9 = animationView9;
    this.claim = claim;
    this.continueText = continueText;
    this.crossIv = crossIv;
    this.freeTrail = freeTrail;
    this.licenseAgreement = licenseAgreement;
    this.linearLayout = linearLayout;
    this.materialCardView2 = materialCardView2;
    this.premiumBtn = premiumBtn;
    this.privacyPolicy = privacyPolicy;
    this.restoreAccess = restoreAccess;
    this.scrollView2 = scrollView2;
    this.thenPrice = thenPrice;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, ready for setContentView or adding to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in the layout are not applied until
    // the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build layout params for
    // the root. Attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a lookup fails the exception is thrown
    // after the view has already been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.animation_view_9;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id. The result is cast to the declared type, so a view of a
      // different class throws ClassCastException.
      LottieAnimationView animationView9 = ViewBindings.findChildViewById(rootView, id);
      if (animationView9 == null) {
        break missingId;
      }

      id = R.id.claim;
      MaterialCardView claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      id = R.id.continue_text;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.cross_iv;
      ImageView crossIv = ViewBindings.findChildViewById(rootView, id);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.freeTrail;
      TextView freeTrail = ViewBindings.findChildViewById(rootView, id);
      if (freeTrail == null) {
        break missingId;
      }

      id = R.id.license_agreement;
      TextView licenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (licenseAgreement == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      AppCompatButton premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.restore_access;
      TextView restoreAccess = ViewBindings.findChildViewById(rootView, id);
      if (restoreAccess == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.thenPrice;
      TextView thenPrice = ViewBindings.findChildViewById(rootView, id);
      if (thenPrice == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, animationView9, claim,
          continueText, crossIv, freeTrail, licenseAgreement, linearLayout, materialCardView2,
          premiumBtn, privacyPolicy, restoreAccess, scrollView2, thenPrice, topTitle);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry. For
    // example, if cross_iv is absent, the message ends with the id name cross_iv under the app's
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
