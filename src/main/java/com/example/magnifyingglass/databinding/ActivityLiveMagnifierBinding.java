/*
 * Maps each id in the activity_live_magnifier layout to a typed, non-null field, including a
 * camera preview surface, two seek bars and a tool list. inflate creates the view tree from the
 * layout resource and calls bind with its root. bind looks each id up in a fixed order, wraps the
 * included ad layout in its own binding, and calls the private constructor only once every lookup
 * has succeeded. The first absent view stops the process with an exception naming it, so no
 * half-filled instance is ever returned.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

public final class ActivityLiveMagnifierBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the layout, set from the cast view in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included ad layout, not a view; its inner views are reached through the
   * returned object.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clSliders;

  /**
   * Guidelines in ConstraintLayout are views, so this one is looked up and exposed like the
   * widgets.
   */
  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivBrightnessLow;

  @NonNull
  public final ImageView ivBrightnessPlus;

  @NonNull
  public final ImageView ivCameraLiveMagnifier;

  @NonNull
  public final ImageView ivExitFullScreenLiveMagnifier;

  @NonNull
  public final ImageView ivFullScreenLiveMagnifier;

  @NonNull
  public final ImageView ivGalleryLiveMagnifier;

  /**
   * An ImageView, separate from the previewView camera surface below despite the similar name;
   * each is bound to its own id.
   */
  @NonNull
  public final ImageView ivPreviewView;

  @NonNull
  public final ImageView ivZoomLow;

  @NonNull
  public final ImageView ivZoomPlus;

  @NonNull
  public final ImageView ivbackLiveMagnifier;

  @NonNull
  public final ConstraintLayout llBrightness;

  @NonNull
  public final LinearLayout llZoom;

  @NonNull
  public final LinearLayout llgallery;

  /**
   * Declared here as a CardView, while the image magnifier layout binds the same id as a
   * ConstraintLayout, so ad code shared between screens cannot rely on one type.
   */
  @NonNull
  public final CardView nativeSmallAd;

  /**
   * CameraX preview surface, typed as PreviewView so camera setup code can use it directly.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Exposed as a RecyclerView with no adapter set; any adapter and layout manager must come from
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewTools;

  /**
   * AppCompatSeekBar, like seekbarZooming, so listeners and ranges are set on the compat type.
   */
  @NonNull
  public final AppCompatSeekBar seekbarBrightness;

  @NonNull
  public final AppCompatSeekBar seekbarZooming;

  /**
   * Private, so instances come only from bind, which passes values it has already checked for
   * null.
   */
  private ActivityLiveMagnifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull LinearLayout clBottom,
      @NonNull ConstraintLayout clSliders, @NonNull Guideline glTop,
      @NonNull ImageView ivBrightnessLow, @NonNull ImageView ivBrightnessPlus,
      @NonNull ImageView ivCameraLiveMagnifier, @NonNull ImageView ivExitFullScreenLiveMagnifier,
      @NonNull ImageView ivFullScreenLiveMagnifier, @NonNull ImageView ivGalleryLiveMagnifier,
      @NonNull ImageView ivPreviewView, @NonNull ImageView ivZoomLow,
      @NonNull ImageView ivZoomPlus, @NonNull ImageView ivbackLiveMagnifier,
      @NonNull ConstraintLayout llBrightness, @NonNull LinearLayout llZoom,
      @NonNull LinearLayout llgallery, @NonNull CardView nativeSmallAd,
      @NonNull PreviewView previewView, @NonNull RecyclerView recyclerviewTools,
      @NonNull AppCompatSeekBar seekbarBrightness, @NonNull AppCompatSeekBar seekbarZooming) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.clBottom = clBottom;
    this.clSliders = clSliders;
    this.glTop = glTop;
    this.ivBrightnessLow = ivBrightnessLow;
    this.ivBrightnessPlus = ivBrightnessPlus;
    this.ivCameraLiveMagnifier = ivCameraLiveMagnifier;
    this.ivExitFullScreenLiveMagnifier = ivExitFullScreenLiveMagnifier;
    this.ivFullScreenLiveMagnifier = ivFullScreenLiveMagnifier;
    this.ivGalleryLiveMagnifier = ivGalleryLiveMagnifier;
    this.ivPreviewView = ivPreviewView;
    this.ivZoomLow = ivZoomLow;
    this.ivZoomPlus = ivZoomPlus;
    this.ivbackLiveMagnifier = ivbackLiveMagnifier;
    this.llBrightness = llBrightness;
    this.llZoom = llZoom;
    this.llgallery = llgallery;
    this.nativeSmallAd = nativeSmallAd;
    this.previewView = previewView;
    this.recyclerviewTools = recyclerviewTools;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarZooming = seekbarZooming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root stays detached, and the caller is responsible for showing it, for
   * example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityLiveMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads straight to
   * parent.addView. A non-null parent with a false flag still gives the root its layout params.
   */
  @NonNull
  public static ActivityLiveMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, since LayoutInflater.inflate returns the
    // parent rather than the inflated root when told to attach, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_live_magnifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout, and the root must be a ConstraintLayout
   * for the final cast to succeed. Ids are checked in the order written, so when several are
   * absent only the first one is reported.
   */
  @NonNull
  public static ActivityLiveMagnifierBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // Returns null when no view below rootView carries the id, which ends the labeled block
      // early.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Binding the included layout happens right after its lookup, so a failure raised by that
      // call appears before any later id here is checked.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.clBottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clSliders;
      ConstraintLayout clSliders = ViewBindings.findChildViewById(rootView, id);
      if (clSliders == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivBrightnessLow;
      ImageView ivBrightnessLow = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessLow == null) {
        break missingId;
      }

      id = R.id.ivBrightnessPlus;
      ImageView ivBrightnessPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessPlus == null) {
        break missingId;
      }

      id = R.id.ivCameraLiveMagnifier;
      ImageView ivCameraLiveMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraLiveMagnifier == null) {
        break missingId;
      }

      id = R.id.ivExitFullScreenLiveMagnifier;
      ImageView ivExitFullScreenLiveMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivExitFullScreenLiveMagnifier == null) {
        break missingId;
      }

      id = R.id.ivFullScreenLiveMagnifier;
      ImageView ivFullScreenLiveMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenLiveMagnifier == null) {
        break missingId;
      }

      id = R.id.ivGalleryLiveMagnifier;
      ImageView ivGalleryLiveMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryLiveMagnifier == null) {
        break missingId;
      }

      id = R.id.ivPreviewView;
      ImageView ivPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewView == null) {
        break missingId;
      }

      id = R.id.ivZoomLow;
      ImageView ivZoomLow = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomLow == null) {
        break missingId;
      }

      id = R.id.ivZoomPlus;
      ImageView ivZoomPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomPlus == null) {
        break missingId;
      }

      id = R.id.ivbackLiveMagnifier;
      ImageView ivbackLiveMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivbackLiveMagnifier == null) {
        break missingId;
      }

      id = R.id.llBrightness;
      ConstraintLayout llBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llBrightness == null) {
        break missingId;
      }

      id = R.id.llZoom;
      LinearLayout llZoom = ViewBindings.findChildViewById(rootView, id);
      if (llZoom == null) {
        break missingId;
      }

      id = R.id.llgallery;
      LinearLayout llgallery = ViewBindings.findChildViewById(rootView, id);
      if (llgallery == null) {
        break missingId;
      }

      id = R.id.nativeSmallAd;
      // Same id as in the image magnifier layout, but a CardView here; a cast to the other type
      // would fail.
      CardView nativeSmallAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAd == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recyclerviewTools;
      RecyclerView recyclerviewTools = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTools == null) {
        break missingId;
      }

      id = R.id.seekbarBrightness;
      AppCompatSeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.seekbarZooming;
      AppCompatSeekBar seekbarZooming = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZooming == null) {
        break missingId;
      }

      // Only reachable after all lookups above succeed; each failed check jumps past this return
      // to the throw below.
      return new ActivityLiveMagnifierBinding((ConstraintLayout) rootView, binding_adLayout,
          clBottom, clSliders, glTop, ivBrightnessLow, ivBrightnessPlus, ivCameraLiveMagnifier,
          ivExitFullScreenLiveMagnifier, ivFullScreenLiveMagnifier, ivGalleryLiveMagnifier,
          ivPreviewView, ivZoomLow, ivZoomPlus, ivbackLiveMagnifier, llBrightness, llZoom,
          llgallery, nativeSmallAd, previewView, recyclerviewTools, seekbarBrightness,
          seekbarZooming);
    }
    // id holds the value of the lookup that failed, and getResourceName gives its
    // package:type/entry form. For example, with seekbarZooming absent the message ends with
    // "com.example.magnifyingglass:id/seekbarZooming".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding exists with a null field, so callers may use every public
    // field without checking it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
