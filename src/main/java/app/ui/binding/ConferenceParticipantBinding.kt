/*
 * Binds one conference participant row to a ConferenceParticipantModel and two optional row
 * listeners. The row has a name label, an included compact avatar, an admin switch, an admin label
 * and a remove button. Setters and LiveData change callbacks only set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits in one
 * locked step, reads the view model once, works out the visibilities and updates only the views
 * whose bits are set. Clicks on the switch and the remove button come back through
 * _internalCallbackOnClick, which updates UI state and posts the real work onto the core thread.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.BindingUtils
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import callback.ClickListener
import callback.ClickCallbackHandler
import com.google.android.material.materialswitch.MaterialSwitch
import conference.ConferenceParticipantModel
import avatars.ContactAvatarModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.LinphoneApplication
import org.linphone.core.tools.Log

/**
 * The bindings array is indexed by layout slot: slot 0 is the root ConstraintLayout, slot 5 the
 * included avatar binding, slot 6 the view found through sViewsWithIds, and slots 1 to 4 the
 * widgets handed to ListItemBinding.
 */
class ConferenceParticipantBinding private constructor(root: View, bindings: Array<Any?>) :
    ListItemBinding(
        null,
        root,
        bindings[2] as AppCompatTextView?,
        bindings[3] as MaterialSwitch?,
        bindings[5] as ContactItemCompactBindingImpl,
        bindings[1] as AppCompatTextView?,
        bindings[4] as ImageView?,
        bindings[6] as View?
    ),
    ClickCallbackHandler {
    /**
     * Bits of pending work: 0x1 removable, 0x2 admin, 0x4 avatar binding, 0x8 display name, 0x10
     * view model, 0x20 long-click listener, 0x40 click listener, 0x80 full refresh.
     * executeBindings adds higher bits for derived cases, and starting at -1L marks every bit
     * dirty before the first pass.
     */
    var mDirtyFlags: Long = -1L
    val mboundView0: ConstraintLayout
    val adminClickListener: ClickListener
    val removeClickListener: ClickListener

    // maps the included and id-tagged views of the layout
    constructor(root: View) : this(root, BindingUtils.mapBindings(root, 7, sIncludes, sViewsWithIds))

    /**
     * The click listeners are built before invalidateAll because its 0x80 bit is what makes
     * executeBindings attach them to the switch and the remove button.
     */
    init {
        this.adminLabel.setTag(null)
        this.adminSwitch.setTag(null)
        val avatar: BindingUtils? = this.contactAvatar
        if (avatar != null) {
            // the included avatar binding points back to this binding
            avatar.containingBinding = this
        }
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.nameLabel.setTag(null)
        this.removeButton.setTag(null)
        this.setRootTag(root)
        // listeners
        this.adminClickListener = ClickListener(1, 0, this)
        this.removeClickListener = ClickListener(2, 0, this)
        invalidateAll()
    }

    /**
     * Work is pending when any local bit is set or the included avatar binding has its own pending
     * work; the lock covers only the read of mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.contactAvatar.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces all bits with 0x80 alone; every mask in executeBindings includes 0x80, so the next
     * pass rebinds every view and listener, and the avatar binding is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 128L
        }
        this.contactAvatar.invalidateAll()
        requestRebind()
    }

    /**
     * Accepts only the three ids that the setters below announce through notifyPropertyChanged;
     * any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            106 -> {
                setViewModel(variable as ConferenceParticipantModel?)
                return true
            }
            117 -> {
                setOnLongClickListener(variable as View.OnLongClickListener?)
                return true
            }
            114 -> {
                setOnClickListener(variable as View.OnClickListener?)
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.contactAvatar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
     * removable, 1 admin, 3 display name), or 2 for the avatar binding. Each handler sets its bit
     * only when fieldId is 0 and returns whether it did.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelRemovable(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelAdmin(`object` as LiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeContactAvatar(`object` as ContactItemCompactBindingImpl?, fieldId)
            }
            3 -> {
                return onChangeViewModelContactDisplayName(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelRemovable(viewModelRemovable: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 falls under masks 0x93 and 0x92, so the admin label visibility and the switch
     * checked state are refreshed.
     */
    private fun onChangeViewModelAdmin(viewModelAdmin: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeContactAvatar(contactAvatar: ContactItemCompactBindingImpl?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 falls only under 0x98, so just the name label text is rebound.
     */
    private fun onChangeViewModelContactDisplayName(viewModelContactDisplayName: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * 0x10 is part of every view-model mask, so a new model, or null, makes the next pass reread
     * all values and move the LiveData observers onto the new model's fields.
     */
    override fun setViewModel(ViewModel: ConferenceParticipantModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    /**
     * Only mask 0xa0 reads 0x20, so only the root's long-click listener is reset.
     */
    override fun setOnLongClickListener(onLongClickListener: View.OnLongClickListener?) {
        this.onLongClickListener = onLongClickListener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(117)
        super.requestRebind()
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        this.onClickListener = onClickListener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(114)
        super.requestRebind()
    }

    /**
     * Bits are read and cleared together under the lock, so changes that arrive mid-pass set fresh
     * bits for the next pass. A null view model gives removable, admin and isSelf false, and a
     * null name and avatar.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val onLongClickListener = this.onLongClickListener
        val onClickListener = this.onClickListener
        var viewModelRemovable: LiveData<Boolean>? = null
        var viewModelRemovableValue: Boolean? = null
        var removable = false
        var adminSwitchVisibility = 0
        var avatarModel: ContactAvatarModel? = null
        var displayName: String? = null
        var admin = false
        var isSelf = false
        var adminSwitchEnabled = false
        // 0x9b joins every bit a view value depends on: removable, admin, name, view model and
        // full refresh.
        if (dirtyFlags and 0x9bL != 0L) {
            val removableFlags = dirtyFlags and 0x91L
            if (removableFlags != 0L) {
                viewModelRemovable = viewModel?.removable
                // Registering slot 0 moves the observer to the current model's LiveData, or drops
                // it when the model is null.
                this.updateLiveDataRegistration(0, viewModelRemovable)
                viewModelRemovableValue = viewModelRemovable?.value
                removable = BindingUtils.safeUnbox(viewModelRemovableValue)
                if (removableFlags != 0L) {
                    // Records the branch taken: removable adds 0x800 and 0x200, not removable adds
                    // 0x400 and 0x100; 0x800 later gates reading isSelf for the remove button.
                    dirtyFlags = dirtyFlags or (if (removable) 0xa00L else 0x500L)
                }
                // The admin switch is VISIBLE (0) when the participant is removable and GONE (8)
                // otherwise.
                adminSwitchVisibility = if (removable) 0 else 8
            }
            // The name comes from the avatar model. A new avatar model is seen only through 0x10
            // or 0x80, and a changed name arrives through slot 3 and bit 0x8.
            if (dirtyFlags and 0x98L != 0L) {
                avatarModel = viewModel?.avatarModel
                val viewModelContactDisplayName = avatarModel?.displayName
                this.updateLiveDataRegistration(3, viewModelContactDisplayName)
                displayName = viewModelContactDisplayName?.value
            }
            val adminFlags = dirtyFlags and 0x93L
            if (adminFlags != 0L) {
                val viewModelAdmin = viewModel?.admin
                this.updateLiveDataRegistration(1, viewModelAdmin)
                admin = BindingUtils.safeUnbox(viewModelAdmin?.value)
                if (adminFlags != 0L) {
                    // Admin adds 0x20000, which makes the block below reread removable to decide
                    // the admin label; non-admin adds 0x10000.
                    dirtyFlags = dirtyFlags or (if (admin) 0x20000L else 0x10000L)
                }
            }
            if (dirtyFlags and 0x90L != 0L) {
                // isSelf has no observer; it is read here under 0x90 and again below when
                // removable is true. A self participant gets a disabled admin switch.
                isSelf = viewModel?.isSelf ?: false
                if (dirtyFlags and 0x800L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isSelf) 0x8000L else 0x4000L)
                }
                adminSwitchEnabled = !isSelf
            }
        }
        var removeButtonVisibility = 0
        var showAdminLabel = false
        // Reached only when admin was read as true this pass: removable is read again, falling
        // back to the value fetched above, and the label is shown only if the participant is not
        // removable.
        if (dirtyFlags and 0x20000L != 0L) {
            if (viewModel != null) {
                viewModelRemovable = viewModel.removable
            }
            this.updateLiveDataRegistration(0, viewModelRemovable)
            removable = BindingUtils.safeUnbox(
                if (viewModelRemovable != null) viewModelRemovable.value else viewModelRemovableValue
            )
            if (dirtyFlags and 0x91L != 0L) {
                dirtyFlags = dirtyFlags or (if (removable) 0xa00L else 0x500L)
            }
            showAdminLabel = !removable
        }
        var adminLabelVisibility = 0
        val adminLabelFlags = dirtyFlags and 0x93L
        if (adminLabelFlags != 0L) {
            // the admin label only shows for admins that the switch does not cover
            if (!admin) {
                showAdminLabel = false
            }
            if (adminLabelFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (showAdminLabel) 0x2000L else 0x1000L)
            }
            // Worked case: admin and not removable gives showAdminLabel true and VISIBLE (0);
            // admin and removable, or not admin, gives GONE (8).
            adminLabelVisibility = if (showAdminLabel) 0 else 8
        }
        var selfRemoveButtonVisibility = 0
        val selfFlags = dirtyFlags and 0x800L
        // 0x800 is set only when removable was true this pass, so isSelf matters only for a
        // removable row.
        if (selfFlags != 0L) {
            if (viewModel != null) {
                isSelf = viewModel.isSelf
            }
            if (selfFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (isSelf) 0x8000L else 0x4000L)
            }
            // A self row keeps the remove button's space but hides it with INVISIBLE (4); other
            // rows show it with VISIBLE (0).
            selfRemoveButtonVisibility = if (isSelf) 4 else 0
        }
        val visibilityFlags = dirtyFlags and 0x91L
        if (visibilityFlags != 0L) {
            // Worked case: removable and self gives 4, removable and not self gives 0, and not
            // removable gives GONE (8) whatever isSelf is.
            removeButtonVisibility = if (removable) selfRemoveButtonVisibility else 8
        }
        // batch finished
        if (dirtyFlags and 0x93L != 0L) {
            this.adminLabel.setVisibility(adminLabelVisibility)
        }
        // The two click listeners are fixed objects, so they are attached only on a full refresh.
        if (dirtyFlags and 0x80L != 0L) {
            this.adminSwitch.setOnClickListener(this.adminClickListener)
            this.removeButton.setOnClickListener(this.removeClickListener)
        }
        // Enabled state and avatar use 0x90, the same mask under which isSelf and avatarModel were
        // read.
        if (dirtyFlags and 0x90L != 0L) {
            this.adminSwitch.setEnabled(adminSwitchEnabled)
            this.contactAvatar.setContact(avatarModel)
        }
        if (dirtyFlags and 0x92L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.adminSwitch, admin)
        }
        if (visibilityFlags != 0L) {
            this.adminSwitch.setVisibility(adminSwitchVisibility)
            this.removeButton.setVisibility(removeButtonVisibility)
        }
        // The row listeners come straight from the setters; 0xc0 and 0xa0 pair each listener bit
        // with the full-refresh bit.
        if (dirtyFlags and 0xc0L != 0L) {
            this.mboundView0.setOnClickListener(onClickListener)
        }
        if (dirtyFlags and 0xa0L != 0L) {
            this.mboundView0.setOnLongClickListener(onLongClickListener)
        }
        if (dirtyFlags and 0x98L != 0L) {
            TextViewBindingAdapter.setText(this.nameLabel, displayName)
        }
        // Runs the avatar binding's pending work now, so the included layout updates in the same
        // pass.
        this.contactAvatar.executePendingBindings()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        val viewModel = this.viewModel
        // A null view model makes both clicks do nothing.
        when (sourceId) {
            1 -> {
                if (viewModel != null) {
                    val viewModelAdmin = viewModel.admin
                    // A null value counts as not admin, so the first toggle makes the participant
                    // admin.
                    val newAdminValue = viewModelAdmin.value != true
                    Log.w("[Conference Participant Model] Changing participant admin status to " + (if (newAdminValue) "admin" else "not admin"))
                    // Setting the LiveData here lets the slot 1 observer mark 0x2, so the switch
                    // and label can update before the core thread applies the change.
                    viewModelAdmin.value = newAdminValue
                    coreContext.postOnCoreThread { viewModel.setAdmin(newAdminValue) }
                }
            }
            2 -> {
                if (viewModel != null) {
                    Log.w("[Conference Participant Model] Removing participant from conference")
                    // Removal is only posted to the core thread; this method changes none of the
                    // row's views.
                    coreContext.postOnCoreThread { viewModel.removeFromConference() }
                }
            }
        }
    }

    /**
     * Both tables feed mapBindings in the secondary constructor and are shared by every instance.
     */
    companion object {
        @JvmField
        val sIncludes: layouts.IncludedLayouts = layouts.IncludedLayouts(7)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Index 0 is the root layout: it includes the layout tagged contact_avatar into
            // binding slot 5, which becomes the ContactItemCompactBindingImpl passed to
            // ListItemBinding.
            sIncludes.setIncludes(
                0,
                arrayOf("contact_avatar"),
                intArrayOf(5),
                intArrayOf(2131558526)
            )
            sViewsWithIds = SparseIntArray()
            // The view with this id lands in slot 6, the last View argument of ListItemBinding.
            sViewsWithIds.put(2131363163, 6)
        }
    }
}
