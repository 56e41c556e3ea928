/*
 * Binds a call-actions layout to ten LiveData values, three click listeners and an included child
 * binding. The LiveData come from a ProgressViewModel and a CallViewModel. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes those bits, recomputes only the values whose masks overlap them,
 * registers each LiveData it reads under a fixed index, and writes the results to the views.
 * onFieldChange sends a change for registration index n to the handler that sets bit 1<<n, so the
 * index, handler and bit must stay in step. Clicks on eight views go through ClickListener ids 1
 * to 8 to the current view model.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import app.ui.viewmodel.CallViewModel;
import app.ui.viewmodel.ProgressViewModel;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Dirty bits 0x1 to 0x400 follow the registration indexes: videoOn, muted, recording, included
 * binding, badgeCount, onHold, inProgress, callCount, speakerAvailable, idle, speakerOn. Then
 * 0x800 is the handler, 0x1000 the new-call listener, 0x2000 the calls-list listener, 0x4000 the
 * transfer listener, 0x8000 the viewModel and 0x10000 the full-invalidate bit. Higher bits are set
 * only inside executeBindings, to record which branch a value took.
 */
public final class CallActionsBindingImpl extends CallMenuBinding implements ClickCallbackHandler {

    /**
     * Shared by every instance; built once in the static block and passed to mapBindings so the
     * included layout's binding ends up in slot 18.
     */
    public static final IncludedLayouts sIncludes;

    // Bit set of the bindings that still have to be re-evaluated.
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    /**
     * Each ClickListener holds the sourceId given in the constructor, and that id picks the case
     * in _internalCallbackOnClick, so mCallbackN always dispatches as case N.
     */
    public final ClickListener mCallback4;

    public final ClickListener mCallback1;

    public final ClickListener mCallback5;

    public final ClickListener mCallback2;

    public final ClickListener mCallback3;

    public final ClickListener mCallback8;

    public final ClickListener mCallback6;

    public final ClickListener mCallback7;

    static {
        // The size 19 matches the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(
          19);
        // Registers one include under the root at index 0, giving its layout name, target slot 18
        // and layout resource id; os[18] then holds the CallControlsBinding4 handed to super.
        sIncludes.setIncludes(
          0,
          new String[]{"call_actions_generic"},
          new int[]{18},
          new int[]{2131558450});
    }

    /**
     * Maps the 19 views of the inflated hierarchy into an Object array and delegates to the
     * private constructor.
     */
    public CallActionsBindingImpl(View view) {
        this(view, BindingUtils.mapBindings(view,
          19,
          sIncludes,
          null));
    }

    /**
     * Each os slot is cast to the view type the superclass expects, so changing the layout's view
     * order or types means updating these indexes; two superclass parameters are passed as null.
     */
    private CallActionsBindingImpl(View view, Object[] os) {
        super(null,
          view,
          (AppCompatTextView) os[4],
          (ImageView) os[3],
          (AppCompatTextView) os[13],
          (ImageView) os[6],
          (AppCompatTextView) os[15],
          (CircularProgressIndicator) os[7],
          null,
          null,
          (CallControlsBinding4) os[18],
          (ImageView) os[2],
          (AppCompatTextView) os[12],
          (ImageView) os[5],
          (AppCompatTextView) os[14],
          (ImageView) os[9],
          (AppCompatTextView) os[16],
          (ImageView) os[10],
          (AppCompatTextView) os[17],
          (ImageView) os[1],
          (AppCompatTextView) os[11],
          (AppCompatTextView) os[8]);

        // Clears the tag of each mapped view; the root view receives its own tag through
        // setRootTag below.
        titleText.setTag(null);
        titleIcon.setTag(null);
        subtitleText.setTag(null);
        subtitleIcon.setTag(null);
        callerText.setTag(null);
        progressIndicator.setTag(null);
        // Gives the included binding a back-reference to this binding as its container.
        BindingUtils itemBindingUtils = itemBinding;
        if (itemBindingUtils != null) {
            itemBindingUtils.containingBinding =
            this;
        }
        this.rootLayout =
          (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.actionIcon2.setTag(null);
        this.actionText2.setTag(null);
        this.actionIcon3.setTag(null);
        this.actionText3.setTag(null);
        this.actionIcon4.setTag(null);
        this.actionText4.setTag(null);
        this.actionIcon5.setTag(null);
        this.actionText5.setTag(null);
        this.actionIcon6.setTag(null);
        this.actionText6.setTag(null);
        this.actionText7.setTag(null);

        setRootTag(view);

        // The listeners are created after the superclass fields exist. invalidateAll runs last so
        // that the first executeBindings treats every input as dirty.
        mCallback4 = new ClickListener(4, 0, this);
        mCallback1 = new ClickListener(1, 0, this);
        mCallback5 = new ClickListener(5, 0, this);
        mCallback2 = new ClickListener(2, 0, this);
        mCallback3 = new ClickListener(3, 0, this);
        mCallback8 = new ClickListener(8, 0, this);
        mCallback6 = new ClickListener(6, 0, this);
        mCallback7 = new ClickListener(7, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callback) {
        switch (sourceId) {
            // Ids come in icon and text pairs for the same action: 1 and 5 go to onAction3Click, 2
            // and 6 to onSubtitleClick, 3 and 7 to onAction4Click, 4 and 8 to onAction5Click. This
            // matches the setOnClickListener calls in executeBindings.
            case 1: {
                ProgressViewModel callbackHandler = viewModel;
                if (callbackHandler != null) {
                    callbackHandler.onAction3Click();
                }
                break;
            }
            case 2: {
                ProgressViewModel callbackHandler = viewModel;
                if (callbackHandler != null) {
                    callbackHandler.onSubtitleClick();
                }
                break;
            }
            case 3: {
                ProgressViewModel callbackHandler = viewModel;
                if (callbackHandler != null) {
                    callbackHandler.onAction4Click();
                }
                break;
            }
            case 4: {
                ProgressViewModel callbackHandler = viewModel;
                if (callbackHandler != null) {
                    callbackHandler.onAction5Click();
                }
                break;
            }
            case 5: {
                ProgressViewModel callbackHandler = viewModel;
                if (callbackHandler != null) {
                    callbackHandler.onAction3Click();
                }
                break;
            }
            case 6: {
                ProgressViewModel callbackHandler = viewModel;
                if (callbackHandler != null) {
                    callbackHandler.onSubtitleClick();
                }
                break;
            }
            case 7: {
                ProgressViewModel callbackHandler = viewModel;
                if (callbackHandler != null) {
                    callbackHandler.onAction4Click();
                }
                break;
            }
            case 8: {
                ProgressViewModel callbackHandler = viewModel;
                if (callbackHandler != null) {
                    callbackHandler.onAction5Click();
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore sets fresh bits for the next pass instead of being
        // lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so every branch below sees the same objects for
        // the whole pass.
        CallViewModel callViewModel = this.handler;
        View.OnClickListener newCallClick = this.newCallClickListener;
        View.OnClickListener callsListClick = this.callsListClickListener;
        View.OnClickListener transferCallClick =
          this.transferCallClickListener;
        ProgressViewModel progressViewModel = this.viewModel;
        // 0x10880 means invalidate, handler or callCount dirty; a new handler re-registers its own
        // callCount LiveData at index 7.
        long callCountFlags = l & 0x10880L;
        String callCountText;
        int callCountVisibility;
        if (callCountFlags != 0L) {
            androidx.lifecycle.LiveData numCalls;
            if (callViewModel != null) {
                numCalls = callViewModel.callCount;
            } else {
                numCalls = null;
            }
            updateLiveDataRegistration(7,
              numCalls);

            // Example: callCount 3 gives text "3", hasMultipleCalls true and visibility 0
            // (VISIBLE); callCount 1 gives "1" and 8 (GONE), so the count shows only for two or
            // more calls.
            int callCount = BindingUtils.safeUnbox(numCalls != null ? (Integer) numCalls.getValue() : null);
            callCountText = String.valueOf(callCount);
            boolean hasMultipleCalls = callCount > 1;

            if (callCountFlags != 0L) {
                if (hasMultipleCalls) {
                    // The branch bits OR-ed into l here and below record which outcome was taken;
                    // some later masks in this method test them.
                    l |= 67108864L;
                } else {
                    l |= 33554432L;
                }
            }

            callCountVisibility = hasMultipleCalls ? 0 : 8;
        } else {
            callCountVisibility = 0;
            callCountText = null;
        }

        boolean isOnHold;
        boolean speakerOff;
        String badgeText;
        Boolean speakerOnValue;
        boolean isRecording;
        boolean subtitleEnabled;
        int progressIndicatorVisibility;
        boolean speakerEnabled;
        int badgeVisibility;
        boolean isMuted;
        String speakerOnDescription;
        androidx.lifecycle.LiveData speakerOnModel;
        boolean isSpeakerOn;
        String speakerOnLabel;
        Drawable speakerOnIcon;
        // 0x18777 covers invalidate, viewModel and every ProgressViewModel LiveData bit; when none
        // is dirty, the else branch fills in defaults that the guarded writes below never apply.
        if ((0x18777L & l) != 0L) {
            if ((l & 0x18002L) != 0L) {
                androidx.lifecycle.LiveData muted;
                if (progressViewModel != null) {
                    muted = progressViewModel.muted;
                } else {
                    muted = null;
                }
                // The index given to updateLiveDataRegistration must match the case in
                // onFieldChange that routes to onChangeMuted.
                updateLiveDataRegistration(1,
                  muted);
                isMuted = BindingUtils.safeUnbox(muted != null ? (Boolean) muted.getValue() : null);
            } else {
                isMuted = false;
            }

            long recordingFlags = l & 0x18604L;
            if (recordingFlags != 0L) {
                androidx.lifecycle.LiveData recording;
                if (progressViewModel != null) {
                    recording = progressViewModel.recording;
                } else {
                    recording = null;
                }
                updateLiveDataRegistration(2,
                  recording);
                // A true result sets 0x100000, which later forces the speaker state to be read
                // even when only recording changed; a false result sets 0x80000.
                isRecording = BindingUtils.safeUnbox(recording != null ? (Boolean) recording.getValue() : null);
                if (recordingFlags != 0L) {
                    if (isRecording) {
                        l |= 0x100000L;
                    } else {
                        l |= 0x80000L;
                    }
                }
            } else {
                isRecording = false;
            }

            long badgeFlags = l & 0x18010L;
            if (badgeFlags != 0L) {
                androidx.lifecycle.LiveData badgeCount;
                if (progressViewModel != null) {
                    badgeCount = progressViewModel.badgeCount;
                } else {
                    badgeCount = null;
                }
                updateLiveDataRegistration(4,
                  badgeCount);
                // Example: badgeCount 2 gives text "2" and visibility 0; badgeCount 0 gives "0"
                // with visibility 8, hiding actionText7.
                int count = BindingUtils.safeUnbox(badgeCount != null ? (Integer) badgeCount.getValue() : null);
                badgeText = String.valueOf(count);
                boolean hasBadge = count > 0;
                if (badgeFlags != 0L) {
                    l |= hasBadge ? 1073741824L : 536870912L;
                }
                badgeVisibility = hasBadge ? 0 : 8;
            } else {
                badgeVisibility = 0;
                badgeText = null;
            }

            long onHoldFlags = l & 0x18021L;
            if (onHoldFlags != 0L) {
                androidx.lifecycle.LiveData onHold;
                if (progressViewModel != null) {
                    onHold = progressViewModel.onHold;
                } else {
                    onHold = null;
                }
                updateLiveDataRegistration(5,
                  onHold);
                // Not being on hold sets 0x80000000, the only bit that lets videoOn be read below;
                // being on hold sets 0x100000000 instead.
                isOnHold = BindingUtils.safeUnbox(onHold != null ? (Boolean) onHold.getValue() : null);
                if (onHoldFlags != 0L) {
                    if (isOnHold) {
                        l |= 0x100000000L;
                    } else {
                        l |= 0x80000000L;
                    }
                }
            } else {
                isOnHold = false;
            }

            long inProgressFlags = l & 0x18040L;
            if (inProgressFlags != 0L) {
                androidx.lifecycle.LiveData inProgress;
                if (progressViewModel != null) {
                    inProgress = progressViewModel.inProgress;
                } else {
                    inProgress = null;
                }
                updateLiveDataRegistration(6,
                  inProgress);
                // While in progress, the subtitle icon and caller text are disabled and the
                // progress indicator is VISIBLE (0). Otherwise they are enabled and the indicator
                // is GONE (8).
                boolean isInProgress = BindingUtils.safeUnbox(inProgress != null ? (Boolean) inProgress.getValue() : null);
                if (inProgressFlags != 0L) {
                    l |= isInProgress ? 68719476736L : 34359738368L;
                }
                subtitleEnabled = !isInProgress;
                progressIndicatorVisibility = isInProgress ? 0 : 8;
            } else {
                subtitleEnabled = false;
                progressIndicatorVisibility = 0;
            }

            if ((l & 0x18100L) != 0L) {
                androidx.lifecycle.LiveData speakerAvailable;
                if (progressViewModel != null) {
                    speakerAvailable = progressViewModel.speakerAvailable;
                } else {
                    speakerAvailable = null;
                }
                updateLiveDataRegistration(8,
                  speakerAvailable);
                speakerEnabled = BindingUtils.safeUnbox(speakerAvailable != null ? (Boolean) speakerAvailable.getValue() : null);
            } else {
                speakerEnabled = false;
            }

            // 0x18600 also fires on an idle change, because speakerOff computed here is combined
            // with the idle state in the action 3 and action 5 enabled flags.
            if ((l & 0x18600L) != 0L) {
                if (progressViewModel != null) {
                    speakerOnModel = progressViewModel.speakerOn;
                } else {
                    speakerOnModel = null;
                }
                updateLiveDataRegistration(10,
                  speakerOnModel);
                if (speakerOnModel != null) {
                    speakerOnValue = (Boolean) speakerOnModel.getValue();
                } else {
                    speakerOnValue = null;
                }
                isSpeakerOn = BindingUtils.safeUnbox(speakerOnValue);
                // The icon, label and description are rebuilt only when speakerOn, the view model
                // or invalidate is dirty (0x18400), not on an idle-only change.
                if ((l & 0x18400L) != 0L) {
                    if (isSpeakerOn) {
                        l |= 0x4400400000L;
                    } else {
                        l |= 0x2200200000L;
                    }
                }
                if ((l & 0x18400L) != 0L) {
                    Context context;
                    int iconRes;
                    if (isSpeakerOn) {
                        context = actionIcon4.getContext();
                        iconRes = 2131231270;
                    } else {
                        context = actionIcon4.getContext();
                        iconRes = 2131231258;
                    }
                    // For a given state, the label and content description use the same string
                    // resource; on and off each pick their own icon and string.
                    speakerOnIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes);
                    Resources resources = actionIcon4.getResources();
                    if (isSpeakerOn) {
                        speakerOnDescription = resources.getString(2131951756);
                    } else {
                        speakerOnDescription = resources.getString(2131951754);
                    }
                    if (isSpeakerOn) {
                        speakerOnLabel = actionText4.getResources().getString(2131951756);
                    } else {
                        speakerOnLabel = actionText4.getResources().getString(2131951754);
                    }
                } else {
                    speakerOnIcon = null;
                    speakerOnLabel = null;
                    speakerOnDescription = null;
                }
                // A true speakerOff sets 0x1000000, one of the two bits that cause the idle
                // LiveData to be read below.
                speakerOff = !isSpeakerOn;
                if ((l & 0x18600L) != 0L) {
                    if (!isSpeakerOn) {
                        l |= 0x1000000L;
                    } else {
                        l |= 0x800000L;
                    }
                }
            } else {
                speakerOnValue = null;
                speakerOnModel = null;
                isSpeakerOn = false;
                speakerOff = false;
                speakerOnDescription = null;
                speakerOnIcon = null;
                speakerOnLabel = null;
            }
        } else {
            progressIndicatorVisibility = 0;
            speakerEnabled = false;
            speakerOnDescription = null;
            speakerOnIcon = null;
            subtitleEnabled = false;
            speakerOnLabel = null;
            isMuted = false;
            isRecording = false;
            isOnHold = false;
            speakerOnValue = null;
            badgeVisibility = 0;
            speakerOnModel = null;
            isSpeakerOn = false;
            speakerOff = false;
            badgeText = null;
        }

        boolean isVideoOn;
        // Reached only when onHold was evaluated and found false. When the call is on hold,
        // videoOn is not read or registered in this pass, because the hold state alone decides
        // root visibility.
        if ((l & 0x80000000L) != 0L) {
            androidx.lifecycle.LiveData videoOn;
            if (progressViewModel != null) {
                videoOn = progressViewModel.videoOn;
            } else {
                videoOn = null;
            }
            updateLiveDataRegistration(0,
              videoOn);
            isVideoOn = BindingUtils.safeUnbox(videoOn != null ? (Boolean) videoOn.getValue() : null);
        } else {
            isVideoOn = false;
        }

        // When only the recording bit was dirty, the speaker block above was skipped and left
        // speakerOff false. This re-reads speakerOn whenever recording is true, so
        // recordingWithSpeakerOff is right; speakerOnValue is the fallback when there is no
        // LiveData.
        if ((l & 0x100000L) != 0L) {
            if (progressViewModel != null) {
                speakerOnModel = progressViewModel.speakerOn;
            }
            updateLiveDataRegistration(10,
              speakerOnModel);
            isSpeakerOn = BindingUtils.safeUnbox(speakerOnModel != null ? (Boolean) speakerOnModel.getValue() : speakerOnValue);
            if ((l & 0x18400L) != 0L) {
                if (isSpeakerOn) {
                    l |= 0x4400400000L;
                } else {
                    l |= 0x2200200000L;
                }
            }
            speakerOff = !isSpeakerOn;
            if ((l & 0x18600L) != 0L) {
                if (!isSpeakerOn) {
                    l |= 0x1000000L;
                } else {
                    l |= 0x800000L;
                }
            }
        }

        // Recording with the speaker off sets 0x40000, the other bit that triggers the idle read.
        long recordingSpeakerFlags = l & 0x18604L;
        boolean recordingWithSpeakerOff;
        if (recordingSpeakerFlags != 0L) {
            if (isRecording) {
                recordingWithSpeakerOff = speakerOff;
            } else {
                recordingWithSpeakerOff = false;
            }
            if (recordingSpeakerFlags != 0L) {
                l |= recordingWithSpeakerOff ? 262144L : 131072L;
            }
        } else {
            recordingWithSpeakerOff = false;
        }

        // Example: onHold true forces isVideoOn true, so the root becomes INVISIBLE (4); onHold
        // false with videoOn true gives the same result; both false gives VISIBLE (0).
        long rootFlags = l & 0x18021L;
        int rootVisibility;
        if (rootFlags != 0L) {
            if (isOnHold) {
                isVideoOn = true;
            }
            if (rootFlags != 0L) {
                l |= isVideoOn ? 268435456L : 134217728L;
            }
            if (isVideoOn) {
                rootVisibility = 4;
            } else {
                rootVisibility = 0;
            }
        } else {
            rootVisibility = 0;
        }

        boolean notIdle;
        // 0x1040000 means speakerOff or recording-with-speaker-off. Idle is read and registered
        // only in those cases, because without them both enabled flags below are false anyway.
        if ((l & 0x1040000L) != 0L) {
            androidx.lifecycle.LiveData isIdle;
            if (progressViewModel != null) {
                isIdle = progressViewModel.idle;
            } else {
                isIdle = null;
            }
            updateLiveDataRegistration(9,
              isIdle);
            notIdle = !BindingUtils.safeUnbox(isIdle != null ? (Boolean) isIdle.getValue() : null);
        } else {
            notIdle = false;
        }

        long action5Flags = l & 0x18604L;
        boolean action5Enabled;
        // Action 5 is enabled only when recording, speaker off and not idle all hold; recording
        // with the speaker on gives false without reading idle.
        if (action5Flags != 0L && recordingWithSpeakerOff) {
            action5Enabled = notIdle;
        } else {
            action5Enabled = false;
        }

        long action3Flags = l & 0x18600L;
        boolean action3Enabled;
        // Action 3 is enabled when the speaker is off and the call is not idle.
        if (action3Flags != 0L) {
            action3Enabled = speakerOff ? notIdle : false;
        } else {
            action3Enabled = false;
        }

        // From here on, each block writes to views only when its mask overlaps l, so views of
        // unchanged inputs are left untouched.
        if ((l & 0x10880L) != 0L) {
            BindingAdapters.setText(this.titleText, callCountText);
            titleText.setVisibility(callCountVisibility);
        }

        // 0x2000 is the calls-list listener bit; one listener serves both views.
        if ((l & 0x12000L) != 0L) {
            titleIcon.setOnClickListener(callsListClick);
            subtitleText.setOnClickListener(callsListClick);
        }

        // The final internal listeners are attached only on a pass that follows invalidateAll,
        // since 0x10000 is set nowhere else.
        if ((l & 0x10000L) != 0L) {
            subtitleIcon.setOnClickListener(this.mCallback2);
            callerText.setOnClickListener(this.mCallback6);
            actionIcon3.setOnClickListener(this.mCallback1);
            actionText3.setOnClickListener(
              this.mCallback5);
            actionIcon4.setOnClickListener(this.mCallback3);
            actionText4.setOnClickListener(
              this.mCallback7);
            actionIcon5.setOnClickListener(this.mCallback4);
            actionText5.setOnClickListener(
              this.mCallback8);
        }

        if ((l & 0x18040L) != 0L) {
            subtitleIcon.setEnabled(subtitleEnabled);
            callerText.setEnabled(
              subtitleEnabled);
            this.progressIndicator.setVisibility(
              progressIndicatorVisibility);
        }

        // The included binding gets the same ProgressViewModel whenever the view model or
        // invalidate is dirty.
        if ((l & 0x18000L) != 0L) {
            itemBinding.setViewModel(
              progressViewModel);
        }

        if ((l & 0x18021L) != 0L) {
            // rootVisibility comes from the onHold and videoOn combination traced above.
            rootLayout.setVisibility(rootVisibility);
        }

        if ((0x11000L & l) != 0L) {
            this.actionIcon2.setOnClickListener(newCallClick);
            actionText2.setOnClickListener(newCallClick);
        }

        if (action3Flags != 0L) {
            actionIcon3.setEnabled(action3Enabled);
            actionText3.setEnabled(action3Enabled);
        }

        if ((l & 0x18100L) != 0L) {
            actionIcon4.setEnabled(speakerEnabled);
            actionText4.setEnabled(speakerEnabled);
        }

        if ((l & 0x18400L) != 0L) {
            actionIcon4.setSelected(isSpeakerOn);
            actionIcon4.setImageDrawable(speakerOnIcon);
            actionText4.setSelected(isSpeakerOn);
            BindingAdapters.setText(actionText4, speakerOnLabel);
            // setContentDescription is called only when BindingUtils.SDK_INT is at least 4.
            if (BindingUtils.SDK_INT >= 4) {
                actionIcon4.setContentDescription(speakerOnDescription);
            }
        }

        if (action5Flags != 0L) {
            actionIcon5.setEnabled(action5Enabled);
            actionText5.setEnabled(action5Enabled);
        }

        if ((l & 0x18002L) != 0L) {
            // Mute only changes the selected state of actionIcon5; its enabled state comes from
            // action5Enabled.
            actionIcon5.setSelected(isMuted);
        }

        if ((0x14000L & l) != 0L) {
            actionIcon6.setOnClickListener(transferCallClick);
            actionText6.setOnClickListener(transferCallClick);
        }

        if ((l & 0x18010L) != 0L) {
            BindingAdapters.setText(actionText7, badgeText);
            actionText7.setVisibility(badgeVisibility);
        }

        // Runs on every pass so the included binding flushes its own pending changes in the same
        // pass.
        itemBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 65536L;
        }

        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index,
      int fieldId, Object observable) {
        switch (index) {
            case 0:
                return onChangeVideoOn((androidx.lifecycle.LiveData) observable,
                  fieldId);

            case 1:
                return onChangeMuted((androidx.lifecycle.LiveData) observable,
                  fieldId);

            case 2:
                return onChangeRecording((androidx.lifecycle.LiveData) observable,
                  fieldId);

            case 3:
                return onChangeItemBinding((CallControlsBinding4) observable,
                  fieldId);

            case 4:
                return onChangeBadgeCount((androidx.lifecycle.LiveData) observable,
                  fieldId);
            case 5:
                return  onChangeOnHold((androidx.lifecycle.LiveData) observable, fieldId);
            case 6:
                return  onChangeInProgress((androidx.lifecycle.LiveData) observable, fieldId);
            case 7:
                return  onChangeCallCount((androidx.lifecycle.LiveData) observable, fieldId);
            case 8:
                return  onChangeSpeakerAvailable((androidx.lifecycle.LiveData) observable, fieldId);
            case 9:
                return  onChangeIdle((androidx.lifecycle.LiveData) observable, fieldId);
            case 10:
                return  onChangeSpeakerOn((androidx.lifecycle.LiveData) observable, fieldId);
            default:
                return  false;
        }

    }

    private boolean onChangeVideoOn(androidx.lifecycle.LiveData observable,
      int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeMuted(androidx.lifecycle.LiveData observable,
      int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSpeakerOn(androidx.lifecycle.LiveData observable,
      int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        return true;
    }

    private boolean onChangeRecording(androidx.lifecycle.LiveData observable,
      int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeItemBinding(CallControlsBinding4 controlsBinding,
      int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeBadgeCount(androidx.lifecycle.LiveData observable,
      int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeOnHold(androidx.lifecycle.LiveData observable,
      int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeInProgress(androidx.lifecycle.LiveData observable,
      int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeCallCount(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeSpeakerAvailable(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeIdle(androidx.lifecycle.LiveData observable, int fieldId) {
        // Bit 0x200 is in the 0x18600 mask, so an idle change recomputes speakerOff before the
        // enabled flags are derived.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        return true;
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        itemBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setCallsListClickListener(
      View.OnClickListener listener) {
        callsListClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 8192L;
        }

        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setNewCallClickListener(
      View.OnClickListener listener) {
        newCallClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }

        notifyPropertyChanged(108);
        requestRebind();
    }

    @Override
    public void setTransferCallClickListener(
      View.OnClickListener listener) {
        transferCallClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 16384L;
        }

        notifyPropertyChanged(169);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        switch (variableId) {
            case 18: {
                setHandler(
                  (CallViewModel) object);
                break;
            }
            case 108: {
                setNewCallClickListener((View.OnClickListener) object);

                break;
            }
            case 17: {
                setCallsListClickListener((View.OnClickListener) object);

                break;
            }
            case 169: {
                setTransferCallClickListener((View.OnClickListener) object);

                break;
            }
            case 176: {
                setViewModel((ProgressViewModel) object);

                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void setHandler(CallViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProgressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 32768L;
        }

        notifyPropertyChanged(176);
        requestRebind();
    }
}
