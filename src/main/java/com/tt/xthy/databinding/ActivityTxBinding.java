/*
 * Gives typed access to the activity_tx layout: a Button, an EditText, a spinner, a Toolbar and
 * two TextViews under a LinearLayout root. inflate hands the inflated root to bind, which fetches
 * the six views by ID in declaration order. bind constructs the binding only if all six are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class ActivityTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTx;

  @NonNull
  public final EditText edMoney;

  /**
   * Typed as AppCompatSpinner, so the lookup in bind assigns whatever view has R.id.spinner to
   * that type. A view of another class under that ID fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllMoney;

  private ActivityTxBinding(@NonNull LinearLayout rootView, @NonNull Button btnTx,
      @NonNull EditText edMoney, @NonNull AppCompatSpinner spinner, @NonNull Toolbar toolbar,
      @NonNull TextView tvAll, @NonNull TextView tvAllMoney) {
    this.rootView = rootView;
    this.btnTx = btnTx;
    this.edMoney = edMoney;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvAllMoney = tvAllMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually, so bind always receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and falls through to the exception, with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.btn_tx;
      Button btnTx = rootView.findViewById(id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.ed_money;
      EditText edMoney = rootView.findViewById(id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      return new ActivityTxBinding((LinearLayout) rootView, btnTx, edMoney, spinner, toolbar,
          tvAll, tvAllMoney);
    }
    // Builds the message from the resource name of the missing ID. For example, a missing
    // tv_all_money view is reported by its full id/tv_all_money name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
