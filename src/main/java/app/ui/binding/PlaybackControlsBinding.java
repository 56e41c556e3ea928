/*
 * Binds an Item, a shared long-click listener and a screen id onto a constraint layout of text
 * views, groups, an icon, a divider, a spacer and a circular progress indicator. Each setter and
 * each observed LiveData change ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the item's plain fields
 * and four LiveData values, derives visibilities, a drawable and a progress value, and writes only
 * the views whose input bits were set. Clicks on five views come back through numbered
 * ClickListeners to _internalCallbackOnClick, which forwards each one to the current item's
 * onClick.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import app.sticky.ProgressBindingAdapter;
import model.Item;

/**
 * mItem, mLongClickListener, mScreenId and the view fields are inherited from LoadingStateBinding;
 * this class adds the dirty-bit tracking and the view updates.
 */
public final class PlaybackControlsBinding extends LoadingStateBinding implements ClickCallbackHandler {

  /**
   * Each ClickListener carries its id back to _internalCallbackOnClick; executeBindings attaches 1
   * to footerText, 2 to statusText, 3 to divider, 4 to icon and 5 to progressGroup.
   */
  public final ClickListener mCallback4;

  public final ClickListener mCallback1;

  public final ClickListener mCallback5;

  public final ClickListener mCallback2;

  public final ClickListener mCallback3;

  // 待刷新的绑定标志位
  public long mDirtyFlags = -1L;

  /**
   * Root layout taken from bindings[0]; its visibility follows the screen id.
   */
  public final ConstraintLayout mboundView0;

  public PlaybackControlsBinding(View view) {
    // The layout is mapped into 11 slots, and the casts in the private constructor depend on each
    // slot's index.
    this(view, BindingUtils.mapBindings(view, 11, null, null));
  }

  private PlaybackControlsBinding(View view, Object[] bindings) {
    // Argument order must match the superclass constructor, so for example bindings[5] becomes
    // titleText and bindings[6] the progress indicator.
    super(
        null,
        view,
        (AppCompatTextView) bindings[5],
        (Group) bindings[2],
        (View) bindings[8],
        (Group) bindings[1],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[10],
        (View) bindings[3],
        (CircularProgressIndicator) bindings[6],
        (ImageView) bindings[7]);
    this.titleText.setTag(null);
    this.detailGroup.setTag(null);
    this.divider.setTag(null);
    this.actionGroup.setTag(null);
    this.footerText.setTag(null);
    this.icon.setTag(null);
    this.progressGroup.setTag(null);
    this.spacer.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressIndicator.setTag(null);
    this.statusText.setTag(null);
    setRootTag(view);
    // The callbacks are created before invalidateAll so the first executeBindings, which runs
    // under bit 0x80, has listeners to attach.
    this.mCallback4 = new ClickListener(4, 0, this);
    this.mCallback1 = new ClickListener(1, 0, this);
    this.mCallback5 = new ClickListener(5, 0, this);
    this.mCallback2 = new ClickListener(2, 0, this);
    this.mCallback3 = new ClickListener(3, 0, this);
    // Replaces the initial all-ones mask with 0x80 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // All five ids behave the same way; a click that arrives while no item is set does nothing.
    switch (sourceId) {
      case 1:
        {
          final Item item = mItem;
          if (item != null) {
            item.onClick();
          }
          break;
        }
      case 2:
        {
          final Item item = mItem;
          if (item != null) {
            item.onClick();
          }
          break;
        }
      case 3:
        {
          final Item item = mItem;
          if (item != null) {
            item.onClick();
          }
          break;
        }
      case 4:
        {
          final Item item = mItem;
          if (item != null) {
            item.onClick();
          }
          break;
        }
      case 5:
        {
          final Item item = mItem;
          if (item != null) {
            item.onClick();
          }
          break;
        }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshotting and zeroing under the lock means a change that arrives while this method runs
    // sets fresh bits and leads to another pass rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final Item item = mItem;
    View.OnLongClickListener longClick = mLongClickListener;
    Integer screenId = mScreenId;
    boolean itemEnabled;
    String itemLabel;
    boolean itemLoading;
    boolean progressUnset;
    boolean itemSelected;
    String titleValue;
    String subtitleValue;
    Integer progressValue;
    String footerValue;
    androidx.lifecycle.LiveData progressData;
    int progress;
    // 0x9f covers the four LiveData bits (0x1–0x8), item replacement (0x10) and full invalidation
    // (0x80); screen id and long-click changes alone skip all item reads.
    if ((dirtyFlags & 0x9fL) != 0L) {
      // isPdf and subtitle are plain fields, so they are re-read only when the item itself is
      // replaced or everything is invalidated.
      if ((dirtyFlags & 0x90L) != 0L) {
        if (item != null) {
          itemEnabled = item.isPdf;
          itemLabel = item.subtitle;
        } else {
          itemEnabled = false;
          itemLabel = null;
        }
        if ((dirtyFlags & 0x90L) != 0L) {
          if (itemEnabled) {
            // Branch bits record the outcome (0x800000000 for a PDF, 0x400000000 otherwise) so
            // later steps can test the bit instead of re-reading the field.
            dirtyFlags |= 0x800000000L;
          } else {
            dirtyFlags |= 0x400000000L;
          }
        }
      } else {
        itemEnabled = false;
        itemLabel = null;
      }
      if ((dirtyFlags & 0x91L) != 0L) {
        if (item != null) {
          progressData = item.transferProgress;
          itemLoading = item.isImage;
        } else {
          itemLoading = false;
          progressData = null;
        }
        // Slot 0 moves observation to the new item's progress LiveData; the slot numbers match the
        // cases in onFieldChange.
        updateLiveDataRegistration(0, progressData);
        if ((dirtyFlags & 0x91L) != 0L) {
          if (itemLoading) {
            dirtyFlags |= 0x80000L;
          } else {
            dirtyFlags |= 0x40000L;
          }
        }
        if (progressData != null) {
          progressValue = (Integer) progressData.getValue();
        } else {
          progressValue = null;
        }
        progress = BindingUtils.safeUnbox(progressValue);
        // -1 marks progress as unset: it sets bit 0x8000000000, while any other value sets
        // 0x4000000000, which enables the completion check further down.
        progressUnset = progress == -1;
        if ((dirtyFlags & 0x91L) != 0L) {
          if (progressUnset) {
            dirtyFlags |= 0x8000000000L;
          } else {
            dirtyFlags |= 0x4000000000L;
          }
        }
      } else {
        progressValue = null;
        progressData = null;
        progress = 0;
        itemLoading = false;
        progressUnset = false;
      }
      // Runs when the label LiveData (0x2) or the item changed; item.label feeds the title text
      // and isAudio decides whether the title may show.
      if ((dirtyFlags & 0x92L) != 0L) {
        androidx.lifecycle.LiveData titleData;
        if (item != null) {
          itemSelected = item.isAudio;
          titleData = item.label;
        } else {
          titleData = null;
          itemSelected = false;
        }
        updateLiveDataRegistration(1, titleData);
        if ((dirtyFlags & 0x4000L) != 0L) {
          if (itemSelected) {
            dirtyFlags |= 0x2000000L;
          } else {
            dirtyFlags |= 0x1000000L;
          }
        }
        if ((dirtyFlags & 0x92L) != 0L) {
          // 0x200000000 is set only for audio items and later gates titleShown.
          if (itemSelected) {
            dirtyFlags |= 0x200000000L;
          } else {
            dirtyFlags |= 0x100000000L;
          }
        }
        if (titleData != null) {
          titleValue = (String) titleData.getValue();
        } else {
          titleValue = null;
        }
      } else {
        titleValue = null;
        itemSelected = false;
      }
      // item.title is observed in slot 2 and its value is written to progressGroup's text.
      if ((dirtyFlags & 0x94L) != 0L) {
        androidx.lifecycle.LiveData subtitleData;
        if (item != null) {
          subtitleData = item.title;
        } else {
          subtitleData = null;
        }
        updateLiveDataRegistration(2, subtitleData);
        if (subtitleData != null) {
          subtitleValue = (String) subtitleData.getValue();
        } else {
          subtitleValue = null;
        }
      } else {
        subtitleValue = null;
      }
      // item.detailText is observed in slot 3 and its value is written to statusText.
      if ((dirtyFlags & 0x98L) != 0L) {
        androidx.lifecycle.LiveData footerData;
        if (item != null) {
          footerData = item.detailText;
        } else {
          footerData = null;
        }
        updateLiveDataRegistration(3, footerData);
        if (footerData != null) {
          footerValue = (String) footerData.getValue();
        } else {
          footerValue = null;
        }
      } else {
        footerValue = null;
      }
    } else {
      footerValue = null;
      subtitleValue = null;
      titleValue = null;
      progressValue = null;
      itemLabel = null;
      progressData = null;
      progress = 0;
      itemEnabled = false;
      itemLoading = false;
      progressUnset = false;
      itemSelected = false;
    }
    int rootVisibility;
    // The root is GONE (8) unless the screen id equals 0; for example, screen id 3 gives 8 and
    // screen id 0 gives VISIBLE (0).
    if ((dirtyFlags & 0xc0L) != 0L) {
      boolean screenIdZero = BindingUtils.safeUnbox(screenId) == 0;
      if ((dirtyFlags & 0xc0L) != 0L) {
        dirtyFlags |= screenIdZero ? 0x2000L : 0x1000L;
      }
      if (!screenIdZero) {
        rootVisibility = 8;
      } else {
        rootVisibility = 0;
      }
    } else {
      rootVisibility = 0;
    }
    boolean itemFlagged;
    boolean progressComplete;
    boolean contentHidden;
    // 0x4400040000 combines three branch bits: progress not -1, not a PDF, and not an image, each
    // of which needs a further item read.
    if ((dirtyFlags & 0x4400040000L) != 0L) {
      // isText is consulted only for non-PDF items, and its result is stored as 0x8000 or 0x4000.
      if ((dirtyFlags & 0x400000000L) != 0L) {
        if (item != null) {
          itemFlagged = item.isText;
        } else {
          itemFlagged = false;
        }
        if ((dirtyFlags & 0x400000000L) != 0L) {
          if (itemFlagged) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
      } else {
        itemFlagged = false;
      }
      // Progress is re-read here only when it is not -1, to decide whether it has reached 100.
      if ((dirtyFlags & 0x4000000000L) != 0L) {
        if (item != null) {
          progressData = item.transferProgress;
        }
        updateLiveDataRegistration(0, progressData);
        if (progressData != null) {
          progressValue = (Integer) progressData.getValue();
        }
        progress = BindingUtils.safeUnbox(progressValue);
        progressComplete = progress >= 100;
      } else {
        progressComplete = false;
      }
      // isVideo is considered only when the item is not an image.
      if ((dirtyFlags & 0x40000L) != 0L && item != null) {
        contentHidden = item.isVideo;
      } else {
        contentHidden = false;
      }
    } else {
      itemFlagged = false;
      contentHidden = false;
      progressComplete = false;
    }
    int actionGroupVisibility;
    int spacerVisibility;
    int detailGroupVisibility;
    // Content is hidden for an image, or for a video when the item is not an image. The detail
    // group is hidden when progress is -1 or at least 100. Example: progress 40 with a non-image
    // video hides the action group (8), makes the spacer INVISIBLE (4) and keeps the detail group
    // visible.
    if ((dirtyFlags & 0x91L) != 0L) {
      if (itemLoading) {
        contentHidden = true;
      }
      if (progressUnset) {
        progressComplete = true;
      }
      if ((dirtyFlags & 0x90L) != 0L) {
        dirtyFlags |= contentHidden ? 0x20820000L : 0x10410000L;
      }
      if ((dirtyFlags & 0x91L) != 0L) {
        if (contentHidden) {
          dirtyFlags |= 0x80000000L;
        } else {
          dirtyFlags |= 0x40000000L;
        }
      }
      if ((dirtyFlags & 0x91L) != 0L) {
        dirtyFlags |= progressComplete ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x90L) != 0L) {
        actionGroupVisibility = contentHidden ? 8 : 0;
        if (contentHidden) {
          spacerVisibility = 4;
        } else {
          spacerVisibility = 0;
        }
      } else {
        actionGroupVisibility = 0;
        spacerVisibility = 0;
      }
      detailGroupVisibility = progressComplete ? 8 : 0;
    } else {
      contentHidden = false;
      detailGroupVisibility = 0;
      actionGroupVisibility = 0;
      spacerVisibility = 0;
    }
    boolean progressNonNegative;
    Drawable stateDrawable;
    boolean progressGroupHidden;
    // 0x50004000 holds the bits for "content shown" (0x40000000 and 0x10000000) and "not text"
    // (0x4000); each gates one of the steps below.
    if ((dirtyFlags & 0x50004000L) != 0L) {
      if ((dirtyFlags & 0x40000000L) != 0L) {
        if (item != null) {
          progressData = item.transferProgress;
        }
        updateLiveDataRegistration(0, progressData);
        // When the LiveData is null, the progress value read earlier is used instead.
        progress = BindingUtils.safeUnbox(
            progressData != null ? (Integer) progressData.getValue() : progressValue);
        progressNonNegative = progress >= 0;
        if ((dirtyFlags & 0x40000000L) != 0L) {
          if (progressNonNegative) {
            dirtyFlags |= 0x8000000L;
          } else {
            dirtyFlags |= 0x4000000L;
          }
        }
      } else {
        progressNonNegative = false;
      }
      // For non-text items the footer drawable is one of two resources, chosen by isAudio.
      if ((dirtyFlags & 0x4000L) != 0L) {
        if (item != null) {
          itemSelected = item.isAudio;
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
          if (itemSelected) {
            dirtyFlags |= 0x2000000L;
          } else {
            dirtyFlags |= 0x1000000L;
          }
        }
        if ((dirtyFlags & 0x92L) != 0L) {
          if (itemSelected) {
            dirtyFlags |= 0x200000000L;
          } else {
            dirtyFlags |= 0x100000000L;
          }
        }
        if (itemSelected) {
          stateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(footerText.getContext(), 2131231077);
        } else {
          stateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(footerText.getContext(), 2131231076);
        }
      } else {
        stateDrawable = null;
      }
      if ((dirtyFlags & 0x10000000L) != 0L) {
        // A null item counts as file size 0, so the progress group is hidden.
        progressGroupHidden = (item != null ? item.fileSize : 0L) == 0L;
      } else {
        progressGroupHidden = false;
      }
    } else {
      stateDrawable = null;
      progressNonNegative = false;
      progressGroupHidden = false;
    }
    // A non-PDF item whose isText flag is true gets a third drawable in place of the one chosen
    // above.
    if ((dirtyFlags & 0x400000000L) != 0L) {
      if (itemFlagged) {
        stateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(footerText.getContext(), 2131231079);
      }
    } else {
      stateDrawable = null;
    }
    int progressGroupVisibility;
    // The progress group is hidden when content is hidden or the file size is 0, and it is updated
    // only on item replacement or full invalidation.
    if ((dirtyFlags & 0x90L) != 0L) {
      if (contentHidden) {
        progressGroupHidden = true;
      }
      if ((dirtyFlags & 0x90L) != 0L) {
        dirtyFlags |= progressGroupHidden ? 0x800L : 0x400L;
      }
      if (progressGroupHidden) {
        progressGroupVisibility = 8;
      } else {
        progressGroupVisibility = 0;
      }
    } else {
      progressGroupVisibility = 0;
    }
    // PDF items always get their own drawable; every other item gets stateDrawable. The footer
    // image is written only under 0x90, so null here is never applied.
    Drawable footerDrawable = (dirtyFlags & 0x90L) != 0L
        ? itemEnabled
            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(footerText.getContext(), 2131231069)
            : stateDrawable
        : null;
    // The title shows only for audio items with a non-empty label; for example, an audio item with
    // label "" gets GONE.
    boolean titleShown =
        (dirtyFlags & 0x200000000L) != 0L && (titleValue != null ? titleValue.length() : 0) > 0;
    // footerText is hidden while content is shown and progress is between 0 and 99. Example: 40
    // hides it, while 100 or -1 shows it, and an image item always hides it at the step below.
    boolean footerTextHidden = (dirtyFlags & 0x8000000L) != 0L && progress < 100;
    if ((dirtyFlags & 0x40000000L) == 0L || !progressNonNegative) {
      footerTextHidden = false;
    }
    int titleVisibility;
    if ((dirtyFlags & 0x92L) != 0L) {
      if (!itemSelected) {
        titleShown = false;
      }
      if ((dirtyFlags & 0x92L) != 0L) {
        dirtyFlags |= titleShown ? 0x200000L : 0x100000L;
      }
      if (!titleShown) {
        titleVisibility = 8;
      } else {
        titleVisibility = 0;
      }
    } else {
      titleVisibility = 0;
    }
    int footerTextVisibility;
    if ((dirtyFlags & 0x91L) != 0L) {
      if (contentHidden) {
        footerTextHidden = true;
      }
      if ((dirtyFlags & 0x91L) != 0L) {
        dirtyFlags |= footerTextHidden ? 0x2000000000L : 0x1000000000L;
      }
      if (footerTextHidden) {
        footerTextVisibility = 8;
      } else {
        footerTextVisibility = 0;
      }
    } else {
      footerTextVisibility = 0;
    }
    if ((dirtyFlags & 0x92L) != 0L) {
      BindingAdapters.setText(this.titleText, titleValue);
      this.titleText.setVisibility(titleVisibility);
    }
    // Progress changes reach the indicator and the two visibilities, without touching the text
    // views.
    if ((dirtyFlags & 0x91L) != 0L) {
      this.detailGroup.setVisibility(detailGroupVisibility);
      this.footerText.setVisibility(footerTextVisibility);
      this.progressIndicator.setProgress(progress);
    }
    // Bit 0x80 is set only by invalidateAll, so the click listeners and initLayout are applied
    // once per full invalidation.
    if ((dirtyFlags & 0x80L) != 0L) {
      this.divider.setOnClickListener(mCallback3);
      this.footerText.setOnClickListener(mCallback1);
      this.icon.setOnClickListener(mCallback4);
      this.progressGroup.setOnClickListener(mCallback5);
      ProgressBindingAdapter.initLayout(mboundView0);
      this.statusText.setOnClickListener(mCallback2);
    }
    // A single long-click listener is shared by all five clickable views and is re-applied when it
    // changes (0x20).
    if ((dirtyFlags & 0xa0L) != 0L) {
      this.divider.setOnLongClickListener(longClick);
      this.footerText.setOnLongClickListener(longClick);
      this.icon.setOnLongClickListener(longClick);
      this.progressGroup.setOnLongClickListener(longClick);
      this.statusText.setOnLongClickListener(longClick);
    }
    if ((dirtyFlags & 0x90L) != 0L) {
      this.actionGroup.setVisibility(actionGroupVisibility);
      this.footerText.setImageDrawable(footerDrawable);
      BindingAdapters.setText(this.icon, itemLabel);
      this.progressGroup.setVisibility(progressGroupVisibility);
      this.spacer.setVisibility(spacerVisibility);
    }
    if ((dirtyFlags & 0x94L) != 0L) {
      BindingAdapters.setText(this.progressGroup, subtitleValue);
    }
    if ((dirtyFlags & 0xc0L) != 0L) {
      this.mboundView0.setVisibility(rootVisibility);
    }
    if ((dirtyFlags & 0x98L) != 0L) {
      BindingAdapters.setText(this.statusText, footerValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit not yet consumed by executeBindings counts as a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; every write mask in executeBindings includes 0x80, so a full pass
      // updates all views.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Slot ids 0–3 are the ones passed to updateLiveDataRegistration; an unknown slot returns
    // false.
    switch (localFieldId) {
      case 0:
        return onChangeItemProgressData((androidx.lifecycle.LiveData) object, fieldId);
      case 1:
        return onChangeItemTitleData((androidx.lifecycle.LiveData) object, fieldId);
      case 2:
        return onChangeItemSubtitleData((androidx.lifecycle.LiveData) object, fieldId);
      case 3:
        return onChangeItemFooterData((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemProgressData(androidx.lifecycle.LiveData progressData, int fieldId) {
    // Only fieldId 0 marks the binding dirty; returning true reports that the change was handled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemTitleData(androidx.lifecycle.LiveData titleData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemSubtitleData(androidx.lifecycle.LiveData subtitleData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemFooterData(androidx.lifecycle.LiveData footerData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
    this.mLongClickListener = longClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    // 117 is the same variable id that setVariable routes to this setter.
    notifyPropertyChanged(117);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object obj) {
    boolean variableSet = true;
    // Ids 106, 117 and 78 map to the item, the long-click listener and the screen id; any other id
    // leaves state untouched and returns false.
    if (106 == variableId) {
      setItem((Item) obj);
    } else if (117 == variableId) {
      setOnLongClickListener((View.OnLongClickListener) obj);
    } else if (78 == variableId) {
      // The screen id has no separate setter, so its dirty bit 0x40, the notification and the
      // rebind request are handled inline.
      mScreenId = (Integer) obj;
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(78);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(Item item) {
    this.mItem = item;
    synchronized (this) {
      // Bit 0x10 makes the next pass re-read every item field and re-register all four LiveData
      // slots.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(106);
    requestRebind();
  }
}
