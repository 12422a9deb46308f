/*
 * Binds the activity_subscription layout to typed fields so callers reach its children without
 * doing their own lookups. A caller either uses inflate, which builds the view tree from that
 * layout and passes its root to bind, or calls bind on a tree it already holds. bind fetches 27
 * child views by id in a fixed order. It stops at the first missing one and throws with that
 * view's resource name. Only when every view is found does it build an instance through the
 * private constructor, and since all fields are final, an instance refers to the same views for
 * its whole life.
 */
package com.example.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifyingglass.R;

/**
 * The constructor is private, so instances come only from bind, directly or through the inflate
 * methods, and each instance is complete.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout for this field, so a tree whose root is another
   * type fails there with a ClassCastException, after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name follows its id with underscores removed and the next letter capitalised:
   * btn_Subscribe becomes btnSubscribe and tv_price_monthly becomes tvPriceMonthly.
   */
  @NonNull
  public final ConstraintLayout btnSubscribe;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final ConstraintLayout clImage;

  /**
   * The three guidelines are required like every other child here, so removing one from the layout
   * makes bind throw even where no code reads the field.
   */
  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final ImageView ivBgNew;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * monthlyPlan, weeklyPlan and yearlyPlan are ConstraintLayouts looked up by the ids
   * monthly_plan, weekly_plan and yearly_plan; the price and sub-text TextViews below follow the
   * same three-way split by name.
   */
  @NonNull
  public final ConstraintLayout monthlyPlan;

  @NonNull
  public final LinearLayout subString;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final AppCompatTextView tvBigButtonPro;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final TextView tvSubTextMonthly;

  @NonNull
  public final TextView tvSubTextWeekly;

  @NonNull
  public final TextView tvSubTextYearly;

  @NonNull
  public final TextView tvYearly;

  /**
   * The id here is tvweekly with a lower-case w, so the field keeps that spelling while tvMonthly
   * and tvYearly do not.
   */
  @NonNull
  public final TextView tvweekly;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View vvBottom;

  @NonNull
  public final ConstraintLayout weeklyPlan;

  @NonNull
  public final ConstraintLayout yearlyPlan;

  /**
   * Stores each argument unchanged. Most parameters share a type, so the order here must match the
   * call in bind exactly: a swapped pair would still compile and bind fields to the wrong views.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnSubscribe, @NonNull AppCompatImageView cancel,
      @NonNull ConstraintLayout clImage, @NonNull Guideline guideline37,
      @NonNull Guideline guideline38, @NonNull Guideline guideline39, @NonNull ImageView ivBgNew,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout monthlyPlan,
      @NonNull LinearLayout subString, @NonNull TextView textView26,
      @NonNull AppCompatTextView tvBigButtonPro, @NonNull TextView tvDetails,
      @NonNull TextView tvMonthly, @NonNull TextView tvPriceMonthly,
      @NonNull TextView tvPriceWeekly, @NonNull TextView tvPriceYearly,
      @NonNull TextView tvSubTextMonthly, @NonNull TextView tvSubTextWeekly,
      @NonNull TextView tvSubTextYearly, @NonNull TextView tvYearly, @NonNull TextView tvweekly,
      @NonNull View vvBottom, @NonNull ConstraintLayout weeklyPlan,
      @NonNull ConstraintLayout yearlyPlan) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cancel = cancel;
    this.clImage = clImage;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.ivBgNew = ivBgNew;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.monthlyPlan = monthlyPlan;
    this.subString = subString;
    this.textView26 = textView26;
    this.tvBigButtonPro = tvBigButtonPro;
    this.tvDetails = tvDetails;
    this.tvMonthly = tvMonthly;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvSubTextMonthly = tvSubTextMonthly;
    this.tvSubTextWeekly = tvSubTextWeekly;
    this.tvSubTextYearly = tvSubTextYearly;
    this.tvYearly = tvYearly;
    this.tvweekly = tvweekly;
    this.vvBottom = vvBottom;
    this.weeklyPlan = weeklyPlan;
    this.yearlyPlan = yearlyPlan;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout so callers get its members without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params until the
   * caller attaches the returned root somewhere.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets the inflater build the root's layout params for that container;
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because LayoutInflater.inflate with attach true would return
    // parent rather than the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from activity_subscription. Lookups run in field order, so
   * when several children are missing the exception names the first, e.g. btn_Subscribe ahead of
   * cancel.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_Subscribe;
      ConstraintLayout btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.ivBgNew;
      ImageView ivBgNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNew == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.monthly_plan;
      ConstraintLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.subString;
      LinearLayout subString = ViewBindings.findChildViewById(rootView, id);
      if (subString == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_bigButtonPro;
      AppCompatTextView tvBigButtonPro = ViewBindings.findChildViewById(rootView, id);
      if (tvBigButtonPro == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_weekly;
      TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly;
      TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tvSubTextMonthly;
      TextView tvSubTextMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextMonthly == null) {
        break missingId;
      }

      id = R.id.tvSubTextWeekly;
      TextView tvSubTextWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextWeekly == null) {
        break missingId;
      }

      id = R.id.tvSubTextYearly;
      TextView tvSubTextYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextYearly == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.tvweekly;
      TextView tvweekly = ViewBindings.findChildViewById(rootView, id);
      if (tvweekly == null) {
        break missingId;
      }

      id = R.id.vvBottom;
      View vvBottom = ViewBindings.findChildViewById(rootView, id);
      if (vvBottom == null) {
        break missingId;
      }

      id = R.id.weekly_plan;
      ConstraintLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.yearly_plan;
      ConstraintLayout yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned a view, so every field of the new instance is
      // non-null.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnSubscribe, cancel,
          clImage, guideline37, guideline38, guideline39, ivBgNew, linearLayout, linearLayout2,
          linearLayout3, monthlyPlan, subString, textView26, tvBigButtonPro, tvDetails, tvMonthly,
          tvPriceMonthly, tvPriceWeekly, tvPriceYearly, tvSubTextMonthly, tvSubTextWeekly,
          tvSubTextYearly, tvYearly, tvweekly, vvBottom, weeklyPlan, yearlyPlan);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.example.magnifyingglass:id/cancel when cancel is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
