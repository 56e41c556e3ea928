/*
 * Binds one call-list row: it reads values from a CallCountHolder and a ProgressViewModel, pushes
 * them into the row's text, image and layout views, and routes clicks back into the view model.
 * Each setter and each observed LiveData change sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then clears the flags under the lock and uses bit masks to recompute and apply
 * only the values whose inputs changed. An included helper row shares this binding's lifecycle
 * owner and is invalidated, queried and flushed together with it.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import call.CallViewModel;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import layouts.IncludedLayouts;
import viewmodel.CallCountHolder;
import viewmodel.ProgressViewModel;

/**
 * Bits 0 to 9 of dirtyFlags stand for observed LiveData slots 0 to 9. Bits 10 to 13 stand for the
 * callsState, participantsListClickListener, callsListClickListener and participantsState setters.
 * Bit 14 (16384) means rebind everything.
 */
public final class CallItemBinding3 extends AbstractCallsBinding implements ClickCallbackHandler {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with the single
     * rebind-everything bit. It is read and written only inside synchronized blocks.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Each of these five listeners carries a source id from 1 to 5 that _internalCallbackOnClick
     * switches on, so an id must stay paired with the view it is attached to.
     */
    public final ClickListener iconTwoClickCallback;
    public final ClickListener textFiveClickCallback;
    public final ClickListener iconOneClickCallback;
    public final ClickListener textFourClickCallback;
    public final ClickListener iconThreeClickCallback;

    static {
        // The array holds 18 slots. Slot 0, the root, includes one layout whose binding lands in
        // slot 14 and is passed to the superclass as the helper row.
        IncludedLayouts includedLayouts = new IncludedLayouts(18);
        includes = includedLayouts;
        includedLayouts.setIncludes(0,
            new String[]{"call_actions_generic"},
            new int[]{14},
            new int[]{2131558450});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These three view ids fill slots 15 to 17, which the private constructor reads but does
        // not pass on.
        sparseIntArray.put(2131363114, 15);
        sparseIntArray.put(2131363115, 16);
        sparseIntArray.put(2131363039, 17);
    }

    public CallItemBinding3(View view) {
        // mapBindings walks the view tree once into an 18-slot array, and the private constructor
        // then picks typed views out of it by index.
        this(view, BindingUtils.mapBindings(view, 18, includes, viewsWithIds));
    }

    // The bound views are looked up once and then handed to the superclass.
    private CallItemBinding3(View view, Object[] bindings) {
        // The slot order is fixed: for example, slot 1 becomes iconOne, slot 14 the helper row and
        // slot 0 the root layout read just below. Changing the layout without changing these
        // indices makes a cast fail or binds the wrong view.
        super(null, view, (AppCompatTextView) bindings[3], (ImageView) bindings[2], (AppCompatTextView) bindings[10], (ImageView) bindings[5], (AppCompatTextView) bindings[12], (ImageView) bindings[4], (AppCompatTextView) bindings[11], (CallControlsBinding4) bindings[14], (ImageView) bindings[1], (AppCompatTextView) bindings[9], (ImageView) bindings[7], (AppCompatTextView) bindings[13], (ImageView) bindings[8], (AppCompatTextView) bindings[6]);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.iconSix.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconOne.setTag(null);
        this.textFour.setTag(null);
        // Links the included row back to this binding before any rebind can run. It is skipped if
        // the include is absent.
        BindingUtils binding = this.helperRow;
        if (binding != null) {
            binding.containingBinding = this;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.participantCountView.setTag(null);
        // The callbacks are built after the views are tagged, and invalidateAll runs last. Any
        // rebind it triggers therefore sees every final field already assigned.
        setRootTag(view);
        this.iconTwoClickCallback = new ClickListener(2, 0, this);
        this.textFiveClickCallback = new ClickListener(3, 0, this);
        this.iconOneClickCallback = new ClickListener(1, 0, this);
        this.textFourClickCallback = new ClickListener(4, 0, this);
        this.iconThreeClickCallback = new ClickListener(5, 0, this);
        invalidateAll();
    }

    /**
     * Maps a callback source id to a view model action. Ids 2 and 5 call primaryAction, ids 1 and
     * 4 call secondaryAction, id 3 calls toggle, and any other id does nothing. A null
     * participantsState, or a null callViewModel inside it, turns the click into a no-op instead
     * of throwing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        // Id 5 belongs to iconThree's listener, so iconThree and iconTwo (id 2)
                        // trigger the same primary action.
                        if (sourceId == 5) {
                            ProgressViewModel progressViewModel = this.participantsState;
                            if (progressViewModel != null) {
                                CallViewModel callViewModel = progressViewModel.callViewModel;
                                if (callViewModel != null) {
                                    callViewModel.primaryAction();
                                }
                            }
                        }
                    } else {
                        // Id 4 is textFour, which shares the secondary action with iconOne (id 1).
                        ProgressViewModel progressViewModel = this.participantsState;
                        if (progressViewModel != null) {
                            CallViewModel callViewModel = progressViewModel.callViewModel;
                            if (callViewModel != null) {
                                callViewModel.secondaryAction();
                            }
                        }
                    }
                } else {
                    // Id 3 is textFive. It toggles the progress view model directly, with no need
                    // for its callViewModel.
                    ProgressViewModel progressViewModel = this.participantsState;
                    if (progressViewModel != null) {
                        progressViewModel.toggle();
                    }
                }
            } else {
                ProgressViewModel progressViewModel = this.participantsState;
                if (progressViewModel != null) {
                    CallViewModel callViewModel = progressViewModel.callViewModel;
                    if (callViewModel != null) {
                        callViewModel.primaryAction();
                    }
                }
            }
        } else {
            ProgressViewModel progressViewModel = this.participantsState;
            if (progressViewModel != null) {
                CallViewModel callViewModel = progressViewModel.callViewModel;
                if (callViewModel != null) {
                    callViewModel.secondaryAction();
                }
            }
        }
    }

    /**
     * Takes a snapshot of the dirty bits and the four variables first, then derives each display
     * value only if one of its input bits is set. Each LiveData it reads is re-registered under
     * the same slot number that onFieldChange turns back into a bit. Views are written in a second
     * pass, guarded by the same masks, and the helper row is flushed at the end on every call.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        // Swapping the flags to zero under the lock means a change that arrives while this method
        // runs sets a fresh bit and causes another pass rather than being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallCountHolder callCountHolder = this.callsState;
        View.OnClickListener participantsListener = this.participantsListClickListener;
        View.OnClickListener callsListener = this.callsListClickListener;
        ProgressViewModel progressViewModel = this.participantsState;
        // 17440 is 16384 + 1024 + 32: a full rebind, a new callsState, or a change to the LiveData
        // in slot 5.
        long callCountDirty = dirty & 17440L;
        String callCountText;
        int callCountVisibility;
        if (callCountDirty != 0L) {
            androidx.lifecycle.LiveData callCountData;
            if (callCountHolder != null) {
                callCountData = callCountHolder.callCount;
            } else {
                callCountData = null;
            }
            updateLiveDataRegistration(5, callCountData);
            // safeUnbox turns a missing holder or an unset value into an int that is then printed.
            // callCount 3 gives text "3" and VISIBLE (0); callCount 1 gives "1" and GONE (8).
            int callCount = BindingUtils.safeUnbox(callCountData != null ? (Integer) callCountData.getValue() : null);
            callCountText = String.valueOf(callCount);
            boolean severalCalls = callCount > 1;
            if (callCountDirty != 0L) {
                dirty |= severalCalls ? 16777216L : 8388608L;
            }
            callCountVisibility = severalCalls ? 0 : 8;
        } else {
            callCountVisibility = 0;
            callCountText = null;
        }
        String labelText;
        int participantCountVisibility;
        boolean highlighted;
        String participantCountText;
        boolean hidden;
        boolean actionsEnabled;
        boolean toggleEnabled;
        boolean toggled;
        Drawable toggleDrawable;
        String toggleDescription;
        String toggleText;
        // 25439 ORs the full-rebind bit, the participantsState bit, and slots 0, 1, 2, 3, 4, 6, 8
        // and 9. Any of these means the participant-side values must be recomputed.
        if ((dirty & 25439L) != 0L) {
            if ((dirty & 24836L) != 0L) {
                CallViewModel callViewModel;
                if (progressViewModel != null) {
                    callViewModel = progressViewModel.callViewModel;
                } else {
                    callViewModel = null;
                }
                // 24580 is full rebind, participantsState or slot 2. Only then is the label
                // LiveData read again.
                if ((dirty & 24580L) != 0L) {
                    androidx.lifecycle.LiveData labelData;
                    if (callViewModel != null) {
                        labelData = callViewModel.label;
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
                // 24832 adds slot 8 (256), the actionsEnabled LiveData, which later drives iconTwo
                // and iconThree.
                if ((dirty & 24832L) != 0L) {
                    androidx.lifecycle.LiveData actionsEnabledData;
                    if (callViewModel != null) {
                        actionsEnabledData = callViewModel.actionsEnabled;
                    } else {
                        actionsEnabledData = null;
                    }
                    updateLiveDataRegistration(8, actionsEnabledData);
                    actionsEnabled = BindingUtils.safeUnbox(actionsEnabledData != null ? (Boolean) actionsEnabledData.getValue() : null);
                } else {
                    actionsEnabled = false;
                }
            } else {
                actionsEnabled = false;
                labelText = null;
            }
            // 24578 adds slot 1 (2), the participant count. The count must be at least 1 to show
            // the view: 0 gives GONE (8), 2 gives VISIBLE with text "2".
            long participantCountDirty = dirty & 24578L;
            if (participantCountDirty != 0L) {
                androidx.lifecycle.LiveData participantCountData;
                if (progressViewModel != null) {
                    participantCountData = progressViewModel.participantCount;
                } else {
                    participantCountData = null;
                }
                updateLiveDataRegistration(1, participantCountData);
                int participantCount = BindingUtils.safeUnbox(participantCountData != null ? (Integer) participantCountData.getValue() : null);
                participantCountText = String.valueOf(participantCount);
                boolean hasParticipants = participantCount > 0;
                if (participantCountDirty != 0L) {
                    dirty |= hasParticipants ? 65536L : 32768L;
                }
                if (hasParticipants) {
                    participantCountVisibility = 0;
                } else {
                    participantCountVisibility = 8;
                }
            } else {
                participantCountVisibility = 0;
                participantCountText = null;
            }
            // 24585 adds slots 0 and 3 (1 + 8). A change in the invisible LiveData (slot 0)
            // therefore also re-reads hidden, and both feed the root visibility below.
            long hiddenDirty = dirty & 24585L;
            if (hiddenDirty != 0L) {
                androidx.lifecycle.LiveData hiddenData;
                if (progressViewModel != null) {
                    hiddenData = progressViewModel.hidden;
                } else {
                    hiddenData = null;
                }
                updateLiveDataRegistration(3, hiddenData);
                hidden = BindingUtils.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
                if (hiddenDirty != 0L) {
                    if (hidden) {
                        dirty |= 262144L;
                    } else {
                        // Bit 131072 is set only when hidden is false. It is the gate that makes
                        // the code below read the invisible LiveData, so invisible is consulted
                        // only while hidden is false.
                        dirty |= 131072L;
                    }
                }
            } else {
                hidden = false;
            }
            // 24592 adds slot 4 (16), the highlighted flag, which drives textSeven's selected
            // state.
            if ((dirty & 24592L) != 0L) {
                androidx.lifecycle.LiveData highlightedData;
                if (progressViewModel != null) {
                    highlightedData = progressViewModel.highlighted;
                } else {
                    highlightedData = null;
                }
                updateLiveDataRegistration(4, highlightedData);
                highlighted = BindingUtils.safeUnbox(highlightedData != null ? (Boolean) highlightedData.getValue() : null);
            } else {
                highlighted = false;
            }
            // 24640 adds slot 6 (64). The result enables or disables both textFive and textSix
            // together.
            if ((dirty & 24640L) != 0L) {
                androidx.lifecycle.LiveData toggleEnabledData;
                if (progressViewModel != null) {
                    toggleEnabledData = progressViewModel.toggleEnabled;
                } else {
                    toggleEnabledData = null;
                }
                updateLiveDataRegistration(6, toggleEnabledData);
                toggleEnabled = BindingUtils.safeUnbox(toggleEnabledData != null ? (Boolean) toggleEnabledData.getValue() : null);
            } else {
                toggleEnabled = false;
            }
            // 25088 adds slot 9 (512). The toggled state picks the selected state, drawable, label
            // and content description for the toggle pair.
            long toggledDirty = dirty & 25088L;
            if (toggledDirty != 0L) {
                androidx.lifecycle.LiveData toggledData;
                if (progressViewModel != null) {
                    toggledData = progressViewModel.toggled;
                } else {
                    toggledData = null;
                }
                updateLiveDataRegistration(9, toggledData);
                toggled = BindingUtils.safeUnbox(toggledData != null ? (Boolean) toggledData.getValue() : null);
                if (toggledDirty != 0L) {
                    dirty |= toggled ? 273678336L : 136839168L;
                }
                // The ternary here is inverted relative to the one for toggleText, yet both pick
                // the same string resource for a given state. The content description therefore
                // always matches the visible toggle label.
                toggleDescription = this.textFive.getResources().getString(!toggled ? 2131951754 : 2131951756);
                if (toggled) {
                    toggleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textFive.getContext(), 2131231270);
                } else {
                    toggleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textFive.getContext(), 2131231258);
                }
                toggleText = this.textSix.getResources().getString(toggled ? 2131951756 : 2131951754);
            } else {
                toggleDrawable = null;
                toggleText = null;
                toggleDescription = null;
                toggled = false;
            }
        } else {
            toggleDrawable = null;
            toggleText = null;
            toggleEnabled = false;
            toggled = false;
            toggleDescription = null;
            hidden = false;
            actionsEnabled = false;
            labelText = null;
            participantCountVisibility = 0;
            highlighted = false;
            participantCountText = null;
        }
        int rootVisibility = 0;
        boolean invisible;
        // When hidden is true this block is skipped and invisible starts false, but the hidden
        // check below still forces the root to INVISIBLE (4). With both flags false the root stays
        // VISIBLE (0).
        if ((dirty & 131072L) != 0L) {
            androidx.lifecycle.LiveData invisibleData;
            if (progressViewModel != null) {
                invisibleData = progressViewModel.invisible;
            } else {
                invisibleData = null;
            }
            updateLiveDataRegistration(0, invisibleData);
            invisible = BindingUtils.safeUnbox(invisibleData != null ? (Boolean) invisibleData.getValue() : null);
        } else {
            invisible = false;
        }
        // The root becomes INVISIBLE while either hidden flag is set.
        long rootVisibilityDirty = dirty & 24585L;
        if (rootVisibilityDirty != 0L) {
            if (hidden) {
                invisible = true;
            }
            if (rootVisibilityDirty != 0L) {
                dirty |= invisible ? 67108864L : 33554432L;
            }
            if (invisible) {
                rootVisibility = 4;
            }
        }
        // Only iconFour shows the call count, so it is written whenever the count or its holder
        // could have changed.
        if ((17440L & dirty) != 0L) {
            BindingAdapters.setText(this.iconFour, callCountText);
            this.iconFour.setVisibility(callCountVisibility);
        }
        // 20480 is full rebind or a new callsListClickListener. iconFive and iconSix share that
        // listener, and a null clears it.
        if ((20480L & dirty) != 0L) {
            this.iconFive.setOnClickListener(callsListener);
            this.iconSix.setOnClickListener(callsListener);
        }
        // The callback objects never change, so they are attached only on a full rebind (16384),
        // for example the first pass after construction.
        if ((16384L & dirty) != 0L) {
            this.iconTwo.setOnClickListener(this.iconTwoClickCallback);
            this.iconThree.setOnClickListener(this.iconThreeClickCallback);
            this.iconOne.setOnClickListener(this.iconOneClickCallback);
            this.textFour.setOnClickListener(this.textFourClickCallback);
            this.textFive.setOnClickListener(this.textFiveClickCallback);
        }
        if ((24832L & dirty) != 0L) {
            this.iconTwo.setEnabled(actionsEnabled);
            this.iconThree.setEnabled(actionsEnabled);
        }
        // The helper row receives the progress view model only on a full rebind or a new
        // participantsState. Its own LiveData changes are handled inside the helper row.
        if ((24576L & dirty) != 0L) {
            this.helperRow.setViewModel(progressViewModel);
        }
        // The root layout is written with the same 24585 mask that computed rootVisibility, so the
        // value applied always matches the inputs just read.
        if ((24585L & dirty) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((18432L & dirty) != 0L) {
            this.textTwo.setOnClickListener(participantsListener);
            this.textThree.setOnClickListener(participantsListener);
        }
        if ((dirty & 24580L) != 0L) {
            BindingAdapters.setText(this.textThree, labelText);
        }
        if ((dirty & 24640L) != 0L) {
            this.textFive.setEnabled(toggleEnabled);
            this.textSix.setEnabled(toggleEnabled);
        }
        // textFive is given the selected state, image and (below) description, and textSix is
        // given the selected state and text. Both come from the single toggled value, so the pair
        // cannot disagree.
        if ((dirty & 25088L) != 0L) {
            this.textFive.setSelected(toggled);
            this.textFive.setImageDrawable(toggleDrawable);
            this.textSix.setSelected(toggled);
            BindingAdapters.setText(this.textSix, toggleText);
            // The content description is applied only when BindingUtils.SDK_INT is at least 4.
            // Otherwise the rest of the toggle update still runs.
            if (BindingUtils.SDK_INT >= 4) {
                this.textFive.setContentDescription(toggleDescription);
            }
        }
        if ((24592L & dirty) != 0L) {
            this.textSeven.setSelected(highlighted);
        }
        // participantCountView gets both text and visibility from the same count, so a count of 0
        // is written as "0" but hidden with GONE.
        if ((24578L & dirty) != 0L) {
            BindingAdapters.setText(this.participantCountView, participantCountText);
            this.participantCountView.setVisibility(participantCountVisibility);
        }
        // Runs after this row's own views are written, whether or not anything here was dirty, so
        // the helper row's pending changes are flushed too.
        this.helperRow.executePendingBindings();
    }

    /**
     * A pending change in either this binding or the included helper row counts as pending. The
     * helper row is asked only when this binding's own flags are clear.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.helperRow.hasPendingBindings();
    }

    /**
     * Replaces all bits with the rebind-everything bit rather than ORing it in, invalidates the
     * helper row, and then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }
        this.helperRow.invalidateAll();
        requestRebind();
    }

    /**
     * Local field ids 0 to 9 map to bits 1 << id, for example id 5 to bit 32. Any other id is
     * ignored and reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return markDirty(fieldId, 1L);
            case 1:
                return markDirty(fieldId, 2L);
            case 2:
                return markDirty(fieldId, 4L);
            case 3:
                return markDirty(fieldId, 8L);
            case 4:
                return markDirty(fieldId, 16L);
            case 5:
                return markDirty(fieldId, 32L);
            case 6:
                return markDirty(fieldId, 64L);
            case 7:
                return markDirty(fieldId, 128L);
            case 8:
                return markDirty(fieldId, 256L);
            case 9:
                return markDirty(fieldId, 512L);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the binding dirty. A change reported for any other field of the
     * observed object returns false and leaves the flags alone.
     */
    private boolean markDirty(int fieldId, long flag) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    /**
     * The owner is passed on to the helper row as well, so its LiveData observers follow the same
     * lifecycle as this row's.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.helperRow.setLifecycleOwner(owner);
    }

    /**
     * Sets bit 4096, which only the iconFive and iconSix listener block checks. Property id 17 is
     * also the id setVariable routes to this setter.
     */
    @Override
    public void setCallsListClickListener(View.OnClickListener onClickListener) {
        this.callsListClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Sets bit 2048, which only the textTwo and textThree listener block checks, and reports
     * property 123.
     */
    @Override
    public void setParticipantsListClickListener(View.OnClickListener onClickListener) {
        this.participantsListClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    /**
     * Routes a variable id to its typed setter: 18 to callsState, 123 and 17 to the two list
     * listeners, and 176 to participantsState. Any other id returns false. A value of the wrong
     * type fails its cast here.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            setCallsState((CallCountHolder) variable);
        } else if (123 == variableId) {
            setParticipantsListClickListener((View.OnClickListener) variable);
        } else if (17 == variableId) {
            setCallsListClickListener((View.OnClickListener) variable);
        } else if (176 != variableId) {
            return false;
        } else {
            setParticipantsState((ProgressViewModel) variable);
        }
        return true;
    }

    /**
     * Bit 1024 makes the next pass re-read the call count from the new holder and re-register slot
     * 5 against its LiveData.
     */
    @Override
    public final void setCallsState(CallCountHolder callCountHolder) {
        this.callsState = callCountHolder;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * Bit 8192 is part of every participant mask. A new view model therefore re-reads all of its
     * LiveData, re-registers them, and hands the view model to the helper row.
     */
    @Override
    public final void setParticipantsState(ProgressViewModel progressViewModel) {
        this.participantsState = progressViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
