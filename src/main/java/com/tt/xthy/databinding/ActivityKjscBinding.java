/*
 * Binds the activity_kjsc layout, whose root is a RelativeLayout holding a back image, a submit
 * button, two linear containers and a set of image slots. inflate inflates the layout, attaches it
 * when asked and passes it to bind. bind fetches each view by id in field order, stopping at the
 * first missing one to throw an exception with its resource name, or passes them all to the
 * private constructor. The result holds only final references.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class ActivityKjscBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the other bindings here, so getRoot returns that class and
   * bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView cyzgz;

  @NonNull
  public final ImageView dlysjyxkz;

  @NonNull
  public final ImageView dlysz;

  @NonNull
  public final ImageView gcxszf;

  @NonNull
  public final ImageView gcxszz;

  @NonNull
  public final ImageView jszf;

  @NonNull
  public final ImageView jszz;

  @NonNull
  public final ImageView sfzf;

  @NonNull
  public final ImageView sfzz;

  @NonNull
  public final Button submit;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView xszf;

  @NonNull
  public final ImageView xszz;

  @NonNull
  public final ImageView yhk;

  /**
   * Parameters follow field declaration order; many share the ImageView type, so the compiler
   * cannot catch a swapped argument.
   */
  private ActivityKjscBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottom, @NonNull ImageView cyzgz, @NonNull ImageView dlysjyxkz,
      @NonNull ImageView dlysz, @NonNull ImageView gcxszf, @NonNull ImageView gcxszz,
      @NonNull ImageView jszf, @NonNull ImageView jszz, @NonNull ImageView sfzf,
      @NonNull ImageView sfzz, @NonNull Button submit, @NonNull LinearLayout title,
      @NonNull ImageView xszf, @NonNull ImageView xszz, @NonNull ImageView yhk) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.cyzgz = cyzgz;
    this.dlysjyxkz = dlysjyxkz;
    this.dlysz = dlysz;
    this.gcxszf = gcxszf;
    this.gcxszz = gcxszz;
    this.jszf = jszf;
    this.jszz = jszz;
    this.sfzf = sfzf;
    this.sfzz = sfzz;
    this.submit = submit;
    this.title = title;
    this.xszf = xszf;
    this.xszz = xszz;
    this.yhk = yhk;
  }

  /**
   * Returns the RelativeLayout root, which the caller sets as content or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKjscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null since addView is called on it.
   */
  @NonNull
  public static ActivityKjscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies layout params; the addView call
    // below performs any attachment.
    View root = inflater.inflate(R.layout.activity_kjsc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all sixteen named views, including the title container and the submit button, and
   * fails on the first absent one, so only one missing id is reported per call.
   */
  @NonNull
  public static ActivityKjscBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Recording id before each lookup lets the throw below name whichever view failed, since the
      // break leaves id at that value.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cyzgz;
      ImageView cyzgz = rootView.findViewById(id);
      if (cyzgz == null) {
        break missingId;
      }

      id = R.id.dlysjyxkz;
      ImageView dlysjyxkz = rootView.findViewById(id);
      if (dlysjyxkz == null) {
        break missingId;
      }

      id = R.id.dlysz;
      ImageView dlysz = rootView.findViewById(id);
      if (dlysz == null) {
        break missingId;
      }

      id = R.id.gcxszf;
      ImageView gcxszf = rootView.findViewById(id);
      if (gcxszf == null) {
        break missingId;
      }

      id = R.id.gcxszz;
      ImageView gcxszz = rootView.findViewById(id);
      if (gcxszz == null) {
        break missingId;
      }

      id = R.id.jszf;
      ImageView jszf = rootView.findViewById(id);
      if (jszf == null) {
        break missingId;
      }

      id = R.id.jszz;
      ImageView jszz = rootView.findViewById(id);
      if (jszz == null) {
        break missingId;
      }

      id = R.id.sfzf;
      ImageView sfzf = rootView.findViewById(id);
      if (sfzf == null) {
        break missingId;
      }

      id = R.id.sfzz;
      ImageView sfzz = rootView.findViewById(id);
      if (sfzz == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xszf;
      ImageView xszf = rootView.findViewById(id);
      if (xszf == null) {
        break missingId;
      }

      id = R.id.xszz;
      ImageView xszz = rootView.findViewById(id);
      if (xszz == null) {
        break missingId;
      }

      id = R.id.yhk;
      ImageView yhk = rootView.findViewById(id);
      if (yhk == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityKjscBinding((RelativeLayout) rootView, back, bottom, cyzgz, dlysjyxkz,
          dlysz, gcxszf, gcxszz, jszf, jszz, sfzf, sfzz, submit, title, xszf, xszz, yhk);
    }
    // getResourceName turns the numeric id back into a readable name, for example the full name of
    // yhk when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
