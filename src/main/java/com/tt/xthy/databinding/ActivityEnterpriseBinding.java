/*
 * Provides typed fields for the views of the activity_enterprise layout, plus a bindable
 * UserDetail. An instance comes from inflate, which builds the tree from the layout, or from bind,
 * which wraps an existing tree. Each overload passes the layout id to ViewDataBinding and casts
 * the result. setUser is implemented by the subclass, which also copies the user's values into the
 * views, and getUser returns the stored mUser.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.main.entity.UserDetail;

public abstract class ActivityEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelTag;

  /**
   * Holds the UserDetail last passed to setUser, or null before any call. Both getUser and the
   * subclass's binding pass read this field.
   */
  @Bindable
  protected UserDetail mUser;

  /**
   * Stores each view the subclass has looked up. The base class receives the local field count and
   * the root view.
   */
  protected ActivityEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consInfo, Toolbar toolbar, TextView tvEnterprise,
      TextView tvId, TextView tvIdTag, TextView tvName, TextView tvNameTag, TextView tvTel,
      TextView tvTelTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consInfo = consInfo;
    this.toolbar = toolbar;
    this.tvEnterprise = tvEnterprise;
    this.tvId = tvId;
    this.tvIdTag = tvIdTag;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvTel = tvTel;
    this.tvTelTag = tvTelTag;
  }

  /**
   * An implementation must put the value in mUser for getUser to return it.
   */
  public abstract void setUser(@Nullable UserDetail User);

  @Nullable
  public UserDetail getUser() {
    return mUser;
  }

  /**
   * Uses the default component; root must be non-null here, unlike in the four-argument overload.
   */
  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseBinding>inflateInternal(inflater, R.layout.activity_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the result.
    return ViewDataBinding.<ActivityEnterpriseBinding>inflateInternal(inflater, R.layout.activity_enterprise, null, false, component);
  }

  public static ActivityEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found on the view, which should be the root of an activity_enterprise
    // tree.
    return (ActivityEnterpriseBinding)bind(component, view, R.layout.activity_enterprise);
  }
}
