/*
 * Binds a contact's avatar and two security icons to a ContactInfo, refreshing only what a change
 * affects. setContact, invalidateAll and the two LiveData callbacks in onFieldChange OR input bits
 * into dirtyFlags and request a rebind. executeBindings consumes them under a lock, reads
 * securityLevel and showSecurityLevel, and registers them in slots 0 and 1 so their updates return
 * as bits 1 and 2. While it runs, derived results are stored as extra bits in its local flags
 * copy; for example, 128 means show-security is on.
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
import org.linphone.core.SecurityLevel

/**
 * The 2 passed here matches the two LiveData slots, 0 and 1.
 */
class ContactSecurityBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    BindingUtils(view, null, 2) {
    @JvmField
    var contact: ContactInfo? = null
    @JvmField
    val avatar: ImageView = bindings[1] as ImageView
    /**
     * Bit 1 comes from the security-level LiveData, 2 from show-security, 4 from setContact and 8
     * from invalidateAll; all access is under synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val securityIcon: ImageView = bindings[3] as ImageView
    @JvmField
    val verifiedIcon: ImageView = bindings[2] as ImageView

    /**
     * Index 0 of the four mapped views is the root ConstraintLayout; 1 to 3 are the ImageViews.
     */
    constructor(view: View) : this(view, BindingUtils.mapBindings(view, 4, null, null))

    /**
     * invalidateAll at the end replaces the -1 start value with 8 and schedules the first full
     * bind.
     */
    init {
        avatar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        securityIcon.tag = null
        verifiedIcon.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        var flags: Long
        // Zeroing under the lock lets a change during the pass set bits for a later pass.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val contactInfo = contact
        var securityLevelData: LiveData<*>? = null
        var securityLevel: SecurityLevel? = null
        var isVerified = false
        var isUnsafe = false
        var securityDescription: String? = null
        var securityDrawable: Drawable? = null
        var unsafeDrawable: Drawable? = null
        var showSecurity = false
        // 15 is all four input bits; 13 = level 1 + contact 4 + full 8 guards the values derived
        // from the level.
        if ((flags and 15L) != 0L) {
            if ((flags and 13L) != 0L) {
                securityLevelData = contactInfo?.securityLevel
                // Slot 0 follows the current contact's securityLevel, so its updates come back as
                // bit 1.
                updateLiveDataRegistration(0, securityLevelData)
                securityLevel = securityLevelData?.value as SecurityLevel?
                isVerified = securityLevel == SecurityLevel.EndToEndEncryptedAndVerified
                isUnsafe = securityLevel == SecurityLevel.Unsafe
                if ((flags and 128L) != 0L) {
                    flags = flags or (if (isVerified) 512L else 256L)
                }
                if ((flags and 13L) != 0L) {
                    flags = flags or (if (isVerified) 34816L else 17408L)
                }
                if ((flags and 13L) != 0L) {
                    flags = flags or (if (isUnsafe) 8192L else 4096L)
                }
                // A null level is neither verified nor unsafe, so it gets the second description
                // and both second drawables.
                securityDescription = securityIcon.resources.getString(if (isVerified) 2131952045 else 2131952025)
                securityDrawable = AppCompatResources.getDrawable(securityIcon.context, if (isVerified) 2131231430 else 2131231237)
                unsafeDrawable = AppCompatResources.getDrawable(verifiedIcon.context, if (isUnsafe) 2131231321 else 2131231319)
            }
            // Unlike the level, show-security is read whenever any input bit is set.
            val showData = contactInfo?.showSecurityLevel
            updateLiveDataRegistration(1, showData)
            showSecurity = BindingUtils.safeUnbox(showData?.value as Boolean?)
            // The Boolean is recorded as bit 128 (on) or 64 (off).
            if ((flags and 15L) != 0L) {
                flags = flags or (if (showSecurity) 128L else 64L)
            }
        }
        // With show-security on, the level is read again and verified is recomputed to decide
        // visibility. Example: level Unsafe sets 256 (not verified), then isUnsafe is true and the
        // icons show.
        if ((flags and 128L) != 0L) {
            if (contactInfo != null) {
                securityLevelData = contactInfo.securityLevel
            }
            updateLiveDataRegistration(0, securityLevelData)
            if (securityLevelData != null) {
                securityLevel = securityLevelData.value as SecurityLevel?
            }
            isVerified = securityLevel == SecurityLevel.EndToEndEncryptedAndVerified
            if ((flags and 128L) != 0L) {
                flags = if (isVerified) flags or 512L else flags or 256L
            }
            if ((flags and 13L) != 0L) {
                flags = if (!isVerified) flags or 17408L else flags or 34816L
            }
        }
        // 256 means show-security is on and the level is not verified; only then does unsafe
        // decide visibility.
        if ((flags and 256L) != 0L) {
            isUnsafe = securityLevel == SecurityLevel.Unsafe
            if ((flags and 13L) != 0L) {
                flags = if (isUnsafe) flags or 8192L else flags or 4096L
            }
        }
        // Security icons only appear for verified or unsafe contacts when enabled
        val iconsVisible = if ((flags and 128L) != 0L) isVerified || isUnsafe else false
        var visibility = View.VISIBLE
        // showIcons needs show-security and a verified or unsafe level; show-security off gives
        // GONE for any level.
        if ((flags and 15L) != 0L) {
            val showIcons = showSecurity && iconsVisible
            if ((flags and 15L) != 0L) {
                flags = flags or (if (showIcons) 32L else 16L)
            }
            if (!showIcons) visibility = View.GONE
        }
        // Mask 12 is contact 4 + full 8, so LiveData changes never reload the avatar.
        if ((flags and 12L) != 0L) {
            BindingAdapters.loadContactAvatar(avatar, contactInfo, 2131165271, 2131165274)
        }
        // Images and description are refreshed together under mask 13; the description is set only
        // when BindingUtils.SDK_INT is at least 4.
        if ((flags and 13L) != 0L) {
            securityIcon.setImageDrawable(securityDrawable)
            verifiedIcon.setImageDrawable(unsafeDrawable)
            if (BindingUtils.SDK_INT >= 4) {
                securityIcon.contentDescription = securityDescription
            }
        }
        // Both icons always share one visibility.
        if ((flags and 15L) != 0L) {
            securityIcon.visibility = visibility
            verifiedIcon.visibility = visibility
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * 8 lies in every mask of executeBindings, so replacing other pending bits with it loses
     * nothing.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * fieldId 0 in slot 0 or 1 marks bit 1 or 2 and returns true; anything else returns false.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, target: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                target as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 1L }
                    return true
                }
            }

            1 -> {
                target as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 2L }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only id 106 is handled; any other id returns false without changing state.
     */
    override fun setVariable(i: Int, v: Any?): Boolean {
        var result = true
        if (106 == i) {
            setContact(v as ContactInfo?)
        } else {
            result = false
        }
        return result
    }

    /**
     * Marks bit 4, notifies property 106 and schedules a rebind that redoes every view and both
     * registrations.
     */
    fun setContact(contact: ContactInfo?) {
        this.contact = contact
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        notifyPropertyChanged(106)
        requestRebind()
    }
}
