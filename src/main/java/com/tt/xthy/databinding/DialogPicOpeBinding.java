/*
 * Binds the dialog_pic_ope layout. The root is a LinearLayout holding two ImageViews, found by
 * iv_pic1 and iv_pic2, and four TextViews, found by tv_cancle, tv_msg, tv_sure and tv_title. The
 * inflate overloads inflate without attaching, add the root to the parent only when asked, and
 * finish through bind. bind checks the six ids in a fixed order and stops at the first one it
 * cannot find.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class DialogPicOpeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, and bind passes the views in that
   * same order.
   */
  private DialogPicOpeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic1,
      @NonNull ImageView ivPic2, @NonNull TextView tvCancle, @NonNull TextView tvMsg,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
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
  public static DialogPicOpeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicOpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the view just as the
    // inflater would. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_pic_ope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicOpeBinding bind(@NonNull View rootView) {
    // Lookups run in the order iv_pic1, iv_pic2, tv_cancle, tv_msg, tv_sure, tv_title. If tv_msg
    // and tv_title are both absent, the error names tv_msg, because that lookup comes first.
    int id;
    missingId: {
      id = R.id.iv_pic1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogPicOpeBinding((LinearLayout) rootView, ivPic1, ivPic2, tvCancle, tvMsg,
          tvSure, tvTitle);
    }
    // Builds the message from the single id that failed, not from a list of every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
