/*
 * Binds a profile edit form to a ProfileViewModel and to three click listeners supplied from
 * outside. Four text sources, an image URL and an edit-mode flag are LiveData on the view model,
 * each registered under a local field id; onFieldChange turns their changes into dirty bits and
 * executeBindings updates only the views those bits select. On the full-rebind pass each of the
 * four edit fields gets a TabStringLiveDataSetter as its text-change listener, and the save button
 * is wired to a callback that calls the view model's save.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import profile.ProfileViewModel;

public final class ProfileEditBinding2 extends ChatEditorBinding implements callback.ClickCallbackHandler {

    public static final SparseIntArray viewIds;
    public final TabStringLiveDataSetter nameWatcher;
    public final TabStringLiveDataSetter phoneWatcher;
    public final TabStringLiveDataSetter emailWatcher;
    // Dirty bits: 0x1-0x20 observed fields, 0x40-0x200 the variables, 0x400 a full rebind.
    public long dirtyFlags;
    public final TabStringLiveDataSetter noteWatcher;
    public final callback.ClickListener saveClickListener;

    static {
        viewIds = new SparseIntArray();
        // Maps layout view ids to slots 13 to 24; 25 in the constructor is the slot count, one
        // past slot 24.
        viewIds.put(2131363119, 13);
        viewIds.put(2131362117, 14);
        viewIds.put(2131362684, 15);
        viewIds.put(2131362531, 16);
        viewIds.put(2131362671, 17);
        viewIds.put(2131362262, 18);
        viewIds.put(2131362650, 19);
        viewIds.put(2131363088, 20);
        viewIds.put(2131363208, 21);
        viewIds.put(2131363207, 22);
        viewIds.put(2131362997, 23);
        viewIds.put(2131362996, 24);
    }

    public ProfileEditBinding2(View view) {
        this(view, databinding.BindingUtils.mapBindings(view, 25, null, viewIds));
    }

    private ProfileEditBinding2(View view, Object[] os) {
        // Slots 1 to 12 and slots 22 and 24 become the base class's views; slot 0 is the root
        // layout.
        super(null, view, (AppCompatTextView) os[5], (ImageView) os[3], (ImageView) os[1], (AppCompatEditText) os[10], (AppCompatTextView) os[6], (AppCompatEditText) os[8], (AppCompatEditText) os[11], (AppCompatEditText) os[9], (ImageView) os[4], (LinearLayout) os[24], (AppCompatTextView) os[7], (com.google.android.material.floatingactionbutton.FloatingActionButton) os[12], (LinearLayout) os[22], (AppCompatTextView) os[2]);
        // All bits start set; invalidateAll at the end narrows them to the full-rebind bit.
        this.dirtyFlags = -1L;
        // Each watcher gets this binding and its own index 0 to 3; executeBindings attaches them
        // to nameEdit, phoneEdit, emailEdit and noteEdit in that order.
        this.nameWatcher = new TabStringLiveDataSetter(this, 0);
        this.phoneWatcher = new TabStringLiveDataSetter(this, 1);
        this.emailWatcher = new TabStringLiveDataSetter(this, 2);
        this.noteWatcher = new TabStringLiveDataSetter(this, 3);

        Barrier barrier = (Barrier) os[14];
        AppCompatTextView nameLabel = (AppCompatTextView) os[18];
        AppCompatTextView phoneLabel = (AppCompatTextView) os[16];
        AppCompatTextView emailLabel = (AppCompatTextView) os[19];
        AppCompatTextView noteLabel = (AppCompatTextView) os[17];
        androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) os[15];
        AppCompatTextView imageLabel = (AppCompatTextView) os[23];
        androidx.constraintlayout.widget.ConstraintLayout formLayout = (androidx.constraintlayout.widget.ConstraintLayout) os[20];
        ScrollView scrollView = (ScrollView) os[13];
        AppCompatTextView deleteLabel = (AppCompatTextView) os[21];

        // Tagged views have their tags cleared once they have been found.
        this.titleView.setTag(null);
        this.backButton.setTag(null);
        this.pickImageButton.setTag(null);
        this.nameEdit.setTag(null);
        this.statusView.setTag(null);
        this.phoneEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.noteEdit.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) os[0]).setTag(null);
        this.deleteImageButton.setTag(null);
        this.saveLabel.setTag(null);
        this.saveButton.setTag(null);
        this.footerLabel.setTag(null);
        this.setRootTag(view);

        // This is the only callback listener, so _internalCallbackOnClick does not need to check
        // its id.
        this.saveClickListener = new callback.ClickListener(1, 0, this);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Any id calls save; a null view model makes the click a no-op.
        ProfileViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.save();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The three listeners and the view model are read once so every step of this pass uses the
        // same values.
        View.OnClickListener deleteImageListener = this.deleteImageClickListener;
        View.OnClickListener backListener = this.backClickListener;
        View.OnClickListener pickImageListener = this.pickImageClickListener;
        ProfileViewModel viewModel = this.viewModel;

        String email = null;
        String name = null;
        String notes = null;
        int avatarVisibility = 0;
        String avatarUrl = null;
        int placeholderVisibility = 0;
        String phone = null;
        String footerText = null;

        // 0x63f is the full-rebind bit, the view model bit 0x200 and the six LiveData bits 0x1 to
        // 0x20; a change to a listener alone skips this whole section.
        if ((flags & 0x63fL) != 0L) {
            if ((flags & 0x601L) != 0L) {
                androidx.lifecycle.LiveData emailData = null;
                if (viewModel != null) {
                    // Local field 0 is jobTitle; its value is written to emailEdit below.
                    emailData = viewModel.jobTitle;
                }
                this.updateLiveDataRegistration(0, emailData);
                if (emailData != null) {
                    email = (String) emailData.getValue();
                }
            }

            if ((flags & 0x602L) != 0L) {
                androidx.lifecycle.LiveData nameData = null;
                if (viewModel != null) {
                    // Local field 1 is company, shown in nameEdit.
                    nameData = viewModel.company;
                }
                this.updateLiveDataRegistration(1, nameData);
                if (nameData != null) {
                    name = (String) nameData.getValue();
                }
            }

            if ((flags & 0x604L) != 0L) {
                androidx.lifecycle.LiveData notesData = null;
                if (viewModel != null) {
                    // Local field 2 is lastName, shown in noteEdit.
                    notesData = viewModel.lastName;
                }
                this.updateLiveDataRegistration(2, notesData);
                if (notesData != null) {
                    notes = (String) notesData.getValue();
                }
            }

            if ((flags & 0x608L) != 0L) {
                androidx.lifecycle.LiveData avatarData = null;
                if (viewModel != null) {
                    // Local field 3 is imageUrl, which drives the image load and four
                    // visibilities.
                    avatarData = viewModel.imageUrl;
                }
                this.updateLiveDataRegistration(3, avatarData);
                if (avatarData != null) {
                    avatarUrl = (String) avatarData.getValue();
                }
                // True only for an empty string; a null or non-empty URL gives false. Example: ""
                // makes titleView and deleteImageButton visible (0) and statusView and saveLabel
                // gone (8); any other URL or null gives the reverse.
                boolean hasAvatar = (avatarUrl != null) ? avatarUrl.isEmpty() : false;
                if ((flags & 0x608L) != 0L) {
                    flags |= hasAvatar ? 0x11000L : 0x8800L;
                }
                avatarVisibility = hasAvatar ? 0 : 8;
                placeholderVisibility = hasAvatar ? 8 : 0;
            }

            if ((flags & 0x610L) != 0L) {
                androidx.lifecycle.LiveData phoneData = null;
                if (viewModel != null) {
                    // Local field 4 is firstName, shown in phoneEdit.
                    phoneData = viewModel.firstName;
                }
                this.updateLiveDataRegistration(4, phoneData);
                if (phoneData != null) {
                    phone = (String) phoneData.getValue();
                }
            }

            if ((flags & 0x620L) != 0L) {
                androidx.lifecycle.LiveData photoData = null;
                if (viewModel != null) {
                    // Local field 5 is editMode, which only picks the footer text.
                    photoData = viewModel.editMode;
                }
                this.updateLiveDataRegistration(5, photoData);
                // safeUnbox maps a null flag to false; true picks the first string resource for
                // footerLabel and false the second.
                boolean hasPhoto = databinding.BindingUtils.safeUnbox(photoData != null ? (Boolean) photoData.getValue() : null);
                if ((flags & 0x620L) != 0L) {
                    flags |= hasPhoto ? 0x4000L : 0x2000L;
                }
                footerText = hasPhoto ? this.footerLabel.getResources().getString(2131951926) : this.footerLabel.getResources().getString(2131951940);
            }
        }

        // 0x500 is a full rebind or a new pick-image listener; the same listener goes on three
        // views.
        if ((flags & 0x500L) != 0L) {
            this.titleView.setOnClickListener(pickImageListener);
            this.backButton.setOnClickListener(pickImageListener);
            this.statusView.setOnClickListener(pickImageListener);
        }
        if ((flags & 0x608L) != 0L) {
            this.titleView.setVisibility(avatarVisibility);
            // Hands the URL, possibly null or empty, to backButton through the project's loadImage
            // adapter.
            adapters.BindingAdapters.loadImage(this.backButton, avatarUrl);
            this.statusView.setVisibility(placeholderVisibility);
            this.deleteImageButton.setVisibility(avatarVisibility);
            this.saveLabel.setVisibility(placeholderVisibility);
        }
        // Bits 0x480 and 0x440 follow the same pattern for the back and delete-image listeners,
        // which land on pickImageButton and saveLabel.
        if ((flags & 0x480L) != 0L) {
            this.pickImageButton.setOnClickListener(backListener);
        }
        if ((flags & 0x602L) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so a value the user just typed is not re-set and the cursor stays put.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, name);
        }
        // The save listener reads the view model at click time, so it is attached only on the
        // full-rebind pass, together with the four watchers.
        if ((flags & 0x400L) != 0L) {
            // Only the fifth argument, the text-changed listener, is set; the before, on and after
            // hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, null, this.noteWatcher);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
        if ((flags & 0x610L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, phone);
        }
        if ((flags & 0x601L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, email);
        }
        if ((flags & 0x604L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, notes);
        }
        if ((flags & 0x440L) != 0L) {
            this.saveLabel.setOnClickListener(deleteImageListener);
        }
        if ((flags & 0x620L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerLabel, footerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding has no child bindings, so only its own bits matter.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit 0x400, which every mask in
            // executeBindings includes.
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        androidx.lifecycle.LiveData data;
        boolean changed = false;

        // Local field ids 0 to 5 each set the dirty bit of the same index; only fieldId 0 counts
        // as a change, and unknown local ids return false.
        switch (localFieldId) {
            case 0:
                data = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    changed = true;
                }
                return changed;
            case 1:
                data = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    changed = true;
                }
                return changed;
            case 2:
                data = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    changed = true;
                }
                return changed;
            case 3:
                data = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    changed = true;
                }
                return changed;
            case 4:
                data = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    changed = true;
                }
                return changed;
            case 5:
                data = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    changed = true;
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        this.backClickListener = listener;
        synchronized (this) {
            // Marks 0x80 so the next pass re-sets pickImageButton's listener; 12 is this
            // variable's id in setVariable and notifyPropertyChanged.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public void setDeleteImageClickListener(View.OnClickListener listener) {
        this.deleteImageClickListener = listener;
        synchronized (this) {
            // Bit 0x40 selects only the saveLabel listener update.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(39);
        this.requestRebind();
    }

    @Override
    public void setPickImageClickListener(View.OnClickListener listener) {
        this.pickImageClickListener = listener;
        synchronized (this) {
            // Bit 0x100 re-wires titleView, backButton and statusView.
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(127);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // Dispatches by variable id; each accepted id casts the value to the setter's type, and an
        // unknown id returns false without storing anything.
        if (39 == id) {
            this.setDeleteImageClickListener((View.OnClickListener) value);
        } else if (12 == id) {
            this.setBackClickListener((View.OnClickListener) value);
        } else if (127 == id) {
            this.setPickImageClickListener((View.OnClickListener) value);
        } else {
            if (176 != id) {
                return false;
            }
            this.setViewModel((ProfileViewModel) value);
        }
        return true;
    }

    @Override
    public final void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is in every LiveData mask, so the next pass re-registers all six sources
            // against the new model, or drops them if the model is null.
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
