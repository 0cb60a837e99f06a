/*
 * Holds a final reference to each identified view of the reupload layout, plus the bindable Hw
 * value. It differs from the process layout's views by adding a spinner and its LinearLayout
 * container and by having no tvScTag. The constructor only stores the views it receives, and a
 * subclass must supply setHw. The inflate and bind overloads without a component fetch the default
 * DataBindingComponent and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_yd_reupload_all.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.xthy.page.yd.operation.entity.Hw;

public abstract class ActivityYdReuploadAllBinding extends ViewDataBinding {

    @NonNull
    public final Button btnProcess;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final ConstraintLayout clCthyImg;
    @NonNull
    public final ConstraintLayout clTh;
    @NonNull
    public final EditText etNumberTh;
    @NonNull
    public final EditText etNumberXh;
    @NonNull
    public final Group groupTh;
    @NonNull
    public final Group groupXh;
    @NonNull
    public final RecyclerView hwRv;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout llSpinner;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDh;
    @NonNull
    public final TextView tvDhTag;
    @NonNull
    public final TextView tvKssc;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final TextView tvNumberTh;
    @NonNull
    public final TextView tvNumberThTag;
    @NonNull
    public final TextView tvNumberThUnit;
    @NonNull
    public final TextView tvNumberXh;
    @NonNull
    public final TextView tvNumberXhTag;
    @NonNull
    public final TextView tvNumberXhUnit;
    @NonNull
    public final TextView tvXhssTag;
    @NonNull
    public final RelativeLayout uploadArea;
    /**
     * Written by the subclass setter and read by getHw. It is null until setHw is called.
     */
    @Bindable
    protected Hw mHw;

    /**
     * The views arrive already looked up and cast. Many parameters share the type TextView, so a
     * caller that swaps two arguments still compiles but binds the wrong view.
     */
    protected ActivityYdReuploadAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnProcess, CardView cardview, ConstraintLayout clCthyImg, ConstraintLayout clTh
        , EditText etNumberTh, EditText etNumberXh, Group groupTh, Group groupXh, RecyclerView hwRv
        , ImageView icon, ImageView image, ImageView iv, LinearLayout llSpinner, RecyclerView rvList
        , AppCompatSpinner spinner, Toolbar toolbar, TextView tvDh, TextView tvDhTag, TextView tvKssc
        , TextView tvLine, TextView tvMark, TextView tvNumberTh, TextView tvNumberThTag
        , TextView tvNumberThUnit, TextView tvNumberXh, TextView tvNumberXhTag, TextView tvNumberXhUnit
        , TextView tvXhssTag, RelativeLayout uploadArea) {
        // The local field count sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProcess = btnProcess;
        this.cardview = cardview;
        this.clCthyImg = clCthyImg;
        this.clTh = clTh;
        this.etNumberTh = etNumberTh;
        this.etNumberXh = etNumberXh;
        this.groupTh = groupTh;
        this.groupXh = groupXh;
        this.hwRv = hwRv;
        this.icon = icon;
        this.image = image;
        this.iv = iv;
        this.llSpinner = llSpinner;
        this.rvList = rvList;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.tvDh = tvDh;
        this.tvDhTag = tvDhTag;
        this.tvKssc = tvKssc;
        this.tvLine = tvLine;
        this.tvMark = tvMark;
        this.tvNumberTh = tvNumberTh;
        this.tvNumberThTag = tvNumberThTag;
        this.tvNumberThUnit = tvNumberThUnit;
        this.tvNumberXh = tvNumberXh;
        this.tvNumberXhTag = tvNumberXhTag;
        this.tvNumberXhUnit = tvNumberXhUnit;
        this.tvXhssTag = tvXhssTag;
        this.uploadArea = uploadArea;
    }

    /**
     * Abstract, so each subclass decides how storing a new Hw refreshes the views.
     */
    public abstract void setHw(@Nullable Hw Hw);

    @Nullable
    public Hw getHw() {
        // Returns the stored reference as is, or null before any setHw.
        return mHw;
    }

    @NonNull
    public static ActivityYdReuploadAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYdReuploadAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed reupload layout and returns its binding, cast to this
        // type.
        return ViewDataBinding.<ActivityYdReuploadAllBinding>inflateInternal(inflater, com.tt.xthy.R.layout.activity_yd_reupload_all, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityYdReuploadAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYdReuploadAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityYdReuploadAllBinding>inflateInternal(inflater, com.tt.xthy.R.layout.activity_yd_reupload_all, null, false, component);
    }
    public static ActivityYdReuploadAllBinding bind(@NonNull View view) {
        // For a view already inflated from the reupload layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYdReuploadAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general binding type.
        return (ActivityYdReuploadAllBinding)bind(component, view, com.tt.xthy.R.layout.activity_yd_reupload_all);
    }
}
