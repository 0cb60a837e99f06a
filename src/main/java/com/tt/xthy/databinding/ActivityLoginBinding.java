/*
 * Gives typed, non-null access to each view of the activity_login layout plus a bindable
 * LoginViewModel, and offers static factories that inflate or bind that layout. The inflate and
 * bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which hand the activity_login layout to ViewDataBinding's
 * inflateInternal or bind. setModel is left abstract, so a subclass such as
 * ActivityLoginBindingImpl stores the model and drives the views from it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.login.model.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final View ivNoteLine;

  @NonNull
  public final View ivNoteLineHor;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPhoneLine;

  @Bindable
  protected LoginViewModel mModel;

  /**
   * Receives views the subclass has already looked up and keeps each in its public field;
   * _localFieldCount is the number of observable fields the subclass tracks and goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText edNote, EditText edPhone, ImageView ivBg, ImageView ivLogo,
      ImageView ivNote, View ivNoteLine, View ivNoteLineHor, ImageView ivPhone, TextView tvAgree,
      TextView tvGet, TextView tvTitle, View vPhoneLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edNote = edNote;
    this.edPhone = edPhone;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ivNote = ivNote;
    this.ivNoteLine = ivNoteLine;
    this.ivNoteLineHor = ivNoteLineHor;
    this.ivPhone = ivPhone;
    this.tvAgree = tvAgree;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
    this.vPhoneLine = vPhoneLine;
  }

  /**
   * The subclass stores the model, marks its views for refresh and schedules a rebind.
   */
  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login into root, attaching only when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view hierarchy for the caller to
    // place.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_login layout, since that is the
    // layout id handed to bind.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
