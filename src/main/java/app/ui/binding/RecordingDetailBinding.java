/*
 * Binds a recording player screen to a RecordingViewModel, covering name, date and duration texts,
 * a progress bar, a play/pause button, and header, export, share and back buttons. Four LiveData
 * fields of the view model are observed through updateLiveDataRegistration, and a change in one of
 * them comes back through onFieldChange as a dirty bit. Setters and LiveData changes only set bits
 * and request a rebind. executeBindings takes and clears the bits under the lock, recomputes the
 * values whose inputs changed, and pushes them to the views. The play/pause click is posted to the
 * core thread through clickCallback.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.linphone.LinphoneApplication;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import app.contacts.ContactItem;
import databinding.BindingUtils;
import viewmodel.RecordingViewModel;

public final class RecordingDetailBinding extends VideoPlayerBinding implements ClickCallbackHandler {
  /** Click handler of the play/pause button. */
  public final ClickListener clickCallback;

  /**
   * Maps four view ids to slots 10 to 13 of the 14-slot bindings array.
   */
  public static final SparseIntArray viewIndices;
  static {
    viewIndices = new SparseIntArray();
    viewIndices.put(2131363465, 10);
    viewIndices.put(2131363366, 11);
    viewIndices.put(2131363365, 12);
    viewIndices.put(2131363354, 13);
  }

  // Bitmask of the bindings that have to be evaluated again.
  public long dirtyFlags;
  {
    // All bits set until the first binding pass has run.
    dirtyFlags = -1L;
  }

  /** @param root the View in which the binder will attach. */
  public RecordingDetailBinding(View root) {
    // No include layouts are declared, so null is passed in their place.
    this(root, BindingUtils.mapBindings(root, 14, null, viewIndices));
  }

  private RecordingDetailBinding(View root, Object[] bindings) {

    // Slot 0 is the root ConstraintLayout. Slots 1 to 10 and 12 are cast, in the superclass
    // constructor's parameter order, to the view types it takes.
    super(null, root,
        (ImageView) bindings[1],
        (ImageView) bindings[5],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[6],
        (ImageView) bindings[2],
        (LinearProgressIndicator) bindings[3],
        (ImageView) bindings[9],
        (ImageView) bindings[8],
        (View) bindings[12],
        (TextureView) bindings[10]
        );

    this.headerIcon.setTag(null);
    this.backButton.setTag(null);
    this.nameText.setTag(null);
    this.dateText.setTag(null);
    this.durationText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.playPauseButton.setTag(null);
    this.progressIndicator.setTag(null);
    this.exportButton.setTag(null);
    this.shareButton.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so that the full rebind, which attaches it to playPauseButton,
    // finds it set.
    this.clickCallback =
        new ClickListener(1, 0, this);
    // Mark everything dirty and schedule the first binding pass.
    invalidateAll();
  }

  /**
   * Every listener index leads to the same action, since clickCallback is the only ClickListener
   * here. The view model is read at click time and captured by the lambda. togglePlayPause is
   * handed to coreContext.postOnCoreThread instead of being called directly, and a missing view
   * model means no call.
   */
  @Override
  public final void _internalCallbackOnClick(int listenerIndex, View view) {
    RecordingViewModel argument =
        this.viewModelItem;
    if (argument != null) {
      LinphoneApplication.coreContext.postOnCoreThread(() -> argument.togglePlayPause());
    }
  }

  /**
   * Works in two stages: the first computes each value only if its mask matches the snapshot, and
   * the second applies each value under the same mask, so a value left at its default is never
   * written. Example: an isPlaying change sets 0x4, which passes the outer 0x18f gate and the
   * 0x184 block, so only the play/pause drawable is rebuilt and set.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The field is cleared only here, under the lock, so flags set by a setter or LiveData change
    // during the pass survive for the next one.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    View.OnClickListener shareClickListener = this.shareClickListener;
    View.OnClickListener backClickListener = this.backClickListener;
    View.OnClickListener exportClickListener = this.exportClickListener;
    RecordingViewModel viewModel = this.viewModelItem;
    int actionsVisibility;
    String date;
    int duration;
    String name;
    int progress;
    Drawable playPauseDrawable;
    String formattedDuration;
    int iconVisibility;
    // 0x18f gathers the four LiveData bits, the view model bit and full rebind. Listener-only
    // changes (0x10, 0x20, 0x40) skip all computation and leave defaults that are not applied.
    if ((dirtyFlags & 0x18fL) != 0L) {
        long isShowingDirty = dirtyFlags & 0x181L;
        if (isShowingDirty != 0L) {
            LiveData isShowing = viewModel != null ? viewModel.isShowing : null;
            // Index 0 here pairs with case 0 of onFieldChange, so a later isShowing change sets
            // bit 0x1.
            updateLiveDataRegistration(0, isShowing);
            boolean showing = BindingUtils.safeUnbox(isShowing != null ? (Boolean) isShowing.getValue() : null);
            if (isShowingDirty != 0L) {
                dirtyFlags |= showing ? 0x4000L : 0x2000L;
            }
            // Export and share buttons are hidden while isShowing is true and visible otherwise.
            actionsVisibility = showing ? View.GONE : View.VISIBLE;
        } else {
            actionsVisibility = 0;
        }

        ContactItem item = null;
        // The item is read only when the view model changed or on a full rebind. Otherwise, or
        // when getItem returns null, the texts become null and the progress maximum 0, and these
        // are applied only under mask 0x180.
        if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
            item = viewModel.getItem();
        }
        if (item != null) {
            formattedDuration = item.formattedDuration;
            date = item.date;
            duration = item.duration;
            name = item.name;
        } else {
            formattedDuration = null;
            name = null;
            date = null;
            duration = 0;
        }

        if ((dirtyFlags & 0x182L) != 0L) {
            LiveData currentDuration = viewModel != null ? viewModel.currentDuration : null;
            updateLiveDataRegistration(1, currentDuration);
            // A null duration is passed to safeUnbox(Integer) as it stands. The result is used only when bit
            // 0x2, 0x80 or 0x100 is set.
            progress = BindingUtils.safeUnbox(currentDuration != null ? (Integer) currentDuration.getValue() : null);
        } else {
            progress = 0;
        }

        long isPlayingDirty = dirtyFlags & 0x184L;
        if (isPlayingDirty != 0L) {
            LiveData isPlaying = viewModel != null ? viewModel.isPlaying : null;
            updateLiveDataRegistration(2, isPlaying);
            boolean playing = BindingUtils.safeUnbox(isPlaying != null ? (Boolean) isPlaying.getValue() : null);
            if (isPlayingDirty != 0L) {
                dirtyFlags |= playing ? 0x1000L : 0x800L;
            }
            Context context;
            int drawableId;
            // isPlaying true and false pick different drawable resources, both loaded through
            // AppCompatResources with the button's own context.
            if (playing) {
                context = this.playPauseButton.getContext();
                drawableId = 2131231259;
            } else {
                context = this.playPauseButton.getContext();
                drawableId = 2131231271;
            }
            playPauseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        } else {
            playPauseDrawable = null;
        }

        long shimmerDirty = dirtyFlags & 0x188L;
        if (shimmerDirty != 0L) {
            LiveData shimmer = viewModel != null ? viewModel.shimmer : null;
            updateLiveDataRegistration(3, shimmer);
            boolean shimmering = BindingUtils.safeUnbox(shimmer != null ? (Boolean) shimmer.getValue() : null);
            if (shimmerDirty != 0L) {
                dirtyFlags |= shimmering ? 0x400L : 0x200L;
            }
            // With shimmer true the header icon is GONE; otherwise it is 0, which equals
            // View.VISIBLE.
            iconVisibility = shimmering ? View.GONE : 0;
        } else {
            iconVisibility = 0;
        }
    } else {
        formattedDuration = null;
        playPauseDrawable = null;
        actionsVisibility = 0;
        iconVisibility = 0;
        name = null;
        date = null;
        duration = 0;
        progress = 0;
    }

    // Each apply mask repeats the one used to compute its value: headerIcon 0x188, texts 0x180,
    // drawable 0x184, progress 0x182, and export and share visibility 0x181.
    if ((dirtyFlags & 0x188L) != 0) {
        this.headerIcon.setVisibility(iconVisibility);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        this.backButton.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, name);
        TextViewBindingAdapter.setText(this.dateText, date);
        TextViewBindingAdapter.setText(this.durationText, formattedDuration);
        this.progressIndicator.setMax(duration);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // Attached only on a full rebind, since the callback never changes.
        this.playPauseButton.setOnClickListener(this.clickCallback);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        this.playPauseButton.setImageDrawable(playPauseDrawable);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        this.progressIndicator.setProgress(progress);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        this.exportButton.setOnClickListener(exportClickListener);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        this.exportButton.setVisibility(actionsVisibility);
        this.shareButton.setVisibility(actionsVisibility);
    }
    if ((dirtyFlags & 0x110L) != 0) {
        this.shareButton.setOnClickListener(shareClickListener);
    }
  }

    /**
     * Only this object's flags count, as there are no included bindings to ask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setting 0x100 alone reaches every block, since each mask in executeBindings contains it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Local ids 0 to 3 match the updateLiveDataRegistration indices in executeBindings and map to
     * bits 0x1, 0x2, 0x4 and 0x8. Only fieldId 0 marks a change; any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowing((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentDuration((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsPlaying((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelShimmer((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowing(LiveData ViewModelIsShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDuration(LiveData ViewModelCurrentDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(LiveData ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShimmer(LiveData ViewModelShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of the three listener setters marks its own bit (back 0x20, export 0x40, share 0x10),
     * notifies its property id and requests a rebind. The listener reaches its button in the next
     * pass.
     */
    @Override
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setExportClickListener(View.OnClickListener ExportClickListener) {
        this.exportClickListener = ExportClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setShareClickListener(View.OnClickListener ShareClickListener) {
        this.shareClickListener = ShareClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    /**
     * Unknown ids return false without any change. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            setShareClickListener((View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setExportClickListener((View.OnClickListener) variable);
        }
        else if (176 == variableId) {
            setViewModel((RecordingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 makes the next pass re-read the item and register all four LiveData fields of the
     * new view model, or null for them when it is null.
     */
    @Override
    public final void setViewModel(RecordingViewModel ViewModel) {
        this.viewModelItem = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowing
        flag 1 (0x2L): viewModel.currentDuration
        flag 2 (0x4L): viewModel.isPlaying
        flag 3 (0x8L): viewModel.shimmer
        flag 4 (0x10L): shareClickListener
        flag 5 (0x20L): backClickListener
        flag 6 (0x40L): exportClickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
