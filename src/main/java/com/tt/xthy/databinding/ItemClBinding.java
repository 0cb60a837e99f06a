/*
 * Typed handle on an inflated item_cl row. It exposes five TextViews (mark, more link, more info,
 * delete and submit) plus the CarItem that ItemClBindingImpl reads from. Every inflate and bind
 * overload resolves to ViewDataBinding with R.layout.item_cl, and those without a component take
 * DataBindingUtil.getDefaultComponent().
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.cl.entity.CarItem;

/**
 * Binding for item_cl: one vehicle row with its audit mark, its action texts and the cl variable.
 */
public abstract class ItemClBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreinfo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written only by setCl in the subclass, which also raises the dirty bit. getCl reads it back
   * and returns null until a car is set.
   */
  @Bindable
  protected CarItem mCl;

  protected ItemClBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvMark, TextView tvMore, TextView tvMoreinfo, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvMark = tvMark;
    this.tvMore = tvMore;
    this.tvMoreinfo = tvMoreinfo;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations store the car and request a rebind. tvMark and tvMoreinfo therefore change at
   * the next binding pass, not during this call.
   */
  public abstract void setCl(@Nullable CarItem cl);

  @Nullable
  public CarItem getCl() {
    return mCl;
  }

  @NonNull
  public static ItemClBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the row stays detached for the
    // caller to add.
    return ViewDataBinding.<ItemClBinding>inflateInternal(inflater, R.layout.item_cl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClBinding>inflateInternal(inflater, R.layout.item_cl, null, false, component);
  }

  public static ItemClBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_cl layout.
    return (ItemClBinding)bind(component, view, R.layout.item_cl);
  }
}
