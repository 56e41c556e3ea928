/*
 * Binds a sign-up form to a FormViewModel. Six LiveData values from the view model fill the title,
 * four text inputs and an included progress layout, and a back listener is wired to two views.
 * Setters and LiveData callbacks only OR bits into dirtyFlags under a lock and request a rebind;
 * executeBindings takes the bits, reads just the values whose masks they touch and applies them.
 * Bits 1 to 0x20 are LiveData slots 0 to 5, 0x40 the back listener, 0x80 the view model and 0x100
 * a full invalidate. The included progress binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import app.sticky.ProgressBindingAdapter
import layouts.IncludedLayouts
import app.callback.BindingBackHandler
import app.callback.LambdaCallback
import kotlin.Unit
import adapters.BindingAdapters
import app.sticky.TextChangedWatcher
import app.viewmodel.FormViewModel

/**
 * Slot 0 of the mapped array is the root layout and slots 1 to 7 are the views handed to the base
 * class. Slot 8 is the included progress layout, and slots 9 to 11 are views known only by id.
 */
class SignUpFormBinding private constructor (
  view: View,
  os: Array<Any?>
) : BindingBase(null, view,
      os[1] as ImageView,
      os[3] as AppCompatEditText,
      os[6] as AppCompatEditText,
      os[4] as AppCompatEditText,
      os[5] as AppCompatEditText,
      os[2] as AppCompatTextView,
      os[7] as AppCompatTextView),
  BindingBackHandler {
  /**
   * Starts with all bits set until the init block sets the full-invalidate bit 0x100.
   */
  @JvmField
  var dirtyFlags: Long = -1

  /**
   * Created with this binding and id 1. _internalCallbackInvoke ignores the id and asks the view
   * model to validate.
   */
  @JvmField
  val validator: LambdaCallback

  /**
   * Binding of the included layout at slot 8. Its containerView is set to this binding in init.
   */
  @JvmField
  val progressBinding: ToggleBinding

  /**
   * Each TextWatcherListener gets this binding and an index from 0 to 3, and is set on one input
   * during a full pass.
   */
  @JvmField
  val firstInputListener: TextWatcherListener

  @JvmField
  val validatedInputListener: TextWatcherListener

  @JvmField
  val secondInputListener: TextWatcherListener

  @JvmField
  val thirdInputListener: TextWatcherListener

  /**
   * Tags are cleared and the listeners created before invalidateAll, because the first pass
   * attaches the listeners to the inputs.
   */
  init {
    this.backButton.tag = null
    (os[0] as CoordinatorLayout).tag = null
    this.firstInput.tag = null
    this.validatedInput.tag = null
    this.secondInput.tag = null
    this.thirdInput.tag = null
    this.progressBinding = os[8] as ToggleBinding
    this.progressBinding.containerView = this
    this.titleView.tag = null
    this.backText.tag = null
    setRootTag(view)
    // listeners
    validator = LambdaCallback(this, 1)
    firstInputListener = TextWatcherListener(this, 0)
    validatedInputListener = TextWatcherListener(this, 1)
    secondInputListener = TextWatcherListener(this, 2)
    thirdInputListener = TextWatcherListener(this, 3)
    // invalidate all and rebind
    invalidateAll()
  }

  /**
   * Every callback id leads to the same call. With no view model nothing runs, and null is
   * returned either way.
   */
  override fun _internalCallbackInvoke(callbackId: Int): Unit? {
    viewModel?.validate()
    return null
  }

  public override fun executeBindings() {
    // This local snapshot shadows the field, so the reset and any other write go through
    // this.dirtyFlags.
    val dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val listener = this.backClickListener
    val objectViewModelCheckOut = this.viewModel
    var validatedValue: String? = null
    var secondValue: String? = null
    var titleValue: String? = null
    var firstValue: String? = null
    var thirdValue: String? = null
    var inProgress: Boolean? = null
    // 0x1bf is every bit except the back listener's 0x40, so a change to the listener alone skips
    // reading the view model. Each value's mask is its own LiveData bit plus 0x80 and 0x100; for
    // example, 0x181 means secondText changed, the view model changed or everything was
    // invalidated.
    if ((dirtyFlags and 0x1bfL) != 0L) {
      if ((dirtyFlags and 0x181L) != 0L) {
        val secondText = objectViewModelCheckOut?.secondText
        // Slot 0 keeps the form observing this view model's secondText, and a new value comes back
        // through onFieldChange as localFieldId 0. A null view model leaves secondValue null.
        updateLiveDataRegistration(0, secondText)
        secondValue = secondText?.value as String?
      }
      if ((dirtyFlags and 0x182L) != 0L) {
        val title = objectViewModelCheckOut?.title
        updateLiveDataRegistration(1, title)
        titleValue = title?.value as String?
      }
      if ((dirtyFlags and 0x184L) != 0L) {
        val firstText = objectViewModelCheckOut?.firstText
        updateLiveDataRegistration(2, firstText)
        firstValue = firstText?.value as String?
      }
      if ((dirtyFlags and 0x188L) != 0L) {
        val thirdText = objectViewModelCheckOut?.thirdText
        updateLiveDataRegistration(3, thirdText)
        thirdValue = thirdText?.value as String?
      }
      if ((dirtyFlags and 0x190L) != 0L) {
        val progress = objectViewModelCheckOut?.inProgress
        updateLiveDataRegistration(4, progress)
        // inProgress stays null when there is no view model or the LiveData holds no value, and it
        // is passed to setVisible as is.
        inProgress = progress?.value as Boolean?
      }
      if ((dirtyFlags and 0x1a0L) != 0L) {
        val validatedText = objectViewModelCheckOut?.validatedText
        updateLiveDataRegistration(5, validatedText)
        validatedValue = validatedText?.value as String?
      }
    }
    if ((dirtyFlags and 0x140L) != 0L) {
      // 0x140 means a new back listener or a full invalidate. The same listener serves the back
      // button and the back text.
      this.backButton.setOnClickListener(listener)
      this.backText.setOnClickListener(listener)
    }
    // Only a full invalidate sets 0x100, so inputs are set up and their watchers added on a full
    // pass rather than on each value change.
    if ((dirtyFlags and 0x100L) != 0L) {
      // events
      BindingAdapters.setupInput(this.firstInput)
      ProgressBindingAdapter.setTextWatcher(this.firstInput, this.firstInputListener)
      // Only validatedInput also gets a TextChangedWatcher carrying the validator callback, which
      // leads to viewModel.validate(). The other inputs get setupInput and their
      // TextWatcherListener.
      this.validatedInput.addTextChangedListener(TextChangedWatcher(this.validatedInput, this.validator))
      ProgressBindingAdapter.setTextWatcher(this.validatedInput, this.validatedInputListener)
      BindingAdapters.setupInput(this.secondInput)
      ProgressBindingAdapter.setTextWatcher(this.secondInput, this.secondInputListener)
      BindingAdapters.setupInput(this.thirdInput)
      ProgressBindingAdapter.setTextWatcher(this.thirdInput, this.thirdInputListener)
    }
    if ((dirtyFlags and 0x184L) != 0L) {
      ProgressBindingAdapter.setText(this.firstInput, firstValue)
    }
    if ((dirtyFlags and 0x1a0L) != 0L) {
      ProgressBindingAdapter.setText(this.validatedInput, validatedValue)
    }
    if ((dirtyFlags and 0x181L) != 0L) {
      ProgressBindingAdapter.setText(this.secondInput, secondValue)
    }
    if ((dirtyFlags and 0x188L) != 0L) {
      ProgressBindingAdapter.setText(this.thirdInput, thirdValue)
    }
    if ((dirtyFlags and 0x190L) != 0L) {
      this.progressBinding.setVisible(inProgress)
    }
    if ((dirtyFlags and 0x182L) != 0L) {
      ProgressBindingAdapter.setText(this.titleView, titleValue)
    }
    // Runs the included progress layout's own pending bindings in the same pass, after setVisible
    // has been applied.
    this.progressBinding.executePendingBindings()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    // Pending work in the included progress binding counts as pending here too.
    if (this.progressBinding.hasPendingBindings()) {
      return true
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // 256 is 0x100, which every mask in executeBindings includes. The progress binding is
      // invalidated as well, so both redraw fully.
      dirtyFlags = 256
    }
    this.progressBinding.invalidateAll()
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, fieldId: Int, item: Any?): Boolean {
    // localFieldId is the slot used with updateLiveDataRegistration: 0 secondText, 1 title, 2
    // firstText, 3 thirdText, 4 inProgress, 5 validatedText. For fieldId 0 it sets bit 1 shl
    // localFieldId and returns true; for example, slot 4 sets 0x10. Any other pair returns false.
    when (localFieldId) {
      0 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          this.dirtyFlags = this.dirtyFlags or 1L
        }
        return true
      }
      1 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          this.dirtyFlags = this.dirtyFlags or 2L
        }
        return true
      }
      2 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          this.dirtyFlags = this.dirtyFlags or 4L
        }
        return true
      }
      3 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          this.dirtyFlags = this.dirtyFlags or 8L
        }
        return true
      }
      4 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          this.dirtyFlags = this.dirtyFlags or 0x10L
        }
        return true
      }
      5 -> {
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          this.dirtyFlags = this.dirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    // The included progress binding gets the same owner, so both bindings share one lifecycle
    // owner.
    this.progressBinding.setLifecycleOwner(lifecycleOwner)
  }

  override fun setBackClickListener(listener: View.OnClickListener?) {
    this.backClickListener = listener
    synchronized(this) {
      // Bit 0x40 only reapplies the back listener to its two views. 12 is this variable's id, as
      // in setVariable.
      this.dirtyFlags = dirtyFlags or 0x40L
    }
    notifyPropertyChanged(12)
    super.requestRebind()
  }

  // variable ids: 12 is the back click listener, 176 the view model
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Ids other than 12 and 176 return false and change nothing.
    var variableSet: Boolean
    if (12 == variableId) {
      setBackClickListener(variable as View.OnClickListener?)
      variableSet = true
    } else if (176 == variableId) {
      setViewModel(variable as FormViewModel?)
      variableSet = true
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun setViewModel(viewModel: FormViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      // Bit 0x80 is in all six value masks, so a new or null view model rereads every LiveData
      // slot and registers it again.
      dirtyFlags = dirtyFlags or 0x80L
    }
    notifyPropertyChanged(176)
    super.requestRebind()
  }

  companion object {
    @JvmField
    val INCLUDE_LAYOUT = IncludedLayouts(12)
    @JvmField
    val VIEW_IDS = SparseIntArray()

    init {
      INCLUDE_LAYOUT.setIncludes(0,
          arrayOf("operation_in_progress"),
          intArrayOf(8),
          intArrayOf(2131558703)
      )
      VIEW_IDS.put(R.id.inputEmail, 9)
      VIEW_IDS.put(R.id.signinBt, 10)
      VIEW_IDS.put(R.id.signupBt2, 11)
    }
  }

  /**
   * Maps twelve views with the include table and id map and hands the array to the private
   * constructor.
   */
  constructor(view: View) : this(view, mapBindings(
    view, 12, SignUpFormBinding.INCLUDE_LAYOUT, SignUpFormBinding.VIEW_IDS))
}
