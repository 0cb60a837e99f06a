/*
 * Abstract base for the item_pz layout that exposes the ImageViews ivAdd, ivDel and pic together
 * with the bindable Pz value. Its static inflate and bind overloads pass the item_pz layout id to
 * ViewDataBinding. When no component is supplied, they use DataBindingUtil's default component.
 * The subclass implements setPz and derives the visibility of all three views from the Pz's del
 * flag.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.ts.entity.Pz;

public abstract class ItemPzBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView pic;

  /**
   * Holds the last value given to setPz; null is allowed, and the subclass treats it the same as
   * del false.
   */
  @Bindable
  protected Pz mPz;

  /**
   * The subclass passes mapped array entries in the order ivAdd, ivDel, pic, so this order must
   * match its indices 3, 2 and 1.
   */
  protected ItemPzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivDel, ImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.pic = pic;
  }

  public abstract void setPz(@Nullable Pz pz);

  @Nullable
  public Pz getPz() {
    return mPz;
  }

  @NonNull
  public static ItemPzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPzBinding>inflateInternal(inflater, R.layout.item_pz, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent and leaves it unattached.
    return ViewDataBinding.<ItemPzBinding>inflateInternal(inflater, R.layout.item_pz, null, false, component);
  }

  public static ItemPzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPzBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must have been inflated from item_pz.
    return (ItemPzBinding)bind(component, view, R.layout.item_pz);
  }
}
