/*
 * Binds one contact row's avatar, presence icon and two security icons to a ContactInfo and a
 * selected flag, and redraws only what a change touches. setContact, setSelected, invalidateAll
 * and onFieldChange each OR one input bit into dirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the same lock. It reads the contact's presenceStatus,
 * securityLevel and showSecurityLevel LiveData and registers them in slots 0, 1 and 2, so later
 * changes come back through onFieldChange. Higher bits, added to the local copy during the pass,
 * record which branch each derived value took.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import databinding.BindingUtils
import app.model.ContactInfo
import adapters.BindingAdapters
import androidx.appcompat.content.res.AppCompatResources
import org.linphone.core.ConsolidatedPresence
import org.linphone.core.SecurityLevel

/**
 * The 3 passed to BindingUtils matches the three LiveData slots that updateLiveDataRegistration
 * and onFieldChange use.
 */
class ContactItemBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    BindingUtils(view, null, 3) {
    @JvmField
    var contact: ContactInfo? = null
    @JvmField
    var selected: Boolean? = null
    @JvmField
    val avatar: ImageView = bindings[1] as ImageView
    /**
     * Input bits: 1, 2 and 4 mark a change in the presence, security-level and show-security
     * LiveData; 8 a new contact; 16 a new selected value; 32 a full rebind. The starting -1 is
     * replaced by 32 when init calls invalidateAll. Reads and writes are made under
     * synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val presenceIcon: ImageView = bindings[3] as ImageView
    @JvmField
    val securityIcon: ImageView = bindings[4] as ImageView
    @JvmField
    val verifiedIcon: ImageView = bindings[2] as ImageView

    /**
     * Looks up the five views of the layout; index 0 is the root ConstraintLayout and 1 to 4 fill
     * the ImageView fields.
     */
    constructor(view: View) : this(view, BindingUtils.mapBindings(view, 5, null, null))

    init {
        // Clearing the tags, then setRootTag and invalidateAll, leaves the views attached to this
        // object with a full bind scheduled.
        avatar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        presenceIcon.tag = null
        securityIcon.tag = null
        verifiedIcon.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        var flags: Long
        // Copying and zeroing under the lock means a change that lands during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val contactInfo = contact
        val isSelected = selected
        var presence: ConsolidatedPresence? = null
        var presenceDescription: String? = null
        var securityLevelData: LiveData<*>? = null
        var securityLevel: SecurityLevel? = null
        var isVerified = false
        var isUnsafe = false
        var securityDescription: String? = null
        var securityDrawable: Drawable? = null
        var unsafeDrawable: Drawable? = null
        var showSecurity = false
        // 63 is all six input bits. Each inner mask is the set of inputs a value depends on; for
        // example, 57 = presence 1 + contact 8 + selected 16 + full 32.
        if ((flags and 63L) != 0L) {
            if ((flags and 57L) != 0L) {
                val presenceData = contactInfo?.presenceStatus
                // Registering the current contact's presenceStatus in slot 0 is what makes its
                // later changes arrive as bit 1.
                updateLiveDataRegistration(0, presenceData)
                presence = presenceData?.value as ConsolidatedPresence?
                if ((flags and 41L) != 0L) {
                    // This block runs under mask 41, which omits selected, because the description
                    // depends only on the presence value. Null or any value other than Online
                    // takes the second string.
                    val isOnline = presence == ConsolidatedPresence.Online
                    if ((flags and 41L) != 0L) {
                        flags = flags or (if (isOnline) 8192L else 4096L)
                    }
                    if (isOnline) {
                        presenceDescription = presenceIcon.resources.getString(2131952005)
                    } else {
                        presenceDescription = presenceIcon.resources.getString(2131952001)
                    }
                }
            }
            if ((flags and 42L) != 0L) {
                securityLevelData = contactInfo?.securityLevel
                updateLiveDataRegistration(1, securityLevelData)
                securityLevel = securityLevelData?.value as SecurityLevel?
                isVerified = securityLevel == SecurityLevel.EndToEndEncryptedAndVerified
                // A null contact or level leaves both isVerified and isUnsafe false.
                isUnsafe = securityLevel == SecurityLevel.Unsafe
                if ((flags and 512L) != 0L) {
                    flags = flags or (if (isVerified) 2048L else 1024L)
                }
                if ((flags and 42L) != 0L) {
                    flags = flags or (if (isVerified) 557056L else 278528L)
                }
                if ((flags and 42L) != 0L) {
                    flags = flags or (if (isUnsafe) 131072L else 65536L)
                }
                securityDescription = securityIcon.resources.getString(if (isVerified) 2131952045 else 2131952025)
                securityDrawable = AppCompatResources.getDrawable(securityIcon.context, if (isVerified) 2131231430 else 2131231237)
                // securityIcon's image and text switch on verified, while verifiedIcon's image
                // switches on unsafe.
                if (isUnsafe) {
                    unsafeDrawable = AppCompatResources.getDrawable(verifiedIcon.context, 2131231321)
                } else {
                    unsafeDrawable = AppCompatResources.getDrawable(verifiedIcon.context, 2131231319)
                }
            }
            // 46 adds the show-security bit 4 to the security inputs, since icon visibility
            // depends on both. The result is recorded as bit 512 (on) or 256 (off).
            if ((flags and 46L) != 0L) {
                val showData = contactInfo?.showSecurityLevel
                updateLiveDataRegistration(2, showData)
                showSecurity = BindingUtils.safeUnbox(showData?.value as Boolean?)
                if ((flags and 46L) != 0L) {
                    flags = flags or (if (showSecurity) 512L else 256L)
                }
            }
        }
        // Selection only affects the presence icon, so it is unboxed only when that icon is
        // redrawn.
        val selectedValue = if ((flags and 57L) != 0L) BindingUtils.safeUnbox(isSelected) else false
        // With show-security on, the security level is read again so that visibility can be
        // decided. Example: level Unsafe with show-security on sets 512, then 1024 (not verified),
        // then isUnsafe becomes true and both icons are VISIBLE.
        if ((flags and 512L) != 0L) {
            if (contactInfo != null) {
                securityLevelData = contactInfo.securityLevel
            }
            updateLiveDataRegistration(1, securityLevelData)
            if (securityLevelData != null) {
                securityLevel = securityLevelData.value as SecurityLevel?
            }
            isVerified = securityLevel == SecurityLevel.EndToEndEncryptedAndVerified
            if ((flags and 512L) != 0L) {
                flags = flags or (if (isVerified) 2048L else 1024L)
            }
            if ((flags and 42L) != 0L) {
                flags = flags or (if (isVerified) 557056L else 278528L)
            }
        }
        // 1024 means show-security is on and the level is not verified; only then does unsafe
        // decide visibility.
        if ((flags and 1024L) != 0L) {
            isUnsafe = securityLevel == SecurityLevel.Unsafe
            if ((flags and 42L) != 0L) {
                flags = flags or (if (isUnsafe) 131072L else 65536L)
            }
        }
        // Security icons only appear for verified or unsafe contacts when enabled
        val iconsVisible = if ((flags and 512L) != 0L) isVerified || isUnsafe else false
        // The VISIBLE default is used only when no bit of mask 46 is set, and then it is never
        // applied. Show-security off gives GONE even for a verified contact.
        var visibility = View.VISIBLE
        if ((flags and 46L) != 0L) {
            val showIcons = showSecurity && iconsVisible
            if ((flags and 46L) != 0L) {
                flags = flags or (if (showIcons) 128L else 64L)
            }
            visibility = if (showIcons) View.VISIBLE else View.GONE
        }
        // The avatar depends only on the contact or a full rebind, not on any LiveData. The two
        // numeric arguments are passed unchanged to loadContactAvatar.
        if ((flags and 40L) != 0L) {
            BindingAdapters.loadContactAvatar(avatar, contactInfo, 2131165267, 2131165272)
        }
        if ((flags and 41L) != 0L) {
            // The description is written only when BindingUtils.SDK_INT is at least 4.
            if (BindingUtils.SDK_INT >= 4) {
                presenceIcon.contentDescription = presenceDescription
            }
        }
        if ((flags and 57L) != 0L) {
            BindingAdapters.setPresenceIcon(presenceIcon, presence, selectedValue)
        }
        // Both images and the description are refreshed together whenever the level, the contact
        // or a full rebind is pending.
        if ((flags and 42L) != 0L) {
            securityIcon.setImageDrawable(securityDrawable)
            verifiedIcon.setImageDrawable(unsafeDrawable)
            if (BindingUtils.SDK_INT >= 4) {
                securityIcon.contentDescription = securityDescription
            }
        }
        // The two security icons always share one visibility.
        if ((flags and 46L) != 0L) {
            securityIcon.visibility = visibility
            verifiedIcon.visibility = visibility
        }
    }

    /**
     * True while any bit still waits for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Assigning 32 drops other pending bits. This loses nothing, because every mask in
     * executeBindings includes 32.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * A change (fieldId 0) in slot 0, 1 or 2 becomes bit 1, 2 or 4 and returns true. Any other
     * fieldId or slot returns false and marks nothing.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, target: Any?): Boolean {
        var bl = false
        when (localFieldId) {
            0 -> {
                target as LiveData<*>?
                if ((fieldId == 0)) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    bl = true
                }
                return bl
            }

            1 -> {
                target as LiveData<*>?
                if ((fieldId == 0)) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    bl = true
                }
                return bl
            }

            2 -> {
                target as LiveData<*>?
                if ((fieldId == 0)) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    bl = true
                }
                return bl
            }

        }
        return false
    }

    /**
     * Routes id 106 to setContact and 76 to setSelected and returns true; any other id returns
     * false. A value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var result = false
        when (variableId) {
            106 -> setContact(variable as ContactInfo?)
            76 -> setSelected(variable as Boolean?)
            else -> return result
        }
        result = true
        return result
    }

    /**
     * Stores the value, marks bit 16, notifies property 76 and schedules a rebind; only the
     * presence icon's masks include 16.
     */
    fun setSelected(selected: Boolean?) {
        this.selected = selected
        synchronized(this) { dirtyFlags = dirtyFlags or 16L }
        notifyPropertyChanged(76)
        requestRebind()
    }

    /**
     * Bit 8 is in every mask, so a new contact refreshes all views and re-registers all three
     * LiveData slots.
     */
    fun setContact(contact: ContactInfo?) {
        this.contact = contact
        synchronized(this) { dirtyFlags = dirtyFlags or 8L }
        notifyPropertyChanged(106)
        requestRebind()
    }
}
