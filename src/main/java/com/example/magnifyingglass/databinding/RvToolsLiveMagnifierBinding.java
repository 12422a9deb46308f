/*
 * Turns the rv_tools_live_magnifier layout into typed references to its ConstraintLayout root and
 * four children: an inner ConstraintLayout, an image, a text and a plain View. Both inflate
 * overloads read the layout and pass the result to bind. bind finds each child by id and stops at
 * the first one absent; otherwise it passes all four, with the cast root, to the private
 * constructor. The fields are final, so a holder keeps the views it was built from.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

public final class RvToolsLiveMagnifierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final TextView tvTools;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewTools;

  private RvToolsLiveMagnifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTools, @NonNull ImageView ivTools, @NonNull TextView tvTools,
      @NonNull View viewTools) {
    this.rootView = rootView;
    this.clTools = clTools;
    this.ivTools = ivTools;
    this.tvTools = tvTools;
    this.viewTools = viewTools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes are not turned
   * into layout params until it is placed somewhere.
   */
  @NonNull
  public static RvToolsLiveMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvToolsLiveMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_tools_live_magnifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvToolsLiveMagnifierBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below reassigns id first, so breaking out leaves the failed id in place for the
    // message after the block.
    missingId: {
      id = R.id.clTools;
      ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.ivTools;
      ImageView ivTools = ViewBindings.findChildViewById(rootView, id);
      if (ivTools == null) {
        break missingId;
      }

      id = R.id.tvTools;
      TextView tvTools = ViewBindings.findChildViewById(rootView, id);
      if (tvTools == null) {
        break missingId;
      }

      id = R.id.viewTools;
      View viewTools = ViewBindings.findChildViewById(rootView, id);
      if (viewTools == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new RvToolsLiveMagnifierBinding((ConstraintLayout) rootView, clTools, ivTools, tvTools,
          viewTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
