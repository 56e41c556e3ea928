/*
 * Binds a FormViewModel's nine LiveData fields to a form of five text inputs, a switch, a title,
 * three icons, a floating action button and an included progress layout, and turns three clicks
 * into view-model actions. Setters and LiveData change callbacks only record a bit in dirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits under the lock,
 * re-reads and re-registers each dirty LiveData, and pushes the values into the views.
 * Registration index i, onFieldChange case i and dirty bit 1 << i refer to the same field, and
 * save and delete are posted to the core thread.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.appcompat.content.res.AppCompatResources;

import org.linphone.LinphoneApplication;
import org.linphone.R;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import databinding.BindingUtils;
import form.FormViewModel;
import layouts.IncludedLayouts;
import livedata.LiveDataHelper;
import kotlin.text.StringsKt;
import app.sticky.ProgressBindingAdapter;

/**
 * Implements ClickCallbackHandler so the three ClickListener instances built with this in the
 * constructor route clicks back into _internalCallbackOnClick by source id.
 */
public final class PermissionsFragmentBindingImpl extends AccountFormBinding implements ClickCallbackHandler {

    /**
     * Holds 19 slots to match the 19-entry array that mapBindings fills in the first constructor.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Two-way inputs: each FormFieldListener gets this binding and an index from 0 to 5.
     * executeBindings attaches each one once, on a full rebind, to the input that displays the
     * same LiveData; for example, firstRequiredTextListener goes on thirdInput, which shows
     * firstRequiredText.
     */
    public final FormFieldListener firstRequiredTextListener = new FormFieldListener(this, 0);
    public final FormFieldListener passwordTextListener = new FormFieldListener(this, 1);
    public final FormFieldListener secondOptionalTextListener = new FormFieldListener(this, 2);
    public final FormFieldListener optionEnabledListener = new FormFieldListener(this, 3);
    public final FormFieldListener secondRequiredTextListener = new FormFieldListener(this, 4);
    public final FormFieldListener firstOptionalTextListener = new FormFieldListener(this, 5);

    // Bits 0-8: view model fields, 0x200: back listener, 0x400: view model, 0x800: full rebind.
    public long dirtyFlags = -1L;

    static {
        // Attaches the operation_in_progress layout inside the root (index 0) and maps its binding
        // to slot 12, which the constructor casts to ToggleBinding.
        sIncludes.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{12}, new int[]{2131558703});
        // Views found by id fill slots 13 to 18 of the mapped array; no field of this class reads
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissions_subtitle, 13);
        sViewsWithIds.put(R.id.grant_R_A_subtitle, 14);
        sViewsWithIds.put(R.id.grant_access_your_camera_subtitle, 15);
        sViewsWithIds.put(R.id.grant_r_c_subtitle, 16);
        sViewsWithIds.put(R.id.grant_p_n_subtitle, 17);
        sViewsWithIds.put(R.id.skip_hint_text, 18);
    }

    public final ToggleBinding toggleBinding;
    /**
     * The first ClickListener argument is the source id that _internalCallbackOnClick switches on:
     * 1 for skipClickHandler, 2 for backClickHandler and 3 for grantAllClickHandler. Which view
     * fires each handler is decided in executeBindings, not by these names.
     */
    public final ClickListener backClickHandler;
    public final ClickListener grantAllClickHandler;
    public final ClickListener skipClickHandler;

    public PermissionsFragmentBindingImpl(View view) {
        // Maps the inflated view tree into a 19-slot array, then hands it to the private
        // constructor, which casts each slot.
        this(view, BindingUtils.mapBindings(view, 19, sIncludes, sViewsWithIds));
    }

    private PermissionsFragmentBindingImpl(View view, Object[] objArr) {
        // Slots 1 to 11 go to the superclass as typed views; slot 0 is the root ConstraintLayout
        // and slot 12 the included binding, both handled below.
        super(null, view, (FloatingActionButton) objArr[11], (ImageView) objArr[1], (ImageView) objArr[3], (ImageView) objArr[8], (AppCompatEditText) objArr[4], (AppCompatEditText) objArr[7], (AppCompatEditText) objArr[9], (MaterialSwitch) objArr[10], (AppCompatEditText) objArr[5], (AppCompatTextView) objArr[2], (AppCompatEditText) objArr[6]);

        // Each mapped view's tag is reset to null after collection; setRootTag then tags the root
        // view.
        fabView.setTag(null);
        firstIconView.setTag(null);
        thirdIconView.setTag(null);
        secondIconView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);

        toggleBinding = (ToggleBinding) objArr[12];
        if (toggleBinding != null) {
            // Links the included binding back to this one as its containing binding.
            toggleBinding.containingBinding = this;
        }

        thirdInput.setTag(null);
        fourthInput.setTag(null);
        secondInput.setTag(null);
        enabledSwitch.setTag(null);
        firstInput.setTag(null);
        titleView.setTag(null);
        fifthInput.setTag(null);
        setRootTag(view);
        // listeners
        backClickHandler = new ClickListener(2, 0, this);
        grantAllClickHandler = new ClickListener(3, 0, this);
        skipClickHandler = new ClickListener(1, 0, this);

        // Runs last, once every field is assigned. It sets the full-rebind bit 0x800, so the first
        // executeBindings wires all listeners and reads every LiveData even while formModel is
        // still null.
        invalidateAll();
    }

    /**
     * Each of these nine handlers accepts only fieldId 0 and then ORs its bit under the same lock
     * that executeBindings uses; any other fieldId returns false and leaves dirtyFlags untouched.
     * The bit is 1 shifted by the registration index, so index 0 here gives 0x1.
     */
    private boolean onChangeFormModelSecondRequiredText(LiveData secondRequiredText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (PermissionsFragmentBindingImpl.this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeFormModelOperationInProgress(LiveData operationInProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (PermissionsFragmentBindingImpl.this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeFormModelShowPassword(LiveData showPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (PermissionsFragmentBindingImpl.this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeFormModelSecondOptionalText(LiveData secondOptionalText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (PermissionsFragmentBindingImpl.this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeFormModelFirstRequiredText(LiveData firstRequiredText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (PermissionsFragmentBindingImpl.this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeFormModelPasswordText(LiveData passwordText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (PermissionsFragmentBindingImpl.this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeFormModelFirstOptionalText(LiveData firstOptionalText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (PermissionsFragmentBindingImpl.this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeFormModelEditMode(LiveData editMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (PermissionsFragmentBindingImpl.this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeFormModelOptionEnabled(LiveData optionEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (PermissionsFragmentBindingImpl.this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 1 is skipClickHandler, set on thirdIconView, which is visible only in edit
            // mode; it posts formModel.delete() to the core thread.
            case 1:
                {
                    // localize variables for thread safety
                    // formModel
                    FormViewModel formModel = this.formModel;
                    // formModel != null
                    boolean formModelJavaLangObjectNull = false;

                    // A click before setFormModel, or after formModel is set to null, does
                    // nothing.
                    formModelJavaLangObjectNull = (formModel) != (null);
                    if (formModelJavaLangObjectNull) {
                        LinphoneApplication.coreContext.postOnCoreThread(() -> formModel.delete());
                    }
                    break;
                }
            // Source 2 is backClickHandler, set on secondIconView, the icon whose drawable follows
            // showPassword. It updates showPassword directly through LiveDataHelper.toggle,
            // without posting to the core thread, passing FALSE alongside the current value, which
            // may be null.
            case 2:
                {
                    // localize variables for thread safety
                    // formModel
                    FormViewModel formModel = this.formModel;
                    // formModel != null
                    boolean formModelJavaLangObjectNull = false;

                    formModelJavaLangObjectNull = (formModel) != (null);
                    if (formModelJavaLangObjectNull) {
                        LiveData showPassword = formModel.showPassword;
                        LiveDataHelper.toggle(showPassword.getValue(), Boolean.FALSE, showPassword);
                    }
                    break;
                }
            // Source 3 is grantAllClickHandler, set on fabView, and it validates then saves. All
            // values are read and trimmed on the clicking thread, so the posted lambda gets the
            // text as it was at click time.
            case 3:
                {
                    // localize variables for thread safety
                    // formModel
                    FormViewModel formModel = this.formModel;
                    // formModel != null
                    boolean formModelJavaLangObjectNull = false;

                    formModelJavaLangObjectNull = (formModel) != (null);
                    if (formModelJavaLangObjectNull) {
                        String firstRequiredValue = (String) formModel.firstRequiredText.getValue();
                        // A null value counts as empty: null gives "", and "  abc " gives "abc".
                        String firstRequired = StringsKt.trim(firstRequiredValue == null ? "" : firstRequiredValue).toString();
                        String secondRequiredValue = (String) formModel.secondRequiredText.getValue();
                        String secondRequired = StringsKt.trim(secondRequiredValue == null ? "" : secondRequiredValue).toString();

                        // Both required fields must be non-blank after trimming. If either is
                        // blank, the red toast is shown and nothing is saved; for example,
                        // firstRequired "abc" with secondRequired "   " fails.
                        if (firstRequired.length() == 0 || secondRequired.length() == 0) {
                            formModel.showRedToast(2131952779, 2131231453);
                        } else {
                            String firstOptionalValue = (String) formModel.firstOptionalText.getValue();
                            String firstOptional = StringsKt.trim(firstOptionalValue == null ? "" : firstOptionalValue).toString();
                            String passwordValue = (String) formModel.passwordText.getValue();
                            // The password is trimmed like the other fields, so leading or
                            // trailing spaces in it are not saved.
                            String password = StringsKt.trim(passwordValue == null ? "" : passwordValue).toString();
                            String secondOptionalValue = (String) formModel.secondOptionalText.getValue();
                            String secondOptional = StringsKt.trim(secondOptionalValue != null ? secondOptionalValue : "").toString();

                            // save takes the values in a different order than they were read:
                            // first required, first optional, second optional, password, then
                            // second required.
                            LinphoneApplication.coreContext.postOnCoreThread(() -> formModel.save(firstRequired, firstOptional, secondOptional, password, secondRequired));
                        }
                    }
                    break;
                }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets a fresh bit and is picked up by the next pass.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Both inputs are copied to locals once, and every read below uses these even if a setter
        // replaces them during this pass.
        View.OnClickListener backClickListenerValue = backClickListener;
        FormViewModel formModel = this.formModel;
        int fabVisibility;
        int passwordInputType;
        String firstRequiredTextValue;
        String passwordTextValue;
        Boolean operationInProgressValue;
        int editModeVisibility;
        String firstOptionalTextValue;
        Drawable passwordToggleDrawable;
        String titleText;
        Drawable fabDrawable;
        String secondRequiredTextValue;
        boolean optionEnabledValue;
        String secondOptionalTextValue;

        // 0xdff covers bits 0 to 8, 0x400 and 0x800 but not 0x200. When only the back listener
        // changed (flags 0x200), all LiveData reads are skipped and only the 0xa00 block runs.
        if ((dirtyFlagsLocal & 0xdffL) != 0L) {
            // Every read mask includes 0xc00, so a new formModel or a full rebind re-reads and
            // re-registers all nine fields; for example, 0xc01 = 0x800 | 0x400 | 0x1 for
            // secondRequiredText.
            if ((dirtyFlagsLocal & 0xc01L) != 0L) {
                // read formModel.secondRequiredText.getValue()
                LiveData secondRequiredText = formModel != null ? formModel.secondRequiredText : null;
                // Registering at index 0 moves the observer to the current formModel's LiveData,
                // or to null when there is no model; a later change then reaches onFieldChange
                // case 0 and sets 0x1.
                updateLiveDataRegistration(0, secondRequiredText);
                secondRequiredTextValue = secondRequiredText != null ? (String) secondRequiredText.getValue() : null;
            } else {
                secondRequiredTextValue = null;
            }

            long operationInProgressDirty = dirtyFlagsLocal & 0xc02L;
            if (operationInProgressDirty != 0L) {
                // read formModel.operationInProgress.getValue()
                LiveData operationInProgress = formModel != null ? formModel.operationInProgress : null;
                updateLiveDataRegistration(1, operationInProgress);
                operationInProgressValue = operationInProgress != null ? (Boolean) operationInProgress.getValue() : null;
                boolean inProgress = BindingUtils.safeUnbox(operationInProgressValue);
                if (operationInProgressDirty != 0L) {
                    dirtyFlagsLocal |= inProgress ? 131072L : 65536L;
                }
                // While an operation is in progress the action button is hidden (View.GONE, 8);
                // otherwise it is shown (View.VISIBLE, 0).
                fabVisibility = inProgress ? 8 : 0;
            } else {
                operationInProgressValue = null;
                fabVisibility = 0;
            }

            long showPasswordDirty = dirtyFlagsLocal & 0xc04L;
            if (showPasswordDirty != 0L) {
                // read formModel.showPassword.getValue()
                LiveData showPassword = formModel != null ? formModel.showPassword : null;
                updateLiveDataRegistration(2, showPassword);
                boolean passwordShown = BindingUtils.safeUnbox(showPassword != null ? (Boolean) showPassword.getValue() : null);
                if (showPasswordDirty != 0L) {
                    dirtyFlagsLocal |= passwordShown ? 8396800L : 4198400L;
                }
                // 145: visible password text, 129: hidden password text
                passwordInputType = passwordShown ? 145 : 129;
                // The toggle icon is loaded from secondIconView's context, with one drawable for
                // each showPassword state.
                passwordToggleDrawable = AppCompatResources.getDrawable(secondIconView.getContext(), passwordShown ? 2131231075 : 2131231074);
            } else {
                passwordToggleDrawable = null;
                passwordInputType = 0;
            }

            if ((dirtyFlagsLocal & 0xc08L) != 0L) {
                // read formModel.secondOptionalText.getValue()
                LiveData secondOptionalText = formModel != null ? formModel.secondOptionalText : null;
                updateLiveDataRegistration(3, secondOptionalText);
                secondOptionalTextValue = secondOptionalText != null ? (String) secondOptionalText.getValue() : null;
            } else {
                secondOptionalTextValue = null;
            }

            if ((dirtyFlagsLocal & 0xc10L) != 0L) {
                // read formModel.firstRequiredText.getValue()
                LiveData firstRequiredText = formModel != null ? formModel.firstRequiredText : null;
                updateLiveDataRegistration(4, firstRequiredText);
                firstRequiredTextValue = firstRequiredText != null ? (String) firstRequiredText.getValue() : null;
            } else {
                firstRequiredTextValue = null;
            }

            if ((dirtyFlagsLocal & 0xc20L) != 0L) {
                // read formModel.passwordText.getValue()
                LiveData passwordText = formModel != null ? formModel.passwordText : null;
                updateLiveDataRegistration(5, passwordText);
                passwordTextValue = passwordText != null ? (String) passwordText.getValue() : null;
            } else {
                passwordTextValue = null;
            }

            if ((dirtyFlagsLocal & 0xc40L) != 0L) {
                // read formModel.firstOptionalText.getValue()
                LiveData firstOptionalText = formModel != null ? formModel.firstOptionalText : null;
                updateLiveDataRegistration(6, firstOptionalText);
                firstOptionalTextValue = firstOptionalText != null ? (String) firstOptionalText.getValue() : null;
            } else {
                firstOptionalTextValue = null;
            }

            long editModeDirty = dirtyFlagsLocal & 0xc80L;
            if (editModeDirty != 0L) {
                // read formModel.editMode.getValue()
                LiveData editMode = formModel != null ? formModel.editMode : null;
                updateLiveDataRegistration(7, editMode);
                boolean editing = BindingUtils.safeUnbox(editMode != null ? (Boolean) editMode.getValue() : null);
                if (editModeDirty != 0L) {
                    dirtyFlagsLocal |= editing ? 2654208L : 1327104L;
                }
                if (editing) {
                    titleText = titleView.getResources().getString(2131952788);
                } else {
                    titleText = titleView.getResources().getString(2131952776);
                }
                fabDrawable = AppCompatResources.getDrawable(fabView.getContext(), editing ? 2131231006 : 2131231272);
                // Applied to thirdIconView, so the icon that triggers delete (source 1) is visible
                // only while editing and gone otherwise.
                editModeVisibility = editing ? 0 : 8;
            } else {
                titleText = null;
                fabDrawable = null;
                editModeVisibility = 0;
            }

            if ((dirtyFlagsLocal & 0xd00L) != 0L) {
                // read formModel.optionEnabled.getValue()
                LiveData optionEnabled = formModel != null ? formModel.optionEnabled : null;
                updateLiveDataRegistration(8, optionEnabled);
                optionEnabledValue = BindingUtils.safeUnbox(optionEnabled != null ? (Boolean) optionEnabled.getValue() : null);
            } else {
                optionEnabledValue = false;
            }
        } else {
            // Defaults for the no-read case. None of them reach a view, because every block below
            // that uses them is guarded by a bit inside 0xdff.
            firstRequiredTextValue = null;
            passwordTextValue = null;
            operationInProgressValue = null;
            secondRequiredTextValue = null;
            editModeVisibility = 0;
            fabVisibility = 0;
            optionEnabledValue = false;
            passwordInputType = 0;
            passwordToggleDrawable = null;
            secondOptionalTextValue = null;
            fabDrawable = null;
            titleText = null;
            firstOptionalTextValue = null;
        }
        // Click handlers and text watchers are attached only on a full rebind (0x800), so setting
        // a new formModel reuses them; the click handlers read this.formModel when they fire.
        if ((dirtyFlagsLocal & 0x800L) != 0L) {
            this.fabView.setOnClickListener(this.grantAllClickHandler);
            this.thirdIconView.setOnClickListener(this.skipClickHandler);
            this.secondIconView.setOnClickListener(this.backClickHandler);
            BindingAdapters.setTextWatcher(this.thirdInput, this.firstRequiredTextListener);
            BindingAdapters.setTextWatcher(this.fourthInput, this.passwordTextListener);
            BindingAdapters.setTextWatcher(this.secondInput, this.secondOptionalTextListener);
            CompoundButtonBindingAdapter.setListeners(this.enabledSwitch, null, this.optionEnabledListener);
            BindingAdapters.setTextWatcher(this.firstInput, this.secondRequiredTextListener);
            BindingAdapters.setTextWatcher(this.fifthInput, this.firstOptionalTextListener);
        }
        if ((dirtyFlagsLocal & 0xc80L) != 0L) {
            this.fabView.setImageDrawable(fabDrawable);
            this.thirdIconView.setVisibility(editModeVisibility);
            BindingAdapters.setText(this.titleView, titleText);
        }
        // toggleBinding receives the raw Boolean, which is null when there is no formModel or no
        // value yet.
        if ((dirtyFlagsLocal & 0xc02L) != 0L) {
            this.fabView.setVisibility(fabVisibility);
            this.toggleBinding.setVisible(operationInProgressValue);
        }
        // 0xa00 = 0x800 | 0x200: the back listener is applied on a full rebind or after
        // setBackClickListener, but not on a formModel change.
        if ((dirtyFlagsLocal & 0xa00L) != 0L) {
            this.firstIconView.setOnClickListener(backClickListenerValue);
        }
        // The drawable and the input type are set together from the same value, so the icon
        // matches whether fourthInput shows or hides its text.
        if ((dirtyFlagsLocal & 0xc04L) != 0L) {
            this.secondIconView.setImageDrawable(passwordToggleDrawable);
            ProgressBindingAdapter.setInputType(this.fourthInput, passwordInputType);
        }
        if ((dirtyFlagsLocal & 0xc10L) != 0L) {
            BindingAdapters.setText(this.thirdInput, firstRequiredTextValue);
        }
        if ((dirtyFlagsLocal & 0xc20L) != 0L) {
            BindingAdapters.setText(this.fourthInput, passwordTextValue);
        }
        if ((dirtyFlagsLocal & 0xc08L) != 0L) {
            BindingAdapters.setText(this.secondInput, secondOptionalTextValue);
        }
        if ((dirtyFlagsLocal & 0xd00L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, optionEnabledValue);
        }
        if ((dirtyFlagsLocal & 0xc01L) != 0L) {
            BindingAdapters.setText(this.firstInput, secondRequiredTextValue);
        }
        if ((dirtyFlagsLocal & 0xc40L) != 0L) {
            BindingAdapters.setText(this.fifthInput, firstOptionalTextValue);
        }
        // The included progress layout is flushed on every pass, whether or not any of this
        // binding's bits were set.
        this.toggleBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (PermissionsFragmentBindingImpl.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toggleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x800 alone is enough because every apply mask
            // includes it, so any earlier bits are covered by the full pass.
            dirtyFlags = 0x800L;
        }
        toggleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeFormModelSecondRequiredText((LiveData) object, fieldId);
            case 1:
                return onChangeFormModelOperationInProgress((LiveData) object, fieldId);
            case 2:
                return onChangeFormModelShowPassword((LiveData) object, fieldId);
            case 3:
                return onChangeFormModelSecondOptionalText((LiveData) object, fieldId);
            case 4:
                return onChangeFormModelFirstRequiredText((LiveData) object, fieldId);
            case 5:
                return onChangeFormModelPasswordText((LiveData) object, fieldId);
            case 6:
                return onChangeFormModelFirstOptionalText((LiveData) object, fieldId);
            case 7:
                return onChangeFormModelEditMode((LiveData) object, fieldId);
            case 8:
                return onChangeFormModelOptionEnabled((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toggleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        } else if (176 == variableId) {
            setFormModel((FormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFormModel(FormViewModel FormModel) {
        this.formModel = FormModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

}
