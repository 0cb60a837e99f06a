/*
 * Gives typed access to the views of the activity_ts layout, whose root is a LinearLayout. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up fourteen child
 * views by ID in a fixed order and builds the binding only when every lookup succeeds. The first
 * ID that is not found stops the lookup and is reported by name in a NullPointerException, so a
 * caller gets either a fully populated binding or an exception, never a partial one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class ActivityTsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTj;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText etDx;

  @NonNull
  public final LinearLayout linSee;

  @NonNull
  public final RecyclerView recycPz;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTsNum;

  @NonNull
  public final TextView tvTsTag;

  @NonNull
  public final TextView tvYy1;

  @NonNull
  public final TextView tvYy2;

  @NonNull
  public final TextView tvYy3;

  @NonNull
  public final TextView tvYy4;

  @NonNull
  public final TextView tvYy5;

  /**
   * Private, so bind is the only way to get an instance. It stores the references as given,
   * relying on bind having already rejected every null.
   */
  private ActivityTsBinding(@NonNull LinearLayout rootView, @NonNull Button btnTj,
      @NonNull EditText edContent, @NonNull EditText etDx, @NonNull LinearLayout linSee,
      @NonNull RecyclerView recycPz, @NonNull Toolbar toolbar, @NonNull TextView tvSee,
      @NonNull TextView tvTsNum, @NonNull TextView tvTsTag, @NonNull TextView tvYy1,
      @NonNull TextView tvYy2, @NonNull TextView tvYy3, @NonNull TextView tvYy4,
      @NonNull TextView tvYy5) {
    this.rootView = rootView;
    this.btnTj = btnTj;
    this.edContent = edContent;
    this.etDx = etDx;
    this.linSee = linSee;
    this.recycPz = recycPz;
    this.toolbar = toolbar;
    this.tvSee = tvSee;
    this.tvTsNum = tvTsNum;
    this.tvTsTag = tvTsTag;
    this.tvYy1 = tvYy1;
    this.tvYy2 = tvYy2;
    this.tvYy3 = tvYy3;
    this.tvYy4 = tvYy4;
    this.tvYy5 = tvYy5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_ts, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the code below the block knows which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, and only a run in which all lookups
    // succeed reaches the return inside it. For example, if ed_content is absent, id still equals
    // R.id.ed_content at the break, and the exception names that ID.
    missingId: {
      id = R.id.btn_tj;
      Button btnTj = rootView.findViewById(id);
      if (btnTj == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.et_dx;
      EditText etDx = rootView.findViewById(id);
      if (etDx == null) {
        break missingId;
      }

      id = R.id.lin_see;
      LinearLayout linSee = rootView.findViewById(id);
      if (linSee == null) {
        break missingId;
      }

      id = R.id.recyc_pz;
      RecyclerView recycPz = rootView.findViewById(id);
      if (recycPz == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_ts_num;
      TextView tvTsNum = rootView.findViewById(id);
      if (tvTsNum == null) {
        break missingId;
      }

      id = R.id.tv_ts_tag;
      TextView tvTsTag = rootView.findViewById(id);
      if (tvTsTag == null) {
        break missingId;
      }

      id = R.id.tv_yy1;
      TextView tvYy1 = rootView.findViewById(id);
      if (tvYy1 == null) {
        break missingId;
      }

      id = R.id.tv_yy2;
      TextView tvYy2 = rootView.findViewById(id);
      if (tvYy2 == null) {
        break missingId;
      }

      id = R.id.tv_yy3;
      TextView tvYy3 = rootView.findViewById(id);
      if (tvYy3 == null) {
        break missingId;
      }

      id = R.id.tv_yy4;
      TextView tvYy4 = rootView.findViewById(id);
      if (tvYy4 == null) {
        break missingId;
      }

      id = R.id.tv_yy5;
      TextView tvYy5 = rootView.findViewById(id);
      if (tvYy5 == null) {
        break missingId;
      }

      return new ActivityTsBinding((LinearLayout) rootView, btnTj, edContent, etDx, linSee,
          recycPz, toolbar, tvSee, tvTsNum, tvTsTag, tvYy1, tvYy2, tvYy3, tvYy4, tvYy5);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
