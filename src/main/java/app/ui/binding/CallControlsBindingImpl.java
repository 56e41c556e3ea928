/*
 * Pushes the state of a call view model and a progress view model onto a row of icon and text
 * controls and an included action layout, and routes clicks on those controls back into the
 * progress view model. Setters and LiveData changes only set bits in dirtyFlags and request a
 * rebind. executeBindings then snapshots the bits, reads only the LiveData whose bits are set and
 * writes only the affected views. The included binding shares the lifecycle owner, the progress
 * view model and every bind pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import calls.CallActionsModel;
import viewmodel.CallViewModel;
import viewmodel.ProgressViewModel;

public final class CallControlsBindingImpl extends AbstractCallsBinding implements ClickCallbackHandler {
    public static final layouts.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;
    /**
     * Each listener is built once in the constructor with the id that _internalCallbackOnClick
     * switches on. It is attached to its view only in a pass where the full-invalidation bit
     * 0x4000 is set.
     */
    public final ClickListener muteListener;
    public final ClickListener cameraListener;
    public final ClickListener hangupListener;
    public final ClickListener recordListener;
    public final ClickListener mainButtonListener;
    /**
     * Bits 0x1 to 0x200 mirror LiveData slots 0 to 9 through onFieldChange. 0x400 is callsState,
     * 0x800 the participants-list listener, 0x1000 the calls-list listener, 0x2000
     * participantsState and 0x4000 full invalidation. The -1 start value is overwritten by the
     * constructor's invalidateAll. Higher bits such as 0x20000 exist only in the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and zeroing the flags under the same lock the setters use means a change
        // arriving during this pass sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values even if a setter runs meanwhile.
        CallViewModel callViewModel = this.callsState;
        View.OnClickListener onClickListener = this.participantsListClickListener;
        View.OnClickListener onClickListener2 = this.callsListClickListener;
        ProgressViewModel progressViewModel = this.participantsState;
        // Mask 0x4420 is full invalidation (0x4000), a new callsState (0x400) or a change of its
        // count LiveData (0x20, slot 5).
        long callsCountDirty = dirty & 0x4420L;
        String callsCountText;
        int callsCountVisibility;
        if (callsCountDirty != 0) {
            androidx.lifecycle.LiveData callsCountData;
            if (callViewModel != null) {
                callsCountData = callViewModel.count;
            } else {
                callsCountData = null;
            }
            // Slot 5 matches case 5 of onFieldChange, which sets bit 0x20 of the mask above.
            updateLiveDataRegistration(5, callsCountData);
            int callsCount = databinding.BindingUtils.safeUnbox(callsCountData != null ? (Integer) callsCountData.getValue() : null);
            callsCountText = String.valueOf(callsCount);
            // Example: a count of 3 gives the text "3" and VISIBLE (0). A count of 1 or 0 gives
            // GONE (8), so the counter shows only for more than one call.
            boolean severalCalls = callsCount > 1;
            if (callsCountDirty != 0) {
                dirty |= severalCalls ? 16777216L : 8388608L;
            }
            callsCountVisibility = severalCalls ? 0 : 8;
        } else {
            callsCountVisibility = 0;
            callsCountText = null;
        }
        String labelText;
        int badgeVisibility;
        boolean optionSelected;
        String badgeText;
        boolean actionsHidden;
        boolean actionsEnabled;
        boolean mainButtonEnabled;
        boolean mainButtonSelected;
        Drawable mainButtonDrawable;
        String mainButtonDescription;
        String mainButtonText;
        // 0x635f is the union of every mask below that depends on participantsState. When none of
        // those bits is set, the else branch leaves all derived values at neutral defaults, and
        // the matching views are skipped later because their masks are clear too.
        if ((dirty & 0x635fL) != 0) {
            // callActions is looked up only when its label (slot 2, 0x4) or enabled (slot 8,
            // 0x100) LiveData, participantsState or a full invalidation is dirty.
            if ((dirty & 0x6104L) != 0) {
                CallActionsModel callActions;
                if (progressViewModel != null) {
                    callActions = progressViewModel.callActions;
                } else {
                    callActions = null;
                }
                if ((dirty & 0x6004L) != 0) {
                    androidx.lifecycle.LiveData labelData;
                    if (callActions != null) {
                        labelData = callActions.label;
                    } else {
                        labelData = null;
                    }
                    updateLiveDataRegistration(2, labelData);
                    if (labelData != null) {
                        labelText = (String) labelData.getValue();
                    } else {
                        labelText = null;
                    }
                } else {
                    labelText = null;
                }
                if ((dirty & 0x6100L) != 0) {
                    androidx.lifecycle.LiveData enabledData;
                    if (callActions != null) {
                        enabledData = callActions.enabled;
                    } else {
                        enabledData = null;
                    }
                    // Slot 8 maps to bit 0x100. The resulting flag enables iconTwo and textThree
                    // together.
                    updateLiveDataRegistration(8, enabledData);
                    actionsEnabled = databinding.BindingUtils.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                } else {
                    actionsEnabled = false;
                }
            } else {
                actionsEnabled = false;
                labelText = null;
            }
            long badgeDirty = dirty & 0x6002L;
            if (badgeDirty != 0) {
                androidx.lifecycle.LiveData badgeData;
                if (progressViewModel != null) {
                    badgeData = progressViewModel.pendingCount;
                } else {
                    badgeData = null;
                }
                updateLiveDataRegistration(1, badgeData);
                // Example: 2 pending gives "2" with VISIBLE. 0 pending gives "0" but GONE, so the
                // badge disappears instead of showing zero.
                int badgeCount = databinding.BindingUtils.safeUnbox(badgeData != null ? (Integer) badgeData.getValue() : null);
                badgeText = String.valueOf(badgeCount);
                boolean hasBadge = badgeCount > 0;
                if (badgeDirty != 0) {
                    dirty |= hasBadge ? 65536L : 32768L;
                }
                badgeVisibility = hasBadge ? 0 : 8;
            } else {
                badgeVisibility = 0;
                badgeText = null;
            }
            // 0x6009 covers both hidden (slot 3, 0x8) and covered (slot 0, 0x1) because the root
            // visibility depends on both. The branch bit 0x20000, set when hidden is false, is
            // what later allows covered to be read.
            long actionsHiddenDirty = dirty & 0x6009L;
            if (actionsHiddenDirty != 0) {
                androidx.lifecycle.LiveData hiddenData;
                if (progressViewModel != null) {
                    hiddenData = progressViewModel.hidden;
                } else {
                    hiddenData = null;
                }
                updateLiveDataRegistration(3, hiddenData);
                actionsHidden = databinding.BindingUtils.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
                if (actionsHiddenDirty != 0) {
                    if (actionsHidden) {
                        dirty |= 0x40000L;
                    } else {
                        dirty |= 0x20000L;
                    }
                }
            } else {
                actionsHidden = false;
            }
            if ((dirty & 0x6010L) != 0) {
                androidx.lifecycle.LiveData optionSelectedData;
                if (progressViewModel != null) {
                    optionSelectedData = progressViewModel.selectableActionSelected;
                } else {
                    optionSelectedData = null;
                }
                updateLiveDataRegistration(4, optionSelectedData);
                optionSelected = databinding.BindingUtils.safeUnbox(optionSelectedData != null ? (Boolean) optionSelectedData.getValue() : null);
            } else {
                optionSelected = false;
            }
            // Slot 6 (0x40) drives the enabled state of iconFive and textSix.
            if ((dirty & 0x6040L) != 0) {
                androidx.lifecycle.LiveData mainButtonEnabledData;
                if (progressViewModel != null) {
                    mainButtonEnabledData = progressViewModel.toggleEnabled;
                } else {
                    mainButtonEnabledData = null;
                }
                updateLiveDataRegistration(6, mainButtonEnabledData);
                mainButtonEnabled = databinding.BindingUtils.safeUnbox(mainButtonEnabledData != null ? (Boolean) mainButtonEnabledData.getValue() : null);
            } else {
                mainButtonEnabled = false;
            }
            // Slot 9 (0x200): the selected state picks the icon, the label and the content
            // description together, so the three cannot disagree.
            long mainButtonSelectedDirty = dirty & 0x6200L;
            if (mainButtonSelectedDirty != 0) {
                androidx.lifecycle.LiveData mainButtonSelectedData;
                if (progressViewModel != null) {
                    mainButtonSelectedData = progressViewModel.toggled;
                } else {
                    mainButtonSelectedData = null;
                }
                updateLiveDataRegistration(9, mainButtonSelectedData);
                mainButtonSelected = databinding.BindingUtils.safeUnbox(mainButtonSelectedData != null ? (Boolean) mainButtonSelectedData.getValue() : null);
                if (mainButtonSelectedDirty != 0) {
                    dirty |= mainButtonSelected ? 273678336L : 136839168L;
                }
                // Both this description and the text below resolve to the second string resource
                // when selected and to the first when not, even though the ternaries are written
                // in opposite order. Text and description therefore always match.
                mainButtonDescription = this.iconFive.getResources().getString(!mainButtonSelected ? 2131951754 : 2131951756);
                if (mainButtonSelected) {
                    mainButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconFive.getContext(), 2131231270);
                } else {
                    mainButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconFive.getContext(), 2131231258);
                }
                mainButtonText = this.textSix.getResources().getString(mainButtonSelected ? 2131951756 : 2131951754);
            } else {
                mainButtonDrawable = null;
                mainButtonText = null;
                mainButtonDescription = null;
                mainButtonSelected = false;
            }
        } else {
            mainButtonDrawable = null;
            mainButtonText = null;
            mainButtonEnabled = false;
            mainButtonSelected = false;
            mainButtonDescription = null;
            actionsHidden = false;
            actionsEnabled = false;
            labelText = null;
            badgeVisibility = 0;
            optionSelected = false;
            badgeText = null;
        }
        int rootVisibility;
        boolean rootHidden;
        // covered is read and registered in slot 0 only when hidden was false in this pass. When
        // hidden is true the root is already known to be hidden.
        if ((dirty & 0x20000L) != 0) {
            androidx.lifecycle.LiveData collapsedData;
            if (progressViewModel != null) {
                collapsedData = progressViewModel.covered;
            } else {
                collapsedData = null;
            }
            rootVisibility = 0;
            updateLiveDataRegistration(0, collapsedData);
            rootHidden = databinding.BindingUtils.safeUnbox(collapsedData != null ? (Boolean) collapsedData.getValue() : null);
        } else {
            rootVisibility = 0;
            rootHidden = false;
        }
        // rootHidden is hidden OR covered. Example: hidden false and covered true give INVISIBLE
        // (4). Hidden true gives INVISIBLE without reading covered. Both false give VISIBLE (0).
        // INVISIBLE keeps the layout's space, unlike the GONE used for the counters.
        long rootDirty = dirty & 0x6009L;
        if (rootDirty != 0) {
            if (actionsHidden) {
                rootHidden = true;
            }
            if (rootDirty != 0) {
                dirty |= rootHidden ? 67108864L : 33554432L;
            }
            if (rootHidden) {
                rootVisibility = 4;
            }
        }
        // From here on, each view write sits behind the same mask used to compute its value, so a
        // view is only touched when one of its inputs changed.
        if ((dirty & 0x4420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, callsCountText);
            this.titleText.setVisibility(callsCountVisibility);
        }
        // iconOne and textTwo share the calls-list listener. iconFour and textFive further down
        // share the participants-list listener.
        if ((dirty & 0x5000L) != 0) {
            this.iconOne.setOnClickListener(onClickListener2);
            this.textTwo.setOnClickListener(onClickListener2);
        }
        // These five listeners never change after construction, so they are bound only on a full
        // invalidation: iconTwo gets id 2, textThree id 5, iconThree id 1, textFour id 4 and
        // iconFive id 3.
        if ((dirty & 0x4000L) != 0) {
            this.iconTwo.setOnClickListener(this.recordListener);
            this.textThree.setOnClickListener(this.hangupListener);
            this.iconThree.setOnClickListener(this.cameraListener);
            this.textFour.setOnClickListener(this.muteListener);
            this.iconFive.setOnClickListener(this.mainButtonListener);
        }
        if ((dirty & 0x6100L) != 0) {
            this.iconTwo.setEnabled(actionsEnabled);
            this.textThree.setEnabled(actionsEnabled);
        }
        if ((dirty & 0x6000L) != 0) {
            // The included layout receives the same ProgressViewModel whenever participantsState
            // or a full invalidation is dirty.
            this.helperRow.setViewModel(progressViewModel);
        }
        if ((dirty & 0x6009L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirty & 0x4800L) != 0) {
            this.iconFour.setOnClickListener(onClickListener);
            this.textFive.setOnClickListener(onClickListener);
        }
        if ((dirty & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, labelText);
        }
        if ((dirty & 0x6040L) != 0) {
            this.iconFive.setEnabled(mainButtonEnabled);
            this.textSix.setEnabled(mainButtonEnabled);
        }
        if ((dirty & 0x6200L) != 0) {
            this.iconFive.setSelected(mainButtonSelected);
            this.iconFive.setImageDrawable(mainButtonDrawable);
            this.textSix.setSelected(mainButtonSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSix, mainButtonText);
            // Content description is only set when SDK_INT is at least 4.
            if (databinding.BindingUtils.SDK_INT >= 4) {
                this.iconFive.setContentDescription(mainButtonDescription);
            }
        }
        if ((dirty & 0x6010L) != 0) {
            this.iconSix.setSelected(optionSelected);
        }
        if ((dirty & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeven, badgeText);
            this.textSeven.setVisibility(badgeVisibility);
        }
        // Runs on every pass, even when this binding had no dirty bits, so the included layout
        // gets to apply its own pending changes in the same pass.
        this.helperRow.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.helperRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16384;
        }
        this.helperRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner x_2) {
        super.setLifecycleOwner(x_2);
        this.helperRow.setLifecycleOwner(x_2);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (18 == i) {
            setCallsState((CallViewModel) obj);
        } else if (123 == i) {
            setParticipantsListClickListener((View.OnClickListener) obj);
        } else if (17 == i) {
            setCallsListClickListener((View.OnClickListener) obj);
        } else if (176 != i) {
            return false;
        } else {
            setParticipantsState((ProgressViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setCallsState(CallViewModel callViewModel) {
        this.callsState = callViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setParticipantsListClickListener(View.OnClickListener onClickListener) {
        this.participantsListClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public void setCallsListClickListener(View.OnClickListener onClickListener) {
        this.callsListClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setParticipantsState(ProgressViewModel progressViewModel) {
        this.participantsState = progressViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    public CallControlsBindingImpl(View view) {
        // Asks mapBindings for 18 slots using the static tables, then hands the array to the
        // private constructor.
        this(view, databinding.BindingUtils.mapBindings(view, 18, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private CallControlsBindingImpl(View view, Object[] objArr) {
        // Slots 1 to 13 are the icon and text views, and slot 14 is the included layout, cast to
        // CallControlsBinding4. Slot 0 becomes rootLayout below.
        super(null, view, (AppCompatTextView) objArr[3], (ImageView) objArr[2], (AppCompatTextView) objArr[10], (ImageView) objArr[5], (AppCompatTextView) objArr[12], (ImageView) objArr[4], (AppCompatTextView) objArr[11], (CallControlsBinding4) objArr[14], (ImageView) objArr[1], (AppCompatTextView) objArr[9], (ImageView) objArr[7], (AppCompatTextView) objArr[13], (ImageView) objArr[8], (AppCompatTextView) objArr[6]);
        this.titleText.setTag(null);
        this.iconOne.setTag(null);
        this.textTwo.setTag(null);
        this.iconTwo.setTag(null);
        this.textThree.setTag(null);
        this.iconThree.setTag(null);
        this.textFour.setTag(null);
        // The included binding gets this binding as its container before the first invalidateAll.
        // The link is skipped if slot 14 held no binding.
        databinding.BindingUtils includedBinding = this.helperRow;
        if (includedBinding != null) {
            includedBinding.containingBinding = this;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.iconFour.setTag(null);
        this.textFive.setTag(null);
        this.iconFive.setTag(null);
        this.textSix.setTag(null);
        this.iconSix.setTag(null);
        this.textSeven.setTag(null);
        setRootTag(view);
        this.mainButtonListener = new ClickListener(3, 0, this);
        this.muteListener = new ClickListener(4, 0, this);
        this.cameraListener = new ClickListener(1, 0, this);
        this.hangupListener = new ClickListener(5, 0, this);
        this.recordListener = new ClickListener(2, 0, this);
        // The first full bind is scheduled only after every listener exists, because the 0x4000
        // pass is the one that attaches them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            ProgressViewModel progressViewModel = this.participantsState;
                            if (progressViewModel != null) {
                                CallActionsModel callActions = progressViewModel.callActions;
                                if (callActions != null) {
                                    callActions.onSecondaryClicked();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    ProgressViewModel progressViewModel2 = this.participantsState;
                    if (progressViewModel2 != null) {
                        CallActionsModel callActions2 = progressViewModel2.callActions;
                        if (callActions2 != null) {
                            callActions2.onPrimaryClicked();
                            return;
                        }
                        return;
                    }
                    return;
                }
                ProgressViewModel progressViewModel3 = this.participantsState;
                if (progressViewModel3 != null) {
                    progressViewModel3.onToggleClick();
                }
            } else {
                ProgressViewModel progressViewModel4 = this.participantsState;
                if (progressViewModel4 != null) {
                    CallActionsModel callActions3 = progressViewModel4.callActions;
                    if (callActions3 != null) {
                        callActions3.onSecondaryClicked();
                        return;
                    }
                    return;
                }
                return;
            }
        } else {
            ProgressViewModel progressViewModel5 = this.participantsState;
            if (progressViewModel5 != null) {
                CallActionsModel callActions4 = progressViewModel5.callActions;
                if (callActions4 != null) {
                    callActions4.onPrimaryClicked();
                }
            }
        }
    }

    static {
        // The root (index 0) includes one layout into slot 14. Three more view ids are mapped to
        // slots 15, 16 and 17, none of which the private constructor reads.
        layouts.IncludedLayouts includedLayouts = new layouts.IncludedLayouts(18);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"call_actions_generic"}, new int[]{14}, new int[]{2131558450});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131363114, 15);
        sparseIntArray.put(2131363115, 16);
        sparseIntArray.put(2131363039, 17);
    }
}
