/*
 * Fills the drawer with its entries and with the default account's row. Each entry asks the main
 * activity to open a destination. The account row observes a DrawerMenuHandler's account and binds
 * it into an avatar view inflated inside the row. The row asks for a refresh whenever the drawer
 * starts moving. Quit queues the core shutdown on the core thread and finishes the activity's task
 * at once.
 */
package org.linphone.ui.main.menu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ContactItemCompactBindingImpl
import app.ui.binding.MainMenuBinding
import app.ui.binding.ProfileManageBinding
import drawer.DrawerMenuHandler
import menu.MainMenuViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.main.MainActivity

/**
 * The drawer menu shown in the main activity's side menu: its entries open their screens; the
 * default account's row opens its menu, whose manage-profile entry opens the account profile.
 */
class DrawerMenuFragment : Fragment() {
    private lateinit var binding: MainMenuBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.drawer_menu, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(ViewModelProvider(this)[MainMenuViewModel::class.java])
        val activity = requireActivity() as MainActivity
        // The staff entry is reached through its view id rather than through a binding listener
        // like the others.
        view.findViewById<View>(R.id.drawer_menu_staff).setOnClickListener {
            activity.openFromDrawer(R.id.staffListFragment)
        }
        binding.setSettingsClickedListener {
            activity.openFromDrawer(R.id.settingsFragment)
        }
        binding.setHelpClickedListener {
            activity.openFromDrawer(R.id.helpFragment)
        }
        binding.setRecordingsClickListener {
            activity.openFromDrawer(R.id.recordingsListFragment)
        }
        showAccount(view, activity)
        binding.setQuitClickedListener {
            // The core shutdown is queued on the core thread, while the task is finished on the UI
            // thread without waiting for it.
            coreContext.runOnCoreThread {
                Log.i("[Drawer Menu Fragment] Stopping Core Context")
                coreContext.quitSafely()
            }
            activity.finishAndRemoveTask()
        }
    }

    /** The account menu (account_popup_menu) while it is shown. */
    var accountMenu: PopupWindow? = null

    /** The default account's avatar and name; a tap on them opens the account menu. */
    private fun showAccount(view: View, activity: MainActivity) {
        val row = view.findViewById<View>(R.id.drawer_menu_account)
        // Attach is true, so the avatar is placed straight into the avatar frame; requireViewById
        // throws if that frame is missing.
        val avatar: ContactItemCompactBindingImpl = DataBindingUtil.inflate(
            layoutInflater, R.layout.contact_avatar, view.requireViewById<FrameLayout>(R.id.drawer_menu_account_avatar), true
        )
        avatar.lifecycleOwner = viewLifecycleOwner
        // The same fragment-scoped DrawerMenuHandler serves this observer and the refresh in the
        // drawer listener below.
        ViewModelProvider(this)[DrawerMenuHandler::class.java].account.observe(viewLifecycleOwner) { account ->
            avatar.setContact(account)
            view.findViewById<TextView>(R.id.drawer_menu_account_name).text = account?.displayName?.value
            view.findViewById<TextView>(R.id.drawer_menu_account_address).text = account?.subtitle?.value
            // A null account hides the whole row and clears its name and address texts.
            row.visibility = if (account == null) View.GONE else View.VISIBLE
        }
        // The account's profile may have changed its picture since: the row follows it each time the drawer starts to slide
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                // Any state other than idle, such as dragging or settling, triggers a refresh, so
                // one slide can ask for more than one refresh.
                if (newState != DrawerLayout.STATE_IDLE) ViewModelProvider(this@DrawerMenuFragment)[DrawerMenuHandler::class.java].refreshAccount()
            }
        })
        row.setOnClickListener { anchor ->
            val menu: ProfileManageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.account_popup_menu, null, false)
            val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            // accountMenu holds the popup only while it is shown.
            popup.setOnDismissListener { accountMenu = null }
            menu.setManageProfileClickListener {
                popup.dismiss()
                activity.openFromDrawer(R.id.accountProfileFragment)
            }
            menu.executePendingBindings()
            accountMenu = popup
            // Dropped below the row and aligned to its end edge.
            popup.showAsDropDown(anchor, 0, 0, Gravity.END)
        }
    }
}
