/*
 * Declares the typed binding for the item_ts layout: a public reference to its RecyclerView and
 * the bindable Ts variable, with setTs left to the concrete binding. The static inflate and bind
 * overloads all resolve to inflateInternal or bind on ViewDataBinding with this layout id. When no
 * component is given, they use the default binding component.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.ts.entity.Ts;

public abstract class ItemTsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyc;

  /**
   * Read through getTs. Only setTs in the implementation writes it, and that call also schedules
   * the rebind.
   */
  @Bindable
  protected Ts mTs;

  protected ItemTsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyc) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is exposed for callers to configure; nothing in this class feeds it data.
    this.recyc = recyc;
  }

  public abstract void setTs(@Nullable Ts ts);

  @Nullable
  public Ts getTs() {
    return mTs;
  }

  @NonNull
  public static ItemTsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil applies
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTsBinding>inflateInternal(inflater, R.layout.item_ts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<ItemTsBinding>inflateInternal(inflater, R.layout.item_ts, null, false, component);
  }

  @NonNull
  public static ItemTsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind lookup for item_ts is cast to this type.
    return (ItemTsBinding)bind(component, view, R.layout.item_ts);
  }
}
