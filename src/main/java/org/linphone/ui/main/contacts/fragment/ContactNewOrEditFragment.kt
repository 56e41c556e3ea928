package org.linphone.ui.main.contacts.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.ChatEditorBinding
import fragments.BaseFragment
import org.linphone.R
import org.linphone.core.tools.Log
import profile.ProfileViewModel

/**
 * The contact editor, opened by the contacts list's new-contact button: first and last name,
 * company and job title; saving adds the contact to the friend list and goes back to the list.
 * The picture buttons have no listener: no first-commit file picks a picture.
 */
class ContactNewOrEditFragment : BaseFragment() {
    companion object {
        private const val TAG = "[Contact New Or Edit Fragment]"
    }

    lateinit var binding: ChatEditorBinding
    lateinit var viewModel: ProfileViewModel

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
}
