/*
 * Holds the views of the add-cl-new layout as typed final fields. The fields cover the submit
 * button, two ConstraintLayout sections, two image views, the toolbar, and five LinearLayout rows
 * with their texts, where the plate is an EditText. It also carries an Xsz value. The inflate and
 * bind overloads turn the activity_add_cl_new resource into this type, and those without a
 * component argument supply DataBindingUtil's default component. setXsz is abstract, so what
 * storing an Xsz does is left to a subclass.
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

public abstract class ActivityAddClNewBinding extends ViewDataBinding {

  public final Button btnSub;

  public final ConstraintLayout consDj;

  public final ConstraintLayout consXx;

  public final ImageView ivSfz;

  public final ImageView ivSfzF;

  public final LinearLayout layoutCc;

  public final LinearLayout layoutCph;

  public final LinearLayout layoutCx;

  public final LinearLayout layoutCz;

  public final LinearLayout layoutLx;

  public final Toolbar toolbar;

  public final TextView tvCc;

  public final EditText tvCph;

  public final TextView tvCx;

  public final TextView tvCz;

  public final TextView tvLx;

  public final TextView tvXxText;

  public final TextView tvZjText;

  /**
   * Returned unchanged by getXsz and null until a subclass setter stores a value.
   */
  @Bindable
  protected Xsz mXsz;

  /**
   * Receives every view already resolved and does no lookups or null checks of its own.
   */
  protected ActivityAddClNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Whether setting xsz refreshes any view depends entirely on the implementation.
   */
  public abstract void setXsz(Xsz xsz);

  public Xsz getXsz() {
    return mXsz;
  }

  @NonNull
  public static ActivityAddClNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the top view's layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityAddClNewBinding>inflateInternal(inflater, R.layout.activity_add_cl_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddClNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the top view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityAddClNewBinding>inflateInternal(inflater, R.layout.activity_add_cl_new, null, false, component);
  }

  public static ActivityAddClNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddClNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the top of an activity_add_cl_new layout, whose id selects the
    // binding returned.
    return (ActivityAddClNewBinding)bind(component, view, R.layout.activity_add_cl_new);
  }
}
