/*
 * Keeps the chat conversation screen's views and seven included layout bindings in step with a
 * ChatViewModel, a long-press menu model, a send-area model and nine click listeners. Setters and
 * LiveData change callbacks do not touch views. They only set bits in two 64-bit dirty masks and
 * request a rebind. executeBindings later takes and clears those masks under the object lock,
 * reads only the LiveData values whose bits are set, and derives visibilities, texts, sizes and
 * enabled states. It writes them to the views and then flushes the included bindings. Search-bar
 * clicks come back through _internalCallbackOnClick, which forwards them to the view model, three
 * of the four on the core thread.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.linphone.LinphoneApplication;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import avatars.ContactAvatarModel;
import listener.BindingCallback;
import chat.ChatConversationViewModel;
import viewmodel.ChatViewModel;
import chat.ChatMessageLongPressViewModel;

/**
 * Slot numbers in the objects array are fixed by sIncludes and sViewsWithIds and must match the
 * indices the private constructor casts. A layout change that moves a view or an include has to
 * move the slot number in both places together, or a cast fails at construction.
 */
public final class ChatConversationBinding extends ConversationBinding2 implements ClickCallbackHandler {

    /**
     * For the parent slots 0, 1 and 2, this lists the included layout names, the array slots their
     * bindings fill and their layout resources, in that order.
     */
    public static final layouts.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots 26 to 29, the slots that mapBindings fills by id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Passed as the last argument of setTextWatcher on searchField, which the androidx
     * TextViewBindingAdapter treats as the listener told when the text attribute changes. The
     * number 14 is the id this callback carries.
     */
    public final BindingCallback mCallback14;

    /**
     * Bits 0 to 26 match the local field ids used by updateLiveDataRegistration and onFieldChange.
     * Bits 27 to 37 mark which bound variable setter ran, bit 38 marks a new viewModel and bit 39
     * is the full-invalidate bit set by invalidateAll. Bits above 39 are only set on the local
     * copy inside executeBindings, to record which side of a condition was taken.
     */
    public long mDirtyFlags;
    /**
     * executeBindings sets branch bits only on its local copy of this mask and just clears the
     * field itself, and invalidateAll also resets it to zero. Like mDirtyFlags, it is read and
     * written only while holding the object lock.
     */
    public long mDirtyFlags2;

    /**
     * Binding of the included operation-in-progress layout in slot 24. executeBindings hands it
     * the operationInProgress Boolean through setVisible, null included.
     */
    public final ToggleBinding mIncludeBinding;

    /**
     * Its visibility is the inverse of the empty state: GONE (8) while showEmptyState is true,
     * VISIBLE (0) otherwise.
     */
    public final Group groupSearchBar;
    /**
     * VISIBLE (0) only while showEmptyState is true.
     */
    public final Group groupEmptyState;

    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on. One is 3
     * (search button), Two is 4 (search next), Three is 1 (open the search bar, attached to
     * actionButton) and Four is 2 (close the search bar, attached to cancelSearchButton).
     */
    public final ClickListener mCallbackOne;
    public final ClickListener mCallbackTwo;
    public final ClickListener mCallbackThree;
    public final ClickListener mCallbackFour;

    static {
        // 30 slots, matching the count the public constructor passes to mapBindings.
        sIncludes = new layouts.IncludedLayouts(30);
        // Under the root in slot 0, the operation-in-progress and long-press-menu layouts fill
        // slots 24 and 25.
        sIncludes.setIncludes(0, new String[] { "operation_in_progress", "chat_bubble_long_press_menu" },
                new int[] { 24, 25 }, new int[] { 2131558703, 2131558491 });
        // Inside slot 1, the coordinator layout, the message bottom sheet fills slot 23.
        sIncludes.setIncludes(1, new String[] { "chat_message_bottom_sheet" },
                new int[] { 23 }, new int[] { 2131558521 });
        // Inside slot 2, the constraint layout, the avatar, the end-to-end event, the disabled
        // warning and the send area fill slots 19 to 22. The private constructor casts those slots
        // to the matching binding types.
        sIncludes.setIncludes(2, new String[] { "contact_avatar", "chat_conversation_e2e_encrypted_first_event", "chat_conversation_send_area_disabled_unsecured_warning", "chat_conversation_send_area" },
                new int[] { 19, 20, 21, 22 }, new int[] { 2131558526, 2131558501, 2131558511, 2131558510 });
        // Views located by resource id rather than through the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363286, 26);
        sViewsWithIds.put(2131363126, 27);
        sViewsWithIds.put(2131362122, 28);
        sViewsWithIds.put(2131362492, 29);
    }

    /**
     * mapBindings walks the view tree and returns a 30-slot array of views and included bindings,
     * which the private constructor then casts by slot.
     */
    public ChatConversationBinding(View view) {
        this(view, databinding.BindingUtils.mapBindings(view, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Hands most slots to the superclass, and this class later reads them back through inherited
     * fields such as avatar, backButton and sendArea. A slot holding a different type than the
     * cast expects throws ClassCastException here.
     */
    private ChatConversationBinding(View view, Object[] objects) {
        super(null, view, ((ContactItemCompactBindingImpl) (objects[19])), ((ImageView) (objects[5])),
                ((View) (objects[28])), ((ImageView) (objects[12])), ((AppCompatTextView) (objects[16])),
                ((CoordinatorLayout) (objects[1])), ((AppCompatTextView) (objects[9])), ((ImageView) (objects[8])),
                ((RecyclerView) (objects[29])), ((AbstractHeaderBinding) (objects[25])),
                ((BottomSheetTabsBinding) (objects[23])), ((ImageView) (objects[7])),
                ((FloatingActionButton) (objects[17])), ((TextInputLayout) (objects[27])),
                ((ImageView) (objects[15])), ((TextInputEditText) (objects[13])),
                ((ImageView) (objects[14])), ((PlaceholderBinding3) (objects[20])),
                ((BaseBinding3) (objects[22])), ((ImageView) (objects[10])),
                ((ImageView) (objects[11])), ((AppCompatTextView) (objects[6])),
                ((AppCompatTextView) (objects[18])), ((AbstractBaseBinding) (objects[21])));
        this.mCallback14 = new BindingCallback(14, this);
        // Both masks start all-ones, but invalidateAll at the end of this constructor overwrites
        // them with only the full-invalidate bit before the first pass.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags2 = -1L;
        // containingBinding records this binding as the parent of each included binding. The same
        // step is repeated below for the other six includes.
        if (this.avatar != null) {
            this.avatar.containingBinding = this;
        }
        this.backButton.setTag(null);
        this.cancelSearchButton.setTag(null);
        this.statusLabel.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.secondaryLabel.setTag(null);
        this.secondaryIcon.setTag(null);
        if (this.longPressMenu != null) {
            this.longPressMenu.containingBinding = this;
        }
        ((FrameLayout) objects[0]).setTag(null);
        this.mIncludeBinding = ((ToggleBinding) objects[24]);
        if (this.mIncludeBinding != null) {
            this.mIncludeBinding.containingBinding = this;
        }
        ((ConstraintLayout) objects[2]).setTag(null);
        // The two groups come from slots 3 and 4 and are kept as fields because executeBindings
        // sets their visibility from showEmptyState.
        this.groupSearchBar = ((Group) objects[3]);
        this.groupSearchBar.setTag(null);
        this.groupEmptyState = ((Group) objects[4]);
        this.groupEmptyState.setTag(null);
        if (this.messageBottomSheet != null) {
            this.messageBottomSheet.containingBinding = this;
        }
        this.indicatorIcon.setTag(null);
        this.scrollToBottomButton.setTag(null);
        this.searchNextButton.setTag(null);
        this.searchField.setTag(null);
        this.searchButton.setTag(null);
        if (this.endToEndEncryptedEvent != null) {
            this.endToEndEncryptedEvent.containingBinding = this;
        }
        if (this.sendArea != null) {
            this.sendArea.containingBinding = this;
        }
        this.menuButton.setTag(null);
        this.actionButton.setTag(null);
        this.titleLabel.setTag(null);
        this.unreadCountLabel.setTag(null);
        if (this.disabledWarning != null) {
            this.disabledWarning.containingBinding = this;
        }
        // setRootTag associates the root view with this binding.
        setRootTag(view);

        // listeners
        mCallbackOne = new ClickListener(3, 0, this);
        // The first argument is the source id _internalCallbackOnClick receives, so swapping the
        // numbers here swaps which view-model action a button triggers.
        mCallbackTwo = new ClickListener(4, 0, this);
        mCallbackThree = new ClickListener(1, 0, this);
        mCallbackFour = new ClickListener(2, 0, this);
        // Runs last so every callback already exists. Its bit 39 makes the first pass attach the
        // four search-bar click listeners and the text watcher. Later passes skip them unless
        // invalidateAll runs again.
        this.invalidateAll();
    }

    /**
     * Receives clicks from the four ClickListener fields by source id. viewModel is read once into
     * a final local, so the posted lambdas use the model bound at click time. If it is null, the
     * click does nothing. An unknown source id falls through the switch without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        final ChatViewModel viewModel = this.viewModel;

        switch (sourceId) {
            // Search button: searches the messages for the search text, on the core thread.
            case 3: {
                if (viewModel != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.search());
                }
                break;
            }
            // Action button: opens the search bar on the core thread.
            case 1: {
                if (viewModel != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.openSearchBar());
                }
                break;
            }
            // Close button: calls closeSearchBar directly on the calling thread, where the other
            // three cases post their call to the core thread.
            case 2: {
                if (viewModel != null) {
                    viewModel.closeSearchBar();
                }
                break;
            }
            // Search-next button: the view model's searchNext(), on the core thread.
            case 4: {
                if (viewModel != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.searchNext());
                }
                break;
            }
        }
    }

    /**
     * Runs one binding pass. It takes and clears both masks inside the lock, so a change that
     * arrives during the pass sets fresh bits for the next one. The rest works on local copies in
     * three stages. First it reads each LiveData whose bits are set and re-registers it. Then it
     * reads values needed on only one side of an earlier condition. Finally it combines the values
     * and writes to the views, each write guarded by the mask of the inputs it depends on.
     * Included bindings are flushed last.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Each bound variable is read once into a local, so the whole pass uses the same
        // references even if a setter replaces a field meanwhile.
        final ChatMessageLongPressViewModel conversationData = this.conversationData;
        final ChatConversationViewModel sendAreaModel = this.sendAreaModel;
        final View.OnClickListener openMediaPickerClickListener = this.openMediaPickerClickListener;
        final View.OnClickListener openCameraClickListener = this.openCameraClickListener;
        final View.OnClickListener backClickListener = this.backClickListener;
        final View.OnClickListener endToEndEncryptedEventClickListener = this.endToEndEncryptedEventClickListener;
        final View.OnClickListener showMenuClickListener = this.showMenuClickListener;
        final View.OnClickListener goToInfoClickListener = this.goToInfoClickListener;
        final View.OnClickListener warningConversationDisabledClickListener = this.warningConversationDisabledClickListener;
        final View.OnClickListener openFilePickerClickListener = this.openFilePickerClickListener;
        final View.OnClickListener scrollToBottomClickListener = this.scrollToBottomClickListener;
        final ChatViewModel viewModel = this.viewModel;

        // Each bit of the two dirty masks marks an observed value or a variable that changed
        long longPressMenuFlags = dirtyFlags & 0x8008000040L;
        String noTitle = null;
        int longPressMenuVisibility;
        if (longPressMenuFlags != 0L) {
            LiveData menuVisibleData;
            if (conversationData != null) {
                menuVisibleData = conversationData.visible;
            } else {
                menuVisibleData = null;
            }
            // Registers the current visible LiveData under local id 6, so a later change to it
            // reaches onFieldChange case 6 and sets bit 6 for the next pass.
            updateLiveDataRegistration(6, menuVisibleData);
            boolean menuVisible = databinding.BindingUtils.safeUnbox(menuVisibleData != null ? (Boolean) menuVisibleData.getValue() : null);
            if (longPressMenuFlags != 0L) {
                dirtyFlags |= menuVisible ? 144115188075855872L : 72057594037927936L;
            }
            // VISIBLE (0) when visible unboxes to true, GONE (8) otherwise.
            if (!menuVisible) {
                longPressMenuVisibility = 8;
            } else {
                longPressMenuVisibility = 0;
            }
        } else {
            longPressMenuVisibility = 0;
        }

        float avatarDimension = 0.0F;
        boolean showScrollToBottom;
        boolean searchBarVisible;
        boolean endToEndEncrypted;
        Boolean emptyStateValue;
        boolean disabledWarningShown;
        Integer unreadCountValue;
        boolean showTitle;
        Boolean disabledWarningValue;
        boolean conversationLocked;
        Boolean lockedValue;
        String statusText;
        String secondaryText;
        int scrollToBottomVisibility;
        int menuVisibility;
        int searchGroupVisibility;
        int disabledWarningVisibility;
        String unreadCountText;
        String searchText;
        int indicatorVisibility;
        int statusVisibility;
        float secondaryIconDimension;
        int secondaryVisibility;
        int emptyGroupVisibility;
        Boolean operationInProgress;
        LiveData avatarModelData;
        ContactAvatarModel avatarModel;
        LiveData unreadCountData;
        LiveData lockedData;
        boolean hasSearchText;
        LiveData disabledWarningData;
        LiveData emptyStateData;
        boolean emptyState;
        // This is the union of the masks of every value read from viewModel below. When none of
        // these bits is set, the else branch only resets the locals to defaults. Every view write
        // that would use them is guarded by a mask inside this union, so those writes are skipped
        // too.
        if ((dirtyFlags & 0xc003bbbfb6L) != 0L) {
            // Status label: GONE (8) when the text is null or empty, VISIBLE (0) otherwise. For
            // example, "" gives length 0, so statusEmpty is true and the visibility is 8.
            long statusFlags = dirtyFlags & 0xc000000002L;
            if (statusFlags != 0L) {
                LiveData statusData;
                if (viewModel != null) {
                    statusData = viewModel.statusText;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(1, statusData);
                if (statusData != null) {
                    statusText = (String) statusData.getValue();
                } else {
                    statusText = null;
                }
                boolean statusEmpty = (statusText != null ? statusText.length() : 0) == 0;
                if (statusFlags != 0L) {
                    dirtyFlags |= statusEmpty ? 562949953421312L : 281474976710656L;
                }
                if (statusEmpty) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusText = null;
                statusVisibility = 0;
            }
            // Secondary text at local id 2 is written as is, and its visibility is decided
            // separately from secondaryValue.
            if ((dirtyFlags & 0xc000000004L) != 0L) {
                LiveData secondaryTextData;
                if (viewModel != null) {
                    secondaryTextData = viewModel.secondaryText;
                } else {
                    secondaryTextData = null;
                }
                updateLiveDataRegistration(2, secondaryTextData);
                if (secondaryTextData != null) {
                    secondaryText = (String) secondaryTextData.getValue();
                } else {
                    secondaryText = null;
                }
            } else {
                secondaryText = null;
            }
            // This mask holds bit 4 (showScrollToBottom) and bit 17 (unreadCount) because the
            // unread label below depends on both. The true branch sets second-mask bit 3, which
            // tells the second stage to read unreadCount for hasUnread.
            long scrollToBottomFlags = dirtyFlags & 0xc000020010L;
            if (scrollToBottomFlags != 0L) {
                LiveData scrollToBottomData;
                if (viewModel != null) {
                    scrollToBottomData = viewModel.showScrollToBottom;
                } else {
                    scrollToBottomData = null;
                }
                updateLiveDataRegistration(4, scrollToBottomData);
                showScrollToBottom = databinding.BindingUtils.safeUnbox(scrollToBottomData != null ? (Boolean) scrollToBottomData.getValue() : null);
                if (scrollToBottomFlags != 0L) {
                    if (showScrollToBottom) {
                        dirtyFlags2 |= 8L;
                    } else {
                        dirtyFlags2 |= 4L;
                    }
                }
                // The scroll-to-bottom button depends only on bit 4, so its visibility uses this
                // narrower mask and is GONE (8) only when showScrollToBottom is false.
                long scrollToBottomButtonFlags = dirtyFlags & 0xc000000010L;
                if (scrollToBottomButtonFlags != 0L) {
                    dirtyFlags2 |= showScrollToBottom ? 524288L : 262144L;
                }
                if (scrollToBottomButtonFlags != 0L && !showScrollToBottom) {
                    scrollToBottomVisibility = 8;
                } else {
                    scrollToBottomVisibility = 0;
                }
            } else {
                showScrollToBottom = false;
                scrollToBottomVisibility = 0;
            }
            // isSearchBarVisible feeds four outputs with different masks: the menu button (bit 5),
            // the avatar size (5, 15), the back button (5, 11, 15) and the action button (5, 11,
            // 23). For the last three, the false branch sets second-mask bit 16, 22 or 26. These
            // make the second stage read showBack or isConversationLocked, which matter only while
            // the search bar is hidden.
            if ((dirtyFlags & 0xc000808820L) != 0L) {
                LiveData searchBarData;
                if (viewModel != null) {
                    searchBarData = viewModel.isSearchBarVisible;
                } else {
                    searchBarData = null;
                }
                updateLiveDataRegistration(5, searchBarData);
                searchBarVisible = databinding.BindingUtils.safeUnbox(searchBarData != null ? (Boolean) searchBarData.getValue() : null);
                if ((dirtyFlags & 0xc000000020L) != 0L) {
                    dirtyFlags |= searchBarVisible ? 2305843009213693952L : 1152921504606846976L;
                }
                if ((dirtyFlags & 0xc000008020L) != 0L) {
                    dirtyFlags2 |= searchBarVisible ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xc000008820L) != 0L) {
                    if (searchBarVisible) {
                        dirtyFlags2 |= 0x800000L;
                    } else {
                        dirtyFlags2 |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc000800820L) != 0L) {
                    if (searchBarVisible) {
                        dirtyFlags2 |= 0x8000000L;
                    } else {
                        dirtyFlags2 |= 0x4000000L;
                    }
                }
                // The menu button is GONE (8) while the search bar is open.
                if ((dirtyFlags & 0xc000000020L) != 0L && searchBarVisible) {
                    menuVisibility = 8;
                } else {
                    menuVisibility = 0;
                }
            } else {
                searchBarVisible = false;
                menuVisibility = 0;
            }
            // The avatar model is handed to the avatar include. Its displayName is read later, and
            // only when the title falls back to it.
            if ((dirtyFlags & 0xc000000100L) != 0L) {
                if (viewModel != null) {
                    avatarModelData = viewModel.avatarModel;
                } else {
                    avatarModelData = null;
                }
                updateLiveDataRegistration(8, avatarModelData);
                if (avatarModelData != null) {
                    avatarModel = (ContactAvatarModel) avatarModelData.getValue();
                } else {
                    avatarModel = null;
                }
            } else {
                avatarModelData = null;
                avatarModel = null;
            }
            // Kept as a nullable Boolean and passed unchanged to the operation-in-progress
            // include.
            if ((dirtyFlags & 0xc000000400L) != 0L) {
                LiveData operationData;
                if (viewModel != null) {
                    operationData = viewModel.operationInProgress;
                } else {
                    operationData = null;
                }
                updateLiveDataRegistration(10, operationData);
                if (operationData != null) {
                    operationInProgress = (Boolean) operationData.getValue();
                } else {
                    operationInProgress = null;
                }
            } else {
                operationInProgress = null;
            }
            // showEmptyState drives the two groups in opposite directions: true gives
            // groupEmptyState 0 and groupSearchBar 8. The raw Boolean is kept in emptyStateValue
            // as the fallback for the later re-reads, which happen when the LiveData reference is
            // null.
            long emptyStateFlags = dirtyFlags & 0xc000000800L;
            if (emptyStateFlags != 0L) {
                if (viewModel != null) {
                    emptyStateData = viewModel.showEmptyState;
                } else {
                    emptyStateData = null;
                }
                updateLiveDataRegistration(11, emptyStateData);
                if (emptyStateData != null) {
                    emptyStateValue = (Boolean) emptyStateData.getValue();
                } else {
                    emptyStateValue = null;
                }
                emptyState = databinding.BindingUtils.safeUnbox(emptyStateValue);
                if (emptyStateFlags != 0L) {
                    if (emptyState) {
                        dirtyFlags2 |= 0x20000020L;
                    } else {
                        dirtyFlags2 |= 0x10000010L;
                    }
                }
                if (emptyState) {
                    emptyGroupVisibility = 0;
                } else {
                    emptyGroupVisibility = 8;
                }
                if (emptyState) {
                    searchGroupVisibility = 8;
                } else {
                    searchGroupVisibility = 0;
                }
            } else {
                emptyStateData = null;
                emptyStateValue = null;
                emptyGroupVisibility = 0;
                emptyState = false;
                searchGroupVisibility = 0;
            }
            // Only the true branch (bit 53) makes the second stage read isFirstEventVisible,
            // because the event stays hidden whenever encryption is off.
            long encryptedFlags = dirtyFlags & 0xc000003000L;
            if (encryptedFlags != 0L) {
                LiveData encryptedData;
                if (viewModel != null) {
                    encryptedData = viewModel.isEndToEndEncrypted;
                } else {
                    encryptedData = null;
                }
                updateLiveDataRegistration(13, encryptedData);
                endToEndEncrypted = databinding.BindingUtils.safeUnbox(encryptedData != null ? (Boolean) encryptedData.getValue() : null);
                if (encryptedFlags != 0L) {
                    if (endToEndEncrypted) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                endToEndEncrypted = false;
            }
            // disabledWarningVisibility is fixed here from showDisabledWarning alone. The later
            // merge with the lock state changes only the send area, not this view.
            long disabledWarningFlags = dirtyFlags & 0xc000010000L;
            if (disabledWarningFlags != 0L) {
                if (viewModel != null) {
                    disabledWarningData = viewModel.showDisabledWarning;
                } else {
                    disabledWarningData = null;
                }
                updateLiveDataRegistration(16, disabledWarningData);
                if (disabledWarningData != null) {
                    disabledWarningValue = (Boolean) disabledWarningData.getValue();
                } else {
                    disabledWarningValue = null;
                }
                disabledWarningShown = databinding.BindingUtils.safeUnbox(disabledWarningValue);
                if (disabledWarningFlags != 0L) {
                    if (disabledWarningShown) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if (disabledWarningShown) {
                    disabledWarningVisibility = 0;
                } else {
                    disabledWarningVisibility = 8;
                }
            } else {
                disabledWarningData = null;
                disabledWarningValue = null;
                disabledWarningVisibility = 0;
                disabledWarningShown = false;
            }
            // unreadCountText is the unboxed count as a decimal string, for example 5 gives "5".
            // Whether the label is shown is decided separately, together with showScrollToBottom.
            if ((dirtyFlags & 0xc000020000L) != 0L) {
                if (viewModel != null) {
                    unreadCountData = viewModel.unreadCount;
                } else {
                    unreadCountData = null;
                }
                updateLiveDataRegistration(17, unreadCountData);
                if (unreadCountData != null) {
                    unreadCountValue = (Integer) unreadCountData.getValue();
                } else {
                    unreadCountValue = null;
                }
                unreadCountText = String.valueOf(databinding.BindingUtils.safeUnbox(unreadCountValue));
            } else {
                unreadCountData = null;
                unreadCountValue = null;
                unreadCountText = null;
            }
            // The title depends on showConversationTitle (bit 20), conversationTitle (7),
            // avatarModel (8) and its displayName (9). The branch bit set here (51 for true, 50
            // for false) makes the second stage read only the source the title will actually use.
            long titleFlags = dirtyFlags & 0xc000100380L;
            if (titleFlags != 0L) {
                LiveData showTitleData;
                if (viewModel != null) {
                    showTitleData = viewModel.showConversationTitle;
                } else {
                    showTitleData = null;
                }
                updateLiveDataRegistration(20, showTitleData);
                showTitle = databinding.BindingUtils.safeUnbox(showTitleData != null ? (Boolean) showTitleData.getValue() : null);
                if (titleFlags != 0L) {
                    if (showTitle) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                showTitle = false;
            }
            // hasSearchText is true only for a non-null, non-empty string. The true branch (bit
            // 59) makes the second stage read isSearchNextEnabled.
            long searchTextFlags = dirtyFlags & 0xc000280000L;
            if (searchTextFlags != 0L) {
                LiveData searchTextData;
                if (viewModel != null) {
                    searchTextData = viewModel.searchText;
                } else {
                    searchTextData = null;
                }
                updateLiveDataRegistration(21, searchTextData);
                if (searchTextData != null) {
                    searchText = (String) searchTextData.getValue();
                } else {
                    searchText = null;
                }
                if ((searchText != null ? searchText.length() : 0) > 0) {
                    hasSearchText = true;
                } else {
                    hasSearchText = false;
                }
                if (searchTextFlags != 0L) {
                    if (hasSearchText) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
            } else {
                searchText = null;
                hasSearchText = false;
            }
            // The false branch (bit 62) makes the third stage read showDisabledWarning, because a
            // locked conversation already counts as disabled and needs no warning value.
            long lockedFlags = dirtyFlags & 0xc000810800L;
            if (lockedFlags != 0L) {
                if (viewModel != null) {
                    lockedData = viewModel.isConversationLocked;
                } else {
                    lockedData = null;
                }
                updateLiveDataRegistration(23, lockedData);
                if (lockedData != null) {
                    lockedValue = (Boolean) lockedData.getValue();
                } else {
                    lockedValue = null;
                }
                conversationLocked = databinding.BindingUtils.safeUnbox(lockedValue);
                if (lockedFlags != 0L) {
                    if (conversationLocked) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
            } else {
                lockedData = null;
                lockedValue = null;
                conversationLocked = false;
            }
            // One flag drives two outputs: indicatorIcon visibility (0 when true, 8 when false)
            // and the size of secondaryIcon, taken from one of two dimension resources depending
            // on showIndicator.
            long indicatorFlags = dirtyFlags & 0xc001000000L;
            if (indicatorFlags != 0L) {
                LiveData indicatorData;
                if (viewModel != null) {
                    indicatorData = viewModel.showIndicator;
                } else {
                    indicatorData = null;
                }
                updateLiveDataRegistration(24, indicatorData);
                boolean showIndicator = databinding.BindingUtils.safeUnbox(indicatorData != null ? (Boolean) indicatorData.getValue() : null);
                if (indicatorFlags != 0L) {
                    dirtyFlags2 |= showIndicator ? 2105344L : 1052672L;
                }
                secondaryIconDimension = secondaryIcon.getResources().getDimension(showIndicator ? 2131165412 : 2131166105);
                indicatorVisibility = showIndicator ? 0 : 8;
            } else {
                indicatorVisibility = 0;
                secondaryIconDimension = 0.0F;
            }
            // secondaryValue is a Long and null counts as 0, so the secondary label and icon show
            // only for a positive value. For example, null or 0 gives 8, and 3 gives 0.
            long secondaryValueFlags = dirtyFlags & 0xc002000000L;
            if (secondaryValueFlags != 0L) {
                LiveData secondaryValueData;
                if (viewModel != null) {
                    secondaryValueData = viewModel.secondaryValue;
                } else {
                    secondaryValueData = null;
                }
                updateLiveDataRegistration(25, secondaryValueData);
                Long secondaryValue;
                if (secondaryValueData != null) {
                    secondaryValue = (Long) secondaryValueData.getValue();
                } else {
                    secondaryValue = null;
                }
                boolean hasSecondaryValue = (secondaryValue == null ? 0L : secondaryValue.longValue()) > 0L;
                if (secondaryValueFlags != 0L) {
                    dirtyFlags |= hasSecondaryValue ? 36028797018963968L : 18014398509481984L;
                }
                secondaryVisibility = hasSecondaryValue ? 0 : 8;
            } else {
                secondaryVisibility = 0;
            }
        } else {
            operationInProgress = null;
            statusText = null;
            secondaryText = null;
            avatarModelData = null;
            searchText = null;
            avatarModel = null;
            emptyStateData = null;
            emptyStateValue = null;
            disabledWarningData = null;
            unreadCountData = null;
            unreadCountValue = null;
            disabledWarningValue = null;
            lockedData = null;
            lockedValue = null;
            unreadCountText = null;
            hasSearchText = false;
            statusVisibility = 0;
            secondaryVisibility = 0;
            indicatorVisibility = 0;
            showScrollToBottom = false;
            searchBarVisible = false;
            emptyGroupVisibility = 0;
            emptyState = false;
            endToEndEncrypted = false;
            disabledWarningShown = false;
            showTitle = false;
            conversationLocked = false;
            scrollToBottomVisibility = 0;
            disabledWarningVisibility = 0;
            menuVisibility = 0;
            searchGroupVisibility = 0;
            secondaryIconDimension = 0.0F;
        }

        String avatarName;
        String conversationTitle;
        boolean hasUnread;
        boolean searchNextEnabled;
        boolean showBack;
        boolean firstEventVisible;
        // Second stage: skipped unless some branch bit from the first stage asks for a value that
        // is only needed on one side of a condition.
        if ((dirtyFlags & 0x82c000000000000L) == 0L && (dirtyFlags2 & 0x4410008L) == 0L) {
            avatarName = null;
            conversationTitle = null;
            hasUnread = false;
            searchNextEnabled = false;
            showBack = false;
            firstEventVisible = false;
        } else {
            // Reached only when showConversationTitle was true.
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                LiveData conversationTitleData;
                if (viewModel != null) {
                    conversationTitleData = viewModel.conversationTitle;
                } else {
                    conversationTitleData = null;
                }
                updateLiveDataRegistration(7, conversationTitleData);
                if (conversationTitleData != null) {
                    conversationTitle = (String) conversationTitleData.getValue();
                } else {
                    conversationTitle = null;
                }
            } else {
                conversationTitle = null;
            }
            // Reached only when showConversationTitle was false. It reuses the first-stage
            // avatarModelData and avatarModel when viewModel is null. Registering displayName at
            // id 9 makes a name change refresh the title.
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                if (viewModel != null) {
                    avatarModelData = viewModel.avatarModel;
                }
                updateLiveDataRegistration(8, avatarModelData);
                if (avatarModelData != null) {
                    avatarModel = (ContactAvatarModel) avatarModelData.getValue();
                }
                LiveData avatarNameData;
                if (avatarModel != null) {
                    avatarNameData = avatarModel.displayName;
                } else {
                    avatarNameData = null;
                }
                updateLiveDataRegistration(9, avatarNameData);
                if (avatarNameData != null) {
                    avatarName = (String) avatarNameData.getValue();
                } else {
                    avatarName = null;
                }
            } else {
                avatarName = null;
            }
            // Reached only when the conversation is end-to-end encrypted.
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                LiveData firstEventData;
                if (viewModel != null) {
                    firstEventData = viewModel.isFirstEventVisible;
                } else {
                    firstEventData = null;
                }
                updateLiveDataRegistration(12, firstEventData);
                firstEventVisible = databinding.BindingUtils.safeUnbox(firstEventData != null ? (Boolean) firstEventData.getValue() : null);
            } else {
                firstEventVisible = false;
            }
            // Read while the search bar is hidden. Only the back-button branch (second-mask bit
            // 22) records showBack, as bit 1 for true or bit 0 for false. Bit 1 later decides
            // whether emptyState is read for the back button.
            if ((dirtyFlags2 & 0x410000L) != 0L) {
                LiveData showBackData;
                if (viewModel != null) {
                    showBackData = viewModel.showBack;
                } else {
                    showBackData = null;
                }
                updateLiveDataRegistration(15, showBackData);
                showBack = databinding.BindingUtils.safeUnbox(showBackData != null ? (Boolean) showBackData.getValue() : null);
                if ((dirtyFlags2 & 0x400000L) != 0L) {
                    dirtyFlags2 |= showBack ? 2L : 1L;
                }
            } else {
                showBack = false;
            }
            // Reached only when showScrollToBottom is true. It falls back to the first-stage
            // unreadCountValue when the LiveData reference is null, and hasUnread means a count
            // above zero.
            if ((dirtyFlags2 & 8L) != 0L) {
                if (viewModel != null) {
                    unreadCountData = viewModel.unreadCount;
                }
                updateLiveDataRegistration(17, unreadCountData);
                if (databinding.BindingUtils.safeUnbox(unreadCountData != null ? (Integer) unreadCountData.getValue() : unreadCountValue) > 0) {
                    hasUnread = true;
                } else {
                    hasUnread = false;
                }
            } else {
                hasUnread = false;
            }
            // Reached only when there is search text, since without it the button is disabled
            // anyway.
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                LiveData searchNextData;
                if (viewModel != null) {
                    searchNextData = viewModel.isSearchNextEnabled;
                } else {
                    searchNextData = null;
                }
                updateLiveDataRegistration(19, searchNextData);
                searchNextEnabled = databinding.BindingUtils.safeUnbox(searchNextData != null ? (Boolean) searchNextData.getValue() : null);
            } else {
                searchNextEnabled = false;
            }
            // Re-reads the lock for the action button while the search bar is hidden. The
            // first-stage lockedValue is the fallback when lockedData is null.
            if ((dirtyFlags2 & 0x4000000L) != 0L) {
                if (viewModel != null) {
                    lockedData = viewModel.isConversationLocked;
                }
                updateLiveDataRegistration(23, lockedData);
                conversationLocked = databinding.BindingUtils.safeUnbox(lockedData != null ? (Boolean) lockedData.getValue() : lockedValue);
                if ((dirtyFlags & 0xc000810800L) != 0L) {
                    if (conversationLocked) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
            }
        }
        // Title rule: when showConversationTitle is true it uses conversationTitle, when false the
        // avatar's display name. noTitle is only used when the title mask is clear, and then the
        // title is not written.
        String titleValue = (dirtyFlags & 0xc000100380L) != 0L ? showTitle ? conversationTitle : avatarName : noTitle;
        // The end-to-end event shows only when isEndToEndEncrypted and isFirstEventVisible are
        // both true. Encryption false forces firstEventVisible to false, which gives 8.
        long encryptedEventFlags = dirtyFlags & 0xc000003000L;
        int endToEndEventVisibility;
        if (encryptedEventFlags != 0L) {
            if (!endToEndEncrypted) {
                firstEventVisible = false;
            }
            if (encryptedEventFlags != 0L) {
                dirtyFlags2 |= firstEventVisible ? 512L : 256L;
            }
            endToEndEventVisibility = firstEventVisible ? 0 : 8;
        } else {
            endToEndEventVisibility = 0;
        }
        // searchNextButton is enabled only with non-empty search text and isSearchNextEnabled
        // true. For example, text "" gives false whatever the model says.
        boolean searchNextButtonEnabled;
        if ((dirtyFlags & 0xc000280000L) != 0L) {
            searchNextButtonEnabled = !hasSearchText ? false : searchNextEnabled;
        } else {
            searchNextButtonEnabled = false;
        }
        // Unread label: visible only if showScrollToBottom is true and the unread count is above
        // 0. For example, 2 unread with the scroll button shown gives 0, and 0 unread gives 8. A
        // hidden scroll button gives 8 whatever the count.
        long unreadCountFlags = dirtyFlags & 0xc000020010L;
        int unreadCountVisibility;
        if (unreadCountFlags != 0L) {
            if (!showScrollToBottom) {
                hasUnread = false;
            }
            if (unreadCountFlags != 0L) {
                dirtyFlags2 |= hasUnread ? 32768L : 16384L;
            }
            unreadCountVisibility = hasUnread ? 0 : 8;
        } else {
            unreadCountVisibility = 0;
        }
        // The avatar takes the first dimension resource when the search bar is open or showBack is
        // true, and the second one otherwise.
        long avatarDimensionFlags = dirtyFlags & 0xc000008020L;
        if (avatarDimensionFlags != 0L) {
            boolean compactAvatar;
            if (searchBarVisible) {
                compactAvatar = true;
            } else {
                compactAvatar = showBack;
            }
            if (avatarDimensionFlags != 0L) {
                dirtyFlags2 |= compactAvatar ? 2048L : 1024L;
            }
            if (compactAvatar) {
                avatarDimension = getRoot().getResources().getDimension(2131165323);
            } else {
                avatarDimension = getRoot().getResources().getDimension(2131165324);
            }
        }
        // searchOrLocked feeds the action button. Its false branch (second-mask bit 24) asks for
        // emptyState to be read next.
        long searchOrLockedFlags = dirtyFlags & 0xc000800820L;
        boolean searchOrLocked;
        if (searchOrLockedFlags != 0L) {
            if (searchBarVisible) {
                searchOrLocked = true;
            } else {
                searchOrLocked = conversationLocked;
            }
            if (searchOrLockedFlags != 0L) {
                dirtyFlags2 |= searchOrLocked ? 33554432L : 16777216L;
            }
        } else {
            searchOrLocked = false;
        }
        boolean notEmptyState;
        // emptyState is read when the action button needs it (bit 24) or the back button needs it
        // (bit 1, showBack true). notEmptyState is set only in the back-button case.
        if ((dirtyFlags2 & 0x1000002L) != 0L) {
            if (viewModel != null) {
                emptyStateData = viewModel.showEmptyState;
            }
            updateLiveDataRegistration(11, emptyStateData);
            if (emptyStateData != null) {
                emptyStateValue = (Boolean) emptyStateData.getValue();
            }
            emptyState = databinding.BindingUtils.safeUnbox(emptyStateValue);
            if ((dirtyFlags & 0xc000000800L) != 0L) {
                if (emptyState) {
                    dirtyFlags2 |= 0x20000020L;
                } else {
                    dirtyFlags2 |= 0x10000010L;
                }
            }
            if ((dirtyFlags2 & 2L) != 0L) {
                notEmptyState = !emptyState;
            } else {
                notEmptyState = false;
            }
        } else {
            notEmptyState = false;
        }
        // Bit 62 means the conversation is not locked, so the disabled-warning flag decides on its
        // own.
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            if (viewModel != null) {
                disabledWarningData = viewModel.showDisabledWarning;
            }
            updateLiveDataRegistration(16, disabledWarningData);
            disabledWarningShown = databinding.BindingUtils.safeUnbox(disabledWarningData != null ? (Boolean) disabledWarningData.getValue() : disabledWarningValue);
            if ((dirtyFlags & 0xc000010000L) != 0L) {
                if (disabledWarningShown) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // Merges lock and warning, since a locked conversation counts as disabled. For example,
        // locked true and warning false give true. The false result sets bit 44, which asks for
        // emptyState below.
        long lockedOrWarningFlags = dirtyFlags & 0xc000810800L;
        if (lockedOrWarningFlags != 0L) {
            if (conversationLocked) {
                disabledWarningShown = true;
            }
            if (lockedOrWarningFlags != 0L) {
                dirtyFlags |= disabledWarningShown ? 35184372088832L : 17592186044416L;
            }
        } else {
            disabledWarningShown = false;
        }
        // True only when the search bar is hidden, showBack is true and the empty state is off.
        boolean backShownWithoutSearch = (dirtyFlags2 & 0x400000L) != 0L && showBack ? notEmptyState : false;
        // The action button is GONE when the search bar is open, the conversation is locked or the
        // empty state shows.
        long actionButtonFlags = dirtyFlags & 0xc000800820L;
        int actionButtonVisibility;
        if (actionButtonFlags != 0L) {
            boolean hideActionButton;
            if (searchOrLocked) {
                hideActionButton = true;
            } else {
                hideActionButton = emptyState;
            }
            if (actionButtonFlags != 0L) {
                dirtyFlags |= hideActionButton ? 8796093022208L : 4398046511104L;
            }
            if (hideActionButton) {
                actionButtonVisibility = 8;
            } else {
                actionButtonVisibility = 0;
            }
        } else {
            actionButtonVisibility = 0;
        }
        // Back button: VISIBLE (0) while the search bar is open. Otherwise it is VISIBLE only if
        // backShownWithoutSearch is true, and GONE (8) if not.
        int backVisibility = (dirtyFlags & 0xc000008820L) != 0L && (searchBarVisible ? false : !backShownWithoutSearch) ? 8 : 0;
        // Reads emptyState only when neither the lock nor the warning already hides the send area.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (viewModel != null) {
                emptyStateData = viewModel.showEmptyState;
            }
            updateLiveDataRegistration(11, emptyStateData);
            emptyState = databinding.BindingUtils.safeUnbox(emptyStateData != null ? (Boolean) emptyStateData.getValue() : emptyStateValue);
        }
        // The send area is GONE when the conversation is locked, the disabled warning shows or the
        // empty state shows. For example, all three false give 0, and locked alone gives 8.
        long sendAreaFlags = dirtyFlags & 0xc000810800L;
        int sendAreaVisibility;
        if (sendAreaFlags != 0L) {
            if (disabledWarningShown) {
                emptyState = true;
            }
            if (sendAreaFlags != 0L) {
                dirtyFlags |= emptyState ? 140737488355328L : 70368744177664L;
            }
            sendAreaVisibility = emptyState ? 8 : 0;
        } else {
            sendAreaVisibility = 0;
        }
        // View writes start here. Each one is guarded by the mask of the inputs it depends on, and
        // every mask includes bit 39, so a full invalidate rewrites every view. The avatar root
        // and the title label share the same goToInfo listener.
        if ((dirtyFlags & 0x8400000000L) != 0L) {
            this.avatar.getRoot().setOnClickListener(goToInfoClickListener);
            titleLabel.setOnClickListener(goToInfoClickListener);
        }
        if ((dirtyFlags & 0xc000008020L) != 0L) {
            adapters.BindingAdapters.setSize(this.avatar.getRoot(), avatarDimension);
        }
        if ((dirtyFlags & 0xc000000100L) != 0L) {
            this.avatar.setContact(avatarModel);
        }
        if ((0x8080000000L & dirtyFlags) != 0L) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xc000008820L) != 0L) {
            this.backButton.setVisibility(backVisibility);
        }
        // Only bit 39 guards these lines. The search callbacks and the text watcher are attached
        // on a full invalidate only, and the fields they come from are final.
        if ((0x8000000000L & dirtyFlags) != 0L) {
            this.cancelSearchButton.setOnClickListener(mCallbackFour);
            searchNextButton.setOnClickListener(mCallbackTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchField, null, null, null, mCallback14);
            searchButton.setOnClickListener(mCallbackOne);
            actionButton.setOnClickListener(mCallbackThree);
        }
        if ((dirtyFlags & 0xc000000002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, statusText);
            this.statusLabel.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0xc000000004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryLabel, secondaryText);
        }
        if ((0xc002000000L & dirtyFlags) != 0L) {
            secondaryLabel.setVisibility(secondaryVisibility);
            secondaryIcon.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0xc001000000L) != 0L) {
            adapters.BindingAdapters.setSize(secondaryIcon, secondaryIconDimension);
            indicatorIcon.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0x8008000040L) != 0L) {
            // Applies the long-press menu visibility derived from conversationData.visible at the
            // start of the pass.
            longPressMenu.getRoot().setVisibility(longPressMenuVisibility);
        }
        if ((0x8008000000L & dirtyFlags) != 0L) {
            // Passes the current conversationData down, and the included menu binds its own views
            // from it.
            longPressMenu.setViewModel(conversationData);
        }
        if ((dirtyFlags & 0xc000000400L) != 0L) {
            // The Boolean is passed through as is, null included.
            mIncludeBinding.setVisible(operationInProgress);
        }
        if ((dirtyFlags & 0xc000000800L) != 0L) {
            groupSearchBar.setVisibility(searchGroupVisibility);
            groupEmptyState.setVisibility(emptyGroupVisibility);
        }
        if ((0xa000000000L & dirtyFlags) != 0L) {
            scrollToBottomButton.setOnClickListener(scrollToBottomClickListener);
        }
        if ((dirtyFlags & 0xc000000010L) != 0L) {
            scrollToBottomButton.setVisibility(scrollToBottomVisibility);
        }
        if ((dirtyFlags & 0xc000280000L) != 0L) {
            searchNextButton.setEnabled(searchNextButtonEnabled);
        }
        if ((0xc000200000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(searchField, searchText);
            searchButton.setEnabled(hasSearchText);
        }
        if ((0x8100000000L & dirtyFlags) != 0L) {
            endToEndEncryptedEvent.getRoot().setOnClickListener(endToEndEncryptedEventClickListener);
        }
        if ((dirtyFlags & 0xc000003000L) != 0L) {
            endToEndEncryptedEvent.getRoot().setVisibility(endToEndEventVisibility);
        }
        if ((dirtyFlags & 0xc000810800L) != 0L) {
            sendArea.getRoot().setVisibility(sendAreaVisibility);
        }
        if ((0x8020000000L & dirtyFlags) != 0L) {
            sendArea.setOpenMediaPickerClickListener(openMediaPickerClickListener);
        }
        if ((0x8040000000L & dirtyFlags) != 0L) {
            sendArea.setOpenCameraClickListener(openCameraClickListener);
        }
        if ((0x9000000000L & dirtyFlags) != 0L) {
            sendArea.setOpenFilePickerClickListener(openFilePickerClickListener);
        }
        if ((0x8010000000L & dirtyFlags) != 0L) {
            sendArea.setViewModel(sendAreaModel);
        }
        if ((0x8200000000L & dirtyFlags) != 0L) {
            menuButton.setOnClickListener(showMenuClickListener);
        }
        if ((dirtyFlags & 0xc000000020L) != 0L) {
            menuButton.setVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0xc000800820L) != 0L) {
            actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0xc000100380L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleLabel, titleValue);
        }
        if ((dirtyFlags & 0xc000020000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(unreadCountLabel, unreadCountText);
        }
        if ((dirtyFlags & 0xc000020010L) != 0L) {
            unreadCountLabel.setVisibility(unreadCountVisibility);
        }
        if ((0x8800000000L & dirtyFlags) != 0L) {
            disabledWarning.getRoot().setOnClickListener(warningConversationDisabledClickListener);
        }
        if ((dirtyFlags & 0xc000010000L) != 0L) {
            disabledWarning.getRoot().setVisibility(disabledWarningVisibility);
        }
        // Flushes each included binding in the same pass, so nested views update together with
        // this one. Each include keeps its own dirty state.
        this.avatar.executePendingBindings();
        endToEndEncryptedEvent.executePendingBindings();
        disabledWarning.executePendingBindings();
        sendArea.executePendingBindings();
        messageBottomSheet.executePendingBindings();
        mIncludeBinding.executePendingBindings();
        longPressMenu.executePendingBindings();
    }

    /**
     * Reports pending work if either mask is non-zero or any of the seven included bindings has
     * pending bindings. The lock covers only this binding's own masks.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags2 != 0L) {
                return true;
            }
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        if (endToEndEncryptedEvent.hasPendingBindings()) {
            return true;
        }
        if (disabledWarning.hasPendingBindings()) {
            return true;
        }
        if (sendArea.hasPendingBindings()) {
            return true;
        }
        if (messageBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (mIncludeBinding.hasPendingBindings()) {
            return true;
        }
        if (longPressMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 39 and clears the second mask. Since every view-write mask contains bit 39,
     * the next pass recomputes and writes all values. Each included binding is invalidated as well
     * before a rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 549755813888L;
            mDirtyFlags2 = 0L;
        }
        avatar.invalidateAll();
        endToEndEncryptedEvent.invalidateAll();
        disabledWarning.invalidateAll();
        sendArea.invalidateAll();
        messageBottomSheet.invalidateAll();
        mIncludeBinding.invalidateAll();
        longPressMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Called with the local id an observed value was registered under. For fieldId 0, it sets bit
     * localFieldId of mDirtyFlags and returns true, for example 17 (unreadCount) gives 0x20000.
     * Any other fieldId, or a local id above 26, returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 22:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 23:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 24:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 25:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 26:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            default:
                return false;
        }
    }

    /**
     * Passes the owner to every included binding, so their LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        avatar.setLifecycleOwner(owner);
        endToEndEncryptedEvent.setLifecycleOwner(owner);
        disabledWarning.setLifecycleOwner(owner);
        sendArea.setLifecycleOwner(owner);
        messageBottomSheet.setLifecycleOwner(owner);
        mIncludeBinding.setLifecycleOwner(owner);
        longPressMenu.setLifecycleOwner(owner);
    }

    /**
     * Each listener setter follows one pattern. It stores the field, sets its own bit under the
     * lock, notifies the property id that setVariable maps to this setter, then requests a rebind.
     * Bit 31 affects only the back button's mask 0x8080000000.
     */
    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        this.backClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    /**
     * Bit 32 reattaches the click listener on the end-to-end event root on the next pass.
     */
    @Override
    public void setEndToEndEncryptedEventClickListener(View.OnClickListener listener) {
        this.endToEndEncryptedEventClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    /**
     * Bit 34 updates both the avatar root and the title label, which share this listener.
     */
    @Override
    public void setGoToInfoClickListener(View.OnClickListener listener) {
        this.goToInfoClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    /**
     * Bit 30 forwards the camera listener to the send-area include.
     */
    @Override
    public void setOpenCameraClickListener(View.OnClickListener listener) {
        this.openCameraClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    /**
     * Bit 36 forwards the file-picker listener to the send-area include.
     */
    @Override
    public void setOpenFilePickerClickListener(View.OnClickListener listener) {
        this.openFilePickerClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    /**
     * Bit 29 forwards the media-picker listener to the send-area include.
     */
    @Override
    public void setOpenMediaPickerClickListener(View.OnClickListener listener) {
        this.openMediaPickerClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }

    /**
     * Bit 37 reattaches the scroll-to-bottom button's click listener; its visibility has a
     * separate mask.
     */
    @Override
    public void setScrollToBottomClickListener(View.OnClickListener listener) {
        this.scrollToBottomClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    /**
     * Bit 33 reattaches the menu button's listener; its visibility follows the search bar.
     */
    @Override
    public void setShowMenuClickListener(View.OnClickListener listener) {
        this.showMenuClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    /**
     * Bit 35 reattaches the click listener on the disabled-warning root.
     */
    @Override
    public void setWarningConversationDisabledClickListener(View.OnClickListener listener) {
        this.warningConversationDisabledClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(178);
        requestRebind();
    }

    /**
     * Dispatches by variable id, using the same id each setter passes to notifyPropertyChanged. It
     * returns false only for ids it does not know. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setConversationData((ChatMessageLongPressViewModel) variable);
        } else if (146 == variableId) {
            setSendAreaModel((ChatConversationViewModel) variable);
        } else if (122 == variableId) {
            setOpenMediaPickerClickListener((View.OnClickListener) variable);
        } else if (120 == variableId) {
            setOpenCameraClickListener((View.OnClickListener) variable);
        } else if (12 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        } else if (49 == variableId) {
            setEndToEndEncryptedEventClickListener((View.OnClickListener) variable);
        } else if (158 == variableId) {
            setShowMenuClickListener((View.OnClickListener) variable);
        } else if (61 == variableId) {
            setGoToInfoClickListener((View.OnClickListener) variable);
        } else if (178 == variableId) {
            setWarningConversationDisabledClickListener((View.OnClickListener) variable);
        } else if (121 == variableId) {
            setOpenFilePickerClickListener((View.OnClickListener) variable);
        } else if (140 == variableId) {
            setScrollToBottomClickListener((View.OnClickListener) variable);
        } else {
            if (176 != variableId) {
                return false;
            }
            setViewModel((ChatViewModel) variable);
        }
        return true;
    }

    /**
     * Bit 27 re-registers the menu's visible LiveData and passes the model to the long-press menu
     * on the next pass.
     */
    @Override
    public final void setConversationData(ChatMessageLongPressViewModel conversationData) {
        this.conversationData = conversationData;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Bit 28 passes the model to sendArea.setViewModel on the next pass.
     */
    @Override
    public final void setSendAreaModel(ChatConversationViewModel sendAreaModel) {
        this.sendAreaModel = sendAreaModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(146);
        requestRebind();
    }

    /**
     * Bit 38 is in the mask of every first-stage read from viewModel. A new model therefore makes
     * the next pass re-read and re-register all of its LiveData fields.
     */
    @Override
    public final void setViewModel(ChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

}
