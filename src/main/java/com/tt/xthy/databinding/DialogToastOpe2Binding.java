/*
 * Binds the dialog_toast_ope2 layout, whose LinearLayout root holds four text views: tvCancle,
 * tvMsg, tvSure and tvTitle. Inflation first produces an unattached root, optionally adds it to a
 * parent, and then calls bind. bind searches the root and its descendants for each ID in a fixed
 * order. The first missing ID ends the search with a NullPointerException, so no binding is ever
 * created with a null field.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class DialogToastOpe2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogToastOpe2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvMsg, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastOpe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastOpe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent but stays unattached until the check below; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_toast_ope2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastOpe2Binding bind(@NonNull View rootView) {
    // The label is the target of every break. After a break, control skips the return and goes to
    // the error path with id still naming the lookup that failed.
    int id;
    missingId: {
      id = R.id.tv_cancle;
      // A view that has this ID but is not a TextView causes a ClassCastException before the null
      // check is reached.
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new DialogToastOpe2Binding((LinearLayout) rootView, tvCancle, tvMsg, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
