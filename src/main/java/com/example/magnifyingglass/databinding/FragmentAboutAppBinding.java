/*
 * Binds the fragment_about_app layout, a ConstraintLayout root with two TextViews, tvAppVersion
 * and tvVersion1, to typed fields. inflate builds the tree and passes its root to bind. bind looks
 * up both TextViews by id and throws naming the first missing one; otherwise it returns a new
 * instance holding them.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvVersion1;

  private FragmentAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAppVersion, @NonNull TextView tvVersion1) {
    this.rootView = rootView;
    this.tvAppVersion = tvAppVersion;
    this.tvVersion1 = tvVersion1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's own root; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // tvAppVersion is checked first, so when both views are missing the message names
      // tvAppVersion.
      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvVersion1;
      TextView tvVersion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentAboutAppBinding((ConstraintLayout) rootView, tvAppVersion, tvVersion1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
