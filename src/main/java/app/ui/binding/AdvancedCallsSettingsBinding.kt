/*
 * Keeps an advanced call settings screen in step with a VfsState view model and a back-click
 * listener. It drives the screen's switches, expandable rows, row icons and two entry lists from
 * the model's LiveData. Setters and LiveData callbacks only OR a bit into dirtyFlags under a lock
 * and ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Clicks come back through ClickListener fields into
 * _internalCallbackOnClick, which posts a call to the view model through coreContext, calls it
 * directly, or hands an expanded LiveData to LiveDataHelper.toggle. Two included bindings,
 * toggleBinding and switchBinding, share this binding's view model, lifecycle owner, invalidation
 * and binding pass.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import adapters.BindingAdapters
import callback.ClickListener
import callback.ClickCallbackHandler
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import org.linphone.LinphoneApplication.Companion.coreContext
import layouts.IncludedLayouts
import settings.VfsState
import app.sticky.ProgressBindingAdapter
import livedata.LiveDataHelper
import com.google.android.material.materialswitch.MaterialSwitch
import androidx.appcompat.content.res.AppCompatResources

/**
 * The casts take slot indices from mapBindings. Slots 16 and 17 hold the included bindings placed
 * by sIncludes, and slot 20 is a view placed through sViewsWithIds. Slots 0 and 2 are
 * ConstraintLayouts that are only given a null tag in the init block and are not kept as fields.
 */
class AdvancedCallsSettingsBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : AdvancedCallsBindingBase(null, view, bindings[13] as LinearLayout, bindings[12] as AppCompatTextView, bindings[17] as SwitchSettingsBinding2, bindings[11] as AppCompatTextView, bindings[1] as ImageView, bindings[16] as ToggleSettingsBinding, bindings[10] as AppCompatTextView, bindings[4] as MaterialSwitch, bindings[3] as AppCompatTextView, bindings[20] as AppCompatSpinner, bindings[9] as MaterialSwitch, bindings[8] as AppCompatTextView, bindings[6] as AppCompatTextView, bindings[7] as MaterialSwitch, bindings[5] as AppCompatTextView, bindings[15] as LinearLayout, bindings[14] as AppCompatTextView),
    ClickCallbackHandler {

    /**
     * Maps the inflated tree into 22 slots. sIncludes places the two included layouts and
     * sViewsWithIds places views found by resource id. The resulting array goes to the private
     * constructor, which casts the slots to typed views.
     */
    constructor(view: View) : this(view, mapBindings(view, 22, sIncludes, sViewsWithIds))

    /**
     * Bits 1 through 0x800 follow the LiveData local ids 0 to 11, each as 1 shl id. 0x1000 marks
     * the back listener, 0x2000 the view model and 0x4000 a full invalidation. The field starts at
     * -1 and the later init block replaces it with 0x4000. Every read and write happens under
     * synchronized(this).
     */
    @JvmField
    var dirtyFlags = -1L

    /**
     * Gives each bound view a null tag, registers both included bindings as children of this one,
     * and tags the root view with this binding.
     */
    init {
        earlyMediaRow.setTag(null)
        earlyMediaIconView.setTag(null)
        setContainedBinding(switchBinding)
        autoAnswerIcon.setTag(null)
        backButton.setTag(null)
        setContainedBinding(toggleBinding)
        spinnerIcon2.setTag(null)
        pushSwitch.setTag(null)
        autoAnswerLabel.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[2] as ConstraintLayout).setTag(null)
        callRecordSwitch.setTag(null)
        callRecordTitle.setTag(null)
        autoAnswerRow.setTag(null)
        autoAnswerSwitch.setTag(null)
        autoAnswerTitle.setTag(null)
        spinnerView.setTag(null)
        spinnerIcon.setTag(null)
        setRootTag(view)
    }

    /**
     * Listeners are created once and attached only on a full invalidation. They read viewModel
     * when clicked, so a later setViewModel needs no reattaching.
     */
    @JvmField
    val clickCallback5 = ClickListener(5, 0, this)
    @JvmField
    val earlyMediaToggleCallback = ClickListener(1, 0, this)
    @JvmField
    val clickCallback9 = ClickListener(9, 0, this)
    @JvmField
    val clickCallback6 = ClickListener(6, 0, this)
    @JvmField
    val earlyMediaRowCallback = ClickListener(2, 0, this)
    @JvmField
    val clickCallback10 = ClickListener(10, 0, this)
    @JvmField
    val clickCallback3 = ClickListener(3, 0, this)
    @JvmField
    val clickCallback11 = ClickListener(11, 0, this)
    @JvmField
    val autoAnswerRowCallback = ClickListener(7, 0, this)
    @JvmField
    val clickCallback4 = ClickListener(4, 0, this)
    @JvmField
    val clickCallback8 = ClickListener(8, 0, this)

    /**
     * This block sits after the listener fields, so the listeners exist before the first binding
     * pass attaches them. invalidateAll marks everything dirty and requests that pass.
     */
    init {
        invalidateAll()
    }

    /**
     * The localFieldId is the id given to updateLiveDataRegistration in executeBindings, or 8 and
     * 9, whose handlers set bits 0x100 and 0x200. Returning true means the change was taken and a
     * rebind is wanted. Unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelAutoAnswerExpanded(fieldId)
            }

            1 -> {
                return onChangeViewModelOtherEntriesExpanded(fieldId)
            }

            2 -> {
                return onChangeViewModelFeatureEnabled(fieldId)
            }

            3 -> {
                return onChangeViewModelEntriesExpanded(fieldId)
            }

            4 -> {
                return onChangeViewModelOtherEntries(fieldId)
            }

            5 -> {
                return onChangeViewModelOptionEnabled(fieldId)
            }

            6 -> {
                return onChangeViewModelSettingEnabled(fieldId)
            }

            7 -> {
                return onChangeViewModelEarlyMediaExpanded(fieldId)
            }

            8 -> {
                return onChangeSwitchBinding(fieldId)
            }

            9 -> {
                return onChangeToggleBinding(fieldId)
            }

            10 -> {
                return onChangeViewModelFeatureSupported(fieldId)
            }

            11 -> {
                return onChangeViewModelEntries(fieldId)
            }

            else -> return false
        }
    }

    /**
     * Reports pending work if any bit of this binding is set. Otherwise it defers to the two
     * included bindings, so work pending in either include still counts. The lock covers only the
     * read of dirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toggleBinding.hasPendingBindings()) {
            return true
        }
        if (switchBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns rather than ORs, so earlier bits are replaced by 0x4000. Every apply mask in
     * executeBindings contains 0x4000, so the next pass updates every view and attaches the
     * listeners. The includes are invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16384L
        }
        toggleBinding.invalidateAll()
        switchBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Passes the same owner to both included bindings, so their LiveData observation follows the
     * same lifecycle as this binding's.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        toggleBinding.setLifecycleOwner(owner)
        switchBinding.setLifecycleOwner(owner)
    }

    /**
     * The listener reaches backButton in executeBindings only through mask 0x5000, that is, when
     * this bit or a full invalidation is set. Variable id 12 is the same id that setVariable
     * routes here.
     */
    override fun setBackClickListener(listener: View.OnClickListener?) {
        this.backClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Bit 0x2000 is in every apply mask except the click-listener and back-button ones. A new
     * model therefore has all its LiveData reread and observed again, and the model is passed on
     * to both includes.
     */
    override fun setViewModel(viewModel: VfsState?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    /**
     * Returns true only for ids 12 and 176. Any other id changes nothing and returns false. A
     * non-null value of the wrong type throws on the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            12 -> {
                setBackClickListener(value as View.OnClickListener?)
            }

            176 -> {
                setViewModel(value as VfsState?)
            }

            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    // A field id of 0 means that every property of the observed object changed
    private fun onChangeViewModelAutoAnswerExpanded(fieldId: Int): Boolean {
        // Other field ids return false and leave the flags unchanged. Bit 1 matches local id 0.
        // Each handler below repeats this with bit 1 shl its own local id, for example id 7 gives
        // 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOtherEntriesExpanded(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFeatureEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEntriesExpanded(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOtherEntries(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOptionEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSettingEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEarlyMediaExpanded(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeSwitchBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeToggleBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x400 gates more than the checked state of pushSwitch. It also gates its visibility and
     * enabled state, and the visibility of autoAnswerLabel.
     */
    private fun onChangeViewModelFeatureSupported(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEntries(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * sourceId is the first argument given to each ClickListener field. Several ids share a
     * handler because both a row and its switch lead to the same action.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Ids 1 and 2 post onCallFeatureChanged, and ids 6 and 7 post onCallSettingChanged. Ids 3
        // to 5 call toggleOption directly. Ids 8 to 11 each hand one expanded LiveData to
        // LiveDataHelper.toggle. With no view model, or an unknown id, nothing happens.
        val vfsState: VfsState?
        val isInverse: Boolean
        when (sourceId) {
            1 -> {
                vfsState = viewModel
                if (vfsState != null) {
                    val featureEnabled = vfsState.featureEnabled
                    // The value is compared with true, so a null value posts true, the same as
                    // false. The action always asks for the state opposite to the one
                    // currently shown.
                    if (featureEnabled.value != true) {
                        isInverse = true
                    } else {
                        isInverse = false
                    }
                    // isInverse is fixed before posting. The posted block therefore gets the value
                    // opposite to what was shown at click time, even if featureEnabled changes
                    // before the block runs.
                    coreContext.postOnCoreThread {
                        vfsState.onCallFeatureChanged(
                            isInverse,
                        )
                    }
                }
            }

            // Same as id 1: pushSwitch sends 2 and autoAnswerLabel sends 1, so both lead to the
            // same request.
            2 -> {
                vfsState = viewModel
                if (vfsState != null) {
                    val featureEnabled = vfsState.featureEnabled
                    if (featureEnabled.value != true) {
                        isInverse = true
                    } else {
                        isInverse = false
                    }
                    coreContext.postOnCoreThread {
                        vfsState.onCallFeatureChanged(
                            isInverse,
                        )
                    }
                }
            }

            3 -> {
                // Ids 3, 4 and 5 come from autoAnswerTitle, autoAnswerRow and autoAnswerSwitch.
                // Unlike the feature and setting actions, nothing is posted and optionEnabled is
                // not read first.
                viewModel?.toggleOption()
            }

            4 -> {
                viewModel?.toggleOption()
            }

            5 -> {
                viewModel?.toggleOption()
            }

            6 -> {
                vfsState = viewModel
                if (vfsState != null) {
                    val settingEnabled = vfsState.settingEnabled
                    // callRecordTitle sends 6 and callRecordSwitch sends 7. A settingEnabled of
                    // false or null posts true, and true posts false.
                    if (settingEnabled.value != true) {
                        isInverse = true
                    } else {
                        isInverse = false
                    }
                    coreContext.postOnCoreThread {
                        vfsState.onCallSettingChanged(
                            isInverse,
                        )
                    }
                }
            }

            7 -> {
                vfsState = viewModel
                if (vfsState != null) {
                    val settingEnabled = vfsState.settingEnabled
                    if (settingEnabled.value != true) {
                        isInverse = true
                    } else {
                        isInverse = false
                    }
                    coreContext.postOnCoreThread {
                        vfsState.onCallSettingChanged(
                            isInverse,
                        )
                    }
                }
            }

            8 -> {
                vfsState = viewModel
                if (vfsState != null) {
                    // spinnerIcon2 sends this id. The current value may be null if nothing was set
                    // yet. This LiveData is observed under local id 7, so any new value it gets
                    // marks bit 0x80 and rebinds spinnerIcon2 and the visibility of
                    // toggleBinding's root.
                    val internalMediatorLiveData = vfsState.earlyMediaExpanded
                    LiveDataHelper.toggle(
                        internalMediatorLiveData.value,
                        false,
                        internalMediatorLiveData
                    )
                }
            }

            9 -> {
                vfsState = viewModel
                if (vfsState != null) {
                    // autoAnswerIcon sends 9. autoAnswerExpanded is observed under local id 0 and
                    // drives switchBinding's root visibility and autoAnswerIcon's drawable.
                    val internalMediatorLiveData = vfsState.autoAnswerExpanded
                    LiveDataHelper.toggle(
                        internalMediatorLiveData.value,
                        false,
                        internalMediatorLiveData
                    )
                }
            }

            10 -> {
                vfsState = viewModel
                if (vfsState != null) {
                    // earlyMediaIconView sends 10. entriesExpanded is observed under local id 3
                    // and drives earlyMediaRow's visibility and earlyMediaIconView's drawable.
                    val internalMediatorLiveData = vfsState.entriesExpanded
                    LiveDataHelper.toggle(
                        internalMediatorLiveData.value,
                        false,
                        internalMediatorLiveData
                    )
                }
            }

            11 -> {
                vfsState = viewModel
                if (vfsState != null) {
                    // spinnerIcon sends 11. otherEntriesExpanded is observed under local id 1 and
                    // drives spinnerView's visibility and spinnerIcon's drawable.
                    val internalMediatorLiveData = vfsState.otherEntriesExpanded
                    LiveDataHelper.toggle(
                        internalMediatorLiveData.value,
                        false,
                        internalMediatorLiveData
                    )
                }
            }
        }
    }

    /**
     * Works in two phases. First it reads each LiveData whose own bit, 0x2000 or 0x4000 is set,
     * registering an observer on it. Then it writes only to views whose mask matches. Sections
     * that were not read keep default values, and no write uses them, because each write tests the
     * same mask its read used.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // The field is copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val listener = backClickListener
        val vfsState = viewModel
        var featureSupported: Boolean
        var spinnerIconDrawable: Drawable?
        var otherEntriesList: List<*>?
        var featureVisibility: Int
        var earlyMediaVisibility: Int
        var entriesList: List<*>?
        var spinnerViewVisibility: Int
        var earlyMediaIconDrawable: Drawable?
        var spinnerIcon2Drawable: Drawable?
        var autoAnswerVisibility: Int
        var autoAnswerIconDrawable: Drawable?
        var earlyMediaRowVisibility: Int
        var optionChecked: Boolean
        var settingChecked: Boolean
        // 0xcff covers every LiveData bit except 0x100 and 0x200, and 0x6000 adds the model and
        // full bits. A change to the back listener alone skips every read and reaches only
        // backButton.
        if ((dirtyFlags and 0x6cffL) != 0L) {
            val autoAnswerFlags = dirtyFlags and 0x6001L
            if (autoAnswerFlags != 0L) {
                val autoAnswerExpanded = vfsState?.autoAnswerExpanded
                updateLiveDataRegistration(0, autoAnswerExpanded)
                // safeUnbox turns null into false, so with no view model or no value the section
                // collapses. Visibility becomes 8 (View.GONE) and the collapsed drawable is
                // chosen.
                val expanded = safeUnbox(autoAnswerExpanded?.value as Boolean?)
                if (autoAnswerFlags != 0L) {
                    // These bits change only the local copy used in this pass, never the field.
                    dirtyFlags = dirtyFlags or if (expanded) 1074003968L else 537001984L
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The expanded state picks one of two
                // drawables for autoAnswerIcon's end position.
                autoAnswerVisibility = if (expanded) 0 else 8
                autoAnswerIconDrawable = if (expanded) AppCompatResources.getDrawable(autoAnswerIcon.context, 2131230991)
                else AppCompatResources.getDrawable(autoAnswerIcon.context, 2131230988)
            } else {
                autoAnswerVisibility = 0
                autoAnswerIconDrawable = null
            }
            // otherEntriesExpanded, local id 1, shows or hides spinnerView and picks spinnerIcon's
            // drawable.
            val otherEntriesFlags = dirtyFlags and 0x6002L
            if (otherEntriesFlags != 0L) {
                val otherEntriesExpanded = vfsState?.otherEntriesExpanded
                updateLiveDataRegistration(1, otherEntriesExpanded)
                val expanded = safeUnbox(otherEntriesExpanded?.value as Boolean?)
                if (otherEntriesFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (expanded) 4311744512L else 2155872256L
                }
                if (expanded) {
                    spinnerViewVisibility = 0
                } else {
                    spinnerViewVisibility = 8
                }
                if (expanded) {
                    spinnerIconDrawable = AppCompatResources.getDrawable(spinnerIcon.context, 2131230991)
                } else {
                    spinnerIconDrawable = AppCompatResources.getDrawable(spinnerIcon.context, 2131230988)
                }
            } else {
                spinnerIconDrawable = null
                spinnerViewVisibility = 0
            }
            // entriesExpanded, local id 3, drives earlyMediaRow and earlyMediaIconView, not
            // spinnerIcon2.
            val entriesFlags = dirtyFlags and 0x6008L
            if (entriesFlags != 0L) {
                val entriesExpanded = vfsState?.entriesExpanded
                updateLiveDataRegistration(3, entriesExpanded)
                val expanded = safeUnbox(entriesExpanded?.value as Boolean?)
                if (entriesFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (expanded) 17448304640L else 8724152320L
                }
                val context = earlyMediaIconView.context
                if (expanded) {
                    earlyMediaIconDrawable = AppCompatResources.getDrawable(context, 2131230991)
                } else {
                    earlyMediaIconDrawable = AppCompatResources.getDrawable(context, 2131230988)
                }
                if (!expanded) {
                    earlyMediaRowVisibility = 8
                } else {
                    earlyMediaRowVisibility = 0
                }
            } else {
                earlyMediaIconDrawable = null
                earlyMediaRowVisibility = 0
            }
            // otherEntries, local id 4, is a list that becomes null when there is no model or no
            // value, and it is passed on as null.
            if ((dirtyFlags and 0x6010L) != 0L) {
                val otherEntries = vfsState?.otherEntries
                updateLiveDataRegistration(4, otherEntries)
                otherEntriesList = otherEntries?.value as List<*>?
            } else {
                otherEntriesList = null
            }
            // optionEnabled, local id 5, sets autoAnswerSwitch. A null value shows the switch
            // unchecked.
            if ((dirtyFlags and 0x6020L) != 0L) {
                val optionEnabled = vfsState?.optionEnabled
                updateLiveDataRegistration(5, optionEnabled)
                optionChecked = safeUnbox(optionEnabled?.value as Boolean?)
            } else {
                optionChecked = false
            }
            // settingEnabled, local id 6, sets callRecordSwitch. A null value shows it unchecked.
            if ((dirtyFlags and 0x6040L) != 0L) {
                val settingEnabled = vfsState?.settingEnabled
                updateLiveDataRegistration(6, settingEnabled)
                settingChecked = safeUnbox(settingEnabled?.value as Boolean?)
            } else {
                settingChecked = false
            }
            // earlyMediaExpanded, local id 7, shows or hides toggleBinding's root and picks
            // spinnerIcon2's drawable.
            val earlyMediaFlags = dirtyFlags and 0x6080L
            if (earlyMediaFlags != 0L) {
                val earlyMediaExpanded = vfsState?.earlyMediaExpanded
                updateLiveDataRegistration(7, earlyMediaExpanded)
                val expanded = safeUnbox(earlyMediaExpanded?.value as Boolean?)
                if (earlyMediaFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (expanded) 5242880L else 2621440L
                }
                if (expanded) {
                    earlyMediaVisibility = 0
                } else {
                    earlyMediaVisibility = 8
                }
                val context = spinnerIcon2.context
                val drawableResId = if (expanded) 2131230991 else 2131230988
                spinnerIcon2Drawable = AppCompatResources.getDrawable(context, drawableResId)
            } else {
                spinnerIcon2Drawable = null
                earlyMediaVisibility = 0
            }
            // Mask 0x6404 enters on featureSupported, featureEnabled, the model or a full
            // invalidation. The checked state of pushSwitch depends on both values, so either one
            // changing rereads featureSupported.
            val featureFlags = dirtyFlags and 0x6404L
            if (featureFlags != 0L) {
                val supported = vfsState?.featureSupported
                updateLiveDataRegistration(10, supported)
                featureSupported = safeUnbox(supported?.value as Boolean?)
                if (featureFlags != 0L) {
                    if (featureSupported) {
                        // Only this 0x10000 bit is tested later, and it makes the featureEnabled
                        // read run. When the feature is unsupported, 0x8000 is set instead, and
                        // featureEnabled is neither read nor registered in this pass.
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
                // A change to featureEnabled alone, bit 4, enters the section above but not this
                // test. featureVisibility then stays at 0, which the write step does not apply,
                // because it tests 0x6400.
                if ((dirtyFlags and 0x6400L) != 0L) {
                    dirtyFlags = dirtyFlags or if (featureSupported) 67108864L else 33554432L
                }
                featureVisibility = if ((dirtyFlags and 0x6400L) != 0L) {
                    if (featureSupported) 0 else 8
                } else {
                    0
                }
            } else {
                featureSupported = false
                featureVisibility = 0
            }
            // entries, local id 11, feeds earlyMediaRow's entry list.
            if ((dirtyFlags and 0x6800L) != 0L) {
                val entries = vfsState?.entries
                updateLiveDataRegistration(11, entries)
                entriesList = entries?.value as List<*>?
            } else {
                entriesList = null
            }
        } else {
            // Only bits outside 0x6cff were set, so of the writes below only the backButton
            // listener can still run. These defaults are never written to a view.
            featureSupported = false
            spinnerIcon2Drawable = null
            settingChecked = false
            entriesList = null
            earlyMediaVisibility = 0
            autoAnswerVisibility = 0
            earlyMediaRowVisibility = 0
            earlyMediaIconDrawable = null
            optionChecked = false
            autoAnswerIconDrawable = null
            featureVisibility = 0
            otherEntriesList = null
            spinnerIconDrawable = null
            spinnerViewVisibility = 0
        }
        val featureEnabled: Boolean
        // Example: supported true and enabled true gives a checked pushSwitch. Supported false
        // leaves featureEnabled false here, so the switch is unchecked, disabled and hidden
        // whatever the model holds.
        if ((dirtyFlags and 0x10000L) != 0L) {
            val enabled = vfsState?.featureEnabled
            updateLiveDataRegistration(2, enabled)
            featureEnabled = safeUnbox(enabled?.value as Boolean?)
        } else {
            featureEnabled = false
        }
        val featureCheckedFlags = dirtyFlags and 0x6404L
        // The switch only shows as checked while the feature is supported
        val featureChecked = if (featureCheckedFlags != 0L) {
            if (featureSupported) featureEnabled else false
        } else {
            false
        }
        // Both the row's visibility and its icon follow entriesExpanded.
        if ((dirtyFlags and 0x6008L) != 0L) {
            this.earlyMediaRow.setVisibility(earlyMediaRowVisibility)
            BindingAdapters.setEndDrawable(this.earlyMediaIconView, earlyMediaIconDrawable)
        }
        if ((dirtyFlags and 0x6800L) != 0L) {
            // The list, possibly null, goes to ProgressBindingAdapter together with a layout
            // resource id. spinnerView below gets otherEntries with the same id.
            ProgressBindingAdapter.setEntries(this.earlyMediaRow, entriesList, 2131558718)
        }
        // Attached only on a full invalidation. Each view gets the listener whose source id
        // selects its action in _internalCallbackOnClick.
        if ((dirtyFlags and 0x4000L) != 0L) {
            this.earlyMediaIconView.setOnClickListener(this.clickCallback10)
            this.autoAnswerIcon.setOnClickListener(this.clickCallback9)
            this.spinnerIcon2.setOnClickListener(this.clickCallback8)
            this.pushSwitch.setOnClickListener(this.earlyMediaRowCallback)
            this.autoAnswerLabel.setOnClickListener(this.earlyMediaToggleCallback)
            this.callRecordSwitch.setOnClickListener(this.autoAnswerRowCallback)
            this.callRecordTitle.setOnClickListener(this.clickCallback6)
            this.autoAnswerRow.setOnClickListener(this.clickCallback4)
            this.autoAnswerSwitch.setOnClickListener(this.clickCallback5)
            this.autoAnswerTitle.setOnClickListener(this.clickCallback3)
            this.spinnerIcon.setOnClickListener(this.clickCallback11)
        }
        if ((dirtyFlags and 0x6001L) != 0L) {
            this.switchBinding.root.setVisibility(autoAnswerVisibility)
            BindingAdapters.setEndDrawable(this.autoAnswerIcon, autoAnswerIconDrawable)
        }
        // The includes receive the model in the same pass that this binding starts using it.
        if ((dirtyFlags and 0x6000L) != 0L) {
            this.switchBinding.setViewModel(vfsState)
            this.toggleBinding.setViewModel(vfsState)
        }
        if ((dirtyFlags and 0x5000L) != 0L) {
            this.backButton.setOnClickListener(listener)
        }
        if ((dirtyFlags and 0x6080L) != 0L) {
            // toggleBinding's root, not a view of this layout, follows earlyMediaExpanded.
            this.toggleBinding.root.setVisibility(earlyMediaVisibility)
            BindingAdapters.setEndDrawable(this.spinnerIcon2, spinnerIcon2Drawable)
        }
        if ((dirtyFlags and 0x6400L) != 0L) {
            // pushSwitch is enabled only while featureSupported is true. It shares
            // featureVisibility with autoAnswerLabel.
            this.pushSwitch.setVisibility(featureVisibility)
            this.pushSwitch.setEnabled(featureSupported)
            this.autoAnswerLabel.setVisibility(featureVisibility)
        }
        if (featureCheckedFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.pushSwitch, featureChecked)
        }
        if ((dirtyFlags and 0x6040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.callRecordSwitch, settingChecked)
        }
        if ((dirtyFlags and 0x6020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.autoAnswerSwitch, optionChecked)
        }
        if ((dirtyFlags and 0x6002L) != 0L) {
            this.spinnerView.setVisibility(spinnerViewVisibility)
            BindingAdapters.setEndDrawable(this.spinnerIcon, spinnerIconDrawable)
        }
        if ((dirtyFlags and 0x6010L) != 0L) {
            ProgressBindingAdapter.setEntries(this.spinnerView, otherEntriesList, 2131558718)
        }
        // Runs the includes' pending work after they got the view model above, so they show the
        // new model in this same pass.
        executeBindingsOn(this.toggleBinding)
        executeBindingsOn(this.switchBinding)
    }

    companion object {
        /**
         * Holds include data for the 22 slots that mapBindings fills.
         */
        @JvmField
        val sIncludes = layouts.IncludedLayouts(22)

        /**
         * Maps a view resource id to its slot index for views located by id rather than by binding
         * tag.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The two included layouts sit inside the layout at slot 2. They land in slots 16 and
            // 17 with the given layout resource ids, matching the ToggleSettingsBinding and
            // SwitchSettingsBinding2 casts in the constructor.
            sIncludes.setIncludes(
                2,
                arrayOf("settings_advanced_calls_early_media", "settings_advanced_calls_auto_answer"),
                intArrayOf(16, 17),
                intArrayOf(2131558713, 2131558712)
            )
            // Four views are placed in slots 18 to 21. Only slot 20 is cast and passed on, as the
            // spinner.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363340, 18)
            sViewsWithIds.put(2131362767, 19)
            sViewsWithIds.put(2131362763, 20)
            sViewsWithIds.put(2131362764, 21)
        }
    }
}
