/*
 * Binds three Boolean flags and seven click listeners to the views of a chat info menu. Each
 * setter stores its value, marks one dirty bit (0x1 to 0x200) under the lock, notifies with the
 * variable id and requests a rebind; 0x400 marks everything. executeBindings snapshots and clears
 * the bits, derives visibility for the subtitle, status and media views from the flags, and
 * installs each listener whose bit or 0x400 is set. Along the way it ORs extra bits into its local
 * copy to record which branch a flag took. Later steps test those bits to decide whether to read
 * the pinned flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The Boolean setters store into fields whose names differ from the setter: setMuted fills
 * mediaVisible, setPinned fills muteVisible and setArchived fills unmuteVisible. executeBindings
 * reads them back with the same pairing.
 */
public final class ContactInfoBinding2 extends ChatInfoMenuBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x400.
     */
    private long dirtyFlags = -1L;

    static {
        // the view at binding index 8 is looked up by its id
        VIEWS_WITH_IDS.put(2131362138, 8);
    }

    public ContactInfoBinding2(@NonNull View root) {
        // Nine slots, indices 0 to 8. Index 0 is the ConstraintLayout root, and the rest go to the
        // superclass.
        this(root, databinding.BindingUtils.mapBindings(root, 9, null, VIEWS_WITH_IDS));
    }

    private ContactInfoBinding2(View root, Object[] bindings) {
        // Slots reach the superclass in the order 8, 7, 5, 1, 6, 3, 2, 4, so this argument order
        // alone fixes which field receives which view. Slot 8 is passed as a plain View, the
        // others as text views.
        super(null, root, (View) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        muteView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        searchView.setTag(null);
        statusView.setTag(null);
        documentsView.setTag(null);
        mediaView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 is included in every mask tested by executeBindings, so a full
                // invalidation recomputes all three visibilities and reinstalls all seven
                // listeners.
                this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long flags = this.dirtyFlags;
            if (flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setGoToInfoClickListener((View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setMuted((Boolean) variable);
        }
        else if (101 == variableId) {
            setMediaClickListener((View.OnClickListener) variable);
        }
        else if (143 == variableId) {
            setSearchClickListener((View.OnClickListener) variable);
        }
        else if (135 == variableId) {
            setPinned((Boolean) variable);
        }
        else if (45 == variableId) {
            setDocumentsClickListener((View.OnClickListener) variable);
        }
        else if (107 == variableId) {
            setMuteClickListener((View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setUnmuteClickListener((View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setArchived((Boolean) variable);
        }
        else if (22 == variableId) {
            setConfigureEphemeralMessagesClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoToInfoClickListener(@Nullable View.OnClickListener GoToInfoClickListener) {
        this.goToInfoClickListener = GoToInfoClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
    @Override
    public final void setMuted(@Nullable Boolean Muted) {
        // Bit 0x2 appears only in the 0x412 mask, so a change recomputes status and media
        // visibility but leaves the subtitle alone.
        this.mediaVisible = Muted;
        synchronized(this) {
                this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public void setMediaClickListener(@Nullable View.OnClickListener MediaClickListener) {
        this.mediaClickListener = MediaClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }
    @Override
    public void setSearchClickListener(@Nullable View.OnClickListener SearchClickListener) {
        this.searchClickListener = SearchClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        requestRebind();
    }
    @Override
    public final void setPinned(@Nullable Boolean Pinned) {
        // Bit 0x10 is in both 0x412 and 0x510, so a change to this flag can move all three
        // computed visibilities.
        this.muteVisible = Pinned;
        synchronized(this) {
                this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(135);
        requestRebind();
    }
    @Override
    public void setDocumentsClickListener(@Nullable View.OnClickListener DocumentsClickListener) {
        this.documentsClickListener = DocumentsClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
    @Override
    public void setMuteClickListener(@Nullable View.OnClickListener MuteClickListener) {
        this.muteClickListener = MuteClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }
    @Override
    public void setUnmuteClickListener(@Nullable View.OnClickListener UnmuteClickListener) {
        this.unmuteClickListener = UnmuteClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }
    @Override
    public final void setArchived(@Nullable Boolean Archived) {
        // Bit 0x100 appears only in 0x510, so this flag affects subtitle visibility alone.
        this.unmuteVisible = Archived;
        synchronized(this) {
                this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
    @Override
    public void setConfigureEphemeralMessagesClickListener(@Nullable View.OnClickListener ConfigureEphemeralMessagesClickListener) {
        this.configureEphemeralMessagesClickListener = ConfigureEphemeralMessagesClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default: return false;
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. Everything after it works on the
            // local copy, which gains extra branch bits that are never written back to the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener goToInfoClickListener = this.goToInfoClickListener;
        Boolean mediaVisible = this.mediaVisible;
        View.OnClickListener mediaClickListener = this.mediaClickListener;
        View.OnClickListener searchClickListener = this.searchClickListener;
        Boolean muteVisible = this.muteVisible;
        View.OnClickListener documentsClickListener = this.documentsClickListener;
        View.OnClickListener muteClickListener = this.muteClickListener;
        View.OnClickListener unmuteClickListener = this.unmuteClickListener;
        Boolean unmuteVisible = this.unmuteVisible;
        View.OnClickListener configureEphemeralMessagesClickListener = this.configureEphemeralMessagesClickListener;
        long mutedDirty = dirtyFlags & 0x412L;
        // The default of VISIBLE is only applied under mask 0x510, and that is the same condition
        // under which the subtitle block below recomputes it.
        int subtitleVisibility = View.VISIBLE;
        boolean muted;
        if (mutedDirty != 0L) {
            muted = safeUnbox(mediaVisible);
            if (mutedDirty != 0L) {
                // Muted true adds 0x41000 and false adds 0x20800. Both contain a bit from 0x25000,
                // so whenever muted is recomputed, the pinned flag is read below.
                dirtyFlags |= muted ? 266240L : 133120L;
            }
        } else {
            muted = false;
        }
        long archivedDirty = dirtyFlags & 0x510L;
        boolean archived;
        if (archivedDirty != 0L) {
            archived = safeUnbox(unmuteVisible);
            if (archivedDirty != 0L) {
                // Archived true adds 0x4000, which lies in both 0x25000 and 0x5000. An archived
                // value of true therefore always reads pinned and derives notPinned.
                dirtyFlags |= archived ? 16384L : 8192L;
            }
        } else {
            archived = false;
        }
        boolean pinned;
        boolean notPinned;
        if ((dirtyFlags & 0x25000L) != 0L) {
            pinned = safeUnbox(muteVisible);
            // notPinned is derived only when muted or archived came out true, via bit 0x1000 or
            // 0x4000. Otherwise it stays false even when pinned is false.
            if ((dirtyFlags & 0x5000L) != 0L) {
                notPinned = !pinned;
            } else {
                notPinned = false;
            }
        } else {
            pinned = false;
            notPinned = false;
        }
        long visibilityDirty = dirtyFlags & 0x412L;
        int mediaViewVisibility;
        int statusViewVisibility;
        if (visibilityDirty != 0L) {
            boolean showMediaView;
            // With muted true and pinned false, notPinned is true, so the media view shows; pinned
            // is then forced true, so the status view hides. With muted false and pinned false,
            // the media view is gone and the status view is visible.
            if (muted) {
                showMediaView = notPinned;
            } else {
                showMediaView = false;
            }
            // from here on, pinned means the status view is hidden (muted or pinned)
            if (muted) {
                pinned = true;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= showMediaView ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x412L) != 0L) {
                dirtyFlags |= pinned ? 1048576L : 524288L;
            }
            mediaViewVisibility = showMediaView ? View.VISIBLE : View.GONE;
            statusViewVisibility = pinned ? View.GONE : View.VISIBLE;
        } else {
            mediaViewVisibility = View.VISIBLE;
            statusViewVisibility = View.VISIBLE;
        }
        long subtitleDirty = dirtyFlags & 0x510L;
        if (subtitleDirty != 0L) {
            // The subtitle shows only when archived is true and pinned is false. A false archived
            // forces notPinned to false, and a true archived has already set notPinned to the
            // opposite of pinned.
            if (!archived) {
                notPinned = false;
            }
            if (subtitleDirty != 0L) {
                dirtyFlags |= notPinned ? 65536L : 32768L;
            }
            if (!notPinned) {
                subtitleVisibility = View.GONE;
            }
        }
        // Listener pairings follow these lines, not the names: titleView gets the documents
        // listener, searchView the media listener, documentsView the search listener and muteView
        // the go-to-info listener.
        if ((dirtyFlags & 0x420L) != 0) {
            this.titleView.setOnClickListener(documentsClickListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.subtitleView.setOnClickListener(configureEphemeralMessagesClickListener);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        // statusView and mediaView are refreshed together because one block computes both of their
        // visibilities from muted and pinned.
        if ((dirtyFlags & 0x412L) != 0) {
            this.statusView.setVisibility(statusViewVisibility);
            this.mediaView.setVisibility(mediaViewVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.searchView.setOnClickListener(mediaClickListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.documentsView.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.statusView.setOnClickListener(muteClickListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.mediaView.setOnClickListener(unmuteClickListener);
        }
        // For example, flags of 0x80 after setUnmuteClickListener alone match only 0x480, so only
        // mediaView's listener is replaced.
        if ((dirtyFlags & 0x401L) != 0) {
            this.muteView.setOnClickListener(goToInfoClickListener);
        }
    }
}
