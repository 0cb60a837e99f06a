/*
 * Concrete binding for activity_change_tel that keeps edPhone and edNote two-way bound to the
 * model's phone and yzm LiveData, and sends two clicks to the model. Each change sets a bit in
 * mDirtyFlags under this object's lock and then asks for a rebind. executeBindings copies and
 * clears the bits, rereads only the LiveData whose bits are set, registers observers again and
 * writes the values into the views. Text the user types goes back through the two inverse
 * listeners into setValue. Clicks on tvGet and btnLogin reach _internalCallbackOnClick as ids 1
 * and 2.
 */
package com.tt.xthy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tt.xthy.R;

public class ActivityChangeTelBindingImpl extends ActivityChangeTelBinding implements com.tt.xthy.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views without binding expressions in slots 5 to 10 of the bindings array. Slots 0
        // to 4 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_phone, 6);
        sViewsWithIds.put(R.id.v_phone_line, 7);
        sViewsWithIds.put(R.id.iv_note, 8);
        sViewsWithIds.put(R.id.iv_note_line, 9);
        sViewsWithIds.put(R.id.iv_note_line_hor, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityChangeTelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangeTelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Two local fields: slot 0 observes model.yzm and slot 1 observes model.phone, matching
        // the indices in updateLiveDataRegistration and onFieldChange. Slot 1 is edPhone and slot
        // 2 is edNote.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags mapBindings used to find these views once they are stored in fields.
        this.btnLogin.setTag(null);
        this.edNote.setTag(null);
        this.edPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tt.xthy.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tt.xthy.generated.callback.OnClickListener(this, 2);
        // Ends construction with a full invalidation, so the first executeBindings attaches the
        // click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with bit 0x8 alone.
                // Because 0x8 & 0xd and 0x8 & 0xe are both nonzero, a full invalidation also
                // rereads both LiveData values.
                mDirtyFlags = 0x8L;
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
        // 12 is the variable id for model; setModel passes the same id to notifyPropertyChanged.
        // Any other id returns false and nothing is stored.
        if (12 == variableId) {
            setModel((com.tt.xthy.page.mine.person.model.ChangeTelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tt.xthy.page.mine.person.model.ChangeTelViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model, even null, rereads both fields
            // and moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration. Returning false for
        // any other slot means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelYzm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelYzm(androidx.lifecycle.MutableLiveData<java.lang.String> ModelYzm, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting 0x1 and returning true has
        // the base class schedule a rebind that refreshes only edNote.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelYzm = null;
        com.tt.xthy.page.mine.person.model.ChangeTelViewModel model = mModel;
        java.lang.String ModelYzmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone = null;
        java.lang.String ModelPhoneGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers 0x1 (yzm), 0x4 (model) and 0x8 (full). A phone-only change sets 0x2,
            // and 0x2 & 0xd = 0, so edNote is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.yzm
                        ModelYzm = model.getYzm();
                    }
                    // Runs even when ModelYzm is null, so the observer on a LiveData from an
                    // earlier model is dropped.
                    updateLiveDataRegistration(0, ModelYzm);


                    if (ModelYzm != null) {
                        // read model.yzm.getValue()
                        ModelYzmGetValue = ModelYzm.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.phone
                        ModelPhone = model.getPhone();
                    }
                    updateLiveDataRegistration(1, ModelPhone);


                    if (ModelPhone != null) {
                        // read model.phone.getValue()
                        ModelPhoneGetValue = ModelPhone.getValue();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full invalidation, not on every value
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback2);
            // Only the InverseBindingListener slot is filled, so each edit to edNote calls
            // edNoteandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            this.tvGet.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets null when the model or its yzm LiveData is null. The adapter leaves the text
            // alone when the contents already match, which stops a write-back from the inverse
            // listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNote, ModelYzmGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, ModelPhoneGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.tt.xthy.page.mine.person.model.ChangeTelViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model was read once into a local variable. With a null model either click does
        // nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.changePassword();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.sms();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edNote's current text into model.yzm with setValue. It does nothing if the model
        // or its yzm LiveData is null. That setValue sets bit 0x1 through onChangeModelYzm, and
        // the rebind that follows finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of model.yzm.getValue()
            //         is model.yzm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNote);
            // localize variables for thread safety
            // model
            com.tt.xthy.page.mine.person.model.ChangeTelViewModel model = mModel;
            // model.yzm != null
            boolean modelYzmJavaLangObjectNull = false;
            // model.yzm
            androidx.lifecycle.MutableLiveData<java.lang.String> modelYzm = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelYzm = model.getYzm();

                modelYzmJavaLangObjectNull = (modelYzm) != (null);
                if (modelYzmJavaLangObjectNull) {



                    modelYzm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way for edPhone and model.phone. The change comes back as bit 0x2 through
     * onChangeModelPhone.
     */
    private androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.getValue()
            //         is model.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            // localize variables for thread safety
            // model
            com.tt.xthy.page.mine.person.model.ChangeTelViewModel model = mModel;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {



                    modelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.yzm
        flag 1 (0x2L): model.phone
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
