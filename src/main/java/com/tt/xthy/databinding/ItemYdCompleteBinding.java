/*
 * Declares the typed binding for the item_yd_complete layout: public references to its buttons,
 * text views, image, barrier and marker view, plus the bindable YdDetail variable mYdYwc. The
 * constructor only stores the views handed in by the concrete binding, which decides which slot
 * feeds each field. setYdYwc is left abstract. The static inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind for this layout id, supplying the default binding
 * component when none is passed.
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

public abstract class ItemYdCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btHetong;

  @NonNull
  public final Button btHetongqianshu;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final ImageView ivFly;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final Button tvHuidanzhaopian;

  @NonNull
  public final TextView tvHwxx;

  @NonNull
  public final TextView tvHwxxValue;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final Button tvPingjia;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTag;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final TextView tvYdh;

  @NonNull
  public final TextView tvYdhValue;

  @NonNull
  public final TextView tvZyf;

  @NonNull
  public final TextView tvZyfValue;

  @NonNull
  public final View viewPoint;

  /**
   * Holds the bound detail. It is read with getYdYwc and written only by the concrete setYdYwc,
   * which also queues the rebind.
   */
  @Bindable
  protected YdDetail mYdYwc;

  /**
   * The parameter order must match the order in which the implementation passes its bindings
   * slots. Many neighbouring parameters share a type, so a swap would compile but wire the wrong
   * view.
   */
  protected ItemYdCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btHetong, Button btHetongqianshu, Button btnDetail, ImageView ivFly,
      TextView tvFrom, TextView tvFromName, Button tvHuidanzhaopian, TextView tvHwxx,
      TextView tvHwxxValue, TextView tvMark, TextView tvMore, Button tvPingjia, TextView tvTime,
      TextView tvTimeTag, TextView tvTo, TextView tvToName, TextView tvYdh, TextView tvYdhValue,
      TextView tvZyf, TextView tvZyfValue, View viewPoint) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btHetong = btHetong;
    this.btHetongqianshu = btHetongqianshu;
    this.btnDetail = btnDetail;
    this.ivFly = ivFly;
    this.tvFrom = tvFrom;
    this.tvFromName = tvFromName;
    this.tvHuidanzhaopian = tvHuidanzhaopian;
    this.tvHwxx = tvHwxx;
    this.tvHwxxValue = tvHwxxValue;
    this.tvMark = tvMark;
    this.tvMore = tvMore;
    this.tvPingjia = tvPingjia;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
    this.tvTo = tvTo;
    this.tvToName = tvToName;
    this.tvYdh = tvYdh;
    this.tvYdhValue = tvYdhValue;
    this.tvZyf = tvZyf;
    this.tvZyfValue = tvZyfValue;
    this.viewPoint = viewPoint;
  }

  public abstract void setYdYwc(@Nullable YdDetail ydYwc);

  @Nullable
  public YdDetail getYdYwc() {
    return mYdYwc;
  }

  @NonNull
  public static ItemYdCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYdCompleteBinding>inflateInternal(inflater, R.layout.item_yd_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYdCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the caller attaches
    // the root itself.
    return ViewDataBinding.<ItemYdCompleteBinding>inflateInternal(inflater, R.layout.item_yd_complete, null, false, component);
  }

  @NonNull
  public static ItemYdCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYdCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (ItemYdCompleteBinding)bind(component, view, R.layout.item_yd_complete);
  }
}
