/*
 * Binds one list row to an Item. It reads the item's showAction, active and showThumbnail values
 * and its selected, imageUrl and label LiveData, then sets the row's visibility, icons, colours,
 * descriptions and text and sends taps back to the item. Setters and LiveData callbacks only OR
 * bits into dirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears
 * those bits and recomputes only the values whose masks they touch. Bits 1, 2 and 4 are the three
 * LiveData, 8 the item, 0x10 the long click listener and 0x20 a full invalidate.
 */
package app.ui.binding

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.sticky.ProgressBindingAdapter
import callback.ClickCallbackHandler
import callback.ClickListener
import app.model.Item
import adapters.BindingAdapters
import androidx.appcompat.content.res.AppCompatResources

/**
 * The mapped view array holds the root layout at index 0 and the four child views at indices 1 to
 * 4, which go to the base class in that order.
 */
class ListItemBinding2 private constructor(view: View, os: Array<Any?>)
    : ListItemBindingBase(null, view,
    os[1] as ImageView,
    os[2] as ImageView,
    os[3] as AppCompatTextView,
    os[4] as ImageView), ClickCallbackHandler {
  /**
   * Maps five views, with no include table or extra id map, and hands the array to the private
   * constructor.
   */
  constructor(view: View) : this(
      view, mapBindings(
      view, 5, null, null))

  /**
   * Starts with every bit set until the init block replaces it with the full-invalidate bit 0x20.
   */
  @JvmField
  var dirtyFlags: Long = -1
  /**
   * Attached to the secondary icon with code 3, while the other two use codes 1 and 2. All three
   * codes reach _internalCallbackOnClick.
   */
  @JvmField
  val clickListenerX: ClickListener
  @JvmField
  val firstClickListener: ClickListener
  @JvmField
  val secondClickListener: ClickListener

  /**
   * Tags are cleared and the listeners created before invalidateAll, so the first pass runs every
   * branch and can attach the listeners.
   */
  init {
    this.stateIcon.tag = null
    this.thumbnail.tag = null
    (os[0] as ConstraintLayout).tag = null
    this.labelText.tag = null
    this.secondaryIcon.tag = null
    setRootTag(view)
    clickListenerX = ClickListener(3, 0, this)
    firstClickListener = ClickListener(1, 0, this)
    secondClickListener = ClickListener(2, 0, this)
    invalidateAll()
  }

  /**
   * The three codes act alike: tapping the state icon, the thumbnail or the secondary icon runs
   * the current item's onClick, and with no item nothing happens.
   */
  override fun _internalCallbackOnClick(callbackCode: Int, view: View?) {
    when (callbackCode) {
      1, 2, 3 -> {
        val item = this.item
        item?.onClick()
      }
    }
  }

  /**
   * Takes and zeroes the pending bits in one locked step, so a change arriving during binding sets
   * fresh bits for the next pass instead of being lost.
   */
  public override fun executeBindings() {
    var dirtyFlag: Long
    synchronized(this) {
      dirtyFlag = dirtyFlags
      dirtyFlags = 0
    }
    val item: Item? = this.item
    val longClickListener = this.longClickListener
    var actionHidden = false
    var imageUrl: String? = null
    var active = false
    var stateDescription: String? = null
    var stateDrawable: Drawable? = null
    var labelColor = 0
    var thumbnailDescription: String? = null
    var showThumbnail = false
    var label: String? = null
    // the extra bits added to dirtyFlag record which branch each condition took
    if ((dirtyFlag and 0x2fL) != 0L) {
      // 0x29 covers the selected LiveData, a new item and a full invalidate. A null item gives
      // showAction false, so the action counts as hidden.
      val actionFlags = dirtyFlag and 0x29L
      if (actionFlags != 0L) {
        val showAction = item?.showAction ?: false
        actionHidden = !showAction
        if (actionFlags != 0L) {
          // Bit 16384 marks a shown action. The selected LiveData is read further down only when
          // this bit or the active bit 2097152 is set.
          dirtyFlag = dirtyFlag or if (!showAction) 32768L else 16384L
        }
      }
      if ((dirtyFlag and 0x2aL) != 0L) {
        val imageUrlData = item?.imageUrl
        // Slot 1 keeps the row observing the current item's imageUrl. A new value comes back
        // through onFieldChange as localFieldId 1 and sets bit 2.
        updateLiveDataRegistration(1, imageUrlData)
        imageUrl = imageUrlData?.value as String?
      }
      if ((dirtyFlag and 0x2dL) != 0L) {
        // active drives most of the row: the state icon's drawable and description, the label's
        // colour and visibility, the thumbnail's visibility and the secondary icon.
        active = item?.active ?: false
        if ((dirtyFlag and 0x28L) != 0L) {
          dirtyFlag = dirtyFlag or if (active) 134349440L else 67174720L
        }
        if ((dirtyFlag and 0x2cL) != 0L) {
          // Bit 0x800, set only for an active item, is what lets the label show further down.
          dirtyFlag = dirtyFlag or if (active) 0x800L else 0x400L
        }
        if ((dirtyFlag and 0x29L) != 0L) {
          dirtyFlag = dirtyFlag or if (active) 2097152L else 1048576L
        }
        if ((dirtyFlag and 0x28L) != 0L) {
          val resources: Resources = this.stateIcon.resources
          // The resource pair chosen by active gives the state icon's description, and the same
          // pair is used for the thumbnail's description.
          stateDescription = if (active) resources.getString(2131951976) else resources.getString(2131951973)
          stateDrawable = AppCompatResources.getDrawable(this.stateIcon.context,
              if (active) 2131231081 else 2131231078)
          labelColor = getColorFromResource(if (active) 2131099685 else 2131100253, labelText)
          thumbnailDescription = if (active) this.thumbnail.resources.getString(2131951976) else this.thumbnail.resources.getString(2131951973)
        }
      }
      val thumbnailFlags = dirtyFlag and 0x28L
      if (thumbnailFlags != 0L) {
        showThumbnail = item?.showThumbnail ?: false
        if (thumbnailFlags != 0L) {
          dirtyFlag = dirtyFlag or if (showThumbnail) 524288L else 262144L
        }
      }
      if ((dirtyFlag and 0x2cL) != 0L) {
        val labelData = item?.label
        updateLiveDataRegistration(2, labelData)
        label = labelData?.value as String?
      }
    }
    var labelVisibility = 0
    var selected = false
    // 0x204000 joins the shown-action bit 16384 and the active bit 2097152. For an item that is
    // neither, selected is not read and stays false.
    if ((dirtyFlag and 0x204000L) != 0L) {
      val selectedData = item?.selected
      updateLiveDataRegistration(0, selectedData)
      selected = safeUnbox(selectedData?.value as Boolean?)
    }
    // Example: active true and label "Hi" set 0x800 and give length 2, so showLabel is true and
    // labelVisibility becomes 0 (VISIBLE). An empty or null label gives length 0 and 8 (GONE).
    var showLabel = (dirtyFlag and 0x800L) != 0L && (label?.length ?: 0) > 0
    val visibilityFlags = dirtyFlag and 0x28L
    var thumbnailVisibility = 0
    if (visibilityFlags != 0L) {
      // The thumbnail shows when showThumbnail or active is true; otherwise it gets 8, GONE.
      val thumbnailShown = showThumbnail || active
      if (visibilityFlags != 0L) {
        dirtyFlag = dirtyFlag or if (thumbnailShown) 8388608L else 4194304L
      }
      thumbnailVisibility = if (!thumbnailShown) 8 else 0
    }
    val labelFlags = dirtyFlag and 0x2cL
    if (labelFlags != 0L) {
      if (!active) {
        showLabel = false
      }
      if (labelFlags != 0L) {
        dirtyFlag = dirtyFlag or if (showLabel) 33554432L else 16777216L
      }
      labelVisibility = if (showLabel) 0 else 8
    }
    val iconFlags = dirtyFlag and 0x29L
    var stateIconVisibility = 0
    var secondaryIconVisibility = 0
    if (iconFlags != 0L) {
      // hideStateIcon reads selected before it is cleared for an inactive item, while the
      // secondary icon shows only for an item that is both active and selected. Example: active,
      // showAction and selected all true give state icon 8 and secondary icon 0.
      val hideStateIcon = actionHidden || selected
      if (!active) {
        selected = false
      }
      if (iconFlags != 0L) {
        dirtyFlag = dirtyFlag or if (hideStateIcon) 8192L else 4096L
      }
      if ((dirtyFlag and 0x29L) != 0L) {
        dirtyFlag = dirtyFlag or if (selected) 536870912L else 268435456L
      }
      stateIconVisibility = if (hideStateIcon) 8 else 0
      secondaryIconVisibility = if (selected) 0 else 8
    }
    // Only a full invalidate sets 0x20, so the three click listeners are attached on the first
    // pass and after invalidateAll, not on each item change.
    if ((dirtyFlag and 0x20L) != 0L) {
      this.stateIcon.setOnClickListener(firstClickListener)
      this.thumbnail.setOnClickListener(secondClickListener)
      this.secondaryIcon.setOnClickListener(clickListenerX)
    }
    if ((dirtyFlag and 0x29L) != 0L) {
      this.stateIcon.visibility = stateIconVisibility
      this.secondaryIcon.visibility = secondaryIconVisibility
    }
    if ((dirtyFlag and 0x28L) != 0L) {
      if (SDK_INT >= 4) {
        this.stateIcon.contentDescription = stateDescription
        this.thumbnail.contentDescription = thumbnailDescription
      }
      this.stateIcon.setImageDrawable(stateDrawable)
      this.thumbnail.visibility = thumbnailVisibility
      this.labelText.setTextColor(labelColor)
    }
    if ((dirtyFlag and 0x30L) != 0L) {
      // 0x30 means a new long click listener or a full invalidate. The listener goes on the
      // thumbnail only.
      this.thumbnail.setOnLongClickListener(longClickListener)
    }
    if ((dirtyFlag and 0x2aL) != 0L) {
      // Reloads the thumbnail when the URL LiveData, the item or everything changed. A null item
      // passes a null URL.
      BindingAdapters.loadImage(this.thumbnail, imageUrl, true, this.stateIcon)
    }
    if ((dirtyFlag and 0x2cL) != 0L) {
      ProgressBindingAdapter.setText(this.labelText, label)
      this.labelText.visibility = labelVisibility
    }
  }

  /**
   * Any dirty bit left over means a rebind is still due.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Bit 0x20 passes every change check on item values, so the next pass recomputes them and
      // reapplies all view properties, including the click listeners that only this bit triggers.
      dirtyFlags = 32L
    }
    requestRebind()
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration: 0 is selected, 1 is imageUrl and
   * 2 is label. Only fieldId 0 counts; it sets the matching bit 1, 2 or 4 and returns true. Any
   * other pair returns false and marks nothing.
   */
  override fun onFieldChange(localFieldId: Int, fieldId: Int, item: Any?): Boolean {
    when (localFieldId) {
      0 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          dirtyFlags = dirtyFlags or 1L
        }
        return true
      }
      1 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          dirtyFlags = dirtyFlags or 2L
        }
        return true
      }
      2 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          dirtyFlags = dirtyFlags or 4L
        }
        return true
      }
    }
    return false
  }

  override fun setOnLongClickListener(longClickListener: View.OnLongClickListener?) {
    this.longClickListener = longClickListener
    synchronized(this) {
      // Bit 0x10 makes the next pass reapply only the thumbnail's long click listener. 117 is this
      // variable's id, as in setVariable.
      dirtyFlags = dirtyFlags or 0x10L
    }
    notifyPropertyChanged(117)
    super.requestRebind()
  }

  // variable ids: 106 is the item, 117 the long click listener
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Ids other than 106 and 117 return false and change nothing.
    var variableSet: Boolean
    if (106 == variableId) {
      setItem(variable as Item?)
      variableSet = true
    } else if (117 == variableId) {
      setOnLongClickListener(variable as View.OnLongClickListener?)
      variableSet = true
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun setItem(item: Item?) {
    this.item = item
    synchronized(this) {
      // Bit 8 is in every item mask, so a new item, null included, recomputes every value derived
      // from it.
      dirtyFlags = dirtyFlags or 8L
    }
    notifyPropertyChanged(106)
    super.requestRebind()
  }
}
