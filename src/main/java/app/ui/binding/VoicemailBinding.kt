package app.ui.binding

import android.graphics.PorterDuff
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import adapters.BindingAdapters
import org.linphone.R
import q0.e_2
import q0.r_2
import utils.ViewUtils

class VoicemailBinding(
    component: e_2,
    root: View,
    iconShadow: ImageView,
    icon: ImageView,
    subtitle: AppCompatTextView
) : AbstractVoicemailBinding(component, root, iconShadow, icon, subtitle) {

    // Dirty bits: 0x1 iconResource, 0x2 iconShadowResource, 0x4 text, 0x8 ignoreTint, 0x10 color, 0x20 full rebind
    @JvmField
    var mDirtyFlags: Long = 0L

    /**
     * Takes and clears the dirty mask under the lock, then applies only the view updates whose
     * bits are set; bit 0x20 is part of every mask, so a full rebind refreshes everything.
     */
    override fun b() {
        var changed2 = 0L
        synchronized(this) {
            changed2 = mDirtyFlags
            mDirtyFlags = 0L
        }
        val currentIcon = iconResource
        val currentIconShadow = iconShadowResource
        val str = text
        val ignore = ignoreTint
        val currentColor = color
        val iconChanged = changed2 and 0x21L
        var colorRes = 0
        // Icon is rebound on 0x1 or 0x20; a null resource goes through r_2.p before reaching the
        // view.
        val iconRes = if (iconChanged != 0L) r_2.p(currentIcon) else 0
        val shadowChanged = changed2 and 0x22L
        val shadowRes = if (shadowChanged != 0L) r_2.p(currentIconShadow) else 0
        val textChanged = changed2 and 0x24L
        // Tint mask 0x38 covers ignoreTint, color and full rebind, so changing either input
        // recomputes both skipTint and colorRes.
        val tintChanged = changed2 and 0x38L
        val skipTint: Boolean
        if (tintChanged != 0L) {
            skipTint = r_2.q(ignore)
            colorRes = r_2.p(currentColor)
        } else {
            skipTint = false
        }
        if (shadowChanged != 0L) {
            ViewUtils.setImageResource(iconShadow, shadowRes)
        }
        if (iconChanged != 0L) {
            ViewUtils.setImageResource(icon, iconRes)
        }
        if (tintChanged != 0L) {
            val iconView = icon
            if (!skipTint) {
                // When skipTint is true the existing color filter is left as it is, not cleared.
                iconView.setColorFilter(iconView.context.getColor(colorRes), PorterDuff.Mode.SRC_IN)
            }
        }
        if (textChanged != 0L) {
            BindingAdapters.setText(subtitle, str)
        }
        // Subtitle color depends only on color (0x10) and full rebind; colorRes is set here
        // because 0x30 is a subset of the tint mask 0x38.
        if ((changed2 and 0x30L) != 0L) {
            val subtitleView = subtitle
            subtitleView.setTextColor(subtitleView.context.getColor(colorRes))
        }
    }

    override fun h(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun i() {
        synchronized(this) {
            // Replaces, rather than ORs into, the pending bits; 32 is the full-rebind bit, which
            // already covers every field.
            mDirtyFlags = 32L
        }
        n()
    }

    override fun l(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        return false
    }

    /**
     * Ids that match no setter return false so the caller can report an unknown variable.
     */
    override fun t(id: Int, value: Any?): Boolean {
        if (77 == id) {
            setIconResource(value as Int?)
        } else if (150 == id) {
            setIconShadowResource(value as Int?)
        } else if (104 == id) {
            setText(value as String?)
        } else if (44 == id) {
            setIgnoreTint(value as Boolean?)
        } else {
            if (164 != id) {
                return false
            }
            setColor(value as Int?)
        }
        return true
    }

    /**
     * Each setter stores the value, sets its dirty bit, notifies id observers via a(...) and
     * requests a rebind via n().
     */
    override fun setIgnoreTint(value: Boolean?) {
        this.ignoreTint = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        a(44)
        n()
    }

    override fun setIconResource(value: Int?) {
        this.iconResource = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        a(77)
        n()
    }

    override fun setText(value: String?) {
        this.text = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        a(104)
        n()
    }

    override fun setIconShadowResource(value: Int?) {
        this.iconShadowResource = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        a(150)
        n()
    }

    override fun setColor(value: Int?) {
        this.color = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        a(164)
        n()
    }

    companion object {
        @JvmField
        val sViewIdsToBinders: SparseIntArray = SparseIntArray()

        init {
            sViewIdsToBinders.put(R.id.icon_shadow, 4)
            sViewIdsToBinders.put(R.id.subtitle, 5)
        }
    }
}
