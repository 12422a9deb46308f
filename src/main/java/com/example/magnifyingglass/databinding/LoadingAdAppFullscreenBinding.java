/*
 * Inflates loading_ad_app_fullscreen and binds its views: both inflate variants end in bind, which
 * looks up clLoading under the given root and fails with the missing id's resource name when it is
 * absent.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

/**
 * Binding for R.layout.loading_ad_app_fullscreen, the screen shown while a full-screen ad is put up.
 */
public final class LoadingAdAppFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  private LoadingAdAppFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdAppFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdAppFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so bind always gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.loading_ad_app_fullscreen, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdAppFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        // Leaves the labelled block for the error below.
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws.
      return new LoadingAdAppFullscreenBinding((ConstraintLayout) rootView, clLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
