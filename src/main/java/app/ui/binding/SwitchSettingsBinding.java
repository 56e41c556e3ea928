/*
 * Binds the NAT policy form two-way to an AccountSettingsViewModel. executeBindings copies five
 * LiveData values (two switches, three text fields) into the views and registers them as local
 * fields 0 to 4. One ViewStateNotifier per index carries user edits back. onFieldChange turns a
 * LiveData change into that field's own dirty bit, so only that view's block is redone.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.google.android.material.materialswitch.MaterialSwitch;
import account.AccountSettingsViewModel;
import databinding.BindingUtils;

/**
 * The NAT policy part of the account settings (account_nat_policy_settings): the STUN/TURN
 * server, ICE, TURN and the TURN user name and password, written back through ViewStateNotifier.
 */
public final class SwitchSettingsBinding extends FormItemBindingBase {
    /**
     * Each notifier gets the index of the view it listens to, the same index its view's LiveData
     * is registered under.
     */
    private final ViewStateNotifier primarySwitchListener = new ViewStateNotifier(this, 0);
    private final ViewStateNotifier primaryInputListener = new ViewStateNotifier(this, 1);
    private final ViewStateNotifier secondaryInputListener = new ViewStateNotifier(this, 2);
    private final ViewStateNotifier secondarySwitchListener = new ViewStateNotifier(this, 3);
    private final ViewStateNotifier tertiaryInputListener = new ViewStateNotifier(this, 4);
    // Bits 0-4: observed fields, 0x20: the view model, 0x40: the first bind.
    private long dirtyFlags = -1L;

    public SwitchSettingsBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 7, null, null));
    }

    private SwitchSettingsBinding(View root, Object[] views) {
        super(null, root, (ImageView) views[1], (MaterialSwitch) views[2], (AppCompatEditText) views[3],
                (AppCompatEditText) views[4], (MaterialSwitch) views[5], (AppCompatEditText) views[6]);
        ((LinearLayout) views[0]).setTag(null);
        primarySwitch.setTag(null);
        primaryInput.setTag(null);
        secondaryInput.setTag(null);
        secondarySwitch.setTag(null);
        tertiaryInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not or-ed: 0x40 alone passes every mask below, so it redoes all five
            // values and reattaches the listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 176, the view model, is accepted.
        if (176 != variableId) return false;
        setViewModel((AccountSettingsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(AccountSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only field id 0 on local fields 0 to 4 counts. Example: a change on local field 3 sets 1
        // << 3 = 0x8.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) return false;
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        AccountSettingsViewModel model = this.viewModel;
        // Each mask is 0x60 plus one field bit. A new view model or a full rebind refreshes every
        // view, while a single LiveData change refreshes only its own. Example: a change to
        // secondaryText sets 0x4, so only the 0x64 block runs.
        if ((dirty & 0x61L) != 0L) {
            LiveData<Boolean> data = model != null ? model.primaryEnabled : null;
            updateLiveDataRegistration(0, data);
            CompoundButtonBindingAdapter.setChecked(primarySwitch, BindingUtils.safeUnbox(data != null ? data.getValue() : null));
        }
        if ((dirty & 0x62L) != 0L) {
            LiveData<String> data = model != null ? model.primaryText : null;
            updateLiveDataRegistration(1, data);
            // With no view model or no value, the field's text is set to null.
            TextViewBindingAdapter.setText(primaryInput, data != null ? data.getValue() : null);
        }
        if ((dirty & 0x64L) != 0L) {
            LiveData<String> data = model != null ? model.secondaryText : null;
            updateLiveDataRegistration(2, data);
            TextViewBindingAdapter.setText(secondaryInput, data != null ? data.getValue() : null);
        }
        if ((dirty & 0x68L) != 0L) {
            LiveData<Boolean> data = model != null ? model.secondaryEnabled : null;
            updateLiveDataRegistration(3, data);
            boolean turn = BindingUtils.safeUnbox(data != null ? data.getValue() : null);
            // The switch and the enabled state of both fields come from one value, so they can't
            // disagree after a rebind.
            CompoundButtonBindingAdapter.setChecked(secondarySwitch, turn);
            // The TURN user name and password only matter with TURN on.
            secondaryInput.setEnabled(turn);
            tertiaryInput.setEnabled(turn);
        }
        if ((dirty & 0x70L) != 0L) {
            LiveData<String> data = model != null ? model.tertiaryText : null;
            updateLiveDataRegistration(4, data);
            TextViewBindingAdapter.setText(tertiaryInput, data != null ? data.getValue() : null);
        }
        // Listeners are attached only on the 0x40 bit, so setViewModel (0x20) doesn't reattach
        // them. They stay tied to this binding object, not to a particular view model.
        if ((dirty & 0x40L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(primarySwitch, null, primarySwitchListener);
            TextViewBindingAdapter.setTextWatcher(primaryInput, null, null, null, primaryInputListener);
            TextViewBindingAdapter.setTextWatcher(secondaryInput, null, null, null, secondaryInputListener);
            CompoundButtonBindingAdapter.setListeners(secondarySwitch, null, secondarySwitchListener);
            TextViewBindingAdapter.setTextWatcher(tertiaryInput, null, null, null, tertiaryInputListener);
        }
    }
}
