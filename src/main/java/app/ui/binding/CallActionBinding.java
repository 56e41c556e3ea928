/*
 * Binds an Item, a selected flag and a long-click listener to a set of text, image, progress and
 * group views using Android data binding. Each setter and onFieldChange records what changed as
 * bits in dirtyFlags and asks for a rebind. A later executeBindings pass takes those bits, derives
 * visibilities, texts and drawables, and updates only the views whose inputs changed. Four
 * ClickListener instances send taps on the icon, subtitle, badge and count views back through
 * _internalCallbackOnClick to the item's onClick. Outside the constructor, dirtyFlags is read and
 * written only while holding this object's lock.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import model.Item;

public final class CallActionBinding extends ContactItemBinding implements ClickCallbackHandler {
    /**
     * These listeners are held as fields so that executeBindings attaches the same four instances
     * on every full rebind instead of allocating new ones each pass.
     */
    public final ClickListener clickCallback3;
    public final ClickListener clickCallback4;
    public final ClickListener clickCallback1;
    public final ClickListener clickCallback2;
    /**
     * Pending-change bits. 0x1, 0x2, 0x4 and 0x8 stand for the transferProgress, label, detailText
     * and title LiveData slots. 0x10 is the view model, 0x20 the selected flag, 0x40 the
     * long-click listener and 0x80 a full rebind.
     */
    public long dirtyFlags;
    /**
     * Maps two view ids that have no binding expression to slots 9 and 10 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363363, 9);
        viewIdMap.put(2131362140, 10);
    }

    /**
     * Resolves the 11 view slots under root, using viewIdMap for the views that carry no binding
     * tag, and passes them to the private constructor.
     */
    public CallActionBinding(View root) {
        this(root, databinding.BindingUtils.mapBindings(root, 11, null, viewIdMap));
    }

    private CallActionBinding(View root, Object[] bindings) {
        // The slot order decides which field each view becomes. Slot 6 is titleText, 1 is divider,
        // 2 is group, 3 is iconImage, 4 is subtitleText, 5 is badgeText, 9 is the argument after
        // badgeText, 7 is progressIndicator and 8 is countText. Slot 0 is the ConstraintLayout
        // root.
        super(null, root, (AppCompatTextView) bindings[6], (View) bindings[1], (Group) bindings[2], (ImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (View) bindings[9], (CircularProgressIndicator) bindings[7], (AppCompatTextView) bindings[8]);
        // Checks that the barrier view has the expected type.
        Barrier barrier = (Barrier) bindings[10];
        this.dirtyFlags = -1L;
        // Clears the tag on each bound view and on the root layout before setRootTag associates
        // this binding with root.
        this.titleText.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.group.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.badgeText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressIndicator.setTag((Object) null);
        this.countText.setTag((Object) null);
        setRootTag(root);
        // The first argument is the source id that _internalCallbackOnClick switches on.
        // executeBindings puts id 1 on iconImage, 2 on subtitleText, 3 on badgeText and 4 on
        // countText.
        this.clickCallback3 = new ClickListener(3, 0, this);
        this.clickCallback4 = new ClickListener(4, 0, this);
        this.clickCallback1 = new ClickListener(1, 0, this);
        this.clickCallback2 = new ClickListener(2, 0, this);
        // Replaces the flags with the full-rebind bit 0x80, so the first executeBindings pass
        // computes and applies every view.
        invalidateAll();
    }

    /**
     * localFieldID is the slot given to updateLiveDataRegistration in executeBindings: 0
     * transferProgress, 1 label, 2 detailText, 3 title. These map to bits 0x1, 0x2, 0x4 and 0x8.
     * Only fieldId 0 counts; any other fieldId or slot returns false and leaves the flags as they
     * are.
     */
    @Override
    public final boolean onFieldChange(int localFieldID, int fieldId, Object object) {
        switch (localFieldID) {
            case 0:
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.lifecycle.LiveData liveData2 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                androidx.lifecycle.LiveData liveData3 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                androidx.lifecycle.LiveData liveData4 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    // Low bits of dirtyFlags mark changed sources; the higher bits record branch outcomes.
    @Override
    public final void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass rather than being cleared by this
        // one.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read once; the rest of this pass works from these local copies.
        Item model = this.mViewModel;
        Boolean selected = this.mSelected;
        View.OnLongClickListener longClickListener = this.mLongClickListener;
        // This is the branch bit that records an isAudio item in the icon choice further down.
        long activeIconFlag = 524288L;
        boolean highlighted;
        int noProgress;
        int hasProgress;
        String label;
        String badge;
        boolean active;
        String title;
        String subtitle;
        int progress;
        // 0x9f covers the model, the four LiveData slots and a full rebind. If none of them
        // changed, every derived value keeps its default and the views that depend on them are not
        // touched.
        if ((0x9fL & dirty) != 0L) {
            // 0x90 is the model bit or a full rebind. isPdf and subtitle are plain fields, so they
            // can change only when the model does. A null model yields false and null.
            long modelDirty = dirty & 0x90L;
            if (modelDirty != 0L) {
                if (model != null) {
                    highlighted = model.isPdf;
                    subtitle = model.subtitle;
                } else {
                    highlighted = false;
                    subtitle = null;
                }
                if (modelDirty != 0L) {
                    // Records isPdf as 0x20000000 for true or 0x10000000 for false. The false bit
                    // later lets the isText check choose the icon.
                    if (highlighted) {
                        dirty |= 0x20000000L;
                    } else {
                        dirty |= 0x10000000L;
                    }
                }
            } else {
                highlighted = false;
                subtitle = null;
            }
            // 0x91 adds the transferProgress bit. Registering slot 0 again points observation at
            // the current model's transferProgress, or at null when there is no model.
            long progressSourceDirty = dirty & 0x91L;
            if (progressSourceDirty != 0L) {
                androidx.lifecycle.LiveData progressData;
                if (model != null) {
                    progressData = model.transferProgress;
                } else {
                    progressData = null;
                }
                updateLiveDataRegistration(0, progressData);
                progress = databinding.BindingUtils.safeUnbox(progressData != null ? (Integer) progressData.getValue() : null);
                // There are two progress cases. Exactly -1 sets noProgress, and 0 or above sets
                // hasProgress. Any other negative value sets neither.
                if (progress == -1) {
                    noProgress = 1;
                } else {
                    noProgress = 0;
                }
                if (progress >= 0) {
                    hasProgress = 1;
                } else {
                    hasProgress = 0;
                }
                if (progressSourceDirty != 0L) {
                    // Outcome bits: noProgress false marks 0x40000000 and hasProgress true marks
                    // 0x2000000. These two bits gate the atMax and belowMax tests further down.
                    if (noProgress != 0) {
                        dirty |= 0x80000000L;
                    } else {
                        dirty |= 0x40000000L;
                    }
                }
                if ((dirty & 0x91L) != 0L) {
                    if (hasProgress != 0) {
                        dirty |= 0x2000000L;
                    } else {
                        dirty |= 0x1000000L;
                    }
                }
            } else {
                progress = 0;
                noProgress = 0;
                hasProgress = 0;
            }
            // 0x92 means the label slot or the model changed. isAudio is read here as well because
            // titleText's visibility depends on both values.
            if ((dirty & 0x92L) != 0L) {
                androidx.lifecycle.LiveData labelData;
                if (model != null) {
                    active = model.isAudio;
                    labelData = model.label;
                } else {
                    active = false;
                    labelData = null;
                }
                updateLiveDataRegistration(1, labelData);
                if ((dirty & 0x400L) != 0L) {
                    if (active) {
                        dirty |= 0x80000L;
                    } else {
                        dirty |= 0x40000L;
                    }
                }
                if ((dirty & 0x92L) != 0L) {
                    // 0x8000000 records isAudio as true and enables the non-empty label test
                    // below.
                    if (active) {
                        dirty |= 0x8000000L;
                    } else {
                        dirty |= 0x4000000L;
                    }
                }
                if (labelData != null) {
                    label = (String) labelData.getValue();
                } else {
                    label = null;
                }
            } else {
                active = false;
                label = null;
            }
            // 0x94 is the detailText slot 2. Its string is what badgeText shows.
            if ((dirty & 0x94L) != 0L) {
                androidx.lifecycle.LiveData badgeData;
                if (model != null) {
                    badgeData = model.detailText;
                } else {
                    badgeData = null;
                }
                updateLiveDataRegistration(2, badgeData);
                if (badgeData != null) {
                    badge = (String) badgeData.getValue();
                } else {
                    badge = null;
                }
            } else {
                badge = null;
            }
            // 0x98 is the title slot 3. Its string is written into countText.
            if ((dirty & 0x98L) != 0L) {
                androidx.lifecycle.LiveData titleData;
                if (model != null) {
                    titleData = model.title;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            active = false;
            badge = null;
            label = null;
            highlighted = false;
            subtitle = null;
            progress = 0;
            noProgress = 0;
            hasProgress = 0;
        }
        // 0xa0 means the selected flag changed or a full rebind is due. The unboxed flag picks one
        // of two drawables, loaded with the divider's context, for the divider background.
        long selectedDirty = dirty & 0xa0L;
        Drawable backgroundDrawable;
        if (selectedDirty != 0L) {
            boolean selectedState = databinding.BindingUtils.safeUnbox(selected);
            if (selectedDirty != 0L) {
                dirty |= selectedState ? 8388608L : 4194304L;
            }
            backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.divider.getContext(), selectedState ? 2131231358 : 2131231357);
        } else {
            backgroundDrawable = null;
        }
        // This runs only when isPdf was false (bit 0x10000000). isText then decides the icon, and
        // a false isText sets 0x400 so the isAudio choice runs next.
        long lockedDirty = dirty & 0x10000000L;
        boolean locked;
        if (lockedDirty != 0L) {
            if (model != null) {
                locked = model.isText;
            } else {
                locked = false;
            }
            if (lockedDirty != 0L) {
                if (locked) {
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }
            }
        } else {
            locked = false;
        }
        // belowMax holds when progress is 0 to 99, since it needs the hasProgress bit and a value
        // below 100. atMax holds when progress is 100 or more, since it needs the not -1 bit. For
        // example, 42 gives belowMax and 100 gives atMax.
        int belowMax;
        if ((dirty & 0x2000000L) != 0L && progress < 100) {
            belowMax = 1;
        } else {
            belowMax = 0;
        }
        int atMax;
        if ((dirty & 0x40000000L) != 0L && progress >= 100) {
            atMax = 1;
        } else {
            atMax = 0;
        }
        long progressDirty = dirty & 0x91L;
        // 8 and 4 are View.GONE and View.INVISIBLE; 0 is View.VISIBLE.
        int gone = 8;
        int subtitleVisibility;
        int groupVisibility;
        // The -1 case is folded into atMax, so group is GONE for -1 or for 100 and above, and
        // subtitleText is INVISIBLE only for 0 to 99. Example: 42 hides subtitleText and shows
        // group; -1 shows subtitleText and hides group.
        if (progressDirty != 0L) {
            if (hasProgress == 0) {
                belowMax = 0;
            }
            if (noProgress != 0) {
                atMax = 1;
            }
            if (progressDirty != 0L) {
                // 2105344 is 0x202000 and 1052672 is 0x101000. The 0x100000 part of the false case
                // enables the fileSize test for the badge.
                dirty |= belowMax != 0 ? 2105344L : 1052672L;
            }
            if ((dirty & 0x91L) != 0L) {
                dirty |= atMax != 0 ? 512L : 256L;
            }
            subtitleVisibility = belowMax != 0 ? 4 : 0;
            groupVisibility = atMax != 0 ? 8 : 0;
        } else {
            belowMax = 0;
            groupVisibility = 0;
            subtitleVisibility = 0;
        }
        // This is reached only for an item whose isPdf and isText are both false (bit 0x400).
        // isAudio then picks between two icon drawables.
        long activeDirty = dirty & 0x400L;
        Drawable iconDrawable;
        if (activeDirty != 0L) {
            if (model != null) {
                active = model.isAudio;
            }
            if (activeDirty != 0L) {
                dirty |= !active ? 262144L : activeIconFlag;
            }
            if ((dirty & 0x92L) != 0L) {
                if (active) {
                    dirty |= 0x8000000L;
                } else {
                    dirty |= 0x4000000L;
                }
            }
            if (active) {
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), 2131231077);
            } else {
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), 2131231076);
            }
        } else {
            iconDrawable = null;
        }
        int noUnread;
        // Set when progress is outside 0 to 99 and the model's fileSize is 0. A null model counts
        // as size 0.
        if ((dirty & 0x100000L) != 0L && (model != null ? model.fileSize : 0L) == 0L) {
            noUnread = 1;
        } else {
            noUnread = 0;
        }
        // The icon order of precedence comes from overwriting: first the isAudio choice, then the
        // isText drawable here, then the isPdf drawable below. Without the isPdf-false bit the
        // icon is reset to null.
        if ((dirty & 0x10000000L) != 0L) {
            if (locked) {
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), 2131231079);
            }
        } else {
            iconDrawable = null;
        }
        long badgeDirty = dirty & 0x91L;
        int badgeVisibility;
        // badgeText is GONE when progress is 0 to 99 or fileSize is 0, and VISIBLE otherwise.
        // Example: progress -1 with fileSize 2048 shows it; progress 50 hides it whatever the
        // size.
        if (badgeDirty != 0L) {
            if (belowMax != 0) {
                noUnread = 1;
            }
            if (badgeDirty != 0L) {
                dirty |= noUnread != 0 ? 32768L : 16384L;
            }
            if (noUnread != 0) {
                badgeVisibility = 8;
            } else {
                badgeVisibility = 0;
            }
        } else {
            badgeVisibility = 0;
        }
        // isPdf overrides both earlier icon choices. When the model bit is not dirty the icon is
        // null here, but the block that applies it is skipped under the same mask.
        if ((dirty & 0x90L) != 0L) {
            if (highlighted) {
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), 2131231069);
            }
        } else {
            iconDrawable = null;
        }
        int hasLabel;
        // hasLabel needs isAudio true (bit 0x8000000) and a label at least one character long. A
        // null label counts as length 0.
        if ((dirty & 0x8000000L) != 0L && (label != null ? label.length() : 0) > 0) {
            hasLabel = 1;
        } else {
            hasLabel = 0;
        }
        long labelDirty = dirty & 0x92L;
        int titleVisibility;
        // titleText is VISIBLE only for an isAudio item with a non-empty label, and GONE
        // otherwise, for example for an audio item whose label is null.
        if (labelDirty != 0L) {
            if (!active) {
                hasLabel = 0;
            }
            if (labelDirty != 0L) {
                dirty |= hasLabel != 0 ? 131072L : 65536L;
            }
            titleVisibility = hasLabel != 0 ? 0 : gone;
        } else {
            titleVisibility = 0;
        }
        // Each view update below runs only when its own mask shows a change, so views whose inputs
        // stayed the same are left alone.
        if ((dirty & 0x92L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, label);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((0xa0L & dirty) != 0L) {
            this.divider.setBackground(backgroundDrawable);
        }
        if ((dirty & 0x91L) != 0L) {
            this.group.setVisibility(groupVisibility);
            this.subtitleText.setVisibility(subtitleVisibility);
            this.badgeText.setVisibility(badgeVisibility);
            this.progressIndicator.setProgress(progress);
        }
        // The click listeners are attached only on a full rebind (0x80), because the same four
        // instances serve every model.
        if ((0x80L & dirty) != 0L) {
            this.iconImage.setOnClickListener(this.clickCallback1);
            this.subtitleText.setOnClickListener(this.clickCallback2);
            this.badgeText.setOnClickListener(this.clickCallback3);
            this.countText.setOnClickListener(this.clickCallback4);
        }
        // The long-click listener is set on the same four views whenever it, or a full rebind, is
        // dirty. A null listener is passed through unchanged.
        if ((0xc0L & dirty) != 0L) {
            this.iconImage.setOnLongClickListener(longClickListener);
            this.subtitleText.setOnLongClickListener(longClickListener);
            this.badgeText.setOnLongClickListener(longClickListener);
            this.countText.setOnLongClickListener(longClickListener);
        }
        // The icon and the subtitle both come from plain model fields, so they share the 0x90
        // mask.
        if ((dirty & 0x90L) != 0L) {
            this.iconImage.setImageDrawable(iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((0x94L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, badge);
        }
        if ((dirty & 0x98L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, title);
        }
    }

    /**
     * Handles clicks from the four ClickListener instances. Each source id from 1 to 4 calls
     * onClick on the view model as it is at click time, and does nothing when that model is null.
     * Other ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Item item;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4 && (item = this.mViewModel) != null) {
                        item.onClick();
                    }
                } else if ((item = this.mViewModel) != null) {
                    item.onClick();
                }
            } else if ((item = this.mViewModel) != null) {
                item.onClick();
            }
        } else if ((item = this.mViewModel) != null) {
            item.onClick();
        }
    }

    /**
     * Reports true while any dirty bit remains, which is until executeBindings has taken the
     * flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variable ids 106, 175 and 117 go to the model, selected and long-click setters and return
     * true. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (106 == variableId) {
            setViewModel((Item) variable);
            return true;
        }
        if (175 == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        if (117 == variableId) {
            setOnLongClickListener((View.OnLongClickListener) variable);
            return true;
        }
        return false;
    }

    /**
     * Each setter stores the value, sets its dirty bit (0x40 here), notifies listeners of its
     * property id and requests a rebind. The views change only when executeBindings runs.
     */
    @Override
    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    /**
     * Bit 0x10 makes every model-derived block, and each LiveData registration, run again on the
     * next pass.
     */
    @Override
    public final void setViewModel(Item model) {
        this.mViewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    /**
     * Bit 0x20 limits the next pass's work to the divider background.
     */
    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(175);
        requestRebind();
    }

    /**
     * Overwrites any pending bits with 0x80, which every mask in executeBindings includes, so the
     * next pass refreshes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }
}
