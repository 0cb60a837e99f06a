/*
 * Declares the view references for the activity_yd_evaluate layout and the static ways to obtain
 * them. The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and end in ViewDataBinding.inflateInternal with R.layout.activity_yd_evaluate, which inflates
 * the layout and returns the binding; bind does the same for a view that already exists. The
 * protected constructor only stores the views it is given, so a concrete subclass must locate them
 * and pass them in the declared order. The class is abstract, so instances come only from these
 * factories or from a subclass.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public abstract class ActivityYdEvaluateBinding extends ViewDataBinding {
  /**
   * First of five ImageView groups (allDingjia, allFuwu, allMiaoshu, allStart, allZhuangxie), each
   * numbered 1 to 5; like every field here it is final and set once in the constructor.
   */
  @NonNull
  public final ImageView allDingjia1;

  @NonNull
  public final ImageView allDingjia2;

  @NonNull
  public final ImageView allDingjia3;

  @NonNull
  public final ImageView allDingjia4;

  @NonNull
  public final ImageView allDingjia5;

  @NonNull
  public final ImageView allFuwu1;

  @NonNull
  public final ImageView allFuwu2;

  @NonNull
  public final ImageView allFuwu3;

  @NonNull
  public final ImageView allFuwu4;

  @NonNull
  public final ImageView allFuwu5;

  @NonNull
  public final ImageView allMiaoshu1;

  @NonNull
  public final ImageView allMiaoshu2;

  @NonNull
  public final ImageView allMiaoshu3;

  @NonNull
  public final ImageView allMiaoshu4;

  @NonNull
  public final ImageView allMiaoshu5;

  @NonNull
  public final ImageView allStart1;

  @NonNull
  public final ImageView allStart2;

  @NonNull
  public final ImageView allStart3;

  @NonNull
  public final ImageView allStart4;

  @NonNull
  public final ImageView allStart5;

  @NonNull
  public final ImageView allZhuangxie1;

  @NonNull
  public final ImageView allZhuangxie2;

  @NonNull
  public final ImageView allZhuangxie3;

  @NonNull
  public final ImageView allZhuangxie4;

  @NonNull
  public final ImageView allZhuangxie5;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  @NonNull
  public final LinearLayout layoutStarAll;

  @NonNull
  public final TextView pj1;

  @NonNull
  public final TextView pj2;

  @NonNull
  public final TextView pj3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDingjia;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuangxie;

  /**
   * Parameters match the fields in name and order, so a caller that swaps two arguments of the
   * same type stores the wrong view without any error; _localFieldCount goes to ViewDataBinding to
   * size its tracking of observable fields.
   */
  protected ActivityYdEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allDingjia1, ImageView allDingjia2, ImageView allDingjia3, ImageView allDingjia4,
      ImageView allDingjia5, ImageView allFuwu1, ImageView allFuwu2, ImageView allFuwu3,
      ImageView allFuwu4, ImageView allFuwu5, ImageView allMiaoshu1, ImageView allMiaoshu2,
      ImageView allMiaoshu3, ImageView allMiaoshu4, ImageView allMiaoshu5, ImageView allStart1,
      ImageView allStart2, ImageView allStart3, ImageView allStart4, ImageView allStart5,
      ImageView allZhuangxie1, ImageView allZhuangxie2, ImageView allZhuangxie3, ImageView allZhuangxie4,
      ImageView allZhuangxie5, Button btnEvaluate, EditText editContent, LinearLayout layoutContent,
      LinearLayout layoutOrderInfo, LinearLayout layoutStarAll, TextView pj1, TextView pj2,
      TextView pj3, Toolbar toolbar, TextView tvContent, TextView tvDingjia, TextView tvFuwu,
      TextView tvMiaoshu, TextView tvTitle, TextView tvZhuangxie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDingjia1 = allDingjia1;
    this.allDingjia2 = allDingjia2;
    this.allDingjia3 = allDingjia3;
    this.allDingjia4 = allDingjia4;
    this.allDingjia5 = allDingjia5;
    this.allFuwu1 = allFuwu1;
    this.allFuwu2 = allFuwu2;
    this.allFuwu3 = allFuwu3;
    this.allFuwu4 = allFuwu4;
    this.allFuwu5 = allFuwu5;
    this.allMiaoshu1 = allMiaoshu1;
    this.allMiaoshu2 = allMiaoshu2;
    this.allMiaoshu3 = allMiaoshu3;
    this.allMiaoshu4 = allMiaoshu4;
    this.allMiaoshu5 = allMiaoshu5;
    this.allStart1 = allStart1;
    this.allStart2 = allStart2;
    this.allStart3 = allStart3;
    this.allStart4 = allStart4;
    this.allStart5 = allStart5;
    this.allZhuangxie1 = allZhuangxie1;
    this.allZhuangxie2 = allZhuangxie2;
    this.allZhuangxie3 = allZhuangxie3;
    this.allZhuangxie4 = allZhuangxie4;
    this.allZhuangxie5 = allZhuangxie5;
    this.btnEvaluate = btnEvaluate;
    this.editContent = editContent;
    this.layoutContent = layoutContent;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutStarAll = layoutStarAll;
    this.pj1 = pj1;
    this.pj2 = pj2;
    this.pj3 = pj3;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDingjia = tvDingjia;
    this.tvFuwu = tvFuwu;
    this.tvMiaoshu = tvMiaoshu;
    this.tvTitle = tvTitle;
    this.tvZhuangxie = tvZhuangxie;
  }

  /**
   * Uses the default component and, through the overload with a null parent, returns a binding
   * whose root is not attached to any parent.
   */
  @NonNull
  public static ActivityYdEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; either way the returned binding
   * is for the inflated layout.
   */
  @NonNull
  public static ActivityYdEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which is passed through unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityYdEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYdEvaluateBinding>inflateInternal(inflater, R.layout.activity_yd_evaluate, root, attachToRoot, component);
  }

  /**
   * Fixes the parent to null and attachToRoot to false, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityYdEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYdEvaluateBinding>inflateInternal(inflater, R.layout.activity_yd_evaluate, null, false, component);
  }

  /**
   * For a view already inflated from activity_yd_evaluate; uses the default component.
   */
  public static ActivityYdEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYdEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under R.layout.activity_yd_evaluate through ViewDataBinding.bind
    // and casts it to this type.
    return (ActivityYdEvaluateBinding)bind(component, view, R.layout.activity_yd_evaluate);
  }
}
