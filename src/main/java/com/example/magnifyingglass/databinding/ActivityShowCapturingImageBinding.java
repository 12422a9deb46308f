/*
 * Wraps the captured-image screen layout in an object that exposes each of its views as a typed
 * field. inflate builds the tree from R.layout.activity_show_capturing_image and passes the root
 * to bind. bind fetches twenty-one required views in a fixed order, binds the included ad layout
 * through IncludeSmallNativeAdLayoutBinding, and feeds the results to the private constructor. The
 * first missing view aborts the whole bind with an exception naming it, so a binding object never
 * holds a null field. getRoot returns the top ConstraintLayout for installing the tree as one
 * unit.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;
import com.example.magnifyingglass.customview.MyCustomLoupeView;

public final class ActivityShowCapturingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included ad layout; its inner views are reached through this object,
   * not through this class.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMagnifierAndDownload;

  /**
   * Typed as CardView, not ConstraintLayout, despite the prefix it shares with the cl fields; code
   * using it must treat it as a CardView.
   */
  @NonNull
  public final CardView clShow;

  /**
   * The three Guideline fields are invisible positioning helpers; exposing them lets code move the
   * guides at run time.
   */
  @NonNull
  public final Guideline glHomeLeft;

  @NonNull
  public final Guideline glHomeRight;

  @NonNull
  public final Guideline glHomeTop;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final ImageView ivDelImageMagnifier;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadCompleted;

  @NonNull
  public final ImageView ivRotateImageMagnifier;

  /**
   * The only field of an app-defined view type. The layout element with this id must be a
   * MyCustomLoupeView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyCustomLoupeView ivShowImage;

  @NonNull
  public final ImageView ivbackCapturedImage;

  @NonNull
  public final LinearLayout llLoupeRadius;

  @NonNull
  public final CardView nativeSmallAd;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekbarLoupeRadius;

  @NonNull
  public final TextView tvCapturedImage;

  @NonNull
  public final TextView tvHeadingImageMagnifier;

  /**
   * Private, so instances come only from bind, after each of the twenty-one arguments has been
   * found.
   */
  private ActivityShowCapturingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull ConstraintLayout clDownload,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMagnifierAndDownload,
      @NonNull CardView clShow, @NonNull Guideline glHomeLeft, @NonNull Guideline glHomeRight,
      @NonNull Guideline glHomeTop, @NonNull Group group1, @NonNull ImageView ivDelImageMagnifier,
      @NonNull ImageView ivDownload, @NonNull ImageView ivDownloadCompleted,
      @NonNull ImageView ivRotateImageMagnifier, @NonNull MyCustomLoupeView ivShowImage,
      @NonNull ImageView ivbackCapturedImage, @NonNull LinearLayout llLoupeRadius,
      @NonNull CardView nativeSmallAd, @NonNull ScrollView scrollView,
      @NonNull SeekBar seekbarLoupeRadius, @NonNull TextView tvCapturedImage,
      @NonNull TextView tvHeadingImageMagnifier) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.clDownload = clDownload;
    this.clHeader = clHeader;
    this.clMagnifierAndDownload = clMagnifierAndDownload;
    this.clShow = clShow;
    this.glHomeLeft = glHomeLeft;
    this.glHomeRight = glHomeRight;
    this.glHomeTop = glHomeTop;
    this.group1 = group1;
    this.ivDelImageMagnifier = ivDelImageMagnifier;
    this.ivDownload = ivDownload;
    this.ivDownloadCompleted = ivDownloadCompleted;
    this.ivRotateImageMagnifier = ivRotateImageMagnifier;
    this.ivShowImage = ivShowImage;
    this.ivbackCapturedImage = ivbackCapturedImage;
    this.llLoupeRadius = llLoupeRadius;
    this.nativeSmallAd = nativeSmallAd;
    this.scrollView = scrollView;
    this.seekbarLoupeRadius = seekbarLoupeRadius;
    this.tvCapturedImage = tvCapturedImage;
    this.tvHeadingImageMagnifier = tvHeadingImageMagnifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCapturingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root carries no container layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCapturingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only shapes layout params;
    // the explicit addView below does the attaching. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_show_capturing_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCapturingImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the throw below, with id left at the failing view's
    // id. The order of the lookups decides which view gets reported when several are missing.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById looks through rootView's children and their descendants, so an id placed
      // on rootView itself is not found.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Bound at once, so an error inside the nested binding is thrown before clDownload and every
      // later id are looked up.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.clDownload;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clMagnifierAndDownload;
      ConstraintLayout clMagnifierAndDownload = ViewBindings.findChildViewById(rootView, id);
      if (clMagnifierAndDownload == null) {
        break missingId;
      }

      id = R.id.clShow;
      CardView clShow = ViewBindings.findChildViewById(rootView, id);
      if (clShow == null) {
        break missingId;
      }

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

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.ivDelImageMagnifier;
      ImageView ivDelImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivDelImageMagnifier == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivDownloadCompleted;
      ImageView ivDownloadCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadCompleted == null) {
        break missingId;
      }

      id = R.id.ivRotateImageMagnifier;
      ImageView ivRotateImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateImageMagnifier == null) {
        break missingId;
      }

      id = R.id.ivShowImage;
      // The generic lookup result is cast to MyCustomLoupeView on assignment, so a view with this
      // id but of another class fails here rather than returning null.
      MyCustomLoupeView ivShowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.ivbackCapturedImage;
      ImageView ivbackCapturedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivbackCapturedImage == null) {
        break missingId;
      }

      id = R.id.llLoupeRadius;
      LinearLayout llLoupeRadius = ViewBindings.findChildViewById(rootView, id);
      if (llLoupeRadius == null) {
        break missingId;
      }

      id = R.id.nativeSmallAd;
      CardView nativeSmallAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAd == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbarLoupeRadius;
      SeekBar seekbarLoupeRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLoupeRadius == null) {
        break missingId;
      }

      id = R.id.tvCapturedImage;
      TextView tvCapturedImage = ViewBindings.findChildViewById(rootView, id);
      if (tvCapturedImage == null) {
        break missingId;
      }

      id = R.id.tvHeadingImageMagnifier;
      TextView tvHeadingImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingImageMagnifier == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout; a different root type throws
      // ClassCastException at this cast.
      return new ActivityShowCapturingImageBinding((ConstraintLayout) rootView, binding_adLayout,
          clDownload, clHeader, clMagnifierAndDownload, clShow, glHomeLeft, glHomeRight, glHomeTop,
          group1, ivDelImageMagnifier, ivDownload, ivDownloadCompleted, ivRotateImageMagnifier,
          ivShowImage, ivbackCapturedImage, llLoupeRadius, nativeSmallAd, scrollView,
          seekbarLoupeRadius, tvCapturedImage, tvHeadingImageMagnifier);
    }
    // Reached only through a break. getResourceName turns the stored id into its full name. For
    // example, if scrollView and tvCapturedImage are both absent, only scrollView is named,
    // because the loop stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
