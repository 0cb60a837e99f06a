/*
 * Declares the eight id'd views of activity_yd_reupload and a bindable Hw, with static factories
 * that inflate that layout or wrap an inflated view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. ActivityYdReuploadBindingImpl fills the fields through
 * the constructor and implements setHw; its executeBindings copies that value into tvMark and
 * tvDh.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.xthy.page.yd.operation.entity.Hw;

/**
 * 重新上传: shows hw's stateName in tvMark and its shippingNoteNumber in tvDh.
 */
public abstract class ActivityYdReuploadBinding extends ViewDataBinding {

    @NonNull
    public final Button btnProcess;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final Toolbar toolbar;
    /**
     * tvDh and tvMark are the only views whose text the subclass sets; the other views are left to
     * callers.
     */
    @NonNull
    public final TextView tvDh;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final TextView tvScTag;
    @NonNull
    public final TextView tvXhssTag;
    @NonNull
    public final RelativeLayout uploadArea;
    @Bindable
    protected Hw mHw;

    /**
     * Views are matched by position. tvDh, tvMark, tvScTag and tvXhssTag are all TextViews, so a
     * swapped argument compiles but wires the wrong view.
     */
    protected ActivityYdReuploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnProcess, RecyclerView rvList, Toolbar toolbar, TextView tvDh, TextView tvMark
        , TextView tvScTag, TextView tvXhssTag, RelativeLayout uploadArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProcess = btnProcess;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvDh = tvDh;
        this.tvMark = tvMark;
        this.tvScTag = tvScTag;
        this.tvXhssTag = tvXhssTag;
        this.uploadArea = uploadArea;
    }

    /**
     * Implemented by the subclass to store the value, mark it dirty and schedule a rebind; null is
     * allowed.
     */
    public abstract void setHw(@Nullable Hw Hw);

    /**
     * Reads the field without triggering any binding; it is null until setHw runs.
     */
    @Nullable
    public Hw getHw() {
        return mHw;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root may be null and
     * only lends layout parameters.
     */
    @NonNull
    public static ActivityYdReuploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYdReuploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityYdReuploadBinding>inflateInternal(inflater, com.tt.xthy.R.layout.activity_yd_reupload, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityYdReuploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYdReuploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityYdReuploadBinding>inflateInternal(inflater, com.tt.xthy.R.layout.activity_yd_reupload, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_yd_reupload rather than inflating a new tree.
     */
    public static ActivityYdReuploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYdReuploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYdReuploadBinding)bind(component, view, com.tt.xthy.R.layout.activity_yd_reupload);
    }
}
