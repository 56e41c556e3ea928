/*
 * Binds a screen view model to a password-style settings view: a title, a text input whose masking
 * follows a visibility flag, an eye icon, and clickable action, subtitle and root views. LiveData
 * changes arrive through onFieldChange, which sets one dirty bit per source (1 title, 2
 * visibility, 4 input text); setViewModel sets bit 8 and invalidateAll sets bit 16.
 * executeBindings then snapshots and clears these bits and rewrites only the views whose mask
 * overlaps them, registering the current view model's LiveData as it goes. Clicks from the four
 * ClickListener objects all funnel into _internalCallbackOnClick by their source id.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.content.res.AppCompatResources;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import listener.BindingCallback;
import livedata.LiveDataHelper;
import app.sticky.Event;
import app.sticky.ProgressBindingAdapter;
import app.sticky.ScreenViewModel;

public final class PasswordSettingsBinding extends SearchBarBinding2 implements ClickCallbackHandler {
    /**
     * Maps three view ids to slots 6, 7 and 8 of the nine-slot array built by mapBindings; slot 8
     * is then handed to the superclass constructor.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    public final ClickListener mEyeClickListener;
    public final ClickListener mResetClickListener;
    public final ClickListener mRootClickListener;
    public final ClickListener mSaveClickListener;
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags;
    public final BindingCallback mInvalidateCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_TO_INDEX = sparseIntArray;
        sparseIntArray.put(2131362379, 6);
        sparseIntArray.put(2131363340, 7);
        sparseIntArray.put(2131362051, 8);
    }

    public PasswordSettingsBinding(View view) {
        // mapBindings fills a nine-element array from the view tree, and the private constructor
        // reads it by fixed index, so those indexes must stay in step with the layout.
        this(view, BindingUtils.mapBindings(view, 9, null, VIEW_ID_TO_INDEX));
    }

    private PasswordSettingsBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (ImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatEditText) bindings[2]);
        // This callback is given to the search input's text watcher in executeBindings.
        this.mInvalidateCallback = new BindingCallback(20, this);
        // This value is overwritten by invalidateAll at the end of the constructor, which leaves
        // only bit 16 set.
        this.mDirtyFlags = -1;
        this.actionText.setTag(null);
        this.iconView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.searchInput.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // The source ids chosen here are the values _internalCallbackOnClick switches on: 1 root
        // layout, 2 eye icon, 3 action text, 4 subtitle text.
        this.mResetClickListener = new ClickListener(4, 0, this);
        this.mEyeClickListener = new ClickListener(2, 0, this);
        this.mSaveClickListener = new ClickListener(3, 0, this);
        this.mRootClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            ScreenViewModel model = this.viewModel;
            if (model != null) {
                model.close();
            }
        } else if (sourceId == 2) {
            ScreenViewModel model = this.viewModel;
            if (model != null) {
                androidx.lifecycle.LiveData visibleData = model.textVisible;
                LiveDataHelper.toggle(visibleData.getValue(), Boolean.FALSE, visibleData);
            }
        } else if (sourceId == 3) {
            ScreenViewModel model = this.viewModel;
            if (model != null) {
                model.close();
            }
        } else if (sourceId == 4) {
            ScreenViewModel model = this.viewModel;
            if (model != null) {
                String text = (String) model.inputText.getValue();
                // A null input becomes an empty string, so the Event posted below never carries
                // null.
                if (text == null) {
                    text = "";
                }
                model.inputEvent.setValue(new Event(text));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        int inputType = 0;
        String inputText;
        Drawable drawable;
        // Reading and clearing under the lock means bits set by onFieldChange during the rest of
        // this pass are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScreenViewModel screenViewModel = this.viewModel;
        // Mask 31 covers every bit this class sets, while masks 25, 26 and 28 each combine one
        // LiveData bit with the view-model bit 8 and the full-rebind bit 16. For example, after
        // onFieldChange(2, 0, ...) the snapshot is 4; 4 & 25 and 4 & 26 are zero, so only the
        // input text is reread and written back.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                androidx.lifecycle.LiveData titleData = screenViewModel != null ? screenViewModel.title : null;
                // Local id 0 used here is the id onFieldChange maps to bit 1, and ids 1 and 2
                // below map to bits 2 and 4 in the same way.
                updateLiveDataRegistration(0, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 26) != 0) {
                androidx.lifecycle.LiveData visibleData = screenViewModel != null ? screenViewModel.textVisible : null;
                updateLiveDataRegistration(1, visibleData);
                boolean visible = BindingUtils.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
                if ((dirtyFlags & 26) != 0) {
                    dirtyFlags |= visible ? 320 : 160;
                }
                // text with visible password variation, or text with hidden password variation
                inputType = visible ? 145 : 129;
                // The icon is chosen from the same flag as the input type, so the eye image and
                // the masking always change together.
                drawable = AppCompatResources.getDrawable(this.iconView.getContext(), visible ? 2131231075 : 2131231074);
            } else {
                drawable = null;
            }
            if ((dirtyFlags & 28) != 0) {
                androidx.lifecycle.LiveData inputData = screenViewModel != null ? screenViewModel.inputText : null;
                updateLiveDataRegistration(2, inputData);
                inputText = inputData != null ? (String) inputData.getValue() : null;
            } else {
                inputText = null;
            }
        } else {
            inputText = null;
            title = null;
            drawable = null;
        }
        // Bit 16 is set only by invalidateAll, so the listeners and the text watcher are attached
        // once per full rebind rather than on every data change.
        if ((dirtyFlags & 16) != 0) {
            this.actionText.setOnClickListener(this.mSaveClickListener);
            this.iconView.setOnClickListener(this.mEyeClickListener);
            this.mRootLayout.setOnClickListener(this.mRootClickListener);
            BindingAdapters.setTextWatcher(this.searchInput, this.mInvalidateCallback);
            this.subtitleText.setOnClickListener(this.mResetClickListener);
        }
        // inputType stays 0 and drawable stays null unless mask 26 was dirty above, which is why
        // both writes are guarded by that same mask.
        if ((dirtyFlags & 26) != 0) {
            this.iconView.setImageDrawable(drawable);
            ProgressBindingAdapter.setInputType(this.searchInput, inputType);
        }
        if ((dirtyFlags & 25) != 0) {
            BindingAdapters.setText(this.titleText, title);
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdapters.setText(this.searchInput, inputText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including one set after the last
            // executeBindings snapshot.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flags instead of OR-ing them. Bit 16 lies inside masks 25, 26 and
            // 28, so the next pass refreshes the title, icon, input type and input text.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids 0, 1 and 2 match the registrations for title, textVisible and inputText
        // and set bits 1, 2 and 4. Any other id, or a fieldId other than 0, returns false and
        // marks nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 176 is accepted; any other id returns false and leaves the view model
        // unchanged.
        if (176 != variableId) {
            return false;
        }
        setViewModel((ScreenViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(ScreenViewModel screenViewModel) {
        // The new model is stored before bit 8 is set, so the rebind that follows reads it and
        // registers all three of its LiveData sources.
        this.viewModel = screenViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
