/*
 * Pushes plain properties onto an icon, its shadow and a subtitle view, with no LiveData observed.
 * Each setter stores its value, ORs in its dirty bit, notifies its property id and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose mask matched, so setters can be called in any order before a pass.
 */
package app.ui.binding

import android.graphics.PorterDuff
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import adapters.BindingAdapters
import org.linphone.R
import androidx.databinding.DataBindingComponent
import databinding.BindingUtils

class VoicemailBinding(
    component: DataBindingComponent?,
    root: View,
    iconShadow: ImageView,
    icon: ImageView,
    subtitle: AppCompatTextView
) : AbstractVoicemailBinding(component, root, iconShadow, icon, subtitle) {

    // Dirty bits: 0x1 iconResource, 0x2 iconShadowResource, 0x4 text, 0x8 ignoreTint, 0x10 color, 0x20 full rebind
    @JvmField
    var mDirtyFlags: Long = 0L

    /**
     * mDirtyFlags starts at 0, so nothing is applied until a setter or invalidateAll marks a bit.
     */
    override fun executeBindings() {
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
        // Icon is rebound on 0x1 or 0x20; a null resource goes through safeUnbox(Integer) before reaching the
        // view.
        val iconRes = if (iconChanged != 0L) BindingUtils.safeUnbox(currentIcon) else 0
        val shadowChanged = changed2 and 0x22L
        val shadowRes = if (shadowChanged != 0L) BindingUtils.safeUnbox(currentIconShadow) else 0
        val textChanged = changed2 and 0x24L
        // colorRes is unboxed only when 0x38 matches. The subtitle mask 0x30 is a subset of 0x38,
        // so colorRes is always loaded before the text color is set.
        val tintChanged = changed2 and 0x38L
        val skipTint: Boolean
        if (tintChanged != 0L) {
            skipTint = BindingUtils.safeUnbox(ignore)
            colorRes = BindingUtils.safeUnbox(currentColor)
        } else {
            skipTint = false
        }
        if (shadowChanged != 0L) {
            BindingAdapters.setImageResource(iconShadow, shadowRes)
        }
        if (iconChanged != 0L) {
            BindingAdapters.setImageResource(icon, iconRes)
        }
        if (tintChanged != 0L) {
            val iconView = icon
            // When ignoreTint is true, any filter already on the icon is left in place, not
            // cleared. If 0x10 or 0x20 is also set, the subtitle color still changes.
            if (!skipTint) {
                // SRC_IN keeps the icon's alpha shape and fills it with the resolved color.
                iconView.setColorFilter(iconView.context.getColor(colorRes), PorterDuff.Mode.SRC_IN)
            }
        }
        if (textChanged != 0L) {
            BindingAdapters.setText(subtitle, str)
        }
        if ((changed2 and 0x30L) != 0L) {
            val subtitleView = subtitle
            subtitleView.setTextColor(subtitleView.context.getColor(colorRes))
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites pending bits with 0x20, which every mask in executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * No LiveData is registered here, so no field change is ever accepted.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        return false
    }

    /**
     * Dispatches on the variable id and returns false for any id it does not know. Each cast
     * throws if the value has a different type.
     */
    override fun setVariable(id: Int, value: Any?): Boolean {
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
     * Like the other setters, it stores the value before marking its bit, so the next
     * executeBindings reads the new value.
     */
    override fun setIgnoreTint(value: Boolean?) {
        this.ignoreTint = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(44)
        requestRebind()
    }

    override fun setIconResource(value: Int?) {
        this.iconResource = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(77)
        requestRebind()
    }

    override fun setText(value: String?) {
        this.text = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(104)
        requestRebind()
    }

    override fun setIconShadowResource(value: Int?) {
        this.iconShadowResource = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(150)
        requestRebind()
    }

    override fun setColor(value: Int?) {
        this.color = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(164)
        requestRebind()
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
