/*
 * View binding for the activity_cl layout, with no variables or observers. bind looks up seven
 * views by id and wraps them with the root in an immutable holder, and the inflate overloads
 * inflate the layout and then call bind. Every view is required: the first one not found ends bind
 * with a NullPointerException that names its resource.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class ActivityClBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final FrameLayout fr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJxz;

  @NonNull
  public final TextView tvJxzTag;

  @NonNull
  public final TextView tvYwc;

  @NonNull
  public final TextView tvYwcTag;

  private ActivityClBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull FrameLayout fr, @NonNull Toolbar toolbar, @NonNull TextView tvJxz,
      @NonNull TextView tvJxzTag, @NonNull TextView tvYwc, @NonNull TextView tvYwcTag) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.fr = fr;
    this.toolbar = toolbar;
    this.tvJxz = tvJxz;
    this.tvJxzTag = tvJxzTag;
    this.tvYwc = tvYwc;
    this.tvYwcTag = tvYwcTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view to the parent itself. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_cl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before findViewById, so a break leaves id set to the missing view.
    // For example, if tv_jxz is absent, the break happens with id equal to R.id.tv_jxz and the
    // message names it.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = (Button) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.fr;
      FrameLayout fr = (FrameLayout) rootView.findViewById(id);
      if (fr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_jxz;
      TextView tvJxz = (TextView) rootView.findViewById(id);
      if (tvJxz == null) {
        break missingId;
      }

      id = R.id.tv_jxz_tag;
      TextView tvJxzTag = (TextView) rootView.findViewById(id);
      if (tvJxzTag == null) {
        break missingId;
      }

      id = R.id.tv_ywc;
      TextView tvYwc = (TextView) rootView.findViewById(id);
      if (tvYwc == null) {
        break missingId;
      }

      id = R.id.tv_ywc_tag;
      TextView tvYwcTag = (TextView) rootView.findViewById(id);
      if (tvYwcTag == null) {
        break missingId;
      }

      // The cast expects rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityClBinding((ConstraintLayout) rootView, btnAdd, fr, toolbar, tvJxz, tvJxzTag,
          tvYwc, tvYwcTag);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
