/*
 * Binds the dialog_bottomsheet_exit layout, whose root is a LinearLayout, and exposes its one
 * required child, layout_exit, as layoutExit. inflate builds the tree and passes it to bind, which
 * either returns a new instance or throws naming layout_exit when that child is absent.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

public final class DialogBottomsheetExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutExit;

  private DialogBottomsheetExitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutExit) {
    this.rootView = rootView;
    this.layoutExit = layoutExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root even when parent is given;
    // attachToParent true then needs parent non-null for addView.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetExitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.layout_exit;
      LinearLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      // The cast holds only while the layout's outer element is a LinearLayout; another type
      // throws ClassCastException here.
      return new DialogBottomsheetExitBinding((LinearLayout) rootView, layoutExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
