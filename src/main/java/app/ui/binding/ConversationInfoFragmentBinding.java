/*
 * Binds a conversation-details screen to a ContactDetailsViewModel. It watches numbered observable
 * slots 0 to 17 and a set of click-listener variables, and on each rebind pushes text, drawables,
 * colours, visibility and listeners onto the views mapped from the layout. Every setter and every
 * change notification ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears both flag words under the lock and recomputes the values whose masks
 * intersect the snapshot, using extra high bits of its local copies to note which branch each
 * value took so dependent reads happen only when the result needs them. Clicks come back through
 * _internalCallbackOnClick and _internalCallbackOnLongClick, and the included avatar binding,
 * mToolbarBinding, is invalidated, given the lifecycle owner and executed alongside this one.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingUtils;
import adapters.BindingAdapters;
import avatars.ContactAvatarModel;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import callback.LongClickCallbackHandler;
import callback.LongClickListenerImpl;
import layouts.IncludedLayouts;
import livedata.LiveDataHelper;
import viewmodel.ContactDetailsViewModel;

import org.linphone.LinphoneApplication;
import org.linphone.core.ConsolidatedPresence;

/**
 * Implements both callback-handler interfaces so the ClickListener and LongClickListenerImpl
 * objects built in the constructor can route every click back here with their numeric source id.
 */
public final class ConversationInfoFragmentBinding extends ContactDetailsBinding implements ClickCallbackHandler, LongClickCallbackHandler {
    /**
     * Describes the layout includes for the 35 binding slots; mapBindings uses it to place the
     * included avatar binding at index 30.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps four view resource ids to binding indexes 31 to 34 so mapBindings can locate those
     * views; the constructor casts none of these indexes, so they are only located and never
     * bound.
     */
    public static final SparseIntArray viewIndexById;
    /**
     * Bit map of pending work: bit n (0 to 17) is set by onFieldChange for observed slot n, bits
     * 18 to 29 by the listener and view-model setters, and bit 30 by invalidateAll. Higher bits
     * are never stored here by this class after construction; executeBindings only ORs them into
     * its local copy.
     */
    public long dirtyFlags;
    /**
     * Outside the constructor this word is only ever reset to zero; executeBindings ORs
     * branch-bookkeeping bits into its local copy, never back into the field, and
     * hasPendingBindings reads it.
     */
    public long dirtyFlagsExtra;
    /**
     * Each ClickListener carries the source id that _internalCallbackOnClick switches on: 2 and 3
     * toggle mute, 4 and 5 start a call, 6 and 7 start a meeting, 8 flips the participants list
     * and 9 leaves the group.
     */
    public final ClickListener clickCallback7;
    public final ClickListener clickCallback8;
    public final ClickListener clickCallback5;
    public final ClickListener clickCallback6;
    public final ClickListener clickCallback9;
    /**
     * Dividers come from binding indexes 26 to 29; their visibility follows, in order, the
     * add-to-contacts row, the go-to-contact row, the ephemeral-messages row and the group actions
     * row.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final ClickListener clickCallback3;
    public final ClickListener clickCallback4;
    /**
     * Created with id 1, but _internalCallbackOnLongClick ignores the id, so any long press routed
     * here has the same effect.
     */
    public final LongClickListenerImpl longClickCallback1;
    public final ClickListener clickCallback2;

    static {
        // 35 is the total number of binding slots, indexes 0 to 34, that mapBindings fills from
        // the view tree.
        IncludedLayouts layoutIncludes = new IncludedLayouts(35);
        includedLayouts = layoutIncludes;
        // The view at index 3, the inner ConstraintLayout, hosts the layout named
        // contact_avatar_big; its binding lands at index 30, which the constructor hands to the
        // base class as the ContactItemBindingImpl.
        layoutIncludes.setIncludes(3, new String[]{"contact_avatar_big"}, new int[]{30}, new int[]{2131558527});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        // These four id-to-index pairs are the only entries; the ids are layout resource numbers
        // and are used here only as lookup keys.
        sparseIntArray.put(2131362641, 31);
        sparseIntArray.put(2131363119, 32);
        sparseIntArray.put(2131362762, 33);
        sparseIntArray.put(2131362938, 34);
    }

    /**
     * Maps the inflated hierarchy into a 35-entry array before delegating, so the private
     * constructor can cast each slot to its expected view type.
     */
    public ConversationInfoFragmentBinding(View view) {
        this(view, BindingUtils.mapBindings(view, 35, includedLayouts, viewIndexById));
    }

    private ConversationInfoFragmentBinding(View view, Object[] bindings) {
        // The position of each cast in this argument list is what ties every m-prefixed field in
        // the base class to a layout index; swapping two entries would bind a different view
        // without any compile error as long as the types still match.
        super(null, view, (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[6], (ContactItemBindingImpl) bindings[30], (ImageView) bindings[1],
                (ImageView) bindings[11], (AppCompatTextView) bindings[12], (ImageView) bindings[5],
                (ImageView) bindings[13], (AppCompatTextView) bindings[14], (ImageView) bindings[9],
                (AppCompatTextView) bindings[10], (RecyclerView) bindings[17], (View) bindings[16],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[7], (ImageView) bindings[2],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4]);
        // Both words start fully set while the fields are being filled; invalidateAll at the end
        // of the constructor replaces this with just bit 30 and zeroes the extra word.
        this.dirtyFlags = -1L;
        this.dirtyFlagsExtra = -1L;
        // Tags are cleared on every mapped view once it has been placed in the bindings array.
        this.mBackButton.setTag(null);
        this.mTitleText.setTag(null);
        this.mIconView.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mActionIcon.setTag(null);
        this.mStatusText.setTag(null);
        this.mUsernameText.setTag(null);
        this.mRegisterText.setTag(null);
        this.mSecondaryText.setTag(null);
        // Links the included avatar binding back to this one as its container, only when the
        // include produced a binding.
        BindingUtils bindingUtils = this.mToolbarBinding;
        if (bindingUtils != null) {
            bindingUtils.containingBinding = this;
        }
        this.mEditSubjectIcon.setTag(null);
        this.mAddIcon.setTag(null);
        this.mSharedLabel.setTag(null);
        this.mSipLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view3 = (View) bindings[26];
        this.divider1 = view3;
        view3.setTag(null);
        View view4 = (View) bindings[27];
        this.divider2 = view4;
        view4.setTag(null);
        View view5 = (View) bindings[28];
        this.divider3 = view5;
        view5.setTag(null);
        View view6 = (View) bindings[29];
        this.divider4 = view6;
        view6.setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.mSettingsIcon.setTag(null);
        this.mAddToContactsText.setTag(null);
        this.mQrIcon.setTag(null);
        this.mSharedMediaText.setTag(null);
        this.mParticipantsList.setTag(null);
        this.mDivider.setTag(null);
        this.mGoToContactText.setTag(null);
        this.mDeleteHistoryText.setTag(null);
        this.mCopyIcon.setTag(null);
        this.mConfigureText.setTag(null);
        this.mNameText.setTag(null);
        // Associates this binding with the root view so it can be found from that view.
        setRootTag(view);
        // Listeners are created after all views are in place, but they are attached only in
        // executeBindings, in the block gated on bit 30.
        this.clickCallback7 = new ClickListener(7, 0, this);
        this.clickCallback8 = new ClickListener(8, 0, this);
        this.clickCallback5 = new ClickListener(5, 0, this);
        this.clickCallback6 = new ClickListener(6, 0, this);
        this.clickCallback9 = new ClickListener(9, 0, this);
        this.clickCallback3 = new ClickListener(3, 0, this);
        this.clickCallback4 = new ClickListener(4, 0, this);
        this.longClickCallback1 = new LongClickListenerImpl(this, 1);
        this.clickCallback2 = new ClickListener(2, 0, this);
        // Sets only bit 30 and requests a rebind; since every view-model mask and every listener
        // mask includes bit 30, the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 2:
                {
                    ContactDetailsViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        // The mute toggle is posted to the core thread through
                        // LinphoneApplication.coreContext rather than run on the thread that
                        // delivered the click.
                        LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.toggleMute());
                    }
                    break;
                }
            // Same action as case 2; this id is attached to mSharedMediaText while id 2 is on
            // mQrIcon, so both views toggle mute.
            case 3:
                {
                    ContactDetailsViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.toggleMute());
                    }
                    break;
                }
            case 4:
                {
                    // Ids 4 and 5 both start a call; they are attached to mAddIcon and
                    // mSharedLabel respectively.
                    ContactDetailsViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.startCall());
                    }
                    break;
                }
            case 5:
                {
                    ContactDetailsViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.startCall());
                    }
                    break;
                }
            case 6:
                {
                    // Ids 6 and 7 both start a meeting; they are attached to mSettingsIcon and
                    // mAddToContactsText respectively.
                    ContactDetailsViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.startMeeting());
                    }
                    break;
                }
            case 7:
                {
                    ContactDetailsViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.startMeeting());
                    }
                    break;
                }
            case 8:
                {
                    ContactDetailsViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        // Unlike the other cases this is not posted to the core thread: the
                        // current participantsExpanded value, Boolean.FALSE and the LiveData
                        // itself are handed to LiveDataHelper.setEquality on the calling thread.
                        androidx.lifecycle.LiveData expanded = viewModel.participantsExpanded;
                        LiveDataHelper.setEquality(expanded.getValue(), Boolean.FALSE, expanded);
                    }
                    break;
                }
            case 9:
                {
                    ContactDetailsViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        // Attached to mActionIcon, which executeBindings shows only for a group
                        // that is not read-only.
                        LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.leaveGroup());
                    }
                    break;
                }
            // Ids without a case, including the long-click id 1, are ignored here.
            default:
                break;
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View view) {
        ContactDetailsViewModel contactDetailsViewModel = this.mViewModel;
        if (contactDetailsViewModel == null) {
            return false;
        }
        contactDetailsViewModel.showPeerSipUri.setValue(Boolean.TRUE);
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        long flagsExtra;
        // Snapshot and clear happen in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            flagsExtra = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0L;
        }
        // All listener fields and the view model are read once into locals so the whole pass works
        // from one consistent set even if a setter runs on another thread meanwhile.
        View.OnClickListener copyPeerSipUriListener = this.mCopyPeerSipUriClickListener;
        View.OnClickListener goToContactListener = this.mGoToContactClickListener;
        View.OnClickListener goToSharedMediaListener = this.mGoToSharedMediaClickListener;
        View.OnClickListener backListener = this.mBackClickListener;
        View.OnClickListener addParticipantsListener = this.mAddParticipantsClickListener;
        View.OnClickListener editSubjectListener = this.mEditSubjectClickListener;
        View.OnClickListener configureEphemeralListener = this.mConfigureEphemeralMessagesClickListener;
        View.OnClickListener deleteHistoryListener = this.mDeleteHistoryClickListener;
        View.OnClickListener addToContactsListener = this.mAddToContactsClickListener;
        View.OnClickListener copySipUriListener = this.mCopySipUriClickListener;
        ContactDetailsViewModel viewModel = this.mViewModel;
        View.OnClickListener goToSharedDocumentsListener = this.mGoToSharedDocumentsClickListener;
        // Stays null; it is the title used when the title mask misses.
        String noTitle = null;
        boolean ephemeralAvailable;
        boolean notExpanded;
        ConsolidatedPresence presence;
        Boolean readOnlyValue;
        String presenceText;
        int presenceColor;
        String participantsLabel;
        Drawable subtitleBackground;
        String muteLabel;
        int participantsLabelVisibility;
        String peerSipUri;
        boolean participantsExpanded;
        Drawable participantsLabelDrawable;
        boolean peerSipUriShown;
        Boolean groupValue;
        boolean isGroup;
        boolean notGroup;
        Drawable muteIcon;
        String sipUri;
        androidx.lifecycle.LiveData groupData;
        androidx.lifecycle.LiveData avatarData;
        androidx.lifecycle.LiveData presenceData;
        androidx.lifecycle.LiveData readOnlyData;
        boolean isReadOnly;
        ContactAvatarModel avatarModel;
        int actionsVisibility;
        // The gate covers observed slots 0 to 13 and 15 to 17 plus bits 28 (view model) and 30
        // (invalidateAll). When none is set, every derived local takes the default in the final
        // else branch, and each view write that uses them tests a mask made of bits inside this
        // gate.
        if ((flags & 0x5003bfffL) != 0L) {
            // Inputs are slot 0 (showPeerSipUri), slot 7 (hideSipUri), the view model and full
            // invalidation.
            long peerSipUriShownMask = flags & 0x50000081L;
            if (peerSipUriShownMask != 0L) {
                androidx.lifecycle.LiveData showPeerSipUriData;
                if (viewModel != null) {
                    showPeerSipUriData = viewModel.showPeerSipUri;
                } else {
                    showPeerSipUriData = null;
                }
                // Ties slot 0 to this LiveData, or to null when there is no model, so later
                // changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, showPeerSipUriData);
                peerSipUriShown = BindingUtils.safeUnbox(showPeerSipUriData != null ? (Boolean) showPeerSipUriData.getValue() : null);
                if (peerSipUriShownMask != 0L) {
                    // When the peer URI is shown, bit 58 is set so hideSipUri is read further
                    // down; otherwise bit 57 is set and the peer URI ends up hidden without
                    // consulting hideSipUri.
                    if (peerSipUriShown) {
                        flags |= 0x400000000000000L;
                    } else {
                        flags |= 0x200000000000000L;
                    }
                }
            } else {
                peerSipUriShown = false;
            }
            // The avatar block covers slot 2 (avatarModel) and its nested slots 4 (presence text)
            // and 5 (presence status).
            if ((flags & 0x50000034L) != 0L) {
                if (viewModel != null) {
                    avatarData = viewModel.avatarModel;
                } else {
                    avatarData = null;
                }
                updateLiveDataRegistration(2, avatarData);
                if (avatarData != null) {
                    avatarModel = (ContactAvatarModel) avatarData.getValue();
                } else {
                    avatarModel = null;
                }
                if ((flags & 0x50000014L) != 0L) {
                    androidx.lifecycle.LiveData presenceTextData;
                    if (avatarModel != null) {
                        presenceTextData = avatarModel.presenceText;
                    } else {
                        presenceTextData = null;
                    }
                    // Slot 4 is registered on a LiveData owned by the avatar model, so when the
                    // avatar model changes the registration is moved to the new model's
                    // presenceText.
                    updateLiveDataRegistration(4, presenceTextData);
                    if (presenceTextData != null) {
                        presenceText = (String) presenceTextData.getValue();
                    } else {
                        presenceText = null;
                    }
                } else {
                    presenceText = null;
                }
                // Inputs are slots 2 and 5 plus bits 28 and 30; the presence status drives the
                // colour of mConfigureText.
                long presenceMask = flags & 0x50000024L;
                if (presenceMask != 0L) {
                    if (avatarModel != null) {
                        presenceData = avatarModel.getPresenceStatus();
                    } else {
                        presenceData = null;
                    }
                    updateLiveDataRegistration(5, presenceData);
                    if (presenceData != null) {
                        presence = (ConsolidatedPresence) presenceData.getValue();
                    } else {
                        presence = null;
                    }
                    int online;
                    // Example: a status of ConsolidatedPresence.Online picks the first colour
                    // resource; any other status, or null when there is no avatar model or no
                    // status LiveData, picks the second.
                    if (presence == ConsolidatedPresence.Online) {
                        online = 1;
                    } else {
                        online = 0;
                    }
                    if (presenceMask != 0L) {
                        // Records the online branch as bit 60 and the other branch as bit 59 in
                        // the local flags.
                        flags |= online != 0 ? 1152921504606846976L : 576460752303423488L;
                    }
                    AppCompatTextView colorView;
                    int colorId;
                    if (online != 0) {
                        colorView = mConfigureText;
                        colorId = 2131100524;
                    } else {
                        colorView = mConfigureText;
                        colorId = 2131100539;
                    }
                    // The chosen colour resource is resolved against mConfigureText, the view that
                    // later receives it.
                    presenceColor = BindingUtils.getColorFromResource(colorId, colorView);
                } else {
                    presenceData = null;
                    presence = null;
                    presenceColor = 0;
                }
            } else {
                presenceData = null;
                presence = null;
                avatarData = null;
                presenceText = null;
                avatarModel = null;
                presenceColor = 0;
            }
            // Inputs are slot 6 (ephemeralAvailable) and slot 15 (isReadOnly); the result drives
            // the ephemeral-messages row.
            long ephemeralMask = flags & 0x50008040L;
            if (ephemeralMask != 0L) {
                androidx.lifecycle.LiveData ephemeralData;
                if (viewModel != null) {
                    ephemeralData = viewModel.ephemeralAvailable;
                } else {
                    ephemeralData = null;
                }
                updateLiveDataRegistration(6, ephemeralData);
                ephemeralAvailable = BindingUtils.safeUnbox(ephemeralData != null ? (Boolean) ephemeralData.getValue() : null);
                if (ephemeralMask != 0L) {
                    // Availability sets bit 40, which makes the block further down read isReadOnly
                    // to compute notReadOnly; when not available bit 39 is set and notReadOnly
                    // stays false.
                    if (ephemeralAvailable) {
                        flags |= 0x10000000000L;
                    } else {
                        flags |= 0x8000000000L;
                    }
                }
            } else {
                ephemeralAvailable = false;
            }
            // Inputs are slots 8 (participantsExpanded), 11 (isGroup), 12 (isAdmin) and 15
            // (isReadOnly), all of which feed the participant list and add-participants
            // visibility.
            if ((flags & 0x50009900L) != 0L) {
                androidx.lifecycle.LiveData expandedData;
                if (viewModel != null) {
                    expandedData = viewModel.participantsExpanded;
                } else {
                    expandedData = null;
                }
                updateLiveDataRegistration(8, expandedData);
                participantsExpanded = BindingUtils.safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : null);
                if ((flags & 0x50000900L) != 0L) {
                    // Expanded sets bit 54, which triggers the later re-read of isGroup needed for
                    // the list visibility; collapsed sets bit 53.
                    if (participantsExpanded) {
                        flags |= 0x40000000000000L;
                    } else {
                        flags |= 0x20000000000000L;
                    }
                }
                long expandedMask = flags & 0x50000100L;
                if (expandedMask != 0L) {
                    flagsExtra |= participantsExpanded ? 16777216L : 8388608L;
                }
                if (expandedMask != 0L) {
                    Context context;
                    int drawableId;
                    // The compound drawable of mGoToContactText follows the expanded state: one
                    // drawable resource when expanded, another when collapsed.
                    if (participantsExpanded) {
                        context = mGoToContactText.getContext();
                        drawableId = 2131230991;
                    } else {
                        context = mGoToContactText.getContext();
                        drawableId = 2131230988;
                    }
                    participantsLabelDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
                } else {
                    participantsLabelDrawable = null;
                }
                // notExpanded is the first operand of collapsedOrNotAdmin further down.
                notExpanded = !participantsExpanded;
                if ((flags & 0x50009900L) != 0L) {
                    // Collapsed sets bit 32 and expanded sets bit 31; only bit 31 triggers the
                    // isAdmin read, because a collapsed list already hides add-participants
                    // whatever the admin state.
                    if (!participantsExpanded) {
                        flags |= 0x100000000L;
                    } else {
                        flags |= 0x80000000L;
                    }
                }
            } else {
                participantsLabelDrawable = null;
                notExpanded = false;
                participantsExpanded = false;
            }
            // Slot 10 feeds the text of mSecondaryText.
            if ((flags & 0x50000400L) != 0L) {
                androidx.lifecycle.LiveData sipUriData;
                if (viewModel != null) {
                    sipUriData = viewModel.sipUri;
                } else {
                    sipUriData = null;
                }
                updateLiveDataRegistration(10, sipUriData);
                if (sipUriData != null) {
                    sipUri = (String) sipUriData.getValue();
                } else {
                    sipUri = null;
                }
            } else {
                sipUri = null;
            }
            // isGroup is read whenever any of slots 1, 2, 3, 5, 7, 9, 11, 12 or 15 changed,
            // because it decides which of those other values matter.
            if ((flags & 0x50009aaeL) != 0L) {
                if (viewModel != null) {
                    groupData = viewModel.isGroup;
                } else {
                    groupData = null;
                }
                updateLiveDataRegistration(11, groupData);
                if (groupData != null) {
                    groupValue = (Boolean) groupData.getValue();
                } else {
                    groupValue = null;
                }
                isGroup = BindingUtils.safeUnbox(groupValue);
                // Group sets bits 62 and 42 (both later trigger the isReadOnly read at the
                // group-actions step); one-to-one sets bits 61 and 41.
                if ((flags & 0x50008800L) != 0L) {
                    if (isGroup) {
                        flags |= 0x4000040000000000L;
                    } else {
                        flags |= 0x2000020000000000L;
                    }
                }
                // Group sets bit 50 so the subject is read for the title; one-to-one sets bit 49
                // so the contact display name is read instead.
                if ((flags & 0x5000080eL) != 0L) {
                    if (isGroup) {
                        flags |= 0x4000000000000L;
                    } else {
                        flags |= 0x2000000000000L;
                    }
                }
                if ((flags & 0x50000800L) != 0L) {
                    if (isGroup) {
                        flagsExtra |= 1L;
                    } else {
                        flags |= 0x8000000000000000L;
                    }
                }
                // One-to-one sets extra bit 17, which makes the presence status be checked for
                // Offline; a group sets extra bit 18 and its presence text is hidden regardless.
                if ((flags & 0x50000824L) != 0L) {
                    if (isGroup) {
                        flagsExtra |= 0x40000L;
                    } else {
                        flagsExtra |= 0x20000L;
                    }
                }
                // One-to-one sets extra bit 19, which makes hideSipUri be read for mSecondaryText;
                // a group sets extra bit 20 and the secondary text is hidden regardless.
                if ((flags & 0x50000880L) != 0L) {
                    if (isGroup) {
                        flagsExtra |= 0x100000L;
                    } else {
                        flagsExtra |= 0x80000L;
                    }
                }
                if ((flags & 0x50009a00L) != 0L) {
                    notGroup = !isGroup;
                    if ((flags & 0x50009800L) != 0L) {
                        // One-to-one sets bit 52 and group sets bit 51; bit 51 is one of the
                        // triggers for the later isReadOnly read.
                        flags |= !isGroup ? 4503599627370496L : 2251799813685248L;
                    }
                    if ((flags & 0x50000a00L) != 0L) {
                        // One-to-one sets bit 56 and extra bit 32, both of which cause
                        // contactFound to be read; a group skips that read because the contact
                        // rows are hidden for groups.
                        if (!isGroup) {
                            flags |= 0x100000000000000L;
                            flagsExtra |= 0x100000000L;
                        } else {
                            flags |= 0x80000000000000L;
                            flagsExtra |= 0x80000000L;
                        }
                    }
                    long groupMask = flags & 0x50000800L;
                    if (groupMask != 0L) {
                        flagsExtra |= !isGroup ? 16L : 8L;
                    }
                    if (groupMask != 0L) {
                        // mSubtitleText's background is chosen by the group state, from the same
                        // two drawable resources used for mActionIcon below.
                        subtitleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mSubtitleText.getContext(),
                                !isGroup ? 2131230955 : 2131230956);
                    } else {
                        subtitleBackground = null;
                    }
                } else {
                    subtitleBackground = null;
                    notGroup = false;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: the participants label is hidden for a
                // one-to-one conversation and shown for a group.
                if ((flags & 0x50000800L) != 0L && !isGroup) {
                    participantsLabelVisibility = 8;
                } else {
                    participantsLabelVisibility = 0;
                }
            } else {
                groupValue = null;
                subtitleBackground = null;
                groupData = null;
                notGroup = false;
                isGroup = false;
                participantsLabelVisibility = 0;
            }
            // Slot 13 supplies the participants label text for mGoToContactText.
            if ((flags & 0x50002000L) != 0L) {
                androidx.lifecycle.LiveData participantsLabelData;
                if (viewModel != null) {
                    participantsLabelData = viewModel.participantsLabel;
                } else {
                    participantsLabelData = null;
                }
                updateLiveDataRegistration(13, participantsLabelData);
                if (participantsLabelData != null) {
                    participantsLabel = (String) participantsLabelData.getValue();
                } else {
                    participantsLabel = null;
                }
            } else {
                participantsLabel = null;
            }
            // Slot 15 decides actionsVisibility, which hides the call, meeting and mute controls
            // when the conversation is read-only.
            long readOnlyMask = flags & 0x50008000L;
            if (readOnlyMask != 0L) {
                if (viewModel != null) {
                    readOnlyData = viewModel.isReadOnly;
                } else {
                    readOnlyData = null;
                }
                updateLiveDataRegistration(15, readOnlyData);
                if (readOnlyData != null) {
                    readOnlyValue = (Boolean) readOnlyData.getValue();
                } else {
                    readOnlyValue = null;
                }
                isReadOnly = BindingUtils.safeUnbox(readOnlyValue);
                if (readOnlyMask != 0L) {
                    // Bit 36 marks read-only and bit 35 not read-only in the local flags.
                    if (isReadOnly) {
                        flags |= 0x1000000000L;
                    } else {
                        flags |= 0x800000000L;
                    }
                }
                if (isReadOnly) {
                    actionsVisibility = 8;
                } else {
                    actionsVisibility = 0;
                }
            } else {
                readOnlyData = null;
                readOnlyValue = null;
                actionsVisibility = 0;
                isReadOnly = false;
            }
            // Slot 16 supplies the text of mDeleteHistoryText.
            if ((flags & 0x50010000L) != 0L) {
                androidx.lifecycle.LiveData peerSipUriData;
                if (viewModel != null) {
                    peerSipUriData = viewModel.peerSipUri;
                } else {
                    peerSipUriData = null;
                }
                updateLiveDataRegistration(16, peerSipUriData);
                if (peerSipUriData != null) {
                    peerSipUri = (String) peerSipUriData.getValue();
                } else {
                    peerSipUri = null;
                }
            } else {
                peerSipUri = null;
            }
            // Example: isMuted TRUE picks the first string resource for mSharedMediaText and the
            // first icon for mQrIcon; FALSE, or null when there is no model, picks the second of
            // each.
            long mutedMask = flags & 0x50020000L;
            if (mutedMask != 0L) {
                androidx.lifecycle.LiveData mutedData;
                if (viewModel != null) {
                    mutedData = viewModel.isMuted;
                } else {
                    mutedData = null;
                }
                updateLiveDataRegistration(17, mutedData);
                boolean muted = BindingUtils.safeUnbox(mutedData != null ? (Boolean) mutedData.getValue() : null);
                if (mutedMask != 0L) {
                    long extraBit;
                    if (muted) {
                        flags |= 0x1000000000000L;
                        extraBit = 65536L;
                    } else {
                        flags |= 0x800000000000L;
                        extraBit = 32768L;
                    }
                    // The extra word records the mute branch as bit 16 (muted) or bit 15 (not
                    // muted).
                    flagsExtra |= extraBit;
                }
                // The label is looked up through mSharedMediaText's resources and the icon through
                // mQrIcon's context, the two views that later receive them.
                muteLabel = mSharedMediaText.getResources().getString(muted ? 2131952053 : 2131952052);
                Context context;
                int iconId;
                if (muted) {
                    context = mQrIcon.getContext();
                    iconId = 2131230972;
                } else {
                    context = mQrIcon.getContext();
                    iconId = 2131230973;
                }
                muteIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconId);
            } else {
                muteLabel = null;
                muteIcon = null;
            }
        } else {
            // Defaults used when the gate misses; since every view write that needs these locals
            // is guarded by bits inside the gate, none of these defaults is pushed to a view.
            subtitleBackground = null;
            sipUri = null;
            muteIcon = null;
            groupValue = null;
            peerSipUri = null;
            presenceData = null;
            participantsLabel = null;
            participantsLabelDrawable = null;
            avatarData = null;
            avatarModel = null;
            groupData = null;
            muteLabel = null;
            presence = null;
            readOnlyData = null;
            readOnlyValue = null;
            presenceText = null;
            participantsLabelVisibility = 0;
            actionsVisibility = 0;
            ephemeralAvailable = false;
            peerSipUriShown = false;
            notExpanded = false;
            participantsExpanded = false;
            notGroup = false;
            isGroup = false;
            isReadOnly = false;
            presenceColor = 0;
        }
        boolean sipUriHidden;
        boolean sipUriNotHidden;
        Boolean sipUriHiddenValue;
        androidx.lifecycle.LiveData sipUriHiddenData;
        // hideSipUri is read here only when the peer SIP URI is shown (bit 58), because otherwise
        // the peer URI is hidden whatever hideSipUri says.
        if ((flags & 0x400000000000000L) != 0L) {
            if (viewModel != null) {
                sipUriHiddenData = viewModel.hideSipUri;
            } else {
                sipUriHiddenData = null;
            }
            updateLiveDataRegistration(7, sipUriHiddenData);
            if (sipUriHiddenData != null) {
                sipUriHiddenValue = (Boolean) sipUriHiddenData.getValue();
            } else {
                sipUriHiddenValue = null;
            }
            sipUriHidden = BindingUtils.safeUnbox(sipUriHiddenValue);
            // sipUriNotHidden is the value that decides peer SIP URI visibility below.
            sipUriNotHidden = !sipUriHidden;
        } else {
            sipUriHiddenData = null;
            sipUriHiddenValue = null;
            sipUriHidden = false;
            sipUriNotHidden = false;
        }
        // Triggered by bit 54 (list expanded); repeats the isGroup read and its branch bits so the
        // list visibility can combine both values. With no model, groupData keeps whatever the
        // earlier block found.
        if ((flags & 0x40000000000000L) != 0L) {
            if (viewModel != null) {
                groupData = viewModel.isGroup;
            }
            updateLiveDataRegistration(11, groupData);
            if (groupData != null) {
                groupValue = (Boolean) groupData.getValue();
            }
            isGroup = BindingUtils.safeUnbox(groupValue);
            if ((flags & 0x50008800L) != 0L) {
                if (isGroup) {
                    flags |= 0x4000040000000000L;
                } else {
                    flags |= 0x2000020000000000L;
                }
            }
            if ((flags & 0x5000080eL) != 0L) {
                if (isGroup) {
                    flags |= 0x4000000000000L;
                } else {
                    flags |= 0x2000000000000L;
                }
            }
            if ((flags & 0x50000800L) != 0L) {
                if (isGroup) {
                    flagsExtra |= 1L;
                } else {
                    flags |= 0x8000000000000000L;
                }
            }
            if ((flags & 0x50000824L) != 0L) {
                if (isGroup) {
                    flagsExtra |= 0x40000L;
                } else {
                    flagsExtra |= 0x20000L;
                }
            }
            if ((flags & 0x50000880L) != 0L) {
                if (isGroup) {
                    flagsExtra |= 0x100000L;
                } else {
                    flagsExtra |= 0x80000L;
                }
            }
        }
        boolean notAdmin;
        Boolean adminValue;
        androidx.lifecycle.LiveData adminData;
        // isAdmin is read only when bit 31 says the participant list is expanded.
        if ((flags & 0x80000000L) != 0L) {
            if (viewModel != null) {
                adminData = viewModel.isAdmin;
            } else {
                adminData = null;
            }
            updateLiveDataRegistration(12, adminData);
            if (adminData != null) {
                adminValue = (Boolean) adminData.getValue();
            } else {
                adminValue = null;
            }
            // notAdmin feeds collapsedOrNotAdmin below and, via the later re-read, the
            // edit-subject visibility.
            notAdmin = !BindingUtils.safeUnbox(adminValue);
        } else {
            adminData = null;
            adminValue = null;
            notAdmin = false;
        }
        boolean notReadOnly;
        // Triggered by bit 40 (ephemeral messages available): isReadOnly is read to compute
        // notReadOnly for the ephemeral row; when the model is null the value read earlier is
        // kept.
        if ((flags & 0x10000000000L) != 0L) {
            if (viewModel != null) {
                readOnlyData = viewModel.isReadOnly;
            }
            updateLiveDataRegistration(15, readOnlyData);
            if (readOnlyData != null) {
                readOnlyValue = (Boolean) readOnlyData.getValue();
            }
            isReadOnly = BindingUtils.safeUnbox(readOnlyValue);
            if ((flags & 0x50008000L) != 0L) {
                if (isReadOnly) {
                    flags |= 0x1000000000L;
                } else {
                    flags |= 0x800000000L;
                }
            }
            notReadOnly = !isReadOnly;
        } else {
            notReadOnly = false;
        }
        // Example: collapsed list gives true without consulting isAdmin; expanded list and isAdmin
        // TRUE gives false, which sets extra bit 29 and causes isGroup to be re-read before
        // deciding add-participants.
        long collapsedOrNotAdminMask = flags & 0x50009900L;
        boolean collapsedOrNotAdmin;
        if (collapsedOrNotAdminMask != 0L) {
            if (notExpanded) {
                collapsedOrNotAdmin = true;
            } else {
                collapsedOrNotAdmin = notAdmin;
            }
            if (collapsedOrNotAdminMask != 0L) {
                flagsExtra |= collapsedOrNotAdmin ? 1073741824L : 536870912L;
            }
        } else {
            collapsedOrNotAdmin = false;
        }
        long ephemeralVisibleMask = flags & 0x50008040L;
        int ephemeralVisibility;
        Drawable actionIconBackground;
        if (ephemeralVisibleMask != 0L) {
            boolean ephemeralVisible;
            // Example: available and not read-only makes the row VISIBLE with the first background
            // for mActionIcon; available but read-only, or not available, makes it GONE with the
            // second background.
            if (ephemeralAvailable) {
                ephemeralVisible = notReadOnly;
            } else {
                ephemeralVisible = false;
            }
            if (ephemeralVisibleMask != 0L) {
                flagsExtra |= ephemeralVisible ? 4194560L : 2097280L;
            }
            if (ephemeralVisible) {
                ephemeralVisibility = 0;
            } else {
                ephemeralVisibility = 8;
            }
            Context context;
            int backgroundId;
            if (ephemeralVisible) {
                context = mActionIcon.getContext();
                backgroundId = 2131230955;
            } else {
                context = mActionIcon.getContext();
                backgroundId = 2131230956;
            }
            actionIconBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundId);
        } else {
            actionIconBackground = null;
            ephemeralVisibility = 0;
        }
        long participantsListMask = flags & 0x50000900L;
        int participantsListVisibility;
        if (participantsListMask != 0L) {
            boolean listVisible;
            // The participant list is visible only when expanded and the conversation is a group;
            // a collapsed list or a one-to-one conversation gives GONE.
            if (participantsExpanded) {
                listVisible = isGroup;
            } else {
                listVisible = false;
            }
            if (participantsListMask != 0L) {
                flagsExtra |= listVisible ? 4096L : 2048L;
            }
            participantsListVisibility = listVisible ? 0 : 8;
        } else {
            participantsListVisibility = 0;
        }
        long peerSipUriVisibleMask = flags & 0x50000081L;
        int peerSipUriVisibility;
        if (peerSipUriVisibleMask != 0L) {
            // Example: showPeerSipUri TRUE with hideSipUri FALSE gives VISIBLE; showPeerSipUri
            // FALSE forces GONE without regard to hideSipUri.
            if (!peerSipUriShown) {
                sipUriNotHidden = false;
            }
            if (peerSipUriVisibleMask != 0L) {
                flagsExtra |= sipUriNotHidden ? 4L : 2L;
            }
            peerSipUriVisibility = sipUriNotHidden ? 0 : 8;
        } else {
            peerSipUriVisibility = 0;
        }
        // Triggered when collapsedOrNotAdmin is false; re-reads isGroup, falling back to the
        // earlier groupValue when no LiveData is available, and repeats the group branch bits so
        // notGroup is current for cannotAddParticipants.
        if ((flagsExtra & 0x20000000L) != 0L) {
            if (viewModel != null) {
                groupData = viewModel.isGroup;
            }
            updateLiveDataRegistration(11, groupData);
            isGroup = BindingUtils.safeUnbox(groupData != null ? (Boolean) groupData.getValue() : groupValue);
            if ((flags & 0x50008800L) != 0L) {
                if (isGroup) {
                    flags |= 0x4000040000000000L;
                } else {
                    flags |= 0x2000020000000000L;
                }
            }
            if ((flags & 0x5000080eL) != 0L) {
                if (isGroup) {
                    flags |= 0x4000000000000L;
                } else {
                    flags |= 0x2000000000000L;
                }
            }
            if ((flags & 0x50000800L) != 0L) {
                if (isGroup) {
                    flagsExtra |= 1L;
                } else {
                    flags |= 0x8000000000000000L;
                }
            }
            if ((flags & 0x50000824L) != 0L) {
                if (isGroup) {
                    flagsExtra |= 0x40000L;
                } else {
                    flagsExtra |= 0x20000L;
                }
            }
            if ((flags & 0x50000880L) != 0L) {
                if (isGroup) {
                    flagsExtra |= 0x100000L;
                } else {
                    flagsExtra |= 0x80000L;
                }
            }
            notGroup = !isGroup;
            if ((flags & 0x50009800L) != 0L) {
                flags |= !isGroup ? 4503599627370496L : 2251799813685248L;
            }
            if ((flags & 0x50000a00L) != 0L) {
                if (!isGroup) {
                    flags |= 0x100000000000000L;
                    flagsExtra |= 0x100000000L;
                } else {
                    flags |= 0x80000000000000L;
                    flagsExtra |= 0x80000000L;
                }
            }
            if ((flags & 0x50000800L) != 0L) {
                flagsExtra |= !isGroup ? 16L : 8L;
            }
        }
        long cannotAddParticipantsMask = flags & 0x50009900L;
        boolean cannotAddParticipants;
        if (cannotAddParticipantsMask != 0L) {
            // Example: collapsed or not admin gives true; expanded and admin in a one-to-one
            // conversation also gives true through notGroup; only expanded, admin and group gives
            // false, which sets extra bit 25 and triggers the isReadOnly read.
            if (collapsedOrNotAdmin) {
                cannotAddParticipants = true;
            } else {
                cannotAddParticipants = notGroup;
            }
            if (cannotAddParticipantsMask != 0L) {
                flagsExtra |= cannotAddParticipants ? 67108864L : 33554432L;
            }
        } else {
            cannotAddParticipants = false;
        }
        String subject;
        // The subject is read only when bit 50 marks a group, since only a group title uses it.
        if ((flags & 0x4000000000000L) != 0L) {
            androidx.lifecycle.LiveData subjectData;
            if (viewModel != null) {
                subjectData = viewModel.subject;
            } else {
                subjectData = null;
            }
            updateLiveDataRegistration(1, subjectData);
            if (subjectData != null) {
                subject = (String) subjectData.getValue();
            } else {
                subject = null;
            }
        } else {
            subject = null;
        }
        long nameMask = flags & 0x2000000000000L;
        int offline;
        String contactName;
        // Runs when the title needs the display name (bit 49) or the presence must be checked for
        // Offline (extra bit 17); the avatar model from the earlier block is the fallback when its
        // LiveData is unavailable.
        if (nameMask == 0L && (flagsExtra & 0x20000L) == 0L) {
            contactName = null;
            offline = 0;
        } else {
            if (viewModel != null) {
                avatarData = viewModel.avatarModel;
            }
            updateLiveDataRegistration(2, avatarData);
            avatarModel = avatarData != null ? (ContactAvatarModel) avatarData.getValue() : avatarModel;
            if (nameMask != 0L) {
                androidx.lifecycle.LiveData nameData;
                if (avatarModel != null) {
                    nameData = avatarModel.displayName;
                } else {
                    nameData = null;
                }
                // Slot 3 is registered on the avatar model's displayName, so a rename of the
                // contact marks the title dirty.
                updateLiveDataRegistration(3, nameData);
                if (nameData != null) {
                    contactName = (String) nameData.getValue();
                } else {
                    contactName = null;
                }
            } else {
                contactName = null;
            }
            if ((flagsExtra & 0x20000L) != 0L) {
                if (avatarModel != null) {
                    presenceData = avatarModel.getPresenceStatus();
                }
                updateLiveDataRegistration(5, presenceData);
                // offline becomes 1 only for ConsolidatedPresence.Offline; any other status, or
                // null, leaves the presence text visible for a one-to-one conversation.
                if ((presenceData != null ? (ConsolidatedPresence) presenceData.getValue() : presence) == ConsolidatedPresence.Offline) {
                    offline = 1;
                } else {
                    offline = 0;
                }
            } else {
                offline = 0;
            }
        }
        // Triggered by extra bit 19 (one-to-one): hideSipUri is re-read for the secondary text,
        // keeping the earlier value when no LiveData is available.
        if ((flagsExtra & 0x80000L) != 0L) {
            if (viewModel != null) {
                sipUriHiddenData = viewModel.hideSipUri;
            }
            updateLiveDataRegistration(7, sipUriHiddenData);
            sipUriHidden = BindingUtils.safeUnbox(sipUriHiddenData != null ? (Boolean) sipUriHiddenData.getValue() : sipUriHiddenValue);
        }
        boolean contactFound;
        boolean contactNotFound;
        // contactFound is read only when bit 56 or extra bit 32 marked a one-to-one conversation;
        // contactNotFound is its negation in the extra-bit case and false otherwise.
        if ((flags & 0x100000000000000L) == 0L && (flagsExtra & 0x100000000L) == 0L) {
            contactFound = false;
            contactNotFound = false;
        } else {
            androidx.lifecycle.LiveData contactFoundData;
            if (viewModel != null) {
                contactFoundData = viewModel.contactFound;
            } else {
                contactFoundData = null;
            }
            updateLiveDataRegistration(9, contactFoundData);
            contactFound = BindingUtils.safeUnbox(contactFoundData != null ? (Boolean) contactFoundData.getValue() : null);
            if ((flagsExtra & 0x100000000L) != 0L) {
                contactNotFound = !contactFound;
            } else {
                contactNotFound = false;
            }
        }
        // Triggered by a group (bits 62, 51 or 42) or by cannotAddParticipants being false (extra
        // bit 25); isReadOnly is re-read, keeping the earlier value when no LiveData is available.
        if ((flags & 0x4008040000000000L) != 0L || (flagsExtra & 0x2000000L) != 0L) {
            if (viewModel != null) {
                readOnlyData = viewModel.isReadOnly;
            }
            updateLiveDataRegistration(15, readOnlyData);
            isReadOnly = BindingUtils.safeUnbox(readOnlyData != null ? (Boolean) readOnlyData.getValue() : readOnlyValue);
            if ((flags & 0x50008000L) != 0L) {
                if (isReadOnly) {
                    flags |= 0x1000000000L;
                } else {
                    flags |= 0x800000000L;
                }
            }
            // notReadOnly is refreshed only on the group branch (bit 42); otherwise it keeps the
            // value from the ephemeral step or false.
            if ((flags & 0x40000000000L) != 0L) {
                notReadOnly = !isReadOnly;
            }
        }
        long titleMask = flags & 0x50008800L;
        Drawable titleBackground;
        int groupActionsVisibility;
        if (titleMask != 0L) {
            // Group actions are visible only when the conversation is a group and not read-only; a
            // one-to-one conversation forces notReadOnly to false here.
            if (!isGroup) {
                notReadOnly = false;
            }
            boolean groupReadOnly;
            if (isGroup) {
                groupReadOnly = isReadOnly;
            } else {
                groupReadOnly = false;
            }
            if (titleMask != 0L) {
                flagsExtra |= notReadOnly ? 268435456L : 134217728L;
            }
            if (titleMask != 0L) {
                flagsExtra |= groupReadOnly ? 16384L : 8192L;
            }
            if (notReadOnly) {
                groupActionsVisibility = 0;
            } else {
                groupActionsVisibility = 8;
            }
            Context context;
            int backgroundId;
            // mTitleText's background picks one drawable for a read-only group and the other for
            // every other case, including one-to-one.
            if (groupReadOnly) {
                context = mTitleText.getContext();
                backgroundId = 2131230954;
            } else {
                context = mTitleText.getContext();
                backgroundId = 2131230953;
            }
            titleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundId);
        } else {
            titleBackground = null;
            groupActionsVisibility = 0;
        }
        // Example: a group takes the subject, a one-to-one conversation takes the contact display
        // name, and when the title mask misses the title is noTitle.
        String title = (flags & 0x5000080eL) != 0L ? isGroup ? subject : contactName : noTitle;
        long notGroupOrReadOnlyMask = flags & 0x50009800L;
        boolean notGroupOrReadOnly;
        if (notGroupOrReadOnlyMask != 0L) {
            // notGroupOrReadOnly is true for a one-to-one conversation or a read-only group; when
            // false, extra bit 5 is set and isAdmin is read for the edit-subject icon.
            if (notGroup) {
                notGroupOrReadOnly = true;
            } else {
                notGroupOrReadOnly = isReadOnly;
            }
            if (notGroupOrReadOnlyMask != 0L) {
                flagsExtra |= notGroupOrReadOnly ? 64L : 32L;
            }
        } else {
            notGroupOrReadOnly = false;
        }
        long contactActionsMask = flags & 0x50000a00L;
        int goToContactVisibility;
        int addToContactsVisibility;
        if (contactActionsMask != 0L) {
            // For a group both contact flags are forced false, so the go-to-contact and
            // add-to-contacts rows appear only in one-to-one conversations.
            if (!notGroup) {
                contactFound = false;
            }
            if (!notGroup) {
                contactNotFound = false;
            }
            if (contactActionsMask != 0L) {
                flags |= contactFound ? 17592186044416L : 8796093022208L;
            }
            if ((flags & 0x50000a00L) != 0L) {
                flags |= contactNotFound ? 17179869184L : 8589934592L;
            }
            // Example: one-to-one with contactFound TRUE shows mUsernameText and divider2 and
            // hides the add-to-contacts row; contactFound FALSE does the reverse.
            goToContactVisibility = contactFound ? 0 : 8;
            addToContactsVisibility = contactNotFound ? 0 : 8;
        } else {
            goToContactVisibility = 0;
            addToContactsVisibility = 0;
        }
        long presenceVisibleMask = flags & 0x50000824L;
        int presenceVisibility;
        if (presenceVisibleMask != 0L) {
            // A group forces offline to 1, so mConfigureText's presence text is hidden for every
            // group.
            if (isGroup) {
                offline = 1;
            }
            if (presenceVisibleMask != 0L) {
                flagsExtra |= offline != 0 ? 1024L : 512L;
            }
            presenceVisibility = offline != 0 ? 8 : 0;
        } else {
            presenceVisibility = 0;
        }
        long sipUriVisibleMask = flags & 0x50000880L;
        int sipUriVisibility;
        if (sipUriVisibleMask != 0L) {
            // A group forces sipUriHidden to true, so mSecondaryText is GONE for every group.
            if (isGroup) {
                sipUriHidden = true;
            }
            if (sipUriVisibleMask != 0L) {
                flags |= sipUriHidden ? 70368744177664L : 35184372088832L;
            }
            sipUriVisibility = sipUriHidden ? 8 : 0;
        } else {
            sipUriVisibility = 0;
        }
        long addParticipantsMask = flags & 0x50009900L;
        int addParticipantsVisibility;
        if (addParticipantsMask != 0L) {
            // isReadOnly is reused here to mean the add-participants controls are hidden; it is
            // true when the conversation is read-only or when cannotAddParticipants is true.
            if (cannotAddParticipants) {
                isReadOnly = true;
            }
            if (addParticipantsMask != 0L) {
                flagsExtra |= isReadOnly ? 17179869184L : 8589934592L;
            }
            if (isReadOnly) {
                addParticipantsVisibility = 8;
            } else {
                addParticipantsVisibility = 0;
            }
        } else {
            addParticipantsVisibility = 0;
        }
        // Triggered by extra bit 5 (group that is not read-only): isAdmin is re-read, keeping the
        // earlier value when no LiveData is available.
        if ((flagsExtra & 0x20L) != 0L) {
            if (viewModel != null) {
                adminData = viewModel.isAdmin;
            }
            updateLiveDataRegistration(12, adminData);
            notAdmin = !BindingUtils.safeUnbox(adminData != null ? (Boolean) adminData.getValue() : adminValue);
        }
        long editSubjectMask = flags & 0x50009800L;
        int editSubjectVisibility;
        if (editSubjectMask != 0L) {
            // mSipLabel is visible only in a group that is not read-only and where the user is
            // admin; any other case forces notAdmin to true and hides it.
            if (notGroupOrReadOnly) {
                notAdmin = true;
            }
            if (editSubjectMask != 0L) {
                flags |= notAdmin ? 274877906944L : 137438953472L;
            }
            editSubjectVisibility = notAdmin ? 8 : 0;
        } else {
            editSubjectVisibility = 0;
        }
        // Each view write below is guarded by the mask of its own inputs; here mBackButton
        // receives the add-to-contacts listener whenever bit 26 or bit 30 is set.
        if ((flags & 0x44000000L) != 0L) {
            this.mBackButton.setOnClickListener(addToContactsListener);
        }
        // These four views follow the contact lookup: mBackButton and divider1 with
        // contactNotFound, mUsernameText and divider2 with contactFound.
        if ((flags & 0x50000a00L) != 0L) {
            this.mBackButton.setVisibility(addToContactsVisibility);
            this.mUsernameText.setVisibility(goToContactVisibility);
            this.divider1.setVisibility(addToContactsVisibility);
            this.divider2.setVisibility(goToContactVisibility);
        }
        if ((flags & 0x50008800L) != 0L) {
            this.mTitleText.setBackground(titleBackground);
            this.mActionIcon.setVisibility(groupActionsVisibility);
            this.divider4.setVisibility(groupActionsVisibility);
        }
        if ((0x42000000L & flags) != 0L) {
            this.mTitleText.setOnClickListener(deleteHistoryListener);
        }
        if ((0x60000000L & flags) != 0L) {
            this.mIconView.setOnClickListener(goToSharedDocumentsListener);
        }
        if ((flags & 0x50000800L) != 0L) {
            this.mSubtitleText.setBackground(subtitleBackground);
            this.mGoToContactText.setVisibility(participantsLabelVisibility);
        }
        if ((0x41000000L & flags) != 0L) {
            this.mSubtitleText.setOnClickListener(configureEphemeralListener);
        }
        if ((flags & 0x50008040L) != 0L) {
            this.mSubtitleText.setVisibility(ephemeralVisibility);
            this.mActionIcon.setBackground(actionIconBackground);
            this.divider3.setVisibility(ephemeralVisibility);
        }
        // The click callback fields are final, so they are attached only on full invalidation (bit
        // 30) and never need re-attaching afterwards.
        if ((0x40000000L & flags) != 0L) {
            this.mActionIcon.setOnClickListener(this.clickCallback9);
            this.mAddIcon.setOnClickListener(this.clickCallback4);
            this.mSharedLabel.setOnClickListener(this.clickCallback5);
            this.mSettingsIcon.setOnClickListener(this.clickCallback6);
            this.mAddToContactsText.setOnClickListener(this.clickCallback7);
            this.mQrIcon.setOnClickListener(this.clickCallback2);
            this.mSharedMediaText.setOnClickListener(this.clickCallback3);
            this.mGoToContactText.setOnClickListener(this.clickCallback8);
            // The long-press handler on mCopyIcon is what makes the peer SIP URI appear, through
            // showPeerSipUri.
            this.mCopyIcon.setOnLongClickListener(this.longClickCallback1);
        }
        if ((0x40100000L & flags) != 0L) {
            this.mStatusText.setOnClickListener(goToSharedMediaListener);
        }
        if ((0x40080000L & flags) != 0L) {
            this.mUsernameText.setOnClickListener(goToContactListener);
        }
        if ((0x40400000L & flags) != 0L) {
            this.mRegisterText.setOnClickListener(addParticipantsListener);
        }
        if ((flags & 0x50009900L) != 0L) {
            this.mRegisterText.setVisibility(addParticipantsVisibility);
            this.mDivider.setVisibility(addParticipantsVisibility);
        }
        if ((0x48000000L & flags) != 0L) {
            this.mSecondaryText.setOnClickListener(copySipUriListener);
        }
        // mSecondaryText shows the SIP URI from slot 10 and uses the copy-SIP-URI listener
        // attached just above.
        if ((flags & 0x50000400L) != 0L) {
            BindingAdapters.setText(this.mSecondaryText, sipUri);
        }
        if ((flags & 0x50000880L) != 0L) {
            this.mSecondaryText.setVisibility(sipUriVisibility);
        }
        if ((0x50000004L & flags) != 0L) {
            // Hands the current avatar model, possibly null, to the included binding whenever slot
            // 2, the view model or full invalidation is dirty.
            this.mToolbarBinding.setContact(avatarModel);
        }
        if ((0x40200000L & flags) != 0L) {
            this.mEditSubjectIcon.setOnClickListener(backListener);
        }
        // The six call, meeting and mute controls share one visibility: all GONE for a read-only
        // conversation, all VISIBLE otherwise.
        if ((flags & 0x50008000L) != 0L) {
            this.mAddIcon.setVisibility(actionsVisibility);
            this.mSharedLabel.setVisibility(actionsVisibility);
            this.mSettingsIcon.setVisibility(actionsVisibility);
            this.mAddToContactsText.setVisibility(actionsVisibility);
            this.mQrIcon.setVisibility(actionsVisibility);
            this.mSharedMediaText.setVisibility(actionsVisibility);
        }
        if ((0x40800000L & flags) != 0L) {
            this.mSipLabel.setOnClickListener(editSubjectListener);
        }
        if ((flags & 0x50009800L) != 0L) {
            this.mSipLabel.setVisibility(editSubjectVisibility);
        }
        // mQrIcon and mSharedMediaText are the two mute controls; both get the icon and label
        // chosen from isMuted.
        if ((0x50020000L & flags) != 0L) {
            this.mQrIcon.setImageDrawable(muteIcon);
            BindingAdapters.setText(this.mSharedMediaText, muteLabel);
        }
        if ((flags & 0x50000900L) != 0L) {
            this.mParticipantsList.setVisibility(participantsListVisibility);
        }
        if ((flags & 0x50000100L) != 0L) {
            BindingAdapters.setCompoundDrawable(this.mGoToContactText, participantsLabelDrawable);
        }
        if ((0x50002000L & flags) != 0L) {
            BindingAdapters.setText(this.mGoToContactText, participantsLabel);
        }
        if ((0x40040000L & flags) != 0L) {
            this.mDeleteHistoryText.setOnClickListener(copyPeerSipUriListener);
        }
        // mDeleteHistoryText shows the peer SIP URI from slot 16 and uses the copy-peer-SIP-URI
        // listener.
        if ((0x50010000L & flags) != 0L) {
            BindingAdapters.setText(this.mDeleteHistoryText, peerSipUri);
        }
        if ((flags & 0x50000081L) != 0L) {
            this.mDeleteHistoryText.setVisibility(peerSipUriVisibility);
        }
        if ((flags & 0x50000014L) != 0L) {
            BindingAdapters.setText(this.mConfigureText, presenceText);
        }
        if ((flags & 0x50000024L) != 0L) {
            this.mConfigureText.setTextColor(presenceColor);
        }
        if ((flags & 0x50000824L) != 0L) {
            this.mConfigureText.setVisibility(presenceVisibility);
        }
        if ((flags & 0x5000080eL) != 0L) {
            BindingAdapters.setText(this.mNameText, title);
        }
        // The included binding is executed last so it renders with the avatar model set just above
        // in the same pass.
        BindingUtils.executeBindingsOn(this.mToolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L || this.dirtyFlagsExtra != 0L) {
                return true;
            }
        }
        if (this.mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1073741824L;
            this.dirtyFlagsExtra = 0L;
        }
        this.mToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.lifecycle.LiveData liveData2 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                androidx.lifecycle.LiveData liveData3 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                androidx.lifecycle.LiveData liveData4 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                androidx.lifecycle.LiveData liveData5 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                androidx.lifecycle.LiveData liveData6 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                androidx.lifecycle.LiveData liveData7 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                androidx.lifecycle.LiveData liveData8 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                androidx.lifecycle.LiveData liveData9 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                androidx.lifecycle.LiveData liveData10 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                androidx.lifecycle.LiveData liveData11 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                androidx.lifecycle.LiveData liveData12 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                androidx.lifecycle.LiveData liveData13 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 13:
                androidx.lifecycle.LiveData liveData14 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            case 14:
                ContactItemBindingImpl contactItem = (ContactItemBindingImpl) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            case 15:
                androidx.lifecycle.LiveData liveData15 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            case 16:
                androidx.lifecycle.LiveData liveData16 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            case 17:
                androidx.lifecycle.LiveData liveData17 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 131072;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.mToolbarBinding.setLifecycleOwner(owner);
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public void setAddParticipantsClickListener(View.OnClickListener onClickListener) {
        this.mAddParticipantsClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public void setAddToContactsClickListener(View.OnClickListener onClickListener) {
        this.mAddToContactsClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 67108864;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public void setBackClickListener(View.OnClickListener onClickListener) {
        this.mBackClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public void setConfigureEphemeralMessagesClickListener(View.OnClickListener onClickListener) {
        this.mConfigureEphemeralMessagesClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public void setCopyPeerSipUriClickListener(View.OnClickListener onClickListener) {
        this.mCopyPeerSipUriClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public void setCopySipUriClickListener(View.OnClickListener onClickListener) {
        this.mCopySipUriClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 134217728;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public void setDeleteHistoryClickListener(View.OnClickListener onClickListener) {
        this.mDeleteHistoryClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 33554432;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public void setEditSubjectClickListener(View.OnClickListener onClickListener) {
        this.mEditSubjectClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8388608;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public void setGoToContactClickListener(View.OnClickListener onClickListener) {
        this.mGoToContactClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public void setGoToSharedDocumentsClickListener(View.OnClickListener onClickListener) {
        this.mGoToSharedDocumentsClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 536870912;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public void setGoToSharedMediaClickListener(View.OnClickListener onClickListener) {
        this.mGoToSharedMediaClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            setCopyPeerSipUriClickListener((View.OnClickListener) variable);
        } else if (59 == variableId) {
            setGoToContactClickListener((View.OnClickListener) variable);
        } else if (63 == variableId) {
            setGoToSharedMediaClickListener((View.OnClickListener) variable);
        } else if (12 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        } else if (2 == variableId) {
            setAddParticipantsClickListener((View.OnClickListener) variable);
        } else if (47 == variableId) {
            setEditSubjectClickListener((View.OnClickListener) variable);
        } else if (22 == variableId) {
            setConfigureEphemeralMessagesClickListener((View.OnClickListener) variable);
        } else if (38 == variableId) {
            setDeleteHistoryClickListener((View.OnClickListener) variable);
        } else if (3 == variableId) {
            setAddToContactsClickListener((View.OnClickListener) variable);
        } else if (30 == variableId) {
            setCopySipUriClickListener((View.OnClickListener) variable);
        } else if (176 == variableId) {
            setViewModel((ContactDetailsViewModel) variable);
        } else {
            if (62 != variableId) {
                return false;
            }
            setGoToSharedDocumentsClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override // app.ui.binding.ContactDetailsBinding
    public final void setViewModel(ContactDetailsViewModel contactDetailsViewModel) {
        this.mViewModel = contactDetailsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 268435456;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
