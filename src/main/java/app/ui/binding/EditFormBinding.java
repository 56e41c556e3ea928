/*
 * Binds a form of text inputs, two toggles, a back button and a submit button to an
 * EditFormViewModel whose fields are LiveData. Setting the view model or the back listener, or any
 * observed LiveData changing through onFieldChange, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings reads only the values whose bits are set, registers each LiveData under
 * its local field id, and pushes text, drawables, visibility, input type and the enabled state
 * onto the views. Click listeners and text watchers are attached once, on a full rebind. Clicks
 * return to _internalCallbackOnClick, which toggles view-model flags or posts login to the core
 * thread.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import org.linphone.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import app.sticky.ProgressBindingAdapter;
import livedata.LiveDataHelper;
import viewmodel.EditFormViewModel;

public final class EditFormBinding extends FormBinding implements ClickCallbackHandler {

    /**
     * Maps the untagged views to slots 15 to 23 of the 24-slot mapped array. Slots 0 to 14 hold
     * tagged views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bits 1 to 512 stand for LiveData local fields 0 to 9, in this order: authId, showPassword,
     * outboundProxy, loginInProgress, displayName, password, domain, showAdvancedSettings,
     * username, loginEnabled. Bit 1024 is the back listener, 2048 the view model and 4096 a full
     * rebind. Higher bits only record branches taken inside executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Index 3, attached to the advanced-settings toggle; case 3 of the click callback flips
     * showAdvancedSettings.
     */
    public final ClickListener secondaryClickListener;

    /**
     * Index 1, attached to the password-visibility toggle; case 1 flips showPassword.
     */
    public final ClickListener primaryClickListener;

    /**
     * Index 2, attached to the login button; case 2 posts login to the core thread.
     */
    public final ClickListener submitClickListener;

    /**
     * Each watcher carries its own index from 0 to 5. On a full rebind they are attached to
     * authIdInput, displayNameInput, domainInput, outboundProxyInput, passwordInput and
     * usernameInput, in that order.
     */
    public final TextUpdateTask2 nameWatcher = new TextUpdateTask2(this, 0);

    public final TextUpdateTask2 phoneWatcher = new TextUpdateTask2(this, 1);

    public final TextUpdateTask2 emailWatcher = new TextUpdateTask2(this, 2);

    public final TextUpdateTask2 passwordWatcher = new TextUpdateTask2(this, 3);

    public final TextUpdateTask2 confirmWatcher = new TextUpdateTask2(this, 4);

    public final TextUpdateTask2 addressWatcher = new TextUpdateTask2(this, 5);

    static {
        viewIds.put(R.id.btn_home, 15);
        viewIds.put(R.id.tv_screen_title, 16);
        viewIds.put(R.id.horizontal, 17);
        viewIds.put(R.id.spinnerPhonePrefix, 18);
        viewIds.put(R.id.add, 19);
        viewIds.put(R.id.cancel, 20);
        viewIds.put(R.id.horizontal_input, 21);
        viewIds.put(R.id.button_reveal, 22);
        viewIds.put(R.id.reveal_confirm, 23);
    }

    public EditFormBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 24, null, viewIds));
    }

    private EditFormBinding(View rootView, Object[] otherFields) {
        super(null, rootView, (AppCompatTextView) otherFields[11], (Group) otherFields[12], (AppCompatEditText) otherFields[13], (ImageView) otherFields[1], (AppCompatEditText) otherFields[9], (AppCompatEditText) otherFields[8], (AppCompatTextView) otherFields[7], (ImageView) otherFields[6], (AppCompatTextView) otherFields[10], (AppCompatEditText) otherFields[14], (AppCompatEditText) otherFields[5], (AppCompatTextView) otherFields[4], (AppCompatSpinner) otherFields[19], (AppCompatEditText) otherFields[3], (AppCompatTextView) otherFields[2]);
        this.advancedSettingsToggle.setTag(null);
        this.advancedSettingsGroup.setTag(null);
        this.authIdInput.setTag(null);
        this.backButton.setTag(null);
        this.displayNameInput.setTag(null);
        this.domainInput.setTag(null);
        this.domainLabel.setTag(null);
        this.passwordVisibilityToggle.setTag(null);
        this.loginButton.setTag(null);
        ((ScrollView) otherFields[0]).setTag(null);
        this.outboundProxyInput.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.usernameInput.setTag(null);
        this.usernameLabel.setTag(null);
        setRootTag(rootView);
        this.secondaryClickListener = new ClickListener(3, 0, this);
        this.primaryClickListener = new ClickListener(1, 0, this);
        this.submitClickListener = new ClickListener(2, 0, this);
        // The click listeners are created before invalidateAll, so the first pass under bit 4096
        // attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String firstName;
        Drawable passwordIcon;
        String lastName;
        String email;
        Drawable confirmIcon;
        int confirmVisibility;
        boolean boolSubmitEnabled;
        int passwordInputType;
        String postalCode;
        String password;
        String address;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit, which stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener backClickListener = this.backClickListener;
        EditFormViewModel viewModel = this.viewModel;
        // 7167 covers every bit except the back listener's 1024. A change to the back listener
        // alone therefore skips all view-model reads and uses the defaults in the else branch,
        // whose blocks are skipped as well.
        if ((dirtyFlags & 7167) != 0) {
            // Each value's mask is its own bit plus 2048 and 4096. For example, 6145 = 4096 + 2048
            // + 1, so authId is reread only on a full rebind, a new view model or an authId
            // change.
            if ((dirtyFlags & 6145) != 0) {
                androidx.lifecycle.LiveData _name = viewModel != null ? viewModel.authId : null;
                // Registering under local field 0 pairs this LiveData with case 0 of
                // onFieldChange, which sets bit 1. The other reads follow the same pattern with
                // their own ids.
                updateLiveDataRegistration(0, _name);
                firstName = _name != null ? (String) _name.getValue() : null;
            } else {
                firstName = null;
            }
            if ((dirtyFlags & 6146) != 0) {
                androidx.lifecycle.LiveData _passwordVisible = viewModel != null ? viewModel.showPassword : null;
                updateLiveDataRegistration(1, _passwordVisible);
                Boolean passwordVisible = _passwordVisible != null ? (Boolean) _passwordVisible.getValue() : null;
                boolean boolPasswordVisible = BindingUtils.safeUnbox(passwordVisible);
                if ((dirtyFlags & 6146) != 0) {
                    if (boolPasswordVisible) {
                        dirtyFlags |= 278528L;
                    } else {
                        dirtyFlags |= 139264L;
                    }
                }
                // The visible and hidden states each choose their own input type and toggle icon.
                // Both are applied together under mask 6146.
                if (boolPasswordVisible) {
                    passwordInputType = 145;
                } else {
                    passwordInputType = 129;
                }
                if (boolPasswordVisible) {
                    passwordIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.passwordVisibilityToggle.getContext(), 2131231075);
                } else {
                    passwordIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.passwordVisibilityToggle.getContext(), 2131231074);
                }
            } else {
                passwordIcon = null;
                passwordInputType = 0;
            }
            if ((dirtyFlags & 6148) != 0) {
                androidx.lifecycle.LiveData _address = viewModel != null ? viewModel.outboundProxy : null;
                updateLiveDataRegistration(2, _address);
                address = _address != null ? (String) _address.getValue() : null;
            } else {
                address = null;
            }
            if ((dirtyFlags & 6160) != 0) {
                androidx.lifecycle.LiveData _lastName = viewModel != null ? viewModel.displayName : null;
                updateLiveDataRegistration(4, _lastName);
                lastName = _lastName != null ? (String) _lastName.getValue() : null;
            } else {
                lastName = null;
            }
            if ((dirtyFlags & 6176) != 0) {
                androidx.lifecycle.LiveData _password = viewModel != null ? viewModel.password : null;
                updateLiveDataRegistration(5, _password);
                password = _password != null ? (String) _password.getValue() : null;
            } else {
                password = null;
            }
            if ((dirtyFlags & 6208) != 0) {
                androidx.lifecycle.LiveData _email = viewModel != null ? viewModel.domain : null;
                updateLiveDataRegistration(6, _email);
                email = _email != null ? (String) _email.getValue() : null;
            } else {
                email = null;
            }
            if ((dirtyFlags & 6272) != 0) {
                // showAdvancedSettings drives two things: the start drawable of the toggle and the
                // visibility of the advanced-settings group, which is VISIBLE when true and GONE
                // otherwise.
                androidx.lifecycle.LiveData _confirmVisible = viewModel != null ? viewModel.showAdvancedSettings : null;
                updateLiveDataRegistration(7, _confirmVisible);
                Boolean confirmVisible = _confirmVisible != null ? (Boolean) _confirmVisible.getValue() : null;
                boolean boolConfirmVisible = BindingUtils.safeUnbox(confirmVisible);
                if ((dirtyFlags & 6272) != 0) {
                    if (boolConfirmVisible) {
                        dirtyFlags |= 5242880L;
                    } else {
                        dirtyFlags |= 2621440L;
                    }
                }
                confirmIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.advancedSettingsToggle.getContext(), boolConfirmVisible ? 2131230991 : 2131230988);
                confirmVisibility = boolConfirmVisible ? View.VISIBLE : View.GONE;
            } else {
                confirmIcon = null;
                confirmVisibility = 0;
            }
            if ((dirtyFlags & 6400) != 0) {
                androidx.lifecycle.LiveData _postalCode = viewModel != null ? viewModel.username : null;
                updateLiveDataRegistration(8, _postalCode);
                postalCode = _postalCode != null ? (String) _postalCode.getValue() : null;
            } else {
                postalCode = null;
            }
            // 6664 = 4096 + 2048 + 512 + 8, so a change to either loginEnabled or loginInProgress
            // reruns this block and the button update.
            if ((dirtyFlags & 6664) != 0) {
                androidx.lifecycle.MediatorLiveData _submitEnabled = viewModel != null ? viewModel.loginEnabled : null;
                updateLiveDataRegistration(9, _submitEnabled);
                Boolean submitEnabled = _submitEnabled != null ? (Boolean) _submitEnabled.getValue() : null;
                boolSubmitEnabled = BindingUtils.safeUnbox(submitEnabled);
                if ((dirtyFlags & 6664) != 0) {
                    // Bit 65536 records that login is enabled; loginInProgress is read and
                    // registered below only when this bit is set.
                    if (boolSubmitEnabled) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
            } else {
                boolSubmitEnabled = false;
            }
        } else {
            postalCode = null;
            firstName = null;
            passwordIcon = null;
            address = null;
            lastName = null;
            password = null;
            email = null;
            confirmIcon = null;
            boolSubmitEnabled = false;
            confirmVisibility = 0;
            passwordInputType = 0;
        }
        boolean notSubmitting;
        // Worked case: loginEnabled true and loginInProgress false give notSubmitting true, so the
        // button is enabled. If loginEnabled is false, bit 32768 is set instead, this block is
        // skipped, notSubmitting stays false and the button is disabled without loginInProgress
        // being read.
        if ((dirtyFlags & 65536) != 0) {
            androidx.lifecycle.LiveData _submitting = viewModel != null ? viewModel.loginInProgress : null;
            updateLiveDataRegistration(3, _submitting);
            Boolean submitting = _submitting != null ? (Boolean) _submitting.getValue() : null;
            boolean boolSubmitting = BindingUtils.safeUnbox(submitting);
            notSubmitting = !boolSubmitting;
        } else {
            notSubmitting = false;
        }
        long submitDirty = dirtyFlags & 6664;
        boolean enableSubmitButton;
        if (submitDirty != 0) {
            // The button is enabled only when loginEnabled is true and no login is in progress.
            enableSubmitButton = boolSubmitEnabled ? notSubmitting : false;
        } else {
            enableSubmitButton = false;
        }
        // Runs only on a full rebind. It attaches the listeners and watchers once and sets each of
        // the three labels to its resource string with "*" appended.
        if ((dirtyFlags & 4096) != 0) {
            this.advancedSettingsToggle.setOnClickListener(secondaryClickListener);
            TextViewBindingAdapter.setTextWatcher(this.authIdInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.displayNameInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.domainInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setText(this.domainLabel, this.domainLabel.getResources().getString(2131952854) + "*");
            this.passwordVisibilityToggle.setOnClickListener(primaryClickListener);
            this.loginButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.outboundProxyInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, confirmWatcher);
            TextViewBindingAdapter.setText(this.passwordLabel, this.passwordLabel.getResources().getString(2131952680) + "*");
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, addressWatcher);
            TextViewBindingAdapter.setText(this.usernameLabel, this.usernameLabel.getResources().getString(2131952867) + "*");
        }
        if ((dirtyFlags & 6272) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.advancedSettingsToggle, confirmIcon);
            this.advancedSettingsGroup.setVisibility(confirmVisibility);
        }
        if ((dirtyFlags & 6145) != 0) {
            TextViewBindingAdapter.setText(this.authIdInput, firstName);
        }
        // The back button's listener is refreshed only by bits 1024 and 4096 (mask 5120); a new
        // view model does not reattach it.
        if ((dirtyFlags & 5120) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 6160) != 0) {
            TextViewBindingAdapter.setText(this.displayNameInput, lastName);
        }
        if ((dirtyFlags & 6208) != 0) {
            TextViewBindingAdapter.setText(this.domainInput, email);
        }
        // The icon and the input type are set in the same pass, so the toggle's look changes along
        // with the field's mode.
        if ((dirtyFlags & 6146) != 0) {
            this.passwordVisibilityToggle.setImageDrawable(passwordIcon);
            ProgressBindingAdapter.setInputType(this.passwordInput, passwordInputType);
        }
        if (submitDirty != 0) {
            this.loginButton.setEnabled(enableSubmitButton);
        }
        if ((dirtyFlags & 6148) != 0) {
            TextViewBindingAdapter.setText(this.outboundProxyInput, address);
        }
        if ((dirtyFlags & 6176) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        if ((dirtyFlags & 6400) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, postalCode);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 4096 alone. Every mask tested in executeBindings, except
            // the branch bits set during the pass, contains 4096, so no pending change is skipped.
            dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 sets the back listener and id 176 the view model. Any other id returns false
        // without storing anything.
        if (12 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (176 == variableId) {
            setViewModel((EditFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackClickListener(View.OnClickListener _backClickListener) {
        this.backClickListener = _backClickListener;
        synchronized(this) {
            // Bit 1024 refreshes only the back button's listener, through mask 5120.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setViewModel(EditFormViewModel _viewModel) {
        this.viewModel = _viewModel;
        synchronized(this) {
            // Bit 2048 makes executeBindings reread and re-register the LiveData fields of the new
            // view model.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // Local id n with field id 0 sets bit 1 << n; for example, local id 7
        // (showAdvancedSettings) sets 0x80. The true result reports that a change was recorded,
        // and any other id pair is ignored.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int viewModelIndex, View origin) {
        // The view model is read at click time. With no view model bound, each case does nothing.
        switch(viewModelIndex) {
            case 1: {
                {
                    EditFormViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        var current = viewModel.showPassword;
                        // Passes the current showPassword value, FALSE and the LiveData itself to
                        // LiveDataHelper.toggle. Any change comes back through local field 1,
                        // which redraws the icon and the input type.
                        LiveDataHelper.toggle(current.getValue(), Boolean.FALSE, current);
                    }
                    break;
                }
            }
            case 2: {
                {
                    EditFormViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // login is posted through coreContext.postOnCoreThread, so it runs on the
                        // core thread rather than on the thread handling the click.
                        org.linphone.LinphoneApplication.coreContext.postOnCoreThread(viewModel::login);
                        break;
                    }
                    break;
                }
            }
            case 3: {
                {
                    EditFormViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        var current = viewModel.showAdvancedSettings;
                        // Same pattern for showAdvancedSettings; its change comes back through
                        // local field 7 and updates the toggle icon and the group's visibility.
                        LiveDataHelper.toggle(current.getValue(), Boolean.FALSE, current);
                    }
                    break;
                }
            }
        }
    }
}
