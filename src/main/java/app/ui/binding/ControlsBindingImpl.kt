/*
 * Binds a CallViewModel to a constraint-layout row of two text views and two image views. It turns
 * the model's LiveData into text, visibility, progress and background, and turns clicks back into
 * model updates and events. Each observed field and the model itself own one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under a lock, then re-reads and re-registers only
 * the LiveData whose masks match. Decisions made during a pass, such as the level band and the
 * expanded or active state, set higher bits that later steps in the same pass test.
 */
package app.ui.binding

import adapters.TextBindings
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickCallbackHandler
import callback.ClickListener
import checks.ContextChecks
import androidx.appcompat.content.res.AppCompatResources
import core.CoreContextProvider
import databinding.BindingUtils
import app.sticky.Event
import app.sticky.ProgressBindingAdapter
import viewmodel.CallViewModel
import viewmodel.ClickTask

/**
 * The superclass takes array slots 3, 4, 1 and 2; slot 0 is the root layout and slot 5 the
 * barrier, so this order must match the view mapping.
 */
class ControlsBindingImpl private constructor(view: View, bindings: Array<Any?>) : ControlsBinding(null, view, bindings[3] as AppCompatTextView, bindings[4] as ImageView, bindings[1] as ImageView, bindings[2] as AppCompatTextView), ClickCallbackHandler {
    // Bits 0x1-0x20 track the observed view model fields, 0x40 the view model itself, 0x80 the initial binding
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val rootLayout: ConstraintLayout
    /**
     * Listener id 2 is attached to leftIcon on the initial bind and reaches
     * _internalCallbackOnClick with that id.
     */
    @JvmField
    val mButtonListener: ClickListener
    /**
     * Listener id 1 is attached to the root layout and routes root clicks through
     * _internalCallbackOnClick.
     */
    @JvmField
    val mRootListener: ClickListener

    /**
     * Maps six views from the inflated layout; sViewsWithIds supplies the view id for slot 5.
     */
    constructor(view: View) : this(view, BindingUtils.mapBindings(view, 6, null, sViewsWithIds))

    init {
        val barrier: Barrier = bindings[5] as Barrier
        this.titleText.setTag(null)
        this.leftIcon.setTag(null)
        this.rightIcon.setTag(null)
        this.subtitleText.setTag(null)
        val v2: ConstraintLayout = bindings[0] as ConstraintLayout
        this.rootLayout = v2
        v2.setTag(null)
        this.setRootTag(view)
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        this.mButtonListener = ClickListener(2, 0, this)
        this.mRootListener = ClickListener(1, 0, this)
        // Replaces the starting value of -1 with only the initial-bind bit and schedules the first
        // pass.
        this.invalidateAll()
    }

    /**
     * With no view model set, both click paths return without effect.
     */
    override fun _internalCallbackOnClick(listenerId: Int, view: View) {
        val callViewModel: CallViewModel?
        val v0: Boolean = true
        if (listenerId != 1) {
            if (listenerId == 2) {
                callViewModel = this.viewModel
                if (callViewModel == null) {
                    return
                }

                // Sets expanded to false before posting ClickTask with code 2 to the core context,
                // so the UI collapses at once.
                callViewModel.expanded.setValue(false)
                CoreContextProvider.getCoreContext().post(ClickTask(callViewModel, 2))
                return
            }

            return
        }

        callViewModel = this.viewModel
        if (callViewModel == null) {
            return
        }

        // Compares against true, so a null or false value both take the readiness branch.
        if (callViewModel.active.value == v0) {
            (callViewModel.activeClickEvent.value as MutableLiveData<Any?>).setValue(Event(v0))
        } else {
            // The checks run in order: the notReady event wins over notConfigured, and readyEvent
            // fires only when both checks pass.
            if (!ContextChecks.isReady(CoreContextProvider.getCoreContext().context)) {
                (callViewModel.notReadyEvent.value as MutableLiveData<Any?>).setValue(Event(v0))
            } else if (!ContextChecks.isConfigured(CoreContextProvider.getCoreContext().context)) {
                (callViewModel.notConfiguredEvent.value as MutableLiveData<Any?>).setValue(Event(v0))
            } else {
                (callViewModel.readyEvent.value as MutableLiveData<Any?>).setValue(Event(v0))
            }
        }
    }

    override fun executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        var bitFlag: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }

        val callViewModel = this.viewModel
        var levelData: LiveData<*>?
        var levelBoxed: Int?
        var level: Int
        val highLevel: Boolean
        val subtitleValue: String?
        var activeData: LiveData<*>?
        var activeBoxed: Boolean?
        var active: Boolean
        val titleVisibility: Int
        val expanded: Boolean
        val collapsed: Boolean
        val progress: Int
        val titleValue: String?
        if ((bitFlag and 0xFFL) != 0L) {
            // Each field mask joins the field's own bit with 0x40 (model replaced) and 0x80
            // (initial bind), so either of those re-reads every field.
            val levelDirty = bitFlag and 0xC1L
            if (levelDirty != 0L) {
                levelData = callViewModel?.level
                this.updateLiveDataRegistration(0, levelData)
                levelBoxed = if (levelData != null) levelData.value as Int? else null
                level = BindingUtils.safeUnbox(levelBoxed)
                // Level 20 or more sets 0x800; anything lower sets 0x400, which sends the level on
                // to the finer band checks below.
                highLevel = level >= 20
                if (levelDirty != 0L) {
                    bitFlag = if (highLevel) bitFlag or 0x800L else bitFlag or 0x400L
                }
            } else {
                levelData = null
                levelBoxed = null
                level = 0
                highLevel = false
            }

            if ((bitFlag and 0xC2L) != 0L) {
                val subtitleData: LiveData<*>? = callViewModel?.subtitle
                this.updateLiveDataRegistration(1, subtitleData)
                subtitleValue = if (subtitleData != null) subtitleData.value as String? else null
            } else {
                subtitleValue = null
            }

            val activeDirty = bitFlag and 0xC4L
            if (activeDirty != 0L) {
                activeData = callViewModel?.active
                this.updateLiveDataRegistration(2, activeData)
                activeBoxed = if (activeData != null) activeData.value as Boolean? else null
                active = BindingUtils.safeUnbox(activeBoxed)
                if (activeDirty != 0L) {
                    bitFlag = if (active) bitFlag or 0x2000L else bitFlag or 0x1000L
                }
                // Uses the View constants: 0 shows the title when active, 8 hides it.
                titleVisibility = if (active) 0 else 8
            } else {
                activeData = null
                activeBoxed = null
                titleVisibility = 0
                active = false
            }

            // This mask includes the active bit as well as the expanded bit, so a change to either
            // recomputes the expanded-dependent visibility.
            val expandedDirty = bitFlag and 0xCCL
            if (expandedDirty != 0L) {
                val expandedData: LiveData<*>? = callViewModel?.expanded
                this.updateLiveDataRegistration(3, expandedData)
                expanded = BindingUtils.safeUnbox(if (expandedData != null) expandedData.value as Boolean? else null)
                if (expandedDirty != 0L) {
                    bitFlag = bitFlag or (if (expanded) 0x200000L else 0x100000L)
                }
                collapsed = !expanded
                if ((bitFlag and 0xCCL) != 0L) {
                    // Expanded true sets 0x200000 and 0x4000; false sets 0x100000 and 0x8000. So
                    // one of 0x4000 or 0x100000 is set whenever this block runs.
                    bitFlag = bitFlag or (if (!expanded) 0x8000L else 0x4000L)
                }
            } else {
                expanded = false
                collapsed = false
            }

            if ((bitFlag and 0xD0L) != 0L) {
                val progressData: LiveData<*>? = callViewModel?.progress
                this.updateLiveDataRegistration(4, progressData)
                progress = BindingUtils.safeUnbox(if (progressData != null) progressData.value as Int? else null)
            } else {
                progress = 0
            }

            if ((bitFlag and 0xE0L) != 0L) {
                val titleData: LiveData<*>? = callViewModel?.title
                this.updateLiveDataRegistration(5, titleData)
                titleValue = if (titleData != null) titleData.value as String? else null
            } else {
                titleValue = null
            }
        } else {
            titleValue = null
            subtitleValue = null
            activeData = null
            levelData = null
            levelBoxed = null
            activeBoxed = null
            progress = 0
            level = 0
            highLevel = false
            titleVisibility = 0
            expanded = false
            collapsed = false
            active = false
        }

        val mediumLevel: Boolean
        // Runs when the level is below 20 (0x400) or when the expanded block ran (0x4000 or
        // 0x100000).
        if ((bitFlag and 0x104400L) != 0L) {
            val lowLevelDirty = bitFlag and 0x400L
            if (lowLevelDirty != 0L) {
                if (callViewModel != null) {
                    levelData = callViewModel.level
                }
                this.updateLiveDataRegistration(0, levelData)
                // Falls back to the value read earlier in this pass when the model has no level
                // LiveData.
                level = BindingUtils.safeUnbox(if (levelData != null) levelData.value as Int? else levelBoxed)
                mediumLevel = level >= 10
                if (lowLevelDirty != 0L) {
                    bitFlag = if (mediumLevel) bitFlag or 0x80000L else bitFlag or 0x40000L
                }
            } else {
                mediumLevel = false
            }

            // When only expanded changed, active still holds its default of false from above, so
            // it is re-read here to get the real value for the visibility step.
            if ((bitFlag and 0x104000L) != 0L) {
                if (callViewModel != null) {
                    activeData = callViewModel.active
                }
                this.updateLiveDataRegistration(2, activeData)
                active = BindingUtils.safeUnbox(if (activeData != null) activeData.value as Boolean? else activeBoxed)
                if ((bitFlag and 0xC4L) != 0L) {
                    bitFlag = if (active) bitFlag or 0x2000L else bitFlag or 0x1000L
                }
            }
        } else {
            mediumLevel = false
        }

        val visibilityDirty = bitFlag and 0xCCL
        val leftIconVisibility: Int
        val detailsVisibility: Int
        if (visibilityDirty != 0L) {
            // Example: expanded false and active false gives collapsed true, so the left icon
            // hides. Expanded true and active false shows it.
            val hideLeftIcon: Boolean = if (collapsed) true else active
            // From here, active means "show details": it is true when the model is active or
            // expanded.
            if (expanded) {
                active = true
            }
            if (visibilityDirty != 0L) {
                bitFlag = bitFlag or (if (hideLeftIcon) 0x800000L else 0x400000L)
            }
            if ((bitFlag and 0xCCL) != 0L) {
                bitFlag = bitFlag or (if (active) 0x200L else 0x100L)
            }
            leftIconVisibility = if (hideLeftIcon) 8 else 0
            // Example: expanded false and active true hides the left icon but shows rightIcon and
            // the subtitle.
            detailsVisibility = if (active) 0 else 8
        } else {
            leftIconVisibility = 0
            detailsVisibility = 0
        }

        // 0x40000 is set only for levels below 10, after the below-20 test.
        val levelDrawableDirty = bitFlag and 0x40000L
        var levelDrawable: Drawable?
        if (levelDrawableDirty != 0L) {
            val positiveLevel = level > 0
            if (levelDrawableDirty != 0L) {
                bitFlag = bitFlag or (if (positiveLevel) 0x20000L else 0x10000L)
            }
            // Level 1 to 9 picks the first drawable and level 0 or below the second.
            levelDrawable = AppCompatResources.getDrawable(this.rootLayout.context, if (positiveLevel) 2131231020 else 2131231017)
        } else {
            levelDrawable = null
        }

        // Levels 10 to 19 replace the drawable chosen above. When 0x400 is not set, the level
        // drawable is cleared here.
        if ((bitFlag and 0x400L) != 0L) {
            if (mediumLevel) {
                levelDrawable = AppCompatResources.getDrawable(this.rootLayout.context, 2131231016)
            }
        } else {
            levelDrawable = null
        }

        // Example: level 25 uses the high-level drawable, 15 the medium one and 5 the positive
        // one. Each is applied only when the level, the model or the initial bit is dirty.
        val backgroundDirty = bitFlag and 0xC1L
        val background: Drawable? = if (backgroundDirty != 0L) {
            if (highLevel) AppCompatResources.getDrawable(this.rootLayout.context, 2131231021) else levelDrawable
        } else {
            null
        }

        if ((bitFlag and 0xE0L) != 0L) {
            TextBindings.setText(this.titleText, titleValue)
        }

        if ((bitFlag and 0xC4L) != 0L) {
            this.titleText.setVisibility(titleVisibility)
        }

        // Listeners are set once, on the initial bind, and are not reset when the model changes.
        if ((bitFlag and 0x80L) != 0L) {
            this.leftIcon.setOnClickListener(this.mButtonListener)
            this.rootLayout.setOnClickListener(this.mRootListener)
        }

        // rightIcon and subtitleText share one visibility, so both are shown or hidden together.
        if ((bitFlag and 0xCCL) != 0L) {
            this.leftIcon.setVisibility(leftIconVisibility)
            this.rightIcon.setVisibility(detailsVisibility)
            this.subtitleText.setVisibility(detailsVisibility)
        }

        if ((bitFlag and 0xD0L) != 0L) {
            // The progress value is applied to rightIcon, which also follows the details
            // visibility above.
            ProgressBindingAdapter.setProgress(this.rightIcon, progress)
        }

        if ((bitFlag and 0xC2L) != 0L) {
            TextBindings.setText(this.subtitleText, subtitleValue)
        }

        if (backgroundDirty != 0L) {
            this.rootLayout.setBackground(background)
        }
    }

    /**
     * Reports pending work while any dirty bit is still set, including bits set by changes that
     * arrived during a pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Keeps only the initial-bind bit; because every field mask includes it, the next pass
     * re-reads and re-applies everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x80L
        }
        this.requestRebind()
    }

    /**
     * Local ids 0 to 5 are the registration slots used in executeBindings and map to bits 0x1 to
     * 0x20; other ids report no change.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
        val changedFlag: Long = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            5 -> 0x20L
            else -> {
                return false
            }
        }
        observable as LiveData<*>?
        var changed = false
        // Only field id 0 marks the bit dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or changedFlag
                changed = true
            }
        }
        return changed
    }

    /**
     * Only variable id 176 is handled; a value that is not a CallViewModel or null fails the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled: Boolean
        if (176 != variableId) {
            handled = false
        } else {
            this.setViewModel(value as CallViewModel?)
            handled = true
        }

        return handled
    }

    /**
     * Setting 0x40 makes the next pass re-read and re-register all six LiveData fields of the new
     * model.
     */
    override fun setViewModel(viewModel: CallViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x40L
        }
        this.notifyPropertyChanged(176)
        this.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps one layout view id to slot 5, the barrier read in init.
            sViewsWithIds.put(2131362482, 5)
        }
    }
}
