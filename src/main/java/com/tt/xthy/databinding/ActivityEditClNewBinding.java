/*
 * Declares the view fields and the Xsz variable for the activity_edit_cl_new layout, along with
 * the static factories that create a binding for it. Each view field is final and non-null, and
 * the constructor fills it once from arguments that a subclass supplies in a fixed order. Every
 * factory path ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_edit_cl_new.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.cl.entity.Xsz;

public abstract class ActivityEditClNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSub;

  @NonNull
  public final ConstraintLayout consDj;

  @NonNull
  public final ConstraintLayout consXx;

  @NonNull
  public final ImageView ivSfz;

  @NonNull
  public final ImageView ivSfzF;

  @NonNull
  public final LinearLayout layoutCc;

  @NonNull
  public final LinearLayout layoutCph;

  @NonNull
  public final LinearLayout layoutCx;

  @NonNull
  public final LinearLayout layoutCz;

  @NonNull
  public final LinearLayout layoutLx;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final EditText tvCph;

  @NonNull
  public final TextView tvCx;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvXxText;

  @NonNull
  public final TextView tvZjText;

  /**
   * Held here so that getXsz can return it. Whether setting it schedules a rebind is decided by
   * the subclass's setXsz.
   */
  @Bindable
  protected Xsz mXsz;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed local fields.
   * Several view arguments share a type, so a swapped pair still compiles; callers must keep
   * exactly this order.
   */
  protected ActivityEditClNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSub, ConstraintLayout consDj, ConstraintLayout consXx, ImageView ivSfz,
      ImageView ivSfzF, LinearLayout layoutCc, LinearLayout layoutCph, LinearLayout layoutCx,
      LinearLayout layoutCz, LinearLayout layoutLx, Toolbar toolbar, TextView tvCc, EditText tvCph,
      TextView tvCx, TextView tvCz, TextView tvLx, TextView tvXxText, TextView tvZjText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.consDj = consDj;
    this.consXx = consXx;
    this.ivSfz = ivSfz;
    this.ivSfzF = ivSfzF;
    this.layoutCc = layoutCc;
    this.layoutCph = layoutCph;
    this.layoutCx = layoutCx;
    this.layoutCz = layoutCz;
    this.layoutLx = layoutLx;
    this.toolbar = toolbar;
    this.tvCc = tvCc;
    this.tvCph = tvCph;
    this.tvCx = tvCx;
    this.tvCz = tvCz;
    this.tvLx = tvLx;
    this.tvXxText = tvXxText;
    this.tvZjText = tvZjText;
  }

  public abstract void setXsz(@Nullable Xsz xsz);

  @Nullable
  public Xsz getXsz() {
    return mXsz;
  }

  @NonNull
  public static ActivityEditClNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. With attachToRoot false, root only supplies
    // layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditClNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditClNewBinding>inflateInternal(inflater, R.layout.activity_edit_cl_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditClNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditClNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element gets no layout parameters
    // from a container until it is added to one.
    return ViewDataBinding.<ActivityEditClNewBinding>inflateInternal(inflater, R.layout.activity_edit_cl_new, null, false, component);
  }

  public static ActivityEditClNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditClNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_edit_cl_new, and the result of bind is cast to this
    // type.
    return (ActivityEditClNewBinding)bind(component, view, R.layout.activity_edit_cl_new);
  }
}
