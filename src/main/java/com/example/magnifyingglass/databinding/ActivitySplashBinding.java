/*
 * Wraps the splash screen layout in an object that exposes each of its views as a typed field.
 * inflate builds the tree from R.layout.activity_splash and hands the root to bind. bind resolves
 * ten required views, two of which are includes wrapped in their own
 * IncludeSmallNativeAdLayoutBinding and BannerBinding. It then passes everything to the private
 * constructor, and getRoot returns the top ConstraintLayout.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.magnifyingglass.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clAds;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * A nested binding for an included layout, so its inner views are reached through
   * BannerBinding's own fields.
   */
  @NonNull
  public final BannerBinding fBanner;

  @NonNull
  public final LottieAnimationView logoSplash;

  /**
   * A LinearLayout found among the descendants, distinct from the root, which bind requires to be
   * a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CardView nativeSmallAd;

  @NonNull
  public final TextView tvIconchangerHeadingId;

  /**
   * Typed as AppCompatButton despite its tv prefix, so it must be used as a button, not a plain
   * TextView.
   */
  @NonNull
  public final AppCompatButton tvLetStart;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clAds,
      @NonNull ConstraintLayout clBottom, @NonNull BannerBinding fBanner,
      @NonNull LottieAnimationView logoSplash, @NonNull LinearLayout main,
      @NonNull CardView nativeSmallAd, @NonNull TextView tvIconchangerHeadingId,
      @NonNull AppCompatButton tvLetStart) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animationView = animationView;
    this.clAds = clAds;
    this.clBottom = clBottom;
    this.fBanner = fBanner;
    this.logoSplash = logoSplash;
    this.main = main;
    this.nativeSmallAd = nativeSmallAd;
    this.tvIconchangerHeadingId = tvIconchangerHeadingId;
    this.tvLetStart = tvLetStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays unattached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only provides layout params, and addView below
    // attaches. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block with id still set to it; the return is reached only
    // when all ten lookups succeed.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Binding the include immediately means a failure inside it is thrown before animationView
      // and later ids are checked.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.clAds;
      ConstraintLayout clAds = ViewBindings.findChildViewById(rootView, id);
      if (clAds == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fBanner;
      View fBanner = ViewBindings.findChildViewById(rootView, id);
      if (fBanner == null) {
        break missingId;
      }
      // Second nested binding; like the first, any exception it throws stops bind before
      // logo_splash is looked up.
      BannerBinding binding_fBanner = BannerBinding.bind(fBanner);

      id = R.id.logo_splash;
      LottieAnimationView logoSplash = ViewBindings.findChildViewById(rootView, id);
      if (logoSplash == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.nativeSmallAd;
      CardView nativeSmallAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAd == null) {
        break missingId;
      }

      id = R.id.tv_iconchanger_heading_id;
      TextView tvIconchangerHeadingId = ViewBindings.findChildViewById(rootView, id);
      if (tvIconchangerHeadingId == null) {
        break missingId;
      }

      id = R.id.tv_let_start;
      AppCompatButton tvLetStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLetStart == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_adLayout, animationView,
          clAds, clBottom, binding_fBanner, logoSplash, main, nativeSmallAd, tvIconchangerHeadingId,
          tvLetStart);
    }
    // Only reached via break. For example, if only tv_let_start is absent, every earlier lookup
    // succeeds and the message names tv_let_start in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
