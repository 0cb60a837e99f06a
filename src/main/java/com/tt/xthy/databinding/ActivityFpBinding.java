/*
 * Gives typed access to a RecyclerView, a SmartRefreshLayout and a Toolbar from the activity_fp
 * layout. This binding declares no bindable variable. Its inflate and bind overloads all end in
 * ViewDataBinding with the activity_fp layout id, and each casts the result to this type.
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

public abstract class ActivityFpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keeps the three looked-up views in final fields, so callers reach them without calling
   * findViewById.
   */
  protected ActivityFpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyc, SmartRefreshLayout smart, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyc = recyc;
    this.smart = smart;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root must be non-null in this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFpBinding>inflateInternal(inflater, R.layout.activity_fp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned tree is not added anywhere.
    return ViewDataBinding.<ActivityFpBinding>inflateInternal(inflater, R.layout.activity_fp, null, false, component);
  }

  public static ActivityFpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found on the given view, which should be the root of an activity_fp tree.
    return (ActivityFpBinding)bind(component, view, R.layout.activity_fp);
  }
}
