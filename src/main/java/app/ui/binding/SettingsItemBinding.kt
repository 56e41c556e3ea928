/*
 * Binds a settings row to a VfsState: a switch whose checked state follows isEnabled, and two view
 * groups shown or hidden from the primaryVisible and secondaryVisible LiveData. Setters and
 * LiveData callbacks mark bits in mDirtyFlags: 1, 2 and 4 for the three LiveData, 8 for a new item
 * and 16 for full invalidation. executeBindings reads and clears these bits under the lock before
 * updating the matching views. Clicks on the switch and on the label both request the opposite
 * enabled state on the core thread instead of flipping the switch directly.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import callback.ClickCallbackHandler
import callback.ClickListener
import com.google.android.material.materialswitch.MaterialSwitch
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import databinding.BindingUtils
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import settings.VfsState

class SettingsItemBinding private constructor(
    root: View?,
    objArr: Array<Any?>
) : SettingsRowBindingBase(null, root, objArr[4] as MaterialSwitch?, objArr[3] as AppCompatTextView?, objArr[9] as AppCompatSpinner?, objArr[6] as AppCompatSpinner?), ClickCallbackHandler {
    /**
     * Overwritten with 16 by invalidateAll in the init block before any binding pass.
     */
    var mDirtyFlags: Long = -1
    val groupPrimary: Group
    val groupSecondary: Group
    val secondaryClickListener: ClickListener
    val primaryClickListener: ClickListener

    /**
     * 11 view slots with no included layouts; slots 5 to 10 come from sViewsWithIds.
     */
    constructor(root: View?) : this(root, BindingUtils.mapBindings(root, 11, null, sViewsWithIds))

    /**
     * Bit 8 is in masks 25, 26 and 28, so a new item re-reads all three LiveData and re-registers
     * observers on them.
     */
    override fun setItem(item: VfsState?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    /**
     * Handles local field 0, which executeBindings registers to the item's primaryVisible
     * LiveData; bit 1 lies only in mask 25, so only groupPrimary's visibility is recomputed.
     */
    private fun onChangeProgressBar(ProgressBar: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Local field 1 is the item's isEnabled LiveData; bit 2 matches mask 26, which updates the
     * switch's checked state.
     */
    private fun onChangeFileBrowserButton(FileBrowserButton: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Local field 2 is the item's secondaryVisible LiveData; bit 4 matches mask 28, which updates
     * groupSecondary's visibility.
     */
    private fun onChangeAlertText(AlertText: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeProgressBar(`object` as LiveData<*>?, fieldId)
            1 -> onChangeFileBrowserButton(`object` as LiveData<*>?, fieldId)
            2 -> onChangeAlertText(`object` as LiveData<*>?, fieldId)
            else -> false
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (176 == variableId) {
            setItem(value as VfsState?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * There are no included bindings, so only this binding's own flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Source 1 is the label's listener and source 2 the switch's; both branches compute the same
     * request.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val vfsState = mItem
                if (vfsState != null) {
                    // Requests the opposite of the current state: true gives false, while false or
                    // no value yet gives true. The switch is not set here; executeBindings sets it
                    // from isEnabled only when that LiveData changes.
                    val enabled = vfsState.isEnabled.value != true
                    // The item is called on the core thread with the value captured at click time.
                    coreContext.postOnCoreThread { vfsState.onUserInterfaceSwitchChanged(enabled) }
                }
            }
            2 -> {
                val vfsState2 = mItem
                if (vfsState2 != null) {
                    val enabled2 = vfsState2.isEnabled.value != true
                    coreContext.postOnCoreThread { vfsState2.onUserInterfaceSwitchChanged(enabled2) }
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val vfsState = mItem

        var isChecked = false
        var groupPrimaryVisibility = 0
        var groupSecondaryVisibility = 0
        // Mask 31 covers all five bits; each inner block re-registers one LiveData slot, so later
        // changes reach onFieldChange with the matching index.
        if ((dirtyFlags and 31) != 0L) {
            if ((dirtyFlags and 25) != 0L) {
                val liveData: LiveData<*>? = if (vfsState != null) vfsState.primaryVisible else null
                updateLiveDataRegistration(0, liveData)
                // A null or missing value unboxes to false, hiding the primary group.
                val isVisiblePrimaryRow = BindingUtils.safeUnbox(liveData?.value as Boolean?)
                if ((dirtyFlags and 25) != 0L) {
                    dirtyFlags = dirtyFlags or if (isVisiblePrimaryRow) 256L else 128L
                }
                groupPrimaryVisibility = if (!isVisiblePrimaryRow) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 26) != 0L) {
                val liveData3: LiveData<*>? = if (vfsState != null) vfsState.isEnabled else null
                updateLiveDataRegistration(1, liveData3)
                isChecked = BindingUtils.safeUnbox(liveData3?.value as Boolean?)
            }
            if ((dirtyFlags and 28) != 0L) {
                val liveData2: LiveData<*>? = if (vfsState != null) vfsState.secondaryVisible else null
                updateLiveDataRegistration(2, liveData2)
                val isVisible = BindingUtils.safeUnbox(liveData2?.value as Boolean?)
                if ((dirtyFlags and 28) != 0L) {
                    dirtyFlags = dirtyFlags or if (isVisible) 64L else 32L
                }
                groupSecondaryVisibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
        // Listeners are attached only on full invalidation; they read mItem when clicked.
        if ((dirtyFlags and 16) != 0L) {
            mSwitch.setOnClickListener(primaryClickListener)
            mLabelView.setOnClickListener(secondaryClickListener)
        }
        if ((dirtyFlags and 26) != 0L) {
            // Example: isEnabled changes from false to true, onFieldChange(1, 0) sets bit 2, and
            // this pass calls setChecked(mSwitch, true) while both groups are left alone.
            CompoundButtonBindingAdapter.setChecked(mSwitch, isChecked)
        }
        if ((dirtyFlags and 25) != 0L) {
            groupPrimary.setVisibility(groupPrimaryVisibility)
        }
        if ((dirtyFlags and 28) != 0L) {
            groupSecondary.setVisibility(groupSecondaryVisibility)
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            // These slots hold views found by id rather than by binding tag.
            sViewsWithIds.put(R.id.progress_slider, 5)
            sViewsWithIds.put(R.id.action_button, 6)
            sViewsWithIds.put(R.id.action_button_text, 7)
            sViewsWithIds.put(R.id.header_bar, 8)
            sViewsWithIds.put(R.id.header_back_button, 9)
            sViewsWithIds.put(R.id.header_text, 10)
        }
    }

    init {
        // Views without a field of their own are only type-checked
        objArr[10] as ImageView?
        objArr[8] as AppCompatTextView?
        objArr[7] as ImageView?
        objArr[5] as AppCompatTextView?
        mSwitch.setTag(null)
        mLabelView.setTag(null)
        (objArr[0] as ConstraintLayout).setTag(null)
        groupPrimary = objArr[1] as Group
        groupPrimary.setTag(null)
        groupSecondary = objArr[2] as Group
        groupSecondary.setTag(null)
        setRootTag(root)
        // Ids 1 and 2 pick the branches of _internalCallbackOnClick; secondaryClickListener
        // carries id 1 and is attached to mLabelView. Both listeners must exist before
        // invalidateAll queues the first pass.
        secondaryClickListener = ClickListener(1, 0, this)
        primaryClickListener = ClickListener(2, 0, this)
        invalidateAll()
    }
}
