/*
 * Binds the fragment_language_dialog layout, whose root is a CardView, to three typed children:
 * the ivCancel image, the rlHeaderview ConstraintLayout and the rvChangeLanguage RecyclerView.
 * inflate builds the tree and passes its root to bind. bind looks the children up in that order
 * and throws naming the first missing one; otherwise it returns an instance holding all three.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

public final class FragmentLanguageDialogBinding implements ViewBinding {
  /**
   * Held as CardView, not View, so getRoot gives callers card members without a cast; bind's cast
   * makes any other root type fail with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ConstraintLayout rlHeaderview;

  /**
   * Bound as found in the tree; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChangeLanguage;

  private FragmentLanguageDialogBinding(@NonNull CardView rootView, @NonNull ImageView ivCancel,
      @NonNull ConstraintLayout rlHeaderview, @NonNull RecyclerView rvChangeLanguage) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rlHeaderview = rlHeaderview;
    this.rvChangeLanguage = rvChangeLanguage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the card itself rather than parent; attachToParent true
    // needs parent non-null for addView.
    View root = inflater.inflate(R.layout.fragment_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rlHeaderview;
      ConstraintLayout rlHeaderview = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderview == null) {
        break missingId;
      }

      id = R.id.rvChangeLanguage;
      RecyclerView rvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeLanguage == null) {
        break missingId;
      }

      return new FragmentLanguageDialogBinding((CardView) rootView, ivCancel, rlHeaderview,
          rvChangeLanguage);
    }
    // The name comes back in package:type/entry form, e.g.
    // com.example.magnifyingglass:id/rvChangeLanguage when the list is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
