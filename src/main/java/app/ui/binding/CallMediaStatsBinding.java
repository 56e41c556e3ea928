/*
 * Binds a call's media statistics panel to a CallViewModel: a status icon, clickable encryption
 * and quality icon/label pairs, and four Group containers whose visibility shows which kind of
 * media encryption applies. Setters and LiveData change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock and recomputes
 * only the values whose masks the bits hit. Six LiveData fields of the view model are observed,
 * each under its own local id, and group visibility is derived from them as a chain of conditions.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import viewmodel.CallViewModel;

public final class CallMediaStatsBinding extends CallStatsBindingBase {
    /**
     * Maps three view ids to binding slots 10, 11 and 12, so mapBindings can place views that
     * carry an id but no binding tag; the constructor does not keep those three slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written under synchronized(this): 1, 2, 4, 8, 16 and 32 come
     * from the observed LiveData with local ids 0 to 5, 64 from the click listener, 128 from the
     * view model and 256 from invalidateAll. executeBindings ORs higher bits into its local copy
     * only to steer its later branches.
     */
    public long mDirtyFlags;
    /**
     * The four groups (mapped slots 1 to 4) whose visibility executeBindings derives from the
     * encryption LiveData values.
     */
    public final Group mboundView1;
    public final Group mboundView2;
    public final Group mboundView3;
    public final Group mboundView4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363489, 10);
        sparseIntArray.put(2131362888, 11);
        sparseIntArray.put(2131362889, 12);
    }

    public CallMediaStatsBinding(View view) {
        // The layout maps into 13 slots: the root in 0, the groups in 1 to 4, the base-class views
        // in 5 to 9 and the id-only views in 10 to 12.
        this(view, databinding.BindingUtils.mapBindings(view, 13, null, sViewsWithIds));
    }

    private CallMediaStatsBinding(View view, Object[] bindings) {
        // The casts throw ClassCastException if the layout puts a different widget type in one of
        // these slots.
        super(null, view, (ImageView) bindings[8], (AppCompatTextView) bindings[9], (ImageView) bindings[6], (AppCompatTextView) bindings[7], (ImageView) bindings[5]);
        // Setting every bit here is short-lived, because invalidateAll below replaces the whole
        // value with 256.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        Group group = (Group) bindings[1];
        this.mboundView1 = group;
        group.setTag(null);
        Group group2 = (Group) bindings[2];
        this.mboundView2 = group2;
        group2.setTag(null);
        Group group3 = (Group) bindings[3];
        this.mboundView3 = group3;
        group3.setTag(null);
        Group group4 = (Group) bindings[4];
        this.mboundView4 = group4;
        group4.setTag(null);
        this.encryptionIcon.setTag(null);
        this.encryptionLabel.setTag(null);
        this.qualityIcon.setTag(null);
        this.qualityLabel.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(view);
        // Marks everything dirty and requests a rebind, so the views get bound values even if no
        // setter is ever called.
        invalidateAll();
    }

    /**
     * Computes each output only when its mask meets the dirty bits. The group flags form a chain:
     * available = not statisticsUnavailable, known = available and not encryptionUnknown,
     * notPrimary = known and not primaryEncryption. Each later flag is ANDed with the one before,
     * so with statistics unavailable all four groups end up GONE.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mStatisticsClickListener;
        CallViewModel progressViewModel = this.mStatistics;
        boolean available;
        Drawable encryptionDrawable;
        String encryptionText;
        // 447 covers every bit below 512 except the listener bit 64, which needs no value from the
        // view model.
        if ((dirtyFlags & 447) != 0) {
            // 443 leaves out bit 4, so a change to mediaEncryptionEnabled alone does not recompute
            // the group chain.
            long availableFlags = dirtyFlags & 443;
            if (availableFlags != 0) {
                androidx.lifecycle.LiveData unavailableData = progressViewModel != null ? progressViewModel.statisticsUnavailable : null;
                // Index 1 is the localFieldId that onFieldChange turns into bit 2, so later
                // changes to statisticsUnavailable come back as that bit.
                updateLiveDataRegistration(1, unavailableData);
                boolean unavailable = databinding.BindingUtils.safeUnbox(unavailableData != null ? (Boolean) unavailableData.getValue() : null);
                available = !unavailable;
                if (availableFlags != 0) {
                    if (!unavailable) {
                        // Bit 16384 means statistics are available; it is the only path that leads
                        // to encryptionUnknown being read below.
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
            } else {
                available = false;
            }
            // 388 is bit 4 (mediaEncryptionEnabled), 128 (view model) and 256 (invalidateAll);
            // only these refresh the encryption icon and label.
            long encryptionFlags = dirtyFlags & 388;
            if (encryptionFlags != 0) {
                androidx.lifecycle.LiveData enabledData = progressViewModel != null ? progressViewModel.mediaEncryptionEnabled : null;
                updateLiveDataRegistration(2, enabledData);
                boolean enabled = databinding.BindingUtils.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                if (encryptionFlags != 0) {
                    dirtyFlags |= enabled ? 1073807360L : 536903680L;
                }
                // The enabled flag picks one of two drawables here and one of two strings below.
                encryptionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.encryptionIcon.getContext(), enabled ? 2131231167 : 2131231168);
                if (enabled) {
                    encryptionText = this.encryptionLabel.getResources().getString(2131951842);
                } else {
                    encryptionText = this.encryptionLabel.getResources().getString(2131951802);
                }
            } else {
                encryptionDrawable = null;
                encryptionText = null;
            }
        } else {
            available = false;
            encryptionDrawable = null;
            encryptionText = null;
        }
        boolean known;
        // While statistics are unavailable encryptionUnknown is neither read nor registered, and
        // known stays false.
        if ((dirtyFlags & 16384) != 0) {
            androidx.lifecycle.LiveData unknownData = progressViewModel != null ? progressViewModel.encryptionUnknown : null;
            updateLiveDataRegistration(0, unknownData);
            known = !databinding.BindingUtils.safeUnbox(unknownData != null ? (Boolean) unknownData.getValue() : null);
        } else {
            known = false;
        }
        long knownFlags = dirtyFlags & 443;
        if (knownFlags != 0) {
            // Finishes known = available and not encryptionUnknown, since the read above is
            // skipped when available is false.
            if (!available) {
                known = false;
            }
            if (knownFlags != 0) {
                if (known) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 403) != 0) {
                // This bit and 4096 make up mask 4198400, so primaryEncryption is read only on
                // passes that touch the primary group or when known is true.
                dirtyFlags |= known ? 4194304L : 2097152L;
            }
        } else {
            known = false;
        }
        boolean primary;
        boolean notPrimary;
        if ((dirtyFlags & 4198400) != 0) {
            androidx.lifecycle.LiveData primaryData = progressViewModel != null ? progressViewModel.primaryEncryption : null;
            updateLiveDataRegistration(4, primaryData);
            primary = databinding.BindingUtils.safeUnbox(primaryData != null ? (Boolean) primaryData.getValue() : null);
            if ((dirtyFlags & 4096) != 0) {
                // notPrimary = known and not primaryEncryption; the reset below clears it whenever
                // known is false.
                notPrimary = !primary;
            } else {
                notPrimary = false;
            }
        } else {
            primary = false;
            notPrimary = false;
        }
        if ((dirtyFlags & 443) != 0) {
            if (!known) {
                notPrimary = false;
            }
            if ((dirtyFlags & 411) != 0) {
                if (notPrimary) {
                    // 268435456 later gates the read of secondaryEncryption; 4294967296 and
                    // 17179869184 (summed in mask 21474836480) gate the read of otherEncryption.
                    dirtyFlags |= 268435456;
                } else {
                    dirtyFlags |= 134217728;
                }
            }
            if ((dirtyFlags & 435) != 0) {
                if (notPrimary) {
                    dirtyFlags |= 4294967296L;
                } else {
                    dirtyFlags |= 2147483648L;
                }
            }
            if ((dirtyFlags & 443) != 0) {
                dirtyFlags |= notPrimary ? 17179869184L : 8589934592L;
            }
        } else {
            notPrimary = false;
        }
        long primaryFlags = dirtyFlags & 403;
        int primaryVisibility;
        if (primaryFlags != 0) {
            // The first group is VISIBLE (0) only when known and primaryEncryption are both true,
            // and GONE (8) otherwise.
            if (!known) {
                primary = false;
            }
            if (primaryFlags != 0) {
                dirtyFlags |= primary ? 262144L : 131072L;
            }
            if (!primary) {
                primaryVisibility = 8;
            } else {
                primaryVisibility = 0;
            }
        } else {
            primaryVisibility = 0;
        }
        androidx.lifecycle.LiveData secondaryData;
        Boolean secondaryValue;
        boolean secondary;
        // secondaryEncryption is read and registered at index 3 only when notPrimary is true.
        if ((dirtyFlags & 268435456) != 0) {
            if (progressViewModel != null) {
                secondaryData = progressViewModel.secondaryEncryption;
            } else {
                secondaryData = null;
            }
            updateLiveDataRegistration(3, secondaryData);
            if (secondaryData != null) {
                secondaryValue = (Boolean) secondaryData.getValue();
            } else {
                secondaryValue = null;
            }
            secondary = databinding.BindingUtils.safeUnbox(secondaryValue);
        } else {
            secondary = false;
            secondaryData = null;
            secondaryValue = null;
        }
        boolean other;
        boolean notOther;
        // otherEncryption is read under either bit set from notPrimary, so it stays unregistered
        // while primary encryption is in use.
        if ((dirtyFlags & 21474836480L) != 0) {
            androidx.lifecycle.LiveData otherData = progressViewModel != null ? progressViewModel.otherEncryption : null;
            updateLiveDataRegistration(5, otherData);
            other = databinding.BindingUtils.safeUnbox(otherData != null ? (Boolean) otherData.getValue() : null);
            if ((dirtyFlags & 4294967296L) != 0) {
                notOther = !other;
            } else {
                notOther = false;
            }
        } else {
            other = false;
            notOther = false;
        }
        long secondaryFlags = dirtyFlags & 411;
        int secondaryVisibility;
        if (secondaryFlags != 0) {
            // The third group shows only when notPrimary and secondaryEncryption are both true.
            if (!notPrimary) {
                secondary = false;
            }
            if (secondaryFlags != 0) {
                dirtyFlags |= secondary ? 67108864L : 33554432L;
            }
            secondaryVisibility = secondary ? 0 : 8;
        } else {
            secondaryVisibility = 0;
        }
        long notOtherFlags = dirtyFlags & 435;
        int notOtherVisibility;
        if (notOtherFlags != 0) {
            // notOther = notPrimary and not otherEncryption; it drives the second group.
            if (!notPrimary) {
                notOther = false;
            }
            if (notOtherFlags != 0) {
                dirtyFlags |= notOther ? 1024L : 512L;
            }
            if (!notOther) {
                notOtherVisibility = 8;
            } else {
                notOtherVisibility = 0;
            }
        } else {
            notOtherVisibility = 0;
        }
        long otherFlags = dirtyFlags & 443;
        if (otherFlags != 0) {
            // other = notPrimary and otherEncryption; when true, bit 16777216 asks for
            // secondaryEncryption again below.
            if (!notPrimary) {
                other = false;
            }
            if (otherFlags != 0) {
                if (other) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }
        } else {
            other = false;
        }
        boolean notSecondary;
        // Reads secondaryEncryption again because the earlier read is skipped when bit 268435456
        // is unset; with a null view model it falls back to the value read earlier.
        if ((dirtyFlags & 16777216) != 0) {
            if (progressViewModel != null) {
                secondaryData = progressViewModel.secondaryEncryption;
            }
            updateLiveDataRegistration(3, secondaryData);
            notSecondary = !databinding.BindingUtils.safeUnbox(secondaryData != null ? (Boolean) secondaryData.getValue() : secondaryValue);
        } else {
            notSecondary = false;
        }
        long otherVisibleFlags = dirtyFlags & 443;
        int otherVisibility;
        if (otherVisibleFlags != 0) {
            // The fourth group shows only when other is true and secondaryEncryption is false.
            // Example: with statisticsUnavailable, encryptionUnknown, primaryEncryption and
            // otherEncryption false and secondaryEncryption true, groups 1 and 4 are GONE and
            // groups 2 and 3 are VISIBLE.
            if (!other) {
                notSecondary = false;
            }
            if (otherVisibleFlags != 0) {
                dirtyFlags |= notSecondary ? 1048576L : 524288L;
            }
            otherVisibility = notSecondary ? 0 : 8;
        } else {
            otherVisibility = 0;
        }
        // Each group is written only when its mask meets the dirty bits, so unaffected views are
        // not touched.
        if ((dirtyFlags & 403) != 0) {
            this.mboundView1.setVisibility(primaryVisibility);
        }
        if ((dirtyFlags & 435) != 0) {
            this.mboundView2.setVisibility(notOtherVisibility);
        }
        if ((dirtyFlags & 411) != 0) {
            this.mboundView3.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 443) != 0) {
            this.mboundView4.setVisibility(otherVisibility);
        }
        // 320 is the listener bit 64 plus 256; one listener is shared by both encryption and both
        // quality views, and the status icon gets none.
        if ((dirtyFlags & 320) != 0) {
            this.encryptionIcon.setOnClickListener(onClickListener);
            this.encryptionLabel.setOnClickListener(onClickListener);
            this.qualityIcon.setOnClickListener(onClickListener);
            this.qualityLabel.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 388) != 0) {
            this.encryptionIcon.setImageDrawable(encryptionDrawable);
            adapters.BindingAdapters.setText(this.encryptionLabel, encryptionText);
        }
        // The status icon depends on no bound variable, so it is bound only on a full
        // invalidation.
        if ((dirtyFlags & 256) != 0) {
            app.sticky.ProgressBindingAdapter.bindIcon(this.statusIcon);
        }
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs; 256 lies inside every mask that executeBindings tests, so a full
     * pass follows.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Maps local ids 0 to 5 to bits 1, 2, 4, 8, 16 and 32. It returns false and sets nothing when
     * fieldId is not 0 or the local id is outside that range.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                            if (fieldId != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.mDirtyFlags |= 32;
                            }
                            return true;
                        }
                        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.mDirtyFlags |= 16;
                        }
                        return true;
                    }
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 64, which only the listener mask 320 checks, and announces property 14, the id that
     * setVariable maps to this setter.
     */
    @Override
    public void setCallMediaEncryptionStatisticsClickListener(View.OnClickListener onClickListener) {
        this.mStatisticsClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Accepts ids 14 (click listener) and 176 (view model) and returns false for any other; a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (14 == variableId) {
            setCallMediaEncryptionStatisticsClickListener((View.OnClickListener) value);
        } else if (176 != variableId) {
            return false;
        } else {
            setStatistics((CallViewModel) value);
        }
        return true;
    }

    /**
     * Bit 128 is in every value mask, so replacing the view model rereads and re-registers each
     * LiveData the current state needs from the new model.
     */
    @Override
    public final void setStatistics(CallViewModel progressViewModel) {
        this.mStatistics = progressViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
