/*
 * Binds the dialog_delete layout to typed fields: three Guidelines, the option_click LinearLayout
 * and four TextViews under a ConstraintLayout root. inflate builds the tree from
 * R.layout.dialog_delete and passes its root to bind. bind looks up the eight children in field
 * order and throws naming the first one missing. Otherwise it builds an instance through the
 * private constructor, so each field of a returned binding is non-null.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

/**
 * Only bind creates instances; the constructor is private and both inflate methods end in bind.
 */
public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final Guideline gl6;

  @NonNull
  public final LinearLayout optionClick;

  @NonNull
  public final TextView tvCancelDel;

  @NonNull
  public final TextView tvDelDelete;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMiddleBody;

  /**
   * Four TextView parameters sit side by side, so the argument order in bind must match this list;
   * a swapped pair compiles but binds the wrong text views.
   */
  private DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl4,
      @NonNull Guideline gl5, @NonNull Guideline gl6, @NonNull LinearLayout optionClick,
      @NonNull TextView tvCancelDel, @NonNull TextView tvDelDelete, @NonNull TextView tvHeading,
      @NonNull TextView tvMiddleBody) {
    this.rootView = rootView;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.gl6 = gl6;
    this.optionClick = optionClick;
    this.tvCancelDel = tvCancelDel;
    this.tvDelDelete = tvDelDelete;
    this.tvHeading = tvHeading;
    this.tvMiddleBody = tvMiddleBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the root; passing attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // Lookups follow field order, so if both option_click and tvHeading are missing the message
    // names option_click.
    missingId: {
      id = R.id.gl_4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl_5;
      Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      id = R.id.gl_6;
      Guideline gl6 = ViewBindings.findChildViewById(rootView, id);
      if (gl6 == null) {
        break missingId;
      }

      id = R.id.option_click;
      LinearLayout optionClick = ViewBindings.findChildViewById(rootView, id);
      if (optionClick == null) {
        break missingId;
      }

      // Ids map to fields by dropping underscores and capitalising the next letter: tv_cancel_del
      // becomes tvCancelDel and tv_del_delete becomes tvDelDelete.
      id = R.id.tv_cancel_del;
      TextView tvCancelDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDel == null) {
        break missingId;
      }

      id = R.id.tv_del_delete;
      TextView tvDelDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDelete == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMiddleBody;
      TextView tvMiddleBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleBody == null) {
        break missingId;
      }

      return new DialogDeleteBinding((ConstraintLayout) rootView, gl4, gl5, gl6, optionClick,
          tvCancelDel, tvDelDelete, tvHeading, tvMiddleBody);
    }
    // The message carries the full resource name, e.g. com.example.magnifyingglass:id/tvHeading
    // when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
