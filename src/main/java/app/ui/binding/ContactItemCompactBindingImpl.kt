/*
 * Binds the compact contact row's avatar, presence icon and two security icons to a ContactInfo
 * and a selected flag. Setters and LiveData callbacks only OR input bits into dirtyFlags and
 * request a rebind. executeBindings consumes those bits under a lock, reads presenceStatus,
 * securityLevel and showSecurityLevel, and registers them in slots 0 to 2. It then applies only
 * the views whose masks match. During the pass, derived results are kept as extra bits in the
 * local flags copy; for example, 2048 means show-security is on and 4096 means the level is not
 * verified.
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
 * The 3 here matches the three LiveData slots handled in onFieldChange.
 */
class ContactItemCompactBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    BindingUtils(view, null, 3) {
    @JvmField
    var contact: ContactInfo? = null
    @JvmField
    var selected: Boolean? = null
    @JvmField
    val avatar: ImageView = bindings[1] as ImageView
    /**
     * Bits 1, 2 and 4 come from the presence, security-level and show-security LiveData, 8 from
     * setContact, 16 from setSelected and 32 from invalidateAll. Access is guarded by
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
     * Index 0 of the five mapped views is the root ConstraintLayout; 1 to 4 are the ImageViews.
     */
    constructor(view: View) : this(view, BindingUtils.mapBindings(view, 5, null, null))

    /**
     * Ends by calling invalidateAll, so the -1 start value becomes 32 and the first pass binds
     * everything.
     */
    init {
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
        // Taking and zeroing the bits in one locked step lets changes that arrive mid-pass
        // schedule a new pass.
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
        // Any of the six input bits enters this block; inner masks narrow it, e.g. 41 = presence 1
        // + contact 8 + full 32.
        if ((flags and 63L) != 0L) {
            if ((flags and 57L) != 0L) {
                val presenceData = contactInfo?.presenceStatus
                // The slot 0 registration follows the current contact's presenceStatus so its
                // updates arrive as bit 1.
                updateLiveDataRegistration(0, presenceData)
                presence = presenceData?.value as ConsolidatedPresence?
                if ((flags and 41L) != 0L) {
                    // Only Online picks the first string; null and every other presence pick the
                    // second.
                    val isOnline = presence == ConsolidatedPresence.Online
                    if ((flags and 41L) != 0L) {
                        flags = flags or (if (isOnline) 32768L else 16384L)
                    }
                    if (isOnline) {
                        presenceDescription = presenceIcon.resources.getString(2131952005)
                    } else {
                        presenceDescription = presenceIcon.resources.getString(2131952001)
                    }
                }
            }
            // 42 = security level 2 + contact 8 + full 32. A null level is neither verified nor
            // unsafe.
            if ((flags and 42L) != 0L) {
                securityLevelData = contactInfo?.securityLevel
                updateLiveDataRegistration(1, securityLevelData)
                securityLevel = securityLevelData?.value as SecurityLevel?
                isVerified = securityLevel == SecurityLevel.EndToEndEncryptedAndVerified
                isUnsafe = securityLevel == SecurityLevel.Unsafe
                if ((flags and 2048L) != 0L) {
                    flags = flags or (if (isVerified) 8192L else 4096L)
                }
                if ((flags and 42L) != 0L) {
                    flags = flags or (if (isVerified) 655360L else 327680L)
                }
                if ((flags and 42L) != 0L) {
                    flags = flags or (if (isUnsafe) 128L else 64L)
                }
                // The description and securityIcon's image depend on verified; verifiedIcon's
                // image, below, depends on unsafe.
                securityDescription = securityIcon.resources.getString(if (isVerified) 2131952045 else 2131952025)
                securityDrawable = AppCompatResources.getDrawable(securityIcon.context, if (isVerified) 2131231430 else 2131231237)
                unsafeDrawable = if (isUnsafe) AppCompatResources.getDrawable(verifiedIcon.context, 2131231322)
                else AppCompatResources.getDrawable(verifiedIcon.context, 2131231320)
            }
            // Visibility depends on both show-security (4) and the level, hence mask 46.
            if ((flags and 46L) != 0L) {
                val showData = contactInfo?.showSecurityLevel
                updateLiveDataRegistration(2, showData)
                // The Boolean is recorded as bit 2048 (on) or 1024 (off) for the checks below.
                showSecurity = BindingUtils.safeUnbox(showData?.value as Boolean?)
                if ((flags and 46L) != 0L) {
                    flags = flags or (if (showSecurity) 2048L else 1024L)
                }
            }
        }
        // Selection is unboxed only when the presence icon will be redrawn.
        val selectedValue = if ((flags and 57L) != 0L) BindingUtils.safeUnbox(isSelected) else false
        // Only with show-security on is the level read again to decide visibility. Example: level
        // EndToEndEncryptedAndVerified sets 8192, skips the unsafe check, and both icons become
        // VISIBLE.
        if ((flags and 2048L) != 0L) {
            if (contactInfo != null) {
                securityLevelData = contactInfo.securityLevel
            }
            updateLiveDataRegistration(1, securityLevelData)
            if (securityLevelData != null) {
                securityLevel = securityLevelData.value as SecurityLevel?
            }
            isVerified = securityLevel == SecurityLevel.EndToEndEncryptedAndVerified
            if ((flags and 2048L) != 0L) {
                flags = flags or (if (isVerified) 8192L else 4096L)
            }
            if ((flags and 42L) != 0L) {
                flags = flags or (if (isVerified) 655360L else 327680L)
            }
        }
        // 4096 means show-security is on and the level is not verified, the one case where unsafe
        // decides visibility.
        if ((flags and 4096L) != 0L) {
            isUnsafe = securityLevel == SecurityLevel.Unsafe
            if ((flags and 42L) != 0L) {
                flags = flags or (if (isUnsafe) 128L else 64L)
            }
        }
        // Security icons only appear for verified or unsafe contacts when enabled
        val iconsVisible = if ((flags and 2048L) != 0L) isVerified || isUnsafe else false
        // With show-security off, showIcons is false and the icons are GONE whatever the level.
        // The VISIBLE default is never applied when mask 46 is clear.
        var visibility = View.VISIBLE
        if ((flags and 46L) != 0L) {
            val showIcons = showSecurity && iconsVisible
            if ((flags and 46L) != 0L) {
                flags = flags or (if (showIcons) 512L else 256L)
            }
            if (!showIcons) visibility = View.GONE
        }
        // Mask 40 is contact 8 + full 32; this layout passes 0 for both numeric avatar arguments.
        if ((flags and 40L) != 0L) {
            BindingAdapters.loadContactAvatar(avatar, contactInfo, 0, 0)
        }
        if ((flags and 41L) != 0L) {
            // The presence description is set only when BindingUtils.SDK_INT is at least 4.
            if (BindingUtils.SDK_INT >= 4) {
                presenceIcon.contentDescription = presenceDescription
            }
        }
        // The presence icon is redrawn when presence, the contact, selection or a full rebind is
        // pending.
        if ((flags and 57L) != 0L) {
            BindingAdapters.setPresenceIcon(presenceIcon, presence, selectedValue)
        }
        // The two images and the description stay in step because they share mask 42.
        if ((flags and 42L) != 0L) {
            securityIcon.setImageDrawable(securityDrawable)
            verifiedIcon.setImageDrawable(unsafeDrawable)
            if (BindingUtils.SDK_INT >= 4) {
                securityIcon.contentDescription = securityDescription
            }
        }
        // Both security icons always receive the same visibility.
        if ((flags and 46L) != 0L) {
            securityIcon.visibility = visibility
            verifiedIcon.visibility = visibility
        }
    }

    /**
     * Reports whether executeBindings still has bits to process.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Replacing the bits with 32 is enough, since every mask in executeBindings includes 32.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * fieldId 0 in slot 0, 1 or 2 marks bit 1, 2 or 4 and returns true; every other combination
     * falls through to false.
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

            2 -> {
                target as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 4L }
                    return true
                }
            }
        }
        return false
    }

    /**
     * result starts true and turns false only when the id is neither 106 (contact) nor 76
     * (selected).
     */
    override fun setVariable(i: Int, v: Any?): Boolean {
        var result = true
        if (106 == i) {
            setContact(v as ContactInfo?)
        } else {
            if (76 != i) {
                result = false
            } else {
                setSelected(v as Boolean?)
            }
        }
        return result
    }

    /**
     * Marks bit 16, which only the presence-icon masks 57 include, then notifies property 76 and
     * schedules a rebind.
     */
    fun setSelected(selected: Boolean?) {
        this.selected = selected
        synchronized(this) { dirtyFlags = dirtyFlags or 16L }
        notifyPropertyChanged(76)
        requestRebind()
    }

    /**
     * Bit 8 appears in every mask, so a new contact redoes every view and registration.
     */
    fun setContact(contact: ContactInfo?) {
        this.contact = contact
        synchronized(this) { dirtyFlags = dirtyFlags or 8L }
        notifyPropertyChanged(106)
        requestRebind()
    }
}
