/*
 * Binds a call-actions panel to two models: a CallViewModel handler that supplies the number of
 * calls, and a ProgressViewModel that supplies toggle, selectable-action, progress, hidden,
 * covered, locked and pending-count values, plus three click listeners set from outside. Setters
 * and LiveData change notifications OR bits into mDirtyFlags and request a rebind. executeBindings
 * swaps the flags out under the lock, reads only the values whose bits are set, derives visibility
 * and enabled states, and writes only the views those bits touch. Eight ClickListener fields route
 * view clicks back through _internalCallbackOnClick into the view model. An included
 * CallControlsBinding4 receives the same view model, lifecycle owner and invalidation, and is
 * flushed at the end of every pass.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CallActionsBinding extends CallMenuBinding implements callback.ClickCallbackHandler {
    /**
     * Describes the single included layout within the 19-slot binding array.
     */
    public static final layouts.IncludedLayouts INCLUDED_LAYOUTS = new layouts.IncludedLayouts(19);
    // One bit per observed value or variable; i() sets 0x10000 to rebind everything.
    public long mDirtyFlags = -1L;
    /**
     * Binding slot 0; kept here because the superclass constructor does not receive it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Each listener carries a source id from 1 to 8 that _internalCallbackOnClick switches on; all
     * are created once in the constructor and attached only on a full rebind (bit 0x10000).
     */
    public final callback.ClickListener recordCallback;
    public final callback.ClickListener addCallCallback;
    public final callback.ClickListener micCallback;
    public final callback.ClickListener speakerCallback;
    public final callback.ClickListener hangUpCallback;
    public final callback.ClickListener videoCallback;
    public final callback.ClickListener keypadCallback;
    public final callback.ClickListener transferCallback;

    static {
        // Registers one include under root slot 0, placed in binding slot 18, which the
        // constructor hands to the superclass as the CallControlsBinding4.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"call_actions_generic"}, new int[]{18}, new int[]{2131558450});
    }

    public CallActionsBinding(View root) {
        this(root, databinding.BindingUtils.mapBindings(root, 19, INCLUDED_LAYOUTS, null));
    }

    private CallActionsBinding(View root, Object[] bindings) {
        // Argument positions must match the superclass constructor exactly; slot 0 is not passed
        // there, and two view arguments are null.
        super(null, root, (AppCompatTextView) bindings[4], (ImageView) bindings[3], (AppCompatTextView) bindings[13],
                (ImageView) bindings[6], (AppCompatTextView) bindings[15], (CircularProgressIndicator) bindings[7],
                (ImageView) bindings[5], (AppCompatTextView) bindings[14], (CallControlsBinding4) bindings[18],
                (ImageView) bindings[2], (AppCompatTextView) bindings[12], null, null,
                (ImageView) bindings[9], (AppCompatTextView) bindings[16], (ImageView) bindings[10],
                (AppCompatTextView) bindings[17], (ImageView) bindings[1], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[8]);
        // Each mapped view's tag is cleared once the views are captured; the root gets its tag
        // back through setRootTag.
        actionText1.setTag(null);
        actionIcon1.setTag(null);
        callerText.setTag(null);
        titleIcon.setTag(null);
        subtitleText.setTag(null);
        progressIndicator.setTag(null);
        subtitleIcon.setTag(null);
        titleText.setTag(null);
        databinding.BindingUtils includedBinding = callControlsBinding;
        if (includedBinding != null) {
            includedBinding.containingBinding = this;
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        actionIcon2.setTag(null);
        actionText2.setTag(null);
        actionIcon4.setTag(null);
        actionText4.setTag(null);
        actionIcon5.setTag(null);
        actionText5.setTag(null);
        actionIcon6.setTag(null);
        actionText6.setTag(null);
        actionText7.setTag(null);
        setRootTag(root);
        // Source ids pair up on one view-model action: 1 and 5 call onMainActionClick, 2 and 6
        // onSecondaryActionClick, 3 and 7 onToggleClick, 4 and 8 onSelectableActionClick, so two
        // views share each action.
        recordCallback = new callback.ClickListener(7, 0, this);
        addCallCallback = new callback.ClickListener(8, 0, this);
        micCallback = new callback.ClickListener(1, 0, this);
        speakerCallback = new callback.ClickListener(5, 0, this);
        hangUpCallback = new callback.ClickListener(2, 0, this);
        videoCallback = new callback.ClickListener(6, 0, this);
        keypadCallback = new callback.ClickListener(3, 0, this);
        transferCallback = new callback.ClickListener(4, 0, this);
        // Sets bit 0x10000 so the first pass reads every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time, not at bind time, so a click after setViewModel
        // reaches the new model; with no view model the click does nothing.
        switch (sourceId) {
            case 1: {
                final viewmodel.ProgressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onMainActionClick();
                }
                break;
            }
            case 2: {
                final viewmodel.ProgressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSecondaryActionClick();
                }
                break;
            }
            case 3: {
                final viewmodel.ProgressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onToggleClick();
                }
                break;
            }
            case 4: {
                final viewmodel.ProgressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSelectableActionClick();
                }
                break;
            }
            case 5: {
                final viewmodel.ProgressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onMainActionClick();
                }
                break;
            }
            case 6: {
                final viewmodel.ProgressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSecondaryActionClick();
                }
                break;
            }
            case 7: {
                final viewmodel.ProgressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onToggleClick();
                }
                break;
            }
            case 8: {
                final viewmodel.ProgressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSelectableActionClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final viewmodel.CallViewModel handler = this.handler;
        final View.OnClickListener newDirectCallCallback = this.newCallClickListener;
        final View.OnClickListener openCallsListCallback = this.callsListClickListener;
        final View.OnClickListener transferCallCallback = this.transferCallClickListener;
        // Fields are read once into locals; a setter running during the pass changes its field and
        // dirty bit, which the next pass picks up.
        final viewmodel.ProgressViewModel viewModel = this.viewModel;

        // Mask is the count LiveData bit 0x80, the handler bit 0x800 and the invalidate-all bit
        // 0x10000.
        long callCountFlags = dirtyFlags & 0x10880L;
        String callCountText;
        int callCountVisibility;
        if (callCountFlags != 0L) {
            androidx.lifecycle.LiveData totalNbrOfCalls;
            if (handler != null) {
                totalNbrOfCalls = handler.count;
            } else {
                totalNbrOfCalls = null;
            }
            // Local field id 7 matches onFieldChange case 7, which sets bit 0x80 when the count
            // LiveData changes, so a new count reruns this block.
            updateLiveDataRegistration(7, totalNbrOfCalls);
            // A null LiveData or a null value goes through safeUnbox(Integer), and the result is then
            // treated as a call count.
            int nbrOfCalls = databinding.BindingUtils.safeUnbox(totalNbrOfCalls != null ? (Integer) totalNbrOfCalls.getValue() : null);
            callCountText = String.valueOf(nbrOfCalls);
            boolean hasSeveralCalls = nbrOfCalls > 1;
            if (callCountFlags != 0L) {
                dirtyFlags |= hasSeveralCalls ? 67108864L : 33554432L;
            }
            // Example: a count of 1 gives text "1" and visibility 8 (GONE); a count of 3 gives "3"
            // and 0 (VISIBLE).
            callCountVisibility = hasSeveralCalls ? 0 : 8;
        } else {
            callCountVisibility = 0;
            callCountText = null;
        }

        boolean hidden;
        boolean notToggled;
        String pendingCountText;
        Boolean toggledValue;
        boolean selectableAvailable;
        boolean notInProgress;
        int progressVisibility;
        boolean toggleEnabled;
        int pendingCountVisibility;
        boolean selectableSelected;
        String toggleDescription;
        androidx.lifecycle.LiveData toggledData;
        boolean toggled;
        String toggleLabel;
        Drawable toggleDrawable;
        // 0x18777 gathers every view-model LiveData bit plus the view-model (0x8000) and
        // invalidate-all (0x10000) bits; when none is set, all derived values take the defaults at
        // the end of this branch.
        if ((0x18777L & dirtyFlags) != 0L) {
            // 0x2 is selectableActionSelected, local field 1, which only drives actionIcon5's
            // selected state.
            if ((dirtyFlags & 0x18002L) != 0L) {
                androidx.lifecycle.LiveData selectedData;
                if (viewModel != null) {
                    selectedData = viewModel.selectableActionSelected;
                } else {
                    selectedData = null;
                }
                updateLiveDataRegistration(1, selectedData);
                selectableSelected = databinding.BindingUtils.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
            } else {
                selectableSelected = false;
            }
            // Besides its own bit 0x4, changes to locked (0x200) and toggled (0x400) also reread
            // availability, because the selectable-enabled state below combines all three.
            long availableFlags = dirtyFlags & 0x18604L;
            if (availableFlags != 0L) {
                androidx.lifecycle.LiveData availableData;
                if (viewModel != null) {
                    availableData = viewModel.selectableActionAvailable;
                } else {
                    availableData = null;
                }
                updateLiveDataRegistration(2, availableData);
                selectableAvailable = databinding.BindingUtils.safeUnbox(availableData != null ? (Boolean) availableData.getValue() : null);
                if (availableFlags != 0L) {
                    if (selectableAvailable) {
                        // 0x100000 records that the action is available, which makes the toggled
                        // value be reread further down.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                selectableAvailable = false;
            }
            long pendingFlags = dirtyFlags & 0x18010L;
            if (pendingFlags != 0L) {
                androidx.lifecycle.LiveData pendingData;
                if (viewModel != null) {
                    pendingData = viewModel.pendingCount;
                } else {
                    pendingData = null;
                }
                updateLiveDataRegistration(4, pendingData);
                int pendingCount = databinding.BindingUtils.safeUnbox(pendingData != null ? (Integer) pendingData.getValue() : null);
                pendingCountText = String.valueOf(pendingCount);
                // Example: 0 pending items gives text "0" with visibility 8; 2 gives "2" with
                // visibility 0.
                boolean hasPending = pendingCount > 0;
                if (pendingFlags != 0L) {
                    dirtyFlags |= hasPending ? 1073741824L : 536870912L;
                }
                if (hasPending) {
                    pendingCountVisibility = 0;
                } else {
                    pendingCountVisibility = 8;
                }
            } else {
                pendingCountVisibility = 0;
                pendingCountText = null;
            }
            long hiddenFlags = dirtyFlags & 0x18021L;
            if (hiddenFlags != 0L) {
                androidx.lifecycle.LiveData hiddenData;
                if (viewModel != null) {
                    hiddenData = viewModel.hidden;
                } else {
                    hiddenData = null;
                }
                updateLiveDataRegistration(5, hiddenData);
                hidden = databinding.BindingUtils.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
                if (hiddenFlags != 0L) {
                    if (hidden) {
                        // 0x100000000 records hidden true; 0x80000000 records hidden false, and
                        // only then is the covered LiveData read below.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                hidden = false;
            }
            long progressFlags = dirtyFlags & 0x18040L;
            if (progressFlags != 0L) {
                androidx.lifecycle.LiveData inProgressData;
                if (viewModel != null) {
                    inProgressData = viewModel.inProgress;
                } else {
                    inProgressData = null;
                }
                updateLiveDataRegistration(6, inProgressData);
                boolean inProgress = databinding.BindingUtils.safeUnbox(inProgressData != null ? (Boolean) inProgressData.getValue() : null);
                if (progressFlags != 0L) {
                    dirtyFlags |= inProgress ? 68719476736L : 34359738368L;
                }
                // The progress indicator shows only while inProgress is true, and notInProgress
                // later enables the two secondary-action views.
                notInProgress = !inProgress;
                if (!inProgress) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                notInProgress = false;
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                androidx.lifecycle.LiveData toggleEnabledData;
                if (viewModel != null) {
                    toggleEnabledData = viewModel.toggleEnabled;
                } else {
                    toggleEnabledData = null;
                }
                updateLiveDataRegistration(8, toggleEnabledData);
                toggleEnabled = databinding.BindingUtils.safeUnbox(toggleEnabledData != null ? (Boolean) toggleEnabledData.getValue() : null);
            } else {
                toggleEnabled = false;
            }
            // Toggled is read when its own bit 0x400, the locked bit 0x200, the view model or
            // invalidate-all is set, since both enabled states below depend on it.
            if ((dirtyFlags & 0x18600L) != 0L) {
                if (viewModel != null) {
                    toggledData = viewModel.toggled;
                } else {
                    toggledData = null;
                }
                updateLiveDataRegistration(10, toggledData);
                if (toggledData != null) {
                    toggledValue = (Boolean) toggledData.getValue();
                } else {
                    toggledValue = null;
                }
                toggled = databinding.BindingUtils.safeUnbox(toggledValue);
                // Drawable, description and label are chosen only when toggled itself, the view
                // model or invalidate-all changed (0x18400); a locked-only change leaves them
                // null, and the write at the end is skipped under the same mask.
                if ((dirtyFlags & 0x18400L) != 0L) {
                    if (toggled) {
                        dirtyFlags |= 0x4400400000L;
                    } else {
                        dirtyFlags |= 0x2200200000L;
                    }
                }
                if ((dirtyFlags & 0x18400L) != 0L) {
                    Context context;
                    int drawableId;
                    if (toggled) {
                        // One of two drawable resources, picked by toggled, loaded through
                        // AppCompatResources with the icon's context.
                        context = actionIcon4.getContext();
                        drawableId = 2131231270;
                    } else {
                        context = actionIcon4.getContext();
                        drawableId = 2131231258;
                    }
                    toggleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
                    Resources resources = actionIcon4.getResources();
                    if (toggled) {
                        // The content description and the label use the same string resource for
                        // each state.
                        toggleDescription = resources.getString(2131951756);
                    } else {
                        toggleDescription = resources.getString(2131951754);
                    }
                    if (toggled) {
                        toggleLabel = actionText4.getResources().getString(2131951756);
                    } else {
                        toggleLabel = actionText4.getResources().getString(2131951754);
                    }
                } else {
                    toggleDrawable = null;
                    toggleLabel = null;
                    toggleDescription = null;
                }
                notToggled = !toggled;
                if ((dirtyFlags & 0x18600L) != 0L) {
                    if (!toggled) {
                        // 0x1000000 records "not toggled" and, together with 0x40000, decides
                        // below whether the locked value is read.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                toggledValue = null;
                toggledData = null;
                toggled = false;
                notToggled = false;
                toggleDescription = null;
                toggleDrawable = null;
                toggleLabel = null;
            }
        } else {
            // Defaults for a pass with no view-model bit; every write that would use them is
            // guarded by a mask that is also unset, so they never reach the views.
            progressVisibility = 0;
            toggleEnabled = false;
            toggleDescription = null;
            toggleDrawable = null;
            notInProgress = false;
            toggleLabel = null;
            selectableSelected = false;
            selectableAvailable = false;
            hidden = false;
            toggledValue = null;
            pendingCountVisibility = 0;
            toggledData = null;
            toggled = false;
            notToggled = false;
            pendingCountText = null;
        }

        boolean rootHidden;
        // Covered is read only when hidden is false; when hidden is true the root is invisible
        // regardless, and the covered registration is not refreshed.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            androidx.lifecycle.LiveData coveredData;
            if (viewModel != null) {
                coveredData = viewModel.covered;
            } else {
                coveredData = null;
            }
            updateLiveDataRegistration(0, coveredData);
            rootHidden = databinding.BindingUtils.safeUnbox(coveredData != null ? (Boolean) coveredData.getValue() : null);
        } else {
            rootHidden = false;
        }
        // Rereads toggled when the action is available, covering a pass where only 0x4 changed:
        // the earlier toggled block needs 0x18600, so notToggled would otherwise stay false.
        // Example: flags 0x4 with available true set 0x100000, toggled is read here, and
        // selectableAllowed becomes !toggled.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModel != null) {
                toggledData = viewModel.toggled;
            }
            updateLiveDataRegistration(10, toggledData);
            toggled = databinding.BindingUtils.safeUnbox(toggledData != null ? (Boolean) toggledData.getValue() : toggledValue);
            if ((dirtyFlags & 0x18400L) != 0L) {
                if (toggled) {
                    dirtyFlags |= 0x4400400000L;
                } else {
                    dirtyFlags |= 0x2200200000L;
                }
            }
            notToggled = !toggled;
            if ((dirtyFlags & 0x18600L) != 0L) {
                if (!toggled) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        long selectableFlags = dirtyFlags & 0x18604L;
        boolean selectableAllowed;
        // selectableAllowed is available and not toggled; 0x40000 then marks it true for the
        // locked check below.
        if (selectableFlags != 0L) {
            if (selectableAvailable) {
                selectableAllowed = notToggled;
            } else {
                selectableAllowed = false;
            }
            if (selectableFlags != 0L) {
                dirtyFlags |= selectableAllowed ? 262144L : 131072L;
            }
        } else {
            selectableAllowed = false;
        }
        long rootFlags = dirtyFlags & 0x18021L;
        int rootVisibility;
        if (rootFlags != 0L) {
            // The root hides when hidden is true, or when hidden is false and covered is true.
            // Example: hidden false and covered true give visibility 4 (INVISIBLE); both false
            // give 0 (VISIBLE).
            if (hidden) {
                rootHidden = true;
            }
            if (rootFlags != 0L) {
                dirtyFlags |= rootHidden ? 268435456L : 134217728L;
            }
            if (rootHidden) {
                rootVisibility = 4;
            } else {
                rootVisibility = 0;
            }
        } else {
            rootVisibility = 0;
        }
        boolean unlocked;
        // Locked matters only when not toggled (0x1000000) or selectable is allowed (0x40000);
        // otherwise unlocked stays false, both enabled states below are false, and locked is not
        // read.
        if ((dirtyFlags & 0x1040000L) != 0L) {
            androidx.lifecycle.LiveData lockedData;
            if (viewModel != null) {
                lockedData = viewModel.locked;
            } else {
                lockedData = null;
            }
            updateLiveDataRegistration(9, lockedData);
            unlocked = !databinding.BindingUtils.safeUnbox(lockedData != null ? (Boolean) lockedData.getValue() : null);
        } else {
            unlocked = false;
        }
        long selectableEnabledFlags = dirtyFlags & 0x18604L;
        boolean selectableEnabled;
        // Result is available, not toggled and not locked together. Example: available true,
        // toggled false, locked true gives false, disabling actionIcon5 and actionText5.
        if (selectableEnabledFlags != 0L && selectableAllowed) {
            selectableEnabled = unlocked;
        } else {
            selectableEnabled = false;
        }
        long mainActionFlags = dirtyFlags & 0x18600L;
        boolean mainActionEnabled;
        if (mainActionFlags != 0L) {
            // The main-action views are enabled only when not toggled and not locked.
            mainActionEnabled = notToggled ? unlocked : false;
        } else {
            mainActionEnabled = false;
        }

        // From here each view is written only when a bit it depends on is set, so untouched views
        // keep their current state.
        if ((dirtyFlags & 0x10880L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionText1, callCountText);
            actionText1.setVisibility(callCountVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0L) {
            // Listener from setCallsListClickListener; a null listener clears the previous one.
            actionIcon1.setOnClickListener(openCallsListCallback);
            callerText.setOnClickListener(openCallsListCallback);
        }
        // The eight ClickListener fields never change after construction, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x10000L) != 0L) {
            titleIcon.setOnClickListener(hangUpCallback);
            subtitleText.setOnClickListener(videoCallback);
            subtitleIcon.setOnClickListener(micCallback);
            titleText.setOnClickListener(speakerCallback);
            actionIcon4.setOnClickListener(keypadCallback);
            actionText4.setOnClickListener(recordCallback);
            actionIcon5.setOnClickListener(transferCallback);
            actionText5.setOnClickListener(addCallCallback);
        }
        // These two views call onSecondaryActionClick and are disabled while in progress.
        if ((dirtyFlags & 0x18040L) != 0L) {
            titleIcon.setEnabled(notInProgress);
            subtitleText.setEnabled(notInProgress);
            progressIndicator.setVisibility(progressVisibility);
        }
        if (mainActionFlags != 0L) {
            // These two views call onMainActionClick.
            subtitleIcon.setEnabled(mainActionEnabled);
            titleText.setEnabled(mainActionEnabled);
        }
        if ((0x18000L & dirtyFlags) != 0L) {
            // Passed on when the view model or invalidate-all bit is set; the include applies it
            // in the flush at the end of this method.
            callControlsBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18021L) != 0L) {
            rootLayout.setVisibility(rootVisibility);
        }
        if ((0x11000L & dirtyFlags) != 0L) {
            actionIcon2.setOnClickListener(newDirectCallCallback);
            actionText2.setOnClickListener(newDirectCallCallback);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            // These views call onToggleClick and are enabled by toggleEnabled alone.
            actionIcon4.setEnabled(toggleEnabled);
            actionText4.setEnabled(toggleEnabled);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            actionIcon4.setSelected(toggled);
            actionIcon4.setImageDrawable(toggleDrawable);
            actionText4.setSelected(toggled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionText4, toggleLabel);
            // Content description is set only when SDK_INT is at least 4.
            if (databinding.BindingUtils.SDK_INT >= 4) {
                actionIcon4.setContentDescription(toggleDescription);
            }
        }
        if (selectableEnabledFlags != 0L) {
            // These views call onSelectableActionClick.
            actionIcon5.setEnabled(selectableEnabled);
            actionText5.setEnabled(selectableEnabled);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            actionIcon5.setSelected(selectableSelected);
        }
        if ((0x14000L & dirtyFlags) != 0L) {
            actionIcon6.setOnClickListener(transferCallCallback);
            actionText6.setOnClickListener(transferCallCallback);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionText7, pendingCountText);
            actionText7.setVisibility(pendingCountVisibility);
        }
        // Runs on every pass, even when no bit here touched the include, so its pending changes
        // are applied together with this binding's.
        callControlsBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports work pending only in the include, so checking this binding is enough to
        // know whether a flush is needed.
        if (callControlsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the invalidate-all bit and invalidates the include too, so
            // both fully rebind on the next pass.
            mDirtyFlags = 65536L;
        }
        callControlsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each local field id n maps to bit 1 << n, so ids 0 to 10 set 0x1 to 0x400; only fieldId
        // 0 counts as a change, and any other field id or unknown local id returns false without
        // marking anything.
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                CallControlsBinding4 binding = (CallControlsBinding4) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded to the include so both bindings use the same lifecycle owner.
        callControlsBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setCallsListClickListener(View.OnClickListener listener) {
        // Bit 0x2000 rebinds only actionIcon1 and callerText.
        callsListClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setNewCallClickListener(View.OnClickListener listener) {
        // Bit 0x1000 rebinds only actionIcon2 and actionText2.
        newCallClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }

    @Override
    public void setTransferCallClickListener(View.OnClickListener listener) {
        // Bit 0x4000 rebinds only actionIcon6 and actionText6.
        transferCallClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(169);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids match those each setter passes to notifyPropertyChanged; unknown ids return
        // false and change nothing.
        if (18 == variableId) {
            setHandler((viewmodel.CallViewModel) variable);
        } else if (108 == variableId) {
            setNewCallClickListener((View.OnClickListener) variable);
        } else if (17 == variableId) {
            setCallsListClickListener((View.OnClickListener) variable);
        } else if (169 == variableId) {
            setTransferCallClickListener((View.OnClickListener) variable);
        } else {
            if (176 != variableId) {
                return false;
            }
            setViewModel((viewmodel.ProgressViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setHandler(viewmodel.CallViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x800 makes the next pass reread the call count from the new handler.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setViewModel(viewmodel.ProgressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8000 makes the next pass reread every view-model value and hand the model to
            // the include.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
