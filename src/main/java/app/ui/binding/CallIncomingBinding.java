/*
 * Binds a CallViewModel to an incoming-call screen, along with two included child bindings, the
 * avatar container and the participant item. The screen shows the caller's name, status text,
 * address details, and a video card with its colour and visibility. Each observed LiveData slot
 * owns one bit in mDirtyFlags. Change callbacks set these bits, while setItem and invalidateAll
 * set high bits that every step tests. executeBindings snapshots and clears the flags, then
 * rereads and re-registers only the LiveData whose bits are set and writes only the views those
 * values feed. The children get the same lifecycle owner and invalidation, and they run their own
 * pending bindings at the end of each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import org.linphone.ui.call.view.RoundCornersTextureView;

import adapters.BindingAdapters;
import conference.ConferenceModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import avatars.ContactAvatarModel;
import viewmodel.CallViewModel;

public final class CallIncomingBinding extends AbstractCallItemBinding {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(12);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit set of pending work. Bits 0x1 through 0x800 match local field slots 0 to 11 as routed in
     * onFieldChange, 0x1000 means a new view model and 0x2000 means full invalidation. Bits from
     * 0x4000 up are only set on the local copy inside executeBindings, to record which way a
     * boolean went. The field starts at 0, so nothing is bound until setItem or invalidateAll
     * runs.
     */
    public long mDirtyFlags;

    static {
        // Declares the two layouts included in the root, slot 0, together with the binding-array
        // slots 7 and 8 they fill and their layout resource ids.
        INCLUDES.setIncludes(0,
            new String[] {"contact_avatar_huge", "call_incoming_actions"},
            new int[] {7, 8},
            new int[] {2131558528, 2131558470});
        // Pairs three view ids with binding-array slots 9, 10 and 11.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362625, 9);
        VIEWS_WITH_IDS.put(2131363057, 10);
        VIEWS_WITH_IDS.put(2131362175, 11);
    }

    /**
     * All views arrive already found, and they pass straight to the base class. Nothing here maps,
     * tags or invalidates, so the first pass waits for setItem or invalidateAll.
     */
    public CallIncomingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatTextView name, ContactSecurityBindingImpl avatarContainer, ParticipantItemBinding callConnected,
            AppCompatTextView status, AppCompatTextView videoName, AppCompatTextView videoDetails,
            AppCompatTextView details, RoundCornersTextureView textureView, MaterialCardView videoCard) {
        super(bindingComponent, root, localFieldCount, name, avatarContainer, callConnected, status, videoName,
                videoDetails, details, textureView, videoCard);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits with 0x2000, which is part of every
                // mask executeBindings tests. The next pass therefore rereads every LiveData and
                // rewrites every view.
                mDirtyFlags = 0x2000L;
        }
        // Both children are invalidated as well, because this binding's pass ends by running their
        // pending bindings.
        avatarContainer.invalidateAll();
        callConnected.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work counts as pending if this binding has any dirty bit or either child has pending
        // bindings. The children are asked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (avatarContainer.hasPendingBindings()) {
            return true;
        }
        if (callConnected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the children's LiveData observers follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        avatarContainer.setLifecycleOwner(lifecycleOwner);
        callConnected.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only variable id 176 is accepted, and its value is cast to CallViewModel, so a value of
        // another type throws ClassCastException. Any other id returns false and changes nothing.
        if (176 == variableId) {
            setItem((CallViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(CallViewModel item) {
        // The 0x1000 bit is in every step mask, so a new model makes the next pass recompute all
        // views. Each LiveData slot is re-registered against the new model's LiveData, or handed
        // null when the model is null.
        this.viewModel = item;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot number used when that object was registered. Slots 3 and 8 are
        // the child bindings and the rest are LiveData. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCallInfoData((LiveData) object, fieldId);
            case 1 :
                return onChangeItemDetails((LiveData) object, fieldId);
            case 2 :
                return onChangeItemConference((LiveData) object, fieldId);
            case 3 :
                return onChangeCallConnected((ParticipantItemBinding) object, fieldId);
            case 4 :
                return onChangeItemBackgroundColor((LiveData) object, fieldId);
            case 5 :
                return onChangeItemIsVideoHighlighted((LiveData) object, fieldId);
            case 6 :
                return onChangeItemIsVideoSet((LiveData) object, fieldId);
            case 7 :
                return onChangeItemName((LiveData) object, fieldId);
            case 8 :
                return onChangeAvatarContainer((ContactSecurityBindingImpl) object, fieldId);
            case 9 :
                return onChangeItemIsHighlighted((LiveData) object, fieldId);
            case 10 :
                return onChangeItemIsCallConnected((LiveData) object, fieldId);
            case 11 :
                return onChangeItemStatusText((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCallInfoData(LiveData itemCallInfoData, int fieldId) {
        // Each handler in this group reacts only to fieldId 0 and returns true so the caller
        // treats the binding as changed. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetails(LiveData itemDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConference(LiveData itemConference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallConnected(ParticipantItemBinding callConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBackgroundColor(LiveData itemBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsVideoHighlighted(LiveData itemIsVideoHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsVideoSet(LiveData itemIsVideoSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(LiveData itemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarContainer(ContactSecurityBindingImpl avatarContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsHighlighted(LiveData itemIsHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsCallConnected(LiveData itemIsCallConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatusText(LiveData itemStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, and the rest of the pass works on
        // the local copy. A change that arrives mid-pass therefore sets fresh bits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CallViewModel item = viewModel;
        ContactAvatarModel itemCallInfo;
        String itemDetails;
        int cardColor;
        boolean itemIsVideoHighlighted;
        int videoCardVisibility;
        String itemName;
        boolean itemIsCallConnected;
        String itemStatusText;
        // 0x3ef7 combines the LiveData slot bits with 0x1000 and 0x2000. When none of them is set,
        // every value below keeps its default, and each view write is skipped by its own mask.
        if ((dirtyFlags & 0x3ef7L) != 0L) {
            // Every block here uses a mask made of one slot bit plus 0x3000. It takes the LiveData
            // from the model, re-registers that slot so later changes reach onFieldChange, and
            // then reads the current value, falling back to null when the model or the LiveData is
            // null. For example, a change to displayedName sets only 0x80, so 0x3080 reruns just
            // this name block and its two text writes.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData itemCallInfoData;
                if (item != null) {
                    itemCallInfoData = item.contact;
                } else {
                    itemCallInfoData = null;
                }
                updateLiveDataRegistration(0, itemCallInfoData);
                if (itemCallInfoData != null) {
                    itemCallInfo = (ContactAvatarModel) itemCallInfoData.getValue();
                } else {
                    itemCallInfo = null;
                }
            } else {
                itemCallInfo = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData itemDetailsData;
                if (item != null) {
                    itemDetailsData = item.displayedAddress;
                } else {
                    itemDetailsData = null;
                }
                updateLiveDataRegistration(1, itemDetailsData);
                if (itemDetailsData != null) {
                    itemDetails = (String) itemDetailsData.getValue();
                } else {
                    itemDetails = null;
                }
            } else {
                itemDetails = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData itemBackgroundColor;
                if (item != null) {
                    itemBackgroundColor = item.backgroundColor;
                } else {
                    itemBackgroundColor = null;
                }
                updateLiveDataRegistration(4, itemBackgroundColor);
                // A null colour unboxes to 0, which is not a valid resource id, so the card then
                // gets no colour.
                int colorRes = BindingUtils.safeUnbox(itemBackgroundColor != null ? (Integer) itemBackgroundColor.getValue() : null);
                cardColor = colorRes != 0 ? this.root.getContext().getColor(colorRes) : 0;
            } else {
                cardColor = 0;
            }
            // Mask 0x3220 also holds 0x200, the isHighlighted slot, so a change to isHighlighted
            // reruns this block and the video text visibility too. The 0x20000 branch bit, set
            // when the value is true, gates the read of isHighlighted further down.
            long videoHighlightedFlags = dirtyFlags & 0x3220L;
            if (videoHighlightedFlags != 0L) {
                LiveData itemIsVideoHighlightedData;
                if (item != null) {
                    itemIsVideoHighlightedData = item.isVideoHighlighted;
                } else {
                    itemIsVideoHighlightedData = null;
                }
                updateLiveDataRegistration(5, itemIsVideoHighlightedData);
                itemIsVideoHighlighted = BindingUtils.safeUnbox(itemIsVideoHighlightedData != null ? (Boolean) itemIsVideoHighlightedData.getValue() : null);
                if (videoHighlightedFlags != 0L) {
                    if (itemIsVideoHighlighted) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                itemIsVideoHighlighted = false;
            }
            // When isVideoSet is true the video card is VISIBLE. When the value is false or null
            // it is GONE.
            long videoSetFlags = dirtyFlags & 0x3040L;
            if (videoSetFlags != 0L) {
                LiveData itemIsVideoSetData;
                if (item != null) {
                    itemIsVideoSetData = item.isVideoSet;
                } else {
                    itemIsVideoSetData = null;
                }
                updateLiveDataRegistration(6, itemIsVideoSetData);
                boolean itemIsVideoSet = BindingUtils.safeUnbox(itemIsVideoSetData != null ? (Boolean) itemIsVideoSetData.getValue() : null);
                if (videoSetFlags != 0L) {
                    dirtyFlags |= itemIsVideoSet ? 0x80000L : 0x40000L;
                }
                if (!itemIsVideoSet) {
                    videoCardVisibility = View.GONE;
                } else {
                    videoCardVisibility = View.VISIBLE;
                }
            } else {
                // 0 equals View.VISIBLE. The card's visibility write uses this same mask, though,
                // so this default is never applied.
                videoCardVisibility = 0;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData itemNameData;
                if (item != null) {
                    itemNameData = item.displayedName;
                } else {
                    itemNameData = null;
                }
                updateLiveDataRegistration(7, itemNameData);
                if (itemNameData != null) {
                    itemName = (String) itemNameData.getValue();
                } else {
                    itemName = null;
                }
            } else {
                itemName = null;
            }
            // Mask 0x3404 also holds the conference slot 0x4, so a change to isConference reruns
            // this block. A false result records 0x100000, which is the gate for reading the
            // conference state.
            long callConnectedFlags = dirtyFlags & 0x3404L;
            if (callConnectedFlags != 0L) {
                LiveData itemIsCallConnectedData;
                if (item != null) {
                    itemIsCallConnectedData = item.isCallConnected;
                } else {
                    itemIsCallConnectedData = null;
                }
                updateLiveDataRegistration(10, itemIsCallConnectedData);
                itemIsCallConnected = BindingUtils.safeUnbox(itemIsCallConnectedData != null ? (Boolean) itemIsCallConnectedData.getValue() : null);
                if (callConnectedFlags != 0L) {
                    if (itemIsCallConnected) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                itemIsCallConnected = false;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData itemStatusTextData;
                if (item != null) {
                    itemStatusTextData = item.getStatusText();
                } else {
                    itemStatusTextData = null;
                }
                updateLiveDataRegistration(11, itemStatusTextData);
                if (itemStatusTextData != null) {
                    itemStatusText = (String) itemStatusTextData.getValue();
                } else {
                    itemStatusText = null;
                }
            } else {
                itemStatusText = null;
            }
        } else {
            itemCallInfo = null;
            itemDetails = null;
            itemName = null;
            itemStatusText = null;
            cardColor = 0;
            videoCardVisibility = 0;
            itemIsVideoHighlighted = false;
            itemIsCallConnected = false;
        }
        // the conference state is only read while the call is not connected
        boolean itemIsConference;
        // conferenceModel is a plain field, so only its isConference LiveData is observed, in slot
        // 2. While the call is connected, slot 2 is not re-registered in this pass.
        if ((dirtyFlags & 0x100000L) != 0L) {
            ConferenceModel itemConferenceModel;
            if (item != null) {
                itemConferenceModel = item.conferenceModel;
            } else {
                itemConferenceModel = null;
            }
            LiveData itemConferenceData;
            if (itemConferenceModel != null) {
                itemConferenceData = itemConferenceModel.isConference;
            } else {
                itemConferenceData = null;
            }
            updateLiveDataRegistration(2, itemConferenceData);
            itemIsConference = BindingUtils.safeUnbox(itemConferenceData != null ? (Boolean) itemConferenceData.getValue() : null);
        } else {
            itemIsConference = false;
        }
        // the highlight state is only read while the video is highlighted
        boolean itemIsHighlighted;
        // Slot 9 is re-registered only on this path, that is, only after the 0x20000 bit was
        // recorded.
        if ((dirtyFlags & 0x20000L) != 0L) {
            LiveData itemIsHighlightedData;
            if (item != null) {
                itemIsHighlightedData = item.isHighlighted;
            } else {
                itemIsHighlightedData = null;
            }
            updateLiveDataRegistration(9, itemIsHighlightedData);
            itemIsHighlighted = BindingUtils.safeUnbox(itemIsHighlightedData != null ? (Boolean) itemIsHighlightedData.getValue() : null);
        } else {
            itemIsHighlighted = false;
        }
        // The video name and details are VISIBLE only when isVideoHighlighted and isHighlighted
        // are both true, and otherwise GONE. For example, with video highlighted true and
        // isHighlighted false the text is GONE. With video highlighted false, isHighlighted was
        // never read and stays false.
        long videoTextFlags = dirtyFlags & 0x3220L;
        int videoTextVisibility;
        if (videoTextFlags != 0L) {
            if (!itemIsVideoHighlighted) {
                itemIsHighlighted = false;
            }
            if (videoTextFlags != 0L) {
                dirtyFlags |= itemIsHighlighted ? 0x8000L : 0x4000L;
            }
            if (!itemIsHighlighted) {
                videoTextVisibility = View.GONE;
            } else {
                videoTextVisibility = View.VISIBLE;
            }
        } else {
            videoTextVisibility = 0;
        }
        // A connected call forces itemIsConference to true, so the name is GONE when the call is
        // connected or is a conference. It is VISIBLE only when neither holds. For example, a call
        // that is not connected with a null isConference unboxes to false, which makes the name
        // VISIBLE.
        long nameFlags = dirtyFlags & 0x3404L;
        int nameVisibility;
        if (nameFlags != 0L) {
            if (itemIsCallConnected) {
                itemIsConference = true;
            }
            if (nameFlags != 0L) {
                dirtyFlags |= itemIsConference ? 0x800000L : 0x400000L;
            }
            nameVisibility = itemIsConference ? View.GONE : View.VISIBLE;
        } else {
            nameVisibility = 0;
        }
        // The displayed name feeds both the main name view and the name inside the video card.
        if ((dirtyFlags & 0x3080L) != 0L) {
            BindingAdapters.setText(this.name, itemName);
            BindingAdapters.setText(this.videoName, itemName);
        }
        if ((dirtyFlags & 0x3404L) != 0L) {
            this.name.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.avatarContainer.setContact(itemCallInfo);
        }
        // Mask 0x3000 means the participant child gets the whole view model again only for a new
        // model or a full invalidation, never for a LiveData change.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.callConnected.setViewModel(item);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            BindingAdapters.setText(this.status, itemStatusText);
        }
        if ((dirtyFlags & 0x3220L) != 0L) {
            this.videoName.setVisibility(videoTextVisibility);
            this.videoDetails.setVisibility(videoTextVisibility);
        }
        // The displayed address feeds both the video card details and the plain details view.
        if ((dirtyFlags & 0x3002L) != 0L) {
            BindingAdapters.setText(this.videoDetails, itemDetails);
            BindingAdapters.setText(this.details, itemDetails);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.videoCard.setVisibility(videoCardVisibility);
        }
        // The card colour is written under its own slot mask, separately from the card's
        // visibility, so each updates only when its own LiveData changes.
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.videoCard.setCardBackgroundColor(cardColor);
        }
        // The children run last, after receiving their new values above, so they bind in the same
        // pass as this binding.
        avatarContainer.executePendingBindings();
        callConnected.executePendingBindings();
    }
}
