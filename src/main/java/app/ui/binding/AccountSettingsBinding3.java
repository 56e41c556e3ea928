/*
 * Binds an account settings layout to an AccountSettingsViewModel and a set of click listeners,
 * keeping the views in step with the view model's LiveData values. Each observed LiveData has a
 * local field id. onFieldChange turns a change notification for that id into a bit in mDirtyFlags,
 * while the view-model and listener setters set higher bits and request a rebind. executeBindings
 * then reads and clears the flags under the instance lock, recomputes only the values whose inputs
 * changed, and writes only the matching views. Several visibilities combine more than one value;
 * for example, the empty label needs the second section visible and expanded, nothing in progress,
 * and noItems true. Clicks and a long click come back through the internal callback methods and
 * act on the view model, and the included avatar binding shares this binding's lifecycle owner,
 * invalidation, pending-work check and binding pass.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

import org.linphone.LinphoneApplication;

import account.AccountInfo;
import databinding.BindingUtils;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import callback.LongClickCallbackHandler;
import callback.LongClickListenerImpl;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import layouts.IncludedLayouts;
import app.sticky.ProgressBindingAdapter;
import livedata.LiveDataHelper;
import adapters.BindingAdapters;
import viewmodel.AccountSettingsViewModel;

/**
 * Concrete binding whose views are held by the superclass. It adds the dirty-flag bookkeeping, the
 * callback objects and the binding pass, and it receives click and long-click events through the
 * two handler interfaces it implements.
 */
public final class AccountSettingsBinding3 extends AccountSettingsBinding2
    implements ClickCallbackHandler, LongClickCallbackHandler {
    /**
     * Include table sized for the 34 slots that mapBindings fills. The static block registers the
     * single included layout in it.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(34);
    /**
     * Maps view resource ids to slots 25 through 33 of the bindings array, for views located by id
     * rather than by tag. Of these slots, only slot 30 is passed on to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Three setter-watchers attached in the full-invalidation block of executeBindings to
     * deviceId, password and sipUri, in that order. The int passed to each constructor (0, 1, 2)
     * is what tells them apart.
     */
    public final StringLiveDataSetter2 mCallback0;
    public final StringLiveDataSetter2 mCallback1;
    public final StringLiveDataSetter2 mCallback2;
    // bits 0-17 track observed fields, the higher bits variables and derived values
    public long mDirtyFlags;
    /**
     * Group taken from slot 4. It has no superclass field, and its visibility follows
     * firstSectionExpanded.
     */
    public final Group mboundView4;
    /**
     * Click listeners built with ids 3 and 4. Those ids select the registration-toggle case and
     * the second-section-toggle case of _internalCallbackOnClick.
     */
    public final ClickListener mClickCallback3;
    public final ClickListener mClickCallback4;
    /**
     * Long-click listener placed on qrCode. _internalCallbackOnLongClick ignores the source id, so
     * every long click it delivers reveals the device id.
     */
    public final LongClickListenerImpl mLongClickCallback;
    /**
     * Click listener with id 2, which selects the first-section-toggle case and is attached to
     * firstSectionHeader.
     */
    public final ClickListener mClickCallback2;

    static {
        // Registers one included layout for the view in slot 3. Its binding is stored in slot 24
        // and cast below to ContactItemBindingImpl as the avatar.
        sIncludes.setIncludes(3, new String[]{"contact_avatar_big"}, new int[]{24}, new int[]{2131558527});
        // Each put pairs a view resource id with the bindings-array slot that view goes into.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363340, 25);
        sViewsWithIds.put(2131362117, 26);
        sViewsWithIds.put(2131362363, 27);
        sViewsWithIds.put(2131362409, 28);
        sViewsWithIds.put(2131363010, 29);
        sViewsWithIds.put(2131363008, 30);
        sViewsWithIds.put(2131363009, 31);
        sViewsWithIds.put(2131362282, 32);
        sViewsWithIds.put(2131362003, 33);
    }

    public AccountSettingsBinding3(View root) {
        // mapBindings walks the root view and fills a 34-slot array using the include table and
        // the id map. The private constructor then casts those slots to their view types.
        this(root, BindingUtils.mapBindings(root, 34, sIncludes, sViewsWithIds));
    }

    private AccountSettingsBinding3(View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not in slot order, so each
        // cast slot must line up with the parameter of the matching type and role.
        super(null, root,
        (AppCompatTextView) bindings[23],
        (AppCompatTextView) bindings[22],
        (AppCompatTextView) bindings[5],
        (ContactItemBindingImpl) bindings[24],
        (ImageView) bindings[1],
        (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[17],
        (MaterialSwitch) bindings[15],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[18],
        (CircularProgressIndicator) bindings[21],
        (LinearLayout) bindings[19],
        (AppCompatEditText) bindings[13],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[20],
        (AppCompatSpinner) bindings[30],
        (ImageView) bindings[14],
        (AppCompatTextView) bindings[7],
        (ImageView) bindings[2],
        (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[9]
        );
        // The watchers are created before the invalidateAll call at the end of the constructor, so
        // they already exist when the first binding pass attaches them.
        this.mCallback0 = new StringLiveDataSetter2(this, 0);
        this.mCallback1 = new StringLiveDataSetter2(this, 1);
        this.mCallback2 = new StringLiveDataSetter2(this, 2);
        // Every bit is set for now. invalidateAll at the end of the constructor replaces this with
        // the full-invalidation bit alone.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is reset to null once that view has been taken from the bindings
        // array.
        this.deleteAccountButton.setTag(null);
        this.settingsButton.setTag(null);
        this.pickImageButton.setTag(null);
        BindingUtils avatar = this.avatar;
        // Links the included avatar binding back to this binding when its slot was filled, through
        // a local of type BindingUtils.
        if (avatar != null) {
            avatar.containingBinding = this;
        }
        this.backButton.setTag(null);
        this.displayName.setTag(null);
        this.subtitle.setTag(null);
        this.registerSwitch.setTag(null);
        this.firstSectionHeader.setTag(null);
        this.deviceId.setTag(null);
        this.deviceIdLabel.setTag(null);
        this.secondSectionHeader.setTag(null);
        this.progressIndicator.setTag(null);
        this.itemsContainer.setTag(null);
        this.password.setTag(null);
        this.editImageButton.setTag(null);
        this.emptyLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        // Slot 4 has no counterpart among the superclass fields, so its Group is kept in a field
        // of this class.
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        this.prefixTooltipButton.setTag(null);
        this.deleteImageButton.setTag(null);
        this.qrCode.setTag(null);
        this.sipUri.setTag(null);
        this.sipUriLabel.setTag(null);
        setRootTag(root);
        // The click and long-click listeners are created here but attached only when bit
        // 0x10000000 is set, which invalidateAll below guarantees for the first pass.
        this.mClickCallback3 = new ClickListener(3, 0, this);
        this.mClickCallback4 = new ClickListener(4, 0, this);
        this.mLongClickCallback = new LongClickListenerImpl(this, 1);
        this.mClickCallback2 = new ClickListener(2, 0, this);
        // Sets only the full-invalidation bit, invalidates the avatar binding, and requests the
        // first binding pass.
        this.invalidateAll();
    }

    /**
     * Local field 0 is the account's displayName LiveData. A change sets bit 0x1, which re-runs
     * the display-name text section. Any fieldId other than 0 is ignored and returns false, so no
     * rebind is requested for it; the seventeen handlers below follow the same shape.
     */
    private boolean onChangeAccountDisplayName(androidx.lifecycle.LiveData accountDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, the view model's password: bit 0x2 refreshes the text of the password field.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.LiveData viewmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, inProgress: bit 0x4 feeds the progress indicator and the empty label, and
     * both of these also depend on second-section state.
     */
    private boolean onChangeViewModelInProgress(androidx.lifecycle.LiveData viewmodelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, deviceId: bit 0x8 refreshes only the device id text.
     */
    private boolean onChangeViewModelDeviceId(androidx.lifecycle.LiveData viewmodelDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is the noItems MediatorLiveData. Bit 0x10 is part of mask 0x18000254, so it
     * re-evaluates the chain that decides the empty label.
     */
    private boolean onChangeViewModelNoItems(androidx.lifecycle.MediatorLiveData viewmodelNoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, account: bit 0x20 re-reads the account and re-registers its displayName,
     * subtitle and avatarUri observers. It also hands the new account to the avatar binding.
     */
    private boolean onChangeViewModelAccount(androidx.lifecycle.LiveData viewmodelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, secondSectionVisible: bit 0x40 drives the second header's visibility, the
     * items container and the empty label.
     */
    private boolean onChangeViewModelSecondSectionVisible(androidx.lifecycle.LiveData viewmodelSecondSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7, deviceIdVisible: bit 0x80 shows or hides the device id and its label, and it
     * also takes part in the SIP URI visibility rule.
     */
    private boolean onChangeViewModelDeviceIdVisible(androidx.lifecycle.LiveData viewmodelDeviceIdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8, sipUriHidden: bit 0x100 recomputes the visibility of the SIP URI and its
     * label.
     */
    private boolean onChangeViewModelSipUriHidden(androidx.lifecycle.LiveData viewmodelSipUriHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9, secondSectionExpanded: bit 0x200 swaps the second header's end drawable and
     * re-evaluates the progress indicator, the items container and the empty label.
     */
    private boolean onChangeViewModelSecondSectionExpanded(androidx.lifecycle.LiveData viewmodelSecondSectionExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10, sipUri: bit 0x400 refreshes the SIP URI text.
     */
    private boolean onChangeViewModelSipUri(androidx.lifecycle.LiveData viewmodelSipUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11, firstSectionExpanded: bit 0x800 swaps the first header's drawable and shows
     * or hides the group from slot 4.
     */
    private boolean onChangeViewModelFirstSectionExpanded(androidx.lifecycle.LiveData viewmodelFirstSectionExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12, the account's subtitle: bit 0x1000 refreshes the subtitle text.
     */
    private boolean onChangeAccountSubtitle(androidx.lifecycle.LiveData accountSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13, the account's avatarUri: bit 0x2000 switches between showing the pick button
     * and showing the edit and delete buttons.
     */
    private boolean onChangeAccountAvatarUri(androidx.lifecycle.LiveData accountAvatarUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 14, items: bit 0x4000 hands the list to the items container again.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData viewmodelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 15, settingsHidden: bit 0x8000 sets the visibility of the settings button.
     */
    private boolean onChangeViewModelSettingsHidden(androidx.lifecycle.LiveData viewmodelSettingsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 16 is the included avatar binding itself. A change reported by it sets bit
     * 0x10000.
     */
    private boolean onChangeAvatar(ContactItemBindingImpl avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 17, registerEnabled: bit 0x20000 sets the checked state of the register switch.
     */
    private boolean onChangeViewModelRegisterEnabled(androidx.lifecycle.LiveData viewmodelRegisterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the local field id that executeBindings passes to updateLiveDataRegistration,
     * so every id used there must keep the same case here. For example,
     * updateLiveDataRegistration(2, inProgressData) reports as case 2 and sets bit 0x4. Unknown
     * ids fall through and return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountDisplayName((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceId((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelNoItems((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelAccount((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSecondSectionVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceIdVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelSipUriHidden((androidx.lifecycle.LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelSecondSectionExpanded((androidx.lifecycle.LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelSipUri((androidx.lifecycle.LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelFirstSectionExpanded((androidx.lifecycle.LiveData) object, fieldId);
            case 12 :
                return onChangeAccountSubtitle((androidx.lifecycle.LiveData) object, fieldId);
            case 13 :
                return onChangeAccountAvatarUri((androidx.lifecycle.LiveData) object, fieldId);
            case 14 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData) object, fieldId);
            case 15 :
                return onChangeViewModelSettingsHidden((androidx.lifecycle.LiveData) object, fieldId);
            case 16 :
                return onChangeAvatar((ContactItemBindingImpl) object, fieldId);
            case 17 :
                return onChangeViewModelRegisterEnabled((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x8000000 is part of every view-model mask in executeBindings (each contains
     * 0x18000000), so a new view model causes every LiveData to be re-read and re-registered. Id
     * 176 is the same one setVariable routes here.
     */
    @Override
    public final void setViewModel(AccountSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
    /**
     * Stores the listener only. It sets no dirty bit, requests no rebind, and executeBindings does
     * not read this field.
     */
    @Override
    public void setChangeModeClickListener(View.OnClickListener ChangeModeClickListener) {
        this.changeModeClickListener = ChangeModeClickListener;
    }
    /**
     * The listener setters below share one shape: store the value, set the setter's own bit under
     * the lock, notify with the id setVariable uses, then request a rebind. Bit 0x80000 is tested
     * together with 0x10000000 in mask 0x10080000, so the settings button gets the listener on a
     * listener change or on a full invalidation.
     */
    @Override
    public void setSettingsClickListener(View.OnClickListener SettingsClickListener) {
        this.settingsClickListener = SettingsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(148);
        requestRebind();
    }
    /**
     * Bit 0x100000 causes this listener to be attached to backButton in the next pass.
     */
    @Override
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
    /**
     * Bit 0x200000 attaches this one listener to three views: the pick button, the edit button,
     * and the image inside the included avatar binding.
     */
    @Override
    public void setPickImageClickListener(View.OnClickListener PickImageClickListener) {
        this.pickImageClickListener = PickImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }
    /**
     * Bit 0x400000 sets the device id view's click listener. This is separate from the text
     * watcher that the full-invalidation block attaches to the same view.
     */
    @Override
    public void setCopyDeviceIdClickListener(View.OnClickListener CopyDeviceIdClickListener) {
        this.copyDeviceIdClickListener = CopyDeviceIdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
    /**
     * Bit 0x800000 causes deleteImageButton to receive this listener in the next pass.
     */
    @Override
    public void setDeleteImageClickListener(View.OnClickListener DeleteImageClickListener) {
        this.deleteImageClickListener = DeleteImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
    /**
     * Bit 0x1000000 causes prefixTooltipButton to receive this listener in the next pass.
     */
    @Override
    public void setPrefixTooltipClickListener(View.OnClickListener PrefixTooltipClickListener) {
        this.prefixTooltipClickListener = PrefixTooltipClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }
    /**
     * Bit 0x2000000 sets the click listener on the SIP URI view, which also carries a text
     * watcher.
     */
    @Override
    public void setCopySipUriClickListener(View.OnClickListener CopySipUriClickListener) {
        this.copySipUriClickListener = CopySipUriClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    /**
     * Bit 0x4000000 reaches deleteAccountButton through mask 0x14000000.
     */
    @Override
    public void setDeleteAccountClickListener(View.OnClickListener DeleteAccountClickListener) {
        this.deleteAccountClickListener = DeleteAccountClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    /**
     * Routes a variable id to its setter with an unchecked cast, so passing a value of the wrong
     * type for a known id throws ClassCastException. Any id other than the ten listed returns
     * false, telling the caller this binding does not own it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setChangeModeClickListener((View.OnClickListener) variable);
        }
        else if (148 == variableId) {
            setSettingsClickListener((View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (127 == variableId) {
            setPickImageClickListener((View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setCopyDeviceIdClickListener((View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setDeleteImageClickListener((View.OnClickListener) variable);
        }
        else if (131 == variableId) {
            setPrefixTooltipClickListener((View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setCopySipUriClickListener((View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setDeleteAccountClickListener((View.OnClickListener) variable);
        }
        else if (176 == variableId) {
            setViewModel((AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the owner to the included avatar binding as well, so its LiveData observers follow
     * the same lifecycle as this binding's observers.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * sourceId comes from the ClickListener that fired. With a null view model, each case does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                AccountSettingsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // toggleRegister is posted to the core thread through the application's
                    // coreContext instead of running on the click's thread. The lambda captures
                    // the local copy of the view model.
                    LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.toggleRegister());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AccountSettingsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Passes the current value, Boolean.FALSE and the LiveData itself to
                    // LiveDataHelper.toggle. This LiveData is observed under local field 9, so a
                    // value set on it returns to this binding as bit 0x200.
                    androidx.lifecycle.LiveData secondSectionExpanded = viewModel.secondSectionExpanded;
                    LiveDataHelper.toggle(secondSectionExpanded.getValue(), Boolean.FALSE, secondSectionExpanded);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AccountSettingsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The same toggle, applied to the first section. Its LiveData is observed
                    // under local field 11, which maps to bit 0x800.
                    androidx.lifecycle.LiveData firstSectionExpanded = viewModel.firstSectionExpanded;
                    LiveDataHelper.toggle(firstSectionExpanded.getValue(), Boolean.FALSE, firstSectionExpanded);
                }
                break;
            }
        }
    }
    /**
     * Handles qrCode's long click regardless of sourceId by setting deviceIdVisible to true.
     * Through local field 7, that later shows the device id and its label, and through the SIP URI
     * rule it shows the SIP URI pair too. It returns true to consume the click only when a view
     * model exists.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        boolean result = false;
        // localize variables for thread safety
        AccountSettingsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.deviceIdVisible.setValue(Boolean.TRUE);
            result = true;
        }
        return result;
    }
    /**
     * Reports pending work when any bit is set here or when the included avatar binding has
     * pending work of its own. The included check runs outside this binding's lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags rather than OR-ing into them. Bit 0x10000000 is part of every mask that
     * guards a view update in executeBindings, so the next pass recomputes every view and
     * re-attaches every listener and watcher.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10000000L;
        }
        avatar.invalidateAll();
        requestRebind();
    }

    /**
     * Runs one binding pass: it snapshots the flags, computes each value whose inputs are dirty,
     * then writes only the views whose masks match. A mask of the form 0x18xxxxxx means that the
     * field changed, or the view model was replaced, or everything was invalidated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The listener fields and the view model are read once into locals, so the whole pass
        // works on the values present when it started.
        View.OnClickListener settingsListener = settingsClickListener;
        View.OnClickListener backListener = backClickListener;
        View.OnClickListener pickImageListener = pickImageClickListener;
        View.OnClickListener copyDeviceIdListener = copyDeviceIdClickListener;
        View.OnClickListener deleteImageListener = deleteImageClickListener;
        View.OnClickListener prefixTooltipListener = prefixTooltipClickListener;
        View.OnClickListener copySipUriListener = copySipUriClickListener;
        View.OnClickListener deleteAccountListener = deleteAccountClickListener;
        AccountSettingsViewModel viewModel = this.viewModel;
        // noValue stays null. It serves as the fallback for safeUnbox when the noItems LiveData is
        // unavailable.
        Boolean noValue = null;
        Boolean inProgressValue;
        boolean secondSectionVisible;
        boolean secondSectionExpanded;
        Boolean secondSectionExpandedValue;
        String passwordText;
        int pickImageVisibility;
        int secondSectionHeaderVisibility;
        Drawable secondSectionDrawable;
        String sipUriText;
        int firstSectionVisibility;
        boolean sipUriShown;
        int imageActionsVisibility;
        String deviceIdText;
        Boolean deviceIdVisibleValue;
        AccountInfo account;
        ArrayList items;
        int settingsVisibility;
        String displayNameText;
        boolean inProgress;
        Drawable firstSectionDrawable;
        androidx.lifecycle.LiveData deviceIdVisibleData;
        boolean registerEnabled;
        boolean deviceIdVisible;
        androidx.lifecycle.LiveData inProgressData;
        String subtitleText;
        androidx.lifecycle.LiveData secondSectionExpandedData;
        int deviceIdVisibility;
        // The outer mask covers the observed LiveData bits plus the view-model and
        // full-invalidation bits. When none of these is set, the final else branch gives every
        // derived value a default.
        if ((0x1802ffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x18000002L) != 0L) {
                androidx.lifecycle.LiveData passwordData;
                if (viewModel != null) {
                    passwordData = viewModel.password;
                } else {
                    passwordData = null;
                }
                // Registers the LiveData currently found on the view model, possibly null, in slot
                // 1, whose changes onFieldChange turns into bit 0x2. Because each pass
                // re-registers it, the slot follows whichever view model is current.
                updateLiveDataRegistration(1, passwordData);
                if (passwordData != null) {
                    passwordText = (String) passwordData.getValue();
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
            }
            // Mask 0x18000204 groups inProgress with secondSectionExpanded because the progress
            // indicator depends on both.
            long inProgressDirty = dirtyFlags & 0x18000204L;
            if (inProgressDirty != 0L) {
                if (viewModel != null) {
                    inProgressData = viewModel.inProgress;
                } else {
                    inProgressData = null;
                }
                updateLiveDataRegistration(2, inProgressData);
                if (inProgressData != null) {
                    inProgressValue = (Boolean) inProgressData.getValue();
                } else {
                    inProgressValue = null;
                }
                // safeUnbox turns the possibly null Boolean into a primitive before that primitive
                // selects a branch bit.
                inProgress = BindingUtils.safeUnbox(inProgressValue);
                if (inProgressDirty != 0L) {
                    // Branch bits above bit 28 exist only in the local copy of the flags. Here,
                    // inProgress true sets 0x400000000000, which later makes the pass re-read
                    // secondSectionExpanded for the progress indicator.
                    if (inProgress) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            } else {
                inProgressValue = null;
                inProgressData = null;
                inProgress = false;
            }
            if ((dirtyFlags & 0x18000008L) != 0L) {
                androidx.lifecycle.LiveData deviceIdData;
                if (viewModel != null) {
                    deviceIdData = viewModel.deviceId;
                } else {
                    deviceIdData = null;
                }
                updateLiveDataRegistration(3, deviceIdData);
                if (deviceIdData != null) {
                    deviceIdText = (String) deviceIdData.getValue();
                } else {
                    deviceIdText = null;
                }
            } else {
                deviceIdText = null;
            }
            // Mask 0x18003021 re-reads the account whenever the account itself or any of its three
            // observed fields changed, because those fields are reached through the account.
            if ((dirtyFlags & 0x18003021L) != 0L) {
                androidx.lifecycle.LiveData accountData;
                if (viewModel != null) {
                    accountData = viewModel.account;
                } else {
                    accountData = null;
                }
                updateLiveDataRegistration(5, accountData);
                if (accountData != null) {
                    account = (AccountInfo) accountData.getValue();
                } else {
                    account = null;
                }
                // displayName is re-registered in slot 0 when either it (0x1) or its owning
                // account (0x20) changed. A null account leaves displayNameText null.
                if ((dirtyFlags & 0x18000021L) != 0L) {
                    androidx.lifecycle.LiveData displayNameData;
                    if (account != null) {
                        displayNameData = account.displayName;
                    } else {
                        displayNameData = null;
                    }
                    updateLiveDataRegistration(0, displayNameData);
                    if (displayNameData != null) {
                        displayNameText = (String) displayNameData.getValue();
                    } else {
                        displayNameText = null;
                    }
                } else {
                    displayNameText = null;
                }
                if ((dirtyFlags & 0x18001020L) != 0L) {
                    androidx.lifecycle.LiveData subtitleData;
                    if (account != null) {
                        subtitleData = account.subtitle;
                    } else {
                        subtitleData = null;
                    }
                    updateLiveDataRegistration(12, subtitleData);
                    if (subtitleData != null) {
                        subtitleText = (String) subtitleData.getValue();
                    } else {
                        subtitleText = null;
                    }
                } else {
                    subtitleText = null;
                }
                // The avatar buttons depend on avatarUri (0x2000) and on the account that owns it
                // (0x20).
                long avatarDirty = dirtyFlags & 0x18002020L;
                if (avatarDirty != 0L) {
                    androidx.lifecycle.LiveData avatarUriData;
                    if (account != null) {
                        avatarUriData = account.avatarUri;
                    } else {
                        avatarUriData = null;
                    }
                    updateLiveDataRegistration(13, avatarUriData);
                    String avatarUri;
                    if (avatarUriData != null) {
                        avatarUri = (String) avatarUriData.getValue();
                    } else {
                        avatarUri = null;
                    }
                    int noAvatar;
                    // A null or zero-length URI counts as no avatar. For example, a null URI gives
                    // length 0, so noAvatar is 1: the pick button becomes VISIBLE (0) and the edit
                    // and delete buttons become GONE (8). Any non-empty URI gives the reverse.
                    if ((avatarUri != null ? avatarUri.length() : 0) == 0) {
                        noAvatar = 1;
                    } else {
                        noAvatar = 0;
                    }
                    if (avatarDirty != 0L) {
                        dirtyFlags |= noAvatar != 0 ? 73014444032L : 36507222016L;
                    }
                    if (noAvatar != 0) {
                        imageActionsVisibility = 8;
                    } else {
                        imageActionsVisibility = 0;
                    }
                    if (noAvatar != 0) {
                        pickImageVisibility = 0;
                    } else {
                        pickImageVisibility = 8;
                    }
                } else {
                    // When only other bits are dirty, these defaults are never applied, because
                    // the avatar buttons are updated under the same 0x18002020 mask.
                    pickImageVisibility = 0;
                    imageActionsVisibility = 0;
                }
            } else {
                displayNameText = null;
                subtitleText = null;
                account = null;
                pickImageVisibility = 0;
                imageActionsVisibility = 0;
            }
            // Mask 0x18000254 joins secondSectionVisible (0x40) with inProgress, noItems and
            // secondSectionExpanded, because the items container and the empty label depend on all
            // four.
            if ((dirtyFlags & 0x18000254L) != 0L) {
                androidx.lifecycle.LiveData secondSectionVisibleData;
                if (viewModel != null) {
                    secondSectionVisibleData = viewModel.secondSectionVisible;
                } else {
                    secondSectionVisibleData = null;
                }
                updateLiveDataRegistration(6, secondSectionVisibleData);
                secondSectionVisible = BindingUtils.safeUnbox(secondSectionVisibleData != null ? (Boolean) secondSectionVisibleData.getValue() : null);
                if ((dirtyFlags & 0x18000040L) != 0L) {
                    dirtyFlags |= secondSectionVisible ? 1073741824L : 536870912L;
                }
                // secondSectionVisible true sets 0x1000000000000, which below makes the pass
                // re-read secondSectionExpanded. That lets the open state be computed even when
                // only the visibility changed.
                if ((dirtyFlags & 0x18000254L) != 0L) {
                    if (secondSectionVisible) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // The header becomes GONE only when its visibility bit is part of this pass and
                // the value is false. Otherwise the value stays VISIBLE (0) but is not applied.
                if ((dirtyFlags & 0x18000040L) != 0L && !secondSectionVisible) {
                    secondSectionHeaderVisibility = 8;
                } else {
                    secondSectionHeaderVisibility = 0;
                }
            } else {
                secondSectionVisible = false;
                secondSectionHeaderVisibility = 0;
            }
            long deviceIdDirty = dirtyFlags & 0x18000080L;
            if (deviceIdDirty != 0L) {
                if (viewModel != null) {
                    deviceIdVisibleData = viewModel.deviceIdVisible;
                } else {
                    deviceIdVisibleData = null;
                }
                updateLiveDataRegistration(7, deviceIdVisibleData);
                if (deviceIdVisibleData != null) {
                    deviceIdVisibleValue = (Boolean) deviceIdVisibleData.getValue();
                } else {
                    deviceIdVisibleValue = null;
                }
                deviceIdVisible = BindingUtils.safeUnbox(deviceIdVisibleValue);
                if (deviceIdDirty != 0L) {
                    if (deviceIdVisible) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // deviceIdVisible true maps to VISIBLE (0) and false maps to GONE (8), for both
                // the device id and its label.
                if (deviceIdVisible) {
                    deviceIdVisibility = 0;
                } else {
                    deviceIdVisibility = 8;
                }
            } else {
                deviceIdVisibleData = null;
                deviceIdVisibleValue = null;
                deviceIdVisibility = 0;
                deviceIdVisible = false;
            }
            long sipUriDirty = dirtyFlags & 0x18000180L;
            if (sipUriDirty != 0L) {
                androidx.lifecycle.LiveData sipUriHiddenData;
                if (viewModel != null) {
                    sipUriHiddenData = viewModel.sipUriHidden;
                } else {
                    sipUriHiddenData = null;
                }
                updateLiveDataRegistration(8, sipUriHiddenData);
                boolean sipUriHidden = BindingUtils.safeUnbox(sipUriHiddenData != null ? (Boolean) sipUriHiddenData.getValue() : null);
                // sipUriShown is the negation of sipUriHidden. When sipUriHidden is true, branch
                // bit 0x8000000000000 below re-reads deviceIdVisible, because the SIP URI pair can
                // still be shown through it.
                sipUriShown = !sipUriHidden;
                if (sipUriDirty != 0L) {
                    if (!sipUriHidden) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
            } else {
                sipUriShown = false;
            }
            long secondSectionDirty = dirtyFlags & 0x18000200L;
            if (secondSectionDirty != 0L) {
                if (viewModel != null) {
                    secondSectionExpandedData = viewModel.secondSectionExpanded;
                } else {
                    secondSectionExpandedData = null;
                }
                updateLiveDataRegistration(9, secondSectionExpandedData);
                if (secondSectionExpandedData != null) {
                    secondSectionExpandedValue = (Boolean) secondSectionExpandedData.getValue();
                } else {
                    secondSectionExpandedValue = null;
                }
                secondSectionExpanded = BindingUtils.safeUnbox(secondSectionExpandedValue);
                if (secondSectionDirty != 0L) {
                    if (secondSectionExpanded) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // The second header's end drawable is one resource when expanded and another when
                // collapsed. Both are loaded with the header's own context.
                if (secondSectionExpanded) {
                    secondSectionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondSectionHeader.getContext(), 2131230991);
                } else {
                    secondSectionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondSectionHeader.getContext(), 2131230988);
                }
            } else {
                secondSectionDrawable = null;
                secondSectionExpandedData = null;
                secondSectionExpandedValue = null;
                secondSectionExpanded = false;
            }
            if ((dirtyFlags & 0x18000400L) != 0L) {
                androidx.lifecycle.LiveData sipUriData;
                if (viewModel != null) {
                    sipUriData = viewModel.sipUri;
                } else {
                    sipUriData = null;
                }
                updateLiveDataRegistration(10, sipUriData);
                if (sipUriData != null) {
                    sipUriText = (String) sipUriData.getValue();
                } else {
                    sipUriText = null;
                }
            } else {
                sipUriText = null;
            }
            long firstSectionDirty = dirtyFlags & 0x18000800L;
            if (firstSectionDirty != 0L) {
                androidx.lifecycle.LiveData firstSectionExpandedData;
                if (viewModel != null) {
                    firstSectionExpandedData = viewModel.firstSectionExpanded;
                } else {
                    firstSectionExpandedData = null;
                }
                updateLiveDataRegistration(11, firstSectionExpandedData);
                boolean firstSectionExpanded = BindingUtils.safeUnbox(firstSectionExpandedData != null ? (Boolean) firstSectionExpandedData.getValue() : null);
                if (firstSectionDirty != 0L) {
                    dirtyFlags |= firstSectionExpanded ? 18014673387388928L : 9007336693694464L;
                }
                // firstSectionExpanded selects both the group's visibility (VISIBLE when expanded,
                // GONE otherwise) and which of the same two drawables the first header shows.
                if (firstSectionExpanded) {
                    firstSectionVisibility = 0;
                } else {
                    firstSectionVisibility = 8;
                }
                Context context;
                int drawableId;
                if (firstSectionExpanded) {
                    context = firstSectionHeader.getContext();
                    drawableId = 2131230991;
                } else {
                    context = firstSectionHeader.getContext();
                    drawableId = 2131230988;
                }
                firstSectionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            } else {
                firstSectionDrawable = null;
                firstSectionVisibility = 0;
            }
            if ((dirtyFlags & 0x18004000L) != 0L) {
                androidx.lifecycle.LiveData itemsData;
                if (viewModel != null) {
                    itemsData = viewModel.items;
                } else {
                    itemsData = null;
                }
                updateLiveDataRegistration(14, itemsData);
                if (itemsData != null) {
                    // items is cast to a raw ArrayList. A null LiveData or a null value gives
                    // null, which is still handed to setEntries below.
                    items = (ArrayList) itemsData.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
            long settingsDirty = dirtyFlags & 0x18008000L;
            if (settingsDirty != 0L) {
                androidx.lifecycle.LiveData settingsHiddenData;
                if (viewModel != null) {
                    settingsHiddenData = viewModel.settingsHidden;
                } else {
                    settingsHiddenData = null;
                }
                updateLiveDataRegistration(15, settingsHiddenData);
                boolean settingsHidden = BindingUtils.safeUnbox(settingsHiddenData != null ? (Boolean) settingsHiddenData.getValue() : null);
                if (settingsDirty != 0L) {
                    dirtyFlags |= settingsHidden ? 72057594037927936L : 36028797018963968L;
                }
                // settingsHidden true makes the settings button GONE (8); otherwise the button is
                // VISIBLE (0).
                if (settingsHidden) {
                    settingsVisibility = 8;
                } else {
                    settingsVisibility = 0;
                }
            } else {
                settingsVisibility = 0;
            }
            if ((dirtyFlags & 0x18020000L) != 0L) {
                androidx.lifecycle.LiveData registerEnabledData;
                if (viewModel != null) {
                    registerEnabledData = viewModel.registerEnabled;
                } else {
                    registerEnabledData = null;
                }
                updateLiveDataRegistration(17, registerEnabledData);
                // The unboxed registerEnabled is applied later as the register switch's checked
                // state, under mask 0x18020000.
                registerEnabled = BindingUtils.safeUnbox(registerEnabledData != null ? (Boolean) registerEnabledData.getValue() : null);
            } else {
                registerEnabled = false;
            }
        } else {
            // No observed value or view-model change is present, so every derived value takes a
            // default. None of the views guarded by those masks is written in this pass.
            displayNameText = null;
            subtitleText = null;
            account = null;
            firstSectionDrawable = null;
            deviceIdVisibleData = null;
            inProgressValue = null;
            deviceIdVisibleValue = null;
            items = null;
            secondSectionDrawable = null;
            inProgressData = null;
            deviceIdText = null;
            secondSectionExpandedData = null;
            secondSectionExpandedValue = null;
            sipUriText = null;
            passwordText = null;
            settingsVisibility = 0;
            registerEnabled = false;
            imageActionsVisibility = 0;
            pickImageVisibility = 0;
            inProgress = false;
            secondSectionVisible = false;
            firstSectionVisibility = 0;
            deviceIdVisible = false;
            sipUriShown = false;
            secondSectionExpanded = false;
            secondSectionHeaderVisibility = 0;
            deviceIdVisibility = 0;
        }
        // Taken when sipUriHidden was true. deviceIdVisible is read again, falling back to the
        // value already read in this pass when no LiveData is available, so the SIP URI rule below
        // sees the current device-id state.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            if (viewModel != null) {
                deviceIdVisibleData = viewModel.deviceIdVisible;
            }
            updateLiveDataRegistration(7, deviceIdVisibleData);
            deviceIdVisible = BindingUtils.safeUnbox(deviceIdVisibleData != null ? (Boolean) deviceIdVisibleData.getValue() : deviceIdVisibleValue);
            if ((dirtyFlags & 0x18000080L) != 0L) {
                if (deviceIdVisible) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // Taken when secondSectionVisible was true. secondSectionExpanded is re-read even if only
        // the visibility changed, because the open state needs both values.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            if (viewModel != null) {
                secondSectionExpandedData = viewModel.secondSectionExpanded;
            }
            updateLiveDataRegistration(9, secondSectionExpandedData);
            if (secondSectionExpandedData != null) {
                secondSectionExpandedValue = (Boolean) secondSectionExpandedData.getValue();
            }
            secondSectionExpanded = BindingUtils.safeUnbox(secondSectionExpandedValue);
            if ((dirtyFlags & 0x18000200L) != 0L) {
                if (secondSectionExpanded) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        boolean secondSectionOpen;
        int itemsContainerVisibility;
        // The second section counts as open only when it is both visible and expanded. For
        // example, visible true with expanded false gives secondSectionOpen false, so the items
        // container becomes GONE.
        if ((dirtyFlags & 0x18000254L) != 0L) {
            if (secondSectionVisible) {
                secondSectionOpen = secondSectionExpanded;
            } else {
                secondSectionOpen = false;
            }
            if ((dirtyFlags & 0x18000240L) != 0L) {
                dirtyFlags |= secondSectionOpen ? 1152921504606846976L : 576460752303423488L;
            }
            if ((dirtyFlags & 0x18000254L) != 0L) {
                // secondSectionOpen true sets 0x4000000000000000, the bit that lets inProgress be
                // read again below for the empty label.
                if (secondSectionOpen) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            if ((dirtyFlags & 0x18000240L) != 0L && !secondSectionOpen) {
                itemsContainerVisibility = 8;
            } else {
                itemsContainerVisibility = 0;
            }
        } else {
            secondSectionOpen = false;
            itemsContainerVisibility = 0;
        }
        long sipUriVisibilityDirty = dirtyFlags & 0x18000180L;
        int sipUriVisibility;
        // The SIP URI pair is shown when sipUriHidden is false or deviceIdVisible is true:
        // sipUriShown forces the local deviceIdVisible to true, and that local then picks VISIBLE
        // or GONE. For example, hidden true with the device id visible still gives VISIBLE.
        // deviceIdVisibility was fixed earlier, so overwriting the local leaves the device id pair
        // unchanged.
        if (sipUriVisibilityDirty != 0L) {
            if (sipUriShown) {
                deviceIdVisible = true;
            }
            if (sipUriVisibilityDirty != 0L) {
                dirtyFlags |= deviceIdVisible ? 1099511627776L : 549755813888L;
            }
            sipUriVisibility = deviceIdVisible ? 0 : 8;
        } else {
            sipUriVisibility = 0;
        }
        boolean idle;
        // Reached only through the open-section bit. idle means nothing is in progress, and it
        // stays false when the section is closed.
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            if (viewModel != null) {
                inProgressData = viewModel.inProgress;
            }
            updateLiveDataRegistration(2, inProgressData);
            inProgress = BindingUtils.safeUnbox(inProgressData != null ? (Boolean) inProgressData.getValue() : inProgressValue);
            if ((dirtyFlags & 0x18000204L) != 0L) {
                if (inProgress) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            idle = !inProgress;
        } else {
            idle = false;
        }
        long idleDirty = dirtyFlags & 0x18000254L;
        if (idleDirty != 0L) {
            // idle ends true only when the second section is open and nothing is in progress. Its
            // branch bit 0x400000000 decides whether noItems is read at all.
            if (!secondSectionOpen) {
                idle = false;
            }
            if (idleDirty != 0L) {
                if (idle) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            idle = false;
        }
        boolean noItems;
        // noItems is read, and its observer registered in slot 4, only when idle holds. A null
        // LiveData falls back to noValue.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            androidx.lifecycle.MediatorLiveData noItemsData;
            if (viewModel != null) {
                noItemsData = viewModel.noItems;
            } else {
                noItemsData = null;
            }
            updateLiveDataRegistration(4, noItemsData);
            noItems = BindingUtils.safeUnbox(noItemsData != null ? (Boolean) noItemsData.getValue() : noValue);
        } else {
            noItems = false;
        }
        // Taken when inProgress was true. secondSectionExpanded is re-read so that the progress
        // indicator below can require both values.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            if (viewModel != null) {
                secondSectionExpandedData = viewModel.secondSectionExpanded;
            }
            updateLiveDataRegistration(9, secondSectionExpandedData);
            secondSectionExpanded = BindingUtils.safeUnbox(secondSectionExpandedData != null ? (Boolean) secondSectionExpandedData.getValue() : secondSectionExpandedValue);
            if ((dirtyFlags & 0x18000200L) != 0L) {
                if (secondSectionExpanded) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // The empty label is VISIBLE only when idle and noItems are both true: the second section
        // is visible and expanded, nothing is in progress, and noItems is true. Every other
        // combination makes it GONE (8).
        long emptyLabelDirty = dirtyFlags & 0x18000254L;
        int emptyLabelVisibility;
        if (emptyLabelDirty != 0L) {
            if (!idle) {
                noItems = false;
            }
            if (emptyLabelDirty != 0L) {
                dirtyFlags |= noItems ? 288230376151711744L : 144115188075855872L;
            }
            if (!noItems) {
                emptyLabelVisibility = 8;
            } else {
                emptyLabelVisibility = 0;
            }
        } else {
            emptyLabelVisibility = 0;
        }
        // The progress indicator needs inProgress and secondSectionExpanded together, because
        // inProgress false clears the local expanded flag. For example, inProgress false with the
        // section expanded still gives GONE (8).
        long progressDirty = dirtyFlags & 0x18000204L;
        int progressVisibility;
        if (progressDirty != 0L) {
            if (!inProgress) {
                secondSectionExpanded = false;
            }
            if (progressDirty != 0L) {
                dirtyFlags |= secondSectionExpanded ? 4398046511104L : 2199023255552L;
            }
            if (!secondSectionExpanded) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        // From here on, each view is written only when its mask meets the snapshot. Listener masks
        // pair the setter's bit with 0x10000000 alone, since the listeners do not depend on the
        // view model.
        if ((dirtyFlags & 0x14000000L) != 0L) {
            this.deleteAccountButton.setOnClickListener(deleteAccountListener);
        }
        if ((0x10080000L & dirtyFlags) != 0L) {
            this.settingsButton.setOnClickListener(settingsListener);
        }
        if ((dirtyFlags & 0x18008000L) != 0L) {
            this.settingsButton.setVisibility(settingsVisibility);
        }
        if ((0x10200000L & dirtyFlags) != 0L) {
            this.pickImageButton.setOnClickListener(pickImageListener);
            // The same pick listener is placed on the image view inside the included avatar
            // binding, so tapping the avatar also reaches the image picker listener.
            this.avatar.avatar.setOnClickListener(pickImageListener);
            this.editImageButton.setOnClickListener(pickImageListener);
        }
        if ((dirtyFlags & 0x18002020L) != 0L) {
            this.pickImageButton.setVisibility(pickImageVisibility);
            this.editImageButton.setVisibility(imageActionsVisibility);
            this.deleteImageButton.setVisibility(imageActionsVisibility);
        }
        if ((0x18000020L & dirtyFlags) != 0L) {
            // The account is handed to the avatar binding whenever the account or the view model
            // changed, including null when no view model is set.
            this.avatar.setContact(account);
        }
        if ((0x10100000L & dirtyFlags) != 0L) {
            this.backButton.setOnClickListener(backListener);
        }
        if ((dirtyFlags & 0x18000021L) != 0L) {
            BindingAdapters.setText(this.displayName, displayNameText);
        }
        if ((dirtyFlags & 0x18001020L) != 0L) {
            BindingAdapters.setText(this.subtitle, subtitleText);
        }
        // The fixed callbacks and text watchers are attached only on a full invalidation, which
        // the constructor triggers. The click callbacks read this.viewModel when they fire, so a
        // new view model does not require them to be re-attached.
        if ((0x10000000L & dirtyFlags) != 0L) {
            this.registerSwitch.setOnClickListener(mClickCallback3);
            this.firstSectionHeader.setOnClickListener(mClickCallback2);
            BindingAdapters.setTextWatcher(this.deviceId, mCallback0);
            this.secondSectionHeader.setOnClickListener(mClickCallback4);
            BindingAdapters.setTextWatcher(this.password, mCallback1);
            this.qrCode.setOnLongClickListener(mLongClickCallback);
            BindingAdapters.setTextWatcher(this.sipUri, mCallback2);
        }
        if ((0x18020000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.registerSwitch, registerEnabled);
        }
        // The first section's group visibility and its header drawable share mask 0x18000800 and
        // change together.
        if ((dirtyFlags & 0x18000800L) != 0L) {
            BindingAdapters.setEndDrawable(this.firstSectionHeader, firstSectionDrawable);
            this.mboundView4.setVisibility(firstSectionVisibility);
        }
        if ((0x10400000L & dirtyFlags) != 0L) {
            this.deviceId.setOnClickListener(copyDeviceIdListener);
        }
        if ((dirtyFlags & 0x18000008L) != 0L) {
            BindingAdapters.setText(this.deviceId, deviceIdText);
        }
        if ((dirtyFlags & 0x18000080L) != 0L) {
            this.deviceId.setVisibility(deviceIdVisibility);
            this.deviceIdLabel.setVisibility(deviceIdVisibility);
        }
        if ((dirtyFlags & 0x18000040L) != 0L) {
            this.secondSectionHeader.setVisibility(secondSectionHeaderVisibility);
        }
        if ((dirtyFlags & 0x18000200L) != 0L) {
            BindingAdapters.setEndDrawable(this.secondSectionHeader, secondSectionDrawable);
        }
        if ((dirtyFlags & 0x18000204L) != 0L) {
            this.progressIndicator.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x18000240L) != 0L) {
            this.itemsContainer.setVisibility(itemsContainerVisibility);
        }
        // The list is handed, together with a layout resource id, to
        // ProgressBindingAdapter.setEntries for the items container. This happens whenever items
        // (0x4000) changed, the view model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x18004000L) != 0L) {
            ProgressBindingAdapter.setEntries(this.itemsContainer, items, 2131558432);
        }
        if ((dirtyFlags & 0x18000002L) != 0L) {
            BindingAdapters.setText(this.password, passwordText);
        }
        if ((dirtyFlags & 0x18000254L) != 0L) {
            this.emptyLabel.setVisibility(emptyLabelVisibility);
        }
        if ((0x11000000L & dirtyFlags) != 0L) {
            this.prefixTooltipButton.setOnClickListener(prefixTooltipListener);
        }
        if ((0x10800000L & dirtyFlags) != 0L) {
            this.deleteImageButton.setOnClickListener(deleteImageListener);
        }
        if ((0x12000000L & dirtyFlags) != 0L) {
            this.sipUri.setOnClickListener(copySipUriListener);
        }
        if ((dirtyFlags & 0x18000400L) != 0L) {
            BindingAdapters.setText(this.sipUri, sipUriText);
        }
        // The SIP URI pair's visibility is written whenever sipUriHidden (0x100) or
        // deviceIdVisible (0x80) changed, applying the rule computed above.
        if ((dirtyFlags & 0x18000180L) != 0L) {
            this.sipUri.setVisibility(sipUriVisibility);
            this.sipUriLabel.setVisibility(sipUriVisibility);
        }
        // The included avatar binding runs its own pending work last, after this pass has handed
        // it the account and the avatar click listener.
        this.avatar.executePendingBindings();
    }

}
