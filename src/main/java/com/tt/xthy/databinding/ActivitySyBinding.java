/*
 * Declares the data-binding type for activity_sy: three views with ids, a bindable Sy variable,
 * and static factories. The factories delegate to ViewDataBinding, which inflates or binds the
 * layout and creates the concrete subclass that implements setSy and the value bindings.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.sy.entity.Sy;

public abstract class ActivitySyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJy;

  @NonNull
  public final Button btnTx;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass in setSy and returned by getSy; null until a Sy is set.
   */
  @Bindable
  protected Sy mSy;

  protected ActivitySyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJy, Button btnTx, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJy = btnJy;
    this.btnTx = btnTx;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and schedule a rebind of the views that display it.
   */
  public abstract void setSy(@Nullable Sy sy);

  @Nullable
  public Sy getSy() {
    return mSy;
  }

  @NonNull
  public static ActivitySyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates activity_sy under the given parent and attach flag, then builds the
    // matching generated binding.
    return ViewDataBinding.<ActivitySyBinding>inflateInternal(inflater, R.layout.activity_sy, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySyBinding>inflateInternal(inflater, R.layout.activity_sy, null, false, component);
  }

  @NonNull
  public static ActivitySyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with the activity_sy layout id, which selects the generated
    // implementation for an existing view.
    return (ActivitySyBinding)bind(component, view, R.layout.activity_sy);
  }
}
