/*
 * Holds typed references to the views of the activity_yl_detail layout, along with one bindable Id
 * value. ActivityYlDetailBindingImpl fills the public final view fields once, through the
 * protected constructor. Each static inflate and bind overload passes the layout resource to
 * ViewDataBinding, either through inflateInternal or through bind. The single-argument overloads
 * add DataBindingUtil's default component and delegate to the deprecated overloads. The Id value
 * is written by the subclass's setId and read back through getId.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.common.entity.Id;

public abstract class ActivityYlDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCarInfo;

  @NonNull
  public final CardView cardCarSjsj;

  @NonNull
  public final CardView cardCarType;

  @NonNull
  public final CardView cardCarZs;

  @NonNull
  public final CardView cardRecv;

  @NonNull
  public final CardView cardSend;

  @NonNull
  public final CardView cardXhType;

  @NonNull
  public final EditText etLoad;

  @NonNull
  public final EditText etVolume;

  @NonNull
  public final EditText etZs;

  @NonNull
  public final LinearLayout layoutEndCity;

  @NonNull
  public final LinearLayout layoutSelectCar;

  @NonNull
  public final LinearLayout layoutStartCity;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType132;

  @NonNull
  public final TextView tvCarType133;

  @NonNull
  public final TextView tvCarType134;

  @NonNull
  public final TextView tvCarType135;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvUpTime;

  @NonNull
  public final TextView tvZs1;

  @NonNull
  public final TextView tvZs2;

  @NonNull
  public final TextView tvZs3;

  @NonNull
  public final TextView tvZs4;

  @NonNull
  public final TextView tvZxType162;

  @NonNull
  public final TextView tvZxType23;

  @NonNull
  public final TextView tvZxType24;

  @NonNull
  public final TextView tvZxType25;

  @NonNull
  public final TextView tvZxType26;

  @NonNull
  public final TextView tvZxType27;

  @NonNull
  public final TextView tvZxType28;

  @NonNull
  public final TextView tvZxType29;

  @NonNull
  public final TextView tvZxType31;

  @NonNull
  public final TextView tvZxType32;

  @NonNull
  public final TextView tvZxType33;

  @NonNull
  public final TextView tvZxType34;

  @NonNull
  public final TextView tvZxType35;

  @Bindable
  protected Id mId;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observed-field tracking; the
   * subclass passes 0. Each view argument is stored as given, so the parameter order must match
   * the subclass's super call exactly. Swapping two arguments of the same type, such as two
   * TextViews, would silently put views in the wrong fields rather than fail.
   */
  protected ActivityYlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCarInfo, CardView cardCarSjsj, CardView cardCarType, CardView cardCarZs,
      CardView cardRecv, CardView cardSend, CardView cardXhType, EditText etLoad,
      EditText etVolume, EditText etZs, LinearLayout layoutEndCity, LinearLayout layoutSelectCar,
      LinearLayout layoutStartCity, ConstraintLayout main, Toolbar toolbar, TextView tvBtn,
      TextView tvCarNumber, TextView tvCarType132, TextView tvCarType133, TextView tvCarType134,
      TextView tvCarType135, TextView tvDownTime, TextView tvEndAddress, TextView tvStartAddress,
      TextView tvUpTime, TextView tvZs1, TextView tvZs2, TextView tvZs3, TextView tvZs4,
      TextView tvZxType162, TextView tvZxType23, TextView tvZxType24, TextView tvZxType25,
      TextView tvZxType26, TextView tvZxType27, TextView tvZxType28, TextView tvZxType29,
      TextView tvZxType31, TextView tvZxType32, TextView tvZxType33, TextView tvZxType34,
      TextView tvZxType35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCarInfo = cardCarInfo;
    this.cardCarSjsj = cardCarSjsj;
    this.cardCarType = cardCarType;
    this.cardCarZs = cardCarZs;
    this.cardRecv = cardRecv;
    this.cardSend = cardSend;
    this.cardXhType = cardXhType;
    this.etLoad = etLoad;
    this.etVolume = etVolume;
    this.etZs = etZs;
    this.layoutEndCity = layoutEndCity;
    this.layoutSelectCar = layoutSelectCar;
    this.layoutStartCity = layoutStartCity;
    this.main = main;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType132 = tvCarType132;
    this.tvCarType133 = tvCarType133;
    this.tvCarType134 = tvCarType134;
    this.tvCarType135 = tvCarType135;
    this.tvDownTime = tvDownTime;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
    this.tvUpTime = tvUpTime;
    this.tvZs1 = tvZs1;
    this.tvZs2 = tvZs2;
    this.tvZs3 = tvZs3;
    this.tvZs4 = tvZs4;
    this.tvZxType162 = tvZxType162;
    this.tvZxType23 = tvZxType23;
    this.tvZxType24 = tvZxType24;
    this.tvZxType25 = tvZxType25;
    this.tvZxType26 = tvZxType26;
    this.tvZxType27 = tvZxType27;
    this.tvZxType28 = tvZxType28;
    this.tvZxType29 = tvZxType29;
    this.tvZxType31 = tvZxType31;
    this.tvZxType32 = tvZxType32;
    this.tvZxType33 = tvZxType33;
    this.tvZxType34 = tvZxType34;
    this.tvZxType35 = tvZxType35;
  }

  /**
   * Implemented by the subclass, which only stores the value in mId.
   */
  public abstract void setId(@Nullable Id id);

  /**
   * Returns whatever setId stored last, or null if setId has never been called.
   */
  @Nullable
  public Id getId() {
    return mId;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With it false, root only
   * supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityYlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_yl_detail and returns the binding for it; the
    // explicit type argument gives the return type.
    return ViewDataBinding.<ActivityYlDetailBinding>inflateInternal(inflater, R.layout.activity_yl_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent ViewGroup supplies layout parameters for the root view,
   * and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityYlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument overload, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityYlDetailBinding>inflateInternal(inflater, R.layout.activity_yl_detail, null, false, component);
  }

  /**
   * For a view that is already inflated; the view should be the root of activity_yl_detail.
   */
  public static ActivityYlDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYlDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view using the layout id, and the result
    // is cast to this type.
    return (ActivityYlDetailBinding)bind(component, view, R.layout.activity_yl_detail);
  }
}
