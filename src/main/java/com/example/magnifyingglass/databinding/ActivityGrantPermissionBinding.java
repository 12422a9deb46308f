/*
 * Binds the views of the grant-permission screen layout to typed fields, giving callers the
 * buttons, icons, texts and sub-layouts without repeated id lookups. inflate creates the view tree
 * from the layout and passes it to bind, while a caller with an existing tree can call bind
 * directly. bind searches rootView for sixteen required children in a fixed order and builds the
 * binding only when every one is present. If any is absent it throws a NullPointerException naming
 * the first missing id, so the caller never gets a binding with a null field.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

/**
 * Instances come only from bind, so each public field holds a view already checked to be non-null.
 */
public final class ActivityGrantPermissionBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout PermissionViewthree;

  @NonNull
  public final ConstraintLayout PermissionViewtwo;

  @NonNull
  public final AppCompatButton btnAllowAllPermissions;

  @NonNull
  public final AppCompatImageView ivCameraIcon;

  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final AppCompatImageView ivMediaNotification;

  @NonNull
  public final ConstraintLayout permissionViewOne;

  @NonNull
  public final AppCompatTextView tvCamerapermission;

  @NonNull
  public final AppCompatTextView tvMediapermission;

  @NonNull
  public final AppCompatTextView tvMediapermissionNotification;

  @NonNull
  public final TextView tvMediatxt;

  @NonNull
  public final TextView tvMediatxtNotification;

  @NonNull
  public final AppCompatTextView tvNotnow;

  @NonNull
  public final AppCompatTextView tvPermissionsRequired;

  @NonNull
  public final AppCompatTextView tvSubtxt;

  @NonNull
  public final TextView txtCamera;

  /**
   * Private so the sixteen views can only arrive through bind's null checks; the arguments must be
   * in the same order as the fields they fill.
   */
  private ActivityGrantPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout PermissionViewthree, @NonNull ConstraintLayout PermissionViewtwo,
      @NonNull AppCompatButton btnAllowAllPermissions, @NonNull AppCompatImageView ivCameraIcon,
      @NonNull AppCompatImageView ivMedia, @NonNull AppCompatImageView ivMediaNotification,
      @NonNull ConstraintLayout permissionViewOne, @NonNull AppCompatTextView tvCamerapermission,
      @NonNull AppCompatTextView tvMediapermission,
      @NonNull AppCompatTextView tvMediapermissionNotification, @NonNull TextView tvMediatxt,
      @NonNull TextView tvMediatxtNotification, @NonNull AppCompatTextView tvNotnow,
      @NonNull AppCompatTextView tvPermissionsRequired, @NonNull AppCompatTextView tvSubtxt,
      @NonNull TextView txtCamera) {
    this.rootView = rootView;
    this.PermissionViewthree = PermissionViewthree;
    this.PermissionViewtwo = PermissionViewtwo;
    this.btnAllowAllPermissions = btnAllowAllPermissions;
    this.ivCameraIcon = ivCameraIcon;
    this.ivMedia = ivMedia;
    this.ivMediaNotification = ivMediaNotification;
    this.permissionViewOne = permissionViewOne;
    this.tvCamerapermission = tvCamerapermission;
    this.tvMediapermission = tvMediapermission;
    this.tvMediapermissionNotification = tvMediapermissionNotification;
    this.tvMediatxt = tvMediatxt;
    this.tvMediatxtNotification = tvMediatxtNotification;
    this.tvNotnow = tvNotnow;
    this.tvPermissionsRequired = tvPermissionsRequired;
    this.tvSubtxt = tvSubtxt;
    this.txtCamera = txtCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so nothing is attached and no parent layout params are
   * applied.
   */
  @NonNull
  public static ActivityGrantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrantPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can supply layout params, then attaches
    // manually below only if asked.
    View root = inflater.inflate(R.layout.activity_grant_permission, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants; the first id that returns null stops the search
   * and becomes the error.
   */
  @NonNull
  public static ActivityGrantPermissionBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds the id that was not found.
    int id;
    // Field names need not match the resource ids: R.id.iv_cameraIcon fills ivCameraIcon and
    // R.id.tv_Notnow fills tvNotnow, so check the id line, not the field, when a view goes
    // missing.
    missingId: {
      id = R.id.PermissionViewthree;
      ConstraintLayout PermissionViewthree = ViewBindings.findChildViewById(rootView, id);
      if (PermissionViewthree == null) {
        break missingId;
      }

      id = R.id.PermissionViewtwo;
      ConstraintLayout PermissionViewtwo = ViewBindings.findChildViewById(rootView, id);
      if (PermissionViewtwo == null) {
        break missingId;
      }

      id = R.id.btnAllowAllPermissions;
      AppCompatButton btnAllowAllPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowAllPermissions == null) {
        break missingId;
      }

      // Underscored ids start here; the lookup uses the layout's id exactly as written.
      id = R.id.iv_cameraIcon;
      AppCompatImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_media;
      AppCompatImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_media_notification;
      AppCompatImageView ivMediaNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaNotification == null) {
        break missingId;
      }

      id = R.id.permissionViewOne;
      ConstraintLayout permissionViewOne = ViewBindings.findChildViewById(rootView, id);
      if (permissionViewOne == null) {
        break missingId;
      }

      id = R.id.tv_camerapermission;
      AppCompatTextView tvCamerapermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCamerapermission == null) {
        break missingId;
      }

      id = R.id.tv_mediapermission;
      AppCompatTextView tvMediapermission = ViewBindings.findChildViewById(rootView, id);
      if (tvMediapermission == null) {
        break missingId;
      }

      id = R.id.tv_mediapermission_notification;
      AppCompatTextView tvMediapermissionNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvMediapermissionNotification == null) {
        break missingId;
      }

      id = R.id.tv_mediatxt;
      TextView tvMediatxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMediatxt == null) {
        break missingId;
      }

      id = R.id.tv_mediatxt_notification;
      TextView tvMediatxtNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvMediatxtNotification == null) {
        break missingId;
      }

      // If every view above was found but this one was not, id is R.id.tv_Notnow at the break, and
      // tv_permissionsRequired, tv_subtxt and txtCamera are never searched.
      id = R.id.tv_Notnow;
      AppCompatTextView tvNotnow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotnow == null) {
        break missingId;
      }

      id = R.id.tv_permissionsRequired;
      AppCompatTextView tvPermissionsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionsRequired == null) {
        break missingId;
      }

      id = R.id.tv_subtxt;
      AppCompatTextView tvSubtxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtxt == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityGrantPermissionBinding((ConstraintLayout) rootView, PermissionViewthree,
          PermissionViewtwo, btnAllowAllPermissions, ivCameraIcon, ivMedia, ivMediaNotification,
          permissionViewOne, tvCamerapermission, tvMediapermission, tvMediapermissionNotification,
          tvMediatxt, tvMediatxtNotification, tvNotnow, tvPermissionsRequired, tvSubtxt,
          txtCamera);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name
    // reported is that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
