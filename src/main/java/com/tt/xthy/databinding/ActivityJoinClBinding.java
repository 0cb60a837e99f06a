/*
 * Binds the activity_join_cl layout: inflate builds the view tree, optionally attaches it to a
 * parent, then hands it to bind. bind looks up six views by id in declaration order and either
 * builds the binding from them or throws, naming the first id it cannot find.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class ActivityJoinClBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView ivDriveBack;

  @NonNull
  public final ImageView ivDriveBackBack;

  @NonNull
  public final ImageView ivDriveFront;

  @NonNull
  public final Button next;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all six views already checked non-null.
   */
  private ActivityJoinClBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView ivDriveBack, @NonNull ImageView ivDriveBackBack,
      @NonNull ImageView ivDriveFront, @NonNull Button next, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivDriveBack = ivDriveBack;
    this.ivDriveBackBack = ivDriveBackBack;
    this.ivDriveFront = ivDriveFront;
    this.next = next;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinClBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityJoinClBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_join_cl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinClBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block straight to the throw, leaving id set to the
    // view that was missing.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_drive_back;
      ImageView ivDriveBack = rootView.findViewById(id);
      if (ivDriveBack == null) {
        break missingId;
      }

      id = R.id.iv_drive_back_back;
      ImageView ivDriveBackBack = rootView.findViewById(id);
      if (ivDriveBackBack == null) {
        break missingId;
      }

      id = R.id.iv_drive_front;
      ImageView ivDriveFront = rootView.findViewById(id);
      if (ivDriveFront == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityJoinClBinding((LinearLayout) rootView, bottom, ivDriveBack, ivDriveBackBack,
          ivDriveFront, next, toolbar);
    }
    // For example, if iv_drive_front is absent, id equals R.id.iv_drive_front and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
