/*
 * Keeps the views of an account settings form in step with the LiveData fields of an
 * AccountSettingsViewModel, and uses a bit set of dirty flags so that only what changed is
 * redrawn. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the object lock, re-reads each LiveData
 * whose bit is set, and pushes the values into text fields, switches, enabled state and
 * visibility. Each LiveData is registered under a local id from 0 to 10, and onFieldChange maps a
 * change on id i back to bit 1 << i, so registration ids and bit positions must stay aligned. Bit
 * 0x2000 marks a full rebind and is part of every mask, so invalidateAll makes every block run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.databinding.adapters.TextViewBindingAdapter;
import account.AccountSettingsViewModel;
import databinding.BindingUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The view fields (usernameField, enableSwitch and the rest) and the two variables accountModel
 * and updatePasswordListener live in AccountFormBindingBase; this class fills them and keeps them
 * current.
 */
public final class AccountSettingsBinding extends AccountFormBindingBase {

    /**
     * Maps view ids to slots 13 to 24 of the 25-entry array built by mapBindings; the constructor
     * itself reads slots 0 to 12 and slot 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Input callbacks attached to the editable fields and switches on a full rebind; each is built
     * with this binding and a small int id.
     */
    public final LiveDataNotifier mCallback1;
    public final LiveDataNotifier mCallback10;
    public final LiveDataNotifier mCallback2;
    public final LiveDataNotifier mCallback3;
    public final LiveDataNotifier mCallback4;
    public final LiveDataNotifier mCallback5;
    public final LiveDataNotifier mCallback6;
    public final LiveDataNotifier mCallback7;
    public final LiveDataNotifier mCallback8;
    public final LiveDataNotifier mCallback9;
    /**
     * Pending-change bits: 0x1 to 0x400 are one per LiveData in registration order, 0x800 is the
     * password click listener, 0x1000 is the model and 0x2000 is a full rebind. Every write
     * outside the constructor happens under synchronized (this).
     */
    public long mDirtyFlags;

    static {
        // Only slot numbers are recorded here; apart from the spinner at slot 14, which goes to
        // the base class, none of these slots is used by the code shown.
        AccountSettingsBinding.sViewsWithIds.put(2131363391, 13);
        AccountSettingsBinding.sViewsWithIds.put(2131363389, 14);
        AccountSettingsBinding.sViewsWithIds.put(2131363390, 15);
        AccountSettingsBinding.sViewsWithIds.put(2131363217, 16);
        AccountSettingsBinding.sViewsWithIds.put(2131362943, 17);
        AccountSettingsBinding.sViewsWithIds.put(2131362119, 18);
        AccountSettingsBinding.sViewsWithIds.put(2131362165, 19);
        AccountSettingsBinding.sViewsWithIds.put(2131362499, 20);
        AccountSettingsBinding.sViewsWithIds.put(2131362273, 21);
        AccountSettingsBinding.sViewsWithIds.put(2131362093, 22);
        AccountSettingsBinding.sViewsWithIds.put(2131362212, 23);
        AccountSettingsBinding.sViewsWithIds.put(2131362694, 24);
    }

    public AccountSettingsBinding(final View view) {
        // Looks up all 25 view slots in one pass over the tree under view, then hands the array to
        // the private constructor.
        this(view, BindingUtils.mapBindings(view, 25, null, AccountSettingsBinding.sViewsWithIds));
    }

    // Receives the views found by a single pass over the layout.
    private AccountSettingsBinding(final View view, final Object[] k) {
        // Each slot must hold the widget type it is cast to, or construction fails with
        // ClassCastException; the base class stores these views as the named fields used below.
        super(null, view, (AppCompatEditText)k[9], (MaterialSwitch)k[3], (MaterialSwitch)k[4], (AppCompatEditText)k[10], (AppCompatEditText)k[8], (MaterialSwitch)k[5], (AppCompatTextView)k[6], (AppCompatEditText)k[7], (AppCompatEditText)k[11], (MaterialSwitch)k[2], (AppCompatEditText)k[1], (AppCompatSpinner) k[14], (AppCompatTextView) k[12]);

        this.mCallback1 = new LiveDataNotifier(this, 1);
        this.mCallback2 = new LiveDataNotifier(this, 2);
        this.mCallback3 = new LiveDataNotifier(this, 3);
        this.mCallback4 = new LiveDataNotifier(this, 4);
        this.mCallback5 = new LiveDataNotifier(this, 5);
        this.mCallback6 = new LiveDataNotifier(this, 6);
        this.mCallback7 = new LiveDataNotifier(this, 7);
        this.mCallback8 = new LiveDataNotifier(this, 8);
        this.mCallback9 = new LiveDataNotifier(this, 9);
        this.mCallback10 = new LiveDataNotifier(this, 0);
        // invalidateAll replaces this at once with 0x2000 alone, and because 0x2000 is in every
        // mask, the first pass still runs every block.
        this.mDirtyFlags = -1L;

        // Each bound view, and the root layout at slot 0, has its tag reset to null once it has
        // been found.
        this.usernameField.setTag((Object)null);
        this.enableSwitch.setTag((Object)null);
        this.notifySwitch.setTag((Object)null);
        this.emailField.setTag((Object)null);
        this.phoneField.setTag((Object)null);
        this.twoFactorSwitch.setTag((Object)null);
        this.labelView.setTag((Object)null);
        this.nickField.setTag((Object)null);
        this.signatureField.setTag((Object)null);
        ((ConstraintLayout)k[0]).setTag((Object)null);
        this.autoSwitch.setTag((Object)null);
        this.timezoneField.setTag((Object)null);
        this.statusLabel.setTag((Object)null);

        this.setRootTag(view);
        // Runs last, after every field above is assigned, because it calls requestRebind and the
        // rebind reads those fields.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // A skipped block leaves its local at null, false or 0, but each view write below is gated
        // by the same mask as the read that sets its local, so a default never reaches a view.
        long mDirtyFlags = 0L;
        boolean b = false;
        int n = 0;
        boolean b3 = false;
        boolean b4 = false;
        boolean b5 = false;
        boolean b6 = false;
        String signature = null;
        String nickName = null;
        String email = null;
        String string = null;
        String timezone = null;
        String s4 = null;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are updating sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Both variables are read once, so the whole pass works on one model and one listener even
        // if a setter runs meanwhile.
        final View.OnClickListener updatePasswordListener = super.updatePasswordListener;
        final AccountSettingsViewModel accountModel = super.accountModel;

        // 0x37ff is bits 0x1 to 0x400 plus 0x1000 and 0x2000; 0x800 is left out, so a change to
        // only the click listener skips every LiveData read.
        if ((mDirtyFlags & 0x37ffL) != 0L) {
            // Each inner mask is one LiveData bit plus 0x3000, so the block re-runs when that
            // LiveData changed, when the model was replaced, or on a full rebind. Example: a
            // signature change sets 0x1; 0x1 & 0x3001 is nonzero and 0x1 & 0x3002 is zero, so only
            // signature is re-read.
            if ((mDirtyFlags & 0x3001L) != 0L) {
                final androidx.lifecycle.LiveData w = (accountModel != null) ?
                    accountModel.signature :
                    null;
                // Id 0 here pairs with case 0 of onFieldChange, which sets bit 0x1; when there is
                // no model, null is passed for this slot.
                updateLiveDataRegistration(0, w);
                signature = ((w != null) ?
                    (String) w.getValue() :
                    null);
            }

            if ((mDirtyFlags & 0x3002L) != 0L) {
                final androidx.lifecycle.LiveData g = (accountModel != null) ?
                    accountModel.readOnly :
                    null;
                updateLiveDataRegistration(1, g);

                // readOnly drives two outputs: b enables the phone and signature fields, and n
                // sets the visibility of the two-factor switch and its label. Example: true gives
                // b false and n View.GONE, while false gives b true and n View.VISIBLE.
                final boolean q2 = BindingUtils.safeUnbox((g != null) ?
                    (Boolean) g.getValue() :
                    null);
                if ((mDirtyFlags & 0x3002L) != 0L) {
                    mDirtyFlags |= (q2 ? 32768L : 16384L);
                }

                b = (!q2);

                n = (q2 ?
                    View.GONE :
                    View.VISIBLE);
            }

            if ((mDirtyFlags & 0x3004L) != 0L) {
                final androidx.lifecycle.LiveData j = (accountModel != null) ?
                    accountModel.timezone :
                    null;
                updateLiveDataRegistration(2, j);

                timezone = ((j != null) ?
                    (String) j.getValue() :
                    null);
            }

            if ((mDirtyFlags & 0x3008L) != 0L) {
                final androidx.lifecycle.LiveData u = (accountModel != null) ?
                    accountModel.username :
                    null;
                updateLiveDataRegistration(3, u);

                email = ((u != null) ?
                    (String) u.getValue() :
                    null);
            }

            if ((mDirtyFlags & 0x3010L) != 0L) {
                final androidx.lifecycle.LiveData r = (accountModel != null) ?
                    accountModel.enabled :
                    null;
                updateLiveDataRegistration(4, r);

                // The four switch states are unboxed through BindingUtils.safeUnbox before they
                // are stored in primitive locals.
                b3 = BindingUtils.safeUnbox((r != null) ?
                    (Boolean) r.getValue() :
                    null);
            }


            if ((mDirtyFlags & 0x3020L) != 0L) {
                final androidx.lifecycle.LiveData c = (accountModel != null) ?
                    accountModel.twoFactorEnabled :
                    null;
                updateLiveDataRegistration(5, c);

                b4 = BindingUtils.safeUnbox((c != null) ? (Boolean) c.getValue() : null);
            }

            if ((mDirtyFlags & 0x3040L) != 0L) {
                final androidx.lifecycle.LiveData x = (accountModel != null) ?
                    accountModel.notificationsEnabled :
                    null;
                updateLiveDataRegistration(6, x);

                b5 = BindingUtils.safeUnbox((x != null) ?
                    (Boolean) x.getValue() :
                    null);
            }

            if ((mDirtyFlags & 0x3080L) != 0L) {
                final androidx.lifecycle.LiveData s5 = (accountModel != null) ?
                    accountModel.nickname :
                    null;
                updateLiveDataRegistration(7, s5);
                nickName = ((s5 != null) ? (String) s5.getValue() : null);
            }

            if ((mDirtyFlags & 0x3100L) != 0L) {
                final androidx.lifecycle.LiveData v = (accountModel != null) ?
                        accountModel.email :
                        null;
                updateLiveDataRegistration(8, v);

                string = (v != null) ?
                    (String) v.getValue() :
                    null;
            }

            if ((mDirtyFlags & 0x3200L) != 0L) {
                final androidx.lifecycle.LiveData k2 = (accountModel != null) ?
                    accountModel.autoEnabled :
                    null;
                updateLiveDataRegistration(9, k2);
                b6 = BindingUtils.safeUnbox((k2 != null) ? (Boolean) k2.getValue() : null);
            }

            if ((mDirtyFlags & 0x3400L) != 0L) {
                final androidx.lifecycle.LiveData t = (accountModel != null) ?
                        accountModel.phone :
                        null;
                updateLiveDataRegistration(10, t);
                s4 = ((t != null) ?
                    (String) t.getValue() :
                    null);
            }
        }

        if ((mDirtyFlags & 0x3008L) != 0L) {
            // usernameField shows the value read from accountModel.username under bit 0x8.
            TextViewBindingAdapter.setText(this.usernameField, email);
        }

        // Input callbacks depend on no variable, so they are attached only on a full rebind and
        // later passes leave them in place.
        if ((mDirtyFlags & 0x2000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(super.usernameField, null, null, null, this.mCallback1);
            CompoundButtonBindingAdapter.setListeners(super.enableSwitch, null, this.mCallback2);
            CompoundButtonBindingAdapter.setListeners(super.notifySwitch, null, this.mCallback3);
            TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, this.mCallback4);
            TextViewBindingAdapter.setTextWatcher(phoneField, null, null, null, this.mCallback5);
            CompoundButtonBindingAdapter.setListeners(super.twoFactorSwitch, null, this.mCallback6);
            TextViewBindingAdapter.setTextWatcher(nickField, null, null, null, this.mCallback7);
            TextViewBindingAdapter.setTextWatcher(signatureField, null, null, null, this.mCallback8);
            CompoundButtonBindingAdapter.setListeners(super.autoSwitch, null, this.mCallback9);
            TextViewBindingAdapter.setTextWatcher(super.timezoneField, null, null, null, this.mCallback10);
        }

        if ((mDirtyFlags & 0x3010L) != 0L) {
            // A null or absent Boolean goes through safeUnbox(Boolean) before it reaches the switch.
            CompoundButtonBindingAdapter.setChecked(super.enableSwitch, b3);
        }

        if ((mDirtyFlags & 0x3040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(super.notifySwitch, b5);
        }

        if ((mDirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(this.emailField, string);
        }

        // One readOnly value updates these four views in the same pass, so their enabled and
        // visible states always come from the same reading.
        if ((0x3002L & mDirtyFlags) != 0L) {
            this.phoneField.setEnabled(b);
            this.twoFactorSwitch.setVisibility(n);
            this.labelView.setVisibility(n);
            this.signatureField.setEnabled(b);
        }

        if ((mDirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneField, s4);
        }

        if ((0x3020L & mDirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(super.twoFactorSwitch, b4);
        }

        if ((mDirtyFlags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(this.nickField, nickName);
        }

        if ((0x3001L & mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.signatureField, signature);
        }

        if ((0x3200L & mDirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(super.autoSwitch, b6);
        }

        if ((0x3004L & mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(super.timezoneField, timezone);
        }

        // Runs when setUpdatePasswordClickListener set 0x800 or on a full rebind; the listener is
        // taken from the snapshot made at the start of the pass.
        if ((mDirtyFlags & 0x2800L) != 0L) {
            this.statusLabel.setOnClickListener(updatePasswordListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
        final int n,
        final int n2,
        final Object o
    ) {
        boolean b = true;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 0: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    break;
                }
                b = false;
                break;
            }
            case 1: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    break;
                }
                b = false;
                break;
            }
            case 2: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    break;
                }
                b = false;
                break;
            }
            case 3: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    break;
                }
                b = false;
                break;
            }
            case 4: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    break;
                }
                b = false;
                break;
            }
            case 5: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    break;
                }
                b = false;
                break;
            }
            case 6: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    break;
                }
                b = false;
                break;
            }
            case 7: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    break;
                }
                b = false;
                break;
            }
            case 8: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    break;
                }
                b = false;
                break;
            }
            case 9: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    break;
                }
                b = false;
                break;
            }
            case 10: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    break;
                }
                b = false;
                break;
            }
        }
        return b;
    }

    @Override
    public final boolean setVariable(
        final int variableId,
        final Object o
    ) {
        boolean b = true;
        if (174 == variableId) {
            this.setUpdatePasswordClickListener((View.OnClickListener)o);
        } else if (176 == variableId) {
            this.setAccountModel((AccountSettingsViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setUpdatePasswordClickListener(
        final View.OnClickListener updatePasswordListener
    ) {
        // Bit 0x800 is tested only by the statusLabel block, so this update re-attaches the
        // listener without re-reading any LiveData.
        super.updatePasswordListener = updatePasswordListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        super.notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public final void setAccountModel(
        final AccountSettingsViewModel accountModel
    ) {
        // Bit 0x1000 is in every LiveData mask, so a new model re-registers all eleven LiveData
        // ids against it and re-reads their values; passing null makes every read take its null
        // branch.
        super.accountModel = accountModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        super.notifyPropertyChanged(176);
        super.requestRebind();
    }
}
