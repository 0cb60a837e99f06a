/*
 * Abstract binding for the item_fp layout, holding twelve final view references: one Button and
 * eleven TextViews. A concrete subclass sets each reference once through the protected
 * constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones,
 * and no data variables are declared.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public abstract class ItemFpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTh;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvCcTag;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCph;

  @NonNull
  public final TextView tvCphTag;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvLxTag;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeTag;

  /**
   * A subclass must pass views in exactly this parameter order, because most share the TextView
   * type and a swap would still compile. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ItemFpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTh, TextView tvCc, TextView tvCcTag, TextView tvCode, TextView tvCph,
      TextView tvCphTag, TextView tvLine, TextView tvLx, TextView tvLxTag, TextView tvMark,
      TextView tvSubmit, TextView tvTimeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTh = btnTh;
    this.tvCc = tvCc;
    this.tvCcTag = tvCcTag;
    this.tvCode = tvCode;
    this.tvCph = tvCph;
    this.tvCphTag = tvCphTag;
    this.tvLine = tvLine;
    this.tvLx = tvLx;
    this.tvLxTag = tvLxTag;
    this.tvMark = tvMark;
    this.tvSubmit = tvSubmit;
    this.tvTimeTag = tvTimeTag;
  }

  @NonNull
  public static ItemFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view is not added to root, but root still supplies its
    // layout parameters.
    return ViewDataBinding.<ItemFpBinding>inflateInternal(inflater, R.layout.item_fp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view's layout_ attributes are not turned into layout
    // parameters.
    return ViewDataBinding.<ItemFpBinding>inflateInternal(inflater, R.layout.item_fp, null, false, component);
  }

  public static ItemFpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_fp.
    return (ItemFpBinding)bind(component, view, R.layout.item_fp);
  }
}
