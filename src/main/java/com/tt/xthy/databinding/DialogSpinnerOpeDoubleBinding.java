/*
 * Wraps the dialog_spinner_ope_double layout so callers get its views as typed fields instead of
 * repeated lookups. Either inflate overload loads the layout unattached, optionally adds it to a
 * parent, and then hands the root to bind. bind looks up six child views by ID in a fixed order
 * and stops at the first one it cannot find. A binding returned by either path therefore holds
 * every view non-null, and the LinearLayout root is reached through getRoot.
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

public final class DialogSpinnerOpeDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSpinner2;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatSpinner spinner2;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogSpinnerOpeDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSpinner2, @NonNull AppCompatSpinner spinner,
      @NonNull AppCompatSpinner spinner2, @NonNull TextView tvCancle, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutSpinner2 = layoutSpinner2;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, so it is the view to pass to setContentView or to
    // a dialog.
    return rootView;
  }

  @NonNull
  public static DialogSpinnerOpeDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerOpeDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attachment waits until
    // afterwards, so bind always gets the layout root itself. Calling with attachToParent true and
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_spinner_ope_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerOpeDoubleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a break leaves it set to the first ID that came back
    // null. For example, if layoutSpinner2 and spinner are found but spinner2 is not, the
    // exception names the spinner2 ID.
    int id;
    missingId: {
      id = R.id.layoutSpinner2;
      LinearLayout layoutSpinner2 = (LinearLayout) rootView.findViewById(id);
      if (layoutSpinner2 == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The cast runs before the null check, so a view with this ID but another class throws
      // ClassCastException rather than the missing-view error.
      AppCompatSpinner spinner = (AppCompatSpinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      AppCompatSpinner spinner2 = (AppCompatSpinner) rootView.findViewById(id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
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

      // The root is cast to LinearLayout, so binding any other kind of root view throws
      // ClassCastException here.
      return new DialogSpinnerOpeDoubleBinding((LinearLayout) rootView, layoutSpinner2, spinner,
          spinner2, tvCancle, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
