/*
 * Abstract binding for the item_fp_complete layout, holding fourteen final view references (one
 * Button and thirteen TextViews) plus one bindable FpItem variable. The concrete subclass sets the
 * views through the protected constructor. It implements setFpYwc to store the item and schedule a
 * rebind, and reads mFpYwc when writing the texts. inflate and bind work like the other item
 * bindings, differing only in using R.layout.item_fp_complete.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.fp.operation.entity.FpItem;

public abstract class ItemFpCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTh;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvKindTag;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvSlTag;

  @NonNull
  public final TextView tvSpf;

  @NonNull
  public final TextView tvSpfTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTag;

  @NonNull
  public final TextView tvYd;

  @NonNull
  public final TextView tvYdTag;

  /**
   * Written only by the subclass's setFpYwc, which publishes it under property id 6. It stays null
   * until set.
   */
  @Bindable
  protected FpItem mFpYwc;

  /**
   * Parameter order is fixed, and the subclass passes its array slots in exactly this order.
   */
  protected ItemFpCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTh, TextView tvKind, TextView tvKindTag, TextView tvMark, TextView tvMoney,
      TextView tvMoneyTag, TextView tvSl, TextView tvSlTag, TextView tvSpf, TextView tvSpfTag,
      TextView tvTime, TextView tvTimeTag, TextView tvYd, TextView tvYdTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTh = btnTh;
    this.tvKind = tvKind;
    this.tvKindTag = tvKindTag;
    this.tvMark = tvMark;
    this.tvMoney = tvMoney;
    this.tvMoneyTag = tvMoneyTag;
    this.tvSl = tvSl;
    this.tvSlTag = tvSlTag;
    this.tvSpf = tvSpf;
    this.tvSpfTag = tvSpfTag;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
    this.tvYd = tvYd;
    this.tvYdTag = tvYdTag;
  }

  /**
   * A null item is accepted; the implementation decides how and when the views refresh.
   */
  public abstract void setFpYwc(@Nullable FpItem fpYwc);

  @Nullable
  public FpItem getFpYwc() {
    // Returns the last value given to setFpYwc, without reading any view.
    return mFpYwc;
  }

  @NonNull
  public static ItemFpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works like the matching ItemFpBinding overload, but uses this layout's id.
    return ViewDataBinding.<ItemFpCompleteBinding>inflateInternal(inflater, R.layout.item_fp_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFpCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent, not attached, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemFpCompleteBinding>inflateInternal(inflater, R.layout.item_fp_complete, null, false, component);
  }

  public static ItemFpCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFpCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_fp_complete.
    return (ItemFpCompleteBinding)bind(component, view, R.layout.item_fp_complete);
  }
}
