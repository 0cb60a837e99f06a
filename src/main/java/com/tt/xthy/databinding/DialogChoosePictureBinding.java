/*
 * Binds the dialog_choose_picture layout. The root is a ConstraintLayout, with two TextViews found
 * by R.id.album_tv and R.id.camera_tv, and a plain View found by R.id.divider. The inflate
 * overloads inflate without attaching and then call bind. bind returns a binding only when all
 * three views are present.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class DialogChoosePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView albumTv;

  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final View divider;

  private DialogChoosePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView albumTv, @NonNull TextView cameraTv, @NonNull View divider) {
    this.rootView = rootView;
    this.albumTv = albumTv;
    this.cameraTv = cameraTv;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root parameters come from parent when one is given. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePictureBinding bind(@NonNull View rootView) {
    // The lookups run in the order album_tv, camera_tv, divider, and id always holds the latest
    // one tried. If both camera_tv and divider are absent, the error names camera_tv.
    int id;
    missingId: {
      id = R.id.album_tv;
      TextView albumTv = rootView.findViewById(id);
      if (albumTv == null) {
        break missingId;
      }

      id = R.id.camera_tv;
      TextView cameraTv = rootView.findViewById(id);
      if (cameraTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException.
      return new DialogChoosePictureBinding((ConstraintLayout) rootView, albumTv, cameraTv,
          divider);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
