/*
 * Gives typed references to the views of the activity_info layout, so an activity can read and
 * fill its edit fields, image slots, containers, toolbar and submit button without its own
 * lookups. Control runs from either inflate overload into bind, which looks up each view by id in
 * a fixed order and passes the results to the private constructor. When a lookup returns null,
 * bind stops and throws, naming that id. An instance holds only final references set once, so it
 * has no mutable state to keep in step.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

/**
 * Only bind creates instances, so an object of this class exists only after every lookup
 * succeeded.
 */
public final class ActivityInfoBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to LinearLayout, so a layout whose root is any
   * other type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set in the constructor from a non-null lookup result, so
   * callers may use it without null checks for the life of the binding.
   */
  @NonNull
  public final EditText etCyzgz;

  @NonNull
  public final EditText etJszh;

  @NonNull
  public final EditText etJszqfjg;

  @NonNull
  public final EditText etLxfs;

  @NonNull
  public final EditText etQfjg;

  @NonNull
  public final EditText etSfzh;

  @NonNull
  public final EditText etSjxm;

  @NonNull
  public final EditText etZz;

  /**
   * The four id-prefixed image views are looked up like the others; their names keep the layout's
   * id spelling in camel case.
   */
  @NonNull
  public final ImageView idCard1;

  @NonNull
  public final ImageView idCard2;

  @NonNull
  public final ImageView idDriver1;

  @NonNull
  public final ImageView idDriver2;

  @NonNull
  public final ImageView ivCyzgz;

  @NonNull
  public final ImageView ivJszyxq;

  @NonNull
  public final ImageView ivJszyxqz;

  @NonNull
  public final ImageView ivSfzyxq;

  @NonNull
  public final ImageView ivSfzyxqz;

  @NonNull
  public final ImageView ivYhk;

  @NonNull
  public final ImageView ivZjlx;

  /**
   * The layout containers are exposed as LinearLayout or RelativeLayout, and a view of a different
   * class under the same id fails the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout llCyzgz;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llJszlx;

  @NonNull
  public final LinearLayout llJszyxq;

  @NonNull
  public final LinearLayout llJszyxz;

  @NonNull
  public final LinearLayout llReviewState;

  @NonNull
  public final LinearLayout llSfzyxq;

  @NonNull
  public final LinearLayout llSfzyxqz;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout rlCyzgz;

  @NonNull
  public final RelativeLayout rlYhk;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCyzgz;

  @NonNull
  public final TextView tvJszyxq;

  @NonNull
  public final TextView tvJszyxqz;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvReviewState;

  @NonNull
  public final TextView tvSfzyxq;

  @NonNull
  public final TextView tvSfzyxqz;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as EditText even though its name starts with tv, so it accepts text input; tvYhyh
   * below is the same.
   */
  @NonNull
  public final EditText tvYhkkh;

  @NonNull
  public final EditText tvYhyh;

  @NonNull
  public final TextView tvZjlx;

  /**
   * Takes the views in the same order as the field declarations; bind must pass them in this
   * order, because neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etCyzgz,
      @NonNull EditText etJszh, @NonNull EditText etJszqfjg, @NonNull EditText etLxfs,
      @NonNull EditText etQfjg, @NonNull EditText etSfzh, @NonNull EditText etSjxm,
      @NonNull EditText etZz, @NonNull ImageView idCard1, @NonNull ImageView idCard2,
      @NonNull ImageView idDriver1, @NonNull ImageView idDriver2, @NonNull ImageView ivCyzgz,
      @NonNull ImageView ivJszyxq, @NonNull ImageView ivJszyxqz, @NonNull ImageView ivSfzyxq,
      @NonNull ImageView ivSfzyxqz, @NonNull ImageView ivYhk, @NonNull ImageView ivZjlx,
      @NonNull LinearLayout llCyzgz, @NonNull LinearLayout llInfo, @NonNull LinearLayout llJszlx,
      @NonNull LinearLayout llJszyxq, @NonNull LinearLayout llJszyxz,
      @NonNull LinearLayout llReviewState, @NonNull LinearLayout llSfzyxq,
      @NonNull LinearLayout llSfzyxqz, @NonNull LinearLayout llSubmit,
      @NonNull RelativeLayout rlCyzgz, @NonNull RelativeLayout rlYhk, @NonNull Button submit,
      @NonNull Toolbar toolbar, @NonNull TextView tvCyzgz, @NonNull TextView tvJszyxq,
      @NonNull TextView tvJszyxqz, @NonNull TextView tvModify, @NonNull TextView tvReviewState,
      @NonNull TextView tvSfzyxq, @NonNull TextView tvSfzyxqz, @NonNull TextView tvTitle,
      @NonNull EditText tvYhkkh, @NonNull EditText tvYhyh, @NonNull TextView tvZjlx) {
    this.rootView = rootView;
    this.etCyzgz = etCyzgz;
    this.etJszh = etJszh;
    this.etJszqfjg = etJszqfjg;
    this.etLxfs = etLxfs;
    this.etQfjg = etQfjg;
    this.etSfzh = etSfzh;
    this.etSjxm = etSjxm;
    this.etZz = etZz;
    this.idCard1 = idCard1;
    this.idCard2 = idCard2;
    this.idDriver1 = idDriver1;
    this.idDriver2 = idDriver2;
    this.ivCyzgz = ivCyzgz;
    this.ivJszyxq = ivJszyxq;
    this.ivJszyxqz = ivJszyxqz;
    this.ivSfzyxq = ivSfzyxq;
    this.ivSfzyxqz = ivSfzyxqz;
    this.ivYhk = ivYhk;
    this.ivZjlx = ivZjlx;
    this.llCyzgz = llCyzgz;
    this.llInfo = llInfo;
    this.llJszlx = llJszlx;
    this.llJszyxq = llJszyxq;
    this.llJszyxz = llJszyxz;
    this.llReviewState = llReviewState;
    this.llSfzyxq = llSfzyxq;
    this.llSfzyxqz = llSfzyxqz;
    this.llSubmit = llSubmit;
    this.rlCyzgz = rlCyzgz;
    this.rlYhk = rlYhk;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvCyzgz = tvCyzgz;
    this.tvJszyxq = tvJszyxq;
    this.tvJszyxqz = tvJszyxqz;
    this.tvModify = tvModify;
    this.tvReviewState = tvReviewState;
    this.tvSfzyxq = tvSfzyxq;
    this.tvSfzyxqz = tvSfzyxqz;
    this.tvTitle = tvTitle;
    this.tvYhkkh = tvYhkkh;
    this.tvYhyh = tvYhyh;
    this.tvZjlx = tvZjlx;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the root's real class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A precondition is that parent is non-null whenever attachToParent is true, because the method
   * calls addView on it.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false keeps it from attaching here; attaching is handled on the next line.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // Attaching only after inflation means a failure in bind leaves the new root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path, with or without a parent, ends in bind, so lookups and the missing-view check
    // happen in one place.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the listed ids and returns a binding, or throws
   * NullPointerException for the first id it cannot find. Lookups run in declaration order and
   * stop at the first miss, so later missing views go unreported until that one is present.
   */
  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A labelled block replaces nested ifs: each failed lookup breaks out past the return to the
    // throw below, with id still set to the failed lookup's id.
    missingId: {
      // findViewById searches rootView itself and its descendants. The result is cast to the
      // declared type, so a view of the wrong class under this id throws ClassCastException rather
      // than reaching the null check.
      id = R.id.et_cyzgz;
      EditText etCyzgz = rootView.findViewById(id);
      if (etCyzgz == null) {
        break missingId;
      }

      id = R.id.et_jszh;
      EditText etJszh = rootView.findViewById(id);
      if (etJszh == null) {
        break missingId;
      }

      id = R.id.et_jszqfjg;
      EditText etJszqfjg = rootView.findViewById(id);
      if (etJszqfjg == null) {
        break missingId;
      }

      id = R.id.et_lxfs;
      EditText etLxfs = rootView.findViewById(id);
      if (etLxfs == null) {
        break missingId;
      }

      id = R.id.et_qfjg;
      EditText etQfjg = rootView.findViewById(id);
      if (etQfjg == null) {
        break missingId;
      }

      id = R.id.et_sfzh;
      EditText etSfzh = rootView.findViewById(id);
      if (etSfzh == null) {
        break missingId;
      }

      id = R.id.et_sjxm;
      EditText etSjxm = rootView.findViewById(id);
      if (etSjxm == null) {
        break missingId;
      }

      id = R.id.et_zz;
      EditText etZz = rootView.findViewById(id);
      if (etZz == null) {
        break missingId;
      }

      id = R.id.id_card1;
      ImageView idCard1 = rootView.findViewById(id);
      if (idCard1 == null) {
        break missingId;
      }

      id = R.id.id_card2;
      ImageView idCard2 = rootView.findViewById(id);
      if (idCard2 == null) {
        break missingId;
      }

      id = R.id.id_driver1;
      ImageView idDriver1 = rootView.findViewById(id);
      if (idDriver1 == null) {
        break missingId;
      }

      id = R.id.id_driver2;
      ImageView idDriver2 = rootView.findViewById(id);
      if (idDriver2 == null) {
        break missingId;
      }

      id = R.id.iv_cyzgz;
      ImageView ivCyzgz = rootView.findViewById(id);
      if (ivCyzgz == null) {
        break missingId;
      }

      id = R.id.iv_jszyxq;
      ImageView ivJszyxq = rootView.findViewById(id);
      if (ivJszyxq == null) {
        break missingId;
      }

      id = R.id.iv_jszyxqz;
      ImageView ivJszyxqz = rootView.findViewById(id);
      if (ivJszyxqz == null) {
        break missingId;
      }

      id = R.id.iv_sfzyxq;
      ImageView ivSfzyxq = rootView.findViewById(id);
      if (ivSfzyxq == null) {
        break missingId;
      }

      id = R.id.iv_sfzyxqz;
      ImageView ivSfzyxqz = rootView.findViewById(id);
      if (ivSfzyxqz == null) {
        break missingId;
      }

      id = R.id.iv_yhk;
      ImageView ivYhk = rootView.findViewById(id);
      if (ivYhk == null) {
        break missingId;
      }

      id = R.id.iv_zjlx;
      ImageView ivZjlx = rootView.findViewById(id);
      if (ivZjlx == null) {
        break missingId;
      }

      id = R.id.ll_cyzgz;
      LinearLayout llCyzgz = rootView.findViewById(id);
      if (llCyzgz == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_jszlx;
      LinearLayout llJszlx = rootView.findViewById(id);
      if (llJszlx == null) {
        break missingId;
      }

      id = R.id.ll_jszyxq;
      LinearLayout llJszyxq = rootView.findViewById(id);
      if (llJszyxq == null) {
        break missingId;
      }

      id = R.id.ll_jszyxz;
      LinearLayout llJszyxz = rootView.findViewById(id);
      if (llJszyxz == null) {
        break missingId;
      }

      id = R.id.ll_review_state;
      LinearLayout llReviewState = rootView.findViewById(id);
      if (llReviewState == null) {
        break missingId;
      }

      id = R.id.ll_sfzyxq;
      LinearLayout llSfzyxq = rootView.findViewById(id);
      if (llSfzyxq == null) {
        break missingId;
      }

      id = R.id.ll_sfzyxqz;
      LinearLayout llSfzyxqz = rootView.findViewById(id);
      if (llSfzyxqz == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rl_cyzgz;
      RelativeLayout rlCyzgz = rootView.findViewById(id);
      if (rlCyzgz == null) {
        break missingId;
      }

      id = R.id.rl_yhk;
      RelativeLayout rlYhk = rootView.findViewById(id);
      if (rlYhk == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cyzgz;
      TextView tvCyzgz = rootView.findViewById(id);
      if (tvCyzgz == null) {
        break missingId;
      }

      id = R.id.tv_jszyxq;
      TextView tvJszyxq = rootView.findViewById(id);
      if (tvJszyxq == null) {
        break missingId;
      }

      id = R.id.tv_jszyxqz;
      TextView tvJszyxqz = rootView.findViewById(id);
      if (tvJszyxqz == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_review_state;
      TextView tvReviewState = rootView.findViewById(id);
      if (tvReviewState == null) {
        break missingId;
      }

      id = R.id.tv_sfzyxq;
      TextView tvSfzyxq = rootView.findViewById(id);
      if (tvSfzyxq == null) {
        break missingId;
      }

      id = R.id.tv_sfzyxqz;
      TextView tvSfzyxqz = rootView.findViewById(id);
      if (tvSfzyxqz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yhkkh;
      EditText tvYhkkh = rootView.findViewById(id);
      if (tvYhkkh == null) {
        break missingId;
      }

      id = R.id.tv_yhyh;
      EditText tvYhyh = rootView.findViewById(id);
      if (tvYhyh == null) {
        break missingId;
      }

      id = R.id.tv_zjlx;
      TextView tvZjlx = rootView.findViewById(id);
      if (tvZjlx == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views, so the constructor never receives
      // null.
      return new ActivityInfoBinding((LinearLayout) rootView, etCyzgz, etJszh, etJszqfjg, etLxfs,
          etQfjg, etSfzh, etSjxm, etZz, idCard1, idCard2, idDriver1, idDriver2, ivCyzgz,
          ivJszyxq, ivJszyxqz, ivSfzyxq, ivSfzyxqz, ivYhk, ivZjlx, llCyzgz, llInfo, llJszlx,
          llJszyxq, llJszyxz, llReviewState, llSfzyxq, llSfzyxqz, llSubmit, rlCyzgz, rlYhk, submit,
          toolbar, tvCyzgz, tvJszyxq, tvJszyxqz, tvModify, tvReviewState, tvSfzyxq, tvSfzyxqz,
          tvTitle, tvYhkkh, tvYhyh, tvZjlx);
    }
    // Converts the numeric id into its full resource name for the message. For example, a missing
    // et_jszh leaves id equal to R.id.et_jszh, and the message ends with a name whose entry part
    // is et_jszh.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the problem as a NullPointerException, the type callers see for any missing required
    // view from this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
