/*
 * Gives typed access to the views of the activity_edit_cl_ysz_info layout, plus one bindable Xsz
 * value. Callers get an instance in one of two ways: an inflate overload builds a new view tree
 * from the layout, and a bind overload wraps a tree that already exists. Both routes hand the
 * layout id to ViewDataBinding and cast the result to this type. Storing the Xsz and pushing it
 * into the views is left to the subclass's setXsz, and getXsz reads the stored value back.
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

public abstract class ActivityEditClYszInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSub;

  @NonNull
  public final ConstraintLayout consDj;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ImageView ivSfz;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCllxTag;

  @NonNull
  public final TextView tvCphTag;

  @NonNull
  public final EditText tvXkzh;

  @NonNull
  public final EditText tvYzmc;

  @NonNull
  public final TextView tvZjText;

  @NonNull
  public final TextView tvZjToastText;

  @NonNull
  public final TextView tvZjToastText2;

  /**
   * Holds the last value given to setXsz and is null until one is set. getXsz reads it here, and
   * the subclass reads it when it fills the views.
   */
  @Bindable
  protected Xsz mXsz;

  /**
   * The subclass calls this with views it has already looked up in the inflated tree, and each one
   * is stored once and never reassigned. _localFieldCount tells the base class how many observable
   * fields it has to watch.
   */
  protected ActivityEditClYszInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSub, ConstraintLayout consDj,
      ConstraintLayout consInfo, ImageView ivSfz, LinearLayout layoutImage, Toolbar toolbar,
      TextView tvCllxTag, TextView tvCphTag, EditText tvXkzh, EditText tvYzmc, TextView tvZjText,
      TextView tvZjToastText, TextView tvZjToastText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.consDj = consDj;
    this.consInfo = consInfo;
    this.ivSfz = ivSfz;
    this.layoutImage = layoutImage;
    this.toolbar = toolbar;
    this.tvCllxTag = tvCllxTag;
    this.tvCphTag = tvCphTag;
    this.tvXkzh = tvXkzh;
    this.tvYzmc = tvYzmc;
    this.tvZjText = tvZjText;
    this.tvZjToastText = tvZjToastText;
    this.tvZjToastText2 = tvZjToastText2;
  }

  /**
   * An implementation must store the value in mXsz so that getXsz returns it.
   */
  public abstract void setXsz(@Nullable Xsz Xsz);

  @Nullable
  public Xsz getXsz() {
    return mXsz;
  }

  /**
   * Works like the four-argument form but uses the default binding component. With attachToRoot
   * true, the new tree is added to root.
   */
  @NonNull
  public static ActivityEditClYszInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditClYszInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditClYszInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_ysz_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditClYszInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditClYszInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new tree is left unattached and its root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityEditClYszInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_ysz_info, null, false, component);
  }

  public static ActivityEditClYszInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditClYszInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding on an existing view and casts it to this type, so the view is expected
    // to come from activity_edit_cl_ysz_info.
    return (ActivityEditClYszInfoBinding)bind(component, view, R.layout.activity_edit_cl_ysz_info);
  }
}
