/*
 * Binds a profile edit screen to a ProfileViewModel. Five LiveData string values and an edit-mode
 * flag fill four edit fields, an image, view visibilities and footerLabel. Three externally
 * supplied click listeners are attached to fixed views, and saveButton calls the view model's
 * save. Setters and LiveData changes OR bits into dirtyFlags under the lock. executeBindings takes
 * and clears those bits, re-reads only the values whose mask is hit, re-registers each LiveData
 * under the local id onFieldChange uses, and applies the results; text watchers and the save
 * listener are attached only on a full rebind.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import profile.ProfileViewModel;

/**
 * Binding for the image-and-four-fields edit screen. Each bit of dirtyFlags marks one input as
 * stale: 0x1 jobTitle, 0x2 company, 0x4 lastName, 0x8 imageUrl, 0x10 firstName and 0x20
 * editMode (the observed fields), 0x40 delete listener, 0x80 back listener, 0x100 pick listener,
 * 0x200 viewModel, and 0x400 everything. Masks below are ORs of these; for example 0x601 = 0x400 |
 * 0x200 | 0x1.
 */
public final class ImageEditBinding extends ChatEditorBinding implements ClickCallbackHandler {


    /**
     * Maps layout resource ids to view slots 13 to 22 of the 23-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickListener clickHandler;
    /**
     * One text watcher dispatcher per edit field, each tagged with its index; executeBindings
     * attaches 0 to nameEdit, 1 to phoneEdit, 2 to emailEdit and 3 to noteEdit.
     */
    public final EditTextDispatcher callback0 = new EditTextDispatcher(this, 0);
    public final EditTextDispatcher callback3 = new EditTextDispatcher(this, 3);
    public final EditTextDispatcher callback1 = new EditTextDispatcher(this, 1);
    public final EditTextDispatcher callback2 = new EditTextDispatcher(this, 2);
    /**
     * The constructor's invalidateAll overwrites this initial value with 0x400.
     */
    public long dirtyFlags = -1L;


    static {
        VIEW_IDS.put(2131363119, 13);
        VIEW_IDS.put(2131362117, 14);
        VIEW_IDS.put(2131362531, 15);
        VIEW_IDS.put(2131362671, 16);
        VIEW_IDS.put(2131363208, 17);
        VIEW_IDS.put(2131363207, 18);
        VIEW_IDS.put(2131362997, 19);
        VIEW_IDS.put(2131362996, 20);
        VIEW_IDS.put(2131362262, 21);
        VIEW_IDS.put(2131362650, 22);
    }


    public ImageEditBinding(View view) {
        // 23 is the slot count: slots 0 to 12 are passed to the base binding and 13 to 22 come
        // from VIEW_IDS.
        this(view, BindingUtils.mapBindings(view, 23, null, VIEW_IDS));
    }

    // The layout's views are mapped once and then handed to the base binding.
    @SuppressWarnings("UnusedVariable")
    private ImageEditBinding(View view, Object[] views) {
        super(null, view, (AppCompatTextView) views[5], (ImageView) views[3], (ImageView) views[1],
                (AppCompatEditText) views[10], (AppCompatTextView) views[6], (AppCompatEditText) views[8],
                (AppCompatEditText) views[11], (AppCompatEditText) views[9], (ImageView) views[4],
                (LinearLayout) views[20], (AppCompatTextView) views[7], (FloatingActionButton) views[12],
                (LinearLayout) views[18], (AppCompatTextView) views[2]);
        // These remaining slots are cast to their view types here but not kept in fields.
        Barrier barrier = (Barrier) views[14];
        AppCompatTextView label21 = (AppCompatTextView) views[21];
        AppCompatTextView label15 = (AppCompatTextView) views[15];
        AppCompatTextView label22 = (AppCompatTextView) views[22];
        AppCompatTextView label16 = (AppCompatTextView) views[16];
        AppCompatTextView label19 = (AppCompatTextView) views[19];
        ScrollView scrollView = (ScrollView) views[13];
        AppCompatTextView label17 = (AppCompatTextView) views[17];
        titleView.setTag(null);
        backButton.setTag(null);
        pickImageButton.setTag(null);
        nameEdit.setTag(null);
        statusView.setTag(null);
        phoneEdit.setTag(null);
        emailEdit.setTag(null);
        noteEdit.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        deleteImageButton.setTag(null);
        saveLabel.setTag(null);
        saveButton.setTag(null);
        footerLabel.setTag(null);

        setRootTag(view);
        // Id 1 is the only click id, and it is attached to saveButton.
        clickHandler = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x400, which every view-update mask below includes, so no
            // update is lost.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        switch (i) {
        // Case n matches the local id n given to updateLiveDataRegistration in executeBindings and
        // ORs bit 1 << n; a nonzero second argument returns false.
        case 0:
            obj = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x1;
            }
            return true;
        case 1:
            obj = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x2;
            }
            return true;
        case 2:
            obj = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x4;
            }
            return true;
        case 3:
            obj = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x8;
            }
            return true;
        case 4:
            obj = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x10;
            }
            return true;
        case 5:
            obj = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x20;
            }
            return true;
        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Known ids go through the setters, which mark the matching bit; unknown ids return false.
        if (39 == i) {
            setDeleteImageClickListener((View.OnClickListener) obj);
        } else if (12 == i) {
            setBackClickListener((View.OnClickListener) obj);
        } else if (127 == i) {
            setPickImageClickListener((View.OnClickListener) obj);
        } else if (176 == i) {
            setViewModel((ProfileViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Bits are read and cleared in one locked step, so a flag set after this point waits for
        // the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each input is read once, so every use in this pass sees the same value.
        View.OnClickListener deleteListener = deleteImageClickListener;
        View.OnClickListener backListener = backClickListener;
        View.OnClickListener pickListener = pickImageClickListener;
        ProfileViewModel profileViewModel = viewModel;
        String fourthText;
        String firstText;
        String thirdText;
        String secondText;
        String imageUrl;
        int emptyImageVisibility;
        String title;
        int imageVisibility;
        // 0x63f is 0x400 | 0x200 | all six observed bits; when none is set, every derived value
        // keeps the neutral default in the else branch.
        if ((0x63fL & j) != 0L) {
            if ((j & 0x601L) != 0L) {
                androidx.lifecycle.LiveData fourthTextData = profileViewModel != null ? profileViewModel.jobTitle : null;
                // Registering under id 0 routes later jobTitle changes to onFieldChange case 0,
                // which sets 0x1 and brings this branch back.
                updateLiveDataRegistration(0, fourthTextData);
                fourthText = fourthTextData != null ? (String) fourthTextData.getValue() : null;
            } else {
                fourthText = null;
            }
            if ((j & 0x602L) != 0L) {
                androidx.lifecycle.LiveData thirdTextData = profileViewModel != null ? profileViewModel.company : null;
                updateLiveDataRegistration(1, thirdTextData);
                thirdText = thirdTextData != null ? (String) thirdTextData.getValue() : null;
            } else {
                thirdText = null;
            }
            if ((j & 0x604L) != 0L) {
                androidx.lifecycle.LiveData secondTextData = profileViewModel != null ? profileViewModel.lastName : null;
                updateLiveDataRegistration(2, secondTextData);
                secondText = secondTextData != null ? (String) secondTextData.getValue() : null;
            } else {
                secondText = null;
            }
            long imageDirty = j & 0x608L;
            if (imageDirty != 0L) {
                androidx.lifecycle.LiveData imageUrlData = profileViewModel != null ? profileViewModel.imageUrl : null;
                updateLiveDataRegistration(3, imageUrlData);
                imageUrl = imageUrlData != null ? (String) imageUrlData.getValue() : null;
                // A null URL counts as non-empty. For example, an empty URL gives
                // emptyImageVisibility 0 and imageVisibility 8, while any other value, null
                // included, gives 8 and 0.
                boolean empty = imageUrl != null ? imageUrl.isEmpty() : false;
                if (imageDirty != 0L) {
                    // No mask tested later in this method includes these bits, so they do not
                    // change which views update.
                    j |= empty ? 69632L : 34816L;
                }
                emptyImageVisibility = empty ? 0 : 8;
                imageVisibility = empty ? 8 : 0;
            } else {
                imageUrl = null;
                emptyImageVisibility = 0;
                imageVisibility = 0;
            }
            if ((j & 0x610L) != 0L) {
                androidx.lifecycle.LiveData firstTextData = profileViewModel != null ? profileViewModel.firstName : null;
                updateLiveDataRegistration(4, firstTextData);
                firstText = firstTextData != null ? (String) firstTextData.getValue() : null;
            } else {
                firstText = null;
            }
            long titleDirty = j & 0x620L;
            if (titleDirty != 0L) {
                androidx.lifecycle.LiveData editModeData = profileViewModel != null ? profileViewModel.editMode : null;
                updateLiveDataRegistration(5, editModeData);
                // editMode picks the footer text from one of two string resources.
                boolean q = BindingUtils.safeUnbox(editModeData != null ? (Boolean) editModeData.getValue() : null);
                if (titleDirty != 0L) {
                    j |= q ? 16384L : 8192L;
                }
                Resources resources;
                int i;
                if (q) {
                    resources = this.footerLabel.getResources();
                    i = 2131951926;
                } else {
                    resources = this.footerLabel.getResources();
                    i = 2131951940;
                }
                title = resources.getString(i);
            } else {
                title = null;
            }
        } else {
            imageVisibility = 0;
            thirdText = null;
            secondText = null;
            fourthText = null;
            emptyImageVisibility = 0;
            imageUrl = null;
            firstText = null;
            title = null;
        }
        // The pick-image listener goes on titleView, backButton and statusView. The delete
        // listener goes on saveLabel and the back listener on pickImageButton; each listener is
        // applied when its own bit or 0x400 is set.
        if ((0x500L & j) != 0L) {
            titleView.setOnClickListener(pickListener);
            backButton.setOnClickListener(pickListener);
            statusView.setOnClickListener(pickListener);
        }
        // The image URL is loaded into backButton. titleView and deleteImageButton show only for
        // an empty URL, and statusView and saveLabel only otherwise.
        if ((0x608L & j) != 0L) {
            titleView.setVisibility(emptyImageVisibility);
            BindingAdapters.loadImage(backButton, imageUrl);
            statusView.setVisibility(imageVisibility);
            deleteImageButton.setVisibility(emptyImageVisibility);
            saveLabel.setVisibility(imageVisibility);
        }
        if ((0x480L & j) != 0L) {
            pickImageButton.setOnClickListener(backListener);
        }
        // Field wiring: company fills nameEdit, firstName fills phoneEdit, jobTitle fills
        // emailEdit and lastName fills noteEdit, each under its own mask.
        if ((j & 0x602L) != 0L) {
            BindingAdapters.setText(nameEdit, thirdText);
        }
        // Watchers and the save click are attached once per full rebind, not on each field change.
        if ((0x400L & j) != 0L) {
            BindingAdapters.setTextWatcher(nameEdit, this.callback0);
            BindingAdapters.setTextWatcher(phoneEdit, this.callback1);
            BindingAdapters.setTextWatcher(emailEdit, this.callback2);
            BindingAdapters.setTextWatcher(noteEdit, this.callback3);
            saveButton.setOnClickListener(this.clickHandler);
        }
        if ((0x610L & j) != 0L) {
            BindingAdapters.setText(phoneEdit, firstText);
        }
        if ((j & 0x601L) != 0L) {
            BindingAdapters.setText(emailEdit, fourthText);
        }
        if ((j & 0x604L) != 0L) {
            BindingAdapters.setText(noteEdit, secondText);
        }
        if ((0x440L & j) != 0L) {
            saveLabel.setOnClickListener(deleteListener);
        }
        if ((j & 0x620L) != 0L) {
            BindingAdapters.setText(footerLabel, title);
        }
    }

    /**
     * Marking 0x200 puts the view model into every observed mask, so all six LiveData are re-read
     * and re-registered against the new model; a null model yields null values for all six.
     */
    @Override
    public final void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    /**
     * Each listener setter stores the value, ORs its bit under the lock, notifies the variable id
     * and schedules a rebind.
     */
    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        backClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setPickImageClickListener(View.OnClickListener listener) {
        pickImageClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    @Override
    public void setDeleteImageClickListener(View.OnClickListener listener) {
        deleteImageClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    /**
     * Only the saveButton ClickListener (id 1) calls back here, so i is not checked; without a
     * view model the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ProfileViewModel profileViewModel = viewModel;
        if (profileViewModel != null) {
            profileViewModel.save();
        }
    }
}
