/*
 * Ties six radio buttons to one expiration value held as LiveData on a view model. Clicking a
 * button writes a fixed preset through selectExpirationTime, and each rebinding re-reads the value
 * and checks only the button whose preset equals it. Changes arrive through two setters and the
 * LiveData observer; each sets a bit in mDirtyFlags and leads to a rebind, and executeBindings
 * then takes and clears the bits and redoes only the parts they touch. Bit 0x1 is the LiveData
 * value, 0x2 the back listener, 0x4 the view model, and 0x8 a full refresh from invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import expiration.ExpirationViewModel;

public final class ExpirationOptionsBinding extends ExpirationOptionsBindingBase implements ClickCallbackHandler {

    /**
     * Maps layout view ids to slots 8 to 12 of the bindings array, so mapBindings collects those
     * views too, although this class keeps no field for them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RadioButton mboundView2;
    public final RadioButton mboundView3;
    public final RadioButton mboundView4;
    public final RadioButton mboundView5;
    public final RadioButton mboundView6;
    public final RadioButton mboundView7;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on; mCallback12
     * to mCallback17 use ids 1 to 6 and are attached to mboundView2 to mboundView7 in that order.
     */
    public final ClickListener mCallback12;
    public final ClickListener mCallback13;
    public final ClickListener mCallback14;
    public final ClickListener mCallback15;
    public final ClickListener mCallback16;
    public final ClickListener mCallback17;
    /**
     * Pending-change bits, read and written only while holding this object's lock.
     */
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363340, 8);
        sViewsWithIds.put(2131363119, 9);
        sViewsWithIds.put(2131362616, 10);
        sViewsWithIds.put(2131363285, 11);
        sViewsWithIds.put(2131363448, 12);
    }

    public ExpirationOptionsBinding(final View view) {
        // Thirteen slots: the root layout at 0, the back button at 1, the six radio buttons at 2
        // to 7, and the id-mapped views at 8 to 12.
        this(view, databinding.BindingUtils.mapBindings(view, 13, null, ExpirationOptionsBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout root.
    private ExpirationOptionsBinding(final View view, final Object[] bindings) {
        super(null, view, (ImageView) bindings[1]);
        // All bits are set only briefly; invalidateAll at the end of the constructor replaces them
        // with 0x8.
        this.mDirtyFlags = -1L;
        // Clears the layout tags of the views this binding drives, including the root.
        this.backButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        mboundView2 = (RadioButton) bindings[2];
        mboundView2.setTag((Object) null);
        mboundView3 = (RadioButton) bindings[3];
        mboundView3.setTag((Object) null);
        mboundView4 = (RadioButton) bindings[4];
        mboundView4.setTag((Object) null);
        mboundView5 = (RadioButton) bindings[5];
        mboundView5.setTag((Object) null);
        mboundView6 = (RadioButton) bindings[6];
        mboundView6.setTag((Object) null);
        mboundView7 = (RadioButton) bindings[7];
        mboundView7.setTag((Object) null);
        this.setRootTag(view);
        this.mCallback16 = new ClickListener(5, 0, this);
        this.mCallback12 = new ClickListener(1, 0, this);
        this.mCallback17 = new ClickListener(6, 0, this);
        this.mCallback15 = new ClickListener(4, 0, this);
        this.mCallback13 = new ClickListener(2, 0, this);
        this.mCallback14 = new ClickListener(3, 0, this);
        // Schedules the first full binding; only bit 0x8 attaches the six option callbacks, so
        // every full refresh reattaches them.
        this.invalidateAll();
    }

    // Each option's callback id selects its preset value on the view model.
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // A null view model makes every click a no-op. Example: the button with callback id 4,
        // mboundView5, calls selectExpirationTime(259200); if the view model puts that value into
        // expirationTime, the next rebinding checks mboundView5.
        switch (sourceId) {
            default: {
                break;
            }
            case 6: {
                final ExpirationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectExpirationTime(0L);
                }
                break;
            }
            case 5: {
                final ExpirationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectExpirationTime(604800L);
                }
                break;
            }
            case 4: {
                final ExpirationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectExpirationTime(259200L);
                }
                break;
            }
            case 3: {
                final ExpirationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectExpirationTime(86400L);
                }
                break;
            }
            case 2: {
                final ExpirationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectExpirationTime(3600L);
                }
                break;
            }
            case 1: {
                final ExpirationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectExpirationTime(60L);
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them, since every mask in
            // executeBindings includes 0x8 and a full refresh covers the rest.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that lands while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener backClickListener = this.backClickListener;
        final ExpirationViewModel mViewModel = this.mViewModel;
        // 0xA selects the back-listener bit or a full refresh.
        final long listenerFlags = mDirtyFlags & 0xAL;
        boolean checked60 = false;
        boolean checked3600 = false;
        boolean checked86400 = false;
        boolean checked604800 = false;
        boolean checked259200 = false;
        boolean checked0 = false;
        // Mask 0xD covers a new LiveData value, a new view model or a full refresh; all three need
        // the value re-read.
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            LiveData expirationTimeData;
            if (mViewModel != null) {
                expirationTimeData = mViewModel.expirationTime;
            } else {
                expirationTimeData = null;
            }
            // Registers expirationTime in observer slot 0, so later value changes come back
            // through onFieldChange with local field id 0.
            this.updateLiveDataRegistration(0, expirationTimeData);
            Long value = null;
            if (expirationTimeData != null) {
                value = (Long) expirationTimeData.getValue();
            }
            final long time;
            // A missing view model or an unset value counts as 0, so the last button, mboundView7,
            // ends up checked.
            if (value == null) {
                time = 0L;
            } else {
                time = value;
            }
            // At most one flag is true because the presets differ; a value matching none of them,
            // such as 120, leaves all six buttons unchecked.
            checked60 = (time == 60L);
            checked3600 = (time == 3600L);
            checked86400 = (time == 86400L);
            checked604800 = (time == 604800L);
            checked259200 = (time == 259200L);
            checked0 = (time == 0L);
        }
        if (listenerFlags != 0x0L) {
            this.backButton.setOnClickListener(backClickListener);
        }
        // The option callbacks are final objects, so they are attached only on a full refresh.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.mboundView2.setOnClickListener(this.mCallback12);
            this.mboundView3.setOnClickListener(this.mCallback13);
            this.mboundView4.setOnClickListener(this.mCallback14);
            this.mboundView5.setOnClickListener(this.mCallback15);
            this.mboundView6.setOnClickListener(this.mCallback16);
            this.mboundView7.setOnClickListener(this.mCallback17);
        }
        if ((0xDL & mDirtyFlags) != 0x0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, checked60);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, checked3600);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, checked86400);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, checked259200);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, checked604800);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, checked0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only observer slot 0, the expirationTime LiveData, is watched, and only field id 0 marks
        // bit 0x1; returning true reports the change as one that needs a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBackClickListener(final View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Variable id 12 is the same one setVariable routes to this setter.
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Unknown variable ids return false so the caller knows this layout has no such variable.
        if (12 == variableId) {
            this.setBackClickListener((View.OnClickListener) variable);
        } else {
            if (176 != variableId) {
                return false;
            }
            this.setViewModel((ExpirationViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(final ExpirationViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x4 falls under mask 0xD, so a new view model re-registers the observer and
            // recomputes which button is checked.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }

}
