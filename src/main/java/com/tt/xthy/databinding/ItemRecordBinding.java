/*
 * Abstract base for the item_record layout, holding the tvPrice TextView and a bindable
 * RecordDetail value. Its inflate and bind overloads all pass the item_record layout id to
 * ViewDataBinding. When no component is given, they fill in DataBindingUtil's default component.
 * Writing a record into the view is left to the subclass that implements setRecord.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.sy.entity.RecordDetail;

public abstract class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  /**
   * getRecord returns this field as stored, so it stays null unless the subclass setter has stored
   * a value.
   */
  @Bindable
  protected RecordDetail mRecord;

  /**
   * tvPrice is the only view passed up from the subclass, so no other view of the layout is
   * exposed through this type.
   */
  protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
  }

  public abstract void setRecord(@Nullable RecordDetail record);

  @Nullable
  public RecordDetail getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded unchanged, and inflateInternal decides whether the root is added
    // to parent.
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, null, false, component);
  }

  public static ItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must have been inflated from item_record.
    return (ItemRecordBinding)bind(component, view, R.layout.item_record);
  }
}
