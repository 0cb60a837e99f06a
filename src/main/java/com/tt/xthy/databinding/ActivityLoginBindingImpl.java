/*
 * Connects the activity_login views to a LoginViewModel in both directions: the yzm, phone and
 * agreement LiveData values are pushed into the two EditTexts and the CheckBox, and user edits to
 * those views are written back through InverseBindingListeners. Every change is recorded as a bit
 * in mDirtyFlags, set by invalidateAll, setModel and LiveData callbacks arriving through
 * onFieldChange. executeBindings then takes and clears the bits under the lock and touches only
 * the views whose bits are set. Clicks on tvGet and btnLogin go through two callback objects into
 * _internalCallbackOnClick, which calls sms() or login() on whatever model is current at click
 * time.
 */
package com.tt.xthy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.tt.xthy.R;
import com.tt.xthy.page.login.model.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.tt.xthy.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array filled by mapBindings; the slot numbers
        // must match the indexes the constructor casts, e.g. iv_bg goes to slot 6, which becomes
        // ivBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.iv_phone, 9);
        sViewsWithIds.put(R.id.v_phone_line, 10);
        sViewsWithIds.put(R.id.iv_note, 11);
        sViewsWithIds.put(R.id.iv_note_line, 12);
        sViewsWithIds.put(R.id.iv_note_line_hor, 13);
        sViewsWithIds.put(R.id.tv_agree, 14);
    }
    /**
     * The layout root, found at slot 0; the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The CheckBox at slot 5, bound two-way to model.agreement; it has no public field.
     */
    @NonNull
    private final android.widget.CheckBox mboundView5;

    // Two-way binding: write edited view values back into the model
    private InverseBindingListener edNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads edNote's current text and stores it in model.yzm; when the model or its yzm is
            // null the edit stays only in the view.
            String text = TextViewBindingAdapter.getTextString(edNote);
            LoginViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelYzm = model.getYzm();
                if (modelYzm != null) {
                    // The LiveData change comes back through onFieldChange and a rebind calls
                    // TextViewBindingAdapter.setText, which leaves the view alone when the text is
                    // unchanged, so the write does not loop.
                    modelYzm.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener edPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for edPhone, writing into model.phone.
            String text = TextViewBindingAdapter.getTextString(edPhone);
            LoginViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelPhone = model.getPhone();
                if (modelPhone != null) {
                    modelPhone.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the CheckBox, writing its checked state into model.agreement.
            boolean checked = mboundView5.isChecked();
            LoginViewModel model = mModel;
            if (model != null) {
                MutableLiveData<Boolean> modelAgreement = model.getAgreement();
                if (modelAgreement != null) {
                    modelAgreement.setValue(checked);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-element array, slots 0 to 14, using
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of tracked LiveData fields, local ids 0 yzm, 1 phone and 2 agreement,
        // the same ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clears the tags mapBindings used to locate bound views, freeing each view's tag.
        this.btnLogin.setTag(null);
        this.edNote.setTag(null);
        this.edPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGet.setTag(null);
        // Links this binding to the root view so DataBindingUtil can return it for that root.
        setRootTag(root);
        // listeners
        mCallback4 = new com.tt.xthy.generated.callback.OnClickListener(this, 2);
        // Source id 1 (mCallback3) is later attached to tvGet and id 2 (mCallback4) to btnLogin;
        // _internalCallbackOnClick switches on these ids.
        mCallback3 = new com.tt.xthy.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind; without it the views would show no model data and have no
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask checked in executeBindings (0x19, 0x1a, 0x1c), so
                // a full invalidate also re-reads all three values: 0x10 & 0x19 = 0x10, which is
                // non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be refreshed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the model variable, the same id sent with notifyPropertyChanged; any
        // other id returns false to say it was not handled here.
        if (12 == variableId) {
            setModel((com.tt.xthy.page.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tt.xthy.page.login.model.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three value masks, so a new model makes executeBindings re-read
            // yzm, phone and agreement and move the LiveData registrations to it.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its model property changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelYzm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelYzm(androidx.lifecycle.MutableLiveData<java.lang.String> ModelYzm, int fieldId) {
        // For LiveData the only fieldId reported is 0, meaning the value changed; this sets the
        // yzm bit so edNote is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        // Sets the phone bit so edPhone is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAgreement, int fieldId) {
        // Sets the agreement bit so the CheckBox is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes arriving during this pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelYzmGetValue = null;
        com.tt.xthy.page.login.model.LoginViewModel model = mModel;
        boolean modelAgreementGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAgreement = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        java.lang.String modelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelYzm = null;

        // 0x1f covers bits 0 to 4, so this block runs on any change at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is yzm (0x1), model (0x8) and listener setup (0x10); e.g. after setModel the
            // flags are 0x8, and 0x8 & 0x19 is non-zero, so yzm is read again.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.yzm
                        modelYzm = model.getYzm();
                    }
                    // Moves observation to the current yzm LiveData, or drops it when null, so
                    // values from a replaced model stop triggering rebinds.
                    updateLiveDataRegistration(0, modelYzm);
                    if (modelYzm != null) {
                        // read model.yzm.getValue()
                        modelYzmGetValue = modelYzm.getValue();
                    }
                }
            // 0x1a is phone (0x2), model and listener setup.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    updateLiveDataRegistration(1, modelPhone);
                    if (modelPhone != null) {
                        // read model.phone.getValue()
                        modelPhoneGetValue = modelPhone.getValue();
                    }
                }
            // 0x1c is agreement (0x4), model and listener setup; safeUnbox below turns a missing
            // model or null value into false, leaving the CheckBox unchecked.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.agreement
                        modelAgreement = model.getAgreement();
                    }
                    updateLiveDataRegistration(2, modelAgreement);
                    // read model.agreement.getValue()
                    modelAgreementGetValue = ViewDataBinding.safeUnbox(modelAgreement != null ? modelAgreement.getValue() : null);
                }
        }
        // Listeners are attached only on a full invalidate; they read mModel when they fire, so a
        // model change does not need them reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback4);
            // Only the inverse listener is passed, so edits write back to model.yzm and no other
            // text callback runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            // Attaches only the inverse listener, so toggling writes back to model.agreement.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            this.tvGet.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // All values are read before any view is touched; a null yzm value goes to setText as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNote, modelYzmGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, modelPhoneGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Unchecks the box when agreement is null or missing, per the unboxing above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, modelAgreementGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 comes from tvGet and calls sms(), source 2 from btnLogin and calls login();
        // with no model set the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tt.xthy.page.login.model.LoginViewModel model = mModel;
                if (model != null) {
                    model.sms();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tt.xthy.page.login.model.LoginViewModel model = mModel;
                if (model != null) {
                    model.login();
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and attached to btnLogin during listener setup.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Created once in the constructor and attached to tvGet during listener setup.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.yzm
        flag 1 (0x2L): model.phone
        flag 2 (0x4L): model.agreement
        flag 3 (0x8L): model
        flag 4 (0x10L): listener setup
    flag mapping end*/
}
