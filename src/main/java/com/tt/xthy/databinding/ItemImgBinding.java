/*
 * Abstract base for the item_img layout that holds the pic ImageView and a bindable image string,
 * with static factories to inflate or bind that layout. The inflate and bind overloads that take
 * no component pass DataBindingUtil's default component. Each factory then reaches
 * ViewDataBinding's inflateInternal or bind with the item_img layout id, which build the binding
 * for that layout. Values reach the view only through setImg, which the subclass implements.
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

public abstract class ItemImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pic;

  /**
   * getImg reads this field, and the subclass setter writes it and also marks the binding dirty.
   */
  @Bindable
  protected String mImg;

  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
  }

  public abstract void setImg(@Nullable String img);

  @Nullable
  public String getImg() {
    return mImg;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, parent, attachToParent, component);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, null, false, component);
  }

  public static ItemImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for the item_img layout id, so the view must have been
    // inflated from that layout.
    return (ItemImgBinding)bind(component, view, R.layout.item_img);
  }
}
