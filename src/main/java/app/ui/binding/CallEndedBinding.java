/*
 * Binds a CallViewModel to a call-ended screen, using five LiveData sources (displayed name,
 * contact, count, footer and a label-hidden flag) and a plain primarySummary flag to set text,
 * visibility and three included child bindings. Each source owns one bit in dirtyFlags, 0x100
 * marks a new view model and 0x200 a full invalidation. onFieldChange and setViewModel only set
 * bits. executeBindings takes and clears them under the object lock, rereads only the sources
 * whose mask matches, and updates only the views guarded by the same mask. The child bindings
 * share this binding's lifecycle owner, invalidation and pending state, and are executed at the
 * end of every pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import avatars.ContactAvatarModel;
import layouts.IncludedLayouts;
import viewmodel.CallViewModel;

public final class CallEndedBinding extends ListItemBinding3 {
    /**
     * Lists three layouts included under root slot 0, placed in binding slots 4, 5 and 6, each
     * paired with its layout resource id. It is built once for the class in the static block.
     */
    public static final IncludedLayouts includedLayouts;

    /**
     * Bits 0x1 to 0x80 follow local ids 0 to 7, as set in onFieldChange; 0x100 means a new view
     * model and 0x200 a full invalidation. Every access is under synchronized(this).
     */
    public long dirtyFlags;

    static {
        final IncludedLayouts layouts = new IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{
            "call_media_encryption_info",
            "contact_avatar_huge",
            "call_ended_actions"
        }, new int[]{4, 5, 6}, new int[]{2131558473, 2131558528, 2131558468});
    }

    /**
     * Everything is handed straight to ListItemBinding3, and no dirty bits are set here.
     */
    public CallEndedBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatTextView appCompatTextView, final ContactSecurityBindingImpl contactSecurityBindingImpl, final ImageGridBinding imageGridBinding, final AppCompatTextView appCompatTextView2, final CallStatsBindingBase callStatsBindingBase, final AppCompatTextView appCompatTextView3) {
        super(bindingComponent, view, appCompatTextView, contactSecurityBindingImpl, imageGridBinding, appCompatTextView2, callStatsBindingBase, appCompatTextView3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change reported on another thread during
        // this pass leaves fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CallViewModel viewModel = this.viewModel;
        String footer;
        String summary;
        ContactAvatarModel contact;
        String label;
        int toggleVisibility;
        int labelVisibility;
        // 0x38F covers every source bit plus the model and invalidation bits, but not the
        // included-binding bits 0x10 to 0x40. Every update mask below is a subset of 0x38F, so
        // when this test fails the defaults in the else branch are never applied to a view.
        if ((0x38FL & dirtyFlags) != 0x0L) {
            // Each read mask pairs its own source bit with 0x300, so a new model or invalidateAll
            // rereads every source while one LiveData change rereads only itself. For example,
            // dirtyFlags 0x1 matches 0x301 but not 0x302.
            if ((dirtyFlags & 0x301L) != 0x0L) {
                androidx.lifecycle.LiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.displayedName;
                } else {
                    labelData = null;
                }
                // Registered as local id 0, which onFieldChange maps to bit 0x1, so a later change
                // to this LiveData dirties only the label.
                this.updateLiveDataRegistration(0, labelData);
                if (labelData != null) {
                    label = (String) labelData.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            if ((dirtyFlags & 0x302L) != 0x0L) {
                androidx.lifecycle.LiveData contactData;
                if (viewModel != null) {
                    contactData = viewModel.contact;
                } else {
                    contactData = null;
                }
                this.updateLiveDataRegistration(1, contactData);
                if (contactData != null) {
                    contact = (ContactAvatarModel) contactData.getValue();
                } else {
                    contact = null;
                }
            } else {
                contact = null;
            }
            final long countFlags = dirtyFlags & 0x304L;
            // Starts as 8 (View.GONE) and becomes 0 (View.VISIBLE) only when the hidden flag is
            // read below and is false.
            labelVisibility = 8;
            if (countFlags != 0x0L) {
                androidx.lifecycle.LiveData countData;
                if (viewModel != null) {
                    countData = viewModel.count;
                } else {
                    countData = null;
                }
                this.updateLiveDataRegistration(2, countData);
                int hasCount;
                // A count above zero shows the toggle row: 3 gives toggleVisibility 0 (VISIBLE),
                // while 0 or a negative count gives 8 (GONE).
                if (BindingUtils.safeUnbox(countData != null ? (Integer) countData.getValue() : null) > 0) {
                    hasCount = 1;
                } else {
                    hasCount = 0;
                }
                if (countFlags != 0L) {
                    dirtyFlags |= hasCount != 0 ? 8192L : 4096L;
                }
                if (hasCount == 0) {
                    toggleVisibility = 8;
                } else {
                    toggleVisibility = 0;
                }
            } else {
                toggleVisibility = 0;
            }
            if ((dirtyFlags & 0x308L) != 0x0L) {
                androidx.lifecycle.LiveData footerData;
                if (viewModel != null) {
                    footerData = viewModel.footer;
                } else {
                    footerData = null;
                }
                this.updateLiveDataRegistration(3, footerData);
                if (footerData != null) {
                    footer = (String) footerData.getValue();
                } else {
                    footer = null;
                }
            } else {
                footer = null;
            }
            final long hiddenFlags = dirtyFlags & 0x380L;
            if (hiddenFlags != 0x0L) {
                androidx.lifecycle.LiveData hiddenData;
                if (viewModel != null) {
                    hiddenData = viewModel.labelHidden;
                } else {
                    hiddenData = null;
                }
                // Local id 7 matches the case that sets bit 0x80, the bit tested by the
                // hiddenFlags mask.
                this.updateLiveDataRegistration(7, hiddenData);
                final boolean labelHidden = BindingUtils.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
                if (hiddenFlags != 0L) {
                    dirtyFlags |= labelHidden ? 32768L : 16384L;
                }
                // The flag is inverted: a true value keeps the label GONE.
                if (!labelHidden) {
                    labelVisibility = 0;
                }
            } else {
                labelVisibility = 0;
            }
            // primarySummary is a plain field, not LiveData, so it is reread only when the model
            // is replaced or everything is invalidated, never on a LiveData change.
            final long summaryFlags = dirtyFlags & 0x300L;
            if (summaryFlags != 0x0L) {
                boolean primarySummary;
                if (viewModel != null) {
                    primarySummary = viewModel.primarySummary;
                } else {
                    primarySummary = false;
                }
                if (summaryFlags != 0L) {
                    dirtyFlags |= primarySummary ? 2048L : 1024L;
                }
                // Picks one of two string resources through the summary view's own resources. A
                // null model reads as false and so selects the second.
                summary = this.summaryText.getResources().getString(primarySummary ? 2131951790 : 2131951801);
            } else {
                summary = null;
            }
        } else {
            toggleVisibility = 0;
            labelVisibility = 0;
            label = null;
            contact = null;
            summary = null;
            footer = null;
        }
        // Views are written only under the same mask that produced their value, so a default
        // computed for an unread source never overwrites a view.
        if ((dirtyFlags & 0x301L) != 0x0L) {
            BindingAdapters.setText(this.labelText, label);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            this.labelText.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0x0L) {
            this.itemRow.setContact(contact);
        }
        // The included bindings receive the whole view model and read their own fields from it.
        // This happens only on a new model or a full invalidation.
        if ((dirtyFlags & 0x300L) != 0x0L) {
            this.parentBinding.setModel(viewModel);
            BindingAdapters.setText(this.summaryText, summary);
            this.toggleRow.setStatistics(viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0x0L) {
            // This visibility goes on the included toggle row's root view, not on a view of this
            // layout.
            this.toggleRow.root.setVisibility(toggleVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0x0L) {
            BindingAdapters.setText(this.footerText, footer);
        }
        // Child bindings run their pending bindings on every pass, even when none of this
        // binding's bits were set, so their own recorded changes are flushed here too.
        this.toggleRow.executePendingBindings();
        this.itemRow.executePendingBindings();
        this.parentBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each child, so a pending change anywhere
        // in the tree makes this binding report pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toggleRow.hasPendingBindings()) {
            return true;
        }
        if (this.itemRow.hasPendingBindings()) {
            return true;
        }
        if (this.parentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone is enough because every read and update mask
            // contains it.
            this.dirtyFlags = 512L;
        }
        this.toggleRow.invalidateAll();
        this.itemRow.invalidateAll();
        this.parentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Local id n maps to bit 1<<n: 0 name, 1 contact, 2 count, 3 footer, 4 to 6 included
        // bindings, 7 label-hidden. Only fieldId 0 sets a bit; any other field id or unknown local
        // id returns false.
        switch (localFieldId) {
            case 7: {
                final androidx.lifecycle.LiveData hiddenData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                // Bits 0x10 to 0x40 from the included bindings match no mask in executeBindings.
                // They make hasPendingBindings report true and lead to a pass that only runs the
                // children.
                final CallStatsBindingBase callStatsBindingBase = (CallStatsBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                final ImageGridBinding imageGridBinding = (ImageGridBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                final ContactSecurityBindingImpl contactSecurityBindingImpl = (ContactSecurityBindingImpl) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                final androidx.lifecycle.LiveData footerData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                final androidx.lifecycle.LiveData countData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                final androidx.lifecycle.LiveData contactData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 0: {
                final androidx.lifecycle.LiveData labelData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The three child bindings get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toggleRow.setLifecycleOwner(lifecycleOwner);
        this.itemRow.setLifecycleOwner(lifecycleOwner);
        this.parentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 176 is accepted and routed to setViewModel; any other id returns false.
        if (176 == variableId) {
            this.setViewModel((CallViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final CallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is part of every read and update mask, so a new model rereads all sources and
            // re-registers every LiveData.
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
