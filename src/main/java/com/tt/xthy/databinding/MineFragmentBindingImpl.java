/*
 * Fills the mine_fragment layout from a UserInfo value: setUserInfo stores it and marks it dirty.
 * executeBindings then walks userInfo.data.list with a null check at each level, turns the counts
 * into strings, picks a binding label and a tag background, and writes eight views. Construction
 * maps 56 view slots from the root, keeps the root and three bound text views that the base class
 * has no field for, clears tags on the bound views and calls invalidateAll, so a first pass runs
 * with no data. The only state is one long of dirty bits, read and written under
 * synchronized(this).
 */
package com.tt.xthy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    /**
     * There are no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 55 hold views without expressions, keyed here by id. Slots 0 to 7 are the root,
     * tvName (1), tvTel (2), tvTag (3), the three local text views (4 to 6) and tvQyTag (7), as
     * the constructor's casts show.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crl_photo, 8);
        sViewsWithIds.put(R.id.cons_photo, 9);
        sViewsWithIds.put(R.id.tv_company_info, 10);
        sViewsWithIds.put(R.id.tv_see_company, 11);
        sViewsWithIds.put(R.id.ic_right, 12);
        sViewsWithIds.put(R.id.lin_yd, 13);
        sViewsWithIds.put(R.id.lin_sy, 14);
        sViewsWithIds.put(R.id.lin_cl, 15);
        sViewsWithIds.put(R.id.cons_qy, 16);
        sViewsWithIds.put(R.id.iv_qy, 17);
        sViewsWithIds.put(R.id.iv_qy_right, 18);
        sViewsWithIds.put(R.id.cons_xtpt, 19);
        sViewsWithIds.put(R.id.iv_xtpt, 20);
        sViewsWithIds.put(R.id.cons_kj, 21);
        sViewsWithIds.put(R.id.iv_kj, 22);
        sViewsWithIds.put(R.id.cons_sj, 23);
        sViewsWithIds.put(R.id.iv_sj, 24);
        sViewsWithIds.put(R.id.line_mini, 25);
        sViewsWithIds.put(R.id.cons_open_mini, 26);
        sViewsWithIds.put(R.id.iv_open_mini, 27);
        sViewsWithIds.put(R.id.tv_open_mini, 28);
        sViewsWithIds.put(R.id.cons_cl, 29);
        sViewsWithIds.put(R.id.iv_cl, 30);
        sViewsWithIds.put(R.id.cons_yhk, 31);
        sViewsWithIds.put(R.id.iv_yhk, 32);
        sViewsWithIds.put(R.id.cons_fp, 33);
        sViewsWithIds.put(R.id.iv_fp, 34);
        sViewsWithIds.put(R.id.cons_contract, 35);
        sViewsWithIds.put(R.id.iv_contract, 36);
        sViewsWithIds.put(R.id.cons_yl, 37);
        sViewsWithIds.put(R.id.iv_yl, 38);
        sViewsWithIds.put(R.id.cons_sy, 39);
        sViewsWithIds.put(R.id.iv_sy, 40);
        sViewsWithIds.put(R.id.cons_sw, 41);
        sViewsWithIds.put(R.id.iv_sw, 42);
        sViewsWithIds.put(R.id.cons_pj, 43);
        sViewsWithIds.put(R.id.iv_pj, 44);
        sViewsWithIds.put(R.id.cons_ts, 45);
        sViewsWithIds.put(R.id.iv_ts, 46);
        sViewsWithIds.put(R.id.cons_kf, 47);
        sViewsWithIds.put(R.id.iv_kf, 48);
        sViewsWithIds.put(R.id.cons_xy, 49);
        sViewsWithIds.put(R.id.iv_xy, 50);
        sViewsWithIds.put(R.id.cons_ys, 51);
        sViewsWithIds.put(R.id.iv_ys, 52);
        sViewsWithIds.put(R.id.cons_about_app, 53);
        sViewsWithIds.put(R.id.iv_about_app, 54);
        sViewsWithIds.put(R.id.tv_about_app, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 4, 5 and 6 carry expressions but have no field in MineFragmentBinding, so they are
     * held here; they receive the waybill count, the money and the vehicle count, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 slots cover indices 0 to 55; the highest index is tv_about_app at 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow MineFragmentBinding's constructor order, so the first cast, slot
        // 53, becomes consAboutApp and slot 1 becomes tvName. The leading 0 means no observed
        // local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the eight views that carry expressions before setRootTag links the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        this.tvQyTag.setTag(null);
        this.tvTag.setTag(null);
        this.tvTel.setTag(null);
        setRootTag(root);
        // The first pass binds defaults: both counts show "0", the texts are null, tvQyTag gets
        // the first literal and tvTag gets the non-fail background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with flag 1, which forces a full pass under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, the same id setUserInfo notifies; other ids return false, so the
        // caller knows the variable was not set here.
        if (19 == variableId) {
            setUserInfo((com.tt.xthy.page.mine.main.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.tt.xthy.page.mine.main.entity.UserInfo UserInfo) {
        // The field is written outside the lock and only the flag bit is set under it; after that,
        // observers of id 19 are told and a rebind is scheduled.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setUserInfo during this pass leaves a new bit
            // that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter: when userInfo, its data or its list is null, the ints stay 0 and
        // the strings stay null, so enterprise counts as zero and auditstatus as not 163.
        boolean userInfoDataListEnterpriseIsZero = false;
        java.lang.String userInfoDataListState = null;
        com.tt.xthy.page.mine.main.entity.User userInfoData = null;
        java.lang.String stringValueOfUserInfoDataListWaybill = null;
        java.lang.String stringValueOfUserInfoDataListVehicle = null;
        int userInfoDataListAuditstatus = 0;
        java.lang.String userInfoDataListMoney = null;
        int userInfoDataListEnterprise = 0;
        boolean userInfoDataListAuditstatusIs163 = false;
        com.tt.xthy.page.mine.main.entity.UserDetail userInfoDataList = null;
        int userInfoDataListWaybill = 0;
        int userInfoDataListVehicle = 0;
        java.lang.String tvQyTagText = null;
        Drawable tvTagBackground = null;
        java.lang.String userInfoDataListName = null;
        java.lang.String userInfoDataListPhone = null;

        com.tt.xthy.page.mine.main.entity.UserInfo userInfo = mUserInfo;

        if ((dirtyFlags & 0x3L) != 0) {




                // Each level is read only when the level above is non-null, so a missing link
                // leaves everything below it at its default instead of throwing.
                if (userInfo != null) {
                    // read userInfo.data
                    userInfoData = userInfo.getData();
                }


                if (userInfoData != null) {
                    // read userInfo.data.list
                    userInfoDataList = userInfoData.getList();
                }


                if (userInfoDataList != null) {
                    // read userInfo.data.list.enterprise
                    userInfoDataListEnterprise = userInfoDataList.getEnterprise();
                    // read userInfo.data.list.vehicle
                    userInfoDataListVehicle = userInfoDataList.getVehicle();
                    // read userInfo.data.list.state
                    userInfoDataListState = userInfoDataList.getState();
                    // read userInfo.data.list.name
                    userInfoDataListName = userInfoDataList.getName();
                    // read userInfo.data.list.auditstatus
                    userInfoDataListAuditstatus = userInfoDataList.getAuditstatus();
                    // read userInfo.data.list.phone
                    userInfoDataListPhone = userInfoDataList.getPhone();
                    // read userInfo.data.list.waybill
                    userInfoDataListWaybill = userInfoDataList.getWaybill();
                    // read userInfo.data.list.money
                    userInfoDataListMoney = userInfoDataList.getMoney();
                }


                // read userInfo.data.list.enterprise == 0
                userInfoDataListEnterpriseIsZero = (userInfoDataListEnterprise == 0);
                // read Integer.toString(userInfo.data.list.vehicle)
                stringValueOfUserInfoDataListVehicle = java.lang.Integer.toString(userInfoDataListVehicle);
                // read userInfo.data.list.auditstatus == 163
                userInfoDataListAuditstatusIs163 = (userInfoDataListAuditstatus == 163);
                // read Integer.toString(userInfo.data.list.waybill)
                stringValueOfUserInfoDataListWaybill = java.lang.Integer.toString(userInfoDataListWaybill);
            // Bits 2 to 5 record which branch each condition takes, per the flag mapping at the
            // end; they are set on the local copy only, after mDirtyFlags has already been
            // cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoDataListEnterpriseIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoDataListAuditstatusIs163) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // An enterprise value of 0 selects the first literal; any other value, such as 5,
                // selects the second.
                tvQyTagText = userInfoDataListEnterpriseIsZero ? "\u672a\u7ed1\u5b9a" : "\u5df2\u7ed1\u5b9a";
                // AppCompatResources resolves the drawable with tvTag's context. An auditstatus of
                // 163 selects shpae_mine_tag_fail; any other value, including the default 0,
                // selects shpae_mine_tag.
                tvTagBackground = AppCompatResources.getDrawable(this.tvTag.getContext(),
                        userInfoDataListAuditstatusIs163 ? R.drawable.shpae_mine_tag_fail : R.drawable.shpae_mine_tag);
        }
        // Views are written only when flag 0 or flag 1 was set, matching the mask that computed
        // the values.
        if ((dirtyFlags & 0x3L) != 0) {

            // Integer.toString gives, for example, "12" for 12 waybills.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfUserInfoDataListWaybill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userInfoDataListMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfUserInfoDataListVehicle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userInfoDataListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQyTag, tvQyTagText);
            // Both the background and the text go to tvTag: the background reflects auditstatus,
            // and the text is the list's state string.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTag, tvTagBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, userInfoDataListState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, userInfoDataListPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): userInfo.data.list.enterprise == 0 is false
        flag 3 (0x8L): userInfo.data.list.enterprise == 0 is true
        flag 4 (0x10L): userInfo.data.list.auditstatus == 163 is false
        flag 5 (0x20L): userInfo.data.list.auditstatus == 163 is true
    flag mapping end*/
}
