/*
 * Exposes the views of the activity_edit_cl_zgz_info layout as final fields and declares a
 * bindable Xsz. The inflate overloads create a fresh tree from the layout, while the bind
 * overloads wrap a view that is already inflated. Every path reaches ViewDataBinding with this
 * layout's id and casts what comes back. The concrete class decides what setXsz does, and getXsz
 * returns whatever is held in mXsz.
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

public abstract class ActivityEditClZgzInfoBinding extends ViewDataBinding {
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
  public final EditText tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateTag;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvZhi;

  @NonNull
  public final TextView tvZjText;

  @NonNull
  public final TextView tvZjToastText;

  @NonNull
  public final TextView tvZjToastText2;

  /**
   * Holds the Xsz last stored by the subclass, or null if none has been stored. getXsz returns
   * this field unchanged.
   */
  @Bindable
  protected Xsz mXsz;

  /**
   * Receives the views already resolved from the inflated tree and keeps each one in a final
   * field. _localFieldCount is passed to the base class, which uses it to size its set of watched
   * fields.
   */
  protected ActivityEditClZgzInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSub, ConstraintLayout consDj,
      ConstraintLayout consInfo, ImageView ivSfz, ImageView ivSfzF, Toolbar toolbar,
      EditText tvCode, TextView tvDate, TextView tvDateEnd, TextView tvDateTag, TextView tvNameTag,
      TextView tvZhi, TextView tvZjText, TextView tvZjToastText, TextView tvZjToastText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.consDj = consDj;
    this.consInfo = consInfo;
    this.ivSfz = ivSfz;
    this.ivSfzF = ivSfzF;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvDateEnd = tvDateEnd;
    this.tvDateTag = tvDateTag;
    this.tvNameTag = tvNameTag;
    this.tvZhi = tvZhi;
    this.tvZjText = tvZjText;
    this.tvZjToastText = tvZjToastText;
    this.tvZjToastText2 = tvZjToastText2;
  }

  /**
   * An implementation is expected to keep the value in mXsz, since getXsz reads only that field.
   */
  public abstract void setXsz(@Nullable Xsz Xsz);

  @Nullable
  public Xsz getXsz() {
    return mXsz;
  }

  /**
   * Forwards to the four-argument overload with the default component. Passing attachToRoot false
   * returns the tree without adding it to root.
   */
  @NonNull
  public static ActivityEditClZgzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditClZgzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditClZgzInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_zgz_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditClZgzInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditClZgzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container and without attaching, so the caller decides where the
    // tree goes.
    return ViewDataBinding.<ActivityEditClZgzInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_zgz_info, null, false, component);
  }

  public static ActivityEditClZgzInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditClZgzInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the given view. That view should be the root of an
    // activity_edit_cl_zgz_info tree.
    return (ActivityEditClZgzInfoBinding)bind(component, view, R.layout.activity_edit_cl_zgz_info);
  }
}
