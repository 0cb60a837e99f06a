/*
 * Declares typed references to the views of the activity_edit_cl_id_card_info layout, a bound Xsz
 * variable, and static factories that inflate or attach to that layout. Each factory passes the
 * layout id to ViewDataBinding. The library builds the concrete subclass and hands the views it
 * located to the protected constructor in a fixed order. Screen code reads the fields directly,
 * such as the editable tvName, tvCode and tvAddress beside their tag labels, and passes a model
 * through setXsz, whose effect is left to the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.cl.entity.Xsz;

public abstract class ActivityEditClIdCardInfoBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it refers to one view for the whole
     * life of the binding.
     */
    @NonNull
    public final Button btnSub;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consDj;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consInfo;
    @NonNull
    public final ImageView ivSfz;
    @NonNull
    public final ImageView ivSfzF;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText tvAddress;
    @NonNull
    public final TextView tvAddressTag;
    @NonNull
    public final EditText tvCode;
    @NonNull
    public final TextView tvCodeTag;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateEnd;
    @NonNull
    public final TextView tvDateTag;
    @NonNull
    public final EditText tvName;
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
    @Bindable
    protected Xsz mXsz;

    /**
     * The subclass supplies views in exactly this parameter order, so any change here must be
     * matched in its constructor.
     */
    protected ActivityEditClIdCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSub, androidx.constraintlayout.widget.ConstraintLayout consDj, androidx.constraintlayout.widget.ConstraintLayout consInfo
        , ImageView ivSfz, ImageView ivSfzF, Toolbar toolbar, EditText tvAddress
        , TextView tvAddressTag, EditText tvCode, TextView tvCodeTag, TextView tvDate
        , TextView tvDateEnd, TextView tvDateTag, EditText tvName, TextView tvNameTag
        , TextView tvZhi, TextView tvZjText, TextView tvZjToastText, TextView tvZjToastText2
    ) {
        // The base class sizes its tracking of observable fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSub = btnSub;
        this.consDj = consDj;
        this.consInfo = consInfo;
        this.ivSfz = ivSfz;
        this.ivSfzF = ivSfzF;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvAddressTag = tvAddressTag;
        this.tvCode = tvCode;
        this.tvCodeTag = tvCodeTag;
        this.tvDate = tvDate;
        this.tvDateEnd = tvDateEnd;
        this.tvDateTag = tvDateTag;
        this.tvName = tvName;
        this.tvNameTag = tvNameTag;
        this.tvZhi = tvZhi;
        this.tvZjText = tvZjText;
        this.tvZjToastText = tvZjToastText;
        this.tvZjToastText2 = tvZjToastText2;
    }

    /**
     * Abstract, so the concrete binding chooses whether and when the views are refreshed from the
     * model.
     */
    public abstract void setXsz(@Nullable Xsz xsz);
    @Nullable
    public Xsz getXsz() {
        // Returns the stored field, or null before any model has been set.
        return mXsz;
    }

    @NonNull
    public static ActivityEditClIdCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component kept by DataBindingUtil, which is null unless one has
        // been set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditClIdCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters. With true, the new tree
        // is also added to root.
        return ViewDataBinding.<ActivityEditClIdCardInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_id_card_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditClIdCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditClIdCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the tree is neither attached nor given
        // container layout parameters.
        return ViewDataBinding.<ActivityEditClIdCardInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_id_card_info, null, false, component);
    }
    public static ActivityEditClIdCardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditClIdCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout. The cast depends on the library
        // mapping that layout id to this binding type.
        return (ActivityEditClIdCardInfoBinding)bind(component, view, R.layout.activity_edit_cl_id_card_info);
    }
}
