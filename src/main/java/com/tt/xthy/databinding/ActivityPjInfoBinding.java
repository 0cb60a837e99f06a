/*
 * Looks up and holds typed references to the views of the R.layout.activity_pj_info layout, so
 * callers can reach them without their own findViewById calls. The two inflate overloads build the
 * view tree from the layout, and bind then resolves 67 required child views by ID, stopping at the
 * first one that is absent. Once every lookup succeeds, bind passes the views to the private
 * constructor, which stores each in a final field. The instance keeps the root LinearLayout for
 * getRoot and changes no view state itself.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

/**
 * Immutable holder of view references, created only through the static inflate and bind methods.
 * It holds four LinearLayouts, two mirrored sets of 30 star views with prefixes starRecv and
 * starSend, a Toolbar and two TextViews.
 */
public final class ActivityPjInfoBinding
    implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container resolved from R.id.layout_myrecv; it and the next three LinearLayouts are found
   * under the root by ID and stored as they are, with no visibility set here.
   */
  @NonNull
  public final LinearLayout layoutMyrecv;

  @NonNull
  public final LinearLayout layoutMyrecvNo;

  @NonNull
  public final LinearLayout layoutMysend;

  @NonNull
  public final LinearLayout layoutMysendNo;

  /**
   * The recv stars form five groups of six (plain, Manyi, Qianshou, Sudu, Wanhao); in each group
   * slots 1 to 5 are ImageViews and slot 6 is a TextView, so starRecvSudu3 is an ImageView but
   * starRecvSudu6 is a TextView.
   */
  @NonNull
  public final ImageView starRecv1;

  @NonNull
  public final ImageView starRecv2;

  @NonNull
  public final ImageView starRecv3;

  @NonNull
  public final ImageView starRecv4;

  @NonNull
  public final ImageView starRecv5;

  /**
   * Sixth slot of the plain recv group; unlike slots 1 to 5 it is bound as a TextView, so code
   * that loops over a group must treat index 6 apart from the others.
   */
  @NonNull
  public final TextView starRecv6;

  @NonNull
  public final ImageView starRecvManyi1;

  @NonNull
  public final ImageView starRecvManyi2;

  @NonNull
  public final ImageView starRecvManyi3;

  @NonNull
  public final ImageView starRecvManyi4;

  @NonNull
  public final ImageView starRecvManyi5;

  @NonNull
  public final TextView starRecvManyi6;

  @NonNull
  public final ImageView starRecvQianshou1;

  @NonNull
  public final ImageView starRecvQianshou2;

  @NonNull
  public final ImageView starRecvQianshou3;

  @NonNull
  public final ImageView starRecvQianshou4;

  @NonNull
  public final ImageView starRecvQianshou5;

  @NonNull
  public final TextView starRecvQianshou6;

  @NonNull
  public final ImageView starRecvSudu1;

  @NonNull
  public final ImageView starRecvSudu2;

  @NonNull
  public final ImageView starRecvSudu3;

  @NonNull
  public final ImageView starRecvSudu4;

  @NonNull
  public final ImageView starRecvSudu5;

  @NonNull
  public final TextView starRecvSudu6;

  @NonNull
  public final ImageView starRecvWanhao1;

  @NonNull
  public final ImageView starRecvWanhao2;

  @NonNull
  public final ImageView starRecvWanhao3;

  @NonNull
  public final ImageView starRecvWanhao4;

  @NonNull
  public final ImageView starRecvWanhao5;

  @NonNull
  public final TextView starRecvWanhao6;

  /**
   * The send stars repeat the recv layout exactly: the same five group names, five ImageViews then
   * one TextView per group, each under its own star_send_* ID.
   */
  @NonNull
  public final ImageView starSend1;

  @NonNull
  public final ImageView starSend2;

  @NonNull
  public final ImageView starSend3;

  @NonNull
  public final ImageView starSend4;

  @NonNull
  public final ImageView starSend5;

  @NonNull
  public final TextView starSend6;

  @NonNull
  public final ImageView starSendManyi1;

  @NonNull
  public final ImageView starSendManyi2;

  @NonNull
  public final ImageView starSendManyi3;

  @NonNull
  public final ImageView starSendManyi4;

  @NonNull
  public final ImageView starSendManyi5;

  @NonNull
  public final TextView starSendManyi6;

  @NonNull
  public final ImageView starSendQianshou1;

  @NonNull
  public final ImageView starSendQianshou2;

  @NonNull
  public final ImageView starSendQianshou3;

  @NonNull
  public final ImageView starSendQianshou4;

  @NonNull
  public final ImageView starSendQianshou5;

  @NonNull
  public final TextView starSendQianshou6;

  @NonNull
  public final ImageView starSendSudu1;

  @NonNull
  public final ImageView starSendSudu2;

  @NonNull
  public final ImageView starSendSudu3;

  @NonNull
  public final ImageView starSendSudu4;

  @NonNull
  public final ImageView starSendSudu5;

  @NonNull
  public final TextView starSendSudu6;

  @NonNull
  public final ImageView starSendWanhao1;

  @NonNull
  public final ImageView starSendWanhao2;

  @NonNull
  public final ImageView starSendWanhao3;

  @NonNull
  public final ImageView starSendWanhao4;

  @NonNull
  public final ImageView starSendWanhao5;

  @NonNull
  public final TextView starSendWanhao6;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout element for
   * R.id.toolbar must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * TextView resolved from R.id.tv_recv_text; the last field, tvSendText, is resolved from
   * R.id.tv_send_text in the same way.
   */
  @NonNull
  public final TextView tvRecvText;

  @NonNull
  public final TextView tvSendText;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been checked non-null. All parameters are positional and many share a type, so swapping two
   * ImageView arguments still compiles and silently binds the wrong views; the order here must
   * match the call in bind exactly.
   */
  private ActivityPjInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMyrecv, @NonNull LinearLayout layoutMyrecvNo,
      @NonNull LinearLayout layoutMysend, @NonNull LinearLayout layoutMysendNo,
      @NonNull ImageView starRecv1, @NonNull ImageView starRecv2, @NonNull ImageView starRecv3,
      @NonNull ImageView starRecv4, @NonNull ImageView starRecv5, @NonNull TextView starRecv6,
      @NonNull ImageView starRecvManyi1, @NonNull ImageView starRecvManyi2,
      @NonNull ImageView starRecvManyi3, @NonNull ImageView starRecvManyi4,
      @NonNull ImageView starRecvManyi5, @NonNull TextView starRecvManyi6,
      @NonNull ImageView starRecvQianshou1, @NonNull ImageView starRecvQianshou2,
      @NonNull ImageView starRecvQianshou3, @NonNull ImageView starRecvQianshou4,
      @NonNull ImageView starRecvQianshou5, @NonNull TextView starRecvQianshou6,
      @NonNull ImageView starRecvSudu1, @NonNull ImageView starRecvSudu2,
      @NonNull ImageView starRecvSudu3, @NonNull ImageView starRecvSudu4,
      @NonNull ImageView starRecvSudu5, @NonNull TextView starRecvSudu6,
      @NonNull ImageView starRecvWanhao1, @NonNull ImageView starRecvWanhao2,
      @NonNull ImageView starRecvWanhao3, @NonNull ImageView starRecvWanhao4,
      @NonNull ImageView starRecvWanhao5, @NonNull TextView starRecvWanhao6,
      @NonNull ImageView starSend1, @NonNull ImageView starSend2, @NonNull ImageView starSend3,
      @NonNull ImageView starSend4, @NonNull ImageView starSend5, @NonNull TextView starSend6,
      @NonNull ImageView starSendManyi1, @NonNull ImageView starSendManyi2,
      @NonNull ImageView starSendManyi3, @NonNull ImageView starSendManyi4,
      @NonNull ImageView starSendManyi5, @NonNull TextView starSendManyi6,
      @NonNull ImageView starSendQianshou1, @NonNull ImageView starSendQianshou2,
      @NonNull ImageView starSendQianshou3, @NonNull ImageView starSendQianshou4,
      @NonNull ImageView starSendQianshou5, @NonNull TextView starSendQianshou6,
      @NonNull ImageView starSendSudu1, @NonNull ImageView starSendSudu2,
      @NonNull ImageView starSendSudu3, @NonNull ImageView starSendSudu4,
      @NonNull ImageView starSendSudu5, @NonNull TextView starSendSudu6,
      @NonNull ImageView starSendWanhao1, @NonNull ImageView starSendWanhao2,
      @NonNull ImageView starSendWanhao3, @NonNull ImageView starSendWanhao4,
      @NonNull ImageView starSendWanhao5, @NonNull TextView starSendWanhao6,
      @NonNull Toolbar toolbar, @NonNull TextView tvRecvText, @NonNull TextView tvSendText) {
    // Each parameter goes straight into the final field of the same name; nothing is copied,
    // checked or set up on the views themselves.
    this.rootView = rootView;
    this.layoutMyrecv = layoutMyrecv;
    this.layoutMyrecvNo = layoutMyrecvNo;
    this.layoutMysend = layoutMysend;
    this.layoutMysendNo = layoutMysendNo;
    this.starRecv1 = starRecv1;
    this.starRecv2 = starRecv2;
    this.starRecv3 = starRecv3;
    this.starRecv4 = starRecv4;
    this.starRecv5 = starRecv5;
    this.starRecv6 = starRecv6;
    this.starRecvManyi1 = starRecvManyi1;
    this.starRecvManyi2 = starRecvManyi2;
    this.starRecvManyi3 = starRecvManyi3;
    this.starRecvManyi4 = starRecvManyi4;
    this.starRecvManyi5 = starRecvManyi5;
    this.starRecvManyi6 = starRecvManyi6;
    this.starRecvQianshou1 = starRecvQianshou1;
    this.starRecvQianshou2 = starRecvQianshou2;
    this.starRecvQianshou3 = starRecvQianshou3;
    this.starRecvQianshou4 = starRecvQianshou4;
    this.starRecvQianshou5 = starRecvQianshou5;
    this.starRecvQianshou6 = starRecvQianshou6;
    this.starRecvSudu1 = starRecvSudu1;
    this.starRecvSudu2 = starRecvSudu2;
    this.starRecvSudu3 = starRecvSudu3;
    this.starRecvSudu4 = starRecvSudu4;
    this.starRecvSudu5 = starRecvSudu5;
    this.starRecvSudu6 = starRecvSudu6;
    this.starRecvWanhao1 = starRecvWanhao1;
    this.starRecvWanhao2 = starRecvWanhao2;
    this.starRecvWanhao3 = starRecvWanhao3;
    this.starRecvWanhao4 = starRecvWanhao4;
    this.starRecvWanhao5 = starRecvWanhao5;
    this.starRecvWanhao6 = starRecvWanhao6;
    this.starSend1 = starSend1;
    this.starSend2 = starSend2;
    this.starSend3 = starSend3;
    this.starSend4 = starSend4;
    this.starSend5 = starSend5;
    this.starSend6 = starSend6;
    this.starSendManyi1 = starSendManyi1;
    this.starSendManyi2 = starSendManyi2;
    this.starSendManyi3 = starSendManyi3;
    this.starSendManyi4 = starSendManyi4;
    this.starSendManyi5 = starSendManyi5;
    this.starSendManyi6 = starSendManyi6;
    this.starSendQianshou1 = starSendQianshou1;
    this.starSendQianshou2 = starSendQianshou2;
    this.starSendQianshou3 = starSendQianshou3;
    this.starSendQianshou4 = starSendQianshou4;
    this.starSendQianshou5 = starSendQianshou5;
    this.starSendQianshou6 = starSendQianshou6;
    this.starSendSudu1 = starSendSudu1;
    this.starSendSudu2 = starSendSudu2;
    this.starSendSudu3 = starSendSudu3;
    this.starSendSudu4 = starSendSudu4;
    this.starSendSudu5 = starSendSudu5;
    this.starSendSudu6 = starSendSudu6;
    this.starSendWanhao1 = starSendWanhao1;
    this.starSendWanhao2 = starSendWanhao2;
    this.starSendWanhao3 = starSendWanhao3;
    this.starSendWanhao4 = starSendWanhao4;
    this.starSendWanhao5 = starSendWanhao5;
    this.starSendWanhao6 = starSendWanhao6;
    this.toolbar = toolbar;
    this.tvRecvText = tvRecvText;
    this.tvSendText = tvSendText;
  }

  /**
   * Satisfies ViewBinding.getRoot with a LinearLayout return type, so callers get the narrower
   * type without casting; this is the view to pass to setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must add the returned root somewhere for it to be shown.
   */
  @NonNull
  public static ActivityPjInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false,
   * because the attach step calls a method on it.
   */
  @NonNull
  public static ActivityPjInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent still supplies layout params for the root, and attaching is then done by hand below
    // so that bind gets the root view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_pj_info, parent, false);
    // With attachToParent true and parent null, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh root to bind, which throws if the layout lacks any required ID, so a
    // mismatch shows up here at inflation.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, such as one inflated elsewhere; rootView must be a
   * LinearLayout containing all 67 required IDs somewhere in its tree.
   */
  @NonNull
  public static ActivityPjInfoBinding bind(@NonNull View rootView) {
    // Updated before every lookup to hold the ID being searched, so after a break it names exactly
    // the view that was not found and the error can report it.
    int id;
    // Labeled block: any failed lookup breaks out, skipping the return and landing on the throw
    // after the block, so the method either returns a full binding or throws, never a partial one.
    missingId: {
      id = R.id.layout_myrecv;
      // findViewById searches rootView and all its descendants, returning the first match in the
      // tree or null; the generic return is cast to the declared variable type, so a view of the
      // wrong class gives a ClassCastException here, not the missing-ID error.
      LinearLayout layoutMyrecv = rootView.findViewById(id);
      if (layoutMyrecv == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters; the order only decides which
      // missing ID is reported first when several are absent, as each check stops at its first
      // null.
      id = R.id.layout_myrecv_no;
      LinearLayout layoutMyrecvNo = rootView.findViewById(id);
      if (layoutMyrecvNo == null) {
        break missingId;
      }

      id = R.id.layout_mysend;
      LinearLayout layoutMysend = rootView.findViewById(id);
      if (layoutMysend == null) {
        break missingId;
      }

      id = R.id.layout_mysend_no;
      LinearLayout layoutMysendNo = rootView.findViewById(id);
      if (layoutMysendNo == null) {
        break missingId;
      }

      id = R.id.star_recv_1;
      ImageView starRecv1 = rootView.findViewById(id);
      if (starRecv1 == null) {
        break missingId;
      }

      id = R.id.star_recv_2;
      ImageView starRecv2 = rootView.findViewById(id);
      if (starRecv2 == null) {
        break missingId;
      }

      id = R.id.star_recv_3;
      ImageView starRecv3 = rootView.findViewById(id);
      if (starRecv3 == null) {
        break missingId;
      }

      id = R.id.star_recv_4;
      ImageView starRecv4 = rootView.findViewById(id);
      if (starRecv4 == null) {
        break missingId;
      }

      id = R.id.star_recv_5;
      ImageView starRecv5 = rootView.findViewById(id);
      if (starRecv5 == null) {
        break missingId;
      }

      // The sixth star slot is bound as a TextView, so the layout element under R.id.star_recv_6
      // must be a TextView or subclass, unlike IDs 1 to 5, which must be ImageViews.
      id = R.id.star_recv_6;
      TextView starRecv6 = rootView.findViewById(id);
      if (starRecv6 == null) {
        break missingId;
      }

      id = R.id.star_recv_manyi_1;
      ImageView starRecvManyi1 = rootView.findViewById(id);
      if (starRecvManyi1 == null) {
        break missingId;
      }

      id = R.id.star_recv_manyi_2;
      ImageView starRecvManyi2 = rootView.findViewById(id);
      if (starRecvManyi2 == null) {
        break missingId;
      }

      id = R.id.star_recv_manyi_3;
      ImageView starRecvManyi3 = rootView.findViewById(id);
      if (starRecvManyi3 == null) {
        break missingId;
      }

      id = R.id.star_recv_manyi_4;
      ImageView starRecvManyi4 = rootView.findViewById(id);
      if (starRecvManyi4 == null) {
        break missingId;
      }

      id = R.id.star_recv_manyi_5;
      ImageView starRecvManyi5 = rootView.findViewById(id);
      if (starRecvManyi5 == null) {
        break missingId;
      }

      id = R.id.star_recv_manyi_6;
      TextView starRecvManyi6 = rootView.findViewById(id);
      if (starRecvManyi6 == null) {
        break missingId;
      }

      id = R.id.star_recv_qianshou_1;
      ImageView starRecvQianshou1 = rootView.findViewById(id);
      if (starRecvQianshou1 == null) {
        break missingId;
      }

      id = R.id.star_recv_qianshou_2;
      ImageView starRecvQianshou2 = rootView.findViewById(id);
      if (starRecvQianshou2 == null) {
        break missingId;
      }

      id = R.id.star_recv_qianshou_3;
      ImageView starRecvQianshou3 = rootView.findViewById(id);
      if (starRecvQianshou3 == null) {
        break missingId;
      }

      id = R.id.star_recv_qianshou_4;
      ImageView starRecvQianshou4 = rootView.findViewById(id);
      if (starRecvQianshou4 == null) {
        break missingId;
      }

      id = R.id.star_recv_qianshou_5;
      ImageView starRecvQianshou5 = rootView.findViewById(id);
      if (starRecvQianshou5 == null) {
        break missingId;
      }

      id = R.id.star_recv_qianshou_6;
      TextView starRecvQianshou6 = rootView.findViewById(id);
      if (starRecvQianshou6 == null) {
        break missingId;
      }

      id = R.id.star_recv_sudu_1;
      ImageView starRecvSudu1 = rootView.findViewById(id);
      if (starRecvSudu1 == null) {
        break missingId;
      }

      id = R.id.star_recv_sudu_2;
      ImageView starRecvSudu2 = rootView.findViewById(id);
      if (starRecvSudu2 == null) {
        break missingId;
      }

      id = R.id.star_recv_sudu_3;
      ImageView starRecvSudu3 = rootView.findViewById(id);
      if (starRecvSudu3 == null) {
        break missingId;
      }

      id = R.id.star_recv_sudu_4;
      ImageView starRecvSudu4 = rootView.findViewById(id);
      if (starRecvSudu4 == null) {
        break missingId;
      }

      id = R.id.star_recv_sudu_5;
      ImageView starRecvSudu5 = rootView.findViewById(id);
      if (starRecvSudu5 == null) {
        break missingId;
      }

      id = R.id.star_recv_sudu_6;
      TextView starRecvSudu6 = rootView.findViewById(id);
      if (starRecvSudu6 == null) {
        break missingId;
      }

      id = R.id.star_recv_wanhao_1;
      ImageView starRecvWanhao1 = rootView.findViewById(id);
      if (starRecvWanhao1 == null) {
        break missingId;
      }

      id = R.id.star_recv_wanhao_2;
      ImageView starRecvWanhao2 = rootView.findViewById(id);
      if (starRecvWanhao2 == null) {
        break missingId;
      }

      id = R.id.star_recv_wanhao_3;
      ImageView starRecvWanhao3 = rootView.findViewById(id);
      if (starRecvWanhao3 == null) {
        break missingId;
      }

      id = R.id.star_recv_wanhao_4;
      ImageView starRecvWanhao4 = rootView.findViewById(id);
      if (starRecvWanhao4 == null) {
        break missingId;
      }

      id = R.id.star_recv_wanhao_5;
      ImageView starRecvWanhao5 = rootView.findViewById(id);
      if (starRecvWanhao5 == null) {
        break missingId;
      }

      id = R.id.star_recv_wanhao_6;
      TextView starRecvWanhao6 = rootView.findViewById(id);
      if (starRecvWanhao6 == null) {
        break missingId;
      }

      // Start of the send half, same shape as the recv half: five groups, each with five
      // ImageViews and one TextView.
      id = R.id.star_send_1;
      ImageView starSend1 = rootView.findViewById(id);
      if (starSend1 == null) {
        break missingId;
      }

      id = R.id.star_send_2;
      ImageView starSend2 = rootView.findViewById(id);
      if (starSend2 == null) {
        break missingId;
      }

      id = R.id.star_send_3;
      ImageView starSend3 = rootView.findViewById(id);
      if (starSend3 == null) {
        break missingId;
      }

      id = R.id.star_send_4;
      ImageView starSend4 = rootView.findViewById(id);
      if (starSend4 == null) {
        break missingId;
      }

      id = R.id.star_send_5;
      ImageView starSend5 = rootView.findViewById(id);
      if (starSend5 == null) {
        break missingId;
      }

      id = R.id.star_send_6;
      TextView starSend6 = rootView.findViewById(id);
      if (starSend6 == null) {
        break missingId;
      }

      id = R.id.star_send_manyi_1;
      ImageView starSendManyi1 = rootView.findViewById(id);
      if (starSendManyi1 == null) {
        break missingId;
      }

      id = R.id.star_send_manyi_2;
      ImageView starSendManyi2 = rootView.findViewById(id);
      if (starSendManyi2 == null) {
        break missingId;
      }

      id = R.id.star_send_manyi_3;
      ImageView starSendManyi3 = rootView.findViewById(id);
      if (starSendManyi3 == null) {
        break missingId;
      }

      id = R.id.star_send_manyi_4;
      ImageView starSendManyi4 = rootView.findViewById(id);
      if (starSendManyi4 == null) {
        break missingId;
      }

      id = R.id.star_send_manyi_5;
      ImageView starSendManyi5 = rootView.findViewById(id);
      if (starSendManyi5 == null) {
        break missingId;
      }

      id = R.id.star_send_manyi_6;
      TextView starSendManyi6 = rootView.findViewById(id);
      if (starSendManyi6 == null) {
        break missingId;
      }

      id = R.id.star_send_qianshou_1;
      ImageView starSendQianshou1 = rootView.findViewById(id);
      if (starSendQianshou1 == null) {
        break missingId;
      }

      id = R.id.star_send_qianshou_2;
      ImageView starSendQianshou2 = rootView.findViewById(id);
      if (starSendQianshou2 == null) {
        break missingId;
      }

      id = R.id.star_send_qianshou_3;
      ImageView starSendQianshou3 = rootView.findViewById(id);
      if (starSendQianshou3 == null) {
        break missingId;
      }

      id = R.id.star_send_qianshou_4;
      ImageView starSendQianshou4 = rootView.findViewById(id);
      if (starSendQianshou4 == null) {
        break missingId;
      }

      id = R.id.star_send_qianshou_5;
      ImageView starSendQianshou5 = rootView.findViewById(id);
      if (starSendQianshou5 == null) {
        break missingId;
      }

      id = R.id.star_send_qianshou_6;
      TextView starSendQianshou6 = rootView.findViewById(id);
      if (starSendQianshou6 == null) {
        break missingId;
      }

      id = R.id.star_send_sudu_1;
      ImageView starSendSudu1 = rootView.findViewById(id);
      if (starSendSudu1 == null) {
        break missingId;
      }

      id = R.id.star_send_sudu_2;
      ImageView starSendSudu2 = rootView.findViewById(id);
      if (starSendSudu2 == null) {
        break missingId;
      }

      id = R.id.star_send_sudu_3;
      ImageView starSendSudu3 = rootView.findViewById(id);
      if (starSendSudu3 == null) {
        break missingId;
      }

      id = R.id.star_send_sudu_4;
      ImageView starSendSudu4 = rootView.findViewById(id);
      if (starSendSudu4 == null) {
        break missingId;
      }

      id = R.id.star_send_sudu_5;
      ImageView starSendSudu5 = rootView.findViewById(id);
      if (starSendSudu5 == null) {
        break missingId;
      }

      id = R.id.star_send_sudu_6;
      TextView starSendSudu6 = rootView.findViewById(id);
      if (starSendSudu6 == null) {
        break missingId;
      }

      id = R.id.star_send_wanhao_1;
      ImageView starSendWanhao1 = rootView.findViewById(id);
      if (starSendWanhao1 == null) {
        break missingId;
      }

      id = R.id.star_send_wanhao_2;
      ImageView starSendWanhao2 = rootView.findViewById(id);
      if (starSendWanhao2 == null) {
        break missingId;
      }

      id = R.id.star_send_wanhao_3;
      ImageView starSendWanhao3 = rootView.findViewById(id);
      if (starSendWanhao3 == null) {
        break missingId;
      }

      id = R.id.star_send_wanhao_4;
      ImageView starSendWanhao4 = rootView.findViewById(id);
      if (starSendWanhao4 == null) {
        break missingId;
      }

      id = R.id.star_send_wanhao_5;
      ImageView starSendWanhao5 = rootView.findViewById(id);
      if (starSendWanhao5 == null) {
        break missingId;
      }

      // Last star lookup; reaching past it means all 60 star views, recv and send, were found.
      id = R.id.star_send_wanhao_6;
      TextView starSendWanhao6 = rootView.findViewById(id);
      if (starSendWanhao6 == null) {
        break missingId;
      }

      // Resolved as androidx.appcompat.widget.Toolbar; a platform Toolbar element in the layout
      // fails the cast rather than returning null.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_recv_text;
      TextView tvRecvText = rootView.findViewById(id);
      if (tvRecvText == null) {
        break missingId;
      }

      // Final required lookup; only after this passes is the binding built.
      id = R.id.tv_send_text;
      TextView tvSendText = rootView.findViewById(id);
      if (tvSendText == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups succeed, so a
      // wrong root type shows up as a ClassCastException rather than the missing-ID exception.
      // Arguments follow the constructor's parameter order one for one.
      return new ActivityPjInfoBinding((LinearLayout) rootView, layoutMyrecv, layoutMyrecvNo,
          layoutMysend, layoutMysendNo, starRecv1, starRecv2, starRecv3, starRecv4, starRecv5,
          starRecv6, starRecvManyi1, starRecvManyi2, starRecvManyi3, starRecvManyi4, starRecvManyi5,
          starRecvManyi6, starRecvQianshou1, starRecvQianshou2, starRecvQianshou3, starRecvQianshou4,
          starRecvQianshou5, starRecvQianshou6, starRecvSudu1, starRecvSudu2, starRecvSudu3,
          starRecvSudu4, starRecvSudu5, starRecvSudu6, starRecvWanhao1, starRecvWanhao2,
          starRecvWanhao3, starRecvWanhao4, starRecvWanhao5, starRecvWanhao6, starSend1, starSend2,
          starSend3, starSend4, starSend5, starSend6, starSendManyi1, starSendManyi2,
          starSendManyi3, starSendManyi4, starSendManyi5, starSendManyi6, starSendQianshou1,
          starSendQianshou2, starSendQianshou3, starSendQianshou4, starSendQianshou5,
          starSendQianshou6, starSendSudu1, starSendSudu2, starSendSudu3, starSendSudu4,
          starSendSudu5, starSendSudu6, starSendWanhao1, starSendWanhao2, starSendWanhao3,
          starSendWanhao4, starSendWanhao5, starSendWanhao6, toolbar, tvRecvText, tvSendText);
    }
    // Reached only through a break; id still holds the failing lookup, and getResourceName turns
    // it into the full resource name, for example the package, type id and entry tv_send_text, so
    // the message names the missing entry, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers that catch exceptions from bind or
    // inflate must expect that type, with the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
