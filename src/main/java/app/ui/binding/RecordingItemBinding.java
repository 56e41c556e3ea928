/*
 * Concrete binding for one meeting row that reads LiveData from a MeetingModel (icon state,
 * expanded, description visibility, title, subtitle) along with its plain fields (name, details,
 * description, compact, highlighted). It turns these into text, padding, color, drawable and
 * visibility on the row's views. The model and listener setters and the LiveData change callbacks
 * OR bits into dirtyFlags and request a rebind. executeBindings clears those bits under the lock
 * and writes only the views whose masks they hit.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import androidx.appcompat.content.res.AppCompatResources;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import meetings.MeetingModel;
import app.sticky.ProgressBindingAdapter;

public final class RecordingItemBinding extends MeetingItemBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80, the
     * full-rebind bit that every mask in executeBindings contains.
     */
    public long dirtyFlags = -1L;

    public RecordingItemBinding(View view) {
        // Nine entries, with no include or id maps; index 0 is the root ConstraintLayout.
        this(view, BindingUtils.mapBindings(view, 9, null, null));
    }

    private RecordingItemBinding(View view, Object[] bindings) {
        // Entries are cast and passed in the parent's constructor order, which differs from index
        // order: index 8 goes first and index 1 last.
        super(null, view, (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (ImageView) bindings[3], (AppCompatTextView) bindings[1]);
        this.compactText.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.detailsText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        this.highlightIcon.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // databinding.BindingUtils
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change during the pass sets fresh bits
        // for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MeetingModel viewModel = this.meeting;
        View.OnLongClickListener onLongClickListener = this.onLongClickListener;
        View.OnClickListener onClickListener = this.onClickListener;
        // Values default to zero, null or false here and in the else branches. Each view is
        // written only under its own mask, and that mask always runs the step that computes the
        // value, so a default never reaches a view.
        float containerPadding = 0.0f;
        String status = null;
        boolean highlighted;
        int detailsVisibility;
        float namePadding;
        int detailsColor;
        int noteVisibility;
        int compactVisibility;
        Drawable statusDrawable;
        int descriptionVisibility;
        String note;
        String description;
        String name;
        boolean expanded;
        String details;
        // Each bit of dirtyFlags marks a variable or observable that changed since the last pass.
        if ((dirtyFlags & 0x9fL) != 0) {
            // 0x91 covers the icon LiveData bit 0x1 together with the model bit 0x10 and the
            // full-rebind bit 0x80.
            long iconFlags = dirtyFlags & 0x91L;
            if (iconFlags != 0) {
                LiveData iconActiveData = viewModel != null ? viewModel.iconActive : null;
                updateLiveDataRegistration(0, iconActiveData);
                boolean iconActive = BindingUtils.safeUnbox(iconActiveData != null ? (Boolean) iconActiveData.getValue() : null);
                if (iconFlags != 0) {
                    dirtyFlags |= iconActive ? 32768L : 16384L;
                }
                // One of two drawables is chosen by iconActive and applied to statusText under the
                // same 0x91 mask.
                statusDrawable = AppCompatResources.getDrawable(this.statusText.getContext(), iconActive ? 2131231414 : 2131231448);
            } else {
                statusDrawable = null;
            }
            // 0x92 adds the expanded bit 0x2. highlighted is read here because the highlight-icon
            // step below needs it whenever expanded changes.
            long expandedFlags = dirtyFlags & 0x92L;
            if (expandedFlags != 0) {
                LiveData expandedData;
                if (viewModel != null) {
                    expandedData = viewModel.expanded;
                    highlighted = viewModel.highlighted;
                } else {
                    expandedData = null;
                    highlighted = false;
                }
                updateLiveDataRegistration(1, expandedData);
                if (expandedFlags != 0) {
                    dirtyFlags |= highlighted ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x90L) != 0) {
                    dirtyFlags |= highlighted ? 8388608L : 4194304L;
                }
                expanded = BindingUtils.safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : null);
                if ((dirtyFlags & 0x92L) != 0) {
                    dirtyFlags |= expanded ? 2228736L : 1114368L;
                }
                Resources resources = this.container.getResources();
                // Both paddings switch between the same two dimensions, one for expanded and one
                // for collapsed.
                containerPadding = expanded ? resources.getDimension(2131165851) : resources.getDimension(2131166105);
                // INVISIBLE (4) rather than GONE when collapsed, so the name and details still
                // take up their space.
                detailsVisibility = expanded ? 0 : 4;
                namePadding = expanded ? this.nameText.getResources().getDimension(2131165851) : this.nameText.getResources().getDimension(2131166105);
                // The color comes from one of two resources chosen by highlighted, but only when
                // the 0x90 model or full-rebind bits are set. A change to expanded alone leaves it
                // 0, which is not written because setTextColor runs only under 0x90.
                detailsColor = (dirtyFlags & 0x90L) != 0 ? highlighted ? BindingUtils.getColorFromResource(2131099685, this.detailsText) : BindingUtils.getColorFromResource(2131100252, this.detailsText) : 0;
            } else {
                namePadding = 0.0f;
                expanded = false;
                detailsColor = 0;
                highlighted = false;
                detailsVisibility = 0;
            }
            long modelFlags = dirtyFlags & 0x90L;
            // Plain model fields are read only when the model is replaced or on a full rebind. The
            // subtitle LiveData shares that same 0x10 bit.
            if (modelFlags != 0) {
                boolean compact;
                // Slot 4 is the time text and sets the view-model bit 16, which reads it again.
                LiveData noteData = viewModel != null ? viewModel.subtitleLiveData : null;
                updateLiveDataRegistration(4, noteData);
                if (viewModel != null) {
                    note = (String) noteData.getValue();
                    description = viewModel.description;
                    compact = viewModel.compact;
                    details = viewModel.details;
                    name = viewModel.name;
                } else {
                    description = null;
                    name = null;
                    note = null;
                    details = null;
                    compact = false;
                }
                if (modelFlags != 0) {
                    dirtyFlags |= compact ? 34078720L : 17039360L;
                }
                // When compact, compactText is shown and noteText is GONE; when not compact, it is
                // the reverse.
                noteVisibility = compact ? 8 : 0;
                compactVisibility = compact ? 0 : 8;
            } else {
                description = null;
                name = null;
                note = null;
                details = null;
                noteVisibility = 0;
                compactVisibility = 0;
            }
            // 0x94 adds the description-visibility bit 0x4. The result is VISIBLE when true and
            // GONE otherwise, and it is written under the same mask.
            long descriptionFlags = dirtyFlags & 0x94L;
            if (descriptionFlags != 0) {
                LiveData descriptionVisibleData = viewModel != null ? viewModel.descriptionVisible : null;
                updateLiveDataRegistration(2, descriptionVisibleData);
                boolean descriptionVisible = BindingUtils.safeUnbox(descriptionVisibleData != null ? (Boolean) descriptionVisibleData.getValue() : null);
                if (descriptionFlags != 0) {
                    dirtyFlags |= descriptionVisible ? 134217728L : 67108864L;
                }
                descriptionVisibility = descriptionVisible ? 0 : 8;
            } else {
                descriptionVisibility = 0;
            }
            // The title is re-read when its LiveData (0x8) or the model changes. status stays null
            // when the model or its LiveData is null.
            if ((dirtyFlags & 0x98L) != 0) {
                LiveData statusData = viewModel != null ? viewModel.titleLiveData : null;
                updateLiveDataRegistration(3, statusData);
                if (statusData != null) {
                    status = (String) statusData.getValue();
                }
            }
        } else {
            containerPadding = 0.0f;
            namePadding = 0.0f;
            note = null;
            description = null;
            name = null;
            details = null;
            statusDrawable = null;
            detailsColor = 0;
            noteVisibility = 0;
            highlighted = false;
            compactVisibility = 0;
            detailsVisibility = 0;
            expanded = false;
            descriptionVisibility = 0;
        }
        // Runs whenever the 0x92 bits are set. For example, expanded true and highlighted true
        // give highlightVisibility 0. Expanded true with highlighted false forces expanded to
        // false here, giving INVISIBLE (4). expanded is not read after this step, so overwriting
        // it changes nothing else.
        long highlightFlags = dirtyFlags & 0x92L;
        int highlightVisibility;
        if (highlightFlags != 0) {
            // The highlight icon shows only for an expanded, highlighted item.
            if (!highlighted) {
                expanded = false;
            }
            if (highlightFlags != 0) {
                dirtyFlags |= expanded ? 2048L : 1024L;
            }
            highlightVisibility = expanded ? 0 : 4;
        } else {
            highlightVisibility = 0;
        }
        // Everything fed by plain model fields and the subtitle is written together under 0x90,
        // including the details color picked above.
        if ((dirtyFlags & 0x90L) != 0) {
            this.compactText.setVisibility(compactVisibility);
            BindingAdapters.setText(this.nameText, name);
            BindingAdapters.setText(this.detailsText, details);
            this.detailsText.setTextColor(detailsColor);
            BindingAdapters.setText(this.noteText, note);
            this.noteText.setVisibility(noteVisibility);
            BindingAdapters.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.container.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.container.setOnLongClickListener(onLongClickListener);
        }
        // These writes depend on expanded: both paddings through ProgressBindingAdapter, the
        // shared visibility of name and details, and the highlight icon.
        if ((dirtyFlags & 0x92L) != 0) {
            ProgressBindingAdapter.setPaddingStart(this.container, containerPadding);
            ProgressBindingAdapter.setPaddingStart(this.nameText, namePadding);
            this.nameText.setVisibility(detailsVisibility);
            this.detailsText.setVisibility(detailsVisibility);
            this.highlightIcon.setVisibility(highlightVisibility);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            BindingAdapters.setText(this.statusText, status);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            BindingAdapters.setDrawable(this.statusText, statusDrawable);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.descriptionText.setVisibility(descriptionVisibility);
        }
    }

    @Override // databinding.BindingUtils
    public final boolean hasPendingBindings() {
        // There are no included bindings, so pending state is just the flag word.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // databinding.BindingUtils
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops other pending bits; 0x80 alone is enough because every mask
            // contains it.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // databinding.BindingUtils
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            LiveData iconActive = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            LiveData expanded = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (localFieldId == 2) {
            LiveData descriptionVisible = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (localFieldId == 4) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        if (localFieldId != 3) {
            return false;
        }
        LiveData status = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // binding.AbstractRecordingItemBinding
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Bit 0x40 feeds the 0xc0 mask that attaches this listener to the container. Property id
        // 114 is the one setVariable routes here.
        this.onClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override // binding.AbstractRecordingItemBinding
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        // Bit 0x20 feeds the 0xa0 mask for the container's long-click listener.
        this.onLongClickListener = onLongClickListener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override // databinding.BindingUtils
    public final boolean setVariable(int variableId, Object variable) {
        if (106 == variableId) {
            setMeeting((MeetingModel) variable);
        } else if (117 == variableId) {
            setOnLongClickListener((View.OnLongClickListener) variable);
        } else {
            if (114 != variableId) {
                return false;
            }
            setOnClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override // binding.AbstractRecordingItemBinding
    public final void setMeeting(MeetingModel meeting) {
        // Bit 0x10 lies in every model mask (0x91, 0x92, 0x90, 0x94, 0x98). A new model therefore
        // re-reads all its LiveData, re-registers them under slots 0 to 4, and rewrites every
        // model-driven view.
        this.meeting = meeting;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }
}
