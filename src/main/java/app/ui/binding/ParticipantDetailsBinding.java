/*
 * Binds a ContactPair and a dismiss click listener onto a details layout that embeds two included
 * contact item bindings, reached through the inherited positiveButton and negativeButton. Each
 * setter stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the object's lock and updates only the views those bits cover.
 * It then flushes both child bindings. The children share this binding's lifecycle owner, full
 * invalidation and pending state, so they are refreshed together with it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import org.linphone.R;

import layouts.IncludedLayouts;
import avatars.ContactAvatarModel;
import model.ContactPair;

public final class ParticipantDetailsBinding extends DismissibleBinding
{
    /**
     * Nine view slots in total; slot 0 holds the two included layouts registered in the static
     * block.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(9);
    /**
     * Maps layout ids to slots 4 to 8 of the array built by mapBindings; slot 8 is the View handed
     * first to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 and bit 1 mark changes reported for the two included bindings, bit 2 the dismiss
     * listener, bit 3 the view model and bit 4 a full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ParticipantDetailsBinding(final View viewRoot) {
        this(viewRoot, mapBindings(viewRoot, 9, ParticipantDetailsBinding.includes, ParticipantDetailsBinding.sViewsWithIds));
    }

    private ParticipantDetailsBinding(final View viewRoot, final Object[] k) {
        // Slot 1 is cast to a text view and slots 2 and 3 to the included bindings, matching the
        // include indices 2 and 3 declared in the static block.
        super(null, viewRoot, (View)k[8], (AppCompatTextView)k[1], (ContactItemCompactBindingImpl)k[2], (ContactItemCompactBindingImpl)k[3]);
        // invalidateAll at the end of the constructor overwrites this, leaving only the
        // full-rebind bit set.
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object)null);
        if (this.positiveButton != null) {
            this.positiveButton.containingBinding = this;
        }
        if (this.negativeButton != null) {
            this.negativeButton.containingBinding = this;
        }
        (this.rootLayout = (ConstraintLayout)k[0]).setTag((Object)null);
        setRootTag(viewRoot);
        // Runs last, so both children already exist when they are invalidated along with this
        // binding.
        this.invalidateAll();
    }
    
    static {
        // Both includes use the same layout and are placed at slots 2 and 3 under root slot 0.
        ParticipantDetailsBinding.includes.setIncludes(0, new String[] { "contact_avatar", "contact_avatar" }, new int[] { 2, 3 }, new int[] { R.layout.contact_avatar, R.layout.contact_avatar });
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_topbar, 4);
        ParticipantDetailsBinding.sViewsWithIds.put(R.id.title_text, 5);
        ParticipantDetailsBinding.sViewsWithIds.put(R.id.subtitle_text, 6);
        ParticipantDetailsBinding.sViewsWithIds.put(R.id.close, 7);
        ParticipantDetailsBinding.sViewsWithIds.put(R.id.separator, 8);
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener dismissClickListener = this.dismissClickListener;
        final ContactPair viewModel = this.viewModel;
        // 0x14 selects bit 2 or bit 4, so listeners are reattached when the dismiss listener
        // changes or on a full rebind; 0x18 likewise selects bit 3 or bit 4 for the view model.
        final long n = dirtyFlags & 0x14L;
        final long n2 = dirtyFlags & 0x18L;
        ContactAvatarModel first;
        ContactAvatarModel second;
        // With a null view model, both children are given null as their contact.
        if (n2 != 0L && viewModel != null) {
            first = viewModel.first;
            second = viewModel.second;
        }
        else {
            first = null;
            second = null;
        }
        if (n != 0L) {
            this.titleView.setOnClickListener(dismissClickListener);
            this.rootLayout.setOnClickListener(dismissClickListener);
        }
        if (n2 != 0L) {
            this.positiveButton.setContact(first);
            this.negativeButton.setContact(second);
        }
        // Bit 4 is set only by invalidateAll, so both children are marked selected once per full
        // rebind rather than on every change.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            final Boolean selected = Boolean.TRUE;
            this.positiveButton.setSelected(selected);
            this.negativeButton.setSelected(selected);
        }
        // Children are flushed on every pass, even when no bit here is set, so their own pending
        // changes still reach their views.
        this.positiveButton.executePendingBindings();
        this.negativeButton.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock; a binding with no changes of its own is still pending while
        // either child is.
        return positiveButton.hasPendingBindings() || negativeButton.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any bits already set; bit 4 alone makes
            // executeBindings refresh the listener, contacts and selection.
            dirtyFlags = 16L;
        }
        this.positiveButton.invalidateAll();
        this.negativeButton.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        final boolean b = false;
        // The first argument is the observed field slot: 0 sets bit 0 and 1 sets bit 1. Only a
        // second argument of 0 counts as a change; anything else returns false and sets nothing.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final ContactItemCompactBindingImpl contactItemCompactBindingImpl = (ContactItemCompactBindingImpl)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return b;
            }
            case 0: {
                final ContactItemCompactBindingImpl contactItemCompactBindingImpl2 = (ContactItemCompactBindingImpl)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return b;
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings observe with the same owner as this one.
        this.positiveButton.setLifecycleOwner(lifecycleOwner);
        this.negativeButton.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setDismissClickListener(final View.OnClickListener dismissClickListener) {
        this.dismissClickListener = dismissClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 43 and 176 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (43 == n) {
            this.setDismissClickListener((View.OnClickListener)o);
        }
        else {
            if (176 != n) {
                return false;
            }
            this.setViewModel((ContactPair)o);
        }
        return true;
    }
    
    @Override
    public final void setViewModel(final ContactPair viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
