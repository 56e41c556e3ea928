/*
 * Binds a bottom sheet's text views and root visibility to LiveData from two variables: a
 * CallEncryptionState presenter supplies six strings and a showDetails flag, and a CallViewModel
 * supplies isHidden and isObscured. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers and reads just the LiveData whose bits are set, and touches only the views those
 * bits affect. Bit 0x800 from invalidateAll is in every mask, so the first pass after construction
 * fills all views and attaches the close click listener. Clicking closeView calls the presenter's
 * onClose.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import encryption.CallEncryptionState;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import viewmodel.CallViewModel;

public final class BottomSheetBinding extends ItemBindingBase2 implements ClickCallbackHandler {
    /**
     * Maps a view id to binding slot 8 so mapBindings places the drag handle in the array;
     * executeBindings never updates that view.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Single listener for closeView, created once in the constructor with this binding as its
     * handler.
     */
    public final ClickListener clickCallback;
    /**
     * Bits 0x1 to 0x100 mark a changed LiveData in slots 0 to 8 (name, detail, obscured, count,
     * value, hidden, action, showDetails, caption). 0x200 marks a new presenter, 0x400 a new state
     * and 0x800 a full refresh. Higher bits are set inside executeBindings to record which way a
     * boolean went. The constructor's invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView nameView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView countView;
    public final AppCompatTextView captionView;
    public final AppCompatTextView actionView;
    public final AppCompatTextView closeView;

    static {
        sViewsWithIds = new SparseIntArray();
        // View id of the drag handle
        sViewsWithIds.put(2131362765, 8);
    }

    public BottomSheetBinding(View view) {
        // mapBindings fills a nine-slot array that the private constructor reads by index: 0 is
        // the root layout, 1 to 7 are the text views and 8 is the drag handle.
        this(view, mapBindings(view, 9, null, sViewsWithIds));
    }

    private BottomSheetBinding(View view, Object[] bindings) {
        // The 9 matches the nine LiveData registration slots, 0 through 8, used in executeBindings
        // and onFieldChange.
        super(view, null, 9);
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        this.detailView = (AppCompatTextView) bindings[3];
        this.detailView.setTag(null);
        this.countView = (AppCompatTextView) bindings[4];
        this.countView.setTag(null);
        this.captionView = (AppCompatTextView) bindings[5];
        this.captionView.setTag(null);
        this.actionView = (AppCompatTextView) bindings[6];
        this.actionView.setTag(null);
        this.closeView = (AppCompatTextView) bindings[7];
        this.closeView.setTag(null);
        setRootTag(view);
        // Created after every view is assigned and before invalidateAll, so the first
        // executeBindings has a listener to attach to closeView.
        this.clickCallback = new ClickListener(1, 0, this);
        this.invalidateAll();
    }

    /**
     * Reads presenter once; with no presenter set the click does nothing. sourceId and view are
     * ignored because closeView is the only view given this callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        CallEncryptionState presenter = this.presenter;
        if (presenter != null) {
            presenter.onClose.invoke();
        }
    }

    /**
     * Each pass works only from the snapshot taken under the lock; bits set by another thread
     * after the reset stay in mDirtyFlags for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CallEncryptionState presenter = this.presenter;
        CallViewModel state = this.state;
        Boolean noValue = null;
        String nameText;
        String detailText;
        String countText;
        String valueText;
        String actionText;
        int detailsVisibility;
        String captionText;
        // 0xbdb is every presenter-side bit plus 0x800. Each inner block checks its own mask (for
        // example 0xa01 is full refresh, new presenter or name changed). It then registers that
        // LiveData under the slot number whose case in onFieldChange sets its bit, and reads its
        // value, giving null text if presenter or LiveData is null.
        if ((0xbdbL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xa01L) != 0L) {
                LiveData nameData;
                if (presenter != null) {
                    nameData = presenter.name;
                } else {
                    nameData = null;
                }

                this.updateLiveDataRegistration(0, nameData);
                if (nameData != null) {
                    nameText = (String) nameData.getValue();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }

            if ((dirtyFlags & 0xa02L) != 0L) {
                LiveData detailData;
                if (presenter != null) {
                    detailData = presenter.detail;
                } else {
                    detailData = null;
                }

                this.updateLiveDataRegistration(1, detailData);
                if (detailData != null) {
                    detailText = (String) detailData.getValue();
                } else {
                    detailText = null;
                }
            } else {
                detailText = null;
            }

            if ((dirtyFlags & 0xa08L) != 0L) {
                LiveData countData;
                if (presenter != null) {
                    countData = presenter.count;
                } else {
                    countData = null;
                }

                this.updateLiveDataRegistration(3, countData);
                if (countData != null) {
                    countText = (String) countData.getValue();
                } else {
                    countText = null;
                }
            } else {
                countText = null;
            }

            if ((dirtyFlags & 0xa10L) != 0L) {
                LiveData valueData;
                if (presenter != null) {
                    valueData = presenter.value;
                } else {
                    valueData = null;
                }

                this.updateLiveDataRegistration(4, valueData);
                if (valueData != null) {
                    valueText = (String) valueData.getValue();
                } else {
                    valueText = null;
                }
            } else {
                valueText = null;
            }

            if ((dirtyFlags & 0xa40L) != 0L) {
                LiveData actionData;
                if (presenter != null) {
                    actionData = presenter.action;
                } else {
                    actionData = null;
                }

                this.updateLiveDataRegistration(6, actionData);
                if (actionData != null) {
                    actionText = (String) actionData.getValue();
                } else {
                    actionText = null;
                }
            } else {
                actionText = null;
            }

            // showDetails is passed through safeUnbox: true gives 0 (VISIBLE) and false gives 8
            // (GONE) for the six detail views. Bits 0x8000 or 0x4000 then record which way it
            // went.
            long detailsFlags = dirtyFlags & 0xa80L;
            if (detailsFlags != 0L) {
                LiveData showDetailsData;
                if (presenter != null) {
                    showDetailsData = presenter.showDetails;
                } else {
                    showDetailsData = null;
                }

                this.updateLiveDataRegistration(7, showDetailsData);
                boolean showDetails = databinding.BindingUtils.safeUnbox(showDetailsData != null ? (Boolean) showDetailsData.getValue() : null);
                if (detailsFlags != 0L) {
                    dirtyFlags |= showDetails ? 32768L : 16384L;
                }

                if (!showDetails) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsVisibility = 0;
            }

            // Caption uses 0xb00: full refresh, new presenter, or slot 8.
            if ((dirtyFlags & 0xb00L) != 0L) {
                LiveData captionData;
                if (presenter != null) {
                    captionData = presenter.caption;
                } else {
                    captionData = null;
                }

                this.updateLiveDataRegistration(8, captionData);
                if (captionData != null) {
                    captionText = (String) captionData.getValue();
                } else {
                    captionText = null;
                }
            } else {
                captionText = null;
            }
        } else {
            // These defaults are never written to a view. Every text and detail-visibility setter
            // below is guarded by a mask that lies inside 0xbdb, so when no presenter bit is set
            // the views keep what they already show.
            captionText = null;
            nameText = null;
            countText = null;
            detailText = null;
            valueText = null;
            actionText = null;
            detailsVisibility = 0;
        }

        // The state side uses 0xc24: full refresh, new state, hidden (slot 5) or obscured (slot
        // 2). Bit 0x1000 means not hidden, the only case where isObscured is read below; 0x2000
        // means hidden.
        long hiddenFlags = dirtyFlags & 0xc24L;
        boolean hidden;
        if (hiddenFlags != 0L) {
            LiveData hiddenData;
            if (state != null) {
                hiddenData = state.isHidden;
            } else {
                hiddenData = null;
            }

            this.updateLiveDataRegistration(5, hiddenData);
            hidden = databinding.BindingUtils.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
            if (hiddenFlags != 0L) {
                if (hidden) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            hidden = false;
        }

        boolean obscured;
        // Skipped when hidden, since hidden alone already makes the root invisible; in that case
        // obscured stays false until the override below.
        if ((dirtyFlags & 0x1000L) != 0L) {
            LiveData obscuredData;
            if (state != null) {
                obscuredData = state.isObscured;
            } else {
                obscuredData = null;
            }

            this.updateLiveDataRegistration(2, obscuredData);
            // A missing state or isObscured LiveData passes null to safeUnbox, the same as a null
            // value.
            obscured = databinding.BindingUtils.safeUnbox(obscuredData != null ? (Boolean) obscuredData.getValue() : noValue);
        } else {
            obscured = false;
        }

        // The root becomes invisible while either flag is set.
        long rootFlags = dirtyFlags & 0xc24L;
        int rootVisibility;
        // Example: hidden true forces obscured true and gives 4 (INVISIBLE, layout space kept).
        // Hidden false with isObscured true also gives 4, and both false gives 0. Bits 0x20000 or
        // 0x10000 record the combined result.
        if (rootFlags != 0L) {
            if (hidden) {
                obscured = true;
            }

            if (rootFlags != 0L) {
                dirtyFlags |= obscured ? 131072L : 65536L;
            }

            if (obscured) {
                rootVisibility = 4;
            } else {
                rootVisibility = 0;
            }
        } else {
            rootVisibility = 0;
        }

        // Root visibility is written only when a state-side bit is set, so presenter changes never
        // touch it.
        if ((0xc24L & dirtyFlags) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }

        if ((dirtyFlags & 0xa01L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameText);
        }

        if ((0xa10L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
        }

        // showDetails drives these six views together; nameView and the root are not affected by
        // it.
        if ((0xa80L & dirtyFlags) != 0L) {
            this.valueView.setVisibility(detailsVisibility);
            this.detailView.setVisibility(detailsVisibility);
            this.countView.setVisibility(detailsVisibility);
            this.captionView.setVisibility(detailsVisibility);
            this.actionView.setVisibility(detailsVisibility);
            this.closeView.setVisibility(detailsVisibility);
        }

        if ((dirtyFlags & 0xa02L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detailText);
        }

        if ((dirtyFlags & 0xa08L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
        }

        if ((0xb00L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, captionText);
        }

        if ((0xa40L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, actionText);
        }

        // Only a full refresh attaches the listener. The callback reads presenter at click time,
        // so swapping presenters needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.closeView.setOnClickListener(this.clickCallback);
        }

    }

    /**
     * True while any bit is set, including bits from setters or LiveData changes that
     * executeBindings has not yet consumed.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    /**
     * Assigns rather than ORs: 0x800 alone is enough because every mask in executeBindings
     * includes it. All views and registrations are refreshed and the click listener is attached.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }

        this.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and each accepted
     * change sets bit 1 << slot. For example, slot 7 (showDetails) sets 128; among the inner
     * blocks only 0xa80 matches it, so just the six detail views' visibility is recomputed. A
     * fieldId other than 0, or a slot above 8, returns false and sets nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                }

                return true;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                }

                return true;
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                }

                return true;
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                }

                return true;
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                }

                return true;
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                }

                return true;
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                }

                return true;
            }
            case 7: {
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                }

                return true;
            }
            case 8: {
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                }

                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Dispatches by variable id: 106 goes to setPresenter and 176 to setState. Any other id is
     * left unhandled and returns false. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (106 == variableId) {
            this.setPresenter((CallEncryptionState) variable);
        } else if (176 == variableId) {
            this.setState((CallViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Bit 512 is in every presenter mask, so the next pass re-reads and re-registers all seven
     * presenter LiveData from the new object. A null presenter sets every text to null.
     */
    @Override
    public final void setPresenter(CallEncryptionState presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(106);
        this.requestRebind();
    }

    /**
     * Bit 1024 belongs only to the 0xc24 mask, so a new state re-reads isHidden (and isObscured
     * when not hidden) and rewrites just the root visibility.
     */
    @Override
    public final void setState(CallViewModel state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
