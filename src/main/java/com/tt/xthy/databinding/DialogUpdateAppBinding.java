/*
 * Binds the dialog_update_app layout, a LinearLayout root holding a ProgressBar (pbUpdate) and
 * four text views: tvCancle, tvMsg, tvSure and tvTitle. inflate builds the view tree from the
 * layout and passes its root to bind. bind resolves the five IDs in a fixed order and returns a
 * binding only when all of them are present. The first missing ID is reported through a
 * NullPointerException, so callers can use the public fields without null checks.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbUpdate,
      @NonNull TextView tvCancle, @NonNull TextView tvMsg, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pbUpdate = pbUpdate;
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
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent; the layout is attached only through the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // For example, if pb_update is found but tv_cancle is missing, the exception reports
    // tv_cancle.
    int id;
    missingId: {
      id = R.id.pb_update;
      // The ProgressBar is checked first, and the cast throws ClassCastException if the view with
      // this ID has a different type.
      ProgressBar pbUpdate = (ProgressBar) rootView.findViewById(id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogUpdateAppBinding((LinearLayout) rootView, pbUpdate, tvCancle, tvMsg, tvSure,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
