/*
 * Abstract binding for the item_fp_proceed layout, holding twenty-three final view references (one
 * Button and twenty-two TextViews) plus one bindable FpItem variable. The views are handed in once
 * through the protected constructor. The variable is stored by an abstract setter that a concrete
 * subclass implements and is read back through getFpDty. The inflate overloads create the layout
 * via ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The
 * non-deprecated overloads supply DataBindingUtil's default component.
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

public abstract class ItemFpProceedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTh;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvFhTag;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvKindTag;

  @NonNull
  public final TextView tvLine;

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
  public final TextView tvTj;

  @NonNull
  public final TextView tvTjTag;

  @NonNull
  public final TextView tvYd;

  @NonNull
  public final TextView tvYdTag;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYfTag;

  @NonNull
  public final TextView tvZl;

  @NonNull
  public final TextView tvZlTag;

  /**
   * Backing field for the bindable variable. Only a subclass writes it, and it stays null until
   * the setter runs.
   */
  @Bindable
  protected FpItem mFpDty;

  /**
   * A subclass must pass the twenty-three views in exactly this order. Twenty-two of them share
   * the TextView type, so a swapped argument still compiles but points a field at the wrong view.
   */
  protected ItemFpProceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTh, TextView tvFh, TextView tvFhTag, TextView tvKind, TextView tvKindTag,
      TextView tvLine, TextView tvMark, TextView tvMoney, TextView tvMoneyTag, TextView tvSl,
      TextView tvSlTag, TextView tvSpf, TextView tvSpfTag, TextView tvTime, TextView tvTimeTag,
      TextView tvTj, TextView tvTjTag, TextView tvYd, TextView tvYdTag, TextView tvYf,
      TextView tvYfTag, TextView tvZl, TextView tvZlTag) {
    // The super call stores the component, the root and the field count before any view field is
    // assigned. Because the fields are final, this constructor is the only place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTh = btnTh;
    this.tvFh = tvFh;
    this.tvFhTag = tvFhTag;
    this.tvKind = tvKind;
    this.tvKindTag = tvKindTag;
    this.tvLine = tvLine;
    this.tvMark = tvMark;
    this.tvMoney = tvMoney;
    this.tvMoneyTag = tvMoneyTag;
    this.tvSl = tvSl;
    this.tvSlTag = tvSlTag;
    this.tvSpf = tvSpf;
    this.tvSpfTag = tvSpfTag;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
    this.tvTj = tvTj;
    this.tvTjTag = tvTjTag;
    this.tvYd = tvYd;
    this.tvYdTag = tvYdTag;
    this.tvYf = tvYf;
    this.tvYfTag = tvYfTag;
    this.tvZl = tvZl;
    this.tvZlTag = tvZlTag;
  }

  /**
   * A null item is accepted; the implementing subclass decides how the views refresh.
   */
  public abstract void setFpDty(@Nullable FpItem fpDty);

  @Nullable
  public FpItem getFpDty() {
    // Returns the same reference last stored by the subclass's setter, or null before that.
    return mFpDty;
  }

  @NonNull
  public static ItemFpProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFpProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is not added to root, but root still supplies layout
    // parameters.
    return ViewDataBinding.<ItemFpProceedBinding>inflateInternal(inflater, R.layout.item_fp_proceed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFpProceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFpProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent, not attached, so the root's layout_ attributes are not turned into layout
    // parameters.
    return ViewDataBinding.<ItemFpProceedBinding>inflateInternal(inflater, R.layout.item_fp_proceed, null, false, component);
  }

  public static ItemFpProceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFpProceedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_fp_proceed.
    return (ItemFpProceedBinding)bind(component, view, R.layout.item_fp_proceed);
  }
}
