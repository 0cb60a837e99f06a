/*
 * Binds the dialog_spinner_ope layout: a LinearLayout root holding an AppCompatSpinner found by
 * R.id.spinner and three TextViews found by tv_cancle, tv_sure and tv_title. inflate inflates
 * without attaching, optionally adds the root to the parent, and returns the result of bind. bind
 * walks the four ids in order and fails with the first one missing.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class DialogSpinnerOpeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogSpinnerOpeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinner, @NonNull TextView tvCancle, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinnerOpeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerOpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. Passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dialog_spinner_ope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerOpeBinding bind(@NonNull View rootView) {
    // Lookup order is spinner, tv_cancle, tv_sure, tv_title. For example, a layout missing only
    // tv_sure fails after the first two lookups succeed, and the error names tv_sure.
    int id;
    missingId: {
      id = R.id.spinner;
      // The lookup result is assigned straight to AppCompatSpinner, so a different view type under
      // R.id.spinner throws ClassCastException rather than reaching the null check.
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; every required view has been confirmed non-null before
      // this point.
      return new DialogSpinnerOpeBinding((LinearLayout) rootView, spinner, tvCancle, tvSure,
          tvTitle);
    }
    // getResourceName gives the full resource name of the failed id, which the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
