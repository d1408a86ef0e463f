/*
 * Wraps an inflated navigation_layout in a ViewBinding that exposes its LinearLayout root, seven
 * TextViews, and two nested LinearLayouts, logout and proCs. inflate inflates the layout, adds the
 * root to parent when attachToParent is true, and passes it to bind. bind looks up each view in a
 * fixed order and either builds the binding or throws, naming the first missing id. All fields are
 * final, so a binding never points at a different view later.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevio.plant_identification.R;

/**
 * Binding for the navigation_layout drawer, included in activity_main. bind fails if any of its
 * nine views is absent.
 */
public final class NavigationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the nine other fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeLanguage;

  @NonNull
  public final TextView customerSupport;

  @NonNull
  public final TextView goPremium;

  /**
   * A LinearLayout, distinct from logoutText, which is looked up on its own.
   */
  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView moreApps;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Also a LinearLayout, found under the id pro_cs.
   */
  @NonNull
  public final LinearLayout proCs;

  @NonNull
  public final TextView share;

  /**
   * Called only from bind after all nine lookups succeed, so no field is null.
   */
  private NavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeLanguage, @NonNull TextView customerSupport,
      @NonNull TextView goPremium, @NonNull LinearLayout logout, @NonNull TextView logoutText,
      @NonNull TextView moreApps, @NonNull TextView privacyPolicy, @NonNull LinearLayout proCs,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.changeLanguage = changeLanguage;
    this.customerSupport = customerSupport;
    this.goPremium = goPremium;
    this.logout = logout;
    this.logoutText = logoutText;
    this.moreApps = moreApps;
    this.privacyPolicy = privacyPolicy;
    this.proCs = proCs;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the result is the layout root and not parent; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.navigation_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup sets id first, then breaks out of the block on null; only a full pass reaches
    // the constructor.
    missingId: {
      id = R.id.change_language;
      // findChildViewById searches beneath rootView and returns null for an absent id.
      TextView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.customer_support;
      TextView customerSupport = ViewBindings.findChildViewById(rootView, id);
      if (customerSupport == null) {
        break missingId;
      }

      id = R.id.go_premium;
      TextView goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout_text;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      // If moreApps and share are both missing, bind leaves here with id set to R.id.moreApps, and
      // share is never checked.
      id = R.id.moreApps;
      TextView moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      // The resource id is spelled privacy_Policy, while the field is privacyPolicy.
      id = R.id.privacy_Policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.pro_cs;
      LinearLayout proCs = ViewBindings.findChildViewById(rootView, id);
      if (proCs == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new NavigationLayoutBinding((LinearLayout) rootView, changeLanguage, customerSupport,
          goPremium, logout, logoutText, moreApps, privacyPolicy, proCs, share);
    }
    // Turns the id into its full resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
