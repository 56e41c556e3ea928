package org.linphone.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.sticky.Event
import app.ui.binding.MainDrawerBindingBase
import com.google.android.material.snackbar.Snackbar
import drawer.DrawerViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log

/**
 * The launcher activity, on the main activity binding: the notification top bar, the navigation
 * between the main screens, and the drawer menu. It starts loading the address book, so that every
 * screen names the contacts, and opens the conversation that an intent names.
 */
class MainActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "[Main Activity]"
    }

    // Id of the bottom navigation entry of the screen being shown
    val bottomNavigation = MutableLiveData<Int>()

    private lateinit var binding: MainDrawerBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        binding.lifecycleOwner = this
        binding.setDrawerContent(ViewModelProvider(this)[DrawerViewModel::class.java])
        coreContext.contactsManager.loadContacts(this)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /** What the main screens share: the conversation to open, which the conversations list opens. */
    class SharedViewModel : ViewModel() {
        val goToConversationEvent = MutableLiveData<Event<String>>()
    }

    val sharedViewModel: SharedViewModel by lazy { ViewModelProvider(this)[SharedViewModel::class.java] }

    private fun handleIntent(intent: Intent) {
        if (intent.getBooleanExtra("Chat", false)) goToConversation(intent)
    }

    /**
     * An intent for a conversation (the call activity's conversation entry): the conversations list
     * is shown and opens the conversation of the extras' ConversationId.
     */
    private fun goToConversation(intent: Intent) {
        try {
            Log.i("$TAG Trying to go to Conversations fragment")
            val extras = intent.extras
            val conversationId = extras?.getString("ConversationId", "")
            if (!conversationId.isNullOrEmpty()) {
                Log.i("$TAG Found [Chat] extra with conversation ID [$conversationId]")
                sharedViewModel.goToConversationEvent.value = Event(conversationId)
            } else {
                Log.w("$TAG Found [Chat] extra but no conversation ID!")
            }
            val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
            val current = navController.currentBackStackEntry
            if (current != null && current.destination.id == R.id.conversationsListFragment) {
                Log.w("$TAG Current destination is already conversations list, skipping navigation")
            } else {
                val navOptions = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(current?.destination?.id ?: R.id.deviceListFragment, true)
                    .build()
                navController.navigate(R.id.conversationsListFragment, null, navOptions)
            }
        } catch (e: IllegalStateException) {
            Log.e("$TAG Can't navigate to Conversations fragment: $e")
        }
    }

    /** Closes the drawer menu and opens the screen of the tapped entry. */
    fun openFromDrawer(destinationId: Int) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        val navController = Navigation.findNavController(this, R.id.fragment_container)
        if (navController.currentDestination?.id != destinationId) {
            navController.navigate(destinationId)
        }
    }

    fun openDrawerMenu() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    fun showSnackBar(message: String) {
        Snackbar.make(requireViewById(R.id.fragment_container), message, Snackbar.LENGTH_LONG).show()
    }
}
