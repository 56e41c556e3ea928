/*
 * Binds three switches and their labels to a VfsState. Each switch's checked state follows one
 * live data field, and the second switch's enabled state follows an inverted disabled flag. A tap
 * on a switch or its label posts a toggle to the view model. Setters and onFieldChange OR bits
 * into dirtyFlags under the lock, and executeBindings takes a snapshot of them, reads only the
 * live data those bits select and updates the matching views.
 */
package app.ui.binding

import androidx.databinding.adapters.CompoundButtonBindingAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.BindingUtils
import callback.ClickCallbackHandler
import callback.ClickListener
import com.google.android.material.materialswitch.MaterialSwitch
import org.linphone.LinphoneApplication.Companion.coreContext
import settings.VfsState

class CallSettingsSwitchesBindingImpl : BindingUtils, ClickCallbackHandler {
  /**
   * Public, and read afresh on every click, so a model set after the listeners are attached is the
   * one that receives later clicks.
   */
  @JvmField
  var viewModel: VfsState? = null
  val firstSwitch: MaterialSwitch
  val firstLabel: AppCompatTextView
  val secondSwitch: MaterialSwitch
  val secondLabel: AppCompatTextView
  val thirdSwitch: MaterialSwitch
  val thirdLabel: AppCompatTextView
  /**
   * Each id is a branch number in _internalCallbackOnClick: odd ids belong to labels and even ids
   * to switches, and a label and its switch lead to the same call.
   */
  val clickListener3: ClickListener
  val clickListener5: ClickListener
  val clickListener1: ClickListener
  val clickListener4: ClickListener
  val clickListener6: ClickListener
  val clickListener2: ClickListener
  /**
   * Bit 0x1 is secondOptionChecked, 0x2 thirdOptionChecked, 0x4 secondOptionDisabled, 0x8
   * firstOptionChecked and 0x20 a full rebind. The constructor's invalidateAll replaces the -1
   * start.
   */
  var dirtyFlags: Long = -1L

  /**
   * Maps the view tree into 7 slots: slot 0 is the root, odd slots are the labels and even slots
   * are their switches.
   */
  constructor(view: View) : this(view, BindingUtils.mapBindings(view, 7, null, null))

  private constructor(view: View, os: Array<Any?>) : super(view, null, 4) {
    firstSwitch = os[2] as MaterialSwitch
    firstLabel = os[1] as AppCompatTextView
    secondSwitch = os[4] as MaterialSwitch
    secondLabel = os[3] as AppCompatTextView
    thirdSwitch = os[6] as MaterialSwitch
    thirdLabel = os[5] as AppCompatTextView
    firstSwitch.tag = null
    firstLabel.tag = null
    secondSwitch.tag = null
    secondLabel.tag = null
    thirdSwitch.tag = null
    thirdLabel.tag = null
    (os[0] as ConstraintLayout).tag = null
    setRootTag(view)
    clickListener3 = ClickListener(3, 0, this)
    clickListener5 = ClickListener(5, 0, this)
    clickListener1 = ClickListener(1, 0, this)
    clickListener4 = ClickListener(4, 0, this)
    clickListener6 = ClickListener(6, 0, this)
    clickListener2 = ClickListener(2, 0, this)
    invalidateAll()
  }

  /**
   * Setting just 0x20 is enough because every mask in executeBindings includes it.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 32
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) return true
      return false
    }
  }

  /**
   * Only id 176, the view model, is accepted, and any other id returns false.
   */
  override fun setVariable(i: Int, obj: Any?): Boolean {
    var data: Any? = obj
    if (176 == i) {
      data = data as (VfsState)?
      setViewModel(data)
      return true
    }
    return false
  }

  /**
   * Bit 0x10 is in all four live data masks, so a new model makes the next pass re-read and
   * re-register every field.
   */
  fun setViewModel(viewModel: VfsState?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x10
    }
    notifyPropertyChanged(176)
    requestRebind()
  }

  /**
   * localFieldId is the registration id from executeBindings, and id n sets bit 1 shl n. Only
   * fieldId 0 is taken, and anything else returns false.
   */
  override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
    when (localFieldId) {
      0 -> {
        if (fieldId != 0) return false
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1
          return true
        }
      }
      1 -> {
        if (fieldId != 0) return false
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x2
          return true
        }
      }
      2 -> {
        if (fieldId != 0) return false
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x4
          return true
        }
      }
      3 -> {
        if (fieldId != 0) return false
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x8
          return true
        }
      }
    }
    return false
  }

  /**
   * All six branches post to coreContext.postOnCoreThread. The checked value is read when the
   * posted block runs and negated with == false, so a stored true passes false and a null value
   * also passes false.
   */
  override fun _internalCallbackOnClick(i: Int, view: View?) {
    when (i) {
      1 -> {
        var method: VfsState? = this.viewModel
        if (method != null) coreContext.postOnCoreThread { method.onFirstOptionChanged(method.firstOptionChecked.value == false) }
      }
      2 -> {
        var method: VfsState? = this.viewModel
        if (method != null) coreContext.postOnCoreThread { method.onFirstOptionChanged(method.firstOptionChecked.value == false) }
      }
      3 -> {
        var method: VfsState? = this.viewModel
        if (method != null) coreContext.postOnCoreThread { method.onSecondOptionChanged(method.secondOptionChecked.value == false) }
      }
      4 -> {
        var method: VfsState? = this.viewModel
        if (method != null) coreContext.postOnCoreThread { method.onSecondOptionChanged(method.secondOptionChecked.value == false) }
      }
      5 -> {
        var method: VfsState? = this.viewModel
        if (method != null) coreContext.postOnCoreThread { method.onThirdOptionChanged(method.thirdOptionChecked.value == false) }
      }
      6 -> {
        var method: VfsState? = this.viewModel
        if (method != null) coreContext.postOnCoreThread { method.onThirdOptionChanged(method.thirdOptionChecked.value == false) }
      }
    }
  }

  /**
   * Takes a snapshot of the flags and clears them under the lock, so changes made during the pass
   * set bits for the next one.
   */
  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val method: VfsState? = this.viewModel
    var secondChecked = false
    var thirdChecked = false
    var secondEnabled = false
    var firstChecked = false
    // Bits 0x1..0x8 follow the observed live data, 0x10 the view model
    if (dirtyFlags and 0x3fL != 0L) {
      if (dirtyFlags and 0x31L != 0L) {
        val liveData = method?.secondOptionChecked
        updateLiveDataRegistration(0, liveData)
        secondChecked = BindingUtils.safeUnbox(liveData?.value as Boolean?)
      }
      if (dirtyFlags and 0x32L != 0L) {
        val liveData = method?.thirdOptionChecked
        updateLiveDataRegistration(1, liveData)
        thirdChecked = BindingUtils.safeUnbox(liveData?.value as Boolean?)
      }
      if (dirtyFlags and 0x34L != 0L) {
        val liveData = method?.secondOptionDisabled
        updateLiveDataRegistration(2, liveData)
        // Inverts the disabled flag, so secondOptionDisabled true gives isEnabled false for the
        // second switch.
        secondEnabled = !BindingUtils.safeUnbox(liveData?.value as Boolean?)
      }
      if (dirtyFlags and 0x38L != 0L) {
        val liveData = method?.firstOptionChecked
        updateLiveDataRegistration(3, liveData)
        firstChecked = BindingUtils.safeUnbox(liveData?.value as Boolean?)
      }
    }
    // 0x20 is only set by invalidateAll()
    if (dirtyFlags and 0x20L != 0L) {
      // Listeners are attached only on a full rebind, since they carry no data.
      firstSwitch.setOnClickListener(this.clickListener2)
      firstLabel.setOnClickListener(this.clickListener1)
      secondSwitch.setOnClickListener(this.clickListener4)
      secondLabel.setOnClickListener(this.clickListener3)
      thirdSwitch.setOnClickListener(this.clickListener6)
      thirdLabel.setOnClickListener(this.clickListener5)
    }
    // Each view is set only when its value was read in this pass, using the same mask as its read.
    if (dirtyFlags and 0x38L != 0L) {
      CompoundButtonBindingAdapter.setChecked(firstSwitch, firstChecked)
    }
    if (dirtyFlags and 0x34L != 0L) {
      secondSwitch.isEnabled = secondEnabled
    }
    if (dirtyFlags and 0x31L != 0L) {
      CompoundButtonBindingAdapter.setChecked(secondSwitch, secondChecked)
    }
    if (dirtyFlags and 0x32L != 0L) {
      CompoundButtonBindingAdapter.setChecked(thirdSwitch, thirdChecked)
    }
  }
}
