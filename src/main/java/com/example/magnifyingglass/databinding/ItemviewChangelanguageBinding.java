/*
 * Binds the itemview_changelanguage layout, whose ConstraintLayout root holds an ImageView, a
 * RelativeLayout and a TextView that are found by id. Inflation goes through bind, which stops at
 * the first id it cannot resolve and throws with that id's resource name. A returned instance
 * therefore always has all three fields set.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

public final class ItemviewChangelanguageBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is distinct from the three children, which are
   * looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IvIcon;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final TextView tvLanguages;

  private ItemviewChangelanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IvIcon, @NonNull RelativeLayout rlLanguage,
      @NonNull TextView tvLanguages) {
    this.rootView = rootView;
    this.IvIcon = IvIcon;
    this.rlLanguage = rlLanguage;
    this.tvLanguages = tvLanguages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewChangelanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewChangelanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView does any attaching afterwards.
    View root = inflater.inflate(R.layout.itemview_changelanguage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewChangelanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path with id still naming it. Finishing all three
    // lookups returns from inside the block.
    missingId: {
      id = R.id.IvIcon;
      ImageView IvIcon = ViewBindings.findChildViewById(rootView, id);
      if (IvIcon == null) {
        break missingId;
      }

      id = R.id.rlLanguage;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguages;
      TextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      // The cast happens after the lookups. A root that is not a ConstraintLayout gives
      // ClassCastException instead of the error below.
      return new ItemviewChangelanguageBinding((ConstraintLayout) rootView, IvIcon, rlLanguage,
          tvLanguages);
    }
    // For example, if rlLanguage is absent, the lookup for tvLanguages is never made, and the
    // message names rlLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
