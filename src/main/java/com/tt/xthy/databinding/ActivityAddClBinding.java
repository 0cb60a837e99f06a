/*
 * Holds the views of the add-cl layout as typed final fields, together with an Xsz value for the
 * layout to show. The static inflate overloads build the layout from its resource through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated forms. The class is abstract, so storing an Xsz and pushing its
 * values into the EditText fields is left to a subclass through setXsz.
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

public abstract class ActivityAddClBinding extends ViewDataBinding {

  public final Button btnSub;

  public final ConstraintLayout consDj;

  public final ConstraintLayout consInfo;

  public final ImageView ivSfz;

  public final ImageView ivSfzF;

  public final Toolbar toolbar;

  public final EditText tvCjh;

  public final TextView tvCjhTag;

  public final EditText tvCllx;

  public final TextView tvCllxTag;

  public final EditText tvCph;

  public final TextView tvCphTag;

  public final EditText tvFdj;

  public final TextView tvFdjTag;

  public final EditText tvPer;

  public final TextView tvPerTag;

  public final EditText tvPp;

  public final TextView tvPpTag;

  public final EditText tvXz;

  public final TextView tvXzTag;

  public final TextView tvZjText;

  public final TextView tvZjToastText;

  public final TextView tvZjToastText2;

  public final EditText tvZz;

  public final TextView tvZzTag;

  /**
   * Written only by a subclass's setXsz and returned unchanged by getXsz, so it stays null until a
   * setter has run.
   */
  @Bindable
  protected Xsz mXsz;

  /**
   * Only stores references: every view arrives already resolved, and _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ActivityAddClBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * An implementation must store xsz in mXsz and schedule a rebind if the fields are to show its
   * values.
   */
  public abstract void setXsz(Xsz xsz);

  public Xsz getXsz() {
    return mXsz;
  }

  @NonNull
  public static ActivityAddClBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component from DataBindingUtil so callers need not supply
    // one, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout's top view its layout params even when attachToRoot is false, and the
    // resource id selects which layout is inflated.
    return ViewDataBinding.<ActivityAddClBinding>inflateInternal(inflater, R.layout.activity_add_cl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddClBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the top view gets no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<ActivityAddClBinding>inflateInternal(inflater, R.layout.activity_add_cl, null, false, component);
  }

  public static ActivityAddClBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddClBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the top of an activity_add_cl layout, since the layout id passed
    // here decides which binding comes back.
    return (ActivityAddClBinding)bind(component, view, R.layout.activity_add_cl);
  }
}
