/*
 * Binds the views of the feedback screen layout to typed fields so callers reach them without
 * repeated id lookups. A caller either inflates the layout through inflate, which hands the new
 * view tree to bind, or passes an existing tree to bind directly. bind looks up the eight required
 * children by id in a fixed order and builds the binding only when every one is found; otherwise
 * it throws, naming the first id it could not find.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

/**
 * Instances exist only through bind, so every public field is set to a view that was found in the
 * layout.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView commentTV;

  @NonNull
  public final AppCompatImageView feebackIcon;

  @NonNull
  public final EditText feedBackET;

  @NonNull
  public final TextView feedbackBtn;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHeadingImageMagnifier;

  /**
   * Private so that construction always goes through bind, which has already checked each view for
   * null.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull TextView commentTV,
      @NonNull AppCompatImageView feebackIcon, @NonNull EditText feedBackET,
      @NonNull TextView feedbackBtn, @NonNull Guideline guideline3, @NonNull ImageView ivBack,
      @NonNull TextView tvHeadingImageMagnifier) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.commentTV = commentTV;
    this.feebackIcon = feebackIcon;
    this.feedBackET = feedBackET;
    this.feedbackBtn = feedbackBtn;
    this.guideline3 = guideline3;
    this.ivBack = ivBack;
    this.tvHeadingImageMagnifier = tvHeadingImageMagnifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a standalone tree: no parent, so nothing is attached and no parent layout params
   * are applied.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout can still use the parent for its layout
    // params, then adds the view itself below if asked.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Passing true with a null parent fails with a NullPointerException on addView, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException rather than returning a partial binding if any required view
   * is absent from rootView.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds the id that was not found.
    int id;
    // Each step stores the id before the lookup, so after a break id names exactly the view that
    // failed; for example, if clHeader and commentTV are found but feebackIcon is not, id equals
    // R.id.feebackIcon and later views are never searched.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.commentTV;
      TextView commentTV = ViewBindings.findChildViewById(rootView, id);
      if (commentTV == null) {
        break missingId;
      }

      id = R.id.feebackIcon;
      AppCompatImageView feebackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feebackIcon == null) {
        break missingId;
      }

      id = R.id.feedBackET;
      EditText feedBackET = ViewBindings.findChildViewById(rootView, id);
      if (feedBackET == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      TextView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvHeadingImageMagnifier;
      TextView tvHeadingImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingImageMagnifier == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, clHeader, commentTV,
          feebackIcon, feedBackET, feedbackBtn, guideline3, ivBack, tvHeadingImageMagnifier);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
