package org.linphone.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.ui.binding.MainDrawerBindingBase
import com.google.android.material.snackbar.Snackbar
import drawer.DrawerViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R

/**
 * The launcher activity, on the main activity binding: the notification top bar, the navigation
 * between the main screens, and the drawer menu. It starts loading the address book, so that every
 * screen names the contacts.
 */
class MainActivity : AppCompatActivity() {
    // Id of the bottom navigation entry of the screen being shown
    val bottomNavigation = MutableLiveData<Int>()

    private lateinit var binding: MainDrawerBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        binding.lifecycleOwner = this
        binding.setDrawerContent(ViewModelProvider(this)[DrawerViewModel::class.java])
        coreContext.contactsManager.loadContacts(this)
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
