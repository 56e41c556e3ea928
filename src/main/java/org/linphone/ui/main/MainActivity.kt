package org.linphone.ui.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import org.linphone.R

/**
 * The launcher activity: hosts the navigation between the main screens and the drawer menu.
 */
class MainActivity : AppCompatActivity() {
    // Id of the bottom navigation entry of the screen being shown
    val bottomNavigation = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        findViewById<View>(R.id.drawer_menu_staff).setOnClickListener { openFromDrawer(R.id.staffListFragment) }
    }

    /** Closes the drawer menu and opens the screen of the tapped entry. */
    private fun openFromDrawer(destinationId: Int) {
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        val navController = Navigation.findNavController(this, R.id.main_nav_host_fragment)
        if (navController.currentDestination?.id != destinationId) {
            navController.navigate(destinationId)
        }
    }

    fun openDrawerMenu() {
        findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
    }

    fun showSnackBar(message: String) {
        Snackbar.make(requireViewById(R.id.main_nav_host_fragment), message, Snackbar.LENGTH_LONG).show()
    }
}
