/*
 * Declares the add-card screen's binding: fourteen public final view fields, a Card held in mCard,
 * and static factories that inflate activity_add_card or wrap a view already inflated from it.
 * setCard is abstract so the subclass can mark the change dirty and schedule a rebind, while
 * getCard only reads the field back. All factories end in ViewDataBinding.inflateInternal or bind,
 * keyed by R.layout.activity_add_card.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.card.entity.Card;

/**
 * Binding for activity_add_card: the id'd views plus the recognised card variable.
 */
public abstract class ActivityAddCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSub;

  @NonNull
  public final ConstraintLayout consYhk;

  @NonNull
  public final ConstraintLayout consYhkInfo;

  @NonNull
  public final ConstraintLayout consZfb;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivYhk;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYhk;

  @NonNull
  public final TextView tvYhkkh;

  @NonNull
  public final TextView tvZfb;

  @Bindable
  protected Card mCard;

  /**
   * Views arrive in field-name order; the subclass maps its binding slots onto this order.
   */
  protected ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSub, ConstraintLayout consYhk, ConstraintLayout consYhkInfo,
      ConstraintLayout consZfb, EditText etCode, EditText etName, ImageView ivYhk,
      LinearLayout layoutBtn, Toolbar toolbar, TextView tvCard, TextView tvName, TextView tvYhk,
      TextView tvYhkkh, TextView tvZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.consYhk = consYhk;
    this.consYhkInfo = consYhkInfo;
    this.consZfb = consZfb;
    this.etCode = etCode;
    this.etName = etName;
    this.ivYhk = ivYhk;
    this.layoutBtn = layoutBtn;
    this.toolbar = toolbar;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvYhk = tvYhk;
    this.tvYhkkh = tvYhkkh;
    this.tvZfb = tvZfb;
  }

  /**
   * Implementations store the card, flag it dirty and request a rebind; a null card writes null to
   * both bound texts on the next pass.
   */
  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is passed so layout params come from it even when attachToRoot is false.
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
  }

  public static ActivityAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_add_card layout, or the cast can fail.
    return (ActivityAddCardBinding)bind(component, view, R.layout.activity_add_card);
  }
}
