/*
 * Turns the rateus_dialog layout into typed references to its CardView root, two buttons, a rating
 * bar and two text views. Either inflate overload reads the layout and hands the root to bind.
 * bind finds each child by id and builds the holder through the private constructor. bind can also
 * be called on a root that already exists. The fields are final, so a holder keeps the views it
 * was built from.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

public final class RateusDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button RateNow;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView warningDialogText;

  private RateusDialogBinding(@NonNull CardView rootView, @NonNull Button RateNow,
      @NonNull Button btnCancel, @NonNull RatingBar ratingBar, @NonNull TextView titleDialog,
      @NonNull TextView warningDialogText) {
    this.rootView = rootView;
    this.RateNow = RateNow;
    this.btnCancel = btnCancel;
    this.ratingBar = ratingBar;
    this.titleDialog = titleDialog;
    this.warningDialogText = warningDialogText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attach set to false, so the root gets layout params from
   * parent without being added to it. It is added afterwards only when attachToParent is true, so
   * parent must then be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static RateusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rateus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateusDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the labeled block is left,
    // id still names that view. Lookups run in the order below, and only the first missing one is
    // reported.
    int id;
    missingId: {
      id = R.id.RateNow;
      Button RateNow = ViewBindings.findChildViewById(rootView, id);
      if (RateNow == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.warning_dialog_text;
      TextView warningDialogText = ViewBindings.findChildViewById(rootView, id);
      if (warningDialogText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type makes this throw
      // ClassCastException.
      return new RateusDialogBinding((CardView) rootView, RateNow, btnCancel, ratingBar,
          titleDialog, warningDialogText);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
