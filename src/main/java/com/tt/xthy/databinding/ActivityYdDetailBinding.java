/*
 * Holds final references to the 66 views of activity_yd_detail plus one bindable YdDetail, and
 * provides static factories that inflate the layout or wrap an inflated view. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_yd_detail; overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor receives every view from a
 * concrete subclass. setYd is left abstract, so that subclass decides how a new YdDetail reaches
 * the views, while getYd only reads the stored field.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.xthy.page.yd.operation.entity.YdDetail;

/**
 * 运单详情: the waybill detail screen, bound to one YdDetail.
 */
public abstract class ActivityYdDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDetail;
    @NonNull
    public final CardView cardview;
    /**
     * ivFTag, ivHTag, ivSTag, ivTTag, ivXTag and ivYTag are TextViews. ivFly, ivHdpic, ivThpic and
     * ivXhpic are ImageViews. Go by the declared type, not the shared prefix.
     */
    @NonNull
    public final TextView ivFTag;
    @NonNull
    public final ImageView ivFly;
    @NonNull
    public final TextView ivHTag;
    @NonNull
    public final ImageView ivHdpic;
    @NonNull
    public final TextView ivSTag;
    @NonNull
    public final TextView ivTTag;
    @NonNull
    public final ImageView ivThpic;
    @NonNull
    public final TextView ivXTag;
    @NonNull
    public final ImageView ivXhpic;
    @NonNull
    public final TextView ivYTag;
    /**
     * None of the three RecyclerViews is given an adapter or layout manager by this class; the
     * caller has to attach them.
     */
    @NonNull
    public final RecyclerView rvHdpic;
    @NonNull
    public final RecyclerView rvThpic;
    @NonNull
    public final RecyclerView rvXhpic;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCph;
    @NonNull
    public final TextView tvCphTag;
    @NonNull
    public final TextView tvCycl;
    @NonNull
    public final TextView tvCyclTag;
    @NonNull
    public final TextView tvFadd;
    @NonNull
    public final TextView tvFaddTag;
    @NonNull
    public final TextView tvFhf;
    @NonNull
    public final TextView tvFhfTag;
    @NonNull
    public final TextView tvFhr;
    @NonNull
    public final TextView tvFhrTag;
    @NonNull
    public final TextView tvFhsj;
    @NonNull
    public final TextView tvFhsjTag;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvFromName;
    @NonNull
    public final TextView tvHdpicTag;
    @NonNull
    public final TextView tvHdt;
    @NonNull
    public final TextView tvHdtTag;
    @NonNull
    public final TextView tvHwxx;
    @NonNull
    public final TextView tvHwxxTag;
    @NonNull
    public final TextView tvLxr;
    @NonNull
    public final TextView tvLxrShTag;
    @NonNull
    public final TextView tvLxrTag;
    @NonNull
    public final TextView tvLxrXg;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRemarkTag;
    @NonNull
    public final TextView tvSadd;
    @NonNull
    public final TextView tvSaddTag;
    @NonNull
    public final TextView tvShf;
    @NonNull
    public final TextView tvShr;
    @NonNull
    public final TextView tvShrTag;
    @NonNull
    public final TextView tvShsj;
    @NonNull
    public final TextView tvShsjTag;
    @NonNull
    public final TextView tvThpicTag;
    @NonNull
    public final TextView tvThsl;
    @NonNull
    public final TextView tvThslTag;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeTag;
    @NonNull
    public final TextView tvTo;
    @NonNull
    public final TextView tvToName;
    @NonNull
    public final TextView tvXhfTag;
    @NonNull
    public final TextView tvXhpicTag;
    @NonNull
    public final TextView tvXhsl;
    @NonNull
    public final TextView tvXhslTag;
    @NonNull
    public final TextView tvYf;
    @NonNull
    public final TextView tvYfTag;
    @NonNull
    public final TextView tvZl;
    @NonNull
    public final TextView tvZlTag;
    /**
     * viewPoint is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewPoint;
    @Bindable
    protected YdDetail mYd;

    /**
     * Arguments are matched by position, and 55 of the 66 views are TextViews, so swapping two
     * TextView arguments still compiles but wires the wrong view to a field. _localFieldCount goes
     * straight to ViewDataBinding as the number of observable fields the subclass tracks.
     */
    protected ActivityYdDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDetail, CardView cardview, TextView ivFTag, ImageView ivFly, TextView ivHTag
        , ImageView ivHdpic, TextView ivSTag, TextView ivTTag, ImageView ivThpic, TextView ivXTag
        , ImageView ivXhpic, TextView ivYTag, RecyclerView rvHdpic, RecyclerView rvThpic
        , RecyclerView rvXhpic, Toolbar toolbar, TextView tvCancel, TextView tvCph
        , TextView tvCphTag, TextView tvCycl, TextView tvCyclTag, TextView tvFadd
        , TextView tvFaddTag, TextView tvFhf, TextView tvFhfTag, TextView tvFhr, TextView tvFhrTag
        , TextView tvFhsj, TextView tvFhsjTag, TextView tvFrom, TextView tvFromName
        , TextView tvHdpicTag, TextView tvHdt, TextView tvHdtTag, TextView tvHwxx
        , TextView tvHwxxTag, TextView tvLxr, TextView tvLxrShTag, TextView tvLxrTag
        , TextView tvLxrXg, TextView tvMark, TextView tvRemark, TextView tvRemarkTag
        , TextView tvSadd, TextView tvSaddTag, TextView tvShf, TextView tvShr, TextView tvShrTag
        , TextView tvShsj, TextView tvShsjTag, TextView tvThpicTag, TextView tvThsl
        , TextView tvThslTag, TextView tvTime, TextView tvTimeTag, TextView tvTo, TextView tvToName
        , TextView tvXhfTag, TextView tvXhpicTag, TextView tvXhsl, TextView tvXhslTag, TextView tvYf
        , TextView tvYfTag, TextView tvZl, TextView tvZlTag, View viewPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.cardview = cardview;
        this.ivFTag = ivFTag;
        this.ivFly = ivFly;
        this.ivHTag = ivHTag;
        this.ivHdpic = ivHdpic;
        this.ivSTag = ivSTag;
        this.ivTTag = ivTTag;
        this.ivThpic = ivThpic;
        this.ivXTag = ivXTag;
        this.ivXhpic = ivXhpic;
        this.ivYTag = ivYTag;
        this.rvHdpic = rvHdpic;
        this.rvThpic = rvThpic;
        this.rvXhpic = rvXhpic;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvCph = tvCph;
        this.tvCphTag = tvCphTag;
        this.tvCycl = tvCycl;
        this.tvCyclTag = tvCyclTag;
        this.tvFadd = tvFadd;
        this.tvFaddTag = tvFaddTag;
        this.tvFhf = tvFhf;
        this.tvFhfTag = tvFhfTag;
        this.tvFhr = tvFhr;
        this.tvFhrTag = tvFhrTag;
        this.tvFhsj = tvFhsj;
        this.tvFhsjTag = tvFhsjTag;
        this.tvFrom = tvFrom;
        this.tvFromName = tvFromName;
        this.tvHdpicTag = tvHdpicTag;
        this.tvHdt = tvHdt;
        this.tvHdtTag = tvHdtTag;
        this.tvHwxx = tvHwxx;
        this.tvHwxxTag = tvHwxxTag;
        this.tvLxr = tvLxr;
        this.tvLxrShTag = tvLxrShTag;
        this.tvLxrTag = tvLxrTag;
        this.tvLxrXg = tvLxrXg;
        this.tvMark = tvMark;
        this.tvRemark = tvRemark;
        this.tvRemarkTag = tvRemarkTag;
        this.tvSadd = tvSadd;
        this.tvSaddTag = tvSaddTag;
        this.tvShf = tvShf;
        this.tvShr = tvShr;
        this.tvShrTag = tvShrTag;
        this.tvShsj = tvShsj;
        this.tvShsjTag = tvShsjTag;
        this.tvThpicTag = tvThpicTag;
        this.tvThsl = tvThsl;
        this.tvThslTag = tvThslTag;
        this.tvTime = tvTime;
        this.tvTimeTag = tvTimeTag;
        this.tvTo = tvTo;
        this.tvToName = tvToName;
        this.tvXhfTag = tvXhfTag;
        this.tvXhpicTag = tvXhpicTag;
        this.tvXhsl = tvXhsl;
        this.tvXhslTag = tvXhslTag;
        this.tvYf = tvYf;
        this.tvYfTag = tvYfTag;
        this.tvZl = tvZl;
        this.tvZlTag = tvZlTag;
        this.viewPoint = viewPoint;
    }

    /**
     * Left abstract: the concrete subclass supplies how a YdDetail is stored and pushed to the
     * views. The annotation allows null.
     */
    public abstract void setYd(@Nullable YdDetail Yd);

    /**
     * Returns mYd as it currently stands without triggering any binding; it is null until a value
     * is stored.
     */
    @Nullable
    public YdDetail getYd() {
        return mYd;
    }

    /**
     * Inflates activity_yd_detail with the default component. With attachToRoot true the tree is
     * added to root; with false, root, if given, only lends layout parameters.
     */
    @NonNull
    public static ActivityYdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation with an explicit component, passed as Object and handed to inflateInternal
     * unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityYdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityYdDetailBinding>inflateInternal(inflater, com.tt.xthy.R.layout.activity_yd_detail, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout root is not attached and its layout_ attributes get
     * no parent to resolve against.
     */
    @NonNull
    public static ActivityYdDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityYdDetailBinding>inflateInternal(inflater, com.tt.xthy.R.layout.activity_yd_detail, null, false, component);
    }
    /**
     * Creates the binding over a view already inflated from activity_yd_detail instead of
     * inflating a new tree.
     */
    public static ActivityYdDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind to this type; the layout id tells the library which
     * binder to build for the view.
     */
    @Deprecated
    public static ActivityYdDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYdDetailBinding)bind(component, view, com.tt.xthy.R.layout.activity_yd_detail);
    }
}
