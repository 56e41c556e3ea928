/*
 * Binds a row of eight views to a ChatConversationViewModel. Five LiveData fields of the model
 * drive an image, two opposite visibility pairs, the text of two labels and a progress bar. Four
 * click listeners post voice-recording and send actions to the core thread. setViewModel, the
 * LiveData callbacks and invalidateAll only set bits in dirtyFlags and request a rebind, and
 * executeBindings consumes those bits. Each listener carries an id that _internalCallbackOnClick
 * dispatches on, so one method serves all four buttons.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.LinphoneApplication;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import chat.ChatConversationViewModel;
import databinding.BindingUtils;

public final class MediaItemBinding3 extends BindingUtils implements ClickCallbackHandler {

    public final ImageView acceptButton;

    public final ImageView avatarImage;

    public final ImageView declineButton;

    public final AppCompatTextView nameText;

    public final ProgressBar progressBar;

    public final AppCompatTextView statusText;

    public final ImageView actionImage;

    /**
     * Bits: 1 avatarResource, 2 isMediaSent, 4 progress, 8 progressMax and 16 statusText changed;
     * 32 view model replaced; 64 full rebind. Guarded by synchronizing on this.
     */
    public long dirtyFlags;

    public ChatConversationViewModel viewModel;

    public final ClickListener avatarClickListener;

    public final ClickListener acceptClickListener;

    public final ClickListener actionClickListener;

    public final ClickListener declineClickListener;

    public MediaItemBinding3(View root) {
        // Eight binding slots are mapped from the root's views; unlike OnboardingBinding2, no id
        // map is passed.
        this(root, BindingUtils.mapBindings(root, 8, null, null));
    }

    // The views found in the layout, by binding index.
    private MediaItemBinding3(View root, Object[] mapBindings) {
        super(root, null, 5);
        final ImageView acceptButton = (ImageView) mapBindings[1];
        final ImageView avatarImage = (ImageView) mapBindings[4];
        final ImageView declineButton = (ImageView) mapBindings[3];
        final AppCompatTextView nameText = (AppCompatTextView) mapBindings[6];
        final ProgressBar progressBar = (ProgressBar) mapBindings[2];
        final AppCompatTextView statusText = (AppCompatTextView) mapBindings[5];
        final ImageView actionImage = (ImageView) mapBindings[7];

        this.acceptButton = acceptButton;

        this.avatarImage = avatarImage;

        this.declineButton = declineButton;

        this.nameText = nameText;

        this.progressBar = progressBar;

        this.statusText = statusText;

        this.actionImage = actionImage;

        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with
        // 64.
        this.dirtyFlags = -1;

        this.acceptButton.setTag(null);

        // Slot 0 is the root ConstraintLayout; its tag is cleared like those of the child views.
        final ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];

        constraintLayout.setTag(null);

        this.avatarImage.setTag(null);

        this.declineButton.setTag(null);

        this.nameText.setTag(null);

        this.progressBar.setTag(null);

        this.statusText.setTag(null);

        this.actionImage.setTag(null);

        setRootTag(root);

        // The first argument is the id _internalCallbackOnClick switches on: 1 accept, 2 decline,
        // 3 avatar, 4 action. The listeners are built once and attached only when bit 64 is set.
        this.avatarClickListener = new ClickListener(3, 0, this);

        this.acceptClickListener = new ClickListener(1, 0, this);

        this.actionClickListener = new ClickListener(4, 0, this);

        this.declineClickListener = new ClickListener(2, 0, this);

        // Sets bit 64 and requests a rebind, so the first pass attaches the listeners and reads
        // every LiveData of whatever model is set by then.
        invalidateAll();

    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        ChatConversationViewModel chatConversationViewModel;
        switch (id) {
            // Case numbers match the listener ids: accept stops the recording, decline cancels it,
            // avatar plays it and action sends the message; any other id does nothing.
            case 1:

                // The model is read at click time, so a click before setViewModel, or after the
                // model is set to null, does nothing.
                chatConversationViewModel = this.viewModel;
                if (chatConversationViewModel != null) {

                    // The action is posted to the core thread instead of running in the click
                    // handler.
                    LinphoneApplication.coreContext.postOnCoreThread(chatConversationViewModel::stopVoiceRecording);

                }
                break;
            case 2:

                chatConversationViewModel = this.viewModel;
                if (chatConversationViewModel != null) {

                    LinphoneApplication.coreContext.postOnCoreThread(chatConversationViewModel::cancelVoiceRecording);

                }
                break;
            case 3:

                chatConversationViewModel = this.viewModel;
                if (chatConversationViewModel != null) {

                    LinphoneApplication.coreContext.postOnCoreThread(chatConversationViewModel::playVoiceRecording);

                }
                break;
            case 4:

                chatConversationViewModel = this.viewModel;
                if (chatConversationViewModel != null) {

                    LinphoneApplication.coreContext.postOnCoreThread(chatConversationViewModel::sendMessage);

                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Drawable avatarResId = null;
        String name = null;
        int progress = 0;

        int sentHiddenVisibility = 0;

        androidx.lifecycle.LiveData avatarResource = null;

        androidx.lifecycle.LiveData progressData = null;

        androidx.lifecycle.LiveData mediaSentData = null;

        int sentShownVisibility = 0;

        ChatConversationViewModel chatConversationViewModel = null;

        boolean secureChat = false;

        androidx.lifecycle.LiveData maxData = null;
        int max = 0;
        boolean isMediaSent = false;

        androidx.lifecycle.LiveData statusTextData = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        chatConversationViewModel = this.viewModel;

        // 127 covers bits 1 to 64, so no LiveData is read when nothing is dirty.
        if ((dirtyFlags & 127L) != 0) {

            // 97 = 1|32|64: the avatar LiveData changed, the model was replaced, or a full rebind
            // is due.
            if ((dirtyFlags & 97L) != 0) {

                if (chatConversationViewModel != null) {

                    avatarResource = chatConversationViewModel.avatarResource;
                } else {
                    avatarResource = null;
                }

                // Slot 0 now observes the current model's avatarResource, or nothing when the
                // model is null.
                updateLiveDataRegistration(0, avatarResource);

                // The value is read as a Boolean; null unboxes to false, which picks the second
                // drawable.
                secureChat = BindingUtils.safeUnbox(avatarResource != null ? (Boolean) avatarResource.getValue() : null);
                if ((dirtyFlags & 97L) != 0) {
                    if (secureChat) {

                        // Bits 128 to 4096 set here exist only in the local copy and are not
                        // tested below.
                        dirtyFlags |= 256L;
                    } else {

                        dirtyFlags |= 128L;
                    }
                }

                // One of two drawables is loaded with the image view's context, chosen by that
                // Boolean.
                avatarResId = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), secureChat ? 2131231259 : 2131231271);
            }

            // 98 = 2|32|64.
            if ((dirtyFlags & 98L) != 0) {

                if (chatConversationViewModel != null) {

                    mediaSentData = chatConversationViewModel.isMediaSent;
                } else {
                    mediaSentData = null;
                }

                updateLiveDataRegistration(1, mediaSentData);

                isMediaSent = BindingUtils.safeUnbox(mediaSentData != null ? (Boolean) mediaSentData.getValue() : null);

                if ((dirtyFlags & 98L) != 0) {
                    if (isMediaSent) {

                        dirtyFlags |= 1024L;
                    } else {

                        dirtyFlags |= 512L;
                    }
                }

                // When sent, the declineButton and statusText pair is shown (0) and the
                // avatarImage and nameText pair is gone (8); when not sent, both pairs flip, so
                // the two pairs are always opposite.
                sentShownVisibility = isMediaSent ? 0 : 8;

                if ((dirtyFlags & 98L) != 0) {
                    if (isMediaSent) {

                        dirtyFlags |= 2048L;
                    } else {

                        dirtyFlags |= 4096L;
                    }
                }

                sentHiddenVisibility = isMediaSent ? 8 : 0;

            }

            // 100 = 4|32|64; a null model, LiveData or value gives progress 0.
            if ((dirtyFlags & 100L) != 0) {

                if (chatConversationViewModel != null) {

                    progressData = chatConversationViewModel.progress;
                } else {
                    progressData = null;
                }

                updateLiveDataRegistration(2, progressData);
                progress = BindingUtils.safeUnbox(progressData != null ? (Integer) progressData.getValue() : null);

            }

            // 104 = 8|32|64; null anywhere on the path gives a max of 0.
            if ((dirtyFlags & 104L) != 0) {

                if (chatConversationViewModel != null) {

                    maxData = chatConversationViewModel.progressMax;
                } else {
                    maxData = null;
                }

                updateLiveDataRegistration(3, maxData);
                max = BindingUtils.safeUnbox(maxData != null ? (Integer) maxData.getValue() : null);

            }

            // 112 = 16|32|64; the value is cast to String and stays null when there is no model or
            // LiveData.
            if ((dirtyFlags & 112L) != 0) {

                if (chatConversationViewModel != null) {

                    statusTextData = chatConversationViewModel.statusText;
                } else {
                    statusTextData = null;
                }

                updateLiveDataRegistration(4, statusTextData);
                if (statusTextData != null) {

                    name = (String) statusTextData.getValue();
                } else {
                    name = null;
                }
            }
        }

        // Only the full-rebind bit attaches listeners; they read viewModel at click time, so a new
        // model does not need them reattached.
        if ((dirtyFlags & 64L) != 0) {

            this.acceptButton.setOnClickListener(this.acceptClickListener);

            this.avatarImage.setOnClickListener(this.avatarClickListener);

            this.declineButton.setOnClickListener(this.declineClickListener);

            this.actionImage.setOnClickListener(this.actionClickListener);

        }

        if ((dirtyFlags & 97L) != 0) {

            this.avatarImage.setImageDrawable(avatarResId);

        }

        if ((dirtyFlags & 98L) != 0) {

            // For example, with isMediaSent true the avatar and the name are hidden while the
            // decline button and the status text are shown.
            this.avatarImage.setVisibility(sentHiddenVisibility);

            this.declineButton.setVisibility(sentShownVisibility);

            this.nameText.setVisibility(sentHiddenVisibility);

            this.statusText.setVisibility(sentShownVisibility);

        }

        if ((dirtyFlags & 112L) != 0) {

            // The same string goes to both labels; for any isMediaSent value only one of them is
            // visible.
            BindingAdapters.setText(this.nameText, name);

            BindingAdapters.setText(this.statusText, name);

        }

        // Progress and max have separate bits, so either one can update without the other.
        if ((dirtyFlags & 100L) != 0) {

            this.progressBar.setProgress(progress);

        }

        if ((dirtyFlags & 104L) != 0) {

            this.progressBar.setMax(max);

        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // True while any bit, including the 64 set at construction, is still unconsumed.
            return dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 64, which is in every mask executeBindings tests, so all views are refreshed
            // and all listeners are attached.
            this.dirtyFlags = 64;
        }

        requestRebind();

    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Slot ids match the updateLiveDataRegistration calls: 0 avatarResource, 1 isMediaSent, 2
        // progress, 3 progressMax, 4 statusText; any other slot returns false.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onChangeViewModelAvatarResource((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 1:
                changed = onChangeViewModelIsMediaSent((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 2:
                changed = onChangeViewModelProgress((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 3:
                changed = onChangeViewModelProgressMax((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 4:
                changed = onChangeViewModelStatusText((androidx.lifecycle.LiveData) object, fieldId);
                break;
        }

        return changed;
    }

    private boolean onChangeViewModelAvatarResource(final androidx.lifecycle.LiveData liveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the binding dirty; returning
        // true asks the caller to schedule a rebind.
        if (fieldId != 0) {

            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        return true;
    }

    private boolean onChangeViewModelIsMediaSent(final androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {

            return false;
        }

        synchronized (this) {
            // Bit 2 feeds mask 98, the visibility branch.
            this.dirtyFlags |= 2;
        }

        return true;
    }

    private boolean onChangeViewModelProgress(final androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {

            return false;
        }

        synchronized (this) {
            // Bit 4 feeds mask 100, which updates only the progress.
            this.dirtyFlags |= 4;
        }

        return true;
    }

    private boolean onChangeViewModelProgressMax(final androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {

            return false;
        }

        synchronized (this) {
            // Bit 8 feeds mask 104, which updates only the max.
            this.dirtyFlags |= 8;
        }

        return true;
    }

    private boolean onChangeViewModelStatusText(final androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {

            return false;
        }

        synchronized (this) {
            // Bit 16 feeds mask 112, the text of both labels.
            this.dirtyFlags |= 16;
        }

        return true;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object object) {
        boolean handled = false;
        // 176 is the id setViewModel passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (176 == variableId) {

            setViewModel((ChatConversationViewModel) object);

            handled = true;
        }

        return handled;
    }

    public final void setViewModel(final ChatConversationViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every LiveData mask, so a new model re-registers all five slots and
            // refreshes every value; listeners are not reattached, because that needs bit 64.
            this.dirtyFlags |= (long) 32;
        }

        notifyPropertyChanged(176);

        requestRebind();

    }

}
