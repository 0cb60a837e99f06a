/*
 * Declares typed references to the views of the activity_edit_cl_jsz_info layout, a bound Xsz
 * variable, and static factories to inflate or attach to that layout. The factories all pass the
 * layout id to ViewDataBinding. The library creates the concrete subclass, which forwards the
 * views it found to the protected constructor here in a fixed order. Screen code reads the fields
 * directly, for example the editable tvCode, tvType and tvNewdate next to their tag labels, and
 * passes a model through setXsz, whose handling the subclass defines.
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

public abstract class ActivityEditClJszInfoBinding extends ViewDataBinding {
    /**
     * Fields are final and set only in the constructor, so each refers to the same view as long as
     * the binding lives.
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
    public final TextView tvJszText;
    @NonNull
    public final TextView tvJszToastText;
    @NonNull
    public final TextView tvJszToastText2;
    @NonNull
    public final EditText tvNewdate;
    @NonNull
    public final TextView tvNewdateTag;
    @NonNull
    public final EditText tvType;
    @NonNull
    public final TextView tvTypeTag;
    @NonNull
    public final TextView tvZhi;
    @Bindable
    protected Xsz mXsz;

    /**
     * The subclass passes views in exactly this order. Inserting or reordering a parameter
     * requires the same change in its call.
     */
    protected ActivityEditClJszInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSub, androidx.constraintlayout.widget.ConstraintLayout consDj, androidx.constraintlayout.widget.ConstraintLayout consInfo
        , ImageView ivSfz, ImageView ivSfzF, Toolbar toolbar, EditText tvCode
        , TextView tvCodeTag, TextView tvDate, TextView tvDateEnd, TextView tvDateTag
        , TextView tvJszText, TextView tvJszToastText, TextView tvJszToastText2, EditText tvNewdate
        , TextView tvNewdateTag, EditText tvType, TextView tvTypeTag, TextView tvZhi
    ) {
        // _localFieldCount is handed to the base class to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSub = btnSub;
        this.consDj = consDj;
        this.consInfo = consInfo;
        this.ivSfz = ivSfz;
        this.ivSfzF = ivSfzF;
        this.toolbar = toolbar;
        this.tvCode = tvCode;
        this.tvCodeTag = tvCodeTag;
        this.tvDate = tvDate;
        this.tvDateEnd = tvDateEnd;
        this.tvDateTag = tvDateTag;
        this.tvJszText = tvJszText;
        this.tvJszToastText = tvJszToastText;
        this.tvJszToastText2 = tvJszToastText2;
        this.tvNewdate = tvNewdate;
        this.tvNewdateTag = tvNewdateTag;
        this.tvType = tvType;
        this.tvTypeTag = tvTypeTag;
        this.tvZhi = tvZhi;
    }

    /**
     * Abstract, so the concrete binding decides what a new model does to the views.
     */
    public abstract void setXsz(@Nullable Xsz xsz);
    @Nullable
    public Xsz getXsz() {
        // Returns the stored field, or null if no model was set.
        return mXsz;
    }

    @NonNull
    public static ActivityEditClJszInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditClJszInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only contributes layout parameters. When true, the
        // inflated tree is also added to it.
        return ViewDataBinding.<ActivityEditClJszInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_jsz_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditClJszInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditClJszInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the inflated root gets no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityEditClJszInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_jsz_info, null, false, component);
    }
    public static ActivityEditClJszInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditClJszInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout. The cast depends on the library resolving that
        // layout id to this binding class.
        return (ActivityEditClJszInfoBinding)bind(component, view, R.layout.activity_edit_cl_jsz_info);
    }
}
