/*
 * Keeps the views of a peer-details screen in step with a PeerInfo and three click listeners held
 * by this binding. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads each LiveData it
 * can reach from the PeerInfo, and works out texts, colors and visibilities. It writes to a view
 * only when that view's bits are set. Ten ClickListener objects send clicks back through
 * _internalCallbackOnClick by number, which posts the matching PeerInfo action to the core thread.
 * Two child bindings, the avatar item and the progress overlay, are invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import callinfo.CallInfo;
import callinfo.CallLogContact;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import peer.PeerInfo;

import org.linphone.LinphoneApplication;
import org.linphone.core.ConsolidatedPresence;

/**
 * Gets its view fields and the variables mPeerInfo, mBackClickListener, mMenuClickListener and
 * mCopyPeerSipUriClickListener from PeerInfoBinding. This class adds the dirty-bit bookkeeping and
 * the ClickCallbackHandler entry point that the ClickListener fields call.
 */
public final class ContactDetailsBinding2 extends PeerInfoBinding implements ClickCallbackHandler {
    /**
     * Tells mapBindings which of the 23 binding slots hold included layouts: slot 18 inside the
     * view in slot 0, and slot 17 inside the view in slot 3. Both are filled in by the static
     * block at the end.
     */
    public static final IncludedLayouts sIncludes;

    /**
     * Maps view ids to binding slots 19 to 22, for views found by id rather than by tag. The
     * constructor reads all four slots but keeps only slot 22, through the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Child binding of the included layout in slot 18. Its visibility follows
     * peerInfo.isOperationInProgress, and every lifecycle, invalidate and execute call made here
     * is passed on to it.
     */
    public final ToggleBinding mOperationInProgressBinding;

    /**
     * Each mCallbackN sends clicks to _internalCallbackOnClick with source id N. The view each one
     * is attached to is set in executeBindings when bit 0x10000 is dirty.
     */
    public final ClickListener mCallback10;

    public final ClickListener mCallback6;

    public final ClickListener mCallback2;

    public final ClickListener mCallback7;

    public final ClickListener mCallback3;

    public final ClickListener mCallback8;

    public final ClickListener mCallback4;

    public final ClickListener mCallback1;

    public final ClickListener mCallback9;

    public final ClickListener mCallback5;

    /**
     * Pending work as a bit set, guarded by this object's monitor. Bits 0 to 11 are the observed
     * fields in onFieldChange order, 0x1000 the copy listener, 0x2000 the menu listener, 0x4000
     * the back listener, 0x8000 peerInfo and 0x10000 a full rebind. Higher bits are set only on
     * the local copy inside executeBindings, to record which branch a derived value took.
     */
    public long mDirtyFlags;

    /**
     * Builds the binding over an inflated root. mapBindings collects 23 views, each at the slot
     * the layout gives it, using sIncludes and sViewsWithIds for included and id-only views.
     */
    public ContactDetailsBinding2(View root) {
        this(root, BindingUtils.mapBindings(root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order in bindings must match the superclass constructor's parameter order. A wrong
     * index would cast a different view and either throw ClassCastException or wire the wrong
     * view.
     */
    private ContactDetailsBinding2(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[5], (ContactItemBindingImpl) bindings[17],
                (ImageView) bindings[1], (ImageView) bindings[7], (RecyclerView) bindings[22],
                (AppCompatTextView) bindings[8], (ImageView) bindings[9], (AppCompatTextView) bindings[10],
                (ImageView) bindings[13], (ImageView) bindings[15], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[14], (ImageView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6], (ImageView) bindings[11], (AppCompatTextView) bindings[12]);
        // All bits are set until invalidateAll, at the end of this constructor, replaces the value
        // with 0x10000.
        this.mDirtyFlags = -1L;
        // views bound by id that this binding does not keep
        Barrier barrier = (Barrier) bindings[21];
        ScrollView scrollView = (ScrollView) bindings[20];
        AppCompatTextView titleText = (AppCompatTextView) bindings[19];
        // Clears the tag of each bound view, which mapBindings used to find it, so the tag is free
        // again.
        this.nameText.setTag(null);
        ContactItemBindingImpl contactItem = this.contactItem;
        if (contactItem != null) {
            // Records this binding as the container of the avatar child.
            contactItem.containingBinding = this;
        }
        this.backButton.setTag(null);
        this.voiceCallButton.setTag(null);
        this.videoCallText.setTag(null);
        this.addToGroupButton.setTag(null);
        this.addToGroupText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mOperationInProgressBinding = (ToggleBinding) bindings[18];
        if (this.mOperationInProgressBinding != null) {
            this.mOperationInProgressBinding.containingBinding = this;
        }
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.blockButton.setTag(null);
        this.trustButton.setTag(null);
        this.trustText.setTag(null);
        this.blockText.setTag(null);
        this.menuButton.setTag(null);
        this.sipUriText.setTag(null);
        this.presenceText.setTag(null);
        this.onlineIcon.setTag(null);
        this.onlineText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        // Each listener carries its own source id, so one handler method can tell the ten
        // clickable views apart. The second argument is 0 for all of them.
        this.mCallback10 = new ClickListener(10, 0, this);
        this.mCallback6 = new ClickListener(6, 0, this);
        this.mCallback2 = new ClickListener(2, 0, this);
        this.mCallback7 = new ClickListener(7, 0, this);
        this.mCallback3 = new ClickListener(3, 0, this);
        this.mCallback8 = new ClickListener(8, 0, this);
        this.mCallback4 = new ClickListener(4, 0, this);
        this.mCallback1 = new ClickListener(1, 0, this);
        this.mCallback9 = new ClickListener(9, 0, this);
        this.mCallback5 = new ClickListener(5, 0, this);
        // Must run after the children and listeners exist, because invalidateAll calls into both
        // children and schedules the first executeBindings, which attaches the listeners.
        this.invalidateAll();
    }

    /**
     * Maps a ClickListener id to a PeerInfo action: ids 1 and 2 start an audio call, 3 and 4 start
     * a video call, 5, 6, 9 and 10 open the conversation, and 7 and 8 join the conference. Any
     * other id, or a null mPeerInfo, does nothing, and the view argument is ignored. Example: a
     * click on trustButton carries id 9, so goToConversation is posted to the core thread.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        PeerInfo peerInfo;
        switch (sourceId) {
            case 1:
                peerInfo = this.mPeerInfo;
                if (peerInfo != null) {
                    // Copies the reference into a local the lambda can capture, so a setPeerInfo
                    // call made before the posted task runs does not change which PeerInfo it acts
                    // on. The action itself runs later on the core thread, not on the thread that
                    // handled the click.
                    PeerInfo info = peerInfo;
                    LinphoneApplication.coreContext.postOnCoreThread(() -> info.startAudioCall());
                }
                break;
            case 2:
                peerInfo = this.mPeerInfo;
                if (peerInfo != null) {
                    PeerInfo info = peerInfo;
                    LinphoneApplication.coreContext.postOnCoreThread(() -> info.startAudioCall());
                }
                break;
            case 3:
                peerInfo = this.mPeerInfo;
                if (peerInfo != null) {
                    PeerInfo info = peerInfo;
                    LinphoneApplication.coreContext.postOnCoreThread(() -> info.startVideoCall());
                }
                break;
            case 4:
                peerInfo = this.mPeerInfo;
                if (peerInfo != null) {
                    PeerInfo info = peerInfo;
                    LinphoneApplication.coreContext.postOnCoreThread(() -> info.startVideoCall());
                }
                break;
            case 5:
                peerInfo = this.mPeerInfo;
                if (peerInfo != null) {
                    PeerInfo info = peerInfo;
                    LinphoneApplication.coreContext.postOnCoreThread(() -> info.goToConversation());
                }
                break;
            case 6:
                peerInfo = this.mPeerInfo;
                if (peerInfo != null) {
                    PeerInfo info = peerInfo;
                    LinphoneApplication.coreContext.postOnCoreThread(() -> info.goToConversation());
                }
                break;
            case 7:
                peerInfo = this.mPeerInfo;
                if (peerInfo != null) {
                    PeerInfo info = peerInfo;
                    LinphoneApplication.coreContext.postOnCoreThread(() -> info.joinConference());
                }
                break;
            case 8:
                peerInfo = this.mPeerInfo;
                if (peerInfo != null) {
                    PeerInfo info = peerInfo;
                    LinphoneApplication.coreContext.postOnCoreThread(() -> info.joinConference());
                }
                break;
            case 9:
                peerInfo = this.mPeerInfo;
                if (peerInfo != null) {
                    PeerInfo info = peerInfo;
                    LinphoneApplication.coreContext.postOnCoreThread(() -> info.goToConversation());
                }
                break;
            case 10:
                peerInfo = this.mPeerInfo;
                if (peerInfo != null) {
                    PeerInfo info = peerInfo;
                    LinphoneApplication.coreContext.postOnCoreThread(() -> info.goToConversation());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on rebind. It reads the dirty bits, computes values only for sections whose masks hit
     * those bits, then writes views under the same masks. Most masks include 0x18000, so a new
     * peerInfo or invalidateAll recomputes everything, while a single LiveData change touches only
     * what depends on it. Flags worked out in one section (isSecure, isTrusted, isVerified) are
     * reused by later sections in the same pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being written sets a fresh bit and leads to another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the variables once, so every view in this pass sees the same values even if a
        // setter runs meanwhile.
        View.OnClickListener copyPeerSipUriClickListener = this.mCopyPeerSipUriClickListener;
        View.OnClickListener menuClickListener = this.mMenuClickListener;
        View.OnClickListener backClickListener = this.mBackClickListener;
        PeerInfo peerInfo = this.mPeerInfo;
        // 8 is View.GONE. The value 0, used throughout as the default visibility, is View.VISIBLE.
        int gone = 8;
        Boolean noValue = null;
        CallLogContact callInfo;
        int presenceTextColor;
        int backButtonVisibility;
        boolean isTrusted;
        Boolean isOperationInProgress;
        String presenceLabel;
        int callButtonsVisibility;
        boolean isVerified;
        boolean isSecure;
        int blockButtonsVisibility;
        Boolean isVerifiedValue;
        String displayName;
        int presenceTextVisibility;
        androidx.lifecycle.LiveData isVerifiedLiveData;
        String sipUri;
        // Covers every LiveData read in this block. When none of them, nor peerInfo, nor a full
        // rebind is dirty, the last else branch sets every derived value to its default and no
        // LiveData is touched.
        if ((dirtyFlags & 0x18effL) != 0L) {
            // Everything reached through peerInfo.callData: its contact, that contact's
            // displayName, presenceLabel and presence, and the call address.
            if ((dirtyFlags & 0x18443L) != 0L) {
                androidx.lifecycle.LiveData callDataLiveData;
                if (peerInfo != null) {
                    callDataLiveData = peerInfo.callData;
                } else {
                    callDataLiveData = null;
                }
                // Observes local field 0, so a change to callData reaches onFieldChange case 0 and
                // sets bit 0x1. Passing null when peerInfo is null drops any earlier observation
                // in this slot.
                this.updateLiveDataRegistration(0, callDataLiveData);
                CallInfo callData;
                if (callDataLiveData != null) {
                    callData = (CallInfo) callDataLiveData.getValue();
                } else {
                    callData = null;
                }
                if (callData != null) {
                    callInfo = callData.contact;
                } else {
                    callInfo = null;
                }
                if ((dirtyFlags & 0x18003L) != 0L) {
                    androidx.lifecycle.LiveData sipUriLiveData;
                    if (callInfo != null) {
                        // The value read here from the contact's displayName is what the local
                        // sipUri carries, and what sipUriText shows at the end.
                        sipUriLiveData = callInfo.displayName;
                    } else {
                        sipUriLiveData = null;
                    }
                    this.updateLiveDataRegistration(1, sipUriLiveData);
                    if (sipUriLiveData != null) {
                        sipUri = (String) sipUriLiveData.getValue();
                    } else {
                        sipUri = null;
                    }
                } else {
                    sipUri = null;
                }
                // Text for presenceText, observed as local field 6. It is recomputed when the
                // label, callData, peerInfo or a full rebind is dirty.
                if ((dirtyFlags & 0x18041L) != 0L) {
                    androidx.lifecycle.LiveData presenceLabelLiveData;
                    if (callInfo != null) {
                        presenceLabelLiveData = callInfo.presenceLabel;
                    } else {
                        presenceLabelLiveData = null;
                    }
                    this.updateLiveDataRegistration(6, presenceLabelLiveData);
                    if (presenceLabelLiveData != null) {
                        presenceLabel = (String) presenceLabelLiveData.getValue();
                    } else {
                        presenceLabel = null;
                    }
                } else {
                    presenceLabel = null;
                }
                // Presence sets both the color and the visibility of presenceText. Online picks
                // the first color resource and stays visible, Offline hides the text, and any
                // other value, null included, stays visible with the second color. Example:
                // presence Offline gives online 0 and offline 1, so presenceTextVisibility is 8.
                long presenceFlags = dirtyFlags & 0x18401L;
                if (presenceFlags != 0L) {
                    androidx.lifecycle.LiveData presenceLiveData;
                    if (callInfo != null) {
                        presenceLiveData = callInfo.presence;
                    } else {
                        presenceLiveData = null;
                    }
                    // Local field 10: a presence change sets bit 0x400 in onFieldChange.
                    this.updateLiveDataRegistration(10, presenceLiveData);
                    ConsolidatedPresence presence;
                    if (presenceLiveData != null) {
                        presence = (ConsolidatedPresence) presenceLiveData.getValue();
                    } else {
                        presence = null;
                    }
                    int online;
                    if (presence == ConsolidatedPresence.Online) {
                        online = 1;
                    } else {
                        online = 0;
                    }
                    int offline;
                    if (presence == ConsolidatedPresence.Offline) {
                        offline = 1;
                    } else {
                        offline = 0;
                    }
                    if (presenceFlags != 0L) {
                        // Sets bits only on the local copy to record the branch taken. mDirtyFlags
                        // itself is not touched, so these bits last for this pass only.
                        dirtyFlags |= online != 0 ? 1099511627776L : 549755813888L;
                    }
                    if ((dirtyFlags & 0x18401L) != 0L) {
                        dirtyFlags |= offline != 0 ? 274877906944L : 137438953472L;
                    }
                    // The view is passed so the color resource is resolved through its context.
                    presenceTextColor = BindingUtils.getColorFromResource(online != 0 ? 2131100524 : 2131100539, this.presenceText);
                    if (offline != 0) {
                        presenceTextVisibility = 8;
                    } else {
                        presenceTextVisibility = 0;
                    }
                } else {
                    presenceTextVisibility = 0;
                    presenceTextColor = 0;
                }
                // The local named displayName holds the call address as a URI-only string, and
                // nameText shows it. A null callData leaves it null.
                if ((dirtyFlags & 0x18001L) != 0L && callData != null) {
                    displayName = callData.address.asStringUriOnly();
                } else {
                    displayName = null;
                }
            } else {
                // Defaults for when no callData-related bit is dirty. The writes that use these
                // values are guarded by masks inside 0x18443, so these defaults are never pushed
                // to views.
                displayName = null;
                presenceLabel = null;
                sipUri = null;
                callInfo = null;
                presenceTextVisibility = 0;
                presenceTextColor = 0;
            }
            // The local isSecure is peerInfo.chatDisabled unboxed, observed as local field 2, with
            // null read as false. It later helps hide onlineIcon and onlineText.
            long secureFlags = dirtyFlags & 0x18024L;
            if (secureFlags != 0L) {
                androidx.lifecycle.LiveData isSecureLiveData;
                if (peerInfo != null) {
                    isSecureLiveData = peerInfo.chatDisabled;
                } else {
                    isSecureLiveData = null;
                }
                this.updateLiveDataRegistration(2, isSecureLiveData);
                isSecure = BindingUtils.safeUnbox(isSecureLiveData != null ? (Boolean) isSecureLiveData.getValue() : null);
                if (secureFlags != 0L) {
                    // Bit 0x200000 marks a false isSecure. The second isVerified read checks it,
                    // because the online visibility then depends on isVerified alone.
                    dirtyFlags |= isSecure ? 4194304L : 2097152L;
                }
            } else {
                isSecure = false;
            }
            // The local isTrusted is peerInfo.videoCallDisabled unboxed, with null read as false,
            // observed as local field 4. It later helps hide the add-to-group views.
            long trustedFlags = dirtyFlags & 0x18030L;
            if (trustedFlags != 0L) {
                androidx.lifecycle.LiveData isTrustedLiveData;
                if (peerInfo != null) {
                    isTrustedLiveData = peerInfo.videoCallDisabled;
                } else {
                    isTrustedLiveData = null;
                }
                this.updateLiveDataRegistration(4, isTrustedLiveData);
                isTrusted = BindingUtils.safeUnbox(isTrustedLiveData != null ? (Boolean) isTrustedLiveData.getValue() : null);
                if (trustedFlags != 0L) {
                    // Bit 0x20000000 marks a false isTrusted, which also forces isVerified to be
                    // read again below.
                    dirtyFlags |= isTrusted ? 1073741824L : 536870912L;
                }
            } else {
                isTrusted = false;
            }
            // The local isVerified is peerInfo.isConferenceCallLog, observed as local field 5. The
            // mask also holds the bits of hideAddress and conferenceHasConversation, because those
            // values are combined with it further down.
            if ((dirtyFlags & 0x18228L) != 0L) {
                if (peerInfo != null) {
                    isVerifiedLiveData = peerInfo.isConferenceCallLog;
                } else {
                    isVerifiedLiveData = null;
                }
                this.updateLiveDataRegistration(5, isVerifiedLiveData);
                if (isVerifiedLiveData != null) {
                    isVerifiedValue = (Boolean) isVerifiedLiveData.getValue();
                } else {
                    isVerifiedValue = null;
                }
                isVerified = BindingUtils.safeUnbox(isVerifiedValue);
                // Bit 0x800000, set when isVerified is false, is what later lets hideAddress be
                // read for nameText.
                if ((dirtyFlags & 0x18220L) != 0L) {
                    if (isVerified) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Bit 0x4000000, set when isVerified is true, is what later lets
                // conferenceHasConversation be read for the trust views.
                if ((dirtyFlags & 0x18028L) != 0L) {
                    if (isVerified) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x18020L) != 0L) {
                    if (isVerified) {
                        dirtyFlags |= 0x40100000000L;
                    } else {
                        dirtyFlags |= 0x20080000000L;
                    }
                }
                // Call views and block views exclude each other. A true isConferenceCallLog shows
                // blockButton and blockText and hides voiceCallButton and videoCallText; false
                // does the reverse. Example: true gives blockButtonsVisibility 0 and
                // callButtonsVisibility 8.
                if ((dirtyFlags & 0x18020L) != 0L) {
                    blockButtonsVisibility = isVerified ? 0 : 8;
                    callButtonsVisibility = isVerified ? 8 : 0;
                } else {
                    blockButtonsVisibility = 0;
                    callButtonsVisibility = 0;
                }
            } else {
                isVerifiedLiveData = null;
                isVerifiedValue = null;
                isVerified = false;
                blockButtonsVisibility = 0;
                callButtonsVisibility = 0;
            }
            // Handed boxed to the progress child. A null peerInfo or null value is passed on as
            // null.
            if ((dirtyFlags & 0x18080L) != 0L) {
                androidx.lifecycle.LiveData isOperationInProgressLiveData;
                if (peerInfo != null) {
                    isOperationInProgressLiveData = peerInfo.isOperationInProgress;
                } else {
                    isOperationInProgressLiveData = null;
                }
                this.updateLiveDataRegistration(7, isOperationInProgressLiveData);
                if (isOperationInProgressLiveData != null) {
                    isOperationInProgress = (Boolean) isOperationInProgressLiveData.getValue();
                } else {
                    isOperationInProgress = null;
                }
            } else {
                isOperationInProgress = null;
            }
            // backButton is visible only when peerInfo.showBackButton holds true. Null or false
            // gives 8.
            long selfFlags = dirtyFlags & 0x18800L;
            if (selfFlags != 0L) {
                androidx.lifecycle.LiveData isSelfLiveData;
                if (peerInfo != null) {
                    isSelfLiveData = peerInfo.showBackButton;
                } else {
                    isSelfLiveData = null;
                }
                this.updateLiveDataRegistration(11, isSelfLiveData);
                boolean isSelf = BindingUtils.safeUnbox(isSelfLiveData != null ? (Boolean) isSelfLiveData.getValue() : null);
                if (selfFlags != 0L) {
                    dirtyFlags |= isSelf ? 17179869184L : 8589934592L;
                }
                backButtonVisibility = isSelf ? 0 : 8;
            } else {
                backButtonVisibility = 0;
            }
        } else {
            // Nothing read in this pass is dirty, for example when only a click listener changed.
            // Every derived value takes its default, and the later guarded writes skip the views
            // that use them.
            isOperationInProgress = null;
            displayName = null;
            callInfo = null;
            sipUri = null;
            isVerifiedLiveData = null;
            isVerifiedValue = null;
            presenceLabel = null;
            isTrusted = false;
            backButtonVisibility = 0;
            presenceTextVisibility = 0;
            callButtonsVisibility = 0;
            blockButtonsVisibility = 0;
            isSecure = false;
            isVerified = false;
            presenceTextColor = 0;
        }
        // Second read of isVerified, reached through bit 0x200000 (isSecure false) or bit
        // 0x20000000 (isTrusted false). The online and add-to-group visibilities need isVerified
        // only when the other operand is false, so this keeps it current even when only
        // chatDisabled or videoCallDisabled changed. Example: only chatDisabled changes, to false.
        // The block at 358 is skipped and isVerified is still its default false, so it is fetched
        // here and decides onlineVisibility.
        if ((dirtyFlags & 0x20200000L) != 0L) {
            if (peerInfo != null) {
                isVerifiedLiveData = peerInfo.isConferenceCallLog;
            }
            this.updateLiveDataRegistration(5, isVerifiedLiveData);
            // If peerInfo is null, the LiveData local keeps its earlier value and the earlier
            // boxed value is unboxed instead. Null still reads as false.
            isVerified = BindingUtils.safeUnbox(isVerifiedLiveData != null ? (Boolean) isVerifiedLiveData.getValue() : isVerifiedValue);
            if ((dirtyFlags & 0x18220L) != 0L) {
                if (isVerified) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x18028L) != 0L) {
                if (isVerified) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                if (isVerified) {
                    dirtyFlags |= 0x40100000000L;
                } else {
                    dirtyFlags |= 0x20080000000L;
                }
            }
        }
        // onlineIcon and onlineText are hidden when chatDisabled or isConferenceCallLog is true.
        // isVerified is consulted only when isSecure is false, which matches the extra read above.
        // Example: isSecure false and isVerified true give hidden true and visibility 8.
        long onlineFlags = dirtyFlags & 0x18024L;
        int onlineVisibility;
        if (onlineFlags != 0L) {
            boolean hidden;
            if (isSecure) {
                hidden = true;
            } else {
                hidden = isVerified;
            }
            if (onlineFlags != 0L) {
                dirtyFlags |= hidden ? 268435456L : 134217728L;
            }
            if (hidden) {
                onlineVisibility = 8;
            } else {
                onlineVisibility = 0;
            }
        } else {
            onlineVisibility = 0;
        }
        // The add-to-group views hide when videoCallDisabled or isConferenceCallLog is true, with
        // the same short-circuit on isTrusted.
        long addToGroupFlags = dirtyFlags & 0x18030L;
        int addToGroupVisibility;
        if (addToGroupFlags != 0L) {
            boolean hidden;
            if (isTrusted) {
                hidden = true;
            } else {
                hidden = isVerified;
            }
            if (addToGroupFlags != 0L) {
                dirtyFlags |= hidden ? 262144L : 131072L;
            }
            if (hidden) {
                addToGroupVisibility = 8;
            } else {
                addToGroupVisibility = 0;
            }
        } else {
            addToGroupVisibility = 0;
        }
        boolean isInGroup;
        // conferenceHasConversation is observed as local field 3 only when bit 0x4000000 shows
        // isVerified was true. Otherwise isInGroup stays false without a read.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            androidx.lifecycle.LiveData isInGroupLiveData;
            if (peerInfo != null) {
                isInGroupLiveData = peerInfo.conferenceHasConversation;
            } else {
                isInGroupLiveData = null;
            }
            this.updateLiveDataRegistration(3, isInGroupLiveData);
            isInGroup = BindingUtils.safeUnbox(isInGroupLiveData != null ? (Boolean) isInGroupLiveData.getValue() : null);
        } else {
            isInGroup = false;
        }
        boolean isBlocked;
        // hideAddress, local field 9, is read only when bit 0x800000 shows isVerified was false,
        // since a true isVerified hides nameText anyway.
        if ((dirtyFlags & 0x800000L) != 0L) {
            androidx.lifecycle.LiveData isBlockedLiveData;
            if (peerInfo != null) {
                isBlockedLiveData = peerInfo.hideAddress;
            } else {
                isBlockedLiveData = null;
            }
            this.updateLiveDataRegistration(9, isBlockedLiveData);
            isBlocked = BindingUtils.safeUnbox(isBlockedLiveData != null ? (Boolean) isBlockedLiveData.getValue() : noValue);
        } else {
            isBlocked = false;
        }
        long nameFlags = dirtyFlags & 0x18220L;
        int nameTextVisibility;
        if (nameFlags != 0L) {
            // Folds isVerified into isBlocked, so nameText is hidden when isConferenceCallLog or
            // hideAddress is true. Example: isConferenceCallLog false and hideAddress true give
            // visibility 8.
            if (isVerified) {
                isBlocked = true;
            }
            if (nameFlags != 0L) {
                dirtyFlags |= isBlocked ? 1048576L : 524288L;
            }
            if (isBlocked) {
                nameTextVisibility = 8;
            } else {
                nameTextVisibility = 0;
            }
        } else {
            nameTextVisibility = 0;
        }
        long trustFlags = dirtyFlags & 0x18028L;
        int trustButtonsVisibility;
        if (trustFlags != 0L) {
            // Trust views show only when isConferenceCallLog and conferenceHasConversation are
            // both true. A false isVerified hides them whatever isInGroup holds.
            if (!isVerified) {
                isInGroup = false;
            }
            if (trustFlags != 0L) {
                dirtyFlags |= isInGroup ? 68719476736L : 34359738368L;
            }
            trustButtonsVisibility = isInGroup ? 0 : gone;
        } else {
            trustButtonsVisibility = 0;
        }
        // Listener writes use their own variable bits (0x1000, 0x4000 and 0x2000) plus the
        // full-rebind bit, not the peerInfo bit.
        if ((dirtyFlags & 0x11000L) != 0L) {
            this.nameText.setOnClickListener(copyPeerSipUriClickListener);
        }
        // The avatar child gets the contact from callData. A null callData passes null.
        if ((dirtyFlags & 0x18001L) != 0L) {
            BindingAdapters.setText(this.nameText, displayName);
            this.contactItem.setContact(callInfo);
        }
        if ((dirtyFlags & 0x18220L) != 0L) {
            this.nameText.setVisibility(nameTextVisibility);
        }
        if ((0x14000L & dirtyFlags) != 0L) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((0x18800L & dirtyFlags) != 0L) {
            this.backButton.setVisibility(backButtonVisibility);
        }
        // The ten routing listeners are fixed objects, so they are attached only on a full rebind.
        // The ids wired here decide the action: for example, onlineText gets id 6, blockText id 8
        // and trustText id 10.
        if ((0x10000L & dirtyFlags) != 0L) {
            this.voiceCallButton.setOnClickListener(this.mCallback1);
            this.videoCallText.setOnClickListener(this.mCallback2);
            this.addToGroupButton.setOnClickListener(this.mCallback3);
            this.addToGroupText.setOnClickListener(this.mCallback4);
            this.blockButton.setOnClickListener(this.mCallback7);
            this.trustButton.setOnClickListener(this.mCallback9);
            this.trustText.setOnClickListener(this.mCallback10);
            this.blockText.setOnClickListener(this.mCallback8);
            this.onlineIcon.setOnClickListener(this.mCallback5);
            this.onlineText.setOnClickListener(this.mCallback6);
        }
        // Both views of each pair get the same visibility, so a button and its label appear and
        // disappear together.
        if ((dirtyFlags & 0x18020L) != 0L) {
            this.voiceCallButton.setVisibility(callButtonsVisibility);
            this.videoCallText.setVisibility(callButtonsVisibility);
            this.blockButton.setVisibility(blockButtonsVisibility);
            this.blockText.setVisibility(blockButtonsVisibility);
        }
        if ((dirtyFlags & 0x18030L) != 0L) {
            this.addToGroupButton.setVisibility(addToGroupVisibility);
            this.addToGroupText.setVisibility(addToGroupVisibility);
        }
        // Also reached on a full rebind with a null peerInfo, in which case setVisible receives
        // null.
        if ((0x18080L & dirtyFlags) != 0L) {
            this.mOperationInProgressBinding.setVisible(isOperationInProgress);
        }
        if ((dirtyFlags & 0x18028L) != 0L) {
            this.trustButton.setVisibility(trustButtonsVisibility);
            this.trustText.setVisibility(trustButtonsVisibility);
        }
        if ((0x12000L & dirtyFlags) != 0L) {
            this.menuButton.setOnClickListener(menuClickListener);
        }
        // sipUriText shows the contact's displayName value read above.
        if ((dirtyFlags & 0x18003L) != 0L) {
            BindingAdapters.setText(this.sipUriText, sipUri);
        }
        // Color and visibility share the presence mask, so both change together when presence
        // moves.
        if ((dirtyFlags & 0x18401L) != 0L) {
            this.presenceText.setVisibility(presenceTextVisibility);
            this.presenceText.setTextColor(presenceTextColor);
        }
        if ((dirtyFlags & 0x18041L) != 0L) {
            BindingAdapters.setText(this.presenceText, presenceLabel);
        }
        if ((dirtyFlags & 0x18024L) != 0L) {
            this.onlineIcon.setVisibility(onlineVisibility);
            this.onlineText.setVisibility(onlineVisibility);
        }
        // Children are executed on every pass, after this binding's own writes, including the
        // setContact call above.
        this.contactItem.executePendingBindings();
        this.mOperationInProgressBinding.executePendingBindings();
    }

    /**
     * Reports pending work if this binding has dirty bits or either child does. The lock covers
     * only this binding's own field.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contactItem.hasPendingBindings()) {
            return true;
        }
        if (this.mOperationInProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets the bits to only the full-rebind bit, which every write mask includes, so the next
     * pass recomputes and rewrites every view. Both children are invalidated too, then a rebind is
     * requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536L;
        }
        this.contactItem.invalidateAll();
        this.mOperationInProgressBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Called for an observed field with its local id. Each case sets bit 1 << localFieldId and
     * returns true only when fieldId is 0. Example: presence, registered as local field 10,
     * changes, so bit 0x400 is set and the next pass rewrites presenceText's color and visibility.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                ContactItemBindingImpl binding = (ContactItemBindingImpl) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Unknown local ids report no change.
            default:
                return false;
        }
    }

    /**
     * Passing the owner on keeps the children's LiveData observations tied to the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contactItem.setLifecycleOwner(lifecycleOwner);
        this.mOperationInProgressBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies with the same id
     * setVariable accepts, and requests a rebind. The listener is attached in the next pass, not
     * here.
     */
    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        this.mBackClickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public void setCopyPeerSipUriClickListener(View.OnClickListener listener) {
        this.mCopyPeerSipUriClickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    @Override
    public void setMenuClickListener(View.OnClickListener listener) {
        this.mMenuClickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        this.notifyPropertyChanged(102);
        this.requestRebind();
    }

    /**
     * Entry for layout variables by id: 29 is the copy listener, 102 the menu listener, 12 the
     * back listener and 176 peerInfo. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            this.setCopyPeerSipUriClickListener((View.OnClickListener) variable);
        } else if (102 == variableId) {
            this.setMenuClickListener((View.OnClickListener) variable);
        } else if (12 == variableId) {
            this.setBackClickListener((View.OnClickListener) variable);
        } else {
            // An unknown id returns false and changes nothing.
            if (176 != variableId) {
                return false;
            }

            this.setPeerInfo((PeerInfo) variable);
        }

        return true;
    }

    /**
     * Bit 0x8000 is in every mask except the three listener masks and the one that attaches the
     * routing listeners. A new peerInfo therefore recomputes each derived value and moves each
     * LiveData registration from the old object's LiveData to the new one's.
     */
    @Override
    public final void setPeerInfo(PeerInfo peerInfo) {
        this.mPeerInfo = peerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }

    static {
        // Sized to the same 23 slots mapBindings uses.
        sIncludes = new IncludedLayouts(23);
        // Declares an include named operation_in_progress inside the view in slot 0, bound to slot
        // 18 and inflated from the given layout resource. The next line does the same for slot 3
        // and slot 17.
        sIncludes.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{18}, new int[]{2131558703});
        sIncludes.setIncludes(3, new String[]{"contact_avatar_big"}, new int[]{17}, new int[]{2131558527});
        // Id-to-slot entries for the four views found only by id, slots 19 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363340, 19);
        sViewsWithIds.put(2131363119, 20);
        sViewsWithIds.put(2131362004, 21);
        sViewsWithIds.put(2131362178, 22);
    }
}
