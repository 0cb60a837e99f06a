/*
 * Declares the data-binding class for the activity_user_info layout, exposing 39 of its views as
 * final fields: image views including a circular photo view, text views, linear layouts, a button
 * and a toolbar. The constructor only stores the references passed by the concrete subclass, which
 * the data binding library creates for this layout ID. The inflate and bind overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). They then pass on to the
 * deprecated overloads, which call ViewDataBinding with R.layout.activity_user_info.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubimt;

  /**
   * Declared as ImageView, so only ImageView methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final ImageView btnUserInfo;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library and draws its image clipped
   * to a circle.
   */
  @NonNull
  public final CircleImageView crlPhoto;

  @NonNull
  public final ImageView ivJszImage;

  @NonNull
  public final ImageView ivJszImageBack;

  @NonNull
  public final ImageView ivSfzBack;

  @NonNull
  public final ImageView ivSfzFront;

  @NonNull
  public final ImageView ivSkImage;

  @NonNull
  public final ImageView ivZgzImage;

  @NonNull
  public final LinearLayout layoutCardImg;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final LinearLayout layoutYesBank;

  @NonNull
  public final LinearLayout layoutYesCarid;

  @NonNull
  public final LinearLayout layoutYesCy;

  @NonNull
  public final LinearLayout layoutYesId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvIdcardBtn;

  @NonNull
  public final TextView tvJszBtn;

  @NonNull
  public final TextView tvJszCode;

  @NonNull
  public final TextView tvJszData;

  @NonNull
  public final TextView tvJszQianfa;

  @NonNull
  public final TextView tvJszType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoBank;

  @NonNull
  public final TextView tvNoCarid;

  @NonNull
  public final TextView tvNoCy;

  @NonNull
  public final TextView tvNoId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSfz;

  @NonNull
  public final TextView tvSfzAddress;

  @NonNull
  public final TextView tvSfzDate;

  @NonNull
  public final TextView tvSkCode;

  @NonNull
  public final TextView tvSkKhh;

  @NonNull
  public final TextView tvSkName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZgzBtn;

  @NonNull
  public final TextView tvZgzCode;

  @NonNull
  public final TextView tvZgzData;

  /**
   * All views are passed by position, and many parameters share a type. A caller that swaps two
   * TextView arguments still compiles but binds each field to the other's view, so the order here
   * must match the subclass's super call.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubimt, ImageView btnUserInfo, CircleImageView crlPhoto, ImageView ivJszImage,
      ImageView ivJszImageBack, ImageView ivSfzBack, ImageView ivSfzFront, ImageView ivSkImage,
      ImageView ivZgzImage, LinearLayout layoutCardImg, LinearLayout layoutSubmit,
      LinearLayout layoutYesBank, LinearLayout layoutYesCarid, LinearLayout layoutYesCy,
      LinearLayout layoutYesId, Toolbar toolbar, TextView tvCard, TextView tvIdcardBtn,
      TextView tvJszBtn, TextView tvJszCode, TextView tvJszData, TextView tvJszQianfa,
      TextView tvJszType, TextView tvName, TextView tvNoBank, TextView tvNoCarid, TextView tvNoCy,
      TextView tvNoId, TextView tvPhone, TextView tvSfz, TextView tvSfzAddress, TextView tvSfzDate,
      TextView tvSkCode, TextView tvSkKhh, TextView tvSkName, TextView tvState, TextView tvZgzBtn,
      TextView tvZgzCode, TextView tvZgzData) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubimt = btnSubimt;
    this.btnUserInfo = btnUserInfo;
    this.crlPhoto = crlPhoto;
    this.ivJszImage = ivJszImage;
    this.ivJszImageBack = ivJszImageBack;
    this.ivSfzBack = ivSfzBack;
    this.ivSfzFront = ivSfzFront;
    this.ivSkImage = ivSkImage;
    this.ivZgzImage = ivZgzImage;
    this.layoutCardImg = layoutCardImg;
    this.layoutSubmit = layoutSubmit;
    this.layoutYesBank = layoutYesBank;
    this.layoutYesCarid = layoutYesCarid;
    this.layoutYesCy = layoutYesCy;
    this.layoutYesId = layoutYesId;
    this.toolbar = toolbar;
    this.tvCard = tvCard;
    this.tvIdcardBtn = tvIdcardBtn;
    this.tvJszBtn = tvJszBtn;
    this.tvJszCode = tvJszCode;
    this.tvJszData = tvJszData;
    this.tvJszQianfa = tvJszQianfa;
    this.tvJszType = tvJszType;
    this.tvName = tvName;
    this.tvNoBank = tvNoBank;
    this.tvNoCarid = tvNoCarid;
    this.tvNoCy = tvNoCy;
    this.tvNoId = tvNoId;
    this.tvPhone = tvPhone;
    this.tvSfz = tvSfz;
    this.tvSfzAddress = tvSfzAddress;
    this.tvSfzDate = tvSfzDate;
    this.tvSkCode = tvSkCode;
    this.tvSkKhh = tvSkKhh;
    this.tvSkName = tvSkName;
    this.tvState = tvState;
    this.tvZgzBtn = tvZgzBtn;
    this.tvZgzCode = tvZgzCode;
    this.tvZgzData = tvZgzData;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params and, when attachToRoot is true,
    // receives the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_info and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated without a parent and left
    // unattached.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_user_info. The layout ID selects which binding
    // class the library creates, and the cast gives it this type.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
