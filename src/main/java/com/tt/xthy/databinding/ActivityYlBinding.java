/*
 * Exposes the three id'd views of activity_yl, a RecyclerView, a Toolbar and a TextView, and
 * declares no bindable variables. The usual inflate and bind factories default the component to
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_yl.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.xthy.R;

/**
 * Typed access to the id'd views of activity_yl. It declares no bindable variables.
 */
public abstract class ActivityYlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Receives the views from ActivityYlBindingImpl, which takes them from slots 3, 1 and 2 of its
   * mapBindings array; the fields are final and set only here.
   */
  protected ActivityYlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyc, Toolbar toolbar, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyc = recyc;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false it stays detached, and
   * root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityYlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYlBinding>inflateInternal(inflater, R.layout.activity_yl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYlBinding>inflateInternal(inflater, R.layout.activity_yl, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_yl instead of inflating again.
   */
  public static ActivityYlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYlBinding)bind(component, view, R.layout.activity_yl);
  }
}
