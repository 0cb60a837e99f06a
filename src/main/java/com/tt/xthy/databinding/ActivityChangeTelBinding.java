/*
 * Abstract data-binding class for the activity_change_tel layout, holding final references to ten
 * views and a bindable ChangeTelViewModel. Its static factories either inflate that layout or
 * attach to a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand the layout
 * id to the ViewDataBinding base class. A subclass supplies setModel, which stores the model in
 * mModel for getModel to return.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.person.model.ChangeTelViewModel;

public abstract class ActivityChangeTelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final View ivNoteLine;

  @NonNull
  public final View ivNoteLineHor;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final View vPhoneLine;

  /**
   * Written only through the subclass's setModel, so it stays null until a model is set and
   * getModel returns null until then.
   */
  @Bindable
  protected ChangeTelViewModel mModel;

  /**
   * The subclass finds the views and passes them in already cast. _localFieldCount tells the base
   * class how many observable fields it has to track.
   */
  protected ActivityChangeTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText edNote, EditText edPhone, ImageView ivNote, View ivNoteLine,
      View ivNoteLineHor, ImageView ivPhone, Toolbar toolbar, TextView tvGet, View vPhoneLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edNote = edNote;
    this.edPhone = edPhone;
    this.ivNote = ivNote;
    this.ivNoteLine = ivNoteLine;
    this.ivNoteLineHor = ivNoteLineHor;
    this.ivPhone = ivPhone;
    this.toolbar = toolbar;
    this.tvGet = tvGet;
    this.vPhoneLine = vPhoneLine;
  }

  public abstract void setModel(@Nullable ChangeTelViewModel model);

  @Nullable
  public ChangeTelViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide where the inflated activity_change_tel view goes,
    // and the result is typed as this binding.
    return ViewDataBinding.<ActivityChangeTelBinding>inflateInternal(inflater, R.layout.activity_change_tel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false here, so the caller must place the returned root view
    // in a hierarchy itself.
    return ViewDataBinding.<ActivityChangeTelBinding>inflateInternal(inflater, R.layout.activity_change_tel, null, false, component);
  }

  public static ActivityChangeTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeTelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is tied to the activity_change_tel layout id, and its result is cast to
    // this type.
    return (ActivityChangeTelBinding)bind(component, view, R.layout.activity_change_tel);
  }
}
