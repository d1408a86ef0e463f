/*
 * Binds the shutdown dialog's view tree. inflate builds dialogue_shutdown, with no parent by
 * default, and passes its root to bind. bind finds the button text, cross icon, description text
 * and title text by id. Lookups run in that fixed order and the first missing view aborts bind
 * with an exception, so a returned binding always has all four views. Callers read the views from
 * the public final fields and use getRoot as the view to show.
 */
package com.talrevio.plant_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevio.plant_identification.R;

/**
 * Binding for the dialogue_shutdown layout. Besides the root it requires four views found by id
 * and fails in bind if any is absent.
 */
public final class DialogueShutdownBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextView disText;

  @NonNull
  public final TextView titleText;

  private DialogueShutdownBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView cross, @NonNull TextView disText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btn = btn;
    this.cross = cross;
    this.disText = disText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root stays detached, so the caller can set getRoot as a dialog's content.
   */
  @NonNull
  public static DialogueShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialogue_shutdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueShutdownBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // A view with this id that is not a TextView fails with ClassCastException, not with the
      // missing-view error.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.dis_text;
      TextView disText = ViewBindings.findChildViewById(rootView, id);
      if (disText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogueShutdownBinding((LinearLayout) rootView, btn, cross, disText, titleText);
    }
    // Only the first missing id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if title_text is absent but the other three views exist, the first three
    // lookups succeed and the message names title_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
