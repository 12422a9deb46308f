/*
 * Binds the banner layout, a ConstraintLayout root holding the fBanner frame and the
 * splash_shimmer ShimmerFrameLayout, to typed fields. inflate builds the tree from R.layout.banner
 * and hands its root to bind. bind looks up both children and throws naming the first one missing;
 * otherwise it wraps the root and children in a new instance.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fBanner;

  /**
   * ShimmerFrameLayout comes from the com.facebook.shimmer library; if splash_shimmer is declared
   * as another view class, the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout splashShimmer;

  private BannerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fBanner,
      @NonNull ShimmerFrameLayout splashShimmer) {
    this.rootView = rootView;
    this.fBanner = fBanner;
    this.splashShimmer = splashShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the call returns the layout's root rather than parent; addView then
    // attaches it on request, which needs parent non-null.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.fBanner;
      FrameLayout fBanner = ViewBindings.findChildViewById(rootView, id);
      if (fBanner == null) {
        break missingId;
      }

      id = R.id.splash_shimmer;
      ShimmerFrameLayout splashShimmer = ViewBindings.findChildViewById(rootView, id);
      if (splashShimmer == null) {
        break missingId;
      }

      return new BannerBinding((ConstraintLayout) rootView, fBanner, splashShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
