/*
 * Declares the typed binding for the activity_sj layout: one public final field per view that the
 * layout gives an id, and a bindable Id variable whose values a concrete subclass pushes into the
 * views. Callers get an instance through the static inflate or bind factories, which all end in
 * ViewDataBinding's inflateInternal or bind with the activity_sj layout resource, then supply data
 * through setId. The constructor assigns every view field once and none is reassigned, so a view
 * reference stays valid for the binding's lifetime.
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
import com.tt.xthy.page.common.entity.Id;

/**
 * Abstract because setId, and the rebinding it triggers, are left to a subclass; getId only
 * returns the stored field.
 */
public abstract class ActivitySjBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckAuth;

  @NonNull
  public final Button btnSjAuth;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final Button btnSw;

  @NonNull
  public final ConstraintLayout consDj;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ImageView ivSfz;

  @NonNull
  public final ImageView ivSfzF;

  @NonNull
  public final LinearLayout linSh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final EditText tvId;

  @NonNull
  public final TextView tvIdTag;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvQxTag;

  @NonNull
  public final TextView tvShState;

  @NonNull
  public final TextView tvShTag;

  @NonNull
  public final TextView tvSjAuth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTimeTag;

  @NonNull
  public final TextView tvYhkAuth;

  @NonNull
  public final TextView tvZjText;

  @NonNull
  public final TextView tvZjToastText;

  @NonNull
  public final TextView tvZjToastText2;

  @NonNull
  public final View v1;

  @Bindable
  protected Id mId;

  /**
   * The three leading parameters go straight to ViewDataBinding; the view arguments must arrive in
   * the same order as the fields, since each one is assigned by position in the body.
   */
  protected ActivitySjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckAuth, Button btnSjAuth, Button btnSub, Button btnSw,
      ConstraintLayout consDj, ConstraintLayout consInfo, ImageView ivSfz, ImageView ivSfzF,
      LinearLayout linSh, Toolbar toolbar, EditText tvAddress, TextView tvAddressTag,
      EditText tvId, TextView tvIdTag, EditText tvName, TextView tvNameTag, TextView tvQxTag,
      TextView tvShState, TextView tvShTag, TextView tvSjAuth, TextView tvTime, TextView tvTime2,
      TextView tvTimeTag, TextView tvYhkAuth, TextView tvZjText, TextView tvZjToastText,
      TextView tvZjToastText2, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAuth = btnCheckAuth;
    this.btnSjAuth = btnSjAuth;
    this.btnSub = btnSub;
    this.btnSw = btnSw;
    this.consDj = consDj;
    this.consInfo = consInfo;
    this.ivSfz = ivSfz;
    this.ivSfzF = ivSfzF;
    this.linSh = linSh;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressTag = tvAddressTag;
    this.tvId = tvId;
    this.tvIdTag = tvIdTag;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvQxTag = tvQxTag;
    this.tvShState = tvShState;
    this.tvShTag = tvShTag;
    this.tvSjAuth = tvSjAuth;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTimeTag = tvTimeTag;
    this.tvYhkAuth = tvYhkAuth;
    this.tvZjText = tvZjText;
    this.tvZjToastText = tvZjToastText;
    this.tvZjToastText2 = tvZjToastText2;
    this.v1 = v1;
  }

  /**
   * Implementations store the value in mId and schedule a rebind; null is accepted and leads to
   * null text in the bound views.
   */
  public abstract void setId(@Nullable Id id);

  @Nullable
  public Id getId() {
    return mId;
  }

  @NonNull
  public static ActivitySjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent; attachToRoot true
    // adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySjBinding>inflateInternal(inflater, R.layout.activity_sj, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so the caller must place getRoot() into a
    // window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent's layout parameters are applied to
    // the inflated root.
    return ViewDataBinding.<ActivitySjBinding>inflateInternal(inflater, R.layout.activity_sj, null, false, component);
  }

  public static ActivitySjBinding bind(@NonNull View view) {
    // Binds an already inflated activity_sj view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySjBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the cast assumes view
    // was inflated from activity_sj.
    return (ActivitySjBinding)bind(component, view, R.layout.activity_sj);
  }
}
