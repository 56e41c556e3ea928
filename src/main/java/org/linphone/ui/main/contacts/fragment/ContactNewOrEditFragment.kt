/*
 * Runs the contact editor on a ProfileViewModel, which holds the fields, the picture path and the
 * save outcome; the fragment wires clicks and mirrors that state. The address and number lists are
 * observed and drawn by showFields. It fits the LinearLayout's cells to the current list by model
 * identity instead of rebuilding them, so a cell keeps its focus and typed text across updates.
 * The save outcome arrives as an event: a null key shows a snackbar, and any other key pops back.
 */
package org.linphone.ui.main.contacts.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.input.TextInputViewModel
import app.ui.binding.ChatEditorBinding
import app.ui.binding.TextInputBinding
import files.PicturePicker
import fragments.BaseFragment
import java.io.File
import org.linphone.R
import org.linphone.core.tools.Log
import profile.ProfileViewModel

/**
 * The contact editor, opened by the contacts list's new-contact button (or by the history's add to
 * contacts, with the SIP address of [ARG_ADDRESS]): first and last name, company, job title, SIP
 * addresses and phone numbers (a contact_new_or_edit_cell each); saving adds the contact to the
 * friend list and goes back. Its picture is picked with the system's photo picker, as the account's
 * is, and saved with the contact.
 */
class ContactNewOrEditFragment : BaseFragment() {
    companion object {
        private const val TAG = "[Contact New Or Edit Fragment]"

        const val ARG_ADDRESS = "address"

        /** The binding variable of a field's model in contact_new_or_edit_cell. */
        private const val FIELD_VARIABLE = 106
    }

    lateinit var binding: ChatEditorBinding
    lateinit var viewModel: ProfileViewModel

    /**
     * Created as a field at construction, so the picker is bound to the fragment before it starts;
     * its callback stores the picked path in the view model, and the binding shows that path as
     * the picture.
     */
    private val picturePicker = PicturePicker(this) { path -> viewModel.imageUrl.value = path }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.contact_new_or_edit_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        binding.setPickImageClickListener { picturePicker.pick() }
        binding.setDeleteImageClickListener {
            // Deletes the file at the stored path first, then clears the path so the binding shows
            // no picture.
            File(viewModel.imageUrl.value.orEmpty()).delete()
            viewModel.imageUrl.value = ""
        }
        // Runs only on a first creation. After a configuration change the view model still holds
        // the address, and adding it again would add a second field for it.
        if (savedInstanceState == null) arguments?.getString(ARG_ADDRESS)?.let { viewModel.addAddress(it) }

        val addressFields = view.requireViewById<LinearLayout>(R.id.contact_editor_addresses)
        viewModel.addresses.observe(viewLifecycleOwner) { showFields(addressFields, it) }
        val numberFields = view.requireViewById<LinearLayout>(R.id.contact_editor_numbers)
        viewModel.numbers.observe(viewLifecycleOwner) { showFields(numberFields, it) }

        viewModel.saveDoneEvent.observe(viewLifecycleOwner) {
            it.consume { refKey ->
                if (refKey == null) {
                    mainActivity().showSnackBar(getString(R.string.contact_editor_name_missing))
                } else {
                    Log.i("$TAG Contact saved, going back to the list")
                    findNavController().popBackStack()
                }
            }
        }
    }

    /** Shows [fields] in [container], keeping the cells of those already shown (and their focus). */
    private fun showFields(container: LinearLayout, fields: List<TextInputViewModel>) {
        // Reads each current cell's binding back from its view. Every child is expected to be a
        // cell inflated below, because a child without a binding fails the !! assertion.
        val shown = (0 until container.childCount).map { DataBindingUtil.getBinding<TextInputBinding>(container.getChildAt(it))!! }
        for (cell in shown) {
            // A cell whose model is no longer in the list is removed. Matching is by reference
            // (===), so an equal but new model counts as a different field.
            if (fields.none { it === cell.mViewModel }) container.removeView(cell.root)
        }
        for ((index, field) in fields.withIndex()) {
            // Cells already shown are left untouched, which keeps the focus and cursor of the one
            // being typed in.
            if (shown.any { it.mViewModel === field }) continue
            val cell: TextInputBinding = DataBindingUtil.inflate(layoutInflater, R.layout.contact_new_or_edit_cell, container, false)
            cell.lifecycleOwner = viewLifecycleOwner
            // Binds the field's model through the cell's binding variable, then runs pending
            // bindings so the cell shows its value before it is attached.
            cell.setVariable(FIELD_VARIABLE, field)
            cell.executePendingBindings()
            // Inserted at the field's index so the cells follow the list order. For example, with
            // cells for A and C shown and fields [A, B, C], only B is inflated, and it is added at
            // index 1, between them.
            container.addView(cell.root, index)
        }
    }
}
