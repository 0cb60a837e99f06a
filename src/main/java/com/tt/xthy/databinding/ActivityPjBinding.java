/*
 * Finds every view of the activity_pj layout by id and keeps them as final fields beside the root
 * LinearLayout. inflate creates the tree and passes it to bind. bind looks up the 24 views in a
 * fixed order, then either builds the binding from all of them or throws on the first one missing.
 * Nothing else is stored, so each binding stays tied to the one view tree it was built from.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class ActivityPjBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameGood;

  @NonNull
  public final LinearLayout layoutCha;

  @NonNull
  public final LinearLayout layoutGood;

  @NonNull
  public final LinearLayout layoutNodate;

  @NonNull
  public final LinearLayout layoutPjAll;

  @NonNull
  public final LinearLayout layoutPjCha;

  @NonNull
  public final LinearLayout layoutPjHao;

  @NonNull
  public final LinearLayout layoutPjZhong;

  @NonNull
  public final LinearLayout layoutZhong;

  /**
   * Typed as plain View, so bind accepts a view of any class under these line ids.
   */
  @NonNull
  public final View linePjAll;

  @NonNull
  public final View linePjCha;

  @NonNull
  public final View linePjHao;

  @NonNull
  public final View linePjZhong;

  @NonNull
  public final TextView pjNum;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCha;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvPjAll;

  @NonNull
  public final TextView tvPjCha;

  @NonNull
  public final TextView tvPjHao;

  @NonNull
  public final TextView tvPjZhong;

  @NonNull
  public final TextView tvZhong;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityPjBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameGood,
      @NonNull LinearLayout layoutCha, @NonNull LinearLayout layoutGood,
      @NonNull LinearLayout layoutNodate, @NonNull LinearLayout layoutPjAll,
      @NonNull LinearLayout layoutPjCha, @NonNull LinearLayout layoutPjHao,
      @NonNull LinearLayout layoutPjZhong, @NonNull LinearLayout layoutZhong,
      @NonNull View linePjAll, @NonNull View linePjCha, @NonNull View linePjHao,
      @NonNull View linePjZhong, @NonNull TextView pjNum, @NonNull RecyclerView recyc,
      @NonNull Toolbar toolbar, @NonNull TextView tvCha, @NonNull TextView tvGood,
      @NonNull TextView tvLv, @NonNull TextView tvPjAll, @NonNull TextView tvPjCha,
      @NonNull TextView tvPjHao, @NonNull TextView tvPjZhong, @NonNull TextView tvZhong) {
    this.rootView = rootView;
    this.frameGood = frameGood;
    this.layoutCha = layoutCha;
    this.layoutGood = layoutGood;
    this.layoutNodate = layoutNodate;
    this.layoutPjAll = layoutPjAll;
    this.layoutPjCha = layoutPjCha;
    this.layoutPjHao = layoutPjHao;
    this.layoutPjZhong = layoutPjZhong;
    this.layoutZhong = layoutZhong;
    this.linePjAll = linePjAll;
    this.linePjCha = linePjCha;
    this.linePjHao = linePjHao;
    this.linePjZhong = linePjZhong;
    this.pjNum = pjNum;
    this.recyc = recyc;
    this.toolbar = toolbar;
    this.tvCha = tvCha;
    this.tvGood = tvGood;
    this.tvLv = tvLv;
    this.tvPjAll = tvPjAll;
    this.tvPjCha = tvPjCha;
    this.tvPjHao = tvPjHao;
    this.tvPjZhong = tvPjZhong;
    this.tvZhong = tvZhong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then calls addView below when requested. attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPjBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break, letting the error
    // path name the view that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup. For example, if frame_good and layout_cha are found
      // but layout_good is not, the break leaves id at R.id.layout_good.
      id = R.id.frame_good;
      FrameLayout frameGood = rootView.findViewById(id);
      if (frameGood == null) {
        break missingId;
      }

      id = R.id.layout_cha;
      LinearLayout layoutCha = rootView.findViewById(id);
      if (layoutCha == null) {
        break missingId;
      }

      id = R.id.layout_good;
      LinearLayout layoutGood = rootView.findViewById(id);
      if (layoutGood == null) {
        break missingId;
      }

      id = R.id.layout_nodate;
      LinearLayout layoutNodate = rootView.findViewById(id);
      if (layoutNodate == null) {
        break missingId;
      }

      id = R.id.layout_pj_all;
      LinearLayout layoutPjAll = rootView.findViewById(id);
      if (layoutPjAll == null) {
        break missingId;
      }

      id = R.id.layout_pj_cha;
      LinearLayout layoutPjCha = rootView.findViewById(id);
      if (layoutPjCha == null) {
        break missingId;
      }

      id = R.id.layout_pj_hao;
      LinearLayout layoutPjHao = rootView.findViewById(id);
      if (layoutPjHao == null) {
        break missingId;
      }

      id = R.id.layout_pj_zhong;
      LinearLayout layoutPjZhong = rootView.findViewById(id);
      if (layoutPjZhong == null) {
        break missingId;
      }

      id = R.id.layout_zhong;
      LinearLayout layoutZhong = rootView.findViewById(id);
      if (layoutZhong == null) {
        break missingId;
      }

      // From here the four line views are looked up as plain View, so only their presence is
      // checked.
      id = R.id.line_pj_all;
      View linePjAll = rootView.findViewById(id);
      if (linePjAll == null) {
        break missingId;
      }

      id = R.id.line_pj_cha;
      View linePjCha = rootView.findViewById(id);
      if (linePjCha == null) {
        break missingId;
      }

      id = R.id.line_pj_hao;
      View linePjHao = rootView.findViewById(id);
      if (linePjHao == null) {
        break missingId;
      }

      id = R.id.line_pj_zhong;
      View linePjZhong = rootView.findViewById(id);
      if (linePjZhong == null) {
        break missingId;
      }

      id = R.id.pj_num;
      TextView pjNum = rootView.findViewById(id);
      if (pjNum == null) {
        break missingId;
      }

      id = R.id.recyc;
      // findViewById takes its type from this variable. A view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      RecyclerView recyc = rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      // The toolbar lookup follows the same pattern: a null result breaks out with id still set to
      // R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cha;
      TextView tvCha = rootView.findViewById(id);
      if (tvCha == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = rootView.findViewById(id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_pj_all;
      TextView tvPjAll = rootView.findViewById(id);
      if (tvPjAll == null) {
        break missingId;
      }

      id = R.id.tv_pj_cha;
      TextView tvPjCha = rootView.findViewById(id);
      if (tvPjCha == null) {
        break missingId;
      }

      id = R.id.tv_pj_hao;
      TextView tvPjHao = rootView.findViewById(id);
      if (tvPjHao == null) {
        break missingId;
      }

      id = R.id.tv_pj_zhong;
      TextView tvPjZhong = rootView.findViewById(id);
      if (tvPjZhong == null) {
        break missingId;
      }

      id = R.id.tv_zhong;
      TextView tvZhong = rootView.findViewById(id);
      if (tvZhong == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityPjBinding((LinearLayout) rootView, frameGood, layoutCha, layoutGood,
          layoutNodate, layoutPjAll, layoutPjCha, layoutPjHao, layoutPjZhong, layoutZhong,
          linePjAll, linePjCha, linePjHao, linePjZhong, pjNum, recyc, toolbar, tvCha, tvGood, tvLv,
          tvPjAll, tvPjCha, tvPjHao, tvPjZhong, tvZhong);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to report a required view absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
