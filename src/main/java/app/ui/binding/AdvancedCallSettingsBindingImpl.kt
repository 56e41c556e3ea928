/*
 * Binds a settings layout of sixteen mapped views to a VfsState and a click listener: five
 * switches, their labels, a subtitle and several action text views. Setters and live data
 * callbacks only OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, reads only the live data
 * the bits select, and pushes the values to the views. Clicks come back through
 * _internalCallbackOnClick with a numeric id, which forwards them to whichever view model is set
 * at that moment.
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
import adapters.BindingAdapters

class AdvancedCallSettingsBindingImpl : SettingsBindingBase, ClickCallbackHandler {
  /**
   * There is one listener per clickable view, built with the id that _internalCallbackOnClick
   * switches on, so the number in the name, the constructor argument and the when branch must stay
   * in step.
   */
  val clickListener8: ClickListener
  val clickListener4: ClickListener
  val clickListener12: ClickListener
  val clickListener9: ClickListener
  val clickListener5: ClickListener
  val clickListener13: ClickListener
  val clickListener1: ClickListener
  val clickListener10: ClickListener
  val clickListener6: ClickListener
  val clickListener14: ClickListener
  val clickListener2: ClickListener
  val clickListener11: ClickListener
  val clickListener7: ClickListener
  val clickListener3: ClickListener
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x200 before
   * any binding runs. It is read and written only inside synchronized(this).
   */
  var dirtyFlags: Long = -1L

  /**
   * Maps the inflated view tree into 16 slots. Slot 0 is the root ConstraintLayout, and the other
   * slots are cast and handed to the superclass as its named views.
   */
  constructor(view: View) : this(view, BindingUtils.mapBindings(view, 16, null, null))

  private constructor(view: View, os: Array<Any?>) : super(
    null, view, os[7] as MaterialSwitch, os[6] as AppCompatTextView, os[15] as AppCompatTextView,
    os[13] as MaterialSwitch, os[12] as AppCompatTextView, os[4] as AppCompatTextView,
    os[5] as AppCompatTextView, os[14] as AppCompatTextView, os[2] as AppCompatTextView,
    os[3] as MaterialSwitch, os[1] as AppCompatTextView, os[9] as MaterialSwitch, os[8] as AppCompatTextView,
    os[11] as MaterialSwitch, os[10] as AppCompatTextView
  ) {
    // Each mapped view's tag is cleared before setRootTag(view) tags the root. The listeners are
    // created after that, and invalidateAll runs last so the first pass sees every field assigned.
    secondSwitch.tag = null
    secondSwitchLabel.tag = null
    advancedCallSettings.tag = null
    fifthSwitch.tag = null
    fifthSwitchLabel.tag = null
    firstActionLabel.tag = null
    firstActionValue.tag = null
    secondAction.tag = null
    firstSwitchSubtitle.tag = null
    firstSwitch.tag = null
    firstSwitchLabel.tag = null
    thirdSwitch.tag = null
    thirdSwitchLabel.tag = null
    (os[0] as ConstraintLayout).tag = null
    fourthSwitch.tag = null
    fourthSwitchLabel.tag = null
    setRootTag(view)
    clickListener8 = ClickListener(8, 0, this)
    clickListener4 = ClickListener(4, 0, this)
    clickListener12 = ClickListener(12, 0, this)
    clickListener9 = ClickListener(9, 0, this)
    clickListener5 = ClickListener(5, 0, this)
    clickListener13 = ClickListener(13, 0, this)
    clickListener1 = ClickListener(1, 0, this)
    clickListener10 = ClickListener(10, 0, this)
    clickListener6 = ClickListener(6, 0, this)
    clickListener14 = ClickListener(14, 0, this)
    clickListener2 = ClickListener(2, 0, this)
    clickListener11 = ClickListener(11, 0, this)
    clickListener7 = ClickListener(7, 0, this)
    clickListener3 = ClickListener(3, 0, this)
    // Schedules the first full pass, so hasPendingBindings reports true until executeBindings
    // runs.
    invalidateAll()
  }

  /**
   * Assigns rather than ORs. 0x200 alone is enough because every mask tested in executeBindings
   * includes it, so one pass re-reads all seven live data fields and reattaches every listener.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 512
    }
    requestRebind()
  }

  /**
   * True while any bit set by a setter, onFieldChange or invalidateAll has not yet been consumed
   * by executeBindings.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) return true
      return false
    }
  }

  /**
   * Routes a variable by its id: 5 is the click listener and 176 is the view model. Any other id
   * returns false, and a value of the wrong type fails the cast and throws.
   */
  override fun setVariable(i: Int, obj: Any?): Boolean {
    var data: Any? = obj
    when (i) {
      5 -> {
        data = data as (View.OnClickListener)?
        setAdvancedCallSettingsClickListener(data)
        return true
      }
      176 -> {
        data = data as (VfsState)?
        setSettingsViewModel(data)
        return true
      }
      else -> return false
    }
  }

  /**
   * Sets only bit 0x100, which every live data mask in executeBindings contains, so the next pass
   * re-reads and re-registers all seven live data fields from the new model.
   */
  override fun setSettingsViewModel(settingsviewModel: VfsState?) {
    this.settingsViewModel = settingsviewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x100
    }
    notifyPropertyChanged(176)
    requestRebind()
  }

  /**
   * Bit 0x80 is tested only by the 0x280 check, so changing this listener reattaches it to
   * advancedCallSettings without reading any live data.
   */
  override fun setAdvancedCallSettingsClickListener(advancedCallSettingsClickListener: View.OnClickListener?) {
    this.advancedCallSettingsClickListener = advancedCallSettingsClickListener
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x80
    }
    notifyPropertyChanged(5)
    requestRebind()
  }

  /**
   * Dispatches by listener id. A label and its switch share an action (1, 2 and 3 for the first
   * switch, label and subtitle), and the view model is read at click time, so with none set the
   * click does nothing. Ids 1 to 3, 8 and 9 call the view model inline, while the rest run inside
   * a block passed to coreContext.postOnCoreThread.
   */
  override fun _internalCallbackOnClick(i: Int, view: View?) {
    when (i) {
      1 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) method.onFirstSwitchClicked()
      }
      2 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) method.onFirstSwitchClicked()
      }
      3 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) method.onFirstSwitchClicked()
      }
      4 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) coreContext.postOnCoreThread { method.onFirstActionClicked() }
      }
      5 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) coreContext.postOnCoreThread { method.onFirstActionClicked() }
      }
      6 -> {
        var method: VfsState? = this.settingsViewModel
        // The current value is read when the posted block runs, and == false is true only for a
        // stored false: true passes false, false passes true, and null passes false.
        if (method != null) coreContext.postOnCoreThread { method.onSecondSwitchChanged(method.secondSwitchChecked.value == false) }
      }
      7 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) coreContext.postOnCoreThread { method.onSecondSwitchChanged(method.secondSwitchChecked.value == false) }
      }
      8 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) method.onThirdSwitchClicked()
      }
      9 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) method.onThirdSwitchClicked()
      }
      10 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) coreContext.postOnCoreThread { method.onFourthSwitchChanged(method.fourthSwitchChecked.value == false) }
      }
      11 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) coreContext.postOnCoreThread { method.onFourthSwitchChanged(method.fourthSwitchChecked.value == false) }
      }
      12 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) coreContext.postOnCoreThread { method.onFifthSwitchChanged(method.fifthSwitchChecked.value == false) }
      }
      13 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) coreContext.postOnCoreThread { method.onFifthSwitchChanged(method.fifthSwitchChecked.value == false) }
      }
      14 -> {
        var method: VfsState? = this.settingsViewModel
        if (method != null) coreContext.postOnCoreThread { method.onSecondActionClicked() }
      }
    }
  }

  /**
   * localFieldId is the id given to updateLiveDataRegistration in executeBindings (0
   * fourthSwitchChecked through 6 fourthSwitchVisible), and id n sets bit 1 shl n. Only fieldId 0
   * counts; the method returns true only when it set a bit.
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
      4 -> {
        if (fieldId != 0) return false
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x10
          return true
        }
      }
      5 -> {
        if (fieldId != 0) return false
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x20
          return true
        }
      }
      6 -> {
        if (fieldId != 0) return false
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x40
          return true
        }
      }
    }
    return false
  }

  /**
   * Takes a snapshot of the flags and clears them under the lock, so a change that lands while
   * views are being updated sets fresh bits for the next pass instead of being lost.
   */
  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val obj: View.OnClickListener? = this.advancedCallSettingsClickListener
    val method: VfsState? = this.settingsViewModel
    var fourthChecked = false
    var secondChecked = false
    var fifthChecked = false
    var firstActionText: String? = null
    var firstChecked = false
    var thirdChecked = false
    var view35Visibility = 0
    // Bits 0x1..0x40 follow the observed live data, 0x80 the listener, 0x100 the view model
    if (dirtyFlags and 0x37fL != 0L) {
      // Each block tests its own bit together with 0x300 (view model or full rebind). For example,
      // a secondSwitchChecked change sets 0x2, which matches only 0x302, so only that value is
      // read and only secondSwitch is updated. The outer 0x37f test leaves out 0x80, so a
      // listener-only change reads no live data.
      if (dirtyFlags and 0x301L != 0L) {
        val liveData = method?.fourthSwitchChecked
        // This registration id must match the onFieldChange branch that sets 0x1, or changes here
        // would mark the wrong bit and the switch would not refresh.
        updateLiveDataRegistration(0, liveData)
        fourthChecked = BindingUtils.safeUnbox(liveData?.value as Boolean?)
      }
      if (dirtyFlags and 0x302L != 0L) {
        val liveData = method?.secondSwitchChecked
        updateLiveDataRegistration(1, liveData)
        secondChecked = BindingUtils.safeUnbox(liveData?.value as Boolean?)
      }
      if (dirtyFlags and 0x304L != 0L) {
        val liveData = method?.fifthSwitchChecked
        updateLiveDataRegistration(2, liveData)
        fifthChecked = BindingUtils.safeUnbox(liveData?.value as Boolean?)
      }
      if (dirtyFlags and 0x308L != 0L) {
        val liveData = method?.firstActionText
        updateLiveDataRegistration(3, liveData)
        firstActionText = liveData?.value as String?
      }
      if (dirtyFlags and 0x310L != 0L) {
        val liveData = method?.firstSwitchChecked
        updateLiveDataRegistration(4, liveData)
        firstChecked = BindingUtils.safeUnbox(liveData?.value as Boolean?)
      }
      if (dirtyFlags and 0x320L != 0L) {
        val liveData = method?.thirdSwitchChecked
        updateLiveDataRegistration(5, liveData)
        thirdChecked = BindingUtils.safeUnbox(liveData?.value as Boolean?)
      }
      if (dirtyFlags and 0x340L != 0L) {
        val liveData = method?.fourthSwitchVisible
        updateLiveDataRegistration(6, liveData)
        val visible = BindingUtils.safeUnbox(liveData?.value as Boolean?)
        if (dirtyFlags and 0x340L != 0L) {
          if (visible) dirtyFlags = dirtyFlags or 0x800 else dirtyFlags = dirtyFlags or 0x400
        }
        // 0 and 8 are View.VISIBLE and View.GONE, and the same value is applied to both
        // fourthSwitch and its label below.
        view35Visibility = if (visible) 0 else 8
      }
    }
    // 0x200 is only set by invalidateAll()
    if (dirtyFlags and 0x200L != 0L) {
      // Listeners carry no changing state, so they are attached only on a full rebind. A label and
      // its switch get different ids that lead to the same action.
      secondSwitch.setOnClickListener(this.clickListener7)
      secondSwitchLabel.setOnClickListener(this.clickListener6)
      fifthSwitch.setOnClickListener(this.clickListener13)
      fifthSwitchLabel.setOnClickListener(this.clickListener12)
      firstActionLabel.setOnClickListener(this.clickListener4)
      firstActionValue.setOnClickListener(this.clickListener5)
      secondAction.setOnClickListener(this.clickListener14)
      firstSwitchSubtitle.setOnClickListener(this.clickListener2)
      firstSwitch.setOnClickListener(this.clickListener3)
      firstSwitchLabel.setOnClickListener(this.clickListener1)
      thirdSwitch.setOnClickListener(this.clickListener9)
      thirdSwitchLabel.setOnClickListener(this.clickListener8)
      fourthSwitch.setOnClickListener(this.clickListener11)
      fourthSwitchLabel.setOnClickListener(this.clickListener10)
    }
    // Each view update reuses the mask that read its value, so a view is touched only when its
    // value was refreshed in this pass.
    if (dirtyFlags and 0x302L != 0L) {
      CompoundButtonBindingAdapter.setChecked(secondSwitch, secondChecked)
    }
    // The listener is reapplied on a listener change or a full rebind, but not on a view model
    // change.
    if (dirtyFlags and 0x280L != 0L) {
      advancedCallSettings.setOnClickListener(obj)
    }
    if (dirtyFlags and 0x304L != 0L) {
      CompoundButtonBindingAdapter.setChecked(fifthSwitch, fifthChecked)
    }
    if (dirtyFlags and 0x308L != 0L) {
      BindingAdapters.setText(firstActionValue, firstActionText)
    }
    if (dirtyFlags and 0x310L != 0L) {
      CompoundButtonBindingAdapter.setChecked(firstSwitch, firstChecked)
    }
    if (dirtyFlags and 0x320L != 0L) {
      CompoundButtonBindingAdapter.setChecked(thirdSwitch, thirdChecked)
    }
    if (dirtyFlags and 0x340L != 0L) {
      fourthSwitch.visibility = view35Visibility
      fourthSwitchLabel.visibility = view35Visibility
    }
    if (dirtyFlags and 0x301L != 0L) {
      CompoundButtonBindingAdapter.setChecked(fourthSwitch, fourthChecked)
    }
  }
}
