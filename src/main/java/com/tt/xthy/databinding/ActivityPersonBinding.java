/*
 * Declares typed references to the activity_person layout's views, plus a user variable whose
 * binding into the views is left to a subclass. The constructor only stores the views it is given.
 * The static inflate and bind methods go through ViewDataBinding, which returns the binding for
 * that layout cast to this type. Callers then pass data through setUser, and the subclass copies
 * it into the views.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.main.entity.UserDetail;

public abstract class ActivityPersonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnExist;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView crlPhoto;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.LinearLayout linPhone;
    @NonNull
    public final android.widget.LinearLayout linState;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNameTag;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneTag;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvStateTag;
    @NonNull
    public final android.view.View v1;
    @NonNull
    public final android.view.View v2;
    @NonNull
    public final android.view.View v3;
    @Bindable
    protected UserDetail mUser;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast to the declared types, in this parameter order.
     */
    protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnExist
        , de.hdodenhof.circleimageview.CircleImageView crlPhoto
        , android.widget.ImageView ivRight
        , android.widget.LinearLayout linPhone
        , android.widget.LinearLayout linState
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvName
        , android.widget.TextView tvNameTag
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPhoneTag
        , android.widget.TextView tvState
        , android.widget.TextView tvStateTag
        , android.view.View v1
        , android.view.View v2
        , android.view.View v3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExist = btnExist;
        this.crlPhoto = crlPhoto;
        this.ivRight = ivRight;
        this.linPhone = linPhone;
        this.linState = linState;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvNameTag = tvNameTag;
        this.tvPhone = tvPhone;
        this.tvPhoneTag = tvPhoneTag;
        this.tvState = tvState;
        this.tvStateTag = tvStateTag;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }
    /**
     * The implementation stores the user, marks it dirty and schedules a rebind; null is accepted.
     */
    public abstract void setUser(@Nullable UserDetail user);
    @Nullable
    public UserDetail getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_person and returns its binding; attachToRoot decides whether the new
        // view is added to root.
        return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, R.layout.activity_person, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, R.layout.activity_person, null, false, component);
    }
    public static ActivityPersonBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_person.
        return (ActivityPersonBinding)bind(component, view, R.layout.activity_person);
    }
}
