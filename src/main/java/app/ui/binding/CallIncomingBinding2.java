/*
 * Binds a CallViewModel to the incoming-call views. Each LiveData on the item is observed in its
 * own local slot, and a change sets one bit in mDirtyFlags. executeBindings later takes those
 * bits, re-registers and reads only the affected LiveData, then writes text, visibility and card
 * colour to the views. Two included bindings, avatarView and progressBar, are fed in the same pass
 * and share this binding's lifecycle owner and pending state. When mDirtyFlags is zero,
 * executeBindings only forwards to those two children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import org.linphone.R;
import org.linphone.ui.call.view.RoundCornersTextureView;

import adapters.BindingAdapters;
import call.CallViewModel;
import contact.ContactDetails;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import layouts.IncludedLayouts;
import participant.ParticipantInfo;

public final class CallIncomingBinding2 extends AbstractCallItemBinding {
    /**
     * Holds the two layouts included in the view at index 0, placed at view indices 7 and 8; it is
     * filled once in the static block.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps four view ids to view indices 9 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit map of pending work, guarded by this: 0x1 name, 0x2 contact, 0x4 time, 0x8 participant
     * enabled, 0x10 avatarView, 0x20 progressBar, 0x40 colorRes, 0x80 iconVisible, 0x100 status,
     * 0x200 durationVisible, 0x400 cardVisible, 0x800 item replaced, 0x1000 full refresh.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock, and the included bindings are asked outside it, so
        // a pending change in either child also makes this binding report pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarView.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because 0x1000 lies in every mask that guards a view
            // write in executeBindings. That one bit redoes the whole binding, so discarding the
            // older bits loses nothing.
            mDirtyFlags = 4096L;
        }
        // The children are invalidated too, so their own views are rebuilt when they execute at
        // the end of the next pass.
        avatarView.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    /**
     * Every onChange handler below follows the same rule: only fieldId 0 marks its bit and returns
     * true, and any other fieldId is ignored with false. This one marks 0x200, tested through mask
     * 0x1a00, which drives the visibility of callerName and callTime.
     */
    private boolean onChangeViewModelCallIncomingDurationVisible(
            LiveData androidxLifecycleLiveDataBooleanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x80, part of mask 0x1888, so iconVisible is reread and the visibility of
     * actionDisplayIncomingView is recomputed.
     */
    private boolean onChangeViewModelCallIncomingIconVisible(
            LiveData androidxLifecycleLiveDataBooleanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8, which is also inside mask 0x1888, so a participant change reruns the icon check
     * that decides whether the participant is read at all.
     */
    private boolean onChangeViewModelCallIncomingParticipantEnabled(
            LiveData androidxLifecycleLiveDataBooleanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x100, which rewrites the callStatus text.
     */
    private boolean onChangeViewModelCallIncomingStatus(
            LiveData androidxLifecycleLiveDataStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x1, which rewrites the name on both actionDisplayIncomingView and callerName.
     */
    private boolean onChangeViewModelCallIncomingName(
            LiveData androidxLifecycleLiveDataStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, which pushes the new contact into avatarView.
     */
    private boolean onChangeViewModelCallIncomingContact(
            LiveData androidxLifecycleLiveDataContactDetailsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Records with bit 0x10 a change reported by the included avatarView binding.
     */
    private boolean onChangeAvatarView(
            ContactSecurityBindingImpl contactSecurityBindingImpl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Records with bit 0x20 a change reported by the included progressBar binding.
     */
    private boolean onChangeProgressBar(
            ParticipantItemBinding participantItemBindingImpl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, which rewrites the time string on callTime and callerNumber.
     */
    private boolean onChangeViewModelCallIncomingTime(
            LiveData androidxLifecycleLiveDataStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x400, which recomputes the visibility of callCardLayout.
     */
    private boolean onChangeViewModelCallIncomingCardVisible(
            LiveData androidxLifecycleLiveDataBooleanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x40, which resolves the colour resource again and repaints the card background.
     */
    private boolean onChangeViewModelCallIncomingColorRes(
            LiveData androidxLifecycleLiveDataIntegerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to both included bindings so their LiveData observers follow the
        // same lifecycle as this one.
        avatarView.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId,
                                       Object object) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // name, 1 contact, 2 time, 3 participant enabled, 6 colorRes, 7 iconVisible, 8 status, 9
        // durationVisible, 10 cardVisible. Slots 4 and 5 carry the included bindings. Each cast
        // follows its slot, so a slot must always hold the same type.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelCallIncomingName((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelCallIncomingContact((LiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelCallIncomingTime((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelCallIncomingParticipantEnabled((LiveData) object, fieldId);
            }
            case 4: {
                return onChangeAvatarView((ContactSecurityBindingImpl) object, fieldId);
            }
            case 5: {
                return onChangeProgressBar((ParticipantItemBinding) object, fieldId);
            }
            case 6: {
                return onChangeViewModelCallIncomingColorRes((LiveData) object, fieldId);
            }
            case 7: {
                return onChangeViewModelCallIncomingIconVisible((LiveData) object, fieldId);
            }
            case 8: {
                return onChangeViewModelCallIncomingStatus((LiveData) object, fieldId);
            }
            case 9: {
                return onChangeViewModelCallIncomingDurationVisible((LiveData) object, fieldId);
            }
            case 10: {
                return onChangeViewModelCallIncomingCardVisible((LiveData) object, fieldId);
            }
        }
        // A slot outside 0 to 10 reports no change.
        return false;
    }

    static {
        // Sized for 13 views; the highest view index used in this block is 12.
        INCLUDES = new IncludedLayouts(13);
        String[] strArray2 = new String[2];
        strArray2[0] = "contact_avatar_huge";
        strArray2[1] = "call_incoming_actions";
        int[] iArray2 = new int[2];
        iArray2[0] = 7;
        iArray2[1] = 8;
        int[] iArray3 = new int[2];
        iArray3[0] = R.layout.contact_avatar_huge;
        iArray3[1] = R.layout.call_incoming_actions;
        // Both included layouts hang under view index 0, at indices 7 and 8, given by tag name and
        // layout resource in matching order.
        INCLUDES.setIncludes(0, strArray2, iArray2, iArray3);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call_time, 9);
        sViewsWithIds.put(R.id.action_zone, 10);
        sViewsWithIds.put(R.id.call_card_layout, 11);
        sViewsWithIds.put(R.id.action_incoming_show, 12);
    }

    public CallIncomingBinding2(
            DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView actionDisplayIncomingView,
            ContactSecurityBindingImpl avatarView,
            ParticipantItemBinding progressBar,
            AppCompatTextView callStatus,
            AppCompatTextView callerName,
            AppCompatTextView callTime,
            AppCompatTextView callerNumber,
            RoundCornersTextureView textureView,
            MaterialCardView callCardLayout) {
        // Every view reference is handed to the superclass; this class adds no instance state
        // beyond mDirtyFlags.
        super(bindingComponent, root, localFieldCount, actionDisplayIncomingView, avatarView, progressBar, callStatus,
                callerName, callTime, callerNumber, textureView, callCardLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 176 is the only variable id accepted here. Any other id returns false, so the caller
        // learns the variable was not set.
        if (176 == variableId) {
            setItem((CallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(CallViewModel Item) {
        // The model is stored before 0x800 is raised. That bit lies in every section's mask, so
        // the next pass re-registers all LiveData against the new item.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Listeners of property 176 are told first, then a rebind is requested.
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits for a later pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place whenever the item or a LiveData is null, or when a section
        // is skipped.
        String viewModelCallIncomingNameGet = null;
        ContactDetails viewModelCallIncomingContactGet = null;
        int actionDisplayIncomingViewVISIBLEGONE = 0;
        boolean viewModelCallIncomingParticipantEnabledUnboxIntActionDisplayIncomingViewVISIBLEGONE = false;
        String viewModelCallIncomingStatusGet = null;
        int getRootContextGetColorViewModelCallIncomingColorResUnboxInt = 0;
        boolean viewModelCallIncomingIconVisibleUnboxInt = false;
        String viewModelCallIncomingTimeGet = null;
        int viewModelCallIncomingDurationVisibleUnboxIntCallCardLayoutGONE = 0;
        int callCardLayoutVISIBLEGONEViewModelCallIncomingCardVisibleUnboxInt = 0;

        CallViewModel item = this.item;
        // 0x1fcf covers every model bit plus 0x800 and 0x1000, but not 0x10 or 0x20. A pass
        // dirtied only by the included bindings skips all LiveData reads.
        if ((dirtyFlags & 0x1fcfL) != 0) {

            // Each section re-registers its LiveData in the slot that onFieldChange decodes, so a
            // replaced item is observed instead of the old one. A null item registers null.
            if ((dirtyFlags & 0x1801L) != 0) {

                if ((dirtyFlags & 0x1801L) != 0) {
                    LiveData androidxLifecycleLiveDataStringLiveData = null;
                    if (item != null) {
                        // read item.name
                        androidxLifecycleLiveDataStringLiveData = item.name;
                    }
                    super.updateLiveDataRegistration(0, androidxLifecycleLiveDataStringLiveData);

                    if (androidxLifecycleLiveDataStringLiveData != null) {
                        // read item.name.getValue()
                        viewModelCallIncomingNameGet = (String) androidxLifecycleLiveDataStringLiveData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if ((dirtyFlags & 0x1802L) != 0) {
                    LiveData androidxLifecycleLiveDataContactDetailsLiveData = null;
                    if (item != null) {
                        // read item.contact
                        androidxLifecycleLiveDataContactDetailsLiveData = item.contact;
                    }
                    super.updateLiveDataRegistration(1, androidxLifecycleLiveDataContactDetailsLiveData);

                    if (androidxLifecycleLiveDataContactDetailsLiveData != null) {
                        // read item.contact.getValue()
                        viewModelCallIncomingContactGet = (ContactDetails) androidxLifecycleLiveDataContactDetailsLiveData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if ((dirtyFlags & 0x1804L) != 0) {
                    LiveData androidxLifecycleLiveDataStringLiveData4 = null;
                    if (item != null) {
                        // read item.time
                        androidxLifecycleLiveDataStringLiveData4 = item.time;
                    }
                    super.updateLiveDataRegistration(2, androidxLifecycleLiveDataStringLiveData4);

                    if (androidxLifecycleLiveDataStringLiveData4 != null) {
                        // read item.time.getValue()
                        viewModelCallIncomingTimeGet = (String) androidxLifecycleLiveDataStringLiveData4.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if ((dirtyFlags & 0x1840L) != 0) {
                    LiveData androidxLifecycleLiveDataIntegerLiveData = null;
                    if (item != null) {
                        // read item.colorRes
                        androidxLifecycleLiveDataIntegerLiveData = item.colorRes;
                    }
                    super.updateLiveDataRegistration(6, androidxLifecycleLiveDataIntegerLiveData);

                    // read BindingUtils.unboxInt(item.colorRes.getValue())
                    int viewModelCallIncomingColorResUnboxInt = BindingUtils.safeUnbox(
                            androidxLifecycleLiveDataIntegerLiveData != null
                                    ? (Integer) androidxLifecycleLiveDataIntegerLiveData.getValue() : null);
                    // The LiveData holds a colour resource id, which is turned into a colour value
                    // through the root view's context before the card uses it.
                    getRootContextGetColorViewModelCallIncomingColorResUnboxInt =
                            rootView.getContext().getColor(viewModelCallIncomingColorResUnboxInt);
                }
            }
            if ((dirtyFlags & 0x1888L) != 0) {

                if ((dirtyFlags & 0x1888L) != 0) {
                    LiveData androidxLifecycleLiveDataBooleanLiveData4 = null;
                    if (item != null) {
                        // read item.iconVisible
                        androidxLifecycleLiveDataBooleanLiveData4 = item.iconVisible;
                    }
                    super.updateLiveDataRegistration(7, androidxLifecycleLiveDataBooleanLiveData4);

                    // read BindingUtils.unboxBoolean(item.iconVisible.getValue())
                    viewModelCallIncomingIconVisibleUnboxInt = BindingUtils.safeUnbox(
                            androidxLifecycleLiveDataBooleanLiveData4 != null
                                    ? (Boolean) androidxLifecycleLiveDataBooleanLiveData4.getValue() : null);
                    // These bits are set only on the local copy. 0x8000, set when the icon is
                    // hidden, is the one tested again below to decide whether the participant must
                    // be read.
                    if ((dirtyFlags & 0x1888L) != 0) {
                        if (viewModelCallIncomingIconVisibleUnboxInt) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if ((dirtyFlags & 0x1900L) != 0) {
                    LiveData androidxLifecycleLiveDataStringLiveData = null;
                    if (item != null) {
                        // read item.status
                        androidxLifecycleLiveDataStringLiveData = item.status();
                    }
                    super.updateLiveDataRegistration(8, androidxLifecycleLiveDataStringLiveData);

                    if (androidxLifecycleLiveDataStringLiveData != null) {
                        // read item.status.getValue()
                        viewModelCallIncomingStatusGet = (String) androidxLifecycleLiveDataStringLiveData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                if ((dirtyFlags & 0x1a00L) != 0) {
                    LiveData androidxLifecycleLiveDataBooleanLiveData3 = null;
                    if (item != null) {
                        // read item.durationVisible
                        androidxLifecycleLiveDataBooleanLiveData3 = item.durationVisible;
                    }
                    super.updateLiveDataRegistration(9, androidxLifecycleLiveDataBooleanLiveData3);

                    // read BindingUtils.unboxBoolean(item.durationVisible.getValue())
                    boolean viewModelCallIncomingDurationVisibleUnboxInt = BindingUtils.safeUnbox(
                            androidxLifecycleLiveDataBooleanLiveData3 != null
                                    ? (Boolean) androidxLifecycleLiveDataBooleanLiveData3.getValue() : null);
                    // True gives View.VISIBLE and false gives View.GONE, applied to callerName and
                    // callTime together.
                    if ((dirtyFlags & 0x1a00L) != 0) {
                        if (viewModelCallIncomingDurationVisibleUnboxInt) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }

                    // read (BindingUtils.unboxBoolean(item.durationVisible.getValue())) ? View.VISIBLE : View.GONE
                    viewModelCallIncomingDurationVisibleUnboxIntCallCardLayoutGONE = (viewModelCallIncomingDurationVisibleUnboxInt) ? (View.VISIBLE)
                            : (View.GONE);
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                if ((dirtyFlags & 0x1c00L) != 0) {
                    LiveData androidxLifecycleLiveDataBooleanLiveData2 = null;
                    if (item != null) {
                        // read item.cardVisible
                        androidxLifecycleLiveDataBooleanLiveData2 = item.cardVisible;
                    }
                    super.updateLiveDataRegistration(10, androidxLifecycleLiveDataBooleanLiveData2);

                    // read BindingUtils.unboxBoolean(item.cardVisible.getValue())
                    boolean viewModelCallIncomingCardVisibleUnboxInt = BindingUtils.safeUnbox(
                            androidxLifecycleLiveDataBooleanLiveData2 != null
                                    ? (Boolean) androidxLifecycleLiveDataBooleanLiveData2.getValue() : null);
                    // Same VISIBLE or GONE choice, here for callCardLayout alone.
                    if ((dirtyFlags & 0x1c00L) != 0) {
                        if (viewModelCallIncomingCardVisibleUnboxInt) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }

                    // read (BindingUtils.unboxBoolean(item.cardVisible.getValue())) ? View.VISIBLE : View.GONE
                    callCardLayoutVISIBLEGONEViewModelCallIncomingCardVisibleUnboxInt = (viewModelCallIncomingCardVisibleUnboxInt) ? (View.VISIBLE) :
                            (View.GONE);
                }
            }
        }

        // The participant state is only read while the icon is hidden
        if ((dirtyFlags & 0x8000L) != 0) {

            if ((dirtyFlags & 0x8000L) != 0) {
                ParticipantInfo participantItemBindingParticipantInfo = null;
                if (item != null) {
                    // read item.participant
                    participantItemBindingParticipantInfo = item.participant;
                }
                LiveData androidxLifecycleLiveDataBooleanLiveData = null;
                if (participantItemBindingParticipantInfo != null) {
                    // read item.participant.enabled
                    androidxLifecycleLiveDataBooleanLiveData = participantItemBindingParticipantInfo.enabled;
                }
                // Slot 3 is re-registered only on passes where the icon is hidden; while the icon
                // is visible, the previous registration is left untouched.
                super.updateLiveDataRegistration(3, androidxLifecycleLiveDataBooleanLiveData);

                // read BindingUtils.unboxBoolean(item.participant.enabled.getValue())
                viewModelCallIncomingParticipantEnabledUnboxIntActionDisplayIncomingViewVISIBLEGONE = BindingUtils.safeUnbox(
                        androidxLifecycleLiveDataBooleanLiveData != null
                                ? (Boolean) androidxLifecycleLiveDataBooleanLiveData.getValue() : null);
            }
        }
        // Example: iconVisible false with participant enabled false leaves the flag false, so
        // actionDisplayIncomingView becomes VISIBLE. iconVisible true makes it GONE whatever the
        // participant holds.
        if ((dirtyFlags & 0x1888L) != 0) {

            if ((dirtyFlags & 0x1888L) != 0) {
                if (viewModelCallIncomingIconVisibleUnboxInt) {
                    viewModelCallIncomingParticipantEnabledUnboxIntActionDisplayIncomingViewVISIBLEGONE = true;
                }
                if ((dirtyFlags & 0x1888L) != 0) {
                    if (viewModelCallIncomingParticipantEnabledUnboxIntActionDisplayIncomingViewVISIBLEGONE) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // hidden when the icon is visible or the participant is enabled
                actionDisplayIncomingViewVISIBLEGONE = (viewModelCallIncomingParticipantEnabledUnboxIntActionDisplayIncomingViewVISIBLEGONE) ? (View.GONE)
                        : (View.VISIBLE);
            }
        }
        // The writes follow all reads, and each is guarded by the same mask as its read, so only
        // views whose inputs changed are touched.
        if ((dirtyFlags & 0x1801L) != 0) {
            BindingAdapters.setText(this.actionDisplayIncomingView, viewModelCallIncomingNameGet);
            BindingAdapters.setText(this.callerName, viewModelCallIncomingNameGet);
        }
        if ((dirtyFlags & 0x1888L) != 0) {
            this.actionDisplayIncomingView.setVisibility(actionDisplayIncomingViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // avatarView receives the contact here; its own views change when it executes at the
            // end of this method.
            this.avatarView.setContact(viewModelCallIncomingContactGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // progressBar takes the whole item and is refreshed only when the item is replaced or
            // everything is invalidated.
            this.progressBar.setItem(item);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            BindingAdapters.setText(this.callStatus, viewModelCallIncomingStatusGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.callerName.setVisibility(viewModelCallIncomingDurationVisibleUnboxIntCallCardLayoutGONE);
            this.callTime.setVisibility(viewModelCallIncomingDurationVisibleUnboxIntCallCardLayoutGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The same time string is written into both callTime and callerNumber.
            BindingAdapters.setText(this.callTime, viewModelCallIncomingTimeGet);
            BindingAdapters.setText(this.callerNumber, viewModelCallIncomingTimeGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.callCardLayout.setVisibility(callCardLayoutVISIBLEGONEViewModelCallIncomingCardVisibleUnboxInt);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // The colour was resolved in the 0x1840 section above, so a pass without that bit
            // leaves the background as it was.
            this.callCardLayout.setCardBackgroundColor(getRootContextGetColorViewModelCallIncomingColorResUnboxInt);
        }
        // The children run last, after their inputs were set above, so they bind within this same
        // pass.
        avatarView.executePendingBindings();
        progressBar.executePendingBindings();
    }
}
