package org.linphone.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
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
    }

    fun openDrawerMenu() {
        findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
    }

    fun showSnackBar(message: String) {
        Snackbar.make(findViewById(R.id.main_nav_host_fragment), message, Snackbar.LENGTH_LONG).show()
    }
}
