/*
 * Binds a VfsState's five LiveData values (phone, email, name, enabled, notes) to a form's views
 * through a dirty-bit mask. Setters and LiveData change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later copies and clears the mask, re-reads only the values
 * whose bits are set, and pushes them into the views. Clicks on label2 and enabledSwitch return
 * through _internalCallbackOnClick, and the text watchers are installed once, on the first pass
 * after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import livedata.LiveDataHelper;
import settings.VfsState;

public final class CallControlsBinding3 extends AccountFormBinding2 implements ClickCallbackHandler {

    /**
     * Maps the layout ids of views without a binding tag to their slot in the array built by
     * mapBindings. These ids fill slots 9 to 13 of its 14 entries.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    /**
     * The four TextUpdateTask instances differ only by the index 0 to 3. They are attached as text
     * watchers to nameInput, emailInput, phoneInput and notesInput, in that order.
     */
    public final TextUpdateTask firstCallback = new TextUpdateTask(this, 0);

    public final TextUpdateTask secondCallback = new TextUpdateTask(this, 1);

    public final TextUpdateTask thirdCallback = new TextUpdateTask(this, 2);

    public final TextUpdateTask fourthCallback = new TextUpdateTask(this, 3);

    /**
     * Ids 1 and 2 both come back to _internalCallbackOnClick: 1 from label2, 2 from enabledSwitch.
     */
    public final ClickListener clickListener1;

    public final ClickListener clickListener2;

    /**
     * Bits: 1 phone, 2 email, 4 name, 8 enabled, 16 notes (LiveData slots 0 to 4), 32 new view
     * model, 64 full refresh. Bits 128 and 256 are set during a pass but not read afterwards.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = idMap;

        sparseIntArray.put(2131363413, 9);
        sparseIntArray.put(2131363418, 10);
        sparseIntArray.put(2131363415, 11);
        sparseIntArray.put(2131363416, 12);
        sparseIntArray.put(2131363414, 13);
    }

    public CallControlsBinding3(View view) {
        this(view, databinding.BindingUtils.mapBindings(view, 14, null, idMap));
    }

    private CallControlsBinding3(View view, Object[] views) {
        // Slot 12 is handed on as the spinner, and slot 0 is the root layout, which is handled
        // below.
        super(null, view, (AppCompatEditText) views[6], (AppCompatTextView) views[5], (AppCompatTextView) views[3], (MaterialSwitch) views[4], (AppCompatEditText) views[8], (AppCompatTextView) views[7], (AppCompatEditText) views[1], (AppCompatSpinner) views[12], (AppCompatEditText) views[2]);
        // A value of -1 marks every bit dirty until invalidateAll, at the end of this constructor,
        // resets the mask to 64.
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        this.nameInput.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.enabledSwitch.setTag(null);
        this.emailInput.setTag(null);
        this.statusLabel.setTag(null);
        this.phoneInput.setTag(null);
        this.notesInput.setTag(null);
        setRootTag(view);
        this.clickListener1 = new ClickListener(1, 0, this);
        this.clickListener2 = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        VfsState viewModel;
        // Both click ids do the same thing: they hand the current enabled value, Boolean.FALSE and
        // the LiveData itself to LiveDataHelper.toggle. Any other id, or a null view model, does
        // nothing.
        if (i != 1) {
            if (i == 2 && (viewModel = this.viewModel) != null) {
                androidx.lifecycle.LiveData enabledData = viewModel.enabled;
                LiveDataHelper.toggle(enabledData.getValue(), Boolean.FALSE, enabledData);
                return;
            }
            return;
        }
        VfsState viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            androidx.lifecycle.LiveData enabledData = viewModel2.enabled;
            LiveDataHelper.toggle(enabledData.getValue(), Boolean.FALSE, enabledData);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean enabled;
        String name;
        String notes;
        String email;
        String phone;
        int visibility;
        // The mask is copied and cleared under the lock, so bits set by a change that arrives
        // mid-pass stay set for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VfsState vfsState = this.viewModel;
        if ((dirty & 127) != 0) {
            // 97 is 64|32|1, so phone is re-read on a full refresh, on a new view model or on a
            // phone change. Registering slot 0 routes later phone changes to onFieldChange with i
            // = 0. Masks 98, 100, 104 and 112 repeat this for slots 1 to 4.
            if ((dirty & 97) != 0) {
                androidx.lifecycle.LiveData phoneData = vfsState != null ? vfsState.phone : null;
                updateLiveDataRegistration(0, phoneData);
                if (phoneData != null) {
                    phone = (String) phoneData.getValue();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            if ((dirty & 98) != 0) {
                androidx.lifecycle.LiveData emailData = vfsState != null ? vfsState.email : null;
                updateLiveDataRegistration(1, emailData);
                if (emailData != null) {
                    email = (String) emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirty & 100) != 0) {
                androidx.lifecycle.LiveData nameData = vfsState != null ? vfsState.name : null;
                updateLiveDataRegistration(2, nameData);
                if (nameData != null) {
                    name = (String) nameData.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirty & 104) != 0) {
                androidx.lifecycle.LiveData enabledData = vfsState != null ? vfsState.enabled : null;
                updateLiveDataRegistration(3, enabledData);
                enabled = databinding.BindingUtils.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                if ((dirty & 104) != 0) {
                    dirty |= enabled ? 256L : 128L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. A false enabled hides nameInput, label1,
                // emailInput and statusLabel, while the switch shows unchecked.
                visibility = enabled ? 0 : 8;
            } else {
                enabled = false;
                visibility = 0;
            }
            if ((dirty & 112) != 0) {
                androidx.lifecycle.LiveData notesData = vfsState != null ? vfsState.notes : null;
                updateLiveDataRegistration(4, notesData);
                if (notesData != null) {
                    notes = (String) notesData.getValue();
                } else {
                    notes = null;
                }
            } else {
                notes = null;
            }
        } else {
            notes = null;
            email = null;
            visibility = 0;
            name = null;
            enabled = false;
            phone = null;
        }
        if ((dirty & 100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((dirty & 104) != 0) {
            this.nameInput.setVisibility(visibility);
            this.label1.setVisibility(visibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, enabled);
            this.emailInput.setVisibility(visibility);
            this.statusLabel.setVisibility(visibility);
        }
        // Only invalidateAll sets bit 64, so the watchers and click listeners are attached once. A
        // new view model (bit 32) leaves them in place.
        if ((dirty & 64) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.firstCallback);
            this.label2.setOnClickListener(this.clickListener1);
            this.enabledSwitch.setOnClickListener(this.clickListener2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.secondCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.thirdCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, this.fourthCallback);
        }
        if ((dirty & 98) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirty & 97) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirty & 112) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, notes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the constructor's -1. Bit 64 lies in every
            // mask in executeBindings, so a full pass re-reads all five values and attaches the
            // listeners.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int fieldId, Object obj) {
        // i is the registration slot from executeBindings and maps to bit 1 << i. For example, an
        // enabled change arrives as i = 3, sets bit 8 and reruns only the 104 block. A fieldId
        // other than 0 is reported as unhandled.
        if (i == 0) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i == 1) {
            androidx.lifecycle.LiveData liveData2 = (androidx.lifecycle.LiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (i == 2) {
            androidx.lifecycle.LiveData liveData3 = (androidx.lifecycle.LiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (i == 3) {
            androidx.lifecycle.LiveData liveData4 = (androidx.lifecycle.LiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        if (i != 4) {
            return false;
        }
        androidx.lifecycle.LiveData liveData5 = (androidx.lifecycle.LiveData) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 176 is the view model's variable id; any other id returns false.
        if (176 != i) {
            return false;
        }
        setViewModel((VfsState) obj);
        return true;
    }

    @Override
    public final void setViewModel(VfsState vfsState) {
        this.viewModel = vfsState;
        synchronized (this) {
            // Bit 32 lies in every value mask, so the next pass reads and registers all five
            // LiveData again from the new model.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
