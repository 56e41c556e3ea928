/*
 * Shows the subject dialog over a fragment and hands a confirmed subject to the caller. Two events
 * from its model drive it: one only closes the dialog, the other carries the entered text. That
 * text is passed on, closing the dialog, only when it is not empty; an empty one leaves the dialog
 * open.
 */
package org.linphone.ui.main.chat.fragment

import android.app.Dialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.EditFieldBinding
import org.linphone.R
import viewmodel.EditViewModel

/**
 * The subject dialog (dialog_set_or_edit_group_subject): it sets a new group's subject, or edits
 * [subject] when there is one; a subject confirmed that is not empty goes to [onSubject] and
 * closes the dialog.
 */
fun Fragment.showSubjectDialog(subject: String?, onSubject: (String) -> Unit) {
    // The second argument is true only when there is a subject to edit.
    val model = EditViewModel(true, subject != null)
    model.text.value = subject
    val dialogBinding: EditFieldBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.dialog_set_or_edit_group_subject, null, false
    )
    // viewLifecycleOwner throws when the fragment has no view, so this may only be called while
    // the view exists.
    dialogBinding.lifecycleOwner = viewLifecycleOwner
    dialogBinding.setViewModel(model)
    val dialog = Dialog(requireContext())
    dialog.setContentView(dialogBinding.root)
    model.event.observe(viewLifecycleOwner) { it.consume { dialog.dismiss() } }
    model.callback.observe(viewLifecycleOwner) {
        it.consume { text ->
            if (text.isNotEmpty()) {
                onSubject(text)
                dialog.dismiss()
            }
        }
    }
    dialog.show()
}
