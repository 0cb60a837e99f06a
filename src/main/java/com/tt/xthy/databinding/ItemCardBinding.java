/*
 * Typed handle on an inflated item_card row. It exposes the four action TextViews and holds the
 * card that ItemCardBindingImpl writes into the row. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_card, so the concrete subclass
 * returned is chosen from that layout. The overloads without a component argument pass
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
import com.tt.xthy.page.mine.card.entity.CardItem;

/**
 * Binding for item_card: the row's action texts plus the card variable.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvSetdefault;

  /**
   * Written only by setCard in the subclass, which also raises the dirty bit. getCard reads it
   * back and returns null until a card has been set.
   */
  @Bindable
  protected CardItem mCard;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvEdit, TextView tvMark, TextView tvSetdefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMark = tvMark;
    this.tvSetdefault = tvSetdefault;
  }

  /**
   * Implementations store the card and schedule a rebind. The row texts therefore change at the
   * next binding pass, not during this call.
   */
  public abstract void setCard(@Nullable CardItem card);

  @Nullable
  public CardItem getCard() {
    return mCard;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated row is not added
    // to it. A list adapter creating rows needs exactly that.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  /**
   * The cast expects view to be the root of an inflated item_card layout.
   */
  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
