/*
 * Holds direct references to the views of the activity_sw layout so callers avoid repeated
 * lookups. Both inflate methods inflate that layout without attaching it, optionally add it to a
 * parent, and hand the root to bind. bind looks up each required child by id in a fixed order.
 * Once all are found, it passes them with the root to the private constructor, which stores them
 * in final fields. If any lookup returns null, construction stops and a NullPointerException names
 * the id that failed, so a returned instance has every field set.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

/**
 * Instances are created only through bind, so each public field refers to a view found under the
 * same root. The fields are final and never reassigned, so a binding stays tied to the view tree
 * it was built from.
 */
public final class ActivitySwBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires a Button for this id and for each Button field that follows. A view of another
   * type under one of these ids makes the assignment from findViewById fail with a
   * ClassCastException.
   */
  @NonNull
  public final Button btnCheckAuth;

  @NonNull
  public final Button btnCl;

  @NonNull
  public final Button btnPerAuth;

  @NonNull
  public final Button btnSfAuth;

  @NonNull
  public final Button btnSfNext;

  @NonNull
  public final Button btnXxNext;

  @NonNull
  public final Button btnYhkAuth;

  @NonNull
  public final Button btnYhkNext;

  /**
   * The three ConstraintLayout fields are containers inside the root; the root itself is held
   * separately in rootView.
   */
  @NonNull
  public final ConstraintLayout consSf;

  @NonNull
  public final ConstraintLayout consXx;

  @NonNull
  public final ConstraintLayout consYhk;

  @NonNull
  public final ImageView ivYhk;

  @NonNull
  public final ImageView ivYxx;

  @NonNull
  public final ImageView ivZj;

  @NonNull
  public final LinearLayout linSw;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckAuth;

  /**
   * Despite the tv prefix, this field is typed EditText, as are tvDate, tvHm, tvQf, tvThtEnd,
   * tvThtStart, tvYhk and tvYhkkh. The layout must therefore declare editable text views for those
   * ids.
   */
  @NonNull
  public final EditText tvCx;

  @NonNull
  public final TextView tvCxTag;

  @NonNull
  public final EditText tvDate;

  @NonNull
  public final TextView tvDateTag;

  @NonNull
  public final EditText tvHm;

  @NonNull
  public final TextView tvHmTag;

  @NonNull
  public final TextView tvPerAuth;

  @NonNull
  public final EditText tvQf;

  @NonNull
  public final TextView tvQfTag;

  @NonNull
  public final TextView tvQxDivider;

  @NonNull
  public final TextView tvQxTag;

  @NonNull
  public final TextView tvSfAuth;

  @NonNull
  public final TextView tvSwState;

  @NonNull
  public final TextView tvSwTag;

  @NonNull
  public final EditText tvThtEnd;

  @NonNull
  public final EditText tvThtStart;

  @NonNull
  public final TextView tvXxText;

  @NonNull
  public final TextView tvXxToastText;

  @NonNull
  public final EditText tvYhk;

  @NonNull
  public final TextView tvYhkAuth;

  @NonNull
  public final TextView tvYhkTag;

  @NonNull
  public final TextView tvYhkText;

  @NonNull
  public final TextView tvYhkToastText;

  @NonNull
  public final TextView tvYhkToastText2;

  @NonNull
  public final EditText tvYhkkh;

  @NonNull
  public final TextView tvYhkkhTag;

  @NonNull
  public final TextView tvZjText;

  @NonNull
  public final TextView tvZjToastText;

  @NonNull
  public final TextView tvZjToastText2;

  /**
   * v1, v2 and v3 are typed as plain View, so any view class in the layout satisfies them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private, so the only way to build an instance is bind, which has already checked that no
   * argument is null. Many parameters share a type, so a change to this order must be mirrored in
   * the call in bind. A swapped pair would still compile but wire the wrong view to a field.
   */
  private ActivitySwBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCheckAuth,
      @NonNull Button btnCl, @NonNull Button btnPerAuth, @NonNull Button btnSfAuth,
      @NonNull Button btnSfNext, @NonNull Button btnXxNext, @NonNull Button btnYhkAuth,
      @NonNull Button btnYhkNext, @NonNull ConstraintLayout consSf, @NonNull ConstraintLayout consXx,
      @NonNull ConstraintLayout consYhk, @NonNull ImageView ivYhk, @NonNull ImageView ivYxx,
      @NonNull ImageView ivZj, @NonNull LinearLayout linSw, @NonNull Toolbar toolbar,
      @NonNull TextView tvCheckAuth, @NonNull EditText tvCx, @NonNull TextView tvCxTag,
      @NonNull EditText tvDate, @NonNull TextView tvDateTag, @NonNull EditText tvHm,
      @NonNull TextView tvHmTag, @NonNull TextView tvPerAuth, @NonNull EditText tvQf,
      @NonNull TextView tvQfTag, @NonNull TextView tvQxDivider, @NonNull TextView tvQxTag,
      @NonNull TextView tvSfAuth, @NonNull TextView tvSwState, @NonNull TextView tvSwTag,
      @NonNull EditText tvThtEnd, @NonNull EditText tvThtStart, @NonNull TextView tvXxText,
      @NonNull TextView tvXxToastText, @NonNull EditText tvYhk, @NonNull TextView tvYhkAuth,
      @NonNull TextView tvYhkTag, @NonNull TextView tvYhkText, @NonNull TextView tvYhkToastText,
      @NonNull TextView tvYhkToastText2, @NonNull EditText tvYhkkh, @NonNull TextView tvYhkkhTag,
      @NonNull TextView tvZjText, @NonNull TextView tvZjToastText, @NonNull TextView tvZjToastText2,
      @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    // Plain stores with no checks or side effects; validation happened in bind before this call.
    this.rootView = rootView;
    this.btnCheckAuth = btnCheckAuth;
    this.btnCl = btnCl;
    this.btnPerAuth = btnPerAuth;
    this.btnSfAuth = btnSfAuth;
    this.btnSfNext = btnSfNext;
    this.btnXxNext = btnXxNext;
    this.btnYhkAuth = btnYhkAuth;
    this.btnYhkNext = btnYhkNext;
    this.consSf = consSf;
    this.consXx = consXx;
    this.consYhk = consYhk;
    this.ivYhk = ivYhk;
    this.ivYxx = ivYxx;
    this.ivZj = ivZj;
    this.linSw = linSw;
    this.toolbar = toolbar;
    this.tvCheckAuth = tvCheckAuth;
    this.tvCx = tvCx;
    this.tvCxTag = tvCxTag;
    this.tvDate = tvDate;
    this.tvDateTag = tvDateTag;
    this.tvHm = tvHm;
    this.tvHmTag = tvHmTag;
    this.tvPerAuth = tvPerAuth;
    this.tvQf = tvQf;
    this.tvQfTag = tvQfTag;
    this.tvQxDivider = tvQxDivider;
    this.tvQxTag = tvQxTag;
    this.tvSfAuth = tvSfAuth;
    this.tvSwState = tvSwState;
    this.tvSwTag = tvSwTag;
    this.tvThtEnd = tvThtEnd;
    this.tvThtStart = tvThtStart;
    this.tvXxText = tvXxText;
    this.tvXxToastText = tvXxToastText;
    this.tvYhk = tvYhk;
    this.tvYhkAuth = tvYhkAuth;
    this.tvYhkTag = tvYhkTag;
    this.tvYhkText = tvYhkText;
    this.tvYhkToastText = tvYhkToastText;
    this.tvYhkToastText2 = tvYhkToastText2;
    this.tvYhkkh = tvYhkkh;
    this.tvYhkkhTag = tvYhkkhTag;
    this.tvZjText = tvZjText;
    this.tvZjToastText = tvZjToastText;
    this.tvZjToastText2 = tvZjToastText2;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the view to hand to setContentView or add
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySwBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. LayoutInflater then
    // creates no layout params for the root, and the caller must add the root itself, for example
    // with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only lets LayoutInflater build layout params for the
    // root. Attaching is done separately so that root is the inflated view itself, not the parent
    // that an attaching inflate returns.
    View root = inflater.inflate(R.layout.activity_sw, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree has views with all the ids below; each id is
   * searched in rootView and its descendants.
   */
  @NonNull
  public static ActivitySwBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it is the id that came back null,
    // and that is the one reported.
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out past the return to the
    // error path below, and the block cannot fall through because it ends in a return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. With both btn_check_auth and
      // btn_cl missing, only btn_check_auth appears in the message.
      id = R.id.btn_check_auth;
      Button btnCheckAuth = rootView.findViewById(id);
      if (btnCheckAuth == null) {
        break missingId;
      }

      id = R.id.btn_cl;
      Button btnCl = rootView.findViewById(id);
      if (btnCl == null) {
        break missingId;
      }

      id = R.id.btn_per_auth;
      Button btnPerAuth = rootView.findViewById(id);
      if (btnPerAuth == null) {
        break missingId;
      }

      id = R.id.btn_sf_auth;
      Button btnSfAuth = rootView.findViewById(id);
      if (btnSfAuth == null) {
        break missingId;
      }

      id = R.id.btn_sf_next;
      Button btnSfNext = rootView.findViewById(id);
      if (btnSfNext == null) {
        break missingId;
      }

      id = R.id.btn_xx_next;
      Button btnXxNext = rootView.findViewById(id);
      if (btnXxNext == null) {
        break missingId;
      }

      id = R.id.btn_yhk_auth;
      Button btnYhkAuth = rootView.findViewById(id);
      if (btnYhkAuth == null) {
        break missingId;
      }

      id = R.id.btn_yhk_next;
      Button btnYhkNext = rootView.findViewById(id);
      if (btnYhkNext == null) {
        break missingId;
      }

      id = R.id.cons_sf;
      ConstraintLayout consSf = rootView.findViewById(id);
      if (consSf == null) {
        break missingId;
      }

      id = R.id.cons_xx;
      ConstraintLayout consXx = rootView.findViewById(id);
      if (consXx == null) {
        break missingId;
      }

      id = R.id.cons_yhk;
      ConstraintLayout consYhk = rootView.findViewById(id);
      if (consYhk == null) {
        break missingId;
      }

      id = R.id.iv_yhk;
      ImageView ivYhk = rootView.findViewById(id);
      if (ivYhk == null) {
        break missingId;
      }

      id = R.id.iv_yxx;
      ImageView ivYxx = rootView.findViewById(id);
      if (ivYxx == null) {
        break missingId;
      }

      id = R.id.iv_zj;
      ImageView ivZj = rootView.findViewById(id);
      if (ivZj == null) {
        break missingId;
      }

      id = R.id.lin_sw;
      LinearLayout linSw = rootView.findViewById(id);
      if (linSw == null) {
        break missingId;
      }

      // Typed as the androidx Toolbar, so a view of another class under this id fails the cast on
      // assignment.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_auth;
      TextView tvCheckAuth = rootView.findViewById(id);
      if (tvCheckAuth == null) {
        break missingId;
      }

      id = R.id.tv_cx;
      EditText tvCx = rootView.findViewById(id);
      if (tvCx == null) {
        break missingId;
      }

      id = R.id.tv_cx_tag;
      TextView tvCxTag = rootView.findViewById(id);
      if (tvCxTag == null) {
        break missingId;
      }

      id = R.id.tv_date;
      EditText tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_tag;
      TextView tvDateTag = rootView.findViewById(id);
      if (tvDateTag == null) {
        break missingId;
      }

      id = R.id.tv_hm;
      EditText tvHm = rootView.findViewById(id);
      if (tvHm == null) {
        break missingId;
      }

      id = R.id.tv_hm_tag;
      TextView tvHmTag = rootView.findViewById(id);
      if (tvHmTag == null) {
        break missingId;
      }

      id = R.id.tv_per_auth;
      TextView tvPerAuth = rootView.findViewById(id);
      if (tvPerAuth == null) {
        break missingId;
      }

      id = R.id.tv_qf;
      EditText tvQf = rootView.findViewById(id);
      if (tvQf == null) {
        break missingId;
      }

      id = R.id.tv_qf_tag;
      TextView tvQfTag = rootView.findViewById(id);
      if (tvQfTag == null) {
        break missingId;
      }

      id = R.id.tv_qx_divider;
      TextView tvQxDivider = rootView.findViewById(id);
      if (tvQxDivider == null) {
        break missingId;
      }

      id = R.id.tv_qx_tag;
      TextView tvQxTag = rootView.findViewById(id);
      if (tvQxTag == null) {
        break missingId;
      }

      id = R.id.tv_sf_auth;
      TextView tvSfAuth = rootView.findViewById(id);
      if (tvSfAuth == null) {
        break missingId;
      }

      id = R.id.tv_sw_state;
      TextView tvSwState = rootView.findViewById(id);
      if (tvSwState == null) {
        break missingId;
      }

      id = R.id.tv_sw_tag;
      TextView tvSwTag = rootView.findViewById(id);
      if (tvSwTag == null) {
        break missingId;
      }

      id = R.id.tv_tht_end;
      EditText tvThtEnd = rootView.findViewById(id);
      if (tvThtEnd == null) {
        break missingId;
      }

      id = R.id.tv_tht_start;
      EditText tvThtStart = rootView.findViewById(id);
      if (tvThtStart == null) {
        break missingId;
      }

      id = R.id.tv_xx_text;
      TextView tvXxText = rootView.findViewById(id);
      if (tvXxText == null) {
        break missingId;
      }

      id = R.id.tv_xx_toast_text;
      TextView tvXxToastText = rootView.findViewById(id);
      if (tvXxToastText == null) {
        break missingId;
      }

      id = R.id.tv_yhk;
      EditText tvYhk = rootView.findViewById(id);
      if (tvYhk == null) {
        break missingId;
      }

      id = R.id.tv_yhk_auth;
      TextView tvYhkAuth = rootView.findViewById(id);
      if (tvYhkAuth == null) {
        break missingId;
      }

      id = R.id.tv_yhk_tag;
      TextView tvYhkTag = rootView.findViewById(id);
      if (tvYhkTag == null) {
        break missingId;
      }

      id = R.id.tv_yhk_text;
      TextView tvYhkText = rootView.findViewById(id);
      if (tvYhkText == null) {
        break missingId;
      }

      id = R.id.tv_yhk_toast_text;
      TextView tvYhkToastText = rootView.findViewById(id);
      if (tvYhkToastText == null) {
        break missingId;
      }

      id = R.id.tv_yhk_toast_text2;
      TextView tvYhkToastText2 = rootView.findViewById(id);
      if (tvYhkToastText2 == null) {
        break missingId;
      }

      id = R.id.tv_yhkkh;
      EditText tvYhkkh = rootView.findViewById(id);
      if (tvYhkkh == null) {
        break missingId;
      }

      id = R.id.tv_yhkkh_tag;
      TextView tvYhkkhTag = rootView.findViewById(id);
      if (tvYhkkhTag == null) {
        break missingId;
      }

      id = R.id.tv_zj_text;
      TextView tvZjText = rootView.findViewById(id);
      if (tvZjText == null) {
        break missingId;
      }

      id = R.id.tv_zj_toast_text;
      TextView tvZjToastText = rootView.findViewById(id);
      if (tvZjToastText == null) {
        break missingId;
      }

      id = R.id.tv_zj_toast_text2;
      TextView tvZjToastText2 = rootView.findViewById(id);
      if (tvZjToastText2 == null) {
        break missingId;
      }

      // These are the last three lookups; when they succeed, control reaches the constructor call.
      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type throws
      // ClassCastException here even though every child was found.
      return new ActivitySwBinding((ConstraintLayout) rootView, btnCheckAuth, btnCl, btnPerAuth,
          btnSfAuth, btnSfNext, btnXxNext, btnYhkAuth, btnYhkNext, consSf, consXx, consYhk, ivYhk,
          ivYxx, ivZj, linSw, toolbar, tvCheckAuth, tvCx, tvCxTag, tvDate, tvDateTag, tvHm, tvHmTag,
          tvPerAuth, tvQf, tvQfTag, tvQxDivider, tvQxTag, tvSfAuth, tvSwState, tvSwTag, tvThtEnd,
          tvThtStart, tvXxText, tvXxToastText, tvYhk, tvYhkAuth, tvYhkTag, tvYhkText,
          tvYhkToastText, tvYhkToastText2, tvYhkkh, tvYhkkhTag, tvZjText, tvZjToastText,
          tvZjToastText2, v1, v2, v3);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. A missing
    // btn_cl therefore yields a message ending in id/btn_cl rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, which keeps every @NonNull field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
