package app.ui.binding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The two-way listeners of the advanced settings' text fields: kind 0 writes the first field back
 * to its view model value, kind 1 the remote provisioning URL.
 */
class SettingsTextChangeListener(private val owner: AbstractSettingsBinding, private val kind: Int) : InverseBindingListener {
    override fun onChange() {
        val viewModel = owner.mViewModel ?: return
        if (kind == 0) {
            viewModel.textFieldValue.value = TextViewBindingAdapter.getTextString(owner.textField)
        } else {
            viewModel.remoteProvisioningUrl.value = TextViewBindingAdapter.getTextString(owner.remoteProvisioningUrlField)
        }
    }
}
