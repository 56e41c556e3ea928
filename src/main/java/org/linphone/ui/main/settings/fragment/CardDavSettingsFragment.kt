/*
 * Binds the CardDAV form to a fragment-scoped FormViewModel and turns its two events into
 * navigation and feedback. doneEvent pops back to the previous screen, and showRedToastEvent
 * carries a string resource id that is shown as a snackbar.
 */
package org.linphone.ui.main.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.AccountFormBinding
import form.FormViewModel
import org.linphone.R
import org.linphone.ui.main.MainActivity

/**
 * The CardDAV form (settings_contacts_carddav), opened from the settings' contacts section: saving
 * or deleting the address book closes it.
 */
class CardDavSettingsFragment : Fragment() {
    lateinit var binding: AccountFormBinding
    lateinit var viewModel: FormViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.settings_contacts_carddav, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is created after the view exists, and before the binding and observers
        // below use it.
        viewModel = ViewModelProvider(this)[FormViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFormModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        // The form closes only through this event or the back button.
        viewModel.doneEvent.observe(viewLifecycleOwner) { it.consume { findNavController().popBackStack() } }
        viewModel.showRedToastEvent.observe(viewLifecycleOwner) {
            // message is a string resource id, resolved with getString before being shown.
            it.consume { message -> (requireActivity() as MainActivity).showSnackBar(getString(message)) }
        }
    }
}
