/*
 * Binds one call-action row: a display name, a label, a subtitle and an action icon from a
 * CallActionItem, plus an included contact avatar layout. Setters and LiveData change callbacks
 * mark bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits under the lock, then updates only the views whose bits are set. Bit 8 means a new item, bit
 * 16 a full invalidation, and bits 2 and 4 changes in the observed display-name and
 * label-visibility LiveData. Row and icon clicks come back through _internalCallbackOnClick with
 * source ids 1 and 2.
 */
package app.ui.binding

import layouts.IncludedLayouts
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import avatars.ContactAvatarModel
import callback.ClickCallbackHandler
import callback.ClickListener
import calls.CallActionItem
import org.linphone.LinphoneApplication.Companion.corePreferences
import org.linphone.R
import databinding.BindingUtils
import adapters.BindingAdapters

class ContactDetailBinding2 private constructor(
    root: View?,
    objArr: Array<Any?>
) : BaseCallActionsBinding(null, root, objArr[3] as AppCompatTextView?, objArr[5] as ContactItemCompactBindingImpl?, objArr[1] as AppCompatTextView?, objArr[4] as ImageView?, objArr[6] as View?, objArr[2] as AppCompatTextView?), ClickCallbackHandler {
    /**
     * Starts with every bit set; the init block replaces it with 16 through invalidateAll, so the
     * first executeBindings refreshes every view and attaches the click listeners.
     */
    var mDirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val primaryClickListener: ClickListener
    val secondaryClickListener: ClickListener

    /**
     * Inflated views are collected into 7 slots: slot 0 is the root ConstraintLayout, slot 5 the
     * included contact avatar and slot 6 the contact_top_arrow view, as set up in the companion
     * object.
     */
    constructor(root: View?) : this(root, BindingUtils.mapBindings(root, 7, INCLUDED_LAYOUTS, sViewsWithIds))

    /**
     * Bit 8 is in every mask executeBindings tests except 16, so a new item refreshes the label,
     * the visibilities, the name and the label visibility together, while the click listeners stay
     * as they are.
     */
    override fun setItem(viewModel: CallActionItem?) {
        mItem = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(106)
        requestRebind()
    }

    /**
     * Only variable id 106 is accepted; any other id returns false, so the caller knows this
     * binding has no such variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (106 == variableId) {
            setItem(value as CallActionItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings, where 1
     * is the contact's displayName and 2 the item's labelVisible; each handler marks its own dirty
     * bit and returns true only for fieldId 0.
     */
    public override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelIsVerified(`object` as ContactAvatarBinding?, fieldId)
            1 -> onChangeViewModelFriendState(`object` as LiveData<*>?, fieldId)
            2 -> onChangeViewModelToggleSecurityState(`object` as LiveData<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelIsVerified(ViewModelIsVerified: ContactAvatarBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Example: when the displayName LiveData emits, this sets bit 2; executeBindings then matches
     * only masks 30 and 26, so it re-reads the name and sets the title without touching the
     * subtitle, the icon or the label.
     */
    private fun onChangeViewModelFriendState(ViewModelFriendState: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Bit 4 falls only within masks 30 and 28, so a change of labelVisible only re-evaluates the
     * action label's visibility.
     */
    private fun onChangeViewModelToggleSecurityState(ViewModelToggleSecurityState: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    /**
     * The included avatar binding gets the same owner, so its own LiveData observation follows
     * this row's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        include.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Pending work in the included avatar binding counts too, since executeBindings flushes it at
     * the end.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (include.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Bit 16 alone reaches every mask in executeBindings and is the only bit that reattaches the
     * click listeners; the included binding is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        include.invalidateAll()
        requestRebind()
    }

    /**
     * sourceId 1 comes from the listener on the root layout and 2 from the one on the icon; both
     * do nothing when no item is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val vm = mItem
                if (vm != null) {
                    val defaultClick = vm.onClick
                    if (defaultClick == null) {
                        // Without a click handler the label is toggled, unless the configuration prevents it
                        if (!corePreferences.isActionToggleDisabled() && !corePreferences.isActionToggleHidden()) {
                            val liveData = vm.labelVisible
                            // Inverts the current label visibility: false becomes true, while true
                            // or no value yet becomes false. postValue delivers later, and the
                            // resulting LiveData change marks bit 4 so executeBindings updates the
                            // label's visibility.
                            liveData.postValue(liveData.value == false)
                            return
                        }
                    }
                    // With a null handler this is reached only when the configuration blocks
                    // toggling, and the click then does nothing.
                    if (defaultClick != null) {
                        defaultClick.invoke(vm)
                    }
                }
            }
            2 -> {
                val vm2 = mItem
                if (vm2 != null) {
                    val secondaryClick = vm2.onActionClick
                    if (secondaryClick != null) {
                        // The secondary handler receives the icon view along with the item.
                        secondaryClick.invoke(icon, vm2)
                    }
                }
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock, so changes arriving while the views are
     * updated set fresh bits for the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mItem

        var actionIconVisibility = 0
        var secondaryTextVisibility = 0
        var nameValue: String? = null
        var labelValue: String? = null
        var contact: ContactAvatarModel? = null
        var labelVisibility = 0
        // Mask 30 combines every bit except 1; with none of them set, the locals keep their
        // defaults and the view updates below are skipped too.
        if ((dirtyFlags and 30) != 0L) {
            if ((dirtyFlags and 24) != 0L) {
                val showActionIcon: Boolean
                val showSecondaryText: Boolean
                if (vm != null) {
                    labelValue = vm.label
                    showActionIcon = vm.actionIconVisible
                    showSecondaryText = vm.secondaryTextVisible
                } else {
                    labelValue = null
                    showActionIcon = false
                    showSecondaryText = false
                }
                if ((dirtyFlags and 24) != 0L) {
                    dirtyFlags = dirtyFlags or if (showActionIcon) 256L else 128L
                }
                if ((dirtyFlags and 24) != 0L) {
                    dirtyFlags = dirtyFlags or if (showSecondaryText) 1024L else 512L
                }
                // A missing item hides both the action icon and the subtitle, since both flags
                // default to false.
                actionIconVisibility = if (showActionIcon) View.VISIBLE else View.GONE
                secondaryTextVisibility = if (!showSecondaryText) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 26) != 0L) {
                // updateLiveDataRegistration swaps the observed LiveData at index 1 for the new
                // displayName, or drops it when the item or contact is null, so later name changes
                // come back as onFieldChange with index 1.
                contact = if (vm != null) vm.contact else null
                val nameLiveData: LiveData<*>? = if (contact != null) contact.displayName else null
                updateLiveDataRegistration(1, nameLiveData)
                nameValue = if (nameLiveData != null) nameLiveData.value as String? else null
            }
            if ((dirtyFlags and 28) != 0L) {
                val labelVisibleLiveData: LiveData<*>? = if (vm != null) vm.labelVisible else null
                updateLiveDataRegistration(2, labelVisibleLiveData)
                // safeUnbox turns a null value into false, so an unset labelVisible hides the
                // label.
                val showLabel = BindingUtils.safeUnbox(labelVisibleLiveData?.value as Boolean?)
                if ((dirtyFlags and 28) != 0L) {
                    dirtyFlags = dirtyFlags or if (showLabel) 64L else 32L
                }
                labelVisibility = if (showLabel) View.VISIBLE else View.GONE
            }
        }
        if ((dirtyFlags and 24) != 0L) {
            subtitle.visibility = secondaryTextVisibility
            // Mask 24 lies within 26, so contact has already been computed above whenever this
            // block runs.
            include.setContact(contact)
            icon.visibility = actionIconVisibility
            BindingAdapters.setText(action, labelValue)
        }
        if ((dirtyFlags and 16) != 0L) {
            // Attached only on full invalidation; the listeners read mItem when clicked, so a new
            // item needs no reattachment.
            rootLayout.setOnClickListener(primaryClickListener)
            icon.setOnClickListener(secondaryClickListener)
        }
        if ((dirtyFlags and 26) != 0L) {
            BindingAdapters.setText(title, nameValue)
        }
        if ((dirtyFlags and 28) != 0L) {
            action.visibility = labelVisibility
        }
        // Flushes the included avatar binding in the same pass, after setContact has handed it the
        // current contact.
        include.executePendingBindings()
    }

    companion object {
        val INCLUDED_LAYOUTS: layouts.IncludedLayouts = layouts.IncludedLayouts(7)
        val sViewsWithIds: SparseIntArray

        init {
            // The root layout (index 0) includes contact_avatar, whose binding fills slot 5.
            INCLUDED_LAYOUTS.setIncludes(0, arrayOf("contact_avatar"), intArrayOf(5), intArrayOf(R.layout.contact_avatar))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.contact_top_arrow, 6)
        }
    }

    init {
        // Clearing the tags removes the binding markers that mapBindings read to locate these
        // views.
        subtitle.setTag(null)
        val view2: BindingUtils? = include
        if (view2 != null) {
            view2.containingBinding = this
        }
        rootLayout = objArr[0] as ConstraintLayout
        rootLayout.setTag(null)
        title.setTag(null)
        icon.setTag(null)
        action.setTag(null)
        setRootTag(root)
        // Source ids 1 and 2 select the branches of _internalCallbackOnClick; both listeners must
        // exist before invalidateAll queues the first pass that attaches them.
        primaryClickListener = ClickListener(1, 0, this)
        secondaryClickListener = ClickListener(2, 0, this)
        invalidateAll()
    }
}
