/*
 * Declares the abstract binding for the mine_fragment layout: one final field per view with an id,
 * the bindable UserInfo variable, and static factories that inflate or attach the layout. Each
 * inflate or bind overload without a component fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload calls ViewDataBinding's
 * inflateInternal or bind with R.layout.mine_fragment. A concrete subclass supplies the views to
 * the constructor in parameter order and implements setUserInfo.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.main.entity.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineFragmentBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is assigned once in the constructor and, being final, never
   * changes afterwards; the NonNull annotation relies on the view existing in the layout.
   */
  @NonNull
  public final ConstraintLayout consAboutApp;

  @NonNull
  public final ConstraintLayout consCl;

  @NonNull
  public final ConstraintLayout consContract;

  @NonNull
  public final ConstraintLayout consFp;

  @NonNull
  public final ConstraintLayout consKf;

  @NonNull
  public final ConstraintLayout consKj;

  @NonNull
  public final ConstraintLayout consOpenMini;

  @NonNull
  public final ConstraintLayout consPhoto;

  @NonNull
  public final ConstraintLayout consPj;

  @NonNull
  public final ConstraintLayout consQy;

  @NonNull
  public final ConstraintLayout consSj;

  @NonNull
  public final ConstraintLayout consSw;

  @NonNull
  public final ConstraintLayout consSy;

  @NonNull
  public final ConstraintLayout consTs;

  @NonNull
  public final ConstraintLayout consXtpt;

  @NonNull
  public final ConstraintLayout consXy;

  @NonNull
  public final ConstraintLayout consYhk;

  @NonNull
  public final ConstraintLayout consYl;

  @NonNull
  public final ConstraintLayout consYs;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, not from the platform.
   */
  @NonNull
  public final CircleImageView crlPhoto;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final ImageView ivAboutApp;

  @NonNull
  public final ImageView ivCl;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final ImageView ivFp;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivKj;

  @NonNull
  public final ImageView ivOpenMini;

  @NonNull
  public final ImageView ivPj;

  @NonNull
  public final ImageView ivQy;

  @NonNull
  public final ImageView ivQyRight;

  @NonNull
  public final ImageView ivSj;

  @NonNull
  public final ImageView ivSw;

  @NonNull
  public final ImageView ivSy;

  @NonNull
  public final ImageView ivTs;

  @NonNull
  public final ImageView ivXtpt;

  @NonNull
  public final ImageView ivXy;

  @NonNull
  public final ImageView ivYhk;

  @NonNull
  public final ImageView ivYl;

  @NonNull
  public final ImageView ivYs;

  @NonNull
  public final LinearLayout linCl;

  @NonNull
  public final LinearLayout linSy;

  @NonNull
  public final LinearLayout linYd;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View lineMini;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenMini;

  @NonNull
  public final TextView tvQyTag;

  @NonNull
  public final TextView tvSeeCompany;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTel;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The parameters are positional: a subclass passes views by index from its bindings array, so
   * adding or moving a parameter needs the same change in every call to this constructor.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consAboutApp, ConstraintLayout consCl, ConstraintLayout consContract,
      ConstraintLayout consFp, ConstraintLayout consKf, ConstraintLayout consKj,
      ConstraintLayout consOpenMini, ConstraintLayout consPhoto, ConstraintLayout consPj,
      ConstraintLayout consQy, ConstraintLayout consSj, ConstraintLayout consSw,
      ConstraintLayout consSy, ConstraintLayout consTs, ConstraintLayout consXtpt,
      ConstraintLayout consXy, ConstraintLayout consYhk, ConstraintLayout consYl,
      ConstraintLayout consYs, CircleImageView crlPhoto, ImageView icRight, ImageView ivAboutApp,
      ImageView ivCl, ImageView ivContract, ImageView ivFp, ImageView ivKf, ImageView ivKj,
      ImageView ivOpenMini, ImageView ivPj, ImageView ivQy, ImageView ivQyRight, ImageView ivSj,
      ImageView ivSw, ImageView ivSy, ImageView ivTs, ImageView ivXtpt, ImageView ivXy,
      ImageView ivYhk, ImageView ivYl, ImageView ivYs, LinearLayout linCl, LinearLayout linSy,
      LinearLayout linYd, View lineMini, TextView tvAboutApp, TextView tvCompanyInfo,
      TextView tvName, TextView tvOpenMini, TextView tvQyTag, TextView tvSeeCompany, TextView tvTag,
      TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAboutApp = consAboutApp;
    this.consCl = consCl;
    this.consContract = consContract;
    this.consFp = consFp;
    this.consKf = consKf;
    this.consKj = consKj;
    this.consOpenMini = consOpenMini;
    this.consPhoto = consPhoto;
    this.consPj = consPj;
    this.consQy = consQy;
    this.consSj = consSj;
    this.consSw = consSw;
    this.consSy = consSy;
    this.consTs = consTs;
    this.consXtpt = consXtpt;
    this.consXy = consXy;
    this.consYhk = consYhk;
    this.consYl = consYl;
    this.consYs = consYs;
    this.crlPhoto = crlPhoto;
    this.icRight = icRight;
    this.ivAboutApp = ivAboutApp;
    this.ivCl = ivCl;
    this.ivContract = ivContract;
    this.ivFp = ivFp;
    this.ivKf = ivKf;
    this.ivKj = ivKj;
    this.ivOpenMini = ivOpenMini;
    this.ivPj = ivPj;
    this.ivQy = ivQy;
    this.ivQyRight = ivQyRight;
    this.ivSj = ivSj;
    this.ivSw = ivSw;
    this.ivSy = ivSy;
    this.ivTs = ivTs;
    this.ivXtpt = ivXtpt;
    this.ivXy = ivXy;
    this.ivYhk = ivYhk;
    this.ivYl = ivYl;
    this.ivYs = ivYs;
    this.linCl = linCl;
    this.linSy = linSy;
    this.linYd = linYd;
    this.lineMini = lineMini;
    this.tvAboutApp = tvAboutApp;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvName = tvName;
    this.tvOpenMini = tvOpenMini;
    this.tvQyTag = tvQyTag;
    this.tvSeeCompany = tvSeeCompany;
    this.tvTag = tvTag;
    this.tvTel = tvTel;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  /**
   * Returns the last value stored, or null before any set.
   */
  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_fragment and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to any view group.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated mine_fragment layout.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general binding type, so the result is cast to
    // this class.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
