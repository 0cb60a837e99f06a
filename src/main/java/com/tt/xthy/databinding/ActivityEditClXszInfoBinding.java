/*
 * Declares the view fields and the Xsz variable for the activity_edit_cl_xsz_info layout, along
 * with static factories that inflate or bind it. Eight fields are EditTexts, each paired with a
 * TextView whose name ends in Tag. Beside them sit a toolbar, two ImageViews, two
 * ConstraintLayouts, three other TextViews and a Button. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_edit_cl_xsz_info, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.cl.entity.Xsz;

public abstract class ActivityEditClXszInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSub;

  @NonNull
  public final ConstraintLayout consDj;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ImageView ivSfz;

  @NonNull
  public final ImageView ivSfzF;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText tvCjh;

  @NonNull
  public final TextView tvCjhTag;

  @NonNull
  public final EditText tvCllx;

  @NonNull
  public final TextView tvCllxTag;

  @NonNull
  public final EditText tvCph;

  @NonNull
  public final TextView tvCphTag;

  @NonNull
  public final EditText tvFdj;

  @NonNull
  public final TextView tvFdjTag;

  @NonNull
  public final EditText tvPer;

  @NonNull
  public final TextView tvPerTag;

  @NonNull
  public final EditText tvPp;

  @NonNull
  public final TextView tvPpTag;

  @NonNull
  public final EditText tvXz;

  @NonNull
  public final TextView tvXzTag;

  @NonNull
  public final TextView tvZjText;

  @NonNull
  public final TextView tvZjToastText;

  @NonNull
  public final TextView tvZjToastText2;

  @NonNull
  public final EditText tvZz;

  @NonNull
  public final TextView tvZzTag;

  /**
   * ActivityEditClXszInfoBindingImpl.setXsz writes this field and schedules a rebind. getXsz
   * returns it, and it stays null until it is set.
   */
  @Bindable
  protected Xsz mXsz;

  /**
   * Parameters are in alphabetical field order, so each EditText precedes its Tag label. With this
   * many TextView and EditText arguments a swapped pair still compiles, so callers must match the
   * order exactly.
   */
  protected ActivityEditClXszInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSub, ConstraintLayout consDj, ConstraintLayout consInfo, ImageView ivSfz,
      ImageView ivSfzF, Toolbar toolbar, EditText tvCjh, TextView tvCjhTag, EditText tvCllx,
      TextView tvCllxTag, EditText tvCph, TextView tvCphTag, EditText tvFdj, TextView tvFdjTag,
      EditText tvPer, TextView tvPerTag, EditText tvPp, TextView tvPpTag, EditText tvXz,
      TextView tvXzTag, TextView tvZjText, TextView tvZjToastText, TextView tvZjToastText2,
      EditText tvZz, TextView tvZzTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.consDj = consDj;
    this.consInfo = consInfo;
    this.ivSfz = ivSfz;
    this.ivSfzF = ivSfzF;
    this.toolbar = toolbar;
    this.tvCjh = tvCjh;
    this.tvCjhTag = tvCjhTag;
    this.tvCllx = tvCllx;
    this.tvCllxTag = tvCllxTag;
    this.tvCph = tvCph;
    this.tvCphTag = tvCphTag;
    this.tvFdj = tvFdj;
    this.tvFdjTag = tvFdjTag;
    this.tvPer = tvPer;
    this.tvPerTag = tvPerTag;
    this.tvPp = tvPp;
    this.tvPpTag = tvPpTag;
    this.tvXz = tvXz;
    this.tvXzTag = tvXzTag;
    this.tvZjText = tvZjText;
    this.tvZjToastText = tvZjToastText;
    this.tvZjToastText2 = tvZjToastText2;
    this.tvZz = tvZz;
    this.tvZzTag = tvZzTag;
  }

  /**
   * Implementations store the value into mXsz. The one in ActivityEditClXszInfoBindingImpl also
   * sets a dirty bit and requests a rebind.
   */
  public abstract void setXsz(@Nullable Xsz xsz);

  @Nullable
  public Xsz getXsz() {
    return mXsz;
  }

  @NonNull
  public static ActivityEditClXszInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. If attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditClXszInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditClXszInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_xsz_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditClXszInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditClXszInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEditClXszInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_xsz_info, null, false, component);
  }

  public static ActivityEditClXszInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditClXszInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_edit_cl_xsz_info, and the result of bind is cast to
    // this type.
    return (ActivityEditClXszInfoBinding)bind(component, view, R.layout.activity_edit_cl_xsz_info);
  }
}
