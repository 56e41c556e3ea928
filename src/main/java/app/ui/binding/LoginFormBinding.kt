/*
 * Binds a form to a PrefsHolder view model: a back button, four text inputs, a title, an action
 * text and an included progress layout. The model's six LiveData values are observed under local
 * ids 0 to 5. Each input shows one value and sends edits back through its LiveDataPoster, and
 * edits to the second input also run the model's validate. Setters and LiveData changes set dirty
 * bits. executeBindings swaps them out under the lock, re-reads only the matching values and
 * writes only the affected views, then runs the included binding's pending bindings so both update
 * in one pass.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.callback.LambdaCallback
import app.callback.BindingCallbackHandler
import account.PrefsHolder
import databinding.BindingUtils
import app.sticky.TextChangedWatcher
import adapters.BindingAdapters

class LoginFormBinding private constructor(view: View, bindings: Array<Any?>) : EditorItemBinding(
  null,
  view,
  bindings[1] as ImageView?,
  bindings[3] as AppCompatEditText?,
  bindings[6] as AppCompatEditText?,
  bindings[4] as AppCompatEditText?,
  bindings[5] as AppCompatEditText?,
  bindings[2] as AppCompatTextView?,
  bindings[7] as AppCompatTextView?
), BindingCallbackHandler {

  /**
   * Each poster is attached as a two-way text listener on a full rebind: digit1Listener to
   * firstInput, digit4Listener to secondInput, digit2Listener to thirdInput and digit3Listener to
   * fourthInput.
   */
  val digit1Listener: LiveDataPoster = LiveDataPoster(this, 0)
  val digit4Listener: LiveDataPoster = LiveDataPoster(this, 1)
  val digit2Listener: LiveDataPoster = LiveDataPoster(this, 2)
  val digit3Listener: LiveDataPoster = LiveDataPoster(this, 3)

  // Bits 1 to 0x20 follow the observed LiveData fields, 0x40 the back listener, 0x80 the view model
  // and 0x100 a full rebind.
  var mDirtyFlags: Long = -1L

  val operationInProgress: ToggleBinding

  val callback1: LambdaCallback

  constructor(view: View) : this(view, BindingUtils.mapBindings(view, 12, sIncludes, sViewsWithIds))

  init {
    // Views with an id but no binding are still type checked.
    bindings[9] as ImageView?
    bindings[11] as ImageView?
    bindings[10] as AppCompatTextView?
    backButton.setTag(null)
    firstInput.setTag(null)
    secondInput.setTag(null)
    thirdInput.setTag(null)
    fourthInput.setTag(null)
    (bindings[0] as CoordinatorLayout).setTag(null)
    // Slot 8 holds the included layout's binding, and containingBinding links it back to this
    // parent.
    operationInProgress = bindings[8] as ToggleBinding
    operationInProgress.containingBinding = this
    titleText.setTag(null)
    actionText.setTag(null)
    setRootTag(view)
    callback1 = LambdaCallback(this, 1)
    // invalidateAll sets the flags to 0x100 and also invalidates the included binding, so the
    // first pass installs the watchers and reads every value in both.
    invalidateAll()
  }

  /**
   * sourceId is ignored. The only callback comes from the second input's TextChangedWatcher and
   * calls validate; a null model makes it a no-op, and the method always returns null.
   */
  override fun _internalCallbackInvoke(sourceId: Int): kotlin.Unit? {
    val formViewModel: PrefsHolder? = viewModel
    if (formViewModel != null) {
      formViewModel.validate()
    }
    return null
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val backClickListener: View.OnClickListener? = this.backClickListener
    val formViewModel: PrefsHolder? = viewModel
    // 0x140 matches only the back-listener bit and a full rebind, so a new model alone does not
    // re-attach the click listener.
    val backClickFlags = 0x140L and dirtyFlags
    var validatedText: String? = null
    val password: String?
    val email: String?
    val firstText: String?
    val confirmPassword: String?
    val inProgress: Boolean?

    if ((dirtyFlags and 0x1bfL) != 0L) {
      // Each value's mask is its own bit plus 0x180 (model and full rebind). Example: a change to
      // digit4 reaches onFieldChange(5, 0) and sets 0x20, so only the 0x1a0 branch re-reads it and
      // resets secondInput's text.
      if ((dirtyFlags and 0x181L) != 0L) {
        val digit2Data = formViewModel?.digit2
        // Local id 0 here pairs with case 0 in onFieldChange, which sets bit 1. Every registration
        // below keeps the same order: id n sets bit 1 shifted left by n.
        updateLiveDataRegistration(0, digit2Data)
        password = if (digit2Data != null) digit2Data.value as String? else null
      } else {
        password = null
      }

      if ((dirtyFlags and 0x182L) != 0L) {
        val emailData = formViewModel?.email
        updateLiveDataRegistration(1, emailData)
        email = if (emailData != null) emailData.value as String? else null
      } else {
        email = null
      }

      if ((dirtyFlags and 0x184L) != 0L) {
        val digit1Data = formViewModel?.digit1
        updateLiveDataRegistration(2, digit1Data)
        firstText = if (digit1Data != null) digit1Data.value as String? else null
      } else {
        firstText = null
      }

      if ((dirtyFlags and 0x188L) != 0L) {
        val digit3Data = formViewModel?.digit3
        updateLiveDataRegistration(3, digit3Data)
        confirmPassword = if (digit3Data != null) digit3Data.value as String? else null
      } else {
        confirmPassword = null
      }

      if ((dirtyFlags and 0x190L) != 0L) {
        val inProgressData = formViewModel?.inProgress
        updateLiveDataRegistration(4, inProgressData)
        inProgress = if (inProgressData != null) inProgressData.value as Boolean? else null
      } else {
        inProgress = null
      }

      if ((dirtyFlags and 0x1a0L) != 0L) {
        val digit4Data = formViewModel?.digit4
        updateLiveDataRegistration(5, digit4Data)
        if (digit4Data != null) {
          validatedText = digit4Data.value as String?
        }
      }
    } else {
      validatedText = null
      password = null
      email = null
      firstText = null
      confirmPassword = null
      inProgress = null
    }

    if (backClickFlags != 0L) {
      // The same listener serves both the back button and the action text; a null listener clears
      // both.
      backButton.setOnClickListener(backClickListener)
      actionText.setOnClickListener(backClickListener)
    }

    // Input setup and text watchers are installed only on a full rebind, never on a model change.
    // The second input skips setupInput and instead gets a TextChangedWatcher tied to callback1,
    // the path to validate.
    if ((0x100L and dirtyFlags) != 0L) {
      BindingAdapters.setupInput(firstInput)
      TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, digit1Listener)
      secondInput.addTextChangedListener(TextChangedWatcher(secondInput, callback1))
      TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, digit4Listener)
      BindingAdapters.setupInput(thirdInput)
      TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, digit2Listener)
      BindingAdapters.setupInput(fourthInput)
      TextViewBindingAdapter.setTextWatcher(fourthInput, null, null, null, digit3Listener)
    }

    if ((0x184L and dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(firstInput, firstText)
    }

    if ((0x1a0L and dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(secondInput, validatedText)
    }

    if ((dirtyFlags and 0x181L) != 0L) {
      TextViewBindingAdapter.setText(thirdInput, password)
    }

    if ((0x188L and dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(fourthInput, confirmPassword)
    }

    if ((dirtyFlags and 0x190L) != 0L) {
      // A null inProgress, from a null model or an unset value, is passed to setVisible as it is.
      operationInProgress.setVisible(inProgress)
    }

    if ((dirtyFlags and 0x182L) != 0L) {
      TextViewBindingAdapter.setText(titleText, email)
    }

    // Runs on every pass, even when no flag here is set, so changes pending in the included
    // binding are not left waiting.
    operationInProgress.executePendingBindings()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }

    // Pending work in the included binding counts as well, since this binding's pass flushes it.
    if (operationInProgress.hasPendingBindings()) {
      return true
    }

    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 256L
    }

    operationInProgress.invalidateAll()

    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
    // Only fieldId 0 counts: local ids 0 to 5 set bits 1 to 0x20 and return true, and any other
    // pair returns false.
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
      4 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
          }
          return true
        }
        return false
      }
      5 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
          }
          return true
        }
        return false
      }
    }

    return false
  }

  public override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    // Forwarded so the included binding observes its LiveData with the same owner as this one.
    operationInProgress.setLifecycleOwner(lifecycleOwner)
  }

  public override fun setBackClickListener(backClickListener: View.OnClickListener?) {
    this.backClickListener = backClickListener

    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x40L
    }

    notifyPropertyChanged(12)
    requestRebind()
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Id 12 sets the back listener and 176 the model; any other id returns false.
    if (12 == variableId) {
      setBackClickListener(variable as View.OnClickListener?)
    } else {
      if (176 != variableId) {
        return false
      }
      setViewModel(variable as PrefsHolder?)
    }

    return true
  }

  /**
   * Sets 0x80, which lies in every value mask but not in 0x140 or 0x100. A new model therefore
   * re-reads all six values without re-attaching listeners or watchers.
   */
  public override fun setViewModel(viewModel: PrefsHolder?) {
    this.viewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x80L
    }

    notifyPropertyChanged(176)
    requestRebind()
  }

  companion object {
    @JvmField
    val sIncludes: layouts.IncludedLayouts = layouts.IncludedLayouts(12)

    @JvmField
    val sViewsWithIds: SparseIntArray

    init {
      // Places the included layout in slot 8 of the root's bindings, which init reads as the
      // ToggleBinding.
      sIncludes.setIncludes(0, arrayOf("operation_in_progress"), intArrayOf(8), intArrayOf(2131558703))
      sViewsWithIds = SparseIntArray()
      // Three view ids map to slots 9 to 11, which init only type-checks.
      sViewsWithIds.put(2131362715, 9)
      sViewsWithIds.put(2131363340, 10)
      sViewsWithIds.put(2131362806, 11)
    }
  }

}
