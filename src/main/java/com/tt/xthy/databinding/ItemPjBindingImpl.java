/*
 * Concrete binding for the Pj item that turns one Pj into four lines of text: two address fields
 * joined by a dash, a goods line with quantity and unit, and two evaluate strings. setPj and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, reads the Pj's fields once, builds the strings and writes them to the
 * four private info TextViews. The constructor maps eighteen views, hands the stars and content
 * views to the base class and keeps the four info views, then invalidates so the first pass writes
 * all four texts.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tt.xthy.R;
import com.tt.xthy.page.mine.ts.entity.Enscore;
import com.tt.xthy.page.mine.ts.entity.Pj;

public class ItemPjBindingImpl extends ItemPjBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are not listed here; they hold the root and the four info views, which the
        // constructor reads separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.star_recv_1, 5);
        sViewsWithIds.put(R.id.star_recv_2, 6);
        sViewsWithIds.put(R.id.star_recv_3, 7);
        sViewsWithIds.put(R.id.star_recv_4, 8);
        sViewsWithIds.put(R.id.star_recv_5, 9);
        sViewsWithIds.put(R.id.tv_recv_content, 10);
        sViewsWithIds.put(R.id.tv_see, 11);
        sViewsWithIds.put(R.id.star_send_1, 12);
        sViewsWithIds.put(R.id.star_send_2, 13);
        sViewsWithIds.put(R.id.star_send_3, 14);
        sViewsWithIds.put(R.id.star_send_4, 15);
        sViewsWithIds.put(R.id.star_send_5, 16);
        sViewsWithIds.put(R.id.tv_send_content, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvInfo1;
    @NonNull
    private final TextView tvInfo2;
    @NonNull
    private final TextView tvInfo3;
    @NonNull
    private final TextView tvInfo4;

    public ItemPjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover the indices 0 through 17 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemPjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order is recv stars, send stars, then the three TextViews, so the
        // indices are not sequential: the send stars are 12 to 16, while tvRecvContent is 10,
        // tvSee is 11 and tvSendContent is 17.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfo1 = (TextView) bindings[1];
        this.tvInfo1.setTag(null);
        this.tvInfo2 = (TextView) bindings[2];
        this.tvInfo2.setTag(null);
        this.tvInfo3 = (TextView) bindings[3];
        this.tvInfo3.setTag(null);
        this.tvInfo4 = (TextView) bindings[4];
        this.tvInfo4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, which forces all four texts to
                // be rewritten even if no Pj was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (13 == variableId) {
            setPj((Pj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPj(@Nullable Pj Pj) {
        this.mPj = Pj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setPj that arrives during
            // this pass sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pj pj = mPj;
        java.lang.String pjUsscoreEvaluate = null;
        java.lang.String pjGoodsName = null;
        java.lang.String pjQuantity = null;
        java.lang.String usscoreText = null;
        java.lang.String pjEnscoreEvaluate = null;
        java.lang.String enscoreText = null;
        java.lang.String pjNerAddress = null;
        Enscore pjEnscore = null;
        java.lang.String pjUnit = null;
        Enscore pjUsscore = null;
        java.lang.String goodsText = null;
        java.lang.String addressText = null;
        java.lang.String pjNeeAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Pj every field stays null: goodsText becomes just the two fixed
                // characters, addressText becomes "null-null" through string concatenation, and
                // both evaluate texts are null. Example: goodsName A, quantity 3 and unit kg give
                // A, the first fixed character, 3kg, then the second fixed character; in goodsText
                // only, a null part becomes empty.
                if (pj != null) {
                    // read pj.usscore
                    pjUsscore = pj.getUsscore();
                    // read pj.ner_address
                    pjNerAddress = pj.getNer_address();
                    // read pj.goodsName
                    pjGoodsName = pj.getGoodsName();
                    // read pj.unit
                    pjUnit = pj.getUnit();
                    // read pj.quantity
                    pjQuantity = pj.getQuantity();
                    // read pj.enscore
                    pjEnscore = pj.getEnscore();
                    // read pj.nee_address
                    pjNeeAddress = pj.getNee_address();
                }
                // usscore and enscore are checked separately, because either one can be null on a
                // non-null Pj.
                if (pjUsscore != null) {
                    // read pj.usscore.evaluate
                    pjUsscoreEvaluate = pjUsscore.getEvaluate();
                }

                    // read pj.goodsName + "\u3010" + pj.quantity + pj.unit + "\u3011"
                    goodsText = ((((pjGoodsName == null ? "" : pjGoodsName) + ("\u3010")) + (pjQuantity == null ? "" : pjQuantity)) + (pjUnit == null ? "" : pjUnit)) + ("\u3011");
                    // read pj.nee_address + "-" + pj.ner_address
                    addressText = (((pjNeeAddress) + ("-")) + (pjNerAddress));

                    // read pj.usscore.evaluate
                    usscoreText = (pjUsscoreEvaluate);

                // The enscore evaluate text goes to tvInfo3, and the usscore evaluate text goes to
                // tvInfo4.
                if (pjEnscore != null) {
                    // read pj.enscore.evaluate
                    pjEnscoreEvaluate = pjEnscore.getEvaluate();
                }

                    // read pj.enscore.evaluate
                    enscoreText = (pjEnscoreEvaluate);

        }
        // This uses the same 0x3 test as above, so the texts are written exactly when the strings
        // were just computed; otherwise the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo1, addressText);
            TextViewBindingAdapter.setText(this.tvInfo2, goodsText);
            TextViewBindingAdapter.setText(this.tvInfo3, enscoreText);
            TextViewBindingAdapter.setText(this.tvInfo4, usscoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pj
        flag 1 (0x2L): null
    flag mapping end*/
}
