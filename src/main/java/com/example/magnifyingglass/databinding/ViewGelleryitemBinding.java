/*
 * Turns the view_gelleryitem layout, a CardView holding two images and a plain View, into typed
 * references. inflate reads the layout and passes the root to bind. bind finds each child by id
 * and builds the holder, or throws naming the first id it could not find.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

public final class ViewGelleryitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDeleteSavedimg;

  @NonNull
  public final ImageView thumbImage;

  /**
   * Plain View type, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View view;

  private ViewGelleryitemBinding(@NonNull CardView rootView, @NonNull ImageView ivDeleteSavedimg,
      @NonNull ImageView thumbImage, @NonNull View view) {
    this.rootView = rootView;
    this.ivDeleteSavedimg = ivDeleteSavedimg;
    this.thumbImage = thumbImage;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the layout's own layout_ attributes on the
   * root are not turned into layout params.
   */
  @NonNull
  public static ViewGelleryitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ViewGelleryitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gelleryitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGelleryitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as iv_delete_Savedimg, thumbImage, then view. The first null result ends the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.iv_delete_Savedimg;
      ImageView ivDeleteSavedimg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSavedimg == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all three found. The root must be a CardView for this cast, or it throws
      // ClassCastException.
      return new ViewGelleryitemBinding((CardView) rootView, ivDeleteSavedimg, thumbImage, view);
    }
    // getResourceName converts the int held in id into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
