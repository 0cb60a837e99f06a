/*
 * Declares the view fields and the two @Bindable values, mHy and mDetail, for the
 * activity_hy_detail layout, along with static factories that create a binding for it. A subclass
 * passes each looked-up view into the constructor, which stores them in final fields. The subclass
 * also supplies setHy and setDetail, and the getters here return whatever those setters last
 * stored. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_hy_detail, and bind attaches to an already inflated view. Where no component
 * is given, both default to DataBindingUtil.getDefaultComponent().
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.xthy.R;
import com.tt.xthy.page.hy.entity.HyDetailInfo;
import com.tt.xthy.page.yd.operation.entity.YdDetail;

public abstract class ActivityHyDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final RecyclerView hwRv;

  @NonNull
  public final ImageView ivFly;

  @NonNull
  public final TextView ivTTag;

  @NonNull
  public final TextView ivXTag;

  @NonNull
  public final TextView ivYTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvHw1;

  @NonNull
  public final TextView tvHw1Tag1;

  @NonNull
  public final TextView tvHw2;

  @NonNull
  public final TextView tvHw2Tag1;

  @NonNull
  public final TextView tvHw2Tag2;

  @NonNull
  public final TextView tvHw3;

  @NonNull
  public final TextView tvLxr;

  @NonNull
  public final TextView tvLxrTag;

  @NonNull
  public final TextView tvShf;

  @NonNull
  public final TextView tvThdz;

  @NonNull
  public final TextView tvThdzTag;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final TextView tvXhdz;

  @NonNull
  public final TextView tvXhdzTag;

  @NonNull
  public final TextView tvXhfTag;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYfTag;

  @NonNull
  public final TextView tvYqth;

  @NonNull
  public final TextView tvYqthTag;

  @NonNull
  public final TextView tvYqxh;

  @NonNull
  public final TextView tvYqxhTag;

  @NonNull
  public final TextView tvZl;

  @NonNull
  public final TextView tvZlTag;

  /**
   * Typed as a plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View viewPoint;

  @Bindable
  protected YdDetail mHy;

  @Bindable
  protected HyDetailInfo mDetail;

  /**
   * _localFieldCount tells the parent how many observable fields it tracks. The order of the view
   * arguments must match the subclass call exactly: most parameters share the type TextView, so a
   * swap would still compile but show text in the wrong view.
   */
  protected ActivityHyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, RecyclerView hwRv, ImageView ivFly, TextView ivTTag, TextView ivXTag,
      TextView ivYTag, Toolbar toolbar, TextView tvFrom, TextView tvFromName, TextView tvHw1,
      TextView tvHw1Tag1, TextView tvHw2, TextView tvHw2Tag1, TextView tvHw2Tag2, TextView tvHw3,
      TextView tvLxr, TextView tvLxrTag, TextView tvShf, TextView tvThdz, TextView tvThdzTag,
      TextView tvTo, TextView tvToName, TextView tvXhdz, TextView tvXhdzTag, TextView tvXhfTag,
      TextView tvYf, TextView tvYfTag, TextView tvYqth, TextView tvYqthTag, TextView tvYqxh,
      TextView tvYqxhTag, TextView tvZl, TextView tvZlTag, View viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.hwRv = hwRv;
    this.ivFly = ivFly;
    this.ivTTag = ivTTag;
    this.ivXTag = ivXTag;
    this.ivYTag = ivYTag;
    this.toolbar = toolbar;
    this.tvFrom = tvFrom;
    this.tvFromName = tvFromName;
    this.tvHw1 = tvHw1;
    this.tvHw1Tag1 = tvHw1Tag1;
    this.tvHw2 = tvHw2;
    this.tvHw2Tag1 = tvHw2Tag1;
    this.tvHw2Tag2 = tvHw2Tag2;
    this.tvHw3 = tvHw3;
    this.tvLxr = tvLxr;
    this.tvLxrTag = tvLxrTag;
    this.tvShf = tvShf;
    this.tvThdz = tvThdz;
    this.tvThdzTag = tvThdzTag;
    this.tvTo = tvTo;
    this.tvToName = tvToName;
    this.tvXhdz = tvXhdz;
    this.tvXhdzTag = tvXhdzTag;
    this.tvXhfTag = tvXhfTag;
    this.tvYf = tvYf;
    this.tvYfTag = tvYfTag;
    this.tvYqth = tvYqth;
    this.tvYqthTag = tvYqthTag;
    this.tvYqxh = tvYqxh;
    this.tvYqxhTag = tvYqxhTag;
    this.tvZl = tvZl;
    this.tvZlTag = tvZlTag;
    this.viewPoint = viewPoint;
  }

  /**
   * Left to the subclass, which decides whether a new value marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setHy(@Nullable YdDetail hy);

  /**
   * Returns whatever setHy last stored in mHy, or null if nothing was stored.
   */
  @Nullable
  public YdDetail getHy() {
    return mHy;
  }

  public abstract void setDetail(@Nullable HyDetailInfo detail);

  @Nullable
  public HyDetailInfo getDetail() {
    return mDetail;
  }

  /**
   * Simplest form: no parent, not attached, default component.
   */
  @NonNull
  public static ActivityHyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityHyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means no parent supplies layout params, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hy_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated root is added to that parent. With false,
    // the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityHyDetailBinding>inflateInternal(inflater, R.layout.activity_hy_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHyDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ActivityHyDetailBinding)bind(bindingComponent, view, R.layout.activity_hy_detail);
  }
}
