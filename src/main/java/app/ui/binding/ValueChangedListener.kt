/*
 * Writes an edited text field back to the view model when two-way binding reports a change; kind
 * decides which field and which value.
 */
package app.ui.binding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The two-way listeners of the developer settings' text fields: kind 0 writes the conference
 * server URI field back to its view model value, kind 1 the other URL field.
 */
class ValueChangedListener(private val owner: EditSettingsBinding, private val kind: Int) : InverseBindingListener {
    override fun onChange() {
        // Without a view model the edit is dropped.
        val viewModel = owner.viewModel ?: return
        if (kind == 0) {
            viewModel.conferenceServerUri.value = TextViewBindingAdapter.getTextString(owner.conferenceServerUriText)
        } else {
            viewModel.conferencePipUrl.value = TextViewBindingAdapter.getTextString(owner.conferencePipUrlText)
        }
    }
}
