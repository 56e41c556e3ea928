/*
 * Offers one button per runtime permission, which asks for that permission and stays on the
 * screen. A grant-all button asks for all of them, and its result, whatever it is, pops this
 * screen back to the previous one; skipping pops it too. Results are only logged, and the activity
 * checks the permissions again whenever it is created fresh.
 */
package org.linphone.ui.assistant.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.PermissionsBinding
import org.linphone.R
import org.linphone.core.tools.Log

/** Asks for the runtime permissions the app needs, one by one or all at once, or lets the user skip. */
class PermissionsFragment : Fragment() {
    companion object {
        private const val TAG = "[Permissions Fragment]"
    }

    private lateinit var binding: PermissionsBinding

    /**
     * Launchers are registered as fields while the fragment is being created, because the Activity
     * Result API requires registration before the fragment is started.
     */
    private val requestPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        for ((permission, granted) in results) {
            Log.i("$TAG Permission [$permission] is ${if (granted) "granted" else "denied"}")
        }
        // Leaves even when every permission is denied.
        leave()
    }

    /**
     * Single requests only log the answer, and the screen stays for the next one.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        Log.i("$TAG Permission is ${if (granted) "granted" else "denied"}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_permissions_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setBackClickListener { requireActivity().finish() }
        binding.setSkipClickListener {
            Log.i("$TAG User clicked skip")
            leave()
        }
        binding.setGrantAllClickListener {
            Log.i("$TAG Asking for all permissions")
            val permissions = mutableListOf(Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            // Notifications are asked for first and only from API 33, where that permission
            // exists. On API 34 the request is POST_NOTIFICATIONS, READ_CONTACTS, RECORD_AUDIO,
            // CAMERA; on API 32 it is only the last three.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permissions.add(0, Manifest.permission.POST_NOTIFICATIONS)
            requestPermissionsLauncher.launch(permissions.toTypedArray())
        }
        binding.setGrantPostNotificationsClickListener { ask(Manifest.permission.POST_NOTIFICATIONS) }
        binding.setGrantRecordAudioClickListener { ask(Manifest.permission.RECORD_AUDIO) }
        binding.setGrantAccessCameraClickListener { ask(Manifest.permission.CAMERA) }
        binding.setGrantReadContactsClickListener { ask(Manifest.permission.READ_CONTACTS) }
        // The binding keeps these four without handing them to a view: each goes to its row.
        view.requireViewById<View>(R.id.permissions_grant_post_notifications).setOnClickListener(binding.grantPostNotificationsClickListener)
        view.requireViewById<View>(R.id.permissions_grant_record_audio).setOnClickListener(binding.grantRecordAudioClickListener)
        view.requireViewById<View>(R.id.permissions_grant_access_camera).setOnClickListener(binding.grantAccessCameraClickListener)
        view.requireViewById<View>(R.id.permissions_grant_read_contacts).setOnClickListener(binding.grantReadContactsClickListener)
    }

    private fun ask(permission: String) {
        Log.i("$TAG Asking for [$permission]")
        requestPermissionLauncher.launch(permission)
    }

    private fun leave() {
        // Pops this screen off the assistant's back stack, returning to whatever was shown under
        // it.
        NavHostFragment.findNavController(this).popBackStack()
    }
}
