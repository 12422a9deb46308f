/*
 * Wraps the saved-images screen layout in an object that exposes each of its views as a typed
 * field. inflate builds the view tree from R.layout.activity_saved_images and passes the root to
 * bind. bind looks up every required child by id, turns the included ad layout into its own
 * IncludeSmallNativeAdLayoutBinding, and hands everything to the private constructor. Because
 * instances come only from bind, every field is set exactly once, from a view already confirmed to
 * exist. getRoot returns the top ConstraintLayout so the whole tree can be installed or attached
 * as one unit.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

public final class ActivitySavedImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the bare included view, so that view's own children are
   * reachable through it.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayoutSmall;

  @NonNull
  public final TextView btnDeleteAll;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The three Guideline fields are positioning helpers; exposing them lets code move the guides at
   * run time.
   */
  @NonNull
  public final Guideline glHomeLeft;

  @NonNull
  public final Guideline glHomeRight;

  @NonNull
  public final Guideline glHomeTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView nativeSmallAd;

  @NonNull
  public final RecyclerView recyclerviewGalleryImages;

  @NonNull
  public final TextView tvHeadingImageMagnifier;

  @NonNull
  public final TextView tvNothingFound;

  /**
   * Private, so the only way in is through bind, which has already rejected any missing view
   * before calling this.
   */
  private ActivitySavedImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayoutSmall, @NonNull TextView btnDeleteAll,
      @NonNull ConstraintLayout clHeader, @NonNull Guideline glHomeLeft,
      @NonNull Guideline glHomeRight, @NonNull Guideline glHomeTop, @NonNull ImageView ivBack,
      @NonNull CardView nativeSmallAd, @NonNull RecyclerView recyclerviewGalleryImages,
      @NonNull TextView tvHeadingImageMagnifier, @NonNull TextView tvNothingFound) {
    this.rootView = rootView;
    this.adLayoutSmall = adLayoutSmall;
    this.btnDeleteAll = btnDeleteAll;
    this.clHeader = clHeader;
    this.glHomeLeft = glHomeLeft;
    this.glHomeRight = glHomeRight;
    this.glHomeTop = glHomeTop;
    this.ivBack = ivBack;
    this.nativeSmallAd = nativeSmallAd;
    this.recyclerviewGalleryImages = recyclerviewGalleryImages;
    this.tvHeadingImageMagnifier = tvHeadingImageMagnifier;
    this.tvNothingFound = tvNothingFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no layout params from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; attaching is
    // done separately by addView. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_saved_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. Reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.ad_layout_small;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and the generic result is cast to the declared type on assignment.
      View adLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutSmall == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so a failure inside the nested bind is thrown
      // before any later id here is checked.
      IncludeSmallNativeAdLayoutBinding binding_adLayoutSmall = IncludeSmallNativeAdLayoutBinding.bind(adLayoutSmall);

      id = R.id.btn_Delete_All;
      TextView btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeSmallAd;
      CardView nativeSmallAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAd == null) {
        break missingId;
      }

      id = R.id.recyclerviewGalleryImages;
      RecyclerView recyclerviewGalleryImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGalleryImages == null) {
        break missingId;
      }

      id = R.id.tvHeadingImageMagnifier;
      TextView tvHeadingImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingImageMagnifier == null) {
        break missingId;
      }

      id = R.id.tvNothingFound;
      TextView tvNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingFound == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout; any other root type fails this cast
      // with ClassCastException.
      return new ActivitySavedImagesBinding((ConstraintLayout) rootView, binding_adLayoutSmall,
          btnDeleteAll, clHeader, glHomeLeft, glHomeRight, glHomeTop, ivBack, nativeSmallAd,
          recyclerviewGalleryImages, tvHeadingImageMagnifier, tvNothingFound);
    }
    // Only reached by a break, so id is the first missing view in lookup order. For example, a
    // layout lacking only btn_Delete_All produces a message ending in its full resource name in
    // package:id/entry form. Views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
