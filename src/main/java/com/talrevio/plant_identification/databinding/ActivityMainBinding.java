/*
 * Declares the typed views of the main screen for the data-binding library, which supplies the
 * concrete class. The inflate overloads feed R.layout.activity_main to inflateInternal, and bind
 * hands the view and layout id to ViewDataBinding.bind. Either way the library picks the
 * implementation for that layout and returns it cast to this type. The overloads without a
 * component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.plant_identification.R;

/**
 * Base class for activity_main. The drawer layout is the root view; navigationLayout binds the
 * included navigation_layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The fields are final and set only by the constructor, from values the subclass passes in;
   * nothing in this class checks them.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView blog;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView identify;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView menuDot;

  /**
   * A nested binding for the included layout, so the views inside it are reached through
   * navigationLayout rather than directly on this class.
   */
  @NonNull
  public final NavigationLayoutBinding navigationLayout;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount is how many observable fields the layout tracks; the subclass passes 0,
   * matching a layout that binds no variables.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, ImageView blog, LinearLayout bottomNavigation, DrawerLayout drawerLayout,
      ImageView home, ImageView identify, ImageView menu, ImageView menuDot,
      NavigationLayoutBinding navigationLayout, ImageView premiumIcon, ImageView profile,
      ImageView scan, ShimmerFrameLayout shimmerLayout, TextView title, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.blog = blog;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.home = home;
    this.identify = identify;
    this.menu = menu;
    this.menuDot = menuDot;
    this.navigationLayout = navigationLayout;
    this.premiumIcon = premiumIcon;
    this.profile = profile;
    this.scan = scan;
    this.shimmerLayout = shimmerLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; with attachToRoot true the
    // result is also added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach: the returned binding's root is not yet in any hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps R.layout.activity_main to a subclass of this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
