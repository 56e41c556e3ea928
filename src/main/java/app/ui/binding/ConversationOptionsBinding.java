/*
 * Binds a six-slot layout of a ConstraintLayout root and five text views to five click listeners
 * and four Boolean flags: group, admin, muted and encrypted. Each setter stores its value, sets
 * one dirty bit and requests a rebind. executeBindings turns the flags into text, a drawable and
 * visibilities, and attaches again each listener whose bit is set. Group and muted together decide
 * two visibilities: mNameView is hidden for a group or a muted conversation, and mCountView shows
 * only for a group that is not muted. No LiveData is observed, so onFieldChange never reports a
 * change.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import databinding.BindingUtils;

public final class ConversationOptionsBinding
extends CallHistoryItemBinding {
    /**
     * Dirty bits: 0x1 markAsRead listener, 0x2 group, 0x4 admin, 0x8 muted, 0x10 delete listener,
     * 0x20 toggleMute listener, 0x40 call listener, 0x80 encrypted, 0x100 leave listener and 0x200
     * full rebind. Bits above 0x200 are set only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ConversationOptionsBinding(View view) {
        // Six slots: 0 is the root ConstraintLayout, and 1 to 5 are the text views passed to the
        // base class.
        this(view, BindingUtils.mapBindings(view, 6, null, null));
    }

    private ConversationOptionsBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mNameView.setTag(null);
        this.mTimeView.setTag(null);
        this.mCountView.setTag(null);
        this.mStatusView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mDetailView.setTag(null);
        this.setRootTag(view);
        // invalidateAll replaces the -1 start value with 0x200, which each 0x2xx mask in
        // executeBindings includes, so the first pass sets every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener markAsReadClickListener = this.mMarkAsReadClickListener;
        Boolean group = this.mGroupValue;
        Boolean admin = this.mAdminValue;
        Boolean muted = this.mMutedValue;
        View.OnClickListener deleteClickListener = this.mDeleteClickListener;
        View.OnClickListener toggleMuteClickListener = this.mToggleMuteClickListener;
        View.OnClickListener callClickListener = this.mCallClickListener;
        Boolean encrypted = this.mEncryptedValue;
        View.OnClickListener leaveClickListener = this.mLeaveClickListener;
        // Group is evaluated again when either group or muted changed (mask 0x20a), because both
        // feed the call and leave visibilities below.
        long groupDirty = dirtyFlags & 0x20aL;
        boolean isGroup;
        if (groupDirty != 0L) {
            isGroup = BindingUtils.safeUnbox(group);
            if (groupDirty != 0L) {
                // Records which way isGroup went: 0x2020000 for a group and 0x1010000 otherwise.
                // The 0x2010000 test below matches either value, and 0x2000000 alone marks the
                // group case.
                dirtyFlags |= isGroup ? 33685504L : 16842752L;
            }
        } else {
            isGroup = false;
        }
        long adminDirty = dirtyFlags & 0x204L;
        String detailText;
        Drawable detailDrawable;
        if (adminDirty != 0L) {
            boolean isAdmin = BindingUtils.safeUnbox(admin);
            if (adminDirty != 0L) {
                dirtyFlags |= isAdmin ? 8390656L : 4195328L;
            }
            // Admin picks one of two string resources and one of two drawables for mDetailView.
            // Both are resolved from that view's own resources and context.
            detailText = this.mDetailView.getResources().getString(isAdmin ? 2131952053 : 2131952052);
            Context context;
            int drawableId;
            if (isAdmin) {
                context = this.mDetailView.getContext();
                drawableId = 2131230972;
            } else {
                context = this.mDetailView.getContext();
                drawableId = 2131230973;
            }
            detailDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        } else {
            detailText = null;
            detailDrawable = null;
        }
        long mutedDirty = dirtyFlags & 0x208L;
        boolean isMuted;
        int mutedVisibility;
        if (mutedDirty != 0L) {
            isMuted = BindingUtils.safeUnbox(muted);
            if (mutedDirty != 0L) {
                if (isMuted) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Muted hides mDetailView: TRUE gives 8 (View.GONE) and FALSE gives 0 (View.VISIBLE).
            mutedVisibility = isMuted ? 8 : 0;
        } else {
            isMuted = false;
            mutedVisibility = 0;
        }
        long encryptedDirty = dirtyFlags & 0x280L;
        int encryptedVisibility;
        if (encryptedDirty != 0L) {
            boolean isEncrypted = BindingUtils.safeUnbox(encrypted);
            if (encryptedDirty != 0L) {
                dirtyFlags |= isEncrypted ? 524288L : 262144L;
            }
            // Encrypted works the other way round: mStatusView is shown only when the flag is
            // true, and otherwise gets 8 (View.GONE).
            if (!isEncrypted) {
                encryptedVisibility = 8;
            } else {
                encryptedVisibility = 0;
            }
        } else {
            encryptedVisibility = 0;
        }
        boolean notMuted;
        // Runs whenever isGroup was evaluated. It reads muted again because the muted block above
        // is skipped when only group changed. It sets notMuted only in the group case, so notMuted
        // means a group that is not muted.
        if ((dirtyFlags & 0x2010000L) != 0L) {
            isMuted = BindingUtils.safeUnbox(muted);
            if ((dirtyFlags & 0x208L) != 0L) {
                if (isMuted) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                notMuted = !isMuted;
            } else {
                notMuted = false;
            }
        } else {
            notMuted = false;
        }
        long groupOrMutedDirty = dirtyFlags & 0x20aL;
        int callVisibility;
        int leaveVisibility;
        if (groupOrMutedDirty != 0L) {
            // For a group, isMuted is forced to true, so callVisibility is 8 for any group and for
            // a muted non-group. Example: group TRUE with muted FALSE gives call 8 (GONE) and
            // leave 0 (VISIBLE), and group FALSE with muted FALSE gives call 0 and leave 8.
            if (isGroup) {
                isMuted = true;
            }
            if (!isGroup) {
                notMuted = false;
            }
            if (groupOrMutedDirty != 0L) {
                dirtyFlags |= isMuted ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x20aL) != 0L) {
                dirtyFlags |= notMuted ? 32768L : 16384L;
            }
            callVisibility = isMuted ? 8 : 0;
            leaveVisibility = !notMuted ? 8 : 0;
        } else {
            callVisibility = 0;
            leaveVisibility = 0;
        }
        // Each listener is attached again only when its own bit or the full-rebind bit 0x200 is
        // set. Call goes on mNameView, delete on mTimeView, leave on mCountView, mark-as-read on
        // mStatusView and toggle-mute on mDetailView.
        if ((dirtyFlags & 0x240L) != 0L) {
            this.mNameView.setOnClickListener(callClickListener);
        }
        if ((dirtyFlags & 0x20aL) != 0L) {
            this.mNameView.setVisibility(callVisibility);
            this.mCountView.setVisibility(leaveVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            this.mTimeView.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.mCountView.setOnClickListener(leaveClickListener);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            this.mStatusView.setOnClickListener(markAsReadClickListener);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.mStatusView.setVisibility(encryptedVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            this.mDetailView.setOnClickListener(toggleMuteClickListener);
        }
        // mDetailView shows three results. The admin text and drawable are set under 0x204 and the
        // muted visibility under 0x208, so changing one flag leaves the other flag's output as it
        // was.
        if ((dirtyFlags & 0x204L) != 0L) {
            BindingAdapters.setText(this.mDetailView, detailText);
            BindingAdapters.setDrawable(this.mDetailView, detailDrawable);
        }
        if ((dirtyFlags & 0x208L) != 0L) {
            this.mDetailView.setVisibility(mutedVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any finer pending bits, but 0x200 alone satisfies
            // every mask, so the next pass redoes all views.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are bound here, so every field notification reports false.
        return false;
    }

    @Override
    public void setCallClickListener(View.OnClickListener onClickListener) {
        // All listener setters follow one pattern: store the listener, set its bit (0x40 here),
        // announce the variable id and request a rebind. The listener reaches its view in
        // executeBindings.
        this.mCallClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void setDeleteClickListener(View.OnClickListener onClickListener) {
        this.mDeleteClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public void setLeaveClickListener(View.OnClickListener onClickListener) {
        this.mLeaveClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    public void setMarkAsReadClickListener(View.OnClickListener onClickListener) {
        this.mMarkAsReadClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(100);
        this.requestRebind();
    }

    @Override
    public void setToggleMuteClickListener(View.OnClickListener onClickListener) {
        this.mToggleMuteClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(168);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // Nine variable ids map to the setters below. Any other id returns false, and a value of
        // the wrong type fails its cast with ClassCastException.
        if (100 == variableId) {
            this.setMarkAsReadClickListener((View.OnClickListener) object);
        } else if (84 == variableId) {
            this.setGroup((Boolean) object);
        } else if (86 == variableId) {
            this.setAdmin((Boolean) object);
        } else if (90 == variableId) {
            this.setMuted((Boolean) object);
        } else if (37 == variableId) {
            this.setDeleteClickListener((View.OnClickListener) object);
        } else if (168 == variableId) {
            this.setToggleMuteClickListener((View.OnClickListener) object);
        } else if (13 == variableId) {
            this.setCallClickListener((View.OnClickListener) object);
        } else if (72 == variableId) {
            this.setEncrypted((Boolean) object);
        } else if (94 == variableId) {
            this.setLeaveClickListener((View.OnClickListener) object);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setEncrypted(Boolean value) {
        this.mEncryptedValue = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(72);
        this.requestRebind();
    }

    @Override
    public final void setGroup(Boolean value) {
        this.mGroupValue = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(84);
        this.requestRebind();
    }

    @Override
    public final void setAdmin(Boolean value) {
        this.mAdminValue = value;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(86);
        this.requestRebind();
    }

    @Override
    public final void setMuted(Boolean value) {
        this.mMutedValue = value;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(90);
        this.requestRebind();
    }
}
