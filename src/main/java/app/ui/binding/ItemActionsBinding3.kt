/*
 * Binds an item row to an Item view model: a toggle button, an action button, an extra button, an
 * image, a label, a caption and a container. The model's opened, progress, imageUrl and caption
 * values are LiveData observed through local ids 0 to 3. A LiveData change reaches onFieldChange
 * and sets one dirty bit, setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings
 * swaps the flags out under the lock, re-reads only the values whose mask matches, derives
 * visibilities and descriptions from them, and writes only the affected views. Each of the five
 * click listeners calls the model's onActionClick.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ClickCallbackHandler
import callback.ClickListener
import androidx.appcompat.content.res.AppCompatResources
import item.Item
import databinding.BindingUtils
import app.sticky.ProgressBindingAdapter

class ItemActionsBinding3 private constructor(view: View, bindings: Array<Any?>) : ItemActionsBindingBase(
  null,
  view,
  bindings[7] as AppCompatTextView?,
  bindings[4] as ConstraintLayout?,
  bindings[8] as View?,
  bindings[1] as ImageView?,
  bindings[5] as ImageView?,
  bindings[6] as AppCompatTextView?,
  bindings[2] as ImageView?,
  bindings[9] as View?,
  bindings[3] as ImageView?
), ClickCallbackHandler {
  // Bits 1, 2, 4 and 8 follow the observed LiveData fields, 0x10 the view model and 0x20 a full rebind.
  var mDirtyFlags: Long = (-1).toLong()

  val callback4: ClickListener

  val callback1: ClickListener

  val callback5: ClickListener

  val callback2: ClickListener

  val callback3: ClickListener

  constructor(view: View) : this(view, BindingUtils.mapBindings(view, 10, null, sViewsWithIds))

  init  {
    captionView.setTag(null)
    container.setTag(null)
    toggleButton.setTag(null)
    actionButton.setTag(null)
    labelView.setTag(null)
    imageView.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    extraButton.setTag(null)
    setRootTag(view)
    callback4 = ClickListener(4, 0, this)
    callback1 = ClickListener(1, 0, this)
    callback5 = ClickListener(5, 0, this)
    callback2 = ClickListener(2, 0, this)
    callback3 = ClickListener(3, 0, this)
    // Replaces the initial -1 with 0x20 alone. Since 0x20 lies in every mask used in
    // executeBindings, the first pass reads all values and attaches all listeners.
    invalidateAll()
  }

  /**
   * Every source id from 1 to 5 calls onActionClick on the current model, so which view was tapped
   * makes no difference; with no model a tap does nothing.
   */
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
    when(sourceId) {
      1 -> {
        val item: Item? = viewModel
        if (!(item == null)) {
          item.onActionClick()
        }
      }
      2 -> {
        val item: Item? = viewModel
        if (!(item == null)) {
          item.onActionClick()
        }
      }
      3 -> {
        val item: Item? = viewModel
        if (!(item == null)) {
          item.onActionClick()
        }
      }
      4 -> {
        val item: Item? = viewModel
        if (!(item == null)) {
          item.onActionClick()
        }
      }
      5 -> {
        val item: Item? = viewModel
        if (!(item == null)) {
          item.onActionClick()
        }
      }
    }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val item: Item? = viewModel
    val goneVisibility = 8
    var caption: String? = null
    val toggled: Boolean
    var opened: Boolean
    val toggleDescription: String?
    val toggleDrawable: Drawable?
    val imageDescription: String?
    val progress: Int
    val hasProgress: Boolean
    val label: String?
    val containerVisibility: Int
    val imageUrl: String?
    val captionVisibility: Int
    val toggleVisibility: Int
    // 0x3f covers the four LiveData bits, the model and a full rebind. When none is set every
    // value takes its default, and all later view writes are skipped because their masks are
    // subsets of 0x3f.
    if ((dirtyFlags and 0x3fL) != 0L) {
      if ((dirtyFlags and 0x31L) != 0L) {
        // toggled is a plain field, not LiveData. It is re-read whenever the opened value or the
        // model changes, but it picks the drawable and descriptions only on a model change or full
        // rebind (0x30).
        val openedData = item?.opened
        toggled = item?.toggled ?: false
        // Registers the opened LiveData under local id 0, which onFieldChange turns into bit 1, so
        // a later change re-runs just the 0x31 group.
        updateLiveDataRegistration(0, openedData)
        if ((dirtyFlags and 0x30L) != 0L) {
          dirtyFlags = dirtyFlags or (if (toggled) 8389248L else 4194624L)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
          dirtyFlags = dirtyFlags or (if (toggled) 131072L else 65536L)
        }
        opened = BindingUtils.safeUnbox(openedData?.value as Boolean?)
        if ((dirtyFlags and 0x31L) != 0L) {
          dirtyFlags = dirtyFlags or (if (opened) 8192L else 4096L)
        }
        // An opened item hides the toggle button with GONE (8); a closed one shows it.
        toggleVisibility = if (opened) 8 else 0
        if ((dirtyFlags and 0x30L) != 0L) {
          val resources: Resources = toggleButton.resources
          // The toggle and the image get the same string, chosen by toggled, so their content
          // descriptions always match.
          toggleDescription = if (toggled) resources.getString(2131951976) else resources.getString(2131951973)
          toggleDrawable = AppCompatResources.getDrawable(toggleButton.context, if (toggled) 2131231081 else 2131231078)
          imageDescription = if (toggled) imageView.resources.getString(2131951976) else imageView.resources.getString(2131951973)
        } else {
          imageDescription = null
          toggleDescription = null
          toggleDrawable = null
        }
      } else {
        imageDescription = null
        toggleDescription = null
        toggleDrawable = null
        opened = false
        toggled = false
        toggleVisibility = 0
      }
      val progressFlags = dirtyFlags and 0x32L
      if (progressFlags != 0L) {
        val progressData = item?.progress
        updateLiveDataRegistration(1, progressData)
        progress = BindingUtils.safeUnbox(progressData?.value as Int?)
        // A negative progress means no progress. Example: -1 gives hasProgress false, while 0 or
        // 40 gives true and sets bit 0x80000 for the label logic below.
        hasProgress = progress >= 0
        if (progressFlags != 0L) {
          dirtyFlags = dirtyFlags or (if (hasProgress) 0x80000L else 0x40000L)
        }
      } else {
        progress = 0
        hasProgress = false
      }
      val containerFlags = dirtyFlags and 0x30L
      if (containerFlags != 0L) {
        val containerVisible: Boolean
        if (item != null) {
          containerVisible = item.containerVisible
          label = item.label
        } else {
          label = null
          containerVisible = false
        }
        if (containerFlags != 0L) {
          dirtyFlags = dirtyFlags or (if (containerVisible) 32768L else 16384L)
        }
        // A false containerVisible, or a null model, hides the container with GONE.
        containerVisibility = if (!containerVisible) 8 else 0
      } else {
        label = null
        containerVisibility = 0
      }
      if ((dirtyFlags and 0x34L) != 0L) {
        val imageUrlData = item?.imageUrl
        updateLiveDataRegistration(2, imageUrlData)
        // The URL, null included, is passed unchanged to ProgressBindingAdapter.loadImage below.
        imageUrl = if (imageUrlData != null) imageUrlData.value as String? else null
      } else {
        imageUrl = null
      }
      val captionFlags = dirtyFlags and 0x38L
      if (captionFlags != 0L) {
        val captionData = item?.caption
        updateLiveDataRegistration(3, captionData)
        if (captionData != null) {
          caption = captionData.value as String?
        }
        // A null or empty caption counts as absent and hides the caption view with GONE (8).
        val hasCaption = (caption?.length ?: 0) > 0
        if (captionFlags != 0L) {
          dirtyFlags = dirtyFlags or (if (hasCaption) 2097152L else 1048576L)
        }
        captionVisibility = if (hasCaption) 0 else 8
      } else {
        caption = null
        captionVisibility = 0
      }
    } else {
      caption = null
      imageDescription = null
      imageUrl = null
      toggleDescription = null
      toggleDrawable = null
      label = null
      captionVisibility = 0
      toggleVisibility = 0
      opened = false
      containerVisibility = 0
      toggled = false
      progress = 0
      hasProgress = false
    }
    // The extra button is only shown while the item is both opened and toggled.
    val extraFlags = dirtyFlags and 0x31L
    val extraVisibility: Int
    if (extraFlags != 0L) {
      // From here on, opened holds the combined opened-and-toggled flag rather than the LiveData
      // value, so code below must not read it as the raw value.
      if (!toggled) {
        opened = false
      }
      if (extraFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (opened) 33554432L else 16777216L)
      }
      extraVisibility = if (opened) 0 else goneVisibility
    } else {
      extraVisibility = 0
    }
    // 0x80000 is set above only when progress was re-read with hasProgress true, so
    // progressRunning needs a fresh non-negative progress below 100. Example: 40 makes the label
    // INVISIBLE (4), while -1 or 100 leaves it visible.
    var progressRunning = (dirtyFlags and 0x80000L) != 0L && progress < 100
    val labelFlags = dirtyFlags and 0x32L
    val labelVisibility: Int
    if (labelFlags != 0L) {
      if (!hasProgress) {
        progressRunning = false
      }
      if (labelFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (progressRunning) 2048L else 1024L)
      }
      labelVisibility = if (progressRunning) 4 else 0
    } else {
      labelVisibility = 0
    }
    if ((dirtyFlags and 0x38L) != 0L) {
      TextViewBindingAdapter.setText(captionView, caption)
      captionView.setVisibility(captionVisibility)
    }
    if ((dirtyFlags and 0x30L) != 0L) {
      container.setVisibility(containerVisibility)
      toggleButton.setImageDrawable(toggleDrawable)
      TextViewBindingAdapter.setText(labelView, label)
      // Content descriptions are only set when SDK_INT is at least 4.
      if (BindingUtils.SDK_INT >= 4) {
        toggleButton.setContentDescription(toggleDescription)
        imageView.setContentDescription(imageDescription)
      }
    }
    // Listeners are attached only on a full rebind; setViewModel never re-attaches them, since
    // each one reads viewModel at tap time.
    if ((dirtyFlags and 0x20L) != 0L) {
      toggleButton.setOnClickListener(callback1)
      actionButton.setOnClickListener(callback4)
      labelView.setOnClickListener(callback5)
      imageView.setOnClickListener(callback2)
      extraButton.setOnClickListener(callback3)
    }
    if ((dirtyFlags and 0x31L) != 0L) {
      toggleButton.setVisibility(toggleVisibility)
      extraButton.setVisibility(extraVisibility)
    }
    if ((dirtyFlags and 0x32L) != 0L) {
      labelView.setVisibility(labelVisibility)
    }
    if ((dirtyFlags and 0x34L) != 0L) {
      // Runs on any change to the image URL, on a new model or on a full rebind (0x34), and always
      // passes the toggle button along with the image view.
      ProgressBindingAdapter.loadImage(imageView, imageUrl, true, toggleButton)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 32L
    }
    requestRebind()
  }

  public override fun onFieldChange(
    localFieldId: Int,
    fieldId: Int,
    observable: Any?
  ): Boolean {
    // Only fieldId 0 from local ids 0 to 3 sets a bit (1, 2, 4 or 8 in that order) and returns
    // true. Any other pair returns false and leaves the flags alone.
    when (localFieldId) {
      0 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
          }
          return true
        }
        return false
      }
      1 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
          }
          return true
        }
        return false
      }
      2 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
          }
          return true
        }
        return false
      }
      3 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
          }
          return true
        }
        return false
      }
    }
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val variableSet: Boolean
    // Variable id 106 is the only one accepted, and it goes through setViewModel.
    if (106 == variableId) {
      setViewModel(variable as Item?)
      variableSet = true
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Sets bit 0x10, which lies in every re-read mask. A new model therefore refreshes all values
   * and re-registers each LiveData under its local id, but leaves the listeners as they are.
   */
  public override fun setViewModel(viewModel: Item?) {
    this.viewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(106)
    requestRebind()
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    /**
     * Maps two view ids to slots 8 and 9 of the array built by mapBindings; the constructor passes
     * those slots to the base as plain Views.
     */
    init {
      sViewsWithIds.put(2131362122, 8)
      sViewsWithIds.put(2131363363, 9)
    }
  }
}
