/*
 * Describes the views of one item_history_rv entry: a history card with date, title and type text,
 * an image inside a constraint layout, a shimmer placeholder and a separate ad card. A subclass
 * finds each view and fills the public final fields once through the protected constructor.
 * Callers get instances from the static inflate or bind methods, whose short forms add the default
 * binding component and forward.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.plant_identification.R;

public abstract class ItemHistoryRvBinding extends ViewDataBinding {
  /**
   * Card separate from historyCard; both are CardView, so only the constructor's argument order
   * tells them apart.
   */
  @NonNull
  public final CardView adFrame;

  @NonNull
  public final TextView date;

  @NonNull
  public final CardView historyCard;

  /**
   * Despite its name this is a ConstraintLayout, not an ImageView; the picture itself is
   * insectImg.
   */
  @NonNull
  public final ConstraintLayout imageView;

  @NonNull
  public final ImageView insectImg;

  /**
   * Typed as the library's ShimmerFrameLayout, so callers can use its own methods without casting.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView type;

  /**
   * Arguments follow the field names alphabetically rather than layout order. Several share a type
   * (two CardViews, three TextViews), so a misordered call still compiles.
   */
  protected ItemHistoryRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adFrame, TextView date, CardView historyCard, ConstraintLayout imageView,
      ImageView insectImg, ShimmerFrameLayout shimmerLayout, TextView title, RelativeLayout titleLayout,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.date = date;
    this.historyCard = historyCard;
    this.imageView = imageView;
    this.insectImg = insectImg;
    this.shimmerLayout = shimmerLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.type = type;
  }

  @NonNull
  public static ItemHistoryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryRvBinding>inflateInternal(inflater, R.layout.item_history_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryRvBinding>inflateInternal(inflater, R.layout.item_history_rv, null, false, component);
  }

  public static ItemHistoryRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryRvBinding)bind(component, view, R.layout.item_history_rv);
  }
}
