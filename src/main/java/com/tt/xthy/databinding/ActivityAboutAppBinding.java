/*
 * Declares the typed binding for activity_about_app: public final fields for its three id'd views
 * (a button, a toolbar and a version-name text) and static factories that inflate the layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind, keyed by R.layout.activity_about_app, and a subclass supplies the looked-up views to the
 * constructor.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount is how many observable fields
   * it watches, and the subclass passes 0.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submit, Toolbar toolbar, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is passed so layout params come from it even when attachToRoot is false.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_about_app layout, or the cast can fail.
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
