/*
 * Opens an authorization page and routes its result back to the view model. The view model emits
 * an intent through performToken, and the fragment starts it for a result under request code 666.
 * onActivityResult rebuilds the authorization response and error from the returned intent and
 * passes both to processAuthIntentResponse. A performTokenRefresh event closes the screen by
 * popping the back stack, and a failure event shows a snackbar. The observers are registered
 * before initAuthState starts the flow with the navigation arguments.
 */
package org.linphone.ui.main.sso.fragment

import app.sso.SingleSignOnViewModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import fragments.BaseFragment
import org.linphone.core.tools.Log
import org.linphone.ui.main.MainActivity
import app.ui.binding.PlaceholderBinding2
import androidx.databinding.DataBindingUtil
import org.linphone.R

/**
 * Runs the single sign-on flow for the server URL and username received in the navigation
 * arguments and hands the authorization result back to the view model.
 */
class SingleSignOnFragment : BaseFragment() {
    lateinit var binding: PlaceholderBinding2
    lateinit var viewModel: SingleSignOnViewModel

    private val navArgs: SingleSignOnFragmentArgs by navArgs()

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only results for request code 666 are handled, which is the same code used when the
        // performToken intent is started. When the intent is null, nothing reaches the view model:
        // neither a response nor an error.
        if (requestCode == 666 && intent != null) {
            val response = AuthorizationResponse.fromIntent(intent)
            val ex = AuthorizationException.fromIntent(intent)
            viewModel.processAuthIntentResponse(response, ex)
        }
        // super runs for every result, whether it was handled above or not.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = DataBindingUtil.inflate<PlaceholderBinding2>(inflater, R.layout.single_sign_on_fragment, container, false)
        binding = v
        return v.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // The view model is scoped to this fragment through ViewModelProvider(this), so it lives
        // only as long as this fragment does.
        viewModel = ViewModelProvider(this)[SingleSignOnViewModel::class.java]
        observeToastEvents(viewModel)

        viewModel.performToken.observe(viewLifecycleOwner) {
            it.consume { intent ->
                startActivityForResult(intent, 666)
            }
        }

        viewModel.performTokenRefresh.observe(viewLifecycleOwner) {
            it.consume {
                findNavController().popBackStack()
            }
        }

        viewModel.showSomethingWentWrongEvent.observe(viewLifecycleOwner) {
            // The cast requires the hosting activity to be MainActivity.
            it.consume { message ->
                (requireActivity() as MainActivity).showSnackBar(message)
            }
        }

        val serverUrl = navArgs.serverUrl
        val username = navArgs.username
        Log.i(
            "[Single Sign On Fragment] Found server URL [$serverUrl] and username [$username] in args"
        )

        // A null username argument is passed on as an empty string.
        viewModel.initAuthState(
            serverUrl,
            username ?: ""
        )
    }
}
