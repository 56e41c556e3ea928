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
import util.LiveDataHelper;
import viewmodel.AccountSettingsViewModel;

/**
 * Account settings screen binding: it observes thirteen LiveData and include slots on the view
 * model and drives switches, fields, expanders and two included layouts.
 */
public final class AccountSettingsBinding4 extends PasswordScreenBinding implements ClickCallbackHandler {
    /**
     * 20 is the total count of bound views, including the two includes at slots 13 and 14.
     */
    public static final A0.c_2 includedLayouts = new A0.c_2(20);
    public static final SparseIntArray viewsWithIds;

    public final SettingsCheckListener nickSwitchChangeListener = new SettingsCheckListener(this, 0);
    public final SettingsCheckListener pushNotificationsSwitchChangeListener = new SettingsCheckListener(this, 1);
    public final SettingsCheckListener nickFieldChangeListener = new SettingsCheckListener(this, 2);
    public final SettingsCheckListener signInSwitchChangeListener = new SettingsCheckListener(this, 3);
    public final SettingsCheckListener pushLightSwitchChangeListener = new SettingsCheckListener(this, 4);
    /**
     * The second constructor argument picks which view model field each listener writes back to.
     */
    public final SettingsCheckListener signatureFieldChangeListener = new SettingsCheckListener(this, 5);

    // Bits 0-12: observed fields, 0x2000/0x4000/0x8000: variables, 0x10000: initial bind
    public long dirtyFlags = -1L;
    public final ClickListener primaryClickListener;
    public final ClickListener secondaryClickListener;

    static {
        // Layouts are included under the view at index 2; the names map in order to slots 13 and
        // 14.
        includedLayouts.E(2,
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
        this(view, q0.r_2.k(view, 20, includedLayouts, viewsWithIds));
    }

    private AccountSettingsBinding4(View view, Object[] bindings) {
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
        q0.r_2 appBarBinding = this.appBar;
        if (appBarBinding != null) {
            // Setting the parent reference on the included bindings lets their invalidations reach
            // this binding; a null include is skipped.
            appBarBinding.k = this;
        }
        this.nickLabel.setTag(null);
        this.nickSwitch.setTag(null);
        this.forward_edit_icon.setTag(null);
        this.pushNotificationsSwitch.setTag(null);
        this.pushNotificationsLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.nickField.setTag(null);
        q0.r_2 passwordStateBinding = this.passwordState;
        if (passwordStateBinding != null) {
            passwordStateBinding.k = this;
        }
        this.signatureLabel.setTag(null);
        this.signInSwitch.setTag(null);
        this.signInLabel.setTag(null);
        this.pushLightSwitch.setTag(null);
        this.signatureField.setTag(null);
        s(view);
        this.primaryClickListener = new ClickListener(2, 0, this);
        // Click id 1 is the signature label, which toggles the NAT policy section; id 2 is the
        // nick label, which toggles the advanced section.
        this.secondaryClickListener = new ClickListener(1, 0, this);
        i();
    }

    @Override
    public final void _internalCallbackOnClick(int i8, View view) {
        if (i8 != 1) {
            if (i8 == 2) {
                AccountSettingsViewModel model = this.viewModel;
                if (model != null) {
                    androidx.lifecycle.I_2 expanded = model.advancedSettingsExpanded;
                    // toggle receives the current value with FALSE as the default, so a null value
                    // is treated as false.
                    LiveDataHelper.toggle(expanded.d(), Boolean.FALSE, expanded);
                    return;
                }
                return;
            }
            return;
        }
        AccountSettingsViewModel model2 = this.viewModel;
        if (model2 != null) {
            androidx.lifecycle.I_2 expanded2 = model2.natPolicySettingsExpanded;
            LiveDataHelper.toggle(expanded2.d(), Boolean.FALSE, expanded2);
        }
    }

    @Override
    public final void b() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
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
        // 0x19ef7 joins the view model bit (0x8000), the initial bit (0x10000) and each observed
        // LiveData bit; include bits 3 and 8 are left out because they need no view work here.
        if ((0x19ef7L & dirty) != 0L) {
            // Each mask ORs the field bit with 0x18000, so a new view model or a full rebind also
            // recomputes that value.
            long natPolicyDirty = dirty & 0x18001L;
            if (natPolicyDirty != 0L) {
                androidx.lifecycle.I_2 natPolicyExpanded;
                if (fcmBackgroundWorker != null) {
                    natPolicyExpanded = fcmBackgroundWorker.natPolicySettingsExpanded;
                } else {
                    natPolicyExpanded = null;
                }
                // u() re-registers the observer for slot 0; passing null when the view model is
                // absent drops the old registration.
                u(0, natPolicyExpanded);
                // q() turns null into false, so a missing LiveData or value collapses the section.
                boolean expanded = q0.r_2.q(natPolicyExpanded != null ? (Boolean) natPolicyExpanded.d() : null);
                if (natPolicyDirty != 0L) {
                    // These extra high bits only mark which branch was chosen; no later check in
                    // this method reads them.
                    dirty |= expanded ? 83886080L : 41943040L;
                }
                Context context = this.signatureLabel.getContext();
                signatureLabelDrawable = expanded ? com.google.crypto.tink.shaded.protobuf.p0_2.t(context, 2131230991)
                        : com.google.crypto.tink.shaded.protobuf.p0_2.t(context, 2131230988);
                // 0 and 8 are View.VISIBLE and View.GONE.
                natPolicyVisibility = expanded ? 0 : 8;
            } else {
                natPolicyVisibility = 0;
                signatureLabelDrawable = null;
            }
            if ((dirty & 0x18002L) != 0L) {
                androidx.lifecycle.I_2 nickSwitchLiveData;
                if (fcmBackgroundWorker != null) {
                    nickSwitchLiveData = fcmBackgroundWorker.nickSwitchChecked;
                } else {
                    nickSwitchLiveData = null;
                }
                u(1, nickSwitchLiveData);
                nickChecked = q0.r_2.q(nickSwitchLiveData != null ? (Boolean) nickSwitchLiveData.d() : null);
            } else {
                nickChecked = false;
            }
            long signInEnabledDirty = dirty & 0x18004L;
            if (signInEnabledDirty != 0L) {
                androidx.lifecycle.I_2 signInEnabledLiveData;
                if (fcmBackgroundWorker != null) {
                    signInEnabledLiveData = fcmBackgroundWorker.signInSwitchEnabled;
                } else {
                    signInEnabledLiveData = null;
                }
                u(2, signInEnabledLiveData);
                signInEnabled = q0.r_2.q(signInEnabledLiveData != null ? (Boolean) signInEnabledLiveData.d() : null);
                if (signInEnabledDirty != 0L) {
                    dirty |= signInEnabled ? 1048576L : 524288L;
                }
                // The label text depends on the enabled state, not the checked state.
                signInText = this.signInLabel.getResources().getString(signInEnabled ? 2131951669 : 2131951668);
            } else {
                signInText = null;
                signInEnabled = false;
            }
            if ((dirty & 0x18010L) != 0L) {
                androidx.lifecycle.I_2 signatureLiveData;
                if (fcmBackgroundWorker != null) {
                    signatureLiveData = fcmBackgroundWorker.signatureText;
                } else {
                    signatureLiveData = null;
                }
                u(4, signatureLiveData);
                if (signatureLiveData != null) {
                    signatureText = (String) signatureLiveData.d();
                } else {
                    signatureText = null;
                }
            } else {
                signatureText = null;
            }
            if ((dirty & 0x18020L) != 0L) {
                androidx.lifecycle.I_2 pushNotificationsLiveData;
                if (fcmBackgroundWorker != null) {
                    pushNotificationsLiveData = fcmBackgroundWorker.pushNotificationsChecked;
                } else {
                    pushNotificationsLiveData = null;
                }
                u(5, pushNotificationsLiveData);
                pushNotificationsChecked = q0.r_2.q(pushNotificationsLiveData != null ? (Boolean) pushNotificationsLiveData.d() : null);
            } else {
                pushNotificationsChecked = false;
            }
            long pushNotificationsVisibleDirty = dirty & 0x18040L;
            if (pushNotificationsVisibleDirty != 0L) {
                androidx.lifecycle.H_2 pushNotificationsVisibleLiveData;
                if (fcmBackgroundWorker != null) {
                    pushNotificationsVisibleLiveData = fcmBackgroundWorker.pushNotificationsVisible;
                } else {
                    pushNotificationsVisibleLiveData = null;
                }
                u(6, pushNotificationsVisibleLiveData);
                // pushNotificationsVisible is a different LiveData type (H_2) from the other
                // fields, and its observer still uses slot 6.
                boolean visible = q0.r_2.q(pushNotificationsVisibleLiveData != null ? (Boolean) pushNotificationsVisibleLiveData.d() : null);
                if (pushNotificationsVisibleDirty != 0L) {
                    dirty |= visible ? 4194304L : 2097152L;
                }
                if (!visible) {
                    pushNotificationsVisibility = 8;
                } else {
                    pushNotificationsVisibility = 0;
                }
            } else {
                pushNotificationsVisibility = 0;
            }
            if ((dirty & 0x18080L) != 0L) {
                androidx.lifecycle.I_2 pushLightLiveData;
                if (fcmBackgroundWorker != null) {
                    pushLightLiveData = fcmBackgroundWorker.pushLightChecked;
                } else {
                    pushLightLiveData = null;
                }
                u(7, pushLightLiveData);
                pushLightChecked = q0.r_2.q(pushLightLiveData != null ? (Boolean) pushLightLiveData.d() : null);
            } else {
                pushLightChecked = false;
            }
            if ((dirty & 0x18200L) != 0L) {
                androidx.lifecycle.I_2 signInCheckedLiveData;
                if (fcmBackgroundWorker != null) {
                    signInCheckedLiveData = fcmBackgroundWorker.signInSwitchChecked;
                } else {
                    signInCheckedLiveData = null;
                }
                u(9, signInCheckedLiveData);
                signInChecked = q0.r_2.q(signInCheckedLiveData != null ? (Boolean) signInCheckedLiveData.d() : null);
            } else {
                signInChecked = false;
            }
            long advancedDirty = dirty & 0x18400L;
            if (advancedDirty != 0L) {
                androidx.lifecycle.I_2 advancedExpanded;
                if (fcmBackgroundWorker != null) {
                    advancedExpanded = fcmBackgroundWorker.advancedSettingsExpanded;
                } else {
                    advancedExpanded = null;
                }
                u(10, advancedExpanded);
                // Advanced expansion sets both the visibility of the appBar include root and the
                // arrow drawable on the nick label.
                boolean expanded = q0.r_2.q(advancedExpanded != null ? (Boolean) advancedExpanded.d() : null);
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
                nickLabelDrawable = com.google.crypto.tink.shaded.protobuf.p0_2.t(context, drawableId);
            } else {
                nickLabelDrawable = null;
                advancedVisibility = 0;
            }
            long signInVisibleDirty = dirty & 0x18800L;
            if (signInVisibleDirty != 0L) {
                androidx.lifecycle.I_2 signInVisibleLiveData;
                if (fcmBackgroundWorker != null) {
                    signInVisibleLiveData = fcmBackgroundWorker.signInVisible;
                } else {
                    signInVisibleLiveData = null;
                }
                u(11, signInVisibleLiveData);
                boolean visible = q0.r_2.q(signInVisibleLiveData != null ? (Boolean) signInVisibleLiveData.d() : null);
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
            if ((dirty & 0x19000L) != 0L) {
                androidx.lifecycle.I_2 nickTextLiveData;
                if (fcmBackgroundWorker != null) {
                    nickTextLiveData = fcmBackgroundWorker.nickText;
                } else {
                    nickTextLiveData = null;
                }
                u(12, nickTextLiveData);
                if (nickTextLiveData != null) {
                    nickText = (String) nickTextLiveData.d();
                } else {
                    nickText = null;
                }
            } else {
                nickText = null;
            }
        } else {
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
        if ((dirty & 0x18400L) != 0L) {
            // The advanced section lives in the appBar include even though nickLabel triggers it.
            this.appBar.e.setVisibility(advancedVisibility);
            a.a_2.H(this.nickLabel, nickLabelDrawable);
        }
        if ((dirty & 0x12000L) != 0L) {
            this.appBar.setUpdatePasswordClickListener(onClickListener);
        }
        if ((dirty & 0x18000L) != 0L) {
            this.appBar.setViewModel(fcmBackgroundWorker);
            this.passwordState.setViewModel(fcmBackgroundWorker);
        }
        // Listeners are attached only on the initial bind, so they are not reinstalled on each
        // data change.
        if ((dirty & 0x10000L) != 0L) {
            this.nickLabel.setOnClickListener(this.primaryClickListener);
            // The null first argument leaves the plain checked-change callback unset; only the
            // inverse-binding listener is given.
            r0.b_2.setListeners(this.nickSwitch, null, this.nickSwitchChangeListener);
            r0.b_2.setListeners(this.pushNotificationsSwitch, null, this.pushNotificationsSwitchChangeListener);
            a.a_2.L(this.nickField, this.nickFieldChangeListener);
            this.signatureLabel.setOnClickListener(this.secondaryClickListener);
            r0.b_2.setListeners(this.signInSwitch, null, this.signInSwitchChangeListener);
            r0.b_2.setListeners(this.pushLightSwitch, null, this.pushLightSwitchChangeListener);
            a.a_2.L(this.signatureField, this.signatureFieldChangeListener);
        }
        if ((dirty & 0x18002L) != 0L) {
            r0.b_2.a(this.nickSwitch, nickChecked);
        }
        if ((0x14000L & dirty) != 0L) {
            this.forward_edit_icon.setOnClickListener(onClickListener2);
        }
        if ((dirty & 0x18020L) != 0L) {
            r0.b_2.a(this.pushNotificationsSwitch, pushNotificationsChecked);
        }
        if ((dirty & 0x18040L) != 0L) {
            this.pushNotificationsSwitch.setVisibility(pushNotificationsVisibility);
            this.pushNotificationsLabel.setVisibility(pushNotificationsVisibility);
        }
        if ((0x19000L & dirty) != 0L) {
            a.a_2.K(this.nickField, nickText);
        }
        if ((dirty & 0x18001L) != 0L) {
            // The NAT policy section is the passwordState include, toggled by clicks on the
            // signature label.
            this.passwordState.e.setVisibility(natPolicyVisibility);
            a.a_2.H(this.signatureLabel, signatureLabelDrawable);
        }
        if ((dirty & 0x18004L) != 0L) {
            this.signInSwitch.setEnabled(signInEnabled);
            a.a_2.K(this.signInLabel, signInText);
        }
        if ((0x18200L & dirty) != 0L) {
            r0.b_2.a(this.signInSwitch, signInChecked);
        }
        if ((0x18800L & dirty) != 0L) {
            this.signInSwitch.setVisibility(signInVisibility);
            this.signInLabel.setVisibility(signInVisibility);
        }
        if ((dirty & 0x18080L) != 0L) {
            r0.b_2.a(this.pushLightSwitch, pushLightChecked);
        }
        if ((dirty & 0x18010L) != 0L) {
            a.a_2.K(this.signatureField, signatureText);
        }
        // The includes are rebound last, after their variables have been set above.
        this.passwordState.c();
        this.appBar.c();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.passwordState.h()) {
            return true;
        }
        if (this.appBar.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // 0x10000 marks the initial bind; the includes are invalidated as well so they fully
            // rebind.
            this.dirtyFlags = 65536L;
        }
        this.passwordState.i();
        this.appBar.i();
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        boolean handled = true;
        // localFieldId matches the u() slot, and each slot sets bit 1 shifted left by that slot
        // number; fieldId 0 means the whole object changed, while any other id reports not
        // handled.
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) object;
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
                    androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) object;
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
                    androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Slots 3 and 8 are the two include bindings; their bits are outside the b() mask, so
            // a change to them only flags dirtiness.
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
                    androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) object;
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
                    androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) object;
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
                    androidx.lifecycle.H_2 liveData = (androidx.lifecycle.H_2) object;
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
                    androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) object;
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
                    androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) object;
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
                    androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) object;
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
                    androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) object;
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
                    androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) object;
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
    public final void r(androidx.lifecycle.x_2 owner) {
        super.r(owner);
        this.passwordState.r(owner);
        this.appBar.r(owner);
    }

    @Override
    public void setBackClickListener(View.OnClickListener onClickListener) {
        this.backClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        a(12);
        n();
    }

    @Override
    public void setUpdatePasswordClickListener(View.OnClickListener onClickListener) {
        this.updatePasswordClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        a(174);
        n();
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        // Variable ids: 174 is the update-password listener, 12 is back, and 176 is the view
        // model; any other id is rejected.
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
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        a(176);
        n();
    }
}
