/*
 * Binds the encrypted-storage switch to a VfsState's vfsEnabled LiveData and routes clicks on the
 * switch and its title to a listener set from outside. Dirty bits, swapped out under the object's
 * lock, pick the work: 1 for a vfsEnabled change, 2 for a new listener, 4 for a new state, 8 for a
 * full rebind.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import com.google.android.material.materialswitch.MaterialSwitch;
import databinding.BindingUtils;
import settings.VfsState;

/**
 * The security section of the settings (settings_security): the encrypted-storage switch, which
 * hands its click to the screen's turn-on-VFS listener while the storage is not encrypted yet.
 * The layout's second switch is bound to nothing: no code here tells its setting.
 */
public final class VfsSettingsBindingImpl extends VfsSettingsBinding {
    private long dirtyFlags = -1L;

    public VfsSettingsBindingImpl(View root) {
        this(root, BindingUtils.mapBindings(root, 6, null, null));
    }

    private VfsSettingsBindingImpl(View root, Object[] views) {
        super(null, root, (AppCompatTextView) views[1], (MaterialSwitch) views[2], (AppCompatTextView) views[3], (MaterialSwitch) views[4], (AppCompatTextView) views[5]);
        ((ConstraintLayout) views[0]).setTag(null);
        titleText.setTag(null);
        switchOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not or-ed: 8 passes both masks, 0xd and 0xa, so it refreshes both the
            // switch state and the click listener.
            dirtyFlags = 8L;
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
        // Ids 171 and 176 carry the listener and the state; any other id is declined.
        if (171 == variableId) {
            setTurnOnVfsClickListener((View.OnClickListener) variable);
        } else if (176 == variableId) {
            setVfsState((VfsState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTurnOnVfsClickListener(View.OnClickListener listener) {
        this.mTurnOnVfsClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(171);
        requestRebind();
    }

    @Override
    public void setVfsState(VfsState vfsState) {
        this.vfsState = vfsState;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, vfsEnabled as registered in executeBindings, marks work, and only
        // with field id 0.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        VfsState state = this.vfsState;
        View.OnClickListener listener = this.mTurnOnVfsClickListener;
        // 0xd is bits 1, 4 and 8: a vfsEnabled change, a new state or a full rebind refreshes the
        // switch. A new listener alone (bit 2) does not.
        if ((dirty & 0xdL) != 0L) {
            LiveData<Boolean> vfsEnabled = state != null ? state.vfsEnabled : null;
            updateLiveDataRegistration(0, vfsEnabled);
            boolean enabled = BindingUtils.safeUnbox(vfsEnabled != null ? vfsEnabled.getValue() : null);
            CompoundButtonBindingAdapter.setChecked(switchOne, enabled);
            // Once on, the encrypted storage can't be turned off here.
            switchOne.setEnabled(!enabled);
            // The title is enabled and disabled together with the switch, so neither fires the
            // listener once storage is on.
            titleText.setEnabled(!enabled);
        }
        // 0xa is bits 2 and 8: a new listener is attached without re-reading vfsEnabled, and a
        // null listener is passed straight to setOnClickListener.
        if ((dirty & 0xaL) != 0L) {
            switchOne.setOnClickListener(listener);
            titleText.setOnClickListener(listener);
        }
    }
}
