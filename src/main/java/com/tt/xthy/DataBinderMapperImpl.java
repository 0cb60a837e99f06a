/*
 * Maps this app's layout resources to their binding classes and back. A static table turns each
 * R.layout id into a local number from 1 to 50. getDataBinder switches on that number, checks that
 * the root view's tag is the expected "layout/<name>_0" string, and only then builds the matching
 * binding. getLayoutId goes the other way, from such a tag string to the resource id.
 * convertBrIdToString turns a binding-variable number into its name. collectDependencies hands
 * back mappers from two libraries, so the data binding runtime can consult them as well.
 */
package com.tt.xthy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.databinding.ActivityAboutAppBindingImpl;
import com.tt.xthy.databinding.ActivityAddCardBindingImpl;
import com.tt.xthy.databinding.ActivityAddClBindingImpl;
import com.tt.xthy.databinding.ActivityAddClNewBindingImpl;
import com.tt.xthy.databinding.ActivityChangeTelBindingImpl;
import com.tt.xthy.databinding.ActivityContractBindingImpl;
import com.tt.xthy.databinding.ActivityEditClBusinessInfoBindingImpl;
import com.tt.xthy.databinding.ActivityEditClIdCardInfoBindingImpl;
import com.tt.xthy.databinding.ActivityEditClJszInfoBindingImpl;
import com.tt.xthy.databinding.ActivityEditClNewBindingImpl;
import com.tt.xthy.databinding.ActivityEditClXszInfoBindingImpl;
import com.tt.xthy.databinding.ActivityEditClYszInfoBindingImpl;
import com.tt.xthy.databinding.ActivityEditClZgzInfoBindingImpl;
import com.tt.xthy.databinding.ActivityEnterpriseBindingImpl;
import com.tt.xthy.databinding.ActivityFpBindingImpl;
import com.tt.xthy.databinding.ActivityHyDetailBindingImpl;
import com.tt.xthy.databinding.ActivityLoginBindingImpl;
import com.tt.xthy.databinding.ActivityMoreClInfoBindingImpl;
import com.tt.xthy.databinding.ActivityPersonBindingImpl;
import com.tt.xthy.databinding.ActivitySjBindingImpl;
import com.tt.xthy.databinding.ActivitySyBindingImpl;
import com.tt.xthy.databinding.ActivityTxRecordBindingImpl;
import com.tt.xthy.databinding.ActivityUserInfoBindingImpl;
import com.tt.xthy.databinding.ActivityWebviewBindingImpl;
import com.tt.xthy.databinding.ActivityYdDetailBindingImpl;
import com.tt.xthy.databinding.ActivityYdEvaluateBindingImpl;
import com.tt.xthy.databinding.ActivityYdProcessBindingImpl;
import com.tt.xthy.databinding.ActivityYdReuploadAllBindingImpl;
import com.tt.xthy.databinding.ActivityYdReuploadBindingImpl;
import com.tt.xthy.databinding.ActivityYlBindingImpl;
import com.tt.xthy.databinding.ActivityYlDetailBindingImpl;
import com.tt.xthy.databinding.ItemCardBindingImpl;
import com.tt.xthy.databinding.ItemCityBindingImpl;
import com.tt.xthy.databinding.ItemClBindingImpl;
import com.tt.xthy.databinding.ItemContractBindingImpl;
import com.tt.xthy.databinding.ItemFpBindingImpl;
import com.tt.xthy.databinding.ItemFpCompleteBindingImpl;
import com.tt.xthy.databinding.ItemFpProceedBindingImpl;
import com.tt.xthy.databinding.ItemHyBindingImpl;
import com.tt.xthy.databinding.ItemHyHwBindingImpl;
import com.tt.xthy.databinding.ItemImgBindingImpl;
import com.tt.xthy.databinding.ItemPjBindingImpl;
import com.tt.xthy.databinding.ItemPzBindingImpl;
import com.tt.xthy.databinding.ItemRecordBindingImpl;
import com.tt.xthy.databinding.ItemTsBindingImpl;
import com.tt.xthy.databinding.ItemYdCompleteBindingImpl;
import com.tt.xthy.databinding.ItemYdHwBindingImpl;
import com.tt.xthy.databinding.ItemYdProceedBindingImpl;
import com.tt.xthy.databinding.ItemYlBindingImpl;
import com.tt.xthy.databinding.MineFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own. All lookup data lives in static tables that are filled
 * once, when each class is initialized, so any number of instances share the same maps and can be
 * created freely. Supporting a new layout means editing four places that must agree: a local-id
 * constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 50 in declaration order and have no meaning beyond picking a switch
   * case. Zero is deliberately never used. SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 is how getDataBinder recognises a layout id that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYADDCARD = 2;

  private static final int LAYOUT_ACTIVITYADDCL = 3;

  private static final int LAYOUT_ACTIVITYADDCLNEW = 4;

  private static final int LAYOUT_ACTIVITYCHANGETEL = 5;

  private static final int LAYOUT_ACTIVITYCONTRACT = 6;

  private static final int LAYOUT_ACTIVITYEDITCLBUSINESSINFO = 7;

  private static final int LAYOUT_ACTIVITYEDITCLIDCARDINFO = 8;

  private static final int LAYOUT_ACTIVITYEDITCLJSZINFO = 9;

  private static final int LAYOUT_ACTIVITYEDITCLNEW = 10;

  private static final int LAYOUT_ACTIVITYEDITCLXSZINFO = 11;

  private static final int LAYOUT_ACTIVITYEDITCLYSZINFO = 12;

  private static final int LAYOUT_ACTIVITYEDITCLZGZINFO = 13;

  private static final int LAYOUT_ACTIVITYENTERPRISE = 14;

  private static final int LAYOUT_ACTIVITYFP = 15;

  private static final int LAYOUT_ACTIVITYHYDETAIL = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMORECLINFO = 18;

  private static final int LAYOUT_ACTIVITYPERSON = 19;

  private static final int LAYOUT_ACTIVITYSJ = 20;

  private static final int LAYOUT_ACTIVITYSY = 21;

  private static final int LAYOUT_ACTIVITYTXRECORD = 22;

  private static final int LAYOUT_ACTIVITYUSERINFO = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  private static final int LAYOUT_ACTIVITYYDDETAIL = 25;

  private static final int LAYOUT_ACTIVITYYDEVALUATE = 26;

  private static final int LAYOUT_ACTIVITYYDPROCESS = 27;

  private static final int LAYOUT_ACTIVITYYDREUPLOAD = 28;

  private static final int LAYOUT_ACTIVITYYDREUPLOADALL = 29;

  private static final int LAYOUT_ACTIVITYYL = 30;

  private static final int LAYOUT_ACTIVITYYLDETAIL = 31;

  private static final int LAYOUT_ITEMCARD = 32;

  private static final int LAYOUT_ITEMCITY = 33;

  private static final int LAYOUT_ITEMCL = 34;

  private static final int LAYOUT_ITEMCONTRACT = 35;

  private static final int LAYOUT_ITEMFP = 36;

  private static final int LAYOUT_ITEMFPCOMPLETE = 37;

  private static final int LAYOUT_ITEMFPPROCEED = 38;

  private static final int LAYOUT_ITEMHY = 39;

  private static final int LAYOUT_ITEMHYHW = 40;

  private static final int LAYOUT_ITEMIMG = 41;

  private static final int LAYOUT_ITEMPJ = 42;

  private static final int LAYOUT_ITEMPZ = 43;

  private static final int LAYOUT_ITEMRECORD = 44;

  private static final int LAYOUT_ITEMTS = 45;

  private static final int LAYOUT_ITEMYDCOMPLETE = 46;

  private static final int LAYOUT_ITEMYDHW = 47;

  private static final int LAYOUT_ITEMYDPROCEED = 48;

  private static final int LAYOUT_ITEMYL = 49;

  /**
   * Highest local id; it equals the number of layouts this mapper handles, and the capacity of the
   * lookup table below is sized to match it.
   */
  private static final int LAYOUT_MINEFRAGMENT = 50;

  /**
   * Keys are R.layout resource ids, which are large values fixed at build time. Values are the
   * small local ids above. The initial capacity of 50 equals the number of put calls in the static
   * block, so filling the table does not need to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put pairs one layout resource with its constant. A layout that is left out here still
    // exists as a resource, but get would return 0 for it and getDataBinder would quietly return
    // null instead of a binding. A put with the wrong constant would send it to another layout's
    // case, where the tag check throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cl, LAYOUT_ACTIVITYADDCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cl_new, LAYOUT_ACTIVITYADDCLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_tel, LAYOUT_ACTIVITYCHANGETEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_cl_business_info, LAYOUT_ACTIVITYEDITCLBUSINESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_cl_id_card_info, LAYOUT_ACTIVITYEDITCLIDCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_cl_jsz_info, LAYOUT_ACTIVITYEDITCLJSZINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_cl_new, LAYOUT_ACTIVITYEDITCLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_cl_xsz_info, LAYOUT_ACTIVITYEDITCLXSZINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_cl_ysz_info, LAYOUT_ACTIVITYEDITCLYSZINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_cl_zgz_info, LAYOUT_ACTIVITYEDITCLZGZINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise, LAYOUT_ACTIVITYENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fp, LAYOUT_ACTIVITYFP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_detail, LAYOUT_ACTIVITYHYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_cl_info, LAYOUT_ACTIVITYMORECLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sj, LAYOUT_ACTIVITYSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sy, LAYOUT_ACTIVITYSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tx_record, LAYOUT_ACTIVITYTXRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yd_detail, LAYOUT_ACTIVITYYDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yd_evaluate, LAYOUT_ACTIVITYYDEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yd_process, LAYOUT_ACTIVITYYDPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yd_reupload, LAYOUT_ACTIVITYYDREUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yd_reupload_all, LAYOUT_ACTIVITYYDREUPLOADALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yl, LAYOUT_ACTIVITYYL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yl_detail, LAYOUT_ACTIVITYYLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cl, LAYOUT_ITEMCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract, LAYOUT_ITEMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fp, LAYOUT_ITEMFP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fp_complete, LAYOUT_ITEMFPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fp_proceed, LAYOUT_ITEMFPPROCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hy, LAYOUT_ITEMHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hy_hw, LAYOUT_ITEMHYHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pj, LAYOUT_ITEMPJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pz, LAYOUT_ITEMPZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ts, LAYOUT_ITEMTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yd_complete, LAYOUT_ITEMYDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yd_hw, LAYOUT_ITEMYDHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yd_proceed, LAYOUT_ITEMYDPROCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yl, LAYOUT_ITEMYL);
    // Last entry. There are exactly 50 puts with distinct constants, so every case in the switch
    // below can be reached from some layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
  }

  /**
   * Trace: with layoutId equal to R.layout.activity_login, the table gives 17. That is
   * LAYOUT_ACTIVITYLOGIN, so the tag must equal "layout/activity_login_0", and a new
   * ActivityLoginBindingImpl is built around the view. Each call constructs a fresh binding object
   * and nothing is cached, so binding the same view twice yields two objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or 0, is not in the table and comes back as 0. That skips
    // all checks and reaches the null return, which tells the caller this mapper does not handle
    // the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids get here, and each of 1 to 50 has a case that either returns or throws. So
    // for a known layout, control never falls through the switch.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag is reported the same way for
      // every layout.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this throws a plain
      // RuntimeException rather than returning null. A null return would be taken to mean "not my
      // layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with one fixed string, build that
        // layout's binding on a match, otherwise throw. The only difference from case to case is
        // the layout name and the binding class.
        case  LAYOUT_ACTIVITYABOUTAPP: {
          // equals is called on the literal, so a tag of any Object type, including a non-String,
          // just fails the comparison instead of raising a ClassCastException. The trailing "_0"
          // has to match exactly, so a tag with any other suffix is rejected by the throw below.
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          // A known layout with an unexpected tag means the view was not inflated from the layout
          // named by layoutId, or its tag was overwritten afterwards. The message includes the tag
          // it received so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCARD: {
          if ("layout/activity_add_card_0".equals(tag)) {
            return new ActivityAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCL: {
          if ("layout/activity_add_cl_0".equals(tag)) {
            return new ActivityAddClBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_cl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCLNEW: {
          if ("layout/activity_add_cl_new_0".equals(tag)) {
            return new ActivityAddClNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_cl_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGETEL: {
          if ("layout/activity_change_tel_0".equals(tag)) {
            return new ActivityChangeTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACT: {
          if ("layout/activity_contract_0".equals(tag)) {
            return new ActivityContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCLBUSINESSINFO: {
          if ("layout/activity_edit_cl_business_info_0".equals(tag)) {
            return new ActivityEditClBusinessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_cl_business_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCLIDCARDINFO: {
          if ("layout/activity_edit_cl_id_card_info_0".equals(tag)) {
            return new ActivityEditClIdCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_cl_id_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCLJSZINFO: {
          if ("layout/activity_edit_cl_jsz_info_0".equals(tag)) {
            return new ActivityEditClJszInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_cl_jsz_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCLNEW: {
          if ("layout/activity_edit_cl_new_0".equals(tag)) {
            return new ActivityEditClNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_cl_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCLXSZINFO: {
          if ("layout/activity_edit_cl_xsz_info_0".equals(tag)) {
            return new ActivityEditClXszInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_cl_xsz_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCLYSZINFO: {
          if ("layout/activity_edit_cl_ysz_info_0".equals(tag)) {
            return new ActivityEditClYszInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_cl_ysz_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCLZGZINFO: {
          if ("layout/activity_edit_cl_zgz_info_0".equals(tag)) {
            return new ActivityEditClZgzInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_cl_zgz_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISE: {
          if ("layout/activity_enterprise_0".equals(tag)) {
            return new ActivityEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFP: {
          if ("layout/activity_fp_0".equals(tag)) {
            return new ActivityFpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHYDETAIL: {
          if ("layout/activity_hy_detail_0".equals(tag)) {
            return new ActivityHyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORECLINFO: {
          if ("layout/activity_more_cl_info_0".equals(tag)) {
            return new ActivityMoreClInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_cl_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSON: {
          if ("layout/activity_person_0".equals(tag)) {
            return new ActivityPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSJ: {
          if ("layout/activity_sj_0".equals(tag)) {
            return new ActivitySjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSY: {
          if ("layout/activity_sy_0".equals(tag)) {
            return new ActivitySyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTXRECORD: {
          if ("layout/activity_tx_record_0".equals(tag)) {
            return new ActivityTxRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tx_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDDETAIL: {
          if ("layout/activity_yd_detail_0".equals(tag)) {
            return new ActivityYdDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yd_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDEVALUATE: {
          if ("layout/activity_yd_evaluate_0".equals(tag)) {
            return new ActivityYdEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yd_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDPROCESS: {
          if ("layout/activity_yd_process_0".equals(tag)) {
            return new ActivityYdProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yd_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDREUPLOAD: {
          if ("layout/activity_yd_reupload_0".equals(tag)) {
            return new ActivityYdReuploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yd_reupload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDREUPLOADALL: {
          if ("layout/activity_yd_reupload_all_0".equals(tag)) {
            return new ActivityYdReuploadAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yd_reupload_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYL: {
          if ("layout/activity_yl_0".equals(tag)) {
            return new ActivityYlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYLDETAIL: {
          if ("layout/activity_yl_detail_0".equals(tag)) {
            return new ActivityYlDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yl_detail is invalid. Received: " + tag);
        }
        // The item layouts, local ids 32 to 49, follow the same check-then-construct pattern as
        // the screen layouts above. The class being built and the tag being checked must both name
        // the same layout as the case label.
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCL: {
          if ("layout/item_cl_0".equals(tag)) {
            return new ItemClBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACT: {
          if ("layout/item_contract_0".equals(tag)) {
            return new ItemContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFP: {
          if ("layout/item_fp_0".equals(tag)) {
            return new ItemFpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFPCOMPLETE: {
          if ("layout/item_fp_complete_0".equals(tag)) {
            return new ItemFpCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fp_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFPPROCEED: {
          if ("layout/item_fp_proceed_0".equals(tag)) {
            return new ItemFpProceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fp_proceed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHY: {
          if ("layout/item_hy_0".equals(tag)) {
            return new ItemHyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHYHW: {
          if ("layout/item_hy_hw_0".equals(tag)) {
            return new ItemHyHwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hy_hw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPJ: {
          if ("layout/item_pj_0".equals(tag)) {
            return new ItemPjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPZ: {
          if ("layout/item_pz_0".equals(tag)) {
            return new ItemPzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTS: {
          if ("layout/item_ts_0".equals(tag)) {
            return new ItemTsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYDCOMPLETE: {
          if ("layout/item_yd_complete_0".equals(tag)) {
            return new ItemYdCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yd_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYDHW: {
          if ("layout/item_yd_hw_0".equals(tag)) {
            return new ItemYdHwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yd_hw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYDPROCEED: {
          if ("layout/item_yd_proceed_0".equals(tag)) {
            return new ItemYdProceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yd_proceed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYL: {
          if ("layout/item_yl_0".equals(tag)) {
            return new ItemYlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yl is invalid. Received: " + tag);
        }
        // Last case, id 50. Its tag string must stay identical to the mine_fragment key in
        // InnerLayoutIdLookup, or getLayoutId and this check would disagree about the same view.
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id this mapper does not know.
    return null;
  }

  /**
   * This overload takes several root views. A null or empty array returns null at once. For a
   * known layout it only checks that the first view has a tag, throwing if it does not, and then
   * returns null, because no layout here has a case that builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The layoutId lookup works the same way as in the single-view overload: 0 means the layout
    // belongs to some other mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, whether the layout is known or not.
    return null;
  }

  /**
   * Inverse of the tag check. Given a tag string such as "layout/item_img_0", it returns
   * R.layout.item_img. A null tag returns 0 before the map is touched. An unknown tag also returns
   * 0, the same value SparseIntArray uses for "missing".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested static class, so its HashMap is filled only the first time
    // this line runs, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing the Integer, which would throw for a tag that is
    // not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable number, for example 18 gives "user" and 0
   * gives "_all". A number outside 0 to 24 is not in the SparseArray, and get then returns null,
   * which is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two new mapper instances on every call, with nothing cached between
   * calls. The capacity of 2 matches the two adds. The list is mutable and owned by the caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library, listed first, followed by the
    // one from the com.chad.library package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names. As a nested static class it is initialized on the first
   * call to convertBrIdToString, not earlier.
   */
  private static class InnerBrLookup {
    /**
     * Holds 25 entries, keys 0 to 24 with none missing, matching the capacity passed here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(1, "HyDetailGoodList");
      // Key 0 is put after key 1. The order of puts does not matter, because SparseArray keeps its
      // keys sorted no matter the insertion order.
      sKeys.put(0, "_all");
      sKeys.put(2, "card");
      sKeys.put(3, "cl");
      sKeys.put(4, "detail");
      sKeys.put(5, "fpDty");
      sKeys.put(6, "fpYwc");
      sKeys.put(7, "hw");
      sKeys.put(8, "hwInfo");
      sKeys.put(9, "hy");
      sKeys.put(10, "id");
      sKeys.put(11, "img");
      sKeys.put(12, "model");
      sKeys.put(13, "pj");
      sKeys.put(14, "pz");
      sKeys.put(15, "record");
      sKeys.put(16, "sy");
      sKeys.put(17, "ts");
      sKeys.put(18, "user");
      sKeys.put(19, "userInfo");
      sKeys.put(20, "xsz");
      sKeys.put(21, "yd");
      sKeys.put(22, "ydJxz");
      sKeys.put(23, "ydYwc");
      sKeys.put(24, "yl");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Its keys are the same literal strings
   * the switch in getDataBinder compares against, so a tag accepted there resolves to the matching
   * resource id here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 50 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. The capacity equals the
     * number of puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the R.layout id of
      // that same layout. For example, "layout/activity_about_app_0" maps to
      // R.layout.activity_about_app, which the first table in turn maps to local id 1.
      sKeys.put("layout/activity_about_app_0", com.tt.xthy.R.layout.activity_about_app);
      sKeys.put("layout/activity_add_card_0", com.tt.xthy.R.layout.activity_add_card);
      sKeys.put("layout/activity_add_cl_0", com.tt.xthy.R.layout.activity_add_cl);
      sKeys.put("layout/activity_add_cl_new_0", com.tt.xthy.R.layout.activity_add_cl_new);
      sKeys.put("layout/activity_change_tel_0", com.tt.xthy.R.layout.activity_change_tel);
      sKeys.put("layout/activity_contract_0", com.tt.xthy.R.layout.activity_contract);
      sKeys.put("layout/activity_edit_cl_business_info_0", com.tt.xthy.R.layout.activity_edit_cl_business_info);
      sKeys.put("layout/activity_edit_cl_id_card_info_0", com.tt.xthy.R.layout.activity_edit_cl_id_card_info);
      sKeys.put("layout/activity_edit_cl_jsz_info_0", com.tt.xthy.R.layout.activity_edit_cl_jsz_info);
      sKeys.put("layout/activity_edit_cl_new_0", com.tt.xthy.R.layout.activity_edit_cl_new);
      sKeys.put("layout/activity_edit_cl_xsz_info_0", com.tt.xthy.R.layout.activity_edit_cl_xsz_info);
      sKeys.put("layout/activity_edit_cl_ysz_info_0", com.tt.xthy.R.layout.activity_edit_cl_ysz_info);
      sKeys.put("layout/activity_edit_cl_zgz_info_0", com.tt.xthy.R.layout.activity_edit_cl_zgz_info);
      sKeys.put("layout/activity_enterprise_0", com.tt.xthy.R.layout.activity_enterprise);
      sKeys.put("layout/activity_fp_0", com.tt.xthy.R.layout.activity_fp);
      sKeys.put("layout/activity_hy_detail_0", com.tt.xthy.R.layout.activity_hy_detail);
      sKeys.put("layout/activity_login_0", com.tt.xthy.R.layout.activity_login);
      sKeys.put("layout/activity_more_cl_info_0", com.tt.xthy.R.layout.activity_more_cl_info);
      sKeys.put("layout/activity_person_0", com.tt.xthy.R.layout.activity_person);
      sKeys.put("layout/activity_sj_0", com.tt.xthy.R.layout.activity_sj);
      sKeys.put("layout/activity_sy_0", com.tt.xthy.R.layout.activity_sy);
      sKeys.put("layout/activity_tx_record_0", com.tt.xthy.R.layout.activity_tx_record);
      sKeys.put("layout/activity_user_info_0", com.tt.xthy.R.layout.activity_user_info);
      sKeys.put("layout/activity_webview_0", com.tt.xthy.R.layout.activity_webview);
      sKeys.put("layout/activity_yd_detail_0", com.tt.xthy.R.layout.activity_yd_detail);
      sKeys.put("layout/activity_yd_evaluate_0", com.tt.xthy.R.layout.activity_yd_evaluate);
      sKeys.put("layout/activity_yd_process_0", com.tt.xthy.R.layout.activity_yd_process);
      sKeys.put("layout/activity_yd_reupload_0", com.tt.xthy.R.layout.activity_yd_reupload);
      sKeys.put("layout/activity_yd_reupload_all_0", com.tt.xthy.R.layout.activity_yd_reupload_all);
      sKeys.put("layout/activity_yl_0", com.tt.xthy.R.layout.activity_yl);
      sKeys.put("layout/activity_yl_detail_0", com.tt.xthy.R.layout.activity_yl_detail);
      sKeys.put("layout/item_card_0", com.tt.xthy.R.layout.item_card);
      sKeys.put("layout/item_city_0", com.tt.xthy.R.layout.item_city);
      sKeys.put("layout/item_cl_0", com.tt.xthy.R.layout.item_cl);
      sKeys.put("layout/item_contract_0", com.tt.xthy.R.layout.item_contract);
      sKeys.put("layout/item_fp_0", com.tt.xthy.R.layout.item_fp);
      sKeys.put("layout/item_fp_complete_0", com.tt.xthy.R.layout.item_fp_complete);
      sKeys.put("layout/item_fp_proceed_0", com.tt.xthy.R.layout.item_fp_proceed);
      sKeys.put("layout/item_hy_0", com.tt.xthy.R.layout.item_hy);
      sKeys.put("layout/item_hy_hw_0", com.tt.xthy.R.layout.item_hy_hw);
      sKeys.put("layout/item_img_0", com.tt.xthy.R.layout.item_img);
      sKeys.put("layout/item_pj_0", com.tt.xthy.R.layout.item_pj);
      sKeys.put("layout/item_pz_0", com.tt.xthy.R.layout.item_pz);
      sKeys.put("layout/item_record_0", com.tt.xthy.R.layout.item_record);
      sKeys.put("layout/item_ts_0", com.tt.xthy.R.layout.item_ts);
      sKeys.put("layout/item_yd_complete_0", com.tt.xthy.R.layout.item_yd_complete);
      sKeys.put("layout/item_yd_hw_0", com.tt.xthy.R.layout.item_yd_hw);
      sKeys.put("layout/item_yd_proceed_0", com.tt.xthy.R.layout.item_yd_proceed);
      sKeys.put("layout/item_yl_0", com.tt.xthy.R.layout.item_yl);
      // Last entry. Every key here is distinct, so no put replaces an earlier one, and the map
      // ends with exactly 50 entries.
      sKeys.put("layout/mine_fragment_0", com.tt.xthy.R.layout.mine_fragment);
    }
  }
}
