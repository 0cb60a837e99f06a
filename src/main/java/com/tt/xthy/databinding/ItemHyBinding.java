/*
 * Declares the views and the one bindable HyDetail variable for the item_hy layout, along with
 * static factories that inflate or bind that layout. Subclasses receive already-cast view
 * references through the constructor and implement setHy, and getHy returns whatever is in mHy.
 * Each factory resolves R.layout.item_hy through ViewDataBinding and uses DataBindingUtil's
 * default component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.hy.entity.HyDetail;

public abstract class ItemHyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJd;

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
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelTag;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTag;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYfTag;

  @NonNull
  public final TextView tvZx;

  @NonNull
  public final TextView tvZxTag;

  @NonNull
  public final View viewPoint;

  /**
   * Null until a subclass's setHy stores a value, and returned as-is by getHy.
   */
  @Bindable
  protected HyDetail mHy;

  /**
   * The parameter order is a contract with the subclass, which passes views cast from its bindings
   * array in exactly this order. _localFieldCount is the number of observable fields it tracks.
   */
  protected ItemHyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJd, ImageView ivFly, TextView tvBz, TextView tvBzTag, TextView tvFrom,
      TextView tvFromName, TextView tvLine, TextView tvModel, TextView tvModelTag, TextView tvMore,
      TextView tvT, TextView tvTTag, TextView tvTime, TextView tvTimeTag, TextView tvTo,
      TextView tvToName, TextView tvYf, TextView tvYfTag, TextView tvZx, TextView tvZxTag,
      View viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJd = btnJd;
    this.ivFly = ivFly;
    this.tvBz = tvBz;
    this.tvBzTag = tvBzTag;
    this.tvFrom = tvFrom;
    this.tvFromName = tvFromName;
    this.tvLine = tvLine;
    this.tvModel = tvModel;
    this.tvModelTag = tvModelTag;
    this.tvMore = tvMore;
    this.tvT = tvT;
    this.tvTTag = tvTTag;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
    this.tvTo = tvTo;
    this.tvToName = tvToName;
    this.tvYf = tvYf;
    this.tvYfTag = tvYfTag;
    this.tvZx = tvZx;
    this.tvZxTag = tvZxTag;
    this.viewPoint = viewPoint;
  }

  public abstract void setHy(@Nullable HyDetail hy);

  @Nullable
  public HyDetail getHy() {
    return mHy;
  }

  @NonNull
  public static ItemHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_hy and returns its binding. attachToRoot follows
    // LayoutInflater.inflate rules.
    return ViewDataBinding.<ItemHyBinding>inflateInternal(inflater, R.layout.item_hy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching, so no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.<ItemHyBinding>inflateInternal(inflater, R.layout.item_hy, null, false, component);
  }

  public static ItemHyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to an item_hy layout.
    return (ItemHyBinding)bind(component, view, R.layout.item_hy);
  }
}
