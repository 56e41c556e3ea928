/*
 * Binds a file viewer screen. It holds a back icon, a title and subtitle taken from a MediaState
 * view model, a details group, and export and share icons whose visibility depends on an item's
 * visible LiveData and the view model's enabled LiveData. Setters for the listeners, the item and
 * the view model each set a dirty bit, and LiveData changes arrive through onFieldChange, which
 * maps each registered slot to its own bit. executeBindings takes the bits, re-registers the
 * LiveData it reads, computes text and visibilities, and updates only the views whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import media.MediaState;
import databinding.BindingUtils;
import viewer.ItemInfo;

public final class FileViewerBinding extends MediaPagerBinding {

    /**
     * Ids for slots 7 to 10. Slots 1 to 6 hold views mapped without this table, and slot 0 holds
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363366, 7);
        sViewsWithIds.put(2131362771, 8);
        sViewsWithIds.put(2131363365, 9);
        sViewsWithIds.put(2131363354, 10);
    }

    public final Group detailsGroup;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes in the item's visible LiveData and in the view
     * model's title, enabled and subtitle LiveData. Bits 0x10 to 0x100 mark the share, back, item,
     * export and view model setters, and 0x200 is a full invalidation. Bits 0x400 and higher are
     * set only inside executeBindings, to record the branches it takes.
     */
    public long dirtyFlags = -1L;

    public FileViewerBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 11, null, sViewsWithIds));
    }

    private FileViewerBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2],
            (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (ViewPager2) bindings[8],
            (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[10], (View) bindings[9]
            );
        final Barrier _barrier;
        _barrier = (Barrier) bindings[7];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.detailsGroup = (Group) bindings[1];
        this.detailsGroup.setTag(null);
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Five variable ids are accepted. Id 176 expects a MediaState here, whereas
        // ButtonBarBinding casts the same id to ClickHandler.
        if (151 == variableId) {
            setShareClickListener((View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setItem((ItemInfo) variable);
        }
        else if (51 == variableId) {
            setExportClickListener((View.OnClickListener) variable);
        }
        else if (176 == variableId) {
            setViewModel((MediaState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setItem(ItemInfo item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    public void setExportClickListener(View.OnClickListener exportClickListener) {
        this.exportClickListener = exportClickListener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void setViewModel(MediaState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public void setShareClickListener(View.OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each slot number here matches the first argument of an updateLiveDataRegistration call
        // in executeBindings: 0 is item visible, 1 title, 2 enabled and 3 subtitle. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisible(LiveData itemVisible, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Other field ids return false and set
        // nothing, in all four handlers.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(LiveData viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(LiveData viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener shareClickListener = this.shareClickListener;
        View.OnClickListener backClickListener = this.backClickListener;
        ItemInfo item = this.item;
        View.OnClickListener exportClickListener = this.exportClickListener;
        MediaState viewModel = this.viewModel;
        boolean itemVisible;
        int detailsGroupVisibility;
        // Mask 0x345 covers every input of the visibility logic: full invalidation, a new view
        // model, a new item, and changes to enabled or visible.
        if ((dirtyFlags & 0x345L) != 0) {
            LiveData itemVisibleData;
            if (item != null) {
                itemVisibleData = item.visible;
            } else {
                itemVisibleData = null;
            }
            // This is called on each pass with the current item's LiveData, or with null when
            // there is no item, so the observed slot follows item replacements.
            updateLiveDataRegistration(0, itemVisibleData);
            itemVisible = BindingUtils.safeUnbox(itemVisibleData != null ? (Boolean) itemVisibleData.getValue() : null);
            if ((dirtyFlags & 0x241L) != 0) {
                dirtyFlags |= itemVisible ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x345L) != 0) {
                if (itemVisible) {
                        // Bits 0x8000 and 0x4000 record which branch was taken. Bit 0x4000 is what
                        // later allows the enabled LiveData to be read.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: after invalidateAll with item.visible true, mask 0x241 matches and
            // itemVisible is true, so the details group becomes GONE. With visible false it is
            // VISIBLE.
            detailsGroupVisibility = (dirtyFlags & 0x241L) != 0 && itemVisible ? View.GONE : View.VISIBLE;
        } else {
            itemVisible = false;
            detailsGroupVisibility = View.VISIBLE;
        }
        String viewModelTitleGetValue;
        String viewModelSubtitleGetValue;
        // Title and subtitle are read only when their own LiveData changed, the view model changed
        // or everything was invalidated. They use registration slots 1 and 3.
        if ((dirtyFlags & 0x30aL) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                } else {
                    viewModelSubtitle = null;
                }
                updateLiveDataRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = (String) viewModelSubtitle.getValue();
                } else {
                    viewModelSubtitleGetValue = null;
                }
            } else {
                viewModelSubtitleGetValue = null;
            }
        } else {
            viewModelTitleGetValue = null;
            viewModelSubtitleGetValue = null;
        }
        boolean hideActions;
        // The enabled state is only read when the item is not visible
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData viewModelEnabled;
            if (viewModel != null) {
                viewModelEnabled = viewModel.enabled;
            } else {
                viewModelEnabled = null;
            }
            // Registration slot 2 is updated only on this path, so while the item is visible the
            // enabled registration keeps whatever it last held.
            updateLiveDataRegistration(2, viewModelEnabled);
            // A true enabled value hides the export and share icons, because it is used as
            // hideActions without being inverted.
            hideActions = BindingUtils.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
        } else {
            hideActions = false;
        }
        long actionsFlags = dirtyFlags & 0x345L;
        int actionsVisibility;
        if (actionsFlags != 0) {
            // A visible item forces the icons hidden whatever the enabled value is. Example:
            // visible false and enabled false give hideActions false, so both icons are VISIBLE;
            // visible true gives GONE without enabled being read.
            if (itemVisible) {
                hideActions = true;
            }
            if (actionsFlags != 0) {
                dirtyFlags |= hideActions ? 0x2000L : 0x1000L;
            }
            actionsVisibility = hideActions ? View.GONE : View.VISIBLE;
        } else {
            actionsVisibility = View.VISIBLE;
        }

        // Each apply mask is contained in the mask its value was computed under, so the VISIBLE
        // and null defaults from the else branches never reach a view.
        if ((dirtyFlags & 0x220L) != 0) {
            this.iconView.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.detailsGroup.setVisibility(detailsGroupVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.leftIconView.setOnClickListener(exportClickListener);
        }
        // Both action icons receive one shared visibility value, so they show and hide together.
        if ((dirtyFlags & 0x345L) != 0) {
            this.leftIconView.setVisibility(actionsVisibility);
            this.rightIconView.setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.rightIconView.setOnClickListener(shareClickListener);
        }
    }
}
