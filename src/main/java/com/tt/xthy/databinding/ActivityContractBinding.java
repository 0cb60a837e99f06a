/*
 * Declares the typed binding for activity_contract: public final fields for nine id'd views, among
 * them a RecyclerView and a no-data text, and static factories that inflate the layout or wrap a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind,
 * keyed by R.layout.activity_contract, and a subclass supplies the looked-up views to the
 * constructor.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.xthy.R;

/**
 * Typed access to the id'd views of activity_contract. It declares no bindable variables.
 */
public abstract class ActivityContractBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout htContent;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCjrq;

  @NonNull
  public final TextView tvCyht;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHtfjNum;

  @NonNull
  public final TextView tvJzrq;

  /**
   * Views arrive in field-name order; a subclass maps its binding slots onto this order and passes
   * its observable field count.
   */
  protected ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout htContent, TextView noData, RecyclerView recyc, Toolbar toolbar,
      TextView tvCjrq, TextView tvCyht, TextView tvDetail, TextView tvHtfjNum, TextView tvJzrq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htContent = htContent;
    this.noData = noData;
    this.recyc = recyc;
    this.toolbar = toolbar;
    this.tvCjrq = tvCjrq;
    this.tvCyht = tvCyht;
    this.tvDetail = tvDetail;
    this.tvHtfjNum = tvHtfjNum;
    this.tvJzrq = tvJzrq;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is passed so layout params come from it even when attachToRoot is false.
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, null, false, component);
  }

  public static ActivityContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_contract layout, or the cast can fail.
    return (ActivityContractBinding)bind(component, view, R.layout.activity_contract);
  }
}
