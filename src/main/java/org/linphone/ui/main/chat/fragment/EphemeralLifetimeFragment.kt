/*
 * Shows one conversation's setting for how long its messages last. The id from the arguments is
 * loaded into ExpirationViewModel on the core thread once the layout is bound to it. Back simply
 * pops this screen.
 */
package org.linphone.ui.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.ExpirationOptionsBindingBase
import expiration.ExpirationViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R

/** How long a conversation's messages last once read, from the conversation's menu. */
class EphemeralLifetimeFragment : Fragment() {
    lateinit var binding: ExpirationOptionsBindingBase
    lateinit var viewModel: ExpirationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_ephemeral_lifetime_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments needs a bundle; a bundle without the id loads with an empty string.
        val id = requireArguments().getString(ConversationFragment.ARG_ID).orEmpty()
        viewModel = ViewModelProvider(this)[ExpirationViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        // Posted after the binding is attached, so the loaded values reach a live layout.
        coreContext.postOnCoreThread { viewModel.load(id) }
    }
}
