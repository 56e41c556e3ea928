/*
 * Binds a settings form of twelve text fields, icons, a switch and clickable views to a
 * SettingsViewModel through one 64-bit dirty-flag word. Setters and LiveData change notifications
 * set bits and request a rebind; executeBindings takes and clears the word, recomputes only the
 * values whose bits are set, then writes those values to their views. Bits 0–14 track fifteen
 * observed LiveData fields, bit 15 the back listener, bit 16 the model and bit 17 a full
 * invalidation that also attaches the fixed click listeners and text watchers. Clicks return
 * through _internalCallbackOnClick keyed by source id, which updates model LiveData or posts save
 * and delete work to the core thread.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.appcompat.content.res.AppCompatResources;

import org.linphone.LinphoneApplication;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import livedata.LiveDataHelper;
import settings.SettingsViewModel;
import app.sticky.ProgressBindingAdapter;

/**
 * Acts as the handler passed to each ClickListener built in the constructor;
 * _internalCallbackOnClick receives their source ids 1 to 5.
 */
public final class SettingsFormBinding extends FormEditBinding implements ClickCallbackHandler {

    /**
     * View ids for slots 20 to 31 of the 32-slot array filled in the constructor; these are the
     * label views cast there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363169, 20);
        sViewsWithIds.put(2131362132, 21);
        sViewsWithIds.put(2131362976, 22);
        sViewsWithIds.put(2131363130, 23);
        sViewsWithIds.put(2131363137, 24);
        sViewsWithIds.put(2131362757, 25);
        sViewsWithIds.put(2131363082, 26);
        sViewsWithIds.put(2131363080, 27);
        sViewsWithIds.put(2131362796, 28);
        sViewsWithIds.put(2131362843, 29);
        sViewsWithIds.put(2131363210, 30);
        sViewsWithIds.put(2131363212, 31);
    }

    /**
     * Source ids 1–5 are attached on full invalidation: 1 to the left icon, 2 to the right icon, 3
     * to the action view, 4 to the switch, 5 to the icon view.
     */
    public final ClickListener mClickCallback5;
    public final ClickListener mClickCallback3;
    public final ClickListener mClickCallback4;
    public final ClickListener mClickCallback1;
    public final ClickListener mClickCallback2;
    /**
     * Twelve callbacks, each built with this binding and an index 0–11, serve as text watchers;
     * the index does not follow edit order, e.g. index 0 watches tenthEdit and index 3 firstEdit.
     */
    public final BoundCallback mCallback3 = new BoundCallback(this, 3);
    public final BoundCallback mCallback4 = new BoundCallback(this, 4);
    public final BoundCallback mCallback5 = new BoundCallback(this, 5);
    public final BoundCallback mCallback6 = new BoundCallback(this, 6);
    public final BoundCallback mCallback7 = new BoundCallback(this, 7);
    public final BoundCallback mCallback8 = new BoundCallback(this, 8);
    public final BoundCallback mCallback9 = new BoundCallback(this, 9);
    public final BoundCallback mCallback10 = new BoundCallback(this, 10);
    public final BoundCallback mCallback11 = new BoundCallback(this, 11);
    public final BoundCallback mCallback0 = new BoundCallback(this, 0);
    public final BoundCallback mCallback1 = new BoundCallback(this, 1);
    public final BoundCallback mCallback2 = new BoundCallback(this, 2);
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with bit 17
     * alone before any binding pass.
     */
    public long mDirtyFlags = -1L;

    public SettingsFormBinding(View root) {
        // mapBindings fills a 32-slot array: slots 0–19 hold the bound views handed to the
        // superclass, slots 20–31 come from sViewsWithIds.
        this(root, BindingUtils.mapBindings(root, 32, null, sViewsWithIds));
    }

    private SettingsFormBinding(View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects; a layout whose view in a slot has
        // another type fails here with ClassCastException.
        super(null, root, (FloatingActionButton) bindings[19], (ImageView) bindings[1], (AppCompatEditText) bindings[5], (ImageView) bindings[3], (ImageView) bindings[7], (AppCompatEditText) bindings[12], (AppCompatEditText) bindings[15], (AppCompatEditText) bindings[16], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[14], (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[17], (AppCompatEditText) bindings[18], (AppCompatTextView) bindings[2], (MaterialSwitch) bindings[9], (AppCompatTextView) bindings[8]);
        // Views that have an id but no bound expression; only their types are checked
        AppCompatTextView label = (AppCompatTextView) bindings[21];
        label = (AppCompatTextView) bindings[25];
        label = (AppCompatTextView) bindings[28];
        label = (AppCompatTextView) bindings[29];
        label = (AppCompatTextView) bindings[22];
        label = (AppCompatTextView) bindings[27];
        label = (AppCompatTextView) bindings[26];
        label = (AppCompatTextView) bindings[23];
        label = (AppCompatTextView) bindings[24];
        label = (AppCompatTextView) bindings[20];
        label = (AppCompatTextView) bindings[30];
        label = (AppCompatTextView) bindings[31];
        // Clears the tag on every bound view, including the root ConstraintLayout in slot 0,
        // before setRootTag is called on root.
        this.backLabelView.setTag((Object) null);
        this.firstEdit.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.secondEdit.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.thirdEdit.setTag((Object) null);
        this.fourthEdit.setTag((Object) null);
        this.fifthEdit.setTag((Object) null);
        this.sixthEdit.setTag((Object) null);
        this.seventhEdit.setTag((Object) null);
        this.eighthEdit.setTag((Object) null);
        this.ninthEdit.setTag((Object) null);
        this.tenthEdit.setTag((Object) null);
        this.eleventhEdit.setTag((Object) null);
        this.twelfthEdit.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.toggleSwitch.setTag((Object) null);
        this.actionView.setTag((Object) null);
        this.setRootTag(root);
        // Source ids match the cases in _internalCallbackOnClick; the second argument is 0 for all
        // five.
        this.mClickCallback5 = new ClickListener(5, 0, this);
        this.mClickCallback3 = new ClickListener(3, 0, this);
        this.mClickCallback4 = new ClickListener(4, 0, this);
        this.mClickCallback1 = new ClickListener(1, 0, this);
        this.mClickCallback2 = new ClickListener(2, 0, this);
        // Sets bit 17 and requests a rebind, so the first pass registers all fifteen LiveData
        // slots and attaches every listener and watcher.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads the model once and does nothing when it is null, so clicks arriving
        // before setModel are dropped.
        switch(sourceId) {
            case 1:
                SettingsViewModel toggleModel = this.model;
                if (toggleModel != null) {
                    // Source 1 (left icon): delete is posted with postOnCoreThread instead of
                    // running on the click's thread.
                    LinphoneApplication.coreContext.postOnCoreThread(() -> toggleModel.delete());
                }
                break;
            case 2:
                SettingsViewModel passwordModel = this.model;
                if (passwordModel != null) {
                    LiveData showPassword = passwordModel.showPassword;
                    // Source 2 (right icon): passes showPassword's current value, FALSE and the
                    // LiveData itself to LiveDataHelper.toggle; a resulting change reaches
                    // onFieldChange slot 6, which drives the icon and input type.
                    LiveDataHelper.toggle(showPassword.getValue(), Boolean.FALSE, showPassword);
                }
                break;
            case 3:
                SettingsViewModel labelModel = this.model;
                if (labelModel != null) {
                    LiveData checked = labelModel.checked;
                    // Source 3 (action view) and source 4 (switch) both act on checked, which
                    // feeds the switch's checked state through slot 11.
                    LiveDataHelper.toggle(checked.getValue(), Boolean.FALSE, checked);
                }
                break;
            case 4:
                SettingsViewModel switchModel = this.model;
                if (switchModel != null) {
                    LiveData checked = switchModel.checked;
                    LiveDataHelper.toggle(checked.getValue(), Boolean.FALSE, checked);
                }
                break;
            case 5:
                SettingsViewModel iconModel = this.model;
                if (iconModel != null) {
                    // Source 5 (icon view): save is posted to the core thread the same way delete
                    // is.
                    LinphoneApplication.coreContext.postOnCoreThread(() -> iconModel.save());
                }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take and clear flags together; bits set by a notification during this pass stay for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener backClickListener = this.backClickListener;
        SettingsViewModel model = this.model;
        // Defaults for a null model or null value; they reach a view only when its compute branch
        // ran, because each write below uses the same mask as its compute.
        String firstText = null;
        int inputType = 0;
        Drawable passwordIcon = null;
        String tenthText = null;
        String eighthText = null;
        String twelfthText = null;
        int leftIconVisibility = 0;
        String ninthText = null;
        String eleventhText = null;
        String fourthText = null;
        Drawable expandIcon = null;
        String thirdText = null;
        String expandLabel = null;
        String secondText = null;
        String password = null;
        boolean checked = false;
        String seventhText = null;
        String sixthText = null;
        // 0x37fff is bits 0–14 plus model bit 16 and invalidation bit 17; every inner mask is its
        // own bit plus those two, so a new model or invalidateAll recomputes every value.
        if ((dirtyFlags & 0x37fffL) != 0L) {
            // Example: when tenthText changes, onFieldChange(0, 0, …) sets bit 0 (1); the next
            // pass sees flags 1, only masks containing bit 0 match (0x30001), so only tenthEdit's
            // text is re-read and rewritten.
            if ((dirtyFlags & 0x30001L) != 0L) {
                LiveData tenthTextData = model != null ? model.tenthText : null;
                // Re-registers slot 0 against the current model's tenthText, passing null when
                // there is no model, so the slot follows whichever model is set.
                this.updateLiveDataRegistration(0, tenthTextData);
                tenthText = tenthTextData != null ? (String) tenthTextData.getValue() : null;
            }

            if ((dirtyFlags & 0x30002L) != 0L) {
                LiveData eighthTextData = model != null ? model.eighthText : null;
                this.updateLiveDataRegistration(1, eighthTextData);
                eighthText = eighthTextData != null ? (String) eighthTextData.getValue() : null;
            }

            if ((dirtyFlags & 0x30004L) != 0L) {
                LiveData twelfthTextData = model != null ? model.twelfthText : null;
                this.updateLiveDataRegistration(2, twelfthTextData);
                twelfthText = twelfthTextData != null ? (String) twelfthTextData.getValue() : null;
            }

            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData firstTextData = model != null ? model.firstText : null;
                this.updateLiveDataRegistration(3, firstTextData);
                firstText = firstTextData != null ? (String) firstTextData.getValue() : null;
            }

            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData sixthTextData = model != null ? model.sixthText : null;
                this.updateLiveDataRegistration(4, sixthTextData);
                sixthText = sixthTextData != null ? (String) sixthTextData.getValue() : null;
            }

            if ((dirtyFlags & 0x30020L) != 0L) {
                LiveData seventhTextData = model != null ? model.seventhText : null;
                this.updateLiveDataRegistration(5, seventhTextData);
                seventhText = seventhTextData != null ? (String) seventhTextData.getValue() : null;
            }

            // showPassword (slot 6) drives two views together: the right icon drawable and the
            // fifth edit's input type.
            long showPasswordDirty = dirtyFlags & 0x30040L;
            if (showPasswordDirty != 0L) {
                LiveData showPasswordData = model != null ? model.showPassword : null;
                this.updateLiveDataRegistration(6, showPasswordData);
                // A null model or null value goes through safeUnbox, and both choices below follow
                // that single result.
                boolean showPassword = BindingUtils.safeUnbox(showPasswordData != null ? (Boolean) showPasswordData.getValue() : null);
                if (showPasswordDirty != 0L) {
                    dirtyFlags |= showPassword ? 8912896L : 4456448L;
                }

                // 145: visible password text, 129: hidden password text
                inputType = showPassword ? 145 : 129;
                // The drawable is loaded from the right icon's own context, with one of two
                // resource ids picked by showPassword.
                passwordIcon = AppCompatResources.getDrawable(this.rightIcon.getContext(), showPassword ? 2131231075 : 2131231074);
            }

            if ((dirtyFlags & 0x30080L) != 0L) {
                LiveData secondTextData = model != null ? model.secondText : null;
                this.updateLiveDataRegistration(7, secondTextData);
                secondText = secondTextData != null ? (String) secondTextData.getValue() : null;
            }

            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData eleventhTextData = model != null ? model.eleventhText : null;
                this.updateLiveDataRegistration(8, eleventhTextData);
                eleventhText = eleventhTextData != null ? (String) eleventhTextData.getValue() : null;
            }

            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData ninthTextData = model != null ? model.ninthText : null;
                this.updateLiveDataRegistration(9, ninthTextData);
                ninthText = ninthTextData != null ? (String) ninthTextData.getValue() : null;
            }

            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData passwordData = model != null ? model.password : null;
                this.updateLiveDataRegistration(10, passwordData);
                // password (slot 10) supplies the fifth edit's text, kept apart from its input
                // type, which comes from slot 6.
                password = passwordData != null ? (String) passwordData.getValue() : null;
            }

            if ((dirtyFlags & 0x30800L) != 0L) {
                LiveData checkedData = model != null ? model.checked : null;
                this.updateLiveDataRegistration(11, checkedData);
                // checked (slot 11) is the only value here that feeds the switch; both source 3
                // and source 4 clicks act on it.
                checked = BindingUtils.safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
            }

            long expandedDirty = dirtyFlags & 0x31000L;
            if (expandedDirty != 0L) {
                LiveData expandedData = model != null ? model.expanded : null;
                this.updateLiveDataRegistration(12, expandedData);
                // expanded (slot 12) drives three outputs at once: the icon view's drawable, the
                // left icon's visibility and the label text.
                boolean expanded = BindingUtils.safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : null);
                if (expandedDirty != 0L) {
                    dirtyFlags |= expanded ? 169869312L : 84934656L;
                }

                // 0 and 8 are View.VISIBLE and View.GONE, so the left icon shows only while
                // expanded.
                leftIconVisibility = expanded ? 0 : 8;
                expandIcon = AppCompatResources.getDrawable(this.iconView.getContext(), expanded ? 2131231006 : 2131231272);
                // The label string is read from labelView's resources, one of two ids picked by
                // expanded.
                expandLabel = this.labelView.getResources().getString(expanded ? 2131952789 : 2131952777);
            }

            if ((dirtyFlags & 0x32000L) != 0L) {
                LiveData fourthTextData = model != null ? model.fourthText : null;
                this.updateLiveDataRegistration(13, fourthTextData);
                fourthText = fourthTextData != null ? (String) fourthTextData.getValue() : null;
            }

            if ((dirtyFlags & 0x34000L) != 0L) {
                LiveData thirdTextData = model != null ? model.thirdText : null;
                this.updateLiveDataRegistration(14, thirdTextData);
                thirdText = thirdTextData != null ? (String) thirdTextData.getValue() : null;
            }
        }

        // Bit 17 is set only by invalidateAll, so the five click listeners and twelve text
        // watchers are attached once per full invalidation, not on each model change.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.iconView.setOnClickListener(this.mClickCallback5);
            BindingAdapters.setTextWatcher(this.firstEdit, this.mCallback3);
            this.leftIcon.setOnClickListener(this.mClickCallback1);
            this.rightIcon.setOnClickListener(this.mClickCallback2);
            BindingAdapters.setTextWatcher(this.secondEdit, this.mCallback4);
            BindingAdapters.setTextWatcher(this.thirdEdit, this.mCallback5);
            BindingAdapters.setTextWatcher(this.fourthEdit, this.mCallback6);
            BindingAdapters.setTextWatcher(this.fifthEdit, this.mCallback7);
            BindingAdapters.setTextWatcher(this.sixthEdit, this.mCallback8);
            BindingAdapters.setTextWatcher(this.seventhEdit, this.mCallback9);
            BindingAdapters.setTextWatcher(this.eighthEdit, this.mCallback10);
            BindingAdapters.setTextWatcher(this.ninthEdit, this.mCallback11);
            BindingAdapters.setTextWatcher(this.tenthEdit, this.mCallback0);
            BindingAdapters.setTextWatcher(this.eleventhEdit, this.mCallback1);
            BindingAdapters.setTextWatcher(this.twelfthEdit, this.mCallback2);
            this.toggleSwitch.setOnClickListener(this.mClickCallback4);
            this.actionView.setOnClickListener(this.mClickCallback3);
        }

        // Same mask as the expanded compute branch, so icon, visibility and label are always
        // written in one step.
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.iconView.setImageDrawable(expandIcon);
            this.leftIcon.setVisibility(leftIconVisibility);
            BindingAdapters.setText(this.labelView, expandLabel);
        }

        // 0x28000 is bit 15 plus bit 17: the back label's listener is rewritten on
        // setBackClickListener or invalidateAll but not when only the model changes.
        if ((dirtyFlags & 0x28000L) != 0L) {
            this.backLabelView.setOnClickListener(backClickListener);
        }

        if ((dirtyFlags & 0x30008L) != 0L) {
            BindingAdapters.setText(this.firstEdit, firstText);
        }

        // Matches slot 6's compute mask: the right icon's drawable and fifthEdit's input type
        // update together.
        if ((dirtyFlags & 0x30040L) != 0L) {
            this.rightIcon.setImageDrawable(passwordIcon);
            ProgressBindingAdapter.setInputType(this.fifthEdit, inputType);
        }

        if ((dirtyFlags & 0x30080L) != 0L) {
            BindingAdapters.setText(this.secondEdit, secondText);
        }

        if ((dirtyFlags & 0x34000L) != 0L) {
            BindingAdapters.setText(this.thirdEdit, thirdText);
        }

        if ((dirtyFlags & 0x32000L) != 0L) {
            BindingAdapters.setText(this.fourthEdit, fourthText);
        }

        if ((dirtyFlags & 0x30400L) != 0L) {
            BindingAdapters.setText(this.fifthEdit, password);
        }

        if ((dirtyFlags & 0x30010L) != 0L) {
            BindingAdapters.setText(this.sixthEdit, sixthText);
        }

        if ((dirtyFlags & 0x30020L) != 0L) {
            BindingAdapters.setText(this.seventhEdit, seventhText);
        }

        if ((dirtyFlags & 0x30002L) != 0L) {
            BindingAdapters.setText(this.eighthEdit, eighthText);
        }

        if ((dirtyFlags & 0x30200L) != 0L) {
            BindingAdapters.setText(this.ninthEdit, ninthText);
        }

        if ((dirtyFlags & 0x30001L) != 0L) {
            BindingAdapters.setText(this.tenthEdit, tenthText);
        }

        if ((dirtyFlags & 0x30100L) != 0L) {
            BindingAdapters.setText(this.eleventhEdit, eleventhText);
        }

        if ((dirtyFlags & 0x30004L) != 0L) {
            BindingAdapters.setText(this.twelfthEdit, twelfthText);
        }

        if ((dirtyFlags & 0x30800L) != 0L) {
            // Matches slot 11's compute mask, so the switch is set only after checked was re-read.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, checked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including right after construction until the first pass runs.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the word: bit 17 alone still selects every branch, because
            // each compute and write mask includes it.
            this.mDirtyFlags = 131072L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration; only fieldId 0 counts,
        // setting bit 1 << localFieldId, e.g. slot 12 (expanded) sets 4096. Any other fieldId, or
        // a slot outside 0–14, returns false.
        boolean handled = true;
        switch(localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 1: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 2: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 3: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 4: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 5: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 32L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 6: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 64L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 7: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 128L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 8: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 256L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 9: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 512L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 10: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1024L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 11: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2048L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 12: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4096L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 13: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8192L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 14: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16384L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public void setBackClickListener(View.OnClickListener Listener) {
        this.backClickListener = Listener;
        synchronized(this) {
            // Sets only bit 15 (32768); notifyPropertyChanged uses id 12, the same id setVariable
            // routes here.
            this.mDirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 12 goes to setBackClickListener and 176 to setModel; any other id returns false, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            this.setBackClickListener((View.OnClickListener) variable);
        } else {
            if (176 != variableId) {
                return false;
            }

            this.setModel((SettingsViewModel) variable);
        }

        return true;
    }

    @Override
    public final void setModel(SettingsViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 16 (65536) is in every LiveData mask, so a new model makes the next pass
            // re-register all fifteen slots and rewrite their views.
            this.mDirtyFlags |= 65536L;
        }

        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
