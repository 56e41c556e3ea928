/*
 * Binds a text input row, an edit text plus a clear button, to a TextInputViewModel. The view
 * model and its text and clearVisible LiveData set bits in mDirtyFlags, and executeBindings
 * reapplies hint, input type, text and clear-button visibility only for the bits that changed.
 * Typing runs _internalCallbackInvoke, which can reveal the clear button and fire onTextEntered.
 * Tapping the clear button passes the view model to its onClearClick.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import adapters.BindingAdapters
import app.callback.BindingCallbackHandler
import callback.ClickCallbackHandler
import callback.ClickListener
import app.callback.LambdaCallback
import kotlin.Unit
import databinding.BindingUtils
import app.input.TextInputViewModel
import listener.BindingCallback
import app.sticky.TextWatcherAdapter

/**
 * mapBindings returns a three-view array holding the root, the input and the clear button at
 * indices 0, 1 and 2.
 */
class TextInputBinding private constructor(PARENTMARKER: View, os: Array<Any?>) :
    BindingUtils(PARENTMARKER,
    null, 2), ClickCallbackHandler, BindingCallbackHandler {
    var mViewModel: TextInputViewModel? = null
    val mInput: AppCompatEditText
    val mClearButton: ImageView
    val mCallback: BindingCallback
    /**
     * Bits are 0x1 for the text LiveData, 0x2 for clearVisible, 0x4 for a new view model and 0x8
     * for a full rebind.
     */
    var mDirtyFlags = -0x1L
    val mClearCallback: ClickListener
    val mTextChangedCallback: LambdaCallback
    /**
     * Only fieldId 0, the LiveData value, marks the text bit and reports the change as handled.
     */
    private fun onChangeViewModelText(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelClearVisible(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Sets the variable
     *
     * @param variableId The id of the variable to set.
     * @param value The new value.
     * @return True if the variable was set. False if the variable number was not found.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only id 106 is accepted. Bit 0x4 then makes the next pass recompute the hint and input
        // type and re-register both LiveData fields.
        if (106 == variableId) {
            mViewModel = value as TextInputViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(106)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelText(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelClearVisible(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    constructor(PARENTMARKER: View) : this(PARENTMARKER,
        BindingUtils.mapBindings(PARENTMARKER, 3, null, null))

    /**
     * Example: with clearVisible holding false, typing "a" calls onTextEntered and then sets
     * clearVisible to true, so later typing does nothing here. Empty text or a clearVisible value
     * of null or true also does nothing. Always returns null.
     */
    override fun _internalCallbackInvoke(sourceId: Int): Unit? {
        val viewModel = mViewModel
        if (viewModel != null) {
            val data = mInput
            val edit = data.text
            if (edit != null) {
                val editString = mInput.text.toString()
                // The first non-empty input shows the clear button once
                if (editString.length > 0) {
                    val clearVisible = viewModel.clearVisible
                    if (clearVisible.value == false) {
                        val onTextEntered = viewModel.onTextEntered
                        if (onTextEntered != null) {
                            onTextEntered.invoke()
                        }
                        clearVisible.setValue(true)
                    }
                }
            }
        }
        return null
    }

    /**
     * Passes the whole view model to onClearClick. Nothing happens while the view model or the
     * callback is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val viewModel = mViewModel
        if (viewModel != null) {
            val onClearClick = viewModel.onClearClick
            if (onClearClick != null) {
                onClearClick.invoke(viewModel)
            }
        }
    }

    override fun executeBindings() {
        var viewModelValue: String? = null
        var clearButtonVisibility = 0
        var inputType = 0
        var viewModelHint: String? = null
        val viewModel: TextInputViewModel?
        var dirtyFlags = 0L
        // The dirty bits are copied and cleared under the lock before any view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        viewModel = mViewModel
        if ((dirtyFlags and 0xfL) != 0L) {
            // Mask 0xc covers a view-model change or a full rebind. emailInput selects the hint
            // and the input type together, and is false when there is no view model.
            if ((dirtyFlags and 0xcL) != 0L) {
                val emailInput = if (viewModel != null) viewModel.emailInput else false
                dirtyFlags = dirtyFlags or (if (emailInput) 640L else 320L)
                // 33 and 3 are raw input type values. Email input uses 33, and all other input
                // uses 3.
                inputType = if (emailInput) 33 else 3
                viewModelHint = if (emailInput) {
                    mInput.resources.getString(2131952851)
                } else {
                    mInput.resources.getString(2131952686)
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                val textData = viewModel?.text
                updateLiveDataRegistration(0, textData)
                viewModelValue = textData?.value as String?
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val clearVisibleData = viewModel?.clearVisible
                updateLiveDataRegistration(1, clearVisibleData)
                val clearVisible = BindingUtils.safeUnbox(clearVisibleData?.value as Boolean?)
                dirtyFlags = dirtyFlags or (if (clearVisible) 32L else 16L)
                // INVISIBLE rather than GONE keeps the clear button's space in the layout while
                // hidden.
                clearButtonVisibility = if (clearVisible) View.VISIBLE else View.INVISIBLE
            }
        }
        // The text watchers and the click listener are attached only on a full rebind (bit 0x8).
        if ((dirtyFlags and 0x8L) != 0L) {
            mInput.addTextChangedListener(TextWatcherAdapter(0, mTextChangedCallback))
            BindingAdapters.setTextWatcher(mInput, mCallback)
            mClearButton.setOnClickListener(mClearCallback)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            BindingAdapters.setText(mInput, viewModelValue)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            mInput.setHint(viewModelHint)
            // The input type is set only when BindingUtils.SDK_INT is at least 3.
            if (BindingUtils.SDK_INT >= 3) {
                mInput.setInputType(inputType)
            }
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            mClearButton.setVisibility(clearButtonVisibility)
        }
    }

    /**
     * Unpacks the input and clear button, clears the tags used for view lookup, and builds the
     * click and text callbacks before invalidateAll schedules the first full pass.
     */
    init {
        mInput = os[1] as AppCompatEditText
        mClearButton = os[2] as ImageView
        mCallback = BindingCallback(17, this)
        mInput.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        mClearButton.setTag(null)
        setRootTag(PARENTMARKER)
        // listeners
        mClearCallback = ClickListener(2, 0, this)
        mTextChangedCallback = LambdaCallback(this, 1)
        invalidateAll()
    }
}
