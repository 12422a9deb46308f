/*
 * Gives typed, non-null handles to the views with ids in the activity_image_magnifier layout, so
 * callers skip repeated id lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required id in a fixed order, wraps the two included
 * sub-layouts in their own binding objects, and passes every result to the private constructor. If
 * any lookup fails, bind throws before an instance exists, so a constructed binding never has a
 * null field; getRoot returns the top ConstraintLayout a caller places on screen.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;
import com.example.magnifyingglass.customview.MyCustomLoupeView;

public final class ActivityImageMagnifierBinding implements ViewBinding {
  /**
   * Outermost element of the layout, cast from the view handed to bind, and the only view getRoot
   * exposes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view, so views inside the included ad layout are reached
   * through that object's own fields.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMagnifierFactor;

  @NonNull
  public final ConstraintLayout clMagnifyingLayout;

  /**
   * Typed as CardView, so card-specific setters are available without a cast.
   */
  @NonNull
  public final CardView clShow;

  @NonNull
  public final ConstraintLayout clTopMain;

  /**
   * Like adLayout, a nested binding for an included layout rather than a plain view.
   */
  @NonNull
  public final BannerBinding fBanner;

  @NonNull
  public final Guideline glHomeLeft;

  @NonNull
  public final Guideline glHomeRight;

  @NonNull
  public final Guideline glHomeTop;

  /**
   * Typed as the app's own loupe view, so its methods can be called on this field without a cast.
   */
  @NonNull
  public final MyCustomLoupeView imageViewLoupe;

  @NonNull
  public final ImageView ivBackImageMagnifier;

  @NonNull
  public final ImageView ivDelImageMagnifier;

  @NonNull
  public final ImageView ivRotateImageMagnifier;

  @NonNull
  public final ImageView ivTaptoAddImage;

  /**
   * Declared here as a ConstraintLayout, while the live magnifier layout declares the same id as a
   * CardView, so ad code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final ConstraintLayout nativeSmallAd;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekbarMagnifierFactor;

  @NonNull
  public final TextView tvHeadingImageMagnifier;

  /**
   * Bound to its own id, distinct from tvHeadingImageMagnifier above; the two differ only by the
   * trailing s.
   */
  @NonNull
  public final TextView tvHeadingImageMagnifiers;

  @NonNull
  public final TextView tvTaptoAddImage;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * argument has passed its null check.
   */
  private ActivityImageMagnifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull ConstraintLayout clAddImage,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMagnifierFactor,
      @NonNull ConstraintLayout clMagnifyingLayout, @NonNull CardView clShow,
      @NonNull ConstraintLayout clTopMain, @NonNull BannerBinding fBanner,
      @NonNull Guideline glHomeLeft, @NonNull Guideline glHomeRight, @NonNull Guideline glHomeTop,
      @NonNull MyCustomLoupeView imageViewLoupe, @NonNull ImageView ivBackImageMagnifier,
      @NonNull ImageView ivDelImageMagnifier, @NonNull ImageView ivRotateImageMagnifier,
      @NonNull ImageView ivTaptoAddImage, @NonNull ConstraintLayout nativeSmallAd,
      @NonNull ScrollView scrollView, @NonNull SeekBar seekbarMagnifierFactor,
      @NonNull TextView tvHeadingImageMagnifier, @NonNull TextView tvHeadingImageMagnifiers,
      @NonNull TextView tvTaptoAddImage) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.clAddImage = clAddImage;
    this.clHeader = clHeader;
    this.clMagnifierFactor = clMagnifierFactor;
    this.clMagnifyingLayout = clMagnifyingLayout;
    this.clShow = clShow;
    this.clTopMain = clTopMain;
    this.fBanner = fBanner;
    this.glHomeLeft = glHomeLeft;
    this.glHomeRight = glHomeRight;
    this.glHomeTop = glHomeTop;
    this.imageViewLoupe = imageViewLoupe;
    this.ivBackImageMagnifier = ivBackImageMagnifier;
    this.ivDelImageMagnifier = ivDelImageMagnifier;
    this.ivRotateImageMagnifier = ivRotateImageMagnifier;
    this.ivTaptoAddImage = ivTaptoAddImage;
    this.nativeSmallAd = nativeSmallAd;
    this.scrollView = scrollView;
    this.seekbarMagnifierFactor = seekbarMagnifierFactor;
    this.tvHeadingImageMagnifier = tvHeadingImageMagnifier;
    this.tvHeadingImageMagnifiers = tvHeadingImageMagnifiers;
    this.tvTaptoAddImage = tvTaptoAddImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root is not attached anywhere, and the caller must put it on
   * screen, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityImageMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; when false, a given parent still lets the inflater build layout params for the root.
   */
  @NonNull
  public static ActivityImageMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because LayoutInflater.inflate returns the parent instead of the layout's
    // root when asked to attach, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_image_magnifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. The view passed in must be a
   * ConstraintLayout, or the cast before the constructor throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityImageMagnifierBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches the views below rootView and yields null when the id is absent,
      // which the check below turns into a break.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found, before any later id is
      // checked, so a failure raised by that call surfaces ahead of a missing view further down.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.clAddImage;
      ConstraintLayout clAddImage = ViewBindings.findChildViewById(rootView, id);
      if (clAddImage == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clMagnifierFactor;
      ConstraintLayout clMagnifierFactor = ViewBindings.findChildViewById(rootView, id);
      if (clMagnifierFactor == null) {
        break missingId;
      }

      id = R.id.clMagnifyingLayout;
      ConstraintLayout clMagnifyingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMagnifyingLayout == null) {
        break missingId;
      }

      id = R.id.clShow;
      CardView clShow = ViewBindings.findChildViewById(rootView, id);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.clTopMain;
      ConstraintLayout clTopMain = ViewBindings.findChildViewById(rootView, id);
      if (clTopMain == null) {
        break missingId;
      }

      id = R.id.fBanner;
      View fBanner = ViewBindings.findChildViewById(rootView, id);
      if (fBanner == null) {
        break missingId;
      }
      // Second included layout, handled the same way as adLayout: found by id first, then wrapped
      // in its own binding.
      BannerBinding binding_fBanner = BannerBinding.bind(fBanner);

      id = R.id.gl_home_left;
      // A Guideline is a view inside ConstraintLayout, so it is found and null-checked like any
      // widget.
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

      id = R.id.imageViewLoupe;
      MyCustomLoupeView imageViewLoupe = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoupe == null) {
        break missingId;
      }

      id = R.id.ivBackImageMagnifier;
      ImageView ivBackImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivBackImageMagnifier == null) {
        break missingId;
      }

      id = R.id.ivDelImageMagnifier;
      ImageView ivDelImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivDelImageMagnifier == null) {
        break missingId;
      }

      id = R.id.ivRotateImageMagnifier;
      ImageView ivRotateImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateImageMagnifier == null) {
        break missingId;
      }

      id = R.id.ivTaptoAddImage;
      ImageView ivTaptoAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTaptoAddImage == null) {
        break missingId;
      }

      id = R.id.nativeSmallAd;
      ConstraintLayout nativeSmallAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAd == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbarMagnifierFactor;
      SeekBar seekbarMagnifierFactor = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMagnifierFactor == null) {
        break missingId;
      }

      id = R.id.tvHeadingImageMagnifier;
      TextView tvHeadingImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingImageMagnifier == null) {
        break missingId;
      }

      id = R.id.tvHeadingImageMagnifiers;
      TextView tvHeadingImageMagnifiers = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingImageMagnifiers == null) {
        break missingId;
      }

      id = R.id.tvTaptoAddImage;
      TextView tvTaptoAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTaptoAddImage == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; any break skips this return and falls
      // through to the throw.
      return new ActivityImageMagnifierBinding((ConstraintLayout) rootView, binding_adLayout,
          clAddImage, clHeader, clMagnifierFactor, clMagnifyingLayout, clShow, clTopMain,
          binding_fBanner, glHomeLeft, glHomeRight, glHomeTop, imageViewLoupe, ivBackImageMagnifier,
          ivDelImageMagnifier, ivRotateImageMagnifier, ivTaptoAddImage, nativeSmallAd, scrollView,
          seekbarMagnifierFactor, tvHeadingImageMagnifier, tvHeadingImageMagnifiers,
          tvTaptoAddImage);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into
    // package:type/entry form. For example, with clHeader absent the message reads "Missing
    // required view with ID: com.example.magnifyingglass:id/clHeader".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which keeps the @NonNull promise on
    // every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
