/*
 * Abstract base for the item_pj layout, exposing ten star ImageViews in a recv row and a send row
 * of five each, three TextViews, and the bindable Pj value. The static inflate and bind overloads
 * all lead into ViewDataBinding with the item_pj layout id. When no component is given, they
 * substitute DataBindingUtil's default component. The constructor only stores the views that the
 * subclass pulls from its mapped array; filling text from a Pj is left to the subclass's setPj and
 * its rebinding pass.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.ts.entity.Pj;

public abstract class ItemPjBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings writes none of the star views or the three TextViews declared
   * here; it fills only its own private info views.
   */
  @NonNull
  public final ImageView starRecv1;

  @NonNull
  public final ImageView starRecv2;

  @NonNull
  public final ImageView starRecv3;

  @NonNull
  public final ImageView starRecv4;

  @NonNull
  public final ImageView starRecv5;

  @NonNull
  public final ImageView starSend1;

  @NonNull
  public final ImageView starSend2;

  @NonNull
  public final ImageView starSend3;

  @NonNull
  public final ImageView starSend4;

  @NonNull
  public final ImageView starSend5;

  @NonNull
  public final TextView tvRecvContent;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSendContent;

  /**
   * Holds the last value passed to setPj, and getPj returns it as stored, which may be null.
   */
  @Bindable
  protected Pj mPj;

  /**
   * The subclass passes positional array entries into these parameters, so reordering them would
   * attach views to the wrong fields.
   */
  protected ItemPjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView starRecv1, ImageView starRecv2, ImageView starRecv3, ImageView starRecv4,
      ImageView starRecv5, ImageView starSend1, ImageView starSend2, ImageView starSend3,
      ImageView starSend4, ImageView starSend5, TextView tvRecvContent, TextView tvSee,
      TextView tvSendContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starRecv1 = starRecv1;
    this.starRecv2 = starRecv2;
    this.starRecv3 = starRecv3;
    this.starRecv4 = starRecv4;
    this.starRecv5 = starRecv5;
    this.starSend1 = starSend1;
    this.starSend2 = starSend2;
    this.starSend3 = starSend3;
    this.starSend4 = starSend4;
    this.starSend5 = starSend5;
    this.tvRecvContent = tvRecvContent;
    this.tvSee = tvSee;
    this.tvSendContent = tvSendContent;
  }

  public abstract void setPj(@Nullable Pj pj);

  @Nullable
  public Pj getPj() {
    return mPj;
  }

  @NonNull
  public static ItemPjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded unchanged, and inflateInternal decides whether the root is added
    // to parent.
    return ViewDataBinding.<ItemPjBinding>inflateInternal(inflater, R.layout.item_pj, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout parameters from a parent are applied and the root is left
    // unattached.
    return ViewDataBinding.<ItemPjBinding>inflateInternal(inflater, R.layout.item_pj, null, false, component);
  }

  public static ItemPjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPjBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must have been inflated from item_pj.
    return (ItemPjBinding)bind(component, view, R.layout.item_pj);
  }
}
