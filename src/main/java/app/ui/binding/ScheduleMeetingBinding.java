/*
 * Binds the meeting-scheduling screen's views to a ScheduleMeetingViewModel and to five click
 * listeners, and sends four in-layout clicks back into the view model. Each LiveData read from the
 * view model is observed in a numbered slot, and a change in that slot sets one bit in mDirtyFlags
 * through onFieldChange. The setters set bits for the listeners and the view model, and
 * invalidateAll sets a single bit that every update mask includes. executeBindings takes and
 * clears those bits under the object lock, reads only the values whose bits are set, and then
 * updates only the views tied to those bits. An included progress layout is linked in the
 * constructor and gets the lifecycle owner, invalidation and a pending-bindings pass along with
 * this binding.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;
import java.util.List;

import org.linphone.LinphoneApplication;
import org.linphone.R;
import org.linphone.core.tools.Log;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import databinding.BindingUtils;
import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import kotlin.collections.EmptyList;
import layouts.IncludedLayouts;
import app.sticky.ProgressBindingAdapter;
import app.meeting.ScheduleMeetingViewModel;

/**
 * Dirty bits 0 to 11 track the twelve observed LiveData slots, in the same order as the slot
 * numbers. Bits 0x1000 to 0x10000 track the five listeners, 0x20000 tracks the view model, and
 * 0x40000 forces a full pass. Each update mask in executeBindings ORs in 0x60000, so a new view
 * model or a full invalidation refreshes every view section.
 */
public final class ScheduleMeetingBinding extends ScheduleMeetingBindingBase implements ClickCallbackHandler {

    /**
     * The layout has 33 binding slots. Slot 22 holds the included progress layout and slots 23 to
     * 32 hold id-only views.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(33);
    /**
     * Maps view ids to binding slots for views that are located but never updated in
     * executeBindings. The spinner in slot 27 and the separators and fill views are still handed
     * to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The three notifiers carry indices 0, 1 and 2. They are attached once in the full-rebind
     * pass, as the details text watcher, the option switch listener and the subject text watcher.
     */
    public final VfsSwitchNotifier mDetailsAttrChanged = new VfsSwitchNotifier(this, 0);
    public final VfsSwitchNotifier mSwitchAttrChanged = new VfsSwitchNotifier(this, 1);
    public final VfsSwitchNotifier mSubjectAttrChanged = new VfsSwitchNotifier(this, 2);
    /**
     * Starts with every bit set. The constructor's final invalidateAll replaces this with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * The included progress binding. Its visibility follows operationInProgress, and it shares the
     * lifecycle owner, invalidation and pending-bindings checks with this binding.
     */
    public final ToggleBinding mOperationProgress;
    /**
     * The first constructor argument of each ClickListener is the source id that
     * _internalCallbackOnClick switches on. This id does not follow the field's number: mCallback5
     * carries id 1 and mCallback6 carries id 2.
     */
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;

    static {
        // Registers the included layout under root index 0 and places it in binding slot 22.
        sIncludes.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{22}, new int[]{2131558703});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_meeting_scroll_view, 23);
        sViewsWithIds.put(R.id.schedule_meeting_area, 24);
        sViewsWithIds.put(R.id.meeting_info_internal_meeting_separator, 25);
        sViewsWithIds.put(R.id.meeting_info_advanced_settings_bullet, 26);
        sViewsWithIds.put(R.id.encryption_spinner, 27);
        sViewsWithIds.put(R.id.spinner_icon, 28);
        sViewsWithIds.put(R.id.meeting_info_participant_list, 29);
        sViewsWithIds.put(R.id.meeting_info_separator, 30);
        sViewsWithIds.put(R.id.meeting_info_zrtp_sas_separator, 31);
        sViewsWithIds.put(R.id.meeting_info_zrtp_sas_fill, 32);
    }

    public ScheduleMeetingBinding(View view) {
        // Walks the inflated view tree into a 33-entry array, using the include table and the id
        // map. The private constructor then casts each entry to its view type.
        this(view, BindingUtils.mapBindings(view, 33, sIncludes, sViewsWithIds));
    }

    private ScheduleMeetingBinding(View view, Object[] bindings) {
        // Each slot index must match the view's position in the layout. A wrong index passes a
        // different view, or fails the cast.
        super(null, view, (AppCompatTextView) bindings[17], (ImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (ImageView) bindings[7],
                (AppCompatEditText) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[15],
                (LinearLayout) bindings[18], (ImageView) bindings[16], (FloatingActionButton) bindings[21],
                (MaterialSwitch) bindings[19], (AppCompatTextView) bindings[20], (View) bindings[25],
                (View) bindings[30], (View) bindings[13], (View) bindings[31], (View) bindings[32],
                (AppCompatTextView) bindings[14], (AppCompatEditText) bindings[8], (AppCompatSpinner) bindings[27],
                (AppCompatTextView) bindings[11]);
        // Clears the layout tags that the mapping step reads, so the views are not treated as
        // still unmapped.
        this.participantsLabel.setTag(null);
        this.backButton.setTag(null);
        this.alternateModeButton.setTag(null);
        this.modeInfoText.setTag(null);
        this.alternateModeTitle.setTag(null);
        this.closeModeInfoButton.setTag(null);
        this.detailsField.setTag(null);
        this.startDate.setTag(null);
        this.startTime.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Links the include back to this binding so that its changes can reach the parent.
        this.mOperationProgress = (ToggleBinding) bindings[22];
        if (this.mOperationProgress != null) {
            this.mOperationProgress.containingBinding = this;
        }
        this.defaultModeButton.setTag(null);
        this.alternateModeLabel.setTag(null);
        this.addParticipantsLabel.setTag(null);
        this.participantsList.setTag(null);
        this.editParticipantsButton.setTag(null);
        this.scheduleButton.setTag(null);
        this.optionSwitch.setTag(null);
        this.optionSwitchLabel.setTag(null);
        this.alternateModeSeparator.setTag(null);
        this.alternateModeHint.setTag(null);
        this.subjectField.setTag(null);
        this.endTime.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up from the view.
        setRootTag(view);
        // Callbacks 3 and 4 close the mode info and schedule. mCallback5 (id 1) selects the
        // alternate mode and mCallback6 (id 2) returns to the default mode.
        this.mCallback3 = new ClickListener(3, 0, this);
        this.mCallback4 = new ClickListener(4, 0, this);
        this.mCallback5 = new ClickListener(1, 0, this);
        this.mCallback6 = new ClickListener(2, 0, this);
        // Runs last so that the first pass binds every view, after all fields and callbacks are
        // set.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        ScheduleMeetingViewModel scheduleMeetingViewModel = this.mViewModel;
                        if (scheduleMeetingViewModel != null) {
                            androidx.lifecycle.MutableLiveData mutableLiveData = scheduleMeetingViewModel.operationInProgress;
                            // Marks the operation as running before validation, so the schedule
                            // button is disabled and the progress view shown on the next pass.
                            mutableLiveData.setValue(Boolean.TRUE);
                            String updatedValue = (String) scheduleMeetingViewModel.subject.getValue();
                            // A null subject counts as empty. For example, a subject of "" or null
                            // skips scheduling and goes to the error path below.
                            if ((updatedValue == null ? "" : updatedValue).length() != 0) {
                                List updatedValue2 = (List) scheduleMeetingViewModel.participants.getValue();
                                // A null participant list counts as empty, so scheduling needs a
                                // non-empty subject and at least one participant.
                                if (!(updatedValue2 == null ? EmptyList.INSTANCE : updatedValue2).isEmpty()) {
                                    // Scheduling runs on the core thread. This path returns with
                                    // operationInProgress still true, and only the failure path
                                    // below resets it.
                                    LinphoneApplication.coreContext.postOnCoreThread(() -> scheduleMeetingViewModel.schedule());
                                    return;
                                }
                            }
                            // Reached when either check fails. It logs, shows a red toast with a
                            // string and an icon resource, and then clears operationInProgress so
                            // the button enables again.
                            Log.e("[Schedule Meeting ViewModel] Either no subject was set or no participant was selected, can't schedule meeting.");
                            scheduleMeetingViewModel.showRedToast(2131952517, 2131231453);
                            mutableLiveData.setValue(Boolean.FALSE);
                        }
                    }
                } else {
                    ScheduleMeetingViewModel scheduleMeetingViewModel2 = this.mViewModel;
                    if (scheduleMeetingViewModel2 != null) {
                        // Closing the info only hides it and leaves the selected mode as it is.
                        scheduleMeetingViewModel2.showModeInfo.setValue(Boolean.FALSE);
                    }
                }
            } else {
                ScheduleMeetingViewModel scheduleMeetingViewModel3 = this.mViewModel;
                if (scheduleMeetingViewModel3 != null) {
                    // Going back to the default mode also hides the info panel.
                    scheduleMeetingViewModel3.alternateModeSelected.setValue(Boolean.FALSE);
                    scheduleMeetingViewModel3.showModeInfo.setValue(Boolean.FALSE);
                }
            }
        } else {
            ScheduleMeetingViewModel scheduleMeetingViewModel4 = this.mViewModel;
            if (scheduleMeetingViewModel4 != null) {
                // Choosing the alternate mode turns on its info panel at the same time.
                scheduleMeetingViewModel4.alternateModeSelected.setValue(Boolean.TRUE);
                scheduleMeetingViewModel4.showModeInfo.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each listener field is read once, so every view in this pass gets the same instance.
        View.OnClickListener onClickListener = this.mPickEndTimeClickListener;
        View.OnClickListener onClickListener2 = this.mBackClickListener;
        View.OnClickListener onClickListener3 = this.mPickStartTimeClickListener;
        View.OnClickListener onClickListener4 = this.mPickParticipantsClickListener;
        View.OnClickListener onClickListener5 = this.mPickStartDateClickListener;
        ScheduleMeetingViewModel scheduleMeetingViewModel = this.mViewModel;
        boolean hideModeChoice;
        boolean hideModeChoiceViews;
        String endTimeLabel;
        String subject;
        ArrayList participants;
        Boolean operationInProgress;
        String startDateLabel;
        int alternateModeVisibility;
        int modeInfoVisibility;
        Boolean alternateModeSelectedValue;
        int participantsVisibility;
        int noParticipantsVisibility;
        boolean scheduleEnabled;
        boolean switchChecked;
        boolean alternateModeSelected;
        boolean switchEnabled;
        String startTimeLabel;
        Drawable subjectDrawable;
        String details;
        LiveData alternateModeSelectedData;
        int switchVisibility;
        // 0x60fff covers the twelve LiveData bits plus the view-model and full-rebind bits. When
        // none of these is set, every value keeps the defaults in the else branch and only
        // listener sections can run.
        if ((0x60fffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData endTimeLabelData;
                if (scheduleMeetingViewModel != null) {
                    endTimeLabelData = scheduleMeetingViewModel.endTimeLabel;
                } else {
                    endTimeLabelData = null;
                }
                // Observes the end-time label in slot 0, which is the localFieldId handled by
                // onFieldChange. A null LiveData is registered when no view model is bound.
                updateLiveDataRegistration(0, endTimeLabelData);
                if (endTimeLabelData != null) {
                    endTimeLabel = (String) endTimeLabelData.getValue();
                } else {
                    endTimeLabel = null;
                }
            } else {
                endTimeLabel = null;
            }
            long showModeInfoDirty = dirtyFlags & 0x60002L;
            if (showModeInfoDirty != 0L) {
                LiveData showModeInfoData;
                if (scheduleMeetingViewModel != null) {
                    showModeInfoData = scheduleMeetingViewModel.showModeInfo;
                } else {
                    showModeInfoData = null;
                }
                updateLiveDataRegistration(1, showModeInfoData);
                boolean showModeInfo = BindingUtils.safeUnbox(showModeInfoData != null ? (Boolean) showModeInfoData.getValue() : null);
                if (showModeInfoDirty != 0L) {
                    // Adds a branch bit only to the local flags. The stored flags were already
                    // cleared above.
                    dirtyFlags |= showModeInfo ? 1073741824L : 536870912L;
                }
                if (!showModeInfo) {
                    // Visibility 8 is GONE and 0 is VISIBLE. The mode info text and its close
                    // button are shown only while showModeInfo is true.
                    modeInfoVisibility = 8;
                } else {
                    modeInfoVisibility = 0;
                }
            } else {
                modeInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                LiveData subjectData;
                if (scheduleMeetingViewModel != null) {
                    subjectData = scheduleMeetingViewModel.subject;
                } else {
                    subjectData = null;
                }
                updateLiveDataRegistration(2, subjectData);
                if (subjectData != null) {
                    subject = (String) subjectData.getValue();
                } else {
                    subject = null;
                }
            } else {
                subject = null;
            }
            // The mask includes both the hideModeChoice bit (8) and the alternate-mode bit (0x10),
            // because the mode-choice visibility depends on both values.
            long hideModeChoiceDirty = dirtyFlags & 0x60018L;
            if (hideModeChoiceDirty != 0L) {
                LiveData hideModeChoiceData;
                if (scheduleMeetingViewModel != null) {
                    hideModeChoiceData = scheduleMeetingViewModel.hideModeChoice;
                } else {
                    hideModeChoiceData = null;
                }
                updateLiveDataRegistration(3, hideModeChoiceData);
                hideModeChoice = BindingUtils.safeUnbox(hideModeChoiceData != null ? (Boolean) hideModeChoiceData.getValue() : null);
                if (hideModeChoiceDirty != 0L) {
                    if (hideModeChoice) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        // This bit marks hideModeChoice as false and triggers the alternate-mode
                        // re-read after this block.
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                hideModeChoice = false;
            }
            long alternateModeDirty = dirtyFlags & 0x60010L;
            if (alternateModeDirty != 0L) {
                if (scheduleMeetingViewModel != null) {
                    alternateModeSelectedData = scheduleMeetingViewModel.alternateModeSelected;
                } else {
                    alternateModeSelectedData = null;
                }
                // Slot 4 is also re-registered after this block when hideModeChoice is false. Both
                // registrations use the same slot, so only one observer is kept.
                updateLiveDataRegistration(4, alternateModeSelectedData);
                if (alternateModeSelectedData != null) {
                    alternateModeSelectedValue = (Boolean) alternateModeSelectedData.getValue();
                } else {
                    alternateModeSelectedValue = null;
                }
                alternateModeSelected = BindingUtils.safeUnbox(alternateModeSelectedValue);
                if (alternateModeDirty != 0L) {
                    if (alternateModeSelected) {
                        dirtyFlags |= 0x4400000L;
                    } else {
                        dirtyFlags |= 0x2200000L;
                    }
                }
                if (alternateModeSelected) {
                    // The subject field's drawable switches with the mode, using one drawable
                    // resource for the alternate mode and another for the default.
                    subjectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(subjectField.getContext(), 2131231414);
                } else {
                    subjectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(subjectField.getContext(), 2131231448);
                }
                // The alternate-mode title, default-mode button, separator and hint are shown only
                // while the alternate mode is selected.
                alternateModeVisibility = alternateModeSelected ? 0 : 8;
            } else {
                subjectDrawable = null;
                alternateModeVisibility = 0;
                alternateModeSelectedData = null;
                alternateModeSelectedValue = null;
                alternateModeSelected = false;
            }
            long participantsDirty = dirtyFlags & 0x60020L;
            if (participantsDirty != 0L) {
                LiveData participantsData;
                if (scheduleMeetingViewModel != null) {
                    participantsData = scheduleMeetingViewModel.participants;
                } else {
                    participantsData = null;
                }
                updateLiveDataRegistration(5, participantsData);
                if (participantsData != null) {
                    participants = (ArrayList) participantsData.getValue();
                } else {
                    participants = null;
                }
                // A null list counts as size 0. For example, with 3 participants the label, list
                // and edit button get 0 and the add label gets 8; with none, this is reversed.
                boolean hasParticipants = (participants != null ? participants.size() : 0) > 0;
                if (participantsDirty != 0L) {
                    dirtyFlags |= hasParticipants ? 17448304640L : 8724152320L;
                }
                if (hasParticipants) {
                    participantsVisibility = 0;
                } else {
                    participantsVisibility = 8;
                }
                if (hasParticipants) {
                    noParticipantsVisibility = 8;
                } else {
                    noParticipantsVisibility = 0;
                }
            } else {
                participants = null;
                noParticipantsVisibility = 0;
                participantsVisibility = 0;
            }
            long hideSwitchDirty = dirtyFlags & 0x60040L;
            if (hideSwitchDirty != 0L) {
                LiveData hideSwitchData;
                if (scheduleMeetingViewModel != null) {
                    hideSwitchData = scheduleMeetingViewModel.hideSwitch;
                } else {
                    hideSwitchData = null;
                }
                updateLiveDataRegistration(6, hideSwitchData);
                boolean hideSwitch = BindingUtils.safeUnbox(hideSwitchData != null ? (Boolean) hideSwitchData.getValue() : null);
                if (hideSwitchDirty != 0L) {
                    dirtyFlags |= hideSwitch ? 16777216L : 8388608L;
                }
                if (hideSwitch) {
                    switchVisibility = 8;
                } else {
                    switchVisibility = 0;
                }
                // The switch is disabled whenever it is hidden, and enabled whenever it is shown.
                switchEnabled = !hideSwitch;
            } else {
                switchEnabled = false;
                switchVisibility = 0;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                LiveData switchCheckedData;
                if (scheduleMeetingViewModel != null) {
                    switchCheckedData = scheduleMeetingViewModel.switchChecked;
                } else {
                    switchCheckedData = null;
                }
                updateLiveDataRegistration(7, switchCheckedData);
                // Observed in slot 7 and written to the switch only when bit 0x80 or a full rebind
                // is pending.
                switchChecked = BindingUtils.safeUnbox(switchCheckedData != null ? (Boolean) switchCheckedData.getValue() : null);
            } else {
                switchChecked = false;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                LiveData detailsData;
                if (scheduleMeetingViewModel != null) {
                    detailsData = scheduleMeetingViewModel.details;
                } else {
                    detailsData = null;
                }
                updateLiveDataRegistration(8, detailsData);
                if (detailsData != null) {
                    details = (String) detailsData.getValue();
                } else {
                    details = null;
                }
            } else {
                details = null;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData operationInProgressData;
                if (scheduleMeetingViewModel != null) {
                    operationInProgressData = scheduleMeetingViewModel.operationInProgress;
                } else {
                    operationInProgressData = null;
                }
                updateLiveDataRegistration(9, operationInProgressData);
                if (operationInProgressData != null) {
                    operationInProgress = (Boolean) operationInProgressData.getValue();
                } else {
                    operationInProgress = null;
                }
                // The boxed value is kept for the progress include, and the unboxed value drives
                // the schedule button.
                boolean inProgress = BindingUtils.safeUnbox(operationInProgress);
                // Seeds the mode-choice hidden flag as true. It stays true unless the mode-choice
                // step below finds hideModeChoice false.
                hideModeChoiceViews = true;
                // The schedule button is disabled while an operation is in progress.
                scheduleEnabled = !inProgress;
            } else {
                hideModeChoiceViews = true;
                operationInProgress = null;
                scheduleEnabled = false;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                LiveData startDateLabelData;
                if (scheduleMeetingViewModel != null) {
                    startDateLabelData = scheduleMeetingViewModel.startDateLabel;
                } else {
                    startDateLabelData = null;
                }
                updateLiveDataRegistration(10, startDateLabelData);
                if (startDateLabelData != null) {
                    startDateLabel = (String) startDateLabelData.getValue();
                } else {
                    startDateLabel = null;
                }
            } else {
                startDateLabel = null;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                LiveData startTimeLabelData;
                if (scheduleMeetingViewModel != null) {
                    startTimeLabelData = scheduleMeetingViewModel.startTimeLabel;
                } else {
                    startTimeLabelData = null;
                }
                updateLiveDataRegistration(11, startTimeLabelData);
                if (startTimeLabelData != null) {
                    startTimeLabel = (String) startTimeLabelData.getValue();
                } else {
                    startTimeLabel = null;
                }
            } else {
                startTimeLabel = null;
            }
        } else {
            // Defaults used when no LiveData bit is dirty. The view sections that would read them
            // are skipped by their own masks.
            hideModeChoiceViews = true;
            subjectDrawable = null;
            participantsVisibility = 0;
            participants = null;
            startDateLabel = null;
            modeInfoVisibility = 0;
            alternateModeVisibility = 0;
            details = null;
            noParticipantsVisibility = 0;
            switchChecked = false;
            switchEnabled = false;
            scheduleEnabled = false;
            hideModeChoice = false;
            alternateModeSelectedData = null;
            operationInProgress = null;
            alternateModeSelectedValue = null;
            alternateModeSelected = false;
            startTimeLabel = null;
            endTimeLabel = null;
            subject = null;
            switchVisibility = 0;
        }
        // The mode choice is only hidden by the selected mode when it isn't hidden already.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (scheduleMeetingViewModel != null) {
                alternateModeSelectedData = scheduleMeetingViewModel.alternateModeSelected;
            }
            updateLiveDataRegistration(4, alternateModeSelectedData);
            alternateModeSelected = BindingUtils.safeUnbox(alternateModeSelectedData != null ? (Boolean) alternateModeSelectedData.getValue() : alternateModeSelectedValue);
            if ((dirtyFlags & 0x60010L) != 0L) {
                if (alternateModeSelected) {
                    dirtyFlags |= 0x4400000L;
                } else {
                    dirtyFlags |= 0x2200000L;
                }
            }
        }
        // Example: hideModeChoice false and alternate mode selected gives GONE (8). hideModeChoice
        // true gives GONE because the seed stays true. Both false gives VISIBLE (0).
        long modeChoiceDirty = dirtyFlags & 0x60018L;
        int modeChoiceVisibility;
        if (modeChoiceDirty != 0L) {
            if (!hideModeChoice) {
                hideModeChoiceViews = alternateModeSelected;
            }
            if (modeChoiceDirty != 0L) {
                dirtyFlags |= hideModeChoiceViews ? 1048576L : 524288L;
            }
            modeChoiceVisibility = hideModeChoiceViews ? 8 : 0;
        } else {
            modeChoiceVisibility = 0;
        }
        // One participants listener serves the label, the add label and the edit button. It is
        // rebound when bit 0x8000 or a full rebind is set.
        if ((dirtyFlags & 0x48000L) != 0L) {
            this.participantsLabel.setOnClickListener(onClickListener4);
            this.addParticipantsLabel.setOnClickListener(onClickListener4);
            this.editParticipantsButton.setOnClickListener(onClickListener4);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            this.participantsLabel.setVisibility(participantsVisibility);
            this.addParticipantsLabel.setVisibility(noParticipantsVisibility);
            this.participantsList.setVisibility(participantsVisibility);
            // Fills the participant list from the current list, using a fixed item layout
            // resource. This runs even when the list is null.
            ProgressBindingAdapter.setEntries(this.participantsList, participants, 2131558650);
            this.editParticipantsButton.setVisibility(participantsVisibility);
        }
        if ((0x42000L & dirtyFlags) != 0L) {
            this.backButton.setOnClickListener(onClickListener2);
        }
        // Set only by invalidateAll. The four in-layout callbacks, the two text watchers and the
        // switch listener are attached once per full rebind, not on value changes.
        if ((0x40000L & dirtyFlags) != 0L) {
            this.alternateModeButton.setOnClickListener(this.mCallback5);
            this.closeModeInfoButton.setOnClickListener(this.mCallback3);
            BindingAdapters.setTextWatcher(this.detailsField, this.mDetailsAttrChanged);
            this.defaultModeButton.setOnClickListener(this.mCallback6);
            this.scheduleButton.setOnClickListener(this.mCallback4);
            // Only the switch's change notifier is passed; the first listener argument is null.
            CompoundButtonBindingAdapter.setListeners(this.optionSwitch, null, this.mSwitchAttrChanged);
            BindingAdapters.setTextWatcher(this.subjectField, this.mSubjectAttrChanged);
        }
        // Uses the combined mask, so the mode-choice views update when either hideModeChoice or
        // the alternate mode changes.
        if ((dirtyFlags & 0x60018L) != 0L) {
            this.alternateModeButton.setVisibility(modeChoiceVisibility);
            this.alternateModeLabel.setVisibility(modeChoiceVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.modeInfoText.setVisibility(modeInfoVisibility);
            this.closeModeInfoButton.setVisibility(modeInfoVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            this.alternateModeTitle.setVisibility(alternateModeVisibility);
            this.defaultModeButton.setVisibility(alternateModeVisibility);
            this.alternateModeSeparator.setVisibility(alternateModeVisibility);
            this.alternateModeHint.setVisibility(alternateModeVisibility);
            // The subject drawable is applied with the alternate-mode views, because both come
            // from the same value.
            BindingAdapters.setDrawable(this.subjectField, subjectDrawable);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            BindingAdapters.setText(this.detailsField, details);
        }
        if ((0x50000L & dirtyFlags) != 0L) {
            this.startDate.setOnClickListener(onClickListener5);
        }
        if ((0x60400L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.startDate, startDateLabel);
        }
        if ((0x44000L & dirtyFlags) != 0L) {
            this.startTime.setOnClickListener(onClickListener3);
        }
        if ((0x60800L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.startTime, startTimeLabel);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            // The boxed operationInProgress is passed as read, null included, and the schedule
            // button's enabled state is updated alongside it.
            this.mOperationProgress.setVisible(operationInProgress);
            this.scheduleButton.setEnabled(scheduleEnabled);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            this.optionSwitch.setVisibility(switchVisibility);
            this.optionSwitch.setEnabled(switchEnabled);
            this.optionSwitchLabel.setVisibility(switchVisibility);
        }
        // Applied after the visibility and enabled section, and only when the checked bit or a
        // full rebind is pending.
        if ((dirtyFlags & 0x60080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.optionSwitch, switchChecked);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            BindingAdapters.setText(this.subjectField, subject);
        }
        if ((0x41000L & dirtyFlags) != 0L) {
            this.endTime.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            BindingAdapters.setText(this.endTime, endTimeLabel);
        }
        // Runs on every pass, including passes where none of this binding's own bits were set.
        this.mOperationProgress.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mOperationProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 262144L;
        }
        // The included layout is invalidated as well, so it rebinds in the same cycle.
        this.mOperationProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean z = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    z = false;
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included layout so that both bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mOperationProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBackClickListener(View.OnClickListener onClickListener) {
        this.mBackClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setPickEndTimeClickListener(View.OnClickListener onClickListener) {
        this.mPickEndTimeClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        // Variable id 126 matches the end-time branch in setVariable.
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public void setPickParticipantsClickListener(View.OnClickListener onClickListener) {
        this.mPickParticipantsClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public void setPickStartDateClickListener(View.OnClickListener onClickListener) {
        this.mPickStartDateClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public void setPickStartTimeClickListener(View.OnClickListener onClickListener) {
        this.mPickStartTimeClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (126 == variableId) {
            setPickEndTimeClickListener((View.OnClickListener) variable);
        } else if (12 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        } else if (130 == variableId) {
            setPickStartTimeClickListener((View.OnClickListener) variable);
        } else if (128 == variableId) {
            setPickParticipantsClickListener((View.OnClickListener) variable);
        } else if (129 == variableId) {
            setPickStartDateClickListener((View.OnClickListener) variable);
        } else if (176 != variableId) {
            return false;
        } else {
            setViewModel((ScheduleMeetingViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(ScheduleMeetingViewModel viewModelHolder) {
        this.mViewModel = viewModelHolder;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
