/*
 * Holds typed, non-null references to the views of the activity_more_cl_info layout: a toolbar, a
 * ConstraintLayout, image views, linear layouts and text views. No bindable variable is declared
 * here, so this class offers no model to bind. Its static inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to deprecated counterparts, which call
 * ViewDataBinding's inflateInternal or bind with the activity_more_cl_info layout. A subclass
 * looks up the views and passes them to the protected constructor.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

/**
 * Abstract, so instances come from a subclass that supplies the looked-up views to the
 * constructor.
 */
public abstract class ActivityMoreClInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor; each is marked non-null, so a null
   * from the subclass would break that promise.
   */
  @NonNull
  public final ConstraintLayout consDj;

  @NonNull
  public final ImageView ivBusinessImg;

  @NonNull
  public final ImageView ivLicenseBackImg;

  @NonNull
  public final ImageView ivLicenseFrontImg;

  @NonNull
  public final ImageView ivManCarImg;

  @NonNull
  public final ImageView ivTransportImg;

  @NonNull
  public final ImageView ivVehicleImg;

  @NonNull
  public final LinearLayout layoutBusinessYes;

  @NonNull
  public final LinearLayout layoutLicenseYes;

  @NonNull
  public final LinearLayout layoutTransportNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAxle;

  @NonNull
  public final TextView tvBusinessBtn;

  @NonNull
  public final TextView tvBusinessCode;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessNo;

  @NonNull
  public final TextView tvBusinessScope;

  @NonNull
  public final TextView tvCarcaptain;

  @NonNull
  public final TextView tvCph;

  @NonNull
  public final TextView tvEditCarInfo;

  @NonNull
  public final TextView tvLicenseBtn;

  @NonNull
  public final TextView tvLicenseCph;

  @NonNull
  public final TextView tvLicenseLoad;

  @NonNull
  public final TextView tvLicenseName;

  @NonNull
  public final TextView tvLicenseNature;

  @NonNull
  public final TextView tvLicenseNo;

  @NonNull
  public final TextView tvLicenseType;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvTransportBtn;

  @NonNull
  public final TextView tvTransportCode;

  @NonNull
  public final TextView tvTransportName;

  @NonNull
  public final TextView tvTransportNo;

  @NonNull
  public final TextView tvType;

  /**
   * Views are stored in parameter order; because 22 of them are TextViews, a swapped argument
   * still compiles but wires the wrong view to a field.
   */
  protected ActivityMoreClInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consDj, ImageView ivBusinessImg, ImageView ivLicenseBackImg,
      ImageView ivLicenseFrontImg, ImageView ivManCarImg, ImageView ivTransportImg,
      ImageView ivVehicleImg, LinearLayout layoutBusinessYes, LinearLayout layoutLicenseYes,
      LinearLayout layoutTransportNo, Toolbar toolbar, TextView tvAxle, TextView tvBusinessBtn,
      TextView tvBusinessCode, TextView tvBusinessName, TextView tvBusinessNo,
      TextView tvBusinessScope, TextView tvCarcaptain, TextView tvCph, TextView tvEditCarInfo,
      TextView tvLicenseBtn, TextView tvLicenseCph, TextView tvLicenseLoad, TextView tvLicenseName,
      TextView tvLicenseNature, TextView tvLicenseNo, TextView tvLicenseType, TextView tvModel,
      TextView tvTransportBtn, TextView tvTransportCode, TextView tvTransportName,
      TextView tvTransportNo, TextView tvType) {
    // _localFieldCount is the subclass's count of tracked observable fields, passed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.consDj = consDj;
    this.ivBusinessImg = ivBusinessImg;
    this.ivLicenseBackImg = ivLicenseBackImg;
    this.ivLicenseFrontImg = ivLicenseFrontImg;
    this.ivManCarImg = ivManCarImg;
    this.ivTransportImg = ivTransportImg;
    this.ivVehicleImg = ivVehicleImg;
    this.layoutBusinessYes = layoutBusinessYes;
    this.layoutLicenseYes = layoutLicenseYes;
    this.layoutTransportNo = layoutTransportNo;
    this.toolbar = toolbar;
    this.tvAxle = tvAxle;
    this.tvBusinessBtn = tvBusinessBtn;
    this.tvBusinessCode = tvBusinessCode;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessNo = tvBusinessNo;
    this.tvBusinessScope = tvBusinessScope;
    this.tvCarcaptain = tvCarcaptain;
    this.tvCph = tvCph;
    this.tvEditCarInfo = tvEditCarInfo;
    this.tvLicenseBtn = tvLicenseBtn;
    this.tvLicenseCph = tvLicenseCph;
    this.tvLicenseLoad = tvLicenseLoad;
    this.tvLicenseName = tvLicenseName;
    this.tvLicenseNature = tvLicenseNature;
    this.tvLicenseNo = tvLicenseNo;
    this.tvLicenseType = tvLicenseType;
    this.tvModel = tvModel;
    this.tvTransportBtn = tvTransportBtn;
    this.tvTransportCode = tvTransportCode;
    this.tvTransportName = tvTransportName;
    this.tvTransportNo = tvTransportNo;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityMoreClInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreClInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_more_cl_info into root, attaching only when attachToRoot
    // is true, and returns the binding for the new view.
    return ViewDataBinding.<ActivityMoreClInfoBinding>inflateInternal(inflater, R.layout.activity_more_cl_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreClInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the detached-inflate overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreClInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached hierarchy for the caller to place.
    return ViewDataBinding.<ActivityMoreClInfoBinding>inflateInternal(inflater, R.layout.activity_more_cl_info, null, false, component);
  }

  public static ActivityMoreClInfoBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMoreClInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_more_cl_info layout, since that
    // is the layout id handed to bind.
    return (ActivityMoreClInfoBinding)bind(component, view, R.layout.activity_more_cl_info);
  }
}
