/*
 * Declares the view holder for the item_yl layout: fourteen TextView references and one bindable
 * Yl, whose setter is left to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_yl, which creates the concrete
 * binding. Callers then read the TextViews and supply a Yl through setYl.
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
import com.tt.xthy.page.mine.yl.entity.Yl;

public abstract class ItemYlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvCcTag;

  @NonNull
  public final TextView tvCllx;

  @NonNull
  public final TextView tvCllxTag;

  @NonNull
  public final TextView tvCph;

  @NonNull
  public final TextView tvCphTag;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvCzTag;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvLxTag;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Holds the last Yl given to setYl; it is null until one is set, and getYl returns it directly.
   */
  @Bindable
  protected Yl mYl;

  /**
   * All fourteen view parameters share the TextView type, so callers must keep this order: a swap
   * compiles but attaches the wrong view to a field.
   */
  protected ItemYlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCc,
      TextView tvCcTag, TextView tvCllx, TextView tvCllxTag, TextView tvCph, TextView tvCphTag,
      TextView tvCz, TextView tvCzTag, TextView tvDelete, TextView tvEdit, TextView tvLx,
      TextView tvLxTag, TextView tvMark, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCc = tvCc;
    this.tvCcTag = tvCcTag;
    this.tvCllx = tvCllx;
    this.tvCllxTag = tvCllxTag;
    this.tvCph = tvCph;
    this.tvCphTag = tvCphTag;
    this.tvCz = tvCz;
    this.tvCzTag = tvCzTag;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvLx = tvLx;
    this.tvLxTag = tvLxTag;
    this.tvMark = tvMark;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setYl(@Nullable Yl yl);

  @Nullable
  public Yl getYl() {
    return mYl;
  }

  @NonNull
  public static ItemYlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent. With attachToRoot false, root only lends layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYlBinding>inflateInternal(inflater, R.layout.item_yl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching the view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemYlBinding>inflateInternal(inflater, R.layout.item_yl, null, false, component);
  }

  public static ItemYlBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_yl, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for an already inflated view, and the result is cast
    // to ItemYlBinding.
    return (ItemYlBinding)bind(component, view, R.layout.item_yl);
  }
}
