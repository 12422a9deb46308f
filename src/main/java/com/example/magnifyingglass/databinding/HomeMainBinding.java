/*
 * Holds typed references to the views of the home_main layout, so callers reach them as fields
 * instead of through repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called on a tree that was inflated elsewhere. It resolves every
 * required id in a fixed order, wraps two sub-trees in their own bindings, and hands the results
 * to the private constructor. A finished instance exposes only final fields and getRoot, so it
 * carries no changing state. Binding fails with an exception as soon as one required view cannot
 * be found.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.magnifyingglass.R;
import com.google.android.material.navigation.NavigationView;

public final class HomeMainBinding implements ViewBinding {
  /**
   * The DrawerLayout the layout was inflated into. It is private and reached through getRoot, as
   * the ViewBinding interface expects.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is a nested binding, not a view, so the views inside that sub-tree are reached through
   * it, for example adLayout.tvAdvertisement.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final ConstraintLayout clCapturedImage;

  @NonNull
  public final ConstraintLayout clImageMagnifier;

  @NonNull
  public final ConstraintLayout clLiveMagnifier;

  @NonNull
  public final ConstraintLayout conAd;

  @NonNull
  public final ConstraintLayout constraintMain;

  /**
   * This is the same object as the root, because bind fills it by casting the root instead of
   * looking up an id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding over the sub-tree found under the fBanner id. Its children are reached
   * through its own fields.
   */
  @NonNull
  public final BannerBinding fBanner;

  @NonNull
  public final Guideline glHomeLeft;

  @NonNull
  public final Guideline glHomeRight;

  @NonNull
  public final Guideline glHomeTop;

  @NonNull
  public final ImageView ivCapturedImage;

  @NonNull
  public final ImageView ivImageMagnifier;

  @NonNull
  public final ImageView ivOptionMenu;

  @NonNull
  public final LottieAnimationView ivProHeader;

  @NonNull
  public final LottieAnimationView ivliveMagnifier;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ScrollView svHome;

  /**
   * Typed as a plain View, so callers must cast it before using anything beyond the View methods.
   */
  @NonNull
  public final View toolbarLayout;

  @NonNull
  public final TextView tvIconchangerHeadingId;

  @NonNull
  public final TextView tvliveMagnifier;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances come only from bind, and bind has already checked every argument for
   * null before it calls this.
   */
  private HomeMainBinding(@NonNull DrawerLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout,
      @NonNull ConstraintLayout clCapturedImage, @NonNull ConstraintLayout clImageMagnifier,
      @NonNull ConstraintLayout clLiveMagnifier, @NonNull ConstraintLayout conAd,
      @NonNull ConstraintLayout constraintMain, @NonNull DrawerLayout drawerLayout,
      @NonNull BannerBinding fBanner, @NonNull Guideline glHomeLeft, @NonNull Guideline glHomeRight,
      @NonNull Guideline glHomeTop, @NonNull ImageView ivCapturedImage,
      @NonNull ImageView ivImageMagnifier, @NonNull ImageView ivOptionMenu,
      @NonNull LottieAnimationView ivProHeader, @NonNull LottieAnimationView ivliveMagnifier,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull NavigationView navView,
      @NonNull ScrollView svHome, @NonNull View toolbarLayout,
      @NonNull TextView tvIconchangerHeadingId, @NonNull TextView tvliveMagnifier,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.clCapturedImage = clCapturedImage;
    this.clImageMagnifier = clImageMagnifier;
    this.clLiveMagnifier = clLiveMagnifier;
    this.conAd = conAd;
    this.constraintMain = constraintMain;
    this.drawerLayout = drawerLayout;
    this.fBanner = fBanner;
    this.glHomeLeft = glHomeLeft;
    this.glHomeRight = glHomeRight;
    this.glHomeTop = glHomeTop;
    this.ivCapturedImage = ivCapturedImage;
    this.ivImageMagnifier = ivImageMagnifier;
    this.ivOptionMenu = ivOptionMenu;
    this.ivProHeader = ivProHeader;
    this.ivliveMagnifier = ivliveMagnifier;
    this.mainConstraintLayout = mainConstraintLayout;
    this.navView = navView;
    this.svHome = svHome;
    this.toolbarLayout = toolbarLayout;
    this.tvIconchangerHeadingId = tvIconchangerHeadingId;
    this.tvliveMagnifier = tvliveMagnifier;
    this.version = version;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters. The explicit addView below does the attaching, which keeps the returned tree
    // rooted at the inflated layout rather than at the parent.
    View root = inflater.inflate(R.layout.home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block. Each failed lookup breaks out to the error path below, with id still holding
    // the failing id. Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested layout is bound right away, so a view absent inside it throws from
      // IncludeSmallNativeAdLayoutBinding.bind before any later id here is checked.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.clCapturedImage;
      ConstraintLayout clCapturedImage = ViewBindings.findChildViewById(rootView, id);
      if (clCapturedImage == null) {
        break missingId;
      }

      id = R.id.clImageMagnifier;
      ConstraintLayout clImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (clImageMagnifier == null) {
        break missingId;
      }

      id = R.id.clLiveMagnifier;
      ConstraintLayout clLiveMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (clLiveMagnifier == null) {
        break missingId;
      }

      id = R.id.conAd;
      ConstraintLayout conAd = ViewBindings.findChildViewById(rootView, id);
      if (conAd == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      // The root itself becomes drawerLayout without any lookup. If the root is not a
      // DrawerLayout, this cast throws ClassCastException instead of the NullPointerException
      // below.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fBanner;
      View fBanner = ViewBindings.findChildViewById(rootView, id);
      if (fBanner == null) {
        break missingId;
      }
      // As with adLayout, a child absent inside this sub-tree makes BannerBinding.bind fail here
      // with its own error.
      BannerBinding binding_fBanner = BannerBinding.bind(fBanner);

      id = R.id.gl_home_left;
      Guideline glHomeLeft = ViewBindings.findChildViewById(rootView, id);
      if (glHomeLeft == null) {
        break missingId;
      }

      id = R.id.gl_home_right;
      Guideline glHomeRight = ViewBindings.findChildViewById(rootView, id);
      if (glHomeRight == null) {
        break missingId;
      }

      id = R.id.gl_home_top;
      Guideline glHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (glHomeTop == null) {
        break missingId;
      }

      id = R.id.ivCapturedImage;
      ImageView ivCapturedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCapturedImage == null) {
        break missingId;
      }

      id = R.id.ivImageMagnifier;
      ImageView ivImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMagnifier == null) {
        break missingId;
      }

      id = R.id.ivOptionMenu;
      ImageView ivOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionMenu == null) {
        break missingId;
      }

      id = R.id.ivProHeader;
      LottieAnimationView ivProHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivProHeader == null) {
        break missingId;
      }

      id = R.id.ivliveMagnifier;
      LottieAnimationView ivliveMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivliveMagnifier == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.sv_home;
      ScrollView svHome = ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Only presence is checked and no narrower type is needed, so any view that carries this id
      // is accepted.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_iconchanger_heading_id;
      TextView tvIconchangerHeadingId = ViewBindings.findChildViewById(rootView, id);
      if (tvIconchangerHeadingId == null) {
        break missingId;
      }

      id = R.id.tvliveMagnifier;
      TextView tvliveMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (tvliveMagnifier == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and drawerLayout end up as the
      // same reference.
      return new HomeMainBinding((DrawerLayout) rootView, binding_adLayout, clCapturedImage,
          clImageMagnifier, clLiveMagnifier, conAd, constraintMain, drawerLayout, binding_fBanner,
          glHomeLeft, glHomeRight, glHomeTop, ivCapturedImage, ivImageMagnifier, ivOptionMenu,
          ivProHeader, ivliveMagnifier, mainConstraintLayout, navView, svHome, toolbarLayout,
          tvIconchangerHeadingId, tvliveMagnifier, version);
    }
    // Reached only through a break. Because id holds the last id tried, only the first absent view
    // in lookup order is named. For example, with both clImageMagnifier and version absent, the
    // message names clImageMagnifier. getResourceName returns the package:type/entry form of the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id is replaced by its readable resource name, so the failure points to the exact
    // layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
