/*
 * Declares the view holder for the item_yd_proceed layout: thirty-three public view references and
 * one bindable YdDetail, with the logic that fills the texts left to a subclass that implements
 * setYdJxz. The static inflate and bind methods all end in ViewDataBinding's inflateInternal or
 * bind with the R.layout.item_yd_proceed id, which creates the concrete binding and its views.
 * Callers then read the view fields and pass a YdDetail through setYdJxz.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.yd.operation.entity.YdDetail;

public abstract class ItemYdProceedBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btCanceldingdan;

  @NonNull
  public final Button btHetong;

  @NonNull
  public final Button btHetongqianshu;

  @NonNull
  public final Button btSuredingdan;

  @NonNull
  public final Button btnTh;

  @NonNull
  public final ImageView ivFly;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvBzTag;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvPerTag;

  @NonNull
  public final TextView tvTht;

  @NonNull
  public final TextView tvThtTag;

  @NonNull
  public final Button tvTihuo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTag;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final Button tvXiehuozhaopian;

  @NonNull
  public final TextView tvYdContent;

  @NonNull
  public final TextView tvYdTitle;

  @NonNull
  public final TextView tvYdh;

  @NonNull
  public final TextView tvYdhTag;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYfTag;

  @NonNull
  public final TextView tvZl;

  @NonNull
  public final TextView tvZlTag;

  @NonNull
  public final View viewPoint;

  /**
   * Holds the item last passed to setYdJxz. It is null until then, and getYdJxz returns it as is.
   */
  @Bindable
  protected YdDetail mYdJxz;

  /**
   * Stores each view reference exactly as passed. Callers must supply the views in this parameter
   * order: many parameters share the Button or TextView type, so a swap compiles but wires the
   * wrong view to a field. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemYdProceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btCanceldingdan, Button btHetong, Button btHetongqianshu,
      Button btSuredingdan, Button btnTh, ImageView ivFly, TextView tvBz, TextView tvBzTag,
      TextView tvFrom, TextView tvFromName, TextView tvLine, TextView tvMark, TextView tvMore,
      TextView tvPer, TextView tvPerTag, TextView tvTht, TextView tvThtTag, Button tvTihuo,
      TextView tvTime, TextView tvTimeTag, TextView tvTo, TextView tvToName,
      Button tvXiehuozhaopian, TextView tvYdContent, TextView tvYdTitle, TextView tvYdh,
      TextView tvYdhTag, TextView tvYf, TextView tvYfTag, TextView tvZl, TextView tvZlTag,
      View viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btCanceldingdan = btCanceldingdan;
    this.btHetong = btHetong;
    this.btHetongqianshu = btHetongqianshu;
    this.btSuredingdan = btSuredingdan;
    this.btnTh = btnTh;
    this.ivFly = ivFly;
    this.tvBz = tvBz;
    this.tvBzTag = tvBzTag;
    this.tvFrom = tvFrom;
    this.tvFromName = tvFromName;
    this.tvLine = tvLine;
    this.tvMark = tvMark;
    this.tvMore = tvMore;
    this.tvPer = tvPer;
    this.tvPerTag = tvPerTag;
    this.tvTht = tvTht;
    this.tvThtTag = tvThtTag;
    this.tvTihuo = tvTihuo;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
    this.tvTo = tvTo;
    this.tvToName = tvToName;
    this.tvXiehuozhaopian = tvXiehuozhaopian;
    this.tvYdContent = tvYdContent;
    this.tvYdTitle = tvYdTitle;
    this.tvYdh = tvYdh;
    this.tvYdhTag = tvYdhTag;
    this.tvYf = tvYf;
    this.tvYfTag = tvYfTag;
    this.tvZl = tvZl;
    this.tvZlTag = tvZlTag;
    this.viewPoint = viewPoint;
  }

  /**
   * ItemYdProceedBindingImpl implements this by storing the item in mYdJxz and requesting a rebind
   * that writes its values into the text views.
   */
  public abstract void setYdJxz(@Nullable YdDetail ydJxz);

  @Nullable
  public YdDetail getYdJxz() {
    return mYdJxz;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which is null when none was
   * set.
   */
  @NonNull
  public static ItemYdProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemYdProceedBinding>inflateInternal(inflater, R.layout.item_yd_proceed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemYdProceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYdProceedBinding>inflateInternal(inflater, R.layout.item_yd_proceed, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_yd_proceed, again with the default component.
   */
  public static ItemYdProceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYdProceedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding class for the view, and the
    // result is cast to ItemYdProceedBinding.
    return (ItemYdProceedBinding)bind(component, view, R.layout.item_yd_proceed);
  }
}
