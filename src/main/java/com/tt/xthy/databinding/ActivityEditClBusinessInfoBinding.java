/*
 * Declares typed references to the views of the activity_edit_cl_business_info layout, a bound Xsz
 * variable, and static factories that inflate that layout or attach to a view of it. Every factory
 * ends in ViewDataBinding with the layout id. The library then builds the concrete subclass, whose
 * constructor passes the views it located into the protected constructor here. Callers read the
 * public final fields for direct view access and hand a model to setXsz, which the subclass
 * implements; getXsz returns the stored mXsz.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.cl.entity.Xsz;

public abstract class ActivityEditClBusinessInfoBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it points to the same view
     * for the life of the binding.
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
    public final LinearLayout layoutImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCllxTag;
    @NonNull
    public final TextView tvCphTag;
    @NonNull
    public final EditText tvJyfw;
    @NonNull
    public final TextView tvJyfwTag;
    @NonNull
    public final EditText tvXkzh;
    @NonNull
    public final EditText tvYzxm;
    @NonNull
    public final TextView tvZjText;
    @NonNull
    public final TextView tvZjToastText;
    @NonNull
    public final TextView tvZjToastText2;
    @Bindable
    protected Xsz mXsz;

    /**
     * The parameter order is a contract with the subclass, which passes views in exactly this
     * order. Adding or moving a parameter means changing both constructors together.
     */
    protected ActivityEditClBusinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSub, androidx.constraintlayout.widget.ConstraintLayout consDj, androidx.constraintlayout.widget.ConstraintLayout consInfo
        , ImageView ivSfz, LinearLayout layoutImage, Toolbar toolbar, TextView tvCllxTag
        , TextView tvCphTag, EditText tvJyfw, TextView tvJyfwTag, EditText tvXkzh
        , EditText tvYzxm, TextView tvZjText, TextView tvZjToastText, TextView tvZjToastText2
    ) {
        // _localFieldCount tells the base class how many observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSub = btnSub;
        this.consDj = consDj;
        this.consInfo = consInfo;
        this.ivSfz = ivSfz;
        this.layoutImage = layoutImage;
        this.toolbar = toolbar;
        this.tvCllxTag = tvCllxTag;
        this.tvCphTag = tvCphTag;
        this.tvJyfw = tvJyfw;
        this.tvJyfwTag = tvJyfwTag;
        this.tvXkzh = tvXkzh;
        this.tvYzxm = tvYzxm;
        this.tvZjText = tvZjText;
        this.tvZjToastText = tvZjToastText;
        this.tvZjToastText2 = tvZjToastText2;
    }

    /**
     * Abstract, so the concrete binding decides how a new model reaches the views.
     */
    public abstract void setXsz(@Nullable Xsz xsz);
    @Nullable
    public Xsz getXsz() {
        return mXsz;
    }

    @NonNull
    public static ActivityEditClBusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which stays null unless one has been
        // set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditClBusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // tree is also added to root.
        return ViewDataBinding.<ActivityEditClBusinessInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_business_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditClBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditClBusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, so the root view is inflated without layout parameters from a
        // container and is not attached anywhere.
        return ViewDataBinding.<ActivityEditClBusinessInfoBinding>inflateInternal(inflater, R.layout.activity_edit_cl_business_info, null, false, component);
    }
    public static ActivityEditClBusinessInfoBinding bind(@NonNull View view) {
        // Binds to a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditClBusinessInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this same layout. The cast relies on the library producing this
        // binding type for that layout id.
        return (ActivityEditClBusinessInfoBinding)bind(component, view, R.layout.activity_edit_cl_business_info);
    }
}
