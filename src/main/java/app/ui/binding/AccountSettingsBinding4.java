/*
 * Binds an account settings screen to an AccountSettingsViewModel. Eleven LiveData values from the
 * model drive switch states, field texts, visibilities, two label end drawables and a label text.
 * Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and reruns just the branches whose masks they hit. Taps on
 * nickLabel and signatureLabel come back through _internalCallbackOnClick, which passes one of the
 * two expand LiveData values to LiveDataHelper.toggle; those same values decide whether each
 * included layout's root is shown. The two included bindings get the same view model, lifecycle
 * owner, invalidation and pending-binding checks as this one.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import livedata.LiveDataHelper;
import account.AccountSettingsViewModel;

public final class AccountSettingsBinding4 extends PasswordScreenBinding implements ClickCallbackHandler {
    /**
     * Sized to the same 20 binding slots that mapBindings fills; the static block records where
     * the two included layouts sit.
     */
    public static final layouts.IncludedLayouts includedLayouts = new layouts.IncludedLayouts(20);
    /**
     * Maps five view ids to binding slots 15 through 19 for mapBindings.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Each SettingsCheckListener gets this binding and an index from 0 to 5 that tells the
     * instances apart. executeBindings installs them once, on the initial bind: 0 on nickSwitch, 1
     * on pushNotificationsSwitch, 2 on nickField, 3 on signInSwitch, 4 on pushLightSwitch and 5 on
     * signatureField.
     */
    public final SettingsCheckListener nickSwitchChangeListener = new SettingsCheckListener(this, 0);
    public final SettingsCheckListener pushNotificationsSwitchChangeListener = new SettingsCheckListener(this, 1);
    public final SettingsCheckListener nickFieldChangeListener = new SettingsCheckListener(this, 2);
    public final SettingsCheckListener signInSwitchChangeListener = new SettingsCheckListener(this, 3);
    public final SettingsCheckListener pushLightSwitchChangeListener = new SettingsCheckListener(this, 4);
    public final SettingsCheckListener signatureFieldChangeListener = new SettingsCheckListener(this, 5);

    // Bits 0-12: observed fields, 0x2000/0x4000/0x8000: variables, 0x10000: initial bind
    public long dirtyFlags = -1L;
    /**
     * Has id 2 and is set on nickLabel; _internalCallbackOnClick maps id 2 to the
     * advancedSettingsExpanded toggle.
     */
    public final ClickListener primaryClickListener;
    /**
     * Has id 1 and is set on signatureLabel; id 1 maps to the natPolicySettingsExpanded toggle.
     */
    public final ClickListener secondaryClickListener;

    static {
        // Slot 2, the LinearLayout, hosts the two included layouts, which land in slots 13 and 14.
        // Slot 14 is then cast to AccountFormBindingBase and slot 13 to FormItemBindingBase in the
        // private constructor.
        includedLayouts.setIncludes(2,
                new String[]{"account_nat_policy_settings", "account_advanced_settings"},
                new int[]{13, 14},
                new int[]{2131558430, 2131558428});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363340, 15);
        viewsWithIds.put(2131363487, 16);
        viewsWithIds.put(2131362839, 17);
        viewsWithIds.put(2131362065, 18);
        viewsWithIds.put(2131363067, 19);
    }

    public AccountSettingsBinding4(View view) {
        // mapBindings walks the view tree once and fills a 20-entry array; the private constructor
        // then picks views out of it by slot.
        this(view, databinding.BindingUtils.mapBindings(view, 20, includedLayouts, viewsWithIds));
    }

    private AccountSettingsBinding4(View view, Object[] bindings) {
        // Slot order here must match the superclass parameter order. A slot holding a different
        // type fails at run time with a ClassCastException rather than at compile time.
        super(null, view,
                (AccountFormBindingBase) bindings[14],
                (AppCompatTextView) bindings[12],
                (MaterialSwitch) bindings[9],
                (ImageView) bindings[1],
                (MaterialSwitch) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatEditText) bindings[8],
                (FormItemBindingBase) bindings[13],
                (AppCompatTextView) bindings[11],
                (MaterialSwitch) bindings[3],
                (AppCompatTextView) bindings[4],
                (MaterialSwitch) bindings[10],
                (AppCompatEditText) bindings[7]);
        // Links the included binding back to this one as its containing binding. The null check
        // skips this when mapBindings left that slot empty.
        databinding.BindingUtils appBarBinding = this.appBar;
        if (appBarBinding != null) {
            appBarBinding.containingBinding = this;
        }
        // Tags on the bound views and on the two layout containers are reset to null after
        // mapping; the root view then gets its own tag from setRootTag.
        this.nickLabel.setTag(null);
        this.nickSwitch.setTag(null);
        this.forward_edit_icon.setTag(null);
        this.pushNotificationsSwitch.setTag(null);
        this.pushNotificationsLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.nickField.setTag(null);
        databinding.BindingUtils passwordStateBinding = this.passwordState;
        if (passwordStateBinding != null) {
            passwordStateBinding.containingBinding = this;
        }
        this.signatureLabel.setTag(null);
        this.signInSwitch.setTag(null);
        this.signInLabel.setTag(null);
        this.pushLightSwitch.setTag(null);
        this.signatureField.setTag(null);
        setRootTag(view);
        // Built after the views are mapped and before invalidateAll, so the first executeBindings
        // pass already has them to install.
        this.primaryClickListener = new ClickListener(2, 0, this);
        this.secondaryClickListener = new ClickListener(1, 0, this);
        // Requests the first full rebind with only the initial-bind bit set.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i8, View view) {
        // Id 1 (signatureLabel) toggles natPolicySettingsExpanded, and id 2 (nickLabel) toggles
        // advancedSettingsExpanded. Any other id, or a null viewModel, does nothing. Example: if a
        // tap on nickLabel changes advancedSettingsExpanded, onFieldChange sets bit 0x400, and the
        // next pass recomputes the appBar root visibility and the nickLabel end drawable.
        if (i8 != 1) {
            if (i8 == 2) {
                AccountSettingsViewModel model = this.viewModel;
                if (model != null) {
                    androidx.lifecycle.LiveData expanded = model.advancedSettingsExpanded;
                    // getValue returns null while the LiveData has no value yet; Boolean.FALSE is
                    // passed alongside it to LiveDataHelper.toggle.
                    LiveDataHelper.toggle(expanded.getValue(), Boolean.FALSE, expanded);
                    return;
                }
                return;
            }
            return;
        }
        AccountSettingsViewModel model2 = this.viewModel;
        if (model2 != null) {
            androidx.lifecycle.LiveData expanded2 = model2.natPolicySettingsExpanded;
            LiveDataHelper.toggle(expanded2.getValue(), Boolean.FALSE, expanded2);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Flags are read and cleared under the same lock that the setters and onFieldChange use. A
        // change that arrives during this pass therefore sets its bit again and schedules another
        // pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Variables are copied to locals once, so every branch below works from the same view
        // model and listeners.
        View.OnClickListener onClickListener = this.updatePasswordClickListener;
        View.OnClickListener onClickListener2 = this.backClickListener;
        AccountSettingsViewModel fcmBackgroundWorker = this.viewModel;
        Drawable signatureLabelDrawable;
        int natPolicyVisibility;
        boolean pushNotificationsChecked;
        String nickText;
        String signatureText;
        Drawable nickLabelDrawable;
        boolean pushLightChecked;
        boolean nickChecked;
        boolean signInEnabled;
        int pushNotificationsVisibility;
        int advancedVisibility;
        boolean signInChecked;
        String signInText;
        int signInVisibility;
        // 0x19ef7 is the union of all the LiveData masks, and each mask is one field bit plus
        // 0x8000 (view model) and 0x10000 (initial bind). After setViewModel, dirty is 0x8000, so
        // every branch runs and every observer is registered again on the new model. When only
        // nickSwitchChecked changes, dirty is 0x2 and only the 0x18002 branch runs.
        if ((0x19ef7L & dirty) != 0L) {
            long natPolicyDirty = dirty & 0x18001L;
            if (natPolicyDirty != 0L) {
                androidx.lifecycle.LiveData natPolicyExpanded;
                if (fcmBackgroundWorker != null) {
                    natPolicyExpanded = fcmBackgroundWorker.natPolicySettingsExpanded;
                } else {
                    natPolicyExpanded = null;
                }
                // Local field id 0 ties this LiveData to case 0 of onFieldChange, which sets bit
                // 0x1. Every field below follows the same rule: id n sets bit 1 << n, so id 12
                // sets 0x1000.
                updateLiveDataRegistration(0, natPolicyExpanded);
                // With no view model, or no LiveData, null is what reaches safeUnbox.
                boolean expanded = databinding.BindingUtils.safeUnbox(natPolicyExpanded != null ? (Boolean) natPolicyExpanded.getValue() : null);
                if (natPolicyDirty != 0L) {
                    dirty |= expanded ? 83886080L : 41943040L;
                }
                // The expand state picks one of two drawables as the signatureLabel end drawable,
                // and the passwordState root visibility: 0 (VISIBLE) when expanded, 8 (GONE)
                // otherwise.
                Context context = this.signatureLabel.getContext();
                signatureLabelDrawable = expanded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131230991)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131230988);
                natPolicyVisibility = expanded ? 0 : 8;
            } else {
                // These defaults never reach a view. The writes further down use the same 0x18001
                // mask, so a skipped branch leaves its views as they were.
                natPolicyVisibility = 0;
                signatureLabelDrawable = null;
            }
            if ((dirty & 0x18002L) != 0L) {
                androidx.lifecycle.LiveData nickSwitchLiveData;
                if (fcmBackgroundWorker != null) {
                    nickSwitchLiveData = fcmBackgroundWorker.nickSwitchChecked;
                } else {
                    nickSwitchLiveData = null;
                }
                updateLiveDataRegistration(1, nickSwitchLiveData);
                nickChecked = databinding.BindingUtils.safeUnbox(nickSwitchLiveData != null ? (Boolean) nickSwitchLiveData.getValue() : null);
            } else {
                nickChecked = false;
            }
            long signInEnabledDirty = dirty & 0x18004L;
            if (signInEnabledDirty != 0L) {
                androidx.lifecycle.LiveData signInEnabledLiveData;
                if (fcmBackgroundWorker != null) {
                    signInEnabledLiveData = fcmBackgroundWorker.signInSwitchEnabled;
                } else {
                    signInEnabledLiveData = null;
                }
                updateLiveDataRegistration(2, signInEnabledLiveData);
                signInEnabled = databinding.BindingUtils.safeUnbox(signInEnabledLiveData != null ? (Boolean) signInEnabledLiveData.getValue() : null);
                if (signInEnabledDirty != 0L) {
                    dirty |= signInEnabled ? 1048576L : 524288L;
                }
                // The label text is one of two string resources, picked by signInEnabled; the same
                // boolean also enables or disables signInSwitch.
                signInText = this.signInLabel.getResources().getString(signInEnabled ? 2131951669 : 2131951668);
            } else {
                signInText = null;
                signInEnabled = false;
            }
            if ((dirty & 0x18010L) != 0L) {
                androidx.lifecycle.LiveData signatureLiveData;
                if (fcmBackgroundWorker != null) {
                    signatureLiveData = fcmBackgroundWorker.signatureText;
                } else {
                    signatureLiveData = null;
                }
                updateLiveDataRegistration(4, signatureLiveData);
                if (signatureLiveData != null) {
                    // Text is passed on as it is, so a null value from the LiveData reaches
                    // setText for signatureField unchanged.
                    signatureText = (String) signatureLiveData.getValue();
                } else {
                    signatureText = null;
                }
            } else {
                signatureText = null;
            }
            if ((dirty & 0x18020L) != 0L) {
                androidx.lifecycle.LiveData pushNotificationsLiveData;
                if (fcmBackgroundWorker != null) {
                    pushNotificationsLiveData = fcmBackgroundWorker.pushNotificationsChecked;
                } else {
                    pushNotificationsLiveData = null;
                }
                updateLiveDataRegistration(5, pushNotificationsLiveData);
                pushNotificationsChecked = databinding.BindingUtils.safeUnbox(pushNotificationsLiveData != null ? (Boolean) pushNotificationsLiveData.getValue() : null);
            } else {
                pushNotificationsChecked = false;
            }
            long pushNotificationsVisibleDirty = dirty & 0x18040L;
            if (pushNotificationsVisibleDirty != 0L) {
                androidx.lifecycle.MediatorLiveData pushNotificationsVisibleLiveData;
                if (fcmBackgroundWorker != null) {
                    pushNotificationsVisibleLiveData = fcmBackgroundWorker.pushNotificationsVisible;
                } else {
                    pushNotificationsVisibleLiveData = null;
                }
                updateLiveDataRegistration(6, pushNotificationsVisibleLiveData);
                boolean visible = databinding.BindingUtils.safeUnbox(pushNotificationsVisibleLiveData != null ? (Boolean) pushNotificationsVisibleLiveData.getValue() : null);
                if (pushNotificationsVisibleDirty != 0L) {
                    dirty |= visible ? 4194304L : 2097152L;
                }
                // A false visibility value hides both pushNotificationsSwitch and
                // pushNotificationsLabel with 8 (GONE); true shows them with 0.
                if (!visible) {
                    pushNotificationsVisibility = 8;
                } else {
                    pushNotificationsVisibility = 0;
                }
            } else {
                pushNotificationsVisibility = 0;
            }
            if ((dirty & 0x18080L) != 0L) {
                androidx.lifecycle.LiveData pushLightLiveData;
                if (fcmBackgroundWorker != null) {
                    pushLightLiveData = fcmBackgroundWorker.pushLightChecked;
                } else {
                    pushLightLiveData = null;
                }
                updateLiveDataRegistration(7, pushLightLiveData);
                pushLightChecked = databinding.BindingUtils.safeUnbox(pushLightLiveData != null ? (Boolean) pushLightLiveData.getValue() : null);
            } else {
                pushLightChecked = false;
            }
            if ((dirty & 0x18200L) != 0L) {
                androidx.lifecycle.LiveData signInCheckedLiveData;
                if (fcmBackgroundWorker != null) {
                    signInCheckedLiveData = fcmBackgroundWorker.signInSwitchChecked;
                } else {
                    signInCheckedLiveData = null;
                }
                updateLiveDataRegistration(9, signInCheckedLiveData);
                signInChecked = databinding.BindingUtils.safeUnbox(signInCheckedLiveData != null ? (Boolean) signInCheckedLiveData.getValue() : null);
            } else {
                signInChecked = false;
            }
            // advancedSettingsExpanded sets the appBar root visibility and the nickLabel end
            // drawable, using the same drawable pair as signatureLabel. True gives 0 and the first
            // drawable; false gives 8 and the second.
            long advancedDirty = dirty & 0x18400L;
            if (advancedDirty != 0L) {
                androidx.lifecycle.LiveData advancedExpanded;
                if (fcmBackgroundWorker != null) {
                    advancedExpanded = fcmBackgroundWorker.advancedSettingsExpanded;
                } else {
                    advancedExpanded = null;
                }
                updateLiveDataRegistration(10, advancedExpanded);
                boolean expanded = databinding.BindingUtils.safeUnbox(advancedExpanded != null ? (Boolean) advancedExpanded.getValue() : null);
                if (advancedDirty != 0L) {
                    dirty |= expanded ? 1342177280L : 671088640L;
                }
                if (expanded) {
                    advancedVisibility = 0;
                } else {
                    advancedVisibility = 8;
                }
                Context context;
                int drawableId;
                if (expanded) {
                    context = this.nickLabel.getContext();
                    drawableId = 2131230991;
                } else {
                    context = this.nickLabel.getContext();
                    drawableId = 2131230988;
                }
                nickLabelDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            } else {
                nickLabelDrawable = null;
                advancedVisibility = 0;
            }
            long signInVisibleDirty = dirty & 0x18800L;
            // signInVisible shows or hides signInSwitch and signInLabel together.
            if (signInVisibleDirty != 0L) {
                androidx.lifecycle.LiveData signInVisibleLiveData;
                if (fcmBackgroundWorker != null) {
                    signInVisibleLiveData = fcmBackgroundWorker.signInVisible;
                } else {
                    signInVisibleLiveData = null;
                }
                updateLiveDataRegistration(11, signInVisibleLiveData);
                boolean visible = databinding.BindingUtils.safeUnbox(signInVisibleLiveData != null ? (Boolean) signInVisibleLiveData.getValue() : null);
                if (signInVisibleDirty != 0L) {
                    dirty |= visible ? 262144L : 131072L;
                }
                if (visible) {
                    signInVisibility = 0;
                } else {
                    signInVisibility = 8;
                }
            } else {
                signInVisibility = 0;
            }
            // nickText is read like signatureText, without unboxing, and is written to nickField.
            if ((dirty & 0x19000L) != 0L) {
                androidx.lifecycle.LiveData nickTextLiveData;
                if (fcmBackgroundWorker != null) {
                    nickTextLiveData = fcmBackgroundWorker.nickText;
                } else {
                    nickTextLiveData = null;
                }
                updateLiveDataRegistration(12, nickTextLiveData);
                if (nickTextLiveData != null) {
                    nickText = (String) nickTextLiveData.getValue();
                } else {
                    nickText = null;
                }
            } else {
                nickText = null;
            }
        } else {
            // No LiveData bit is set, because only a listener variable changed. These values are
            // placeholders, since every write that would use them is gated by a mask this pass
            // does not hit.
            nickLabelDrawable = null;
            nickText = null;
            signatureLabelDrawable = null;
            advancedVisibility = 0;
            nickChecked = false;
            pushNotificationsVisibility = 0;
            natPolicyVisibility = 0;
            signInEnabled = false;
            pushNotificationsChecked = false;
            signInText = null;
            signInChecked = false;
            signInVisibility = 0;
            pushLightChecked = false;
            signatureText = null;
        }
        // Both results come from advancedSettingsExpanded, so they are written under its 0x18400
        // mask.
        if ((dirty & 0x18400L) != 0L) {
            this.appBar.getRoot().setVisibility(advancedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.nickLabel, nickLabelDrawable);
        }
        // The update-password listener goes to the appBar binding when its variable bit 0x2000 or
        // the initial-bind bit is set.
        if ((dirty & 0x12000L) != 0L) {
            this.appBar.setUpdatePasswordClickListener(onClickListener);
        }
        if ((dirty & 0x18000L) != 0L) {
            // Both included bindings receive the view model on a new model or on the initial bind;
            // they bind their own views when executePendingBindings runs at the end.
            this.appBar.setAccountModel(fcmBackgroundWorker);
            this.passwordState.setViewModel(fcmBackgroundWorker);
        }
        // Only the initial-bind bit installs the two click listeners, the four switch listeners
        // and the two text watchers. They stay in place across later passes.
        if ((dirty & 0x10000L) != 0L) {
            this.nickLabel.setOnClickListener(this.primaryClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.nickSwitch, null, this.nickSwitchChangeListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushNotificationsSwitch, null, this.pushNotificationsSwitchChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickField, null, null, null, this.nickFieldChangeListener);
            this.signatureLabel.setOnClickListener(this.secondaryClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signInSwitch, null, this.signInSwitchChangeListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushLightSwitch, null, this.pushLightSwitchChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signatureField, null, null, null, this.signatureFieldChangeListener);
        }
        if ((dirty & 0x18002L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.nickSwitch, nickChecked);
        }
        if ((0x14000L & dirty) != 0L) {
            // The back listener, from bit 0x4000, is attached to forward_edit_icon.
            this.forward_edit_icon.setOnClickListener(onClickListener2);
        }
        if ((dirty & 0x18020L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushNotificationsSwitch, pushNotificationsChecked);
        }
        if ((dirty & 0x18040L) != 0L) {
            this.pushNotificationsSwitch.setVisibility(pushNotificationsVisibility);
            this.pushNotificationsLabel.setVisibility(pushNotificationsVisibility);
        }
        if ((0x19000L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickField, nickText);
        }
        if ((dirty & 0x18001L) != 0L) {
            // natPolicySettingsExpanded shows or hides the passwordState root and swaps the
            // signatureLabel drawable, which is the label whose taps toggle that value.
            this.passwordState.getRoot().setVisibility(natPolicyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.signatureLabel, signatureLabelDrawable);
        }
        if ((dirty & 0x18004L) != 0L) {
            // Enabled state and label text both come from signInSwitchEnabled.
            this.signInSwitch.setEnabled(signInEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInLabel, signInText);
        }
        if ((0x18200L & dirty) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.signInSwitch, signInChecked);
        }
        if ((0x18800L & dirty) != 0L) {
            this.signInSwitch.setVisibility(signInVisibility);
            this.signInLabel.setVisibility(signInVisibility);
        }
        if ((dirty & 0x18080L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushLightSwitch, pushLightChecked);
        }
        if ((dirty & 0x18010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureField, signatureText);
        }
        // Included bindings run their own pending work after this one, so they see the view model
        // and listener handed to them just above.
        this.passwordState.executePendingBindings();
        this.appBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if any bit of its own is set, or if either included binding has
        // any. The lock is held only while reading its own flags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.passwordState.hasPendingBindings()) {
            return true;
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x10000 alone is enough because every mask in
            // executeBindings contains it. The next pass therefore recomputes all values and
            // installs all listeners again.
            this.dirtyFlags = 65536L;
        }
        this.passwordState.invalidateAll();
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean handled = true;
        // Each case ORs bit 1 << localFieldId into dirtyFlags when fieldId is 0 and reports the
        // change as handled; any other fieldId returns false. Cases 3 and 8 receive the included
        // bindings rather than LiveData, and ids above 12 return false.
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    FormItemBindingBase binding = (FormItemBindingBase) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    AccountFormBindingBase binding = (AccountFormBindingBase) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x100L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 9:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x200L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 10:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x400L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 11:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x800L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 12:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x1000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Passes the owner on to both included bindings, so their LiveData observation uses the
        // same lifecycle owner.
        super.setLifecycleOwner(owner);
        this.passwordState.setLifecycleOwner(owner);
        this.appBar.setLifecycleOwner(owner);
    }

    @Override
    public void setBackClickListener(View.OnClickListener onClickListener) {
        // Sets bit 0x4000, notifies property 12 and requests a rebind; in executeBindings that bit
        // affects only the forward_edit_icon listener.
        this.backClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setUpdatePasswordClickListener(View.OnClickListener onClickListener) {
        // Sets bit 0x2000 and notifies property 174; the next pass hands the listener to the
        // appBar binding.
        this.updatePasswordClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes variable ids 174, 12 and 176 to their setters. Any other id returns false, and
        // nothing is stored.
        if (174 == variableId) {
            setUpdatePasswordClickListener((View.OnClickListener) variable);
            return true;
        }
        if (12 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
            return true;
        }
        if (176 != variableId) {
            return false;
        }
        setViewModel((AccountSettingsViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(AccountSettingsViewModel model) {
        // Bit 0x8000 is part of every LiveData mask, so the next pass reads all eleven values
        // again and registers each observer on the new model's LiveData.
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
