/*
 * Binds the contacts settings switch to a VfsState. executeBindings mirrors its
 * contactsSwitchChecked LiveData on the switch, and clicks on the switch or its value row post a
 * new value to onContactsSwitchChanged on the core thread. Dirty bits, swapped out under the
 * object's lock, pick the work: 1 for a LiveData change, 2 for a new state, 4 for a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import com.google.android.material.materialswitch.MaterialSwitch;
import databinding.BindingUtils;
import org.linphone.LinphoneApplication;
import settings.VfsState;

/**
 * The contacts section of the settings (settings_contacts): its switch, and its title and subtitle
 * rows. No code here tells the switch's setting, nor what the two rows open.
 */
public final class PreferenceRowHolderImpl extends PreferenceRowHolder {
    private long dirtyFlags = -1L;

    public PreferenceRowHolderImpl(View root) {
        this(root, BindingUtils.mapBindings(root, 8, null, null));
    }

    private PreferenceRowHolderImpl(View root, Object[] views) {
        super(null, root, (AppCompatTextView) views[1], (AppCompatTextView) views[2], (LinearLayout) views[3], (LinearLayout) views[4], (MaterialSwitch) views[5], (AppCompatTextView) views[6], (AppCompatSpinner) views[7]);
        ((View) views[0]).setTag(null);
        toggleSwitch.setTag(null);
        valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not or-ed: 4 alone passes both the 7 and the 4 masks, so it forces a full
            // rebind.
            dirtyFlags = 4L;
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
        if (176 != variableId) {
            return false;
        }
        bind((VfsState) variable);
        return true;
    }

    @Override
    public void bind(VfsState item) {
        this.binding = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the switch LiveData registered in executeBindings, marks work, and
        // only with field id 0; anything else is declined.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private void toggle(View view) {
        VfsState state = this.binding;
        if (state != null) {
            // Requests true only when the current value is the Boolean.FALSE instance; a true or
            // null value requests false.
            boolean checked = state.contactsSwitchChecked.getValue() == Boolean.FALSE;
            // The handler runs on the core thread rather than the click's thread, and gets the
            // value computed before posting.
            LinphoneApplication.coreContext.postOnCoreThread(() -> state.onContactsSwitchChanged(checked));
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        VfsState state = this.binding;
        // Example: after bind only bit 2 is set. 2 & 7 re-registers the LiveData and sets the
        // switch, while 2 & 4 is 0, so the listeners stay as they were.
        if ((dirty & 7L) != 0L) {
            LiveData<Boolean> checked = state != null ? state.contactsSwitchChecked : null;
            updateLiveDataRegistration(0, checked);
            CompoundButtonBindingAdapter.setChecked(toggleSwitch, BindingUtils.safeUnbox(checked != null ? checked.getValue() : null));
        }
        if ((dirty & 4L) != 0L) {
            toggleSwitch.setOnClickListener(this::toggle);
            valueView.setOnClickListener(this::toggle);
        }
    }
}
