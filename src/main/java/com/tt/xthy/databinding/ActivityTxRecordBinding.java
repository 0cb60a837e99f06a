/*
 * Declares the data-binding class for the activity_tx_record layout, exposing its Toolbar,
 * SmartRefreshLayout and RecyclerView as final fields set by the constructor. The class is
 * abstract. The static inflate and bind overloads delegate to ViewDataBinding with the layout ID,
 * and the data binding library creates the concrete subclass registered for that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take the component as Object.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tt.xthy.R;

public abstract class ActivityTxRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected ActivityTxRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyc, SmartRefreshLayout smart, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyc = recyc;
    this.smart = smart;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library here, rather than the class adding the root to its
    // parent itself.
    return ViewDataBinding.<ActivityTxRecordBinding>inflateInternal(inflater, R.layout.activity_tx_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTxRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTxRecordBinding>inflateInternal(inflater, R.layout.activity_tx_record, null, false, component);
  }

  public static ActivityTxRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTxRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The layout ID tells the library
    // which binding class to create for the view, and the result is cast to this type.
    return (ActivityTxRecordBinding)bind(component, view, R.layout.activity_tx_record);
  }
}
