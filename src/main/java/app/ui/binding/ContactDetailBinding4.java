/*
 * Binds a contact detail screen to a ContactViewModel and to three click listeners supplied from
 * outside, keeping the views in step with the model's LiveData values. Each observed LiveData is
 * registered in a numbered slot, and onFieldChange turns a change in slot n into dirty bit 1 << n.
 * The three listener setters and setViewModel OR in bits 21 to 24, while invalidateAll replaces
 * the word with bit 25. executeBindings snapshots and clears those bits and re-reads only the
 * values whose bits are set. It then derives visibilities, colors and drawables, writes only the
 * affected views, and finally flushes the two included bindings. Clicks reach
 * _internalCallbackOnClick, which reads the current view model at click time and either posts a
 * model action to the core thread or updates a LiveData directly.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;

import org.linphone.LinphoneApplication;
import org.linphone.core.ConsolidatedPresence;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import livedata.LiveDataHelper;
import avatars.ContactAvatarModel;
import app.dialog.StringUtils;
import app.sticky.Event;
import utils.ViewAdapters;
import viewmodel.ContactViewModel;

/**
 * Implements ClickCallbackHandler so that the twelve ClickListener objects built in the
 * constructor, each given an id and this binding, can hand their clicks back to
 * _internalCallbackOnClick.
 */
public final class ContactDetailBinding4 extends FileViewerBinding3 implements ClickCallbackHandler {

    /**
     * Describes the two included layouts: the operation_in_progress binding is placed under the
     * root view (index 0) in slot 35, and the contact_avatar_big binding under the view at index 3
     * in slot 34.
     */
    public static final layouts.IncludedLayouts sIncludes;
    /**
     * Maps eight view ids to slots 36 to 43 of the 44-entry array filled by mapBindings; slot 42
     * is later handed to the superclass constructor as a plain View.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits. Bits 0 to 20 mark LiveData slots (see onFieldChange), 21 to 23 the three
     * external click listeners, 24 the view model and 25 a full invalidation. After construction,
     * every read and write of this word happens inside synchronized (this).
     */
    public long dirtyFlags;
    public long dirtyFlags2;
    /**
     * Included binding whose visibility input comes from model.operationInProgress;
     * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner all forward to it.
     */
    public final ToggleBinding operationInProgressBinding;
    /**
     * The three separators are shown and hidden together with the action icons, all driven by
     * actionsVisible.
     */
    public final View separatorOne;
    public final View separatorTwo;
    public final View separatorThree;
    /**
     * The first group follows whether the detail text is non-empty, the second whether the second
     * detail is non-empty, and the third combines secondary availability, expanded state and list
     * size.
     */
    public final Group groupFirst;
    public final Group groupSecond;
    public final Group groupThird;
    /**
     * One listener per callback id from 1 to 12, the number in each name being that id. They are
     * attached only on a full invalidation (bit 25), which is enough because each click looks up
     * the view model when it happens.
     */
    public final ClickListener clickListener4;
    public final ClickListener clickListener5;
    public final ClickListener clickListener9;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;
    public final ClickListener clickListener12;
    public final ClickListener clickListener8;
    public final ClickListener clickListener1;
    public final ClickListener clickListener10;
    public final ClickListener clickListener6;
    public final ClickListener clickListener11;
    public final ClickListener clickListener7;

    static {
        // 44 matches the size of the mapped-view array requested in the public constructor.
        sIncludes = new layouts.IncludedLayouts(44);
        // Index 0 is the root CoordinatorLayout; the included binding created here ends up in slot
        // 35.
        sIncludes.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{35}, new int[]{2131558703});
        // Index 3 is the ConstraintLayout that hosts the included avatar binding, stored in slot
        // 34.
        sIncludes.setIncludes(3, new String[]{"contact_avatar_big"}, new int[]{34}, new int[]{2131558527});
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362641, 36);
        sViewsWithIds.put(2131363119, 37);
        sViewsWithIds.put(2131362262, 38);
        sViewsWithIds.put(2131363343, 39);
        sViewsWithIds.put(2131363394, 40);
        sViewsWithIds.put(2131363400, 41);
        sViewsWithIds.put(2131363402, 42);
        sViewsWithIds.put(2131362003, 43);
    }

    /**
     * Maps the inflated hierarchy into a 44-slot array, with the included bindings at 34 and 35
     * and the id-only views at 36 to 43, and passes that array to the private constructor.
     */
    public ContactDetailBinding4(View view) {
        this(view, databinding.BindingUtils.mapBindings(view, 44, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped from the inflated layout
    private ContactDetailBinding4(View view, Object[] mapBindings) {
        // The position of each cast in this call decides which mapped view the superclass keeps
        // under which field. Reordering the arguments would make the bindings below write to
        // different views.
        super(null, view, (AppCompatTextView) mapBindings[30], (AppCompatTextView) mapBindings[27], (AppCompatTextView) mapBindings[28],
                (AppCompatTextView) mapBindings[29],
                (ContactItemBindingImpl) mapBindings[34], (ImageView) mapBindings[1], (ImageView) mapBindings[9],
                (AppCompatTextView) mapBindings[10], (ImageView) mapBindings[11], (AppCompatTextView) mapBindings[12],
                (AppCompatTextView) mapBindings[18], (LinearLayout) mapBindings[25],
                (ImageView) mapBindings[2], (ImageView) mapBindings[17],
                (AppCompatTextView) mapBindings[7], (AppCompatTextView) mapBindings[26],
                (LinearLayout) mapBindings[16], (AppCompatTextView) mapBindings[15],
                (AppCompatTextView) mapBindings[8], (AppCompatTextView) mapBindings[19],
                (ImageView) mapBindings[22],
                (AppCompatTextView) mapBindings[20], (AppCompatTextView) mapBindings[21],
                (LinearProgressIndicator) mapBindings[23], (View) mapBindings[42], (AppCompatTextView) mapBindings[24],
                (ImageView) mapBindings[13], (AppCompatTextView) mapBindings[14]
        );
        // Both dirty words start fully set, but the invalidateAll call at the end of the
        // constructor then replaces dirtyFlags with bit 25 alone.
        this.dirtyFlags = -1L;
        this.dirtyFlags2 = -1L;
        // Each bound view has its tag reset to null once it has been taken from the array; the
        // same is done for every view kept below.
        this.deleteIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.backIcon.setTag(null);
        this.contactIcon.setTag(null);
        // The included avatar binding is linked back to this parent only when present;
        // operationInProgressBinding gets the same link further down.
        if (this.binding != null) {
            this.binding.containingBinding = this;
        }
        this.exportIcon.setTag(null);
        this.lockIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.noteIcon.setTag(null);
        this.editIcon.setTag(null);
        this.removeIcon.setTag(null);
        this.addIcon.setTag(null);
        this.nameIcon.setTag(null);
        this.titleIcon.setTag(null);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        this.operationInProgressBinding = (ToggleBinding) mapBindings[35];
        if (this.operationInProgressBinding != null) {
            this.operationInProgressBinding.containingBinding = this;
        }
        ((ConstraintLayout) mapBindings[3]).setTag(null);
        this.separatorOne = (View) mapBindings[31];
        this.separatorOne.setTag(null);
        this.separatorTwo = (View) mapBindings[32];
        this.separatorTwo.setTag(null);
        this.separatorThree = (View) mapBindings[33];
        this.separatorThree.setTag(null);
        this.groupFirst = (Group) mapBindings[4];
        this.groupFirst.setTag(null);
        this.groupSecond = (Group) mapBindings[5];
        this.groupSecond.setTag(null);
        this.groupThird = (Group) mapBindings[6];
        this.groupThird.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.roleText.setTag(null);
        this.webText.setTag(null);
        this.socialText.setTag(null);
        this.birthdayText.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.noteText.setTag(null);
        this.photoText.setTag(null);
        setRootTag(view);
        // Each listener carries its callback id as the first argument and this binding as the
        // handler; the middle argument is 0 for all twelve.
        this.clickListener4 = new ClickListener(4, 0, this);
        this.clickListener5 = new ClickListener(5, 0, this);
        this.clickListener9 = new ClickListener(9, 0, this);
        this.clickListener2 = new ClickListener(2, 0, this);
        this.clickListener3 = new ClickListener(3, 0, this);
        this.clickListener12 = new ClickListener(12, 0, this);
        this.clickListener8 = new ClickListener(8, 0, this);
        this.clickListener1 = new ClickListener(1, 0, this);
        this.clickListener10 = new ClickListener(10, 0, this);
        this.clickListener6 = new ClickListener(6, 0, this);
        this.clickListener11 = new ClickListener(11, 0, this);
        this.clickListener7 = new ClickListener(7, 0, this);
        // Marks everything dirty so the first executeBindings pass writes every view and attaches
        // all twelve internal click listeners.
        invalidateAll();
    }

    /**
     * Dispatches a click by callback id. The view model is read on each click, so a click before
     * setViewModel, or after it has been set to null, does nothing, and so does any id outside 1
     * to 12. Call, conversation, meeting and favourite actions are posted to the core thread,
     * while ids 8, 9 and 10 update LiveData directly on the calling thread.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        switch (i) {
            // Id 1 comes from nameIcon and id 11 from shareIcon; both start an audio call.
            case 1: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> model.startAudioCall());
                }
                break;
            }
            // Ids 2 and 3, from lockIcon and favoriteIcon, both start a video call.
            case 2: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> model.startVideoCall());
                }
                break;
            }
            case 3: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> model.startVideoCall());
                }
                break;
            }
            // Ids 4 and 5, from noteIcon and editIcon, both open the conversation.
            case 4: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> model.goToConversation());
                }
                break;
            }
            case 5: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> model.goToConversation());
                }
                break;
            }
            // Ids 6 and 7, from noteText and photoText, both schedule a meeting.
            case 6: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> model.scheduleMeeting());
                }
                break;
            }
            case 7: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> model.scheduleMeeting());
                }
                break;
            }
            // Id 8 comes from addressText, whose background reflects primaryExpanded. The current
            // value, FALSE and the LiveData itself go to LiveDataHelper.setEquality without
            // posting to the core thread.
            case 8: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    androidx.lifecycle.LiveData expanded = model.primaryExpanded;
                    LiveDataHelper.setEquality(expanded.getValue(), Boolean.FALSE, expanded);
                }
                break;
            }
            // Id 9 comes from socialText. A fresh Event wrapping TRUE is set on the
            // MutableLiveData held as the value of actionEvent, so every click yields a new event
            // object even though the payload repeats.
            case 9: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    ((androidx.lifecycle.MutableLiveData) model.actionEvent.getValue()).setValue(new Event(Boolean.TRUE));
                }
                break;
            }
            // Id 10 comes from birthdayText and works like id 8, but on secondaryExpanded, which
            // also drives the birthdayText toggle drawable, webText and the secondary list
            // visibility.
            case 10: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    androidx.lifecycle.LiveData expanded = model.secondaryExpanded;
                    LiveDataHelper.setEquality(expanded.getValue(), Boolean.FALSE, expanded);
                }
                break;
            }
            case 11: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> model.startAudioCall());
                }
                break;
            }
            // Id 12 comes from backIcon, whose text, drawable and tint follow primaryActionActive.
            case 12: {
                ContactViewModel model = this.viewModel;
                if (model != null) {
                    LinphoneApplication.coreContext.postOnCoreThread(() -> model.toggleFavourite());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Recomputes and writes the views whose inputs changed, in stages. First it reads each dirty
     * LiveData and derives per-value results. Next it re-reads a few values needed by combined
     * conditions whose own bit was clear, then merges them into the visibilities that depend on
     * several values. It writes views in blocks, each guarded by a mask covering its inputs, and
     * finally flushes both included bindings.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // The dirty bits are copied and cleared in one locked step, so a change arriving while
        // this pass runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlags2 = 0L;
        }
        // The three external listeners and the model are read once into locals, so the whole pass
        // uses the same references even if a setter runs meanwhile.
        View.OnClickListener deleteListener = this.deleteClickListener;
        View.OnClickListener backListener = this.backClickListener;
        View.OnClickListener shareListener = this.shareClickListener;
        ContactViewModel model = this.viewModel;
        float percentageScale = 0.0F;
        int secondDetailPresent;
        Boolean primaryExpandedValue;
        boolean secondaryExpandedFlag;
        String displayName;
        String presenceText;
        Drawable secondaryToggleDrawable;
        int actionsVisibility;
        int secondDetailVisibility;
        int detailVisibility;
        String secondDetail;
        Drawable primaryToggleDrawable;
        Drawable primaryActionDrawable;
        ArrayList primaryList;
        Boolean inProgress;
        int expandedVisibility;
        int percentage;
        int presenceColor;
        int presenceVisibility;
        boolean secondaryAvailableFlag;
        int detailPresent;
        ContactAvatarModel contact;
        Drawable contactBackground;
        int primaryActionColor;
        String primaryActionText;
        Boolean secondaryExpandedValue;
        boolean primaryExpandedFlag;
        boolean actionsEnabledFlag;
        int detailLength;
        String percentageText;
        int percentageColor;
        int actionsEnabledVisibility;
        androidx.lifecycle.LiveData detailData;
        int backVisibility;
        androidx.lifecycle.LiveData primaryExpandedData;
        androidx.lifecycle.LiveData secondaryExpandedData;
        String detail;
        androidx.lifecycle.LiveData secondaryListData;
        ArrayList secondaryList;
        int secondaryActionsVisibility;
        int secondaryAvailableVisibility;
        int tertiaryActionsVisibility;
        // Each dirty bit selects the observed values that must be read again
        if ((0x31bffffL & flags) != 0L) {
            // The contact is re-read when the model, the contact LiveData or any of its
            // displayName, presenceText or presence values changed, since all three are reached
            // through the contact.
            if ((flags & 0x30a2001L) != 0L) {
                androidx.lifecycle.LiveData contactData;
                if (model != null) {
                    contactData = model.contact;
                } else {
                    contactData = null;
                }
                // Slot 0 pairs with case 0 of onFieldChange, which sets bit 0x1. Every later
                // updateLiveDataRegistration call pairs slot n with bit 1 << n in the same way,
                // for example slot 13 with 0x2000.
                updateLiveDataRegistration(0, contactData);
                if (contactData != null) {
                    contact = (ContactAvatarModel) contactData.getValue();
                } else {
                    contact = null;
                }
                // Name, presence text and presence are LiveData held by the contact, so a null
                // contact leaves each of them null.
                if ((flags & 0x3002001L) != 0L) {
                    androidx.lifecycle.LiveData nameData;
                    if (contact != null) {
                        nameData = contact.displayName;
                    } else {
                        nameData = null;
                    }
                    updateLiveDataRegistration(13, nameData);
                    if (nameData != null) {
                        displayName = (String) nameData.getValue();
                    } else {
                        displayName = null;
                    }
                } else {
                    displayName = null;
                }
                if ((flags & 0x3020001L) != 0L) {
                    androidx.lifecycle.LiveData presenceTextData;
                    if (contact != null) {
                        presenceTextData = contact.presenceText;
                    } else {
                        presenceTextData = null;
                    }
                    updateLiveDataRegistration(17, presenceTextData);
                    if (presenceTextData != null) {
                        presenceText = (String) presenceTextData.getValue();
                    } else {
                        presenceText = null;
                    }
                } else {
                    presenceText = null;
                }
                if ((flags & 0x3080001L) != 0L) {
                    androidx.lifecycle.LiveData presenceData;
                    if (contact != null) {
                        presenceData = contact.presence;
                    } else {
                        presenceData = null;
                    }
                    updateLiveDataRegistration(19, presenceData);
                    ConsolidatedPresence presence;
                    if (presenceData != null) {
                        presence = (ConsolidatedPresence) presenceData.getValue();
                    } else {
                        presence = null;
                    }
                    // Example: Offline hides statusText (8). Online keeps it visible and uses the
                    // first color resource. Any other value, null included, keeps it visible with
                    // the second color.
                    int offline = presence == ConsolidatedPresence.Offline ? 1 : 0;
                    int online = presence == ConsolidatedPresence.Online ? 1 : 0;
                    if (offline != 0) {
                        presenceVisibility = 8;
                    } else {
                        presenceVisibility = 0;
                    }
                    AppCompatTextView colorTarget;
                    int colorRes;
                    if (online != 0) {
                        colorTarget = statusText;
                        colorRes = 2131100524;
                    } else {
                        colorTarget = statusText;
                        colorRes = 2131100539;
                    }
                    presenceColor = databinding.BindingUtils.getColorFromResource(colorRes, colorTarget);
                } else {
                    presenceColor = 0;
                    presenceVisibility = 0;
                }
            } else {
                contact = null;
                displayName = null;
                presenceText = null;
                presenceColor = 0;
                presenceVisibility = 0;
            }
            // Secondary availability is read when it, the secondary list or secondaryExpanded
            // changed, because groupThird combines all three.
            if ((flags & 0x3100202L) != 0L) {
                androidx.lifecycle.LiveData secondaryAvailableData;
                if (model != null) {
                    secondaryAvailableData = model.secondaryAvailable;
                } else {
                    secondaryAvailableData = null;
                }
                updateLiveDataRegistration(1, secondaryAvailableData);
                // A null Boolean passes through safeUnbox(Boolean) before use. The result drives the
                // socialText and birthdayText visibility and the group three decision below.
                secondaryAvailableFlag = databinding.BindingUtils.safeUnbox(secondaryAvailableData != null ? (Boolean) secondaryAvailableData.getValue() : null);
                if ((flags & 0x3000002L) != 0L) {
                    flags |= secondaryAvailableFlag ? 2199023255552L : 1099511627776L;
                }
                // Bit 49 marks availability as true. Further down it gates the second read of
                // secondaryExpanded, the bit 27 marker and the list-size test that decides
                // groupThird.
                if ((flags & 0x3100202L) != 0L) {
                    if (secondaryAvailableFlag) {
                        flags |= 0x2000000000000L;
                    } else {
                        flags |= 0x1000000000000L;
                    }
                }
                // The extra mask test keeps the value at 0 when this block ran only because the
                // list or the expanded state changed; such passes do not write socialText or
                // birthdayText.
                if ((flags & 0x3000002L) != 0L && !secondaryAvailableFlag) {
                    secondaryAvailableVisibility = 8;
                } else {
                    secondaryAvailableVisibility = 0;
                }
            } else {
                secondaryAvailableFlag = false;
                secondaryAvailableVisibility = 0;
            }
            // hideTertiaryActions true hides noteText and photoText; false or null shows them.
            if ((flags & 0x3000004L) != 0L) {
                androidx.lifecycle.LiveData hideTertiaryData;
                if (model != null) {
                    hideTertiaryData = model.hideTertiaryActions;
                } else {
                    hideTertiaryData = null;
                }
                updateLiveDataRegistration(2, hideTertiaryData);
                if (databinding.BindingUtils.safeUnbox(hideTertiaryData != null ? (Boolean) hideTertiaryData.getValue() : null)) {
                    tertiaryActionsVisibility = 8;
                } else {
                    tertiaryActionsVisibility = 0;
                }
            } else {
                tertiaryActionsVisibility = 0;
            }
            // Detail text counts as present only when non-empty: null and "" both give length 0,
            // which hides groupFirst.
            long detailMask = flags & 0x3000008L;
            if (detailMask != 0L) {
                if (model != null) {
                    detailData = model.detail;
                } else {
                    detailData = null;
                }
                updateLiveDataRegistration(3, detailData);
                if (detailData != null) {
                    detail = (String) detailData.getValue();
                } else {
                    detail = null;
                }
                if (detail != null) {
                    detailLength = detail.length();
                } else {
                    detailLength = 0;
                }
                if (detailLength > 0) {
                    detailPresent = 1;
                } else {
                    detailPresent = 0;
                }
                if (detailMask != 0L) {
                    if (detailPresent != 0) {
                        flags |= 0x200000000L;
                    } else {
                        flags |= 0x100000000L;
                    }
                }
                if (detailPresent != 0) {
                    detailVisibility = 0;
                } else {
                    detailVisibility = 8;
                }
            } else {
                detail = null;
                detailData = null;
                detailVisibility = 0;
                detailLength = 0;
                detailPresent = 0;
            }
            // Both the second detail's bit (0x10) and the first detail's bit (0x8) open this
            // block, because titleIcon's visibility below depends on whether either text is
            // present.
            long secondDetailMask = flags & 0x3000018L;
            if (secondDetailMask != 0L) {
                androidx.lifecycle.LiveData secondDetailData;
                if (model != null) {
                    secondDetailData = model.secondDetail;
                } else {
                    secondDetailData = null;
                }
                updateLiveDataRegistration(4, secondDetailData);
                if (secondDetailData != null) {
                    secondDetail = (String) secondDetailData.getValue();
                } else {
                    secondDetail = null;
                }
                if ((secondDetail != null ? secondDetail.length() : 0) > 0) {
                    secondDetailPresent = 1;
                } else {
                    secondDetailPresent = 0;
                }
                if (secondDetailMask != 0L) {
                    if (secondDetailPresent != 0) {
                        // Bit 50 marks an empty second detail; the second stage then re-reads the
                        // first detail so titleIcon can rely on it alone.
                        flags |= 0x8000000000000L;
                    } else {
                        flags |= 0x4000000000000L;
                    }
                }
                if ((flags & 0x3000010L) != 0L) {
                    flags |= secondDetailPresent != 0 ? 576460752303423488L : 288230376151711744L;
                }
                // groupSecond is hidden only when the second detail itself is dirty and empty.
                if ((flags & 0x3000010L) != 0L && secondDetailPresent == 0) {
                    secondDetailVisibility = 8;
                } else {
                    secondDetailVisibility = 0;
                }
            } else {
                secondDetail = null;
                secondDetailPresent = 0;
                secondDetailVisibility = 0;
            }
            // primaryExpanded selects the toggle drawable for addressText's background and,
            // together with actionsEnabled, the visibility of the primary list in phoneText.
            long primaryExpandedMask = flags & 0x3000020L;
            if (primaryExpandedMask != 0L) {
                if (model != null) {
                    primaryExpandedData = model.primaryExpanded;
                } else {
                    primaryExpandedData = null;
                }
                updateLiveDataRegistration(5, primaryExpandedData);
                if (primaryExpandedData != null) {
                    primaryExpandedValue = (Boolean) primaryExpandedData.getValue();
                } else {
                    primaryExpandedValue = null;
                }
                // A null value counts as collapsed.
                primaryExpandedFlag = databinding.BindingUtils.safeUnbox(primaryExpandedValue);
                if (primaryExpandedMask != 0L) {
                    if (primaryExpandedFlag) {
                        flags |= 0x200000000000L;
                    } else {
                        flags |= 0x100000000000L;
                    }
                }
                // Uses the same pair of drawables as the secondary toggle on birthdayText: the
                // first when expanded, the second when collapsed.
                primaryToggleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(addressText.getContext(), primaryExpandedFlag ? 2131230991 : 2131230988);
            } else {
                primaryToggleDrawable = null;
                primaryExpandedData = null;
                primaryExpandedValue = null;
                primaryExpandedFlag = false;
            }
            if ((flags & 0x3000040L) != 0L) {
                androidx.lifecycle.LiveData scaleData;
                if (model != null) {
                    scaleData = model.percentageScale;
                } else {
                    scaleData = null;
                }
                updateLiveDataRegistration(6, scaleData);
                // A null Float passes through safeUnbox(Float), so a missing scale is not dereferenced
                // here.
                percentageScale = databinding.BindingUtils.safeUnbox(scaleData != null ? (Float) scaleData.getValue() : null);
            }
            // actionsVisible true shows the action icons and separators and selects the first
            // contactIcon background; false or null hides them and selects the second.
            long actionsMask = flags & 0x3000080L;
            if (actionsMask != 0L) {
                androidx.lifecycle.LiveData actionsData;
                if (model != null) {
                    actionsData = model.actionsVisible;
                } else {
                    actionsData = null;
                }
                updateLiveDataRegistration(7, actionsData);
                boolean actionsShown = databinding.BindingUtils.safeUnbox(actionsData != null ? (Boolean) actionsData.getValue() : null);
                if (actionsMask != 0L) {
                    flags |= actionsShown ? 34359738368L : 17179869184L;
                }
                if (actionsShown) {
                    actionsVisibility = 0;
                } else {
                    actionsVisibility = 8;
                }
                Context context;
                int backgroundRes;
                if (actionsShown) {
                    context = contactIcon.getContext();
                    backgroundRes = 2131230955;
                } else {
                    context = contactIcon.getContext();
                    backgroundRes = 2131230954;
                }
                contactBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                contactBackground = null;
                actionsVisibility = 0;
            }
            // exportIcon is shown only when showBackButton is true; null counts as false.
            if ((flags & 0x3000100L) != 0L) {
                androidx.lifecycle.LiveData backData;
                if (model != null) {
                    backData = model.showBackButton;
                } else {
                    backData = null;
                }
                updateLiveDataRegistration(8, backData);
                if (!databinding.BindingUtils.safeUnbox(backData != null ? (Boolean) backData.getValue() : null)) {
                    backVisibility = 8;
                } else {
                    backVisibility = 0;
                }
            } else {
                backVisibility = 0;
            }
            // Read here for the addIcon entries; the groupThird and emailText decisions may read
            // the list again below when their own conditions need it.
            if ((flags & 0x3000200L) != 0L) {
                if (model != null) {
                    secondaryListData = model.secondaryEntries;
                } else {
                    secondaryListData = null;
                }
                updateLiveDataRegistration(9, secondaryListData);
                if (secondaryListData != null) {
                    secondaryList = (ArrayList) secondaryListData.getValue();
                } else {
                    secondaryList = null;
                }
            } else {
                secondaryListData = null;
                secondaryList = null;
            }
            // hideSecondaryActions true hides noteIcon and editIcon.
            long secondaryActionsMask = flags & 0x3000400L;
            if (secondaryActionsMask != 0L) {
                androidx.lifecycle.LiveData hideSecondaryData;
                if (model != null) {
                    hideSecondaryData = model.hideSecondaryActions;
                } else {
                    hideSecondaryData = null;
                }
                updateLiveDataRegistration(10, hideSecondaryData);
                boolean hidden = databinding.BindingUtils.safeUnbox(hideSecondaryData != null ? (Boolean) hideSecondaryData.getValue() : null);
                if (secondaryActionsMask != 0L) {
                    flags |= hidden ? 2147483648L : 1073741824L;
                }
                if (hidden) {
                    secondaryActionsVisibility = 8;
                } else {
                    secondaryActionsVisibility = 0;
                }
            } else {
                secondaryActionsVisibility = 0;
            }
            // primaryActionActive picks backIcon's string, compound drawable and tint as a set,
            // and the three are written together under one mask, so they switch together.
            long primaryActionMask = flags & 0x3000800L;
            if (primaryActionMask != 0L) {
                androidx.lifecycle.LiveData activeData;
                if (model != null) {
                    activeData = model.primaryActionActive;
                } else {
                    activeData = null;
                }
                updateLiveDataRegistration(11, activeData);
                boolean active = databinding.BindingUtils.safeUnbox(activeData != null ? (Boolean) activeData.getValue() : null);
                if (primaryActionMask != 0L) {
                    flags |= active ? 137438953472L : 68719476736L;
                }
                // True selects the first string, drawable and color resources; false or null
                // selects the second ones.
                primaryActionText = backIcon.getResources().getString(active ? 2131951914 : 2131951906);
                if (active) {
                    primaryActionColor = databinding.BindingUtils.getColorFromResource(2131099726, backIcon);
                } else {
                    primaryActionColor = databinding.BindingUtils.getColorFromResource(2131100252, backIcon);
                }
                primaryActionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(backIcon.getContext(), active ? 2131231103 : 2131231102);
            } else {
                primaryActionDrawable = null;
                primaryActionText = null;
                primaryActionColor = 0;
            }
            // actionsEnabled is read when it or primaryExpanded changed, because the primary list
            // is shown only when both are true.
            if ((flags & 0x3001020L) != 0L) {
                androidx.lifecycle.MediatorLiveData enabledData;
                if (model != null) {
                    enabledData = model.actionsEnabled;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(12, enabledData);
                actionsEnabledFlag = databinding.BindingUtils.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                if ((flags & 0x3001000L) != 0L) {
                    flags |= actionsEnabledFlag ? 536870912L : 268435456L;
                }
                if ((flags & 0x3001020L) != 0L) {
                    if (actionsEnabledFlag) {
                        // Bit 47 marks actions as enabled; the second stage uses it to re-read
                        // primaryExpanded when only actionsEnabled changed.
                        flags |= 0x800000000000L;
                    } else {
                        flags |= 0x400000000000L;
                    }
                }
                // Disabled actions hide addressText; the same flag disables six other views in the
                // write stage.
                if ((flags & 0x3001000L) != 0L && !actionsEnabledFlag) {
                    actionsEnabledVisibility = 8;
                } else {
                    actionsEnabledVisibility = 0;
                }
            } else {
                actionsEnabledFlag = false;
                actionsEnabledVisibility = 0;
            }
            // The primary list feeds the phoneText entries.
            if ((flags & 0x3004000L) != 0L) {
                androidx.lifecycle.LiveData primaryListData;
                if (model != null) {
                    primaryListData = model.primaryEntries;
                } else {
                    primaryListData = null;
                }
                updateLiveDataRegistration(14, primaryListData);
                if (primaryListData != null) {
                    primaryList = (ArrayList) primaryListData.getValue();
                } else {
                    primaryList = null;
                }
            } else {
                primaryList = null;
            }
            // The raw Boolean, possibly null, is passed unchanged to the included binding's
            // setVisible.
            if ((flags & 0x3008000L) != 0L) {
                androidx.lifecycle.LiveData progressData;
                if (model != null) {
                    progressData = model.operationInProgress;
                } else {
                    progressData = null;
                }
                updateLiveDataRegistration(15, progressData);
                if (progressData != null) {
                    inProgress = (Boolean) progressData.getValue();
                } else {
                    inProgress = null;
                }
            } else {
                inProgress = null;
            }
            long percentageMask = flags & 0x3010000L;
            if (percentageMask != 0L) {
                androidx.lifecycle.LiveData percentageData;
                if (model != null) {
                    percentageData = model.percentage;
                } else {
                    percentageData = null;
                }
                updateLiveDataRegistration(16, percentageData);
                // A null Integer passes through safeUnbox(Integer) before formatting. The threshold is
                // strict: 15 picks the second color and 16 picks the first. For example, 16 shows
                // the text "16%".
                percentage = databinding.BindingUtils.safeUnbox(percentageData != null ? (Integer) percentageData.getValue() : null);
                String percentageString = String.valueOf(percentage);
                int aboveThreshold;
                if (percentage > 15) {
                    aboveThreshold = 1;
                } else {
                    aboveThreshold = 0;
                }
                if (percentageMask != 0L) {
                    flags |= aboveThreshold != 0 ? 8796093022208L : 4398046511104L;
                }
                // A null percentage unboxes to 0, so the label becomes "0%" and the second color
                // is used.
                percentageText = StringUtils.INSTANCE.concatTwo(percentageString, "%");
                percentageColor = databinding.BindingUtils.getColorFromResource(aboveThreshold != 0 ? 2131099685 : 2131100506, progressText);
            } else {
                percentageText = null;
                percentageColor = 0;
                percentage = 0;
            }
            // secondaryExpanded is read when it or the secondary list changed. It decides the
            // birthdayText toggle drawable, webText visibility, the list-size test for groupThird
            // and the empty-state test for emailText.
            if ((flags & 0x3100200L) != 0L) {
                if (model != null) {
                    secondaryExpandedData = model.secondaryExpanded;
                } else {
                    secondaryExpandedData = null;
                }
                updateLiveDataRegistration(20, secondaryExpandedData);
                if (secondaryExpandedData != null) {
                    secondaryExpandedValue = (Boolean) secondaryExpandedData.getValue();
                } else {
                    secondaryExpandedValue = null;
                }
                secondaryExpandedFlag = databinding.BindingUtils.safeUnbox(secondaryExpandedValue);
                // Bit 27 is set only when availability was read as true in this pass and the
                // section is expanded; the list-size test below requires it.
                if ((flags & 0x2000000000000L) != 0L) {
                    if (secondaryExpandedFlag) {
                        flags |= 0x8000000L;
                    } else {
                        flags |= 0x4000000L;
                    }
                }
                // Bit 61 marks the expanded state for the list re-read and the empty-state test
                // below.
                if ((flags & 0x3100200L) != 0L) {
                    if (secondaryExpandedFlag) {
                        flags |= 0x2000000000000000L;
                    } else {
                        flags |= 0x1000000000000000L;
                    }
                }
                if ((flags & 0x3100000L) != 0L) {
                    flags |= secondaryExpandedFlag ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((flags & 0x3100000L) != 0L) {
                    secondaryToggleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(birthdayText.getContext(),
                            secondaryExpandedFlag ? 2131230991 : 2131230988);
                    // The expanded content is visible only when the secondary section is expanded.
                    // A null value counts the same as false, through safeUnbox(Boolean).
                    expandedVisibility = secondaryExpandedFlag ? 0 : 8;
                } else {
                    secondaryToggleDrawable = null;
                    expandedVisibility = 0;
                }
            } else {
                secondaryToggleDrawable = null;
                expandedVisibility = 0;
                secondaryExpandedFlag = false;
                secondaryExpandedData = null;
                secondaryExpandedValue = null;
            }
        } else {
            // Reached when only external listener bits are dirty. Every derived value takes a
            // neutral default, and the guarded writes below then touch only the listener bindings.
            percentageScale = 0.0F;
            contactBackground = null;
            contact = null;
            primaryActionDrawable = null;
            primaryActionText = null;
            detailData = null;
            secondaryExpandedValue = null;
            secondaryExpandedData = null;
            detail = null;
            primaryExpandedValue = null;
            primaryExpandedData = null;
            secondaryListData = null;
            secondaryList = null;
            inProgress = null;
            secondDetail = null;
            displayName = null;
            primaryList = null;
            primaryToggleDrawable = null;
            presenceText = null;
            secondaryToggleDrawable = null;
            percentageText = null;
            actionsEnabledFlag = false;
            primaryActionColor = 0;
            actionsVisibility = 0;
            backVisibility = 0;
            actionsEnabledVisibility = 0;
            tertiaryActionsVisibility = 0;
            percentageColor = 0;
            percentage = 0;
            expandedVisibility = 0;
            secondaryAvailableFlag = false;
            presenceColor = 0;
            presenceVisibility = 0;
            detailVisibility = 0;
            secondaryActionsVisibility = 0;
            secondDetailPresent = 0;
            detailLength = 0;
            detailPresent = 0;
            primaryExpandedFlag = false;
            secondaryExpandedFlag = false;
            secondaryAvailableVisibility = 0;
            secondDetailVisibility = 0;
        }
        // Second stage. Some visibilities combine two values, but the first stage reads a value
        // only when its own bit or the model bit is set. Markers 50, 47 and 49 re-read the first
        // detail, primaryExpanded and secondaryExpanded when the other half of such a pair changed
        // alone.
        if ((flags & 0x6800000000000L) != 0L) {
            // Example: only secondDetail changed and is now empty, so detail was not read above.
            // Reading it here keeps titleIcon visible if the first detail still has text.
            if ((flags & 0x4000000000000L) != 0L) {
                if (model != null) {
                    detailData = model.detail;
                }
                updateLiveDataRegistration(3, detailData);
                if (detailData != null) {
                    detail = (String) detailData.getValue();
                }
                if ((detail != null ? detail.length() : detailLength) > 0) {
                    detailPresent = 1;
                } else {
                    detailPresent = 0;
                }
                if ((flags & 0x3000008L) != 0L) {
                    if (detailPresent != 0) {
                        flags |= 0x200000000L;
                    } else {
                        flags |= 0x100000000L;
                    }
                }
            }
            // Example: actions become enabled while primaryExpanded is unchanged. Without this
            // read primaryExpandedFlag would stay false and phoneText would be hidden even when
            // the section is expanded.
            if ((flags & 0x800000000000L) != 0L) {
                if (model != null) {
                    primaryExpandedData = model.primaryExpanded;
                }
                updateLiveDataRegistration(5, primaryExpandedData);
                primaryExpandedFlag = databinding.BindingUtils.safeUnbox(primaryExpandedData != null ? (Boolean) primaryExpandedData.getValue() : primaryExpandedValue);
                if ((flags & 0x3000020L) != 0L) {
                    if (primaryExpandedFlag) {
                        flags |= 0x200000000000L;
                    } else {
                        flags |= 0x100000000000L;
                    }
                }
            }
            // Example: availability turns true while secondaryExpanded is unchanged. Reading it
            // here sets bit 27 when expanded, so groupThird can reflect the current list.
            long secondaryExpandedMask = flags & 0x2000000000000L;
            if (secondaryExpandedMask != 0L) {
                if (model != null) {
                    secondaryExpandedData = model.secondaryExpanded;
                }
                updateLiveDataRegistration(20, secondaryExpandedData);
                secondaryExpandedFlag = databinding.BindingUtils.safeUnbox(secondaryExpandedData != null ? (Boolean) secondaryExpandedData.getValue() : secondaryExpandedValue);
                if (secondaryExpandedMask != 0L) {
                    if (secondaryExpandedFlag) {
                        flags |= 0x8000000L;
                    } else {
                        flags |= 0x4000000L;
                    }
                }
                if ((flags & 0x3100200L) != 0L) {
                    if (secondaryExpandedFlag) {
                        flags |= 0x2000000000000000L;
                    } else {
                        flags |= 0x1000000000000000L;
                    }
                }
                if ((flags & 0x3100000L) != 0L) {
                    flags |= secondaryExpandedFlag ? Long.MIN_VALUE : 4611686018427387904L;
                }
            }
        }
        // Third stage. The primary list in phoneText is visible only when actions are enabled and
        // primaryExpanded is true; disabled actions force the flag to false first.
        long enabledMask = flags & 0x3001020L;
        int primaryListVisibility;
        if (enabledMask != 0L) {
            if (!actionsEnabledFlag) {
                primaryExpandedFlag = false;
            }
            if (enabledMask != 0L) {
                flags |= primaryExpandedFlag ? 36028797018963968L : 18014398509481984L;
            }
            if (!primaryExpandedFlag) {
                primaryListVisibility = 8;
            } else {
                primaryListVisibility = 0;
            }
        } else {
            primaryListVisibility = 0;
        }
        // titleIcon shows when either detail text is non-empty. Example: detail "" and
        // secondDetail "x" give detailPresent 1 and visibility 0, while both empty give 8.
        long detailsMask = flags & 0x3000018L;
        int detailsVisibility;
        if (detailsMask != 0L) {
            if (secondDetailPresent != 0) {
                detailPresent = 1;
            }
            if (detailsMask != 0L) {
                flags |= detailPresent != 0 ? 144115188075855872L : 72057594037927936L;
            }
            if (detailPresent == 0) {
                detailsVisibility = 8;
            } else {
                detailsVisibility = 0;
            }
        } else {
            detailsVisibility = 0;
        }
        int hasSecondaryItems;
        boolean secondaryEmpty;
        // The secondary list is needed again when bit 27 (available and expanded) or bit 61
        // (expanded) is set. It is re-read because the first stage reads it only when the list's
        // own bit is set.
        if ((flags & 0x2000000008000000L) != 0L) {
            if (model != null) {
                secondaryListData = model.secondaryEntries;
            }
            updateLiveDataRegistration(9, secondaryListData);
            if (secondaryListData != null) {
                secondaryList = (ArrayList) secondaryListData.getValue();
            }
            // Items count only when bit 27 is set and the list is non-null and non-empty; a null
            // list counts as size 0.
            if ((flags & 0x8000000L) != 0L && (secondaryList != null ? secondaryList.size() : 0) > 0) {
                hasSecondaryItems = 1;
            } else {
                hasSecondaryItems = 0;
            }
            // A null list is not treated as empty, so emailText stays hidden for null.
            if ((flags & 0x2000000000000000L) != 0L && secondaryList != null) {
                secondaryEmpty = secondaryList.isEmpty();
            } else {
                secondaryEmpty = false;
            }
        } else {
            secondaryEmpty = false;
            hasSecondaryItems = 0;
        }
        // groupThird shows its items only if the section is available, expanded and has at least
        // one entry. Example: available, expanded, 2 entries gives 0; available, expanded, no
        // entries gives 8, and emailText can then be shown instead.
        long secondaryItemsMask = flags & 0x2000000000000L;
        int secondaryItemsVisibility;
        if (secondaryItemsMask != 0L) {
            if (!secondaryExpandedFlag) {
                hasSecondaryItems = 0;
            }
            if (secondaryItemsMask != 0L) {
                flags |= hasSecondaryItems != 0 ? 9007199254740992L : 4503599627370496L;
            }
            if (hasSecondaryItems == 0) {
                secondaryItemsVisibility = 8;
            } else {
                secondaryItemsVisibility = 0;
            }
        } else {
            secondaryItemsVisibility = 0;
        }
        // emailText is visible only when the section is expanded and its list is empty but not
        // null.
        long emptyMask = flags & 0x3100200L;
        int emptyVisibility;
        if (emptyMask != 0L) {
            if (!secondaryExpandedFlag) {
                secondaryEmpty = false;
            }
            if (emptyMask != 0L) {
                flags |= secondaryEmpty ? 549755813888L : 274877906944L;
            }
            if (!secondaryEmpty) {
                emptyVisibility = 8;
            } else {
                emptyVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
        }
        long secondaryGroupMask = flags & 0x3100202L;
        int secondaryGroupVisibility;
        if (secondaryGroupMask != 0L) {
            // When availability is false the group is hidden outright; when true, bit 49 was set
            // and the item visibility above decides.
            secondaryGroupVisibility = !secondaryAvailableFlag ? 8 : secondaryItemsVisibility;
        } else {
            secondaryGroupVisibility = 0;
        }
        // deleteIcon gets the external delete listener when its setter ran or on a full
        // invalidation; a null listener is passed on unchanged.
        if ((flags & 0x2200000L) != 0L) {
            deleteIcon.setOnClickListener(deleteListener);
        }
        // One visibility value covers four icons and the three separators, and the contactIcon
        // background changes with them.
        if ((flags & 0x3000080L) != 0L) {
            deleteIcon.setVisibility(actionsVisibility);
            shareIcon.setVisibility(actionsVisibility);
            backIcon.setVisibility(actionsVisibility);
            contactIcon.setBackground(contactBackground);
            nameIcon.setVisibility(actionsVisibility);
            separatorOne.setVisibility(actionsVisibility);
            separatorTwo.setVisibility(actionsVisibility);
            separatorThree.setVisibility(actionsVisibility);
        }
        // Internal listeners are attached only on a full invalidation. setViewModel does not
        // reattach them, which works because each click reads the current view model.
        if ((flags & 0x2000000L) != 0L) {
            shareIcon.setOnClickListener(clickListener11);
            backIcon.setOnClickListener(clickListener12);
            lockIcon.setOnClickListener(clickListener2);
            favoriteIcon.setOnClickListener(clickListener3);
            noteIcon.setOnClickListener(clickListener4);
            editIcon.setOnClickListener(clickListener5);
            nameIcon.setOnClickListener(clickListener1);
            addressText.setOnClickListener(clickListener8);
            socialText.setOnClickListener(clickListener9);
            birthdayText.setOnClickListener(clickListener10);
            noteText.setOnClickListener(clickListener6);
            photoText.setOnClickListener(clickListener7);
        }
        if ((flags & 0x3000800L) != 0L) {
            BindingAdapters.setText(backIcon, primaryActionText);
            BindingAdapters.setCompoundDrawable(backIcon, primaryActionDrawable);
            ViewAdapters.setTint(backIcon, primaryActionColor);
        }
        // contactIcon receives shareClickListener here and exportIcon receives backClickListener
        // below; each is rebound when its setter's bit or bit 25 is set.
        if ((0x2800000L & flags) != 0L) {
            contactIcon.setOnClickListener(shareListener);
        }
        // The contact is handed to the included avatar binding, which applies it when its
        // executePendingBindings runs at the end of this method.
        if ((0x3000001L & flags) != 0L) {
            binding.setContact(contact);
        }
        if ((0x2400000L & flags) != 0L) {
            exportIcon.setOnClickListener(backListener);
        }
        if ((flags & 0x3000100L) != 0L) {
            exportIcon.setVisibility(backVisibility);
        }
        // When actions are off, addressText is hidden rather than disabled, while the other six
        // views are disabled but keep their own visibility rules.
        if ((flags & 0x3001000L) != 0L) {
            lockIcon.setEnabled(actionsEnabledFlag);
            favoriteIcon.setEnabled(actionsEnabledFlag);
            noteIcon.setEnabled(actionsEnabledFlag);
            editIcon.setEnabled(actionsEnabledFlag);
            addressText.setVisibility(actionsEnabledVisibility);
            noteText.setEnabled(actionsEnabledFlag);
            photoText.setEnabled(actionsEnabledFlag);
        }
        if ((flags & 0x3000400L) != 0L) {
            noteIcon.setVisibility(secondaryActionsVisibility);
            editIcon.setVisibility(secondaryActionsVisibility);
        }
        // removeIcon shows the first detail text, and groupFirst shows or hides with it.
        if ((flags & 0x3000008L) != 0L) {
            BindingAdapters.setText(removeIcon, detail);
            groupFirst.setVisibility(detailVisibility);
        }
        // addIcon receives the secondary entries together with a fixed resource id; a null list is
        // passed on unchanged.
        if ((flags & 0x3000200L) != 0L) {
            ViewAdapters.setEntries(addIcon, secondaryList, 2131558531);
        }
        if ((flags & 0x3000018L) != 0L) {
            titleIcon.setVisibility(detailsVisibility);
        }
        if ((0x3008000L & flags) != 0L) {
            operationInProgressBinding.setVisible(inProgress);
        }
        if ((flags & 0x3000010L) != 0L) {
            groupSecond.setVisibility(secondDetailVisibility);
            BindingAdapters.setText(roleText, secondDetail);
        }
        if (secondaryGroupMask != 0L) {
            groupThird.setVisibility(secondaryGroupVisibility);
        }
        if ((flags & 0x3002001L) != 0L) {
            BindingAdapters.setText(nameText, displayName);
        }
        if ((flags & 0x3100200L) != 0L) {
            emailText.setVisibility(emptyVisibility);
        }
        if ((flags & 0x3001020L) != 0L) {
            phoneText.setVisibility(primaryListVisibility);
        }
        // phoneText takes its visibility from the enabled and expanded states and its entries from
        // the primary list, under separate masks.
        if ((0x3004000L & flags) != 0L) {
            ViewAdapters.setEntries(phoneText, primaryList, 2131558537);
        }
        if ((flags & 0x3000020L) != 0L) {
            BindingAdapters.setBackgroundDrawable(addressText, primaryToggleDrawable);
        }
        if ((flags & 0x3080001L) != 0L) {
            statusText.setVisibility(presenceVisibility);
            statusText.setTextColor(presenceColor);
        }
        if ((flags & 0x3020001L) != 0L) {
            BindingAdapters.setText(statusText, presenceText);
        }
        // webText follows the expanded state alone, regardless of availability or list contents.
        if ((flags & 0x3100000L) != 0L) {
            webText.setVisibility(expandedVisibility);
            BindingAdapters.setBackgroundDrawable(birthdayText, secondaryToggleDrawable);
        }
        if ((flags & 0x3000002L) != 0L) {
            socialText.setVisibility(secondaryAvailableVisibility);
            birthdayText.setVisibility(secondaryAvailableVisibility);
        }
        // The progress bar value and the label both come from the same unboxed percentage.
        if ((0x3010000L & flags) != 0L) {
            progressBar.setProgress(percentage);
            BindingAdapters.setText(progressText, percentageText);
            progressText.setTextColor(percentageColor);
        }
        if ((flags & 0x3000040L) != 0L) {
            ViewAdapters.bindFloat(progressText, percentageScale);
        }
        if ((flags & 0x3000004L) != 0L) {
            noteText.setVisibility(tertiaryActionsVisibility);
            photoText.setVisibility(tertiaryActionsVisibility);
        }

        // The included bindings are flushed after this binding's own writes, so the avatar binding
        // applies the contact set earlier in the same pass.
        binding.executePendingBindings();
        operationInProgressBinding.executePendingBindings();
    }

    /**
     * Reports pending work if either dirty word is non-zero; otherwise it asks the avatar binding
     * and then the operation-in-progress binding. The lock is held only for the local check, not
     * while querying the included bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0L || this.dirtyFlags2 != 0L;
            if (pending)
                return true;
        }
        if (this.binding.hasPendingBindings())
            return true;
        if (operationInProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces dirtyFlags with bit 25 instead of OR-ing it in. Bit 25 is in every mask in
     * executeBindings, so the next pass recomputes every value and attaches the twelve internal
     * listeners. Both included bindings are invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2000000;
            this.dirtyFlags2 = 0;
        }
        this.binding.invalidateAll();
        operationInProgressBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Turns a change in LiveData slot n (0 to 20) into dirty bit 1 << n and returns true only for
     * a known slot with field id 0; any other field id, or a slot above 20, leaves the flags
     * unchanged and returns false. Example: a new value in contact.presence (slot 19) sets
     * 0x80000, so the next pass re-reads the contact and its presence.
     */
    @Override
    public final boolean onFieldChange(int fieldNumber, int fieldResId, Object data) {
        switch (fieldNumber) {
            case 0:
                if (fieldResId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 1;
                    return true;
                }
            case 1:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 8;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x10;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x20;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x40;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x80;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x100;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x200;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x400;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x800;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1000;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x2000;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x4000;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x8000;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x10000;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x20000;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x40000;
                    }
                    return true;
                }
                return false;
            case 19:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x80000;
                    }
                    return true;
                }
                return false;
            case 20:
                if (fieldResId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x100000;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * After the superclass call, the same owner is passed to both included bindings, so all three
     * bindings receive it.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleowner) {
        super.setLifecycleOwner(lifecycleowner);
        binding.setLifecycleOwner(lifecycleowner);
        operationInProgressBinding.setLifecycleOwner(lifecycleowner);
    }

    /**
     * Stores the listener, marks bit 22 and notifies property 12; the next pass applies it to
     * exportIcon.
     */
    @Override
    public void setBackClickListener(View.OnClickListener onclicklistener) {
        this.backClickListener = onclicklistener;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x400000L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    /**
     * Marks bit 21 and notifies property 37; the next pass applies the listener to deleteIcon.
     */
    @Override
    public void setDeleteClickListener(View.OnClickListener onclicklistener) {
        this.deleteClickListener = onclicklistener;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x200000L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    /**
     * Marks bit 23 and notifies property 151; the next pass applies the listener to contactIcon.
     */
    @Override
    public void setShareClickListener(View.OnClickListener onclicklistener) {
        this.shareClickListener = onclicklistener;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x800000L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    /**
     * Routes a variable by id to its setter and returns false for unknown ids. Each id equals the
     * one that setter passes to notifyPropertyChanged (37, 12, 151, 176). A value of the wrong
     * type fails with a ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean x = true;
        switch (i) {
            case 0x25:
                this.setDeleteClickListener((View.OnClickListener) obj);
                break;
            case 0xc:
                this.setBackClickListener((View.OnClickListener) obj);
                break;
            case 0x97:
                this.setShareClickListener((View.OnClickListener) obj);
                break;
            case 0xb0:
                this.setViewModel((ContactViewModel) obj);
                break;
            default:
                x = false;
                break;
        }
        return x;
    }

    /**
     * Bit 24 is in every computation mask of executeBindings, so a new model causes every LiveData
     * to be re-read and updateLiveDataRegistration to be called for each slot with the new model's
     * values. Internal click listeners are not reattached, since they read this field at click
     * time.
     */
    @Override
    public final void setViewModel(ContactViewModel contactviewmodel) {
        this.viewModel = contactviewmodel;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x1000000L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
