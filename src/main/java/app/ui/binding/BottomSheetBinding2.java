/*
 * Binds a bottom sheet layout to two observable sources: the CallMediaState view model fills
 * twelve text views and sets the visibility of two sections, and the ProgressViewModel settings
 * decide whether the whole root layout shows. A setter or a LiveData change callback sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock. It then re-reads only the LiveData whose own bit or owner bit is set, passes
 * each one to updateLiveDataRegistration and writes the results to the views. Bit 0x40000 from
 * invalidateAll marks every value dirty at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import call.CallMediaState;
import progress.ProgressViewModel;
import adapters.BindingAdapters;
import org.linphone.R;

public final class BottomSheetBinding2 extends BottomSheetBaseBinding {
    /**
     * Maps view ids to slots in the array built by mapBindings: R.id.root fills slot 15, which the
     * constructor reads as the drag handle, and R.id.buttonsContainer fills slot 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root, 15);
        sViewsWithIds.put(R.id.buttonsContainer, 16);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x40000. Bits 0x1 and 0x8 are the settings
     * LiveData secondaryHidden and primaryHidden. Each other bit from 0x2 to 0x8000 is one
     * view-model LiveData, in the slot order of onFieldChange. 0x10000 marks a new view model,
     * 0x20000 new settings and 0x40000 a full invalidate.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView codeText;

    public BottomSheetBinding2(View root) {
        // mapBindings is asked for 17 slots, which covers indexes 0 through 16 as read by the
        // private constructor.
        this(root, mapBindings(root, 17, null, sViewsWithIds));
    }

    private BottomSheetBinding2(View root0, Object[] bindings) {
        // The LinearLayouts at slots 11 and 5 go to the base constructor. Every other view is cast
        // from a fixed slot, so a slot that does not match the layout fails here with
        // ClassCastException.
        super(null, root0, (LinearLayout) bindings[11], (LinearLayout) bindings[5]);
        LinearLayout buttonsContainer = (LinearLayout) bindings[16];
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) bindings[15];
        this.secondSection.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (AppCompatTextView) bindings[1];
        this.statusText.setTag(null);
        this.titleText = (AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[12];
        this.subtitleText.setTag(null);
        this.durationText = (AppCompatTextView) bindings[13];
        this.durationText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[14];
        this.priceText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        this.phoneText = (AppCompatTextView) bindings[4];
        this.phoneText.setTag(null);
        this.addressText = (AppCompatTextView) bindings[6];
        this.addressText.setTag(null);
        this.emailText = (AppCompatTextView) bindings[7];
        this.emailText.setTag(null);
        this.noteText = (AppCompatTextView) bindings[8];
        this.noteText.setTag(null);
        this.codeText = (AppCompatTextView) bindings[9];
        this.codeText.setTag(null);
        this.firstSection.setTag(null);
        setRootTag(root0);
        // invalidateAll runs after every view field is assigned, because the pass it requests
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 106:
                setViewModel((CallMediaState) variable);
                return true;
            case 176:
                setSettings((ProgressViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CallMediaState ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final void setSettings(ProgressViewModel Settings) {
        this.settings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that lands while this pass
        // runs sets its bit again in mDirtyFlags, so the next pass handles it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CallMediaState viewModel = this.viewModel;
        ProgressViewModel settings = this.settings;
        String duration;
        String subtitle;
        String title;
        String price;
        String phone;
        int secondSectionVisibility;
        int firstSectionVisibility;
        String code;
        String status;
        String date;
        String name;
        String address;
        String note;
        String email;
        // 0x5fff6 is the union of every view-model bit. When none of them is set, the defaults in
        // the else branch are used and no view-model view is written, because each write below
        // tests the same mask as its read.
        if ((0x5fff6L & dirtyFlags) != 0L) {
            // Each block follows one pattern: the mask is the LiveData's own bit plus 0x10000 and
            // 0x40000. A null view model or a null LiveData yields null text. The slot number
            // given to updateLiveDataRegistration is the one onFieldChange dispatches on. Example:
            // a code change sets 0x2; 0x50002 & 0x2 is non-zero, so only code is re-read.
            if ((dirtyFlags & 0x50002L) != 0L) {
                LiveData codeData = viewModel != null ? viewModel.code : null;
                updateLiveDataRegistration(1, codeData);
                code = codeData != null ? (String) codeData.getValue() : null;
            } else {
                code = null;
            }
            if ((dirtyFlags & 0x50004L) != 0L) {
                LiveData phoneData = viewModel != null ? viewModel.phone : null;
                updateLiveDataRegistration(2, phoneData);
                phone = phoneData != null ? (String) phoneData.getValue() : null;
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0x50010L) != 0L) {
                LiveData priceData = viewModel != null ? viewModel.price : null;
                updateLiveDataRegistration(4, priceData);
                price = priceData != null ? (String) priceData.getValue() : null;
            } else {
                price = null;
            }
            if ((dirtyFlags & 0x50020L) != 0L) {
                LiveData noteData = viewModel != null ? viewModel.note : null;
                updateLiveDataRegistration(5, noteData);
                note = noteData != null ? (String) noteData.getValue() : null;
            } else {
                note = null;
            }
            if ((dirtyFlags & 0x50040L) != 0L) {
                LiveData nameData = viewModel != null ? viewModel.name : null;
                updateLiveDataRegistration(6, nameData);
                name = nameData != null ? (String) nameData.getValue() : null;
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x50080L) != 0L) {
                LiveData dateData = viewModel != null ? viewModel.date : null;
                updateLiveDataRegistration(7, dateData);
                date = dateData != null ? (String) dateData.getValue() : null;
            } else {
                date = null;
            }
            if ((dirtyFlags & 0x50100L) != 0L) {
                LiveData durationData = viewModel != null ? viewModel.duration : null;
                updateLiveDataRegistration(8, durationData);
                duration = durationData != null ? (String) durationData.getValue() : null;
            } else {
                duration = null;
            }
            if ((dirtyFlags & 0x50200L) != 0L) {
                LiveData statusData = viewModel != null ? viewModel.status : null;
                updateLiveDataRegistration(9, statusData);
                status = statusData != null ? (String) statusData.getValue() : null;
            } else {
                status = null;
            }
            long firstSectionDirty = dirtyFlags & 0x50400L;
            if (firstSectionDirty != 0L) {
                LiveData firstVisibleData = viewModel != null ? viewModel.firstSectionVisible : null;
                updateLiveDataRegistration(10, firstVisibleData);
                // safeUnbox turns a null Boolean into false. False hides the section with GONE
                // (8), and true shows it with VISIBLE (0).
                boolean firstVisible = safeUnbox(firstVisibleData != null ? (Boolean) firstVisibleData.getValue() : null);
                if (firstSectionDirty != 0L) {
                    // Records the branch taken (0x4000000 for true, 0x2000000 for false) in the
                    // local copy only; mDirtyFlags is not touched.
                    dirtyFlags |= firstVisible ? 67108864L : 33554432L;
                }
                if (!firstVisible) {
                    firstSectionVisibility = 8;
                } else {
                    firstSectionVisibility = 0;
                }
            } else {
                // When this value is not dirty it stays 0 and is never applied, because the
                // setVisibility call at the end tests the same mask.
                firstSectionVisibility = 0;
            }
            if ((dirtyFlags & 0x50800L) != 0L) {
                LiveData addressData = viewModel != null ? viewModel.address : null;
                updateLiveDataRegistration(11, addressData);
                address = addressData != null ? (String) addressData.getValue() : null;
            } else {
                address = null;
            }
            if ((dirtyFlags & 0x51000L) != 0L) {
                LiveData subtitleData = viewModel != null ? viewModel.subtitle : null;
                updateLiveDataRegistration(12, subtitleData);
                subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x52000L) != 0L) {
                LiveData titleData = viewModel != null ? viewModel.title : null;
                updateLiveDataRegistration(13, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x54000L) != 0L) {
                LiveData emailData = viewModel != null ? viewModel.email : null;
                updateLiveDataRegistration(14, emailData);
                email = emailData != null ? (String) emailData.getValue() : null;
            } else {
                email = null;
            }
            long secondSectionDirty = dirtyFlags & 0x58000L;
            // Same rule as the first section: a false or missing value hides the section with
            // GONE.
            if (secondSectionDirty != 0L) {
                LiveData secondVisibleData = viewModel != null ? viewModel.secondSectionVisible : null;
                updateLiveDataRegistration(15, secondVisibleData);
                boolean secondVisible = safeUnbox(secondVisibleData != null ? (Boolean) secondVisibleData.getValue() : null);
                if (secondSectionDirty != 0L) {
                    dirtyFlags |= secondVisible ? 4194304L : 2097152L;
                }
                secondSectionVisibility = secondVisible ? 0 : 8;
            } else {
                secondSectionVisibility = 0;
            }
        } else {
            // Nothing tied to the view model is dirty. These defaults only satisfy definite
            // assignment; every write below is skipped because its mask is a subset of 0x5fff6.
            title = null;
            subtitle = null;
            email = null;
            status = null;
            address = null;
            secondSectionVisibility = 0;
            note = null;
            phone = null;
            name = null;
            price = null;
            date = null;
            duration = null;
            firstSectionVisibility = 0;
            code = null;
        }
        // 0x60009 covers new settings, a full invalidate and both settings LiveData bits.
        // primaryHidden is read here, and the branch sets 0x100000 for true or 0x80000 for false.
        // 0x80000 is the bit that lets the next block read secondaryHidden.
        long primaryHiddenDirty = dirtyFlags & 0x60009L;
        boolean primaryHidden;
        if (primaryHiddenDirty != 0L) {
            LiveData primaryHiddenData = settings != null ? settings.primaryHidden : null;
            updateLiveDataRegistration(3, primaryHiddenData);
            primaryHidden = safeUnbox(primaryHiddenData != null ? (Boolean) primaryHiddenData.getValue() : null);
            if (primaryHiddenDirty != 0L) {
                if (primaryHidden) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            // Not dirty: the value is false here, and rootVisibility is neither recomputed nor
            // written.
            primaryHidden = false;
        }
        // the second flag is only read when the first one is not set
        int rootVisibility;
        boolean hidden;
        // Example: primaryHidden false sets 0x80000, so secondaryHidden is read. If it is true,
        // hidden becomes true and the root becomes INVISIBLE (4). When primaryHidden is true this
        // block is skipped, so in that pass secondaryHidden is neither read nor passed to
        // updateLiveDataRegistration.
        if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData secondaryHiddenData = settings != null ? settings.secondaryHidden : null;
            rootVisibility = 0;
            updateLiveDataRegistration(0, secondaryHiddenData);
            hidden = safeUnbox(secondaryHiddenData != null ? (Boolean) secondaryHiddenData.getValue() : null);
        } else {
            rootVisibility = 0;
            hidden = false;
        }
        long rootDirty = dirtyFlags & 0x60009L;
        // Combines the two settings: the root is INVISIBLE (4), not GONE, when either flag is
        // true, and VISIBLE (0) otherwise. Null settings or null LiveData count as false on both
        // reads, which leaves the root visible.
        if (rootDirty != 0L) {
            if (primaryHidden) {
                hidden = true;
            }
            if (rootDirty != 0L) {
                // These two bits are recorded only in the local copy, like the other branch bits.
                dirtyFlags |= hidden ? 16777216L : 8388608L;
            }
            rootVisibility = hidden ? 4 : 0;
        }
        // Each write tests the same mask as its matching read above. A view is touched only when
        // its own LiveData, its owner variable or a full invalidate made it dirty.
        if ((0x58000L & dirtyFlags) != 0L) {
            secondSection.setVisibility(secondSectionVisibility);
        }
        if ((dirtyFlags & 0x60009L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x50200L) != 0L) {
            BindingAdapters.setText(this.statusText, status);
        }
        if ((0x52000L & dirtyFlags) != 0L) {
            BindingAdapters.setText(titleText, title);
        }
        if ((0x51000L & dirtyFlags) != 0L) {
            BindingAdapters.setText(subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x50100L) != 0L) {
            BindingAdapters.setText(durationText, duration);
        }
        if ((dirtyFlags & 0x50010L) != 0L) {
            BindingAdapters.setText(priceText, price);
        }
        if ((dirtyFlags & 0x50080L) != 0L) {
            BindingAdapters.setText(dateText, date);
        }
        if ((dirtyFlags & 0x50040L) != 0L) {
            BindingAdapters.setText(nameText, name);
        }
        if ((dirtyFlags & 0x50004L) != 0L) {
            BindingAdapters.setText(phoneText, phone);
        }
        if ((dirtyFlags & 0x50800L) != 0L) {
            BindingAdapters.setText(addressText, address);
        }
        if ((0x54000L & dirtyFlags) != 0L) {
            BindingAdapters.setText(emailText, email);
        }
        if ((dirtyFlags & 0x50020L) != 0L) {
            BindingAdapters.setText(noteText, note);
        }
        if ((dirtyFlags & 0x50002L) != 0L) {
            BindingAdapters.setText(codeText, code);
        }
        if ((dirtyFlags & 0x50400L) != 0L) {
            firstSection.setVisibility(firstSectionVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slots
        // 0 and 3 are the settings LiveData, and slots 1, 2 and 4 to 15 are view-model LiveData.
        // An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSettingsSecondaryHidden((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelCode((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelPhone((LiveData) object, fieldId);
            case 3:
                return onChangeSettingsPrimaryHidden((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelPrice((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelNote((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelName((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelDate((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelDuration((LiveData) object, fieldId);
            case 9:
                return onChangeViewModelStatus((LiveData) object, fieldId);
            case 10:
                return onChangeViewModelFirstSectionVisible((LiveData) object, fieldId);
            case 11:
                return onChangeViewModelAddress((LiveData) object, fieldId);
            case 12:
                return onChangeViewModelSubtitle((LiveData) object, fieldId);
            case 13:
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 14:
                return onChangeViewModelEmail((LiveData) object, fieldId);
            case 15:
                return onChangeViewModelSecondSectionVisible((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below sets the bit for its slot (slot n gives 1 << n) and returns true, but
     * only when fieldId is 0. Any other fieldId leaves the flags unchanged and returns false.
     */
    private boolean onChangeSettingsSecondaryHidden(LiveData SettingsSecondaryHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCode(LiveData ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(LiveData ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is inside 0x60009, so a change re-reads primaryHidden. That can turn the
     * secondaryHidden read on or off in the next pass.
     */
    private boolean onChangeSettingsPrimaryHidden(LiveData SettingsPrimaryHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(LiveData ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNote(LiveData ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(LiveData ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(LiveData ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDuration(LiveData ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatus(LiveData ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 reaches only the first section's visibility, through mask 0x50400.
     */
    private boolean onChangeViewModelFirstSectionVisible(LiveData ViewModelFirstSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(LiveData ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(LiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(LiveData ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 reaches only the second section's visibility, through mask 0x58000.
     */
    private boolean onChangeViewModelSecondSectionVisible(LiveData ViewModelSecondSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

}
