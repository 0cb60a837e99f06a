/*
 * Holds typed references to the two id'd views of activity_webview, a Toolbar and a WebView, and
 * offers the static ways to get an instance: inflate the layout through
 * ViewDataBinding.inflateInternal, or bind a view that is already inflated. Each overload without
 * a component fills in DataBindingUtil.getDefaultComponent() and forwards.
 * ActivityWebviewBindingImpl builds the actual instance.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 网页: a toolbar over the WebView that shows a banner link.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * Called by ActivityWebviewBindingImpl with views already found in the inflated tree; both
     * fields are final and are set only here.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root may be null and
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, com.tt.xthy.R.layout.activity_webview, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout root is not attached and its layout_ attributes have
     * no parent to resolve against.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, com.tt.xthy.R.layout.activity_webview, null, false, component);
    }
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_webview instead of inflating again; the layout
     * id tells the library which binder to build.
     */
    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebviewBinding)bind(component, view, com.tt.xthy.R.layout.activity_webview);
    }
}
