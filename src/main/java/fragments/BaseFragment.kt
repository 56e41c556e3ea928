/*
 * Gives the main screens their shared setup. setupBase registers a core listener that calls
 * onDefaultAccountChanged on the main thread while the view exists, and onDestroyView removes that
 * listener. bindViewModel stores the screen's DrawerMenuHandler and reruns its filter whenever the
 * search text changes. setupBottomNav and onResume use the stored handler, so bindViewModel must
 * be called before them. The remaining helpers tie snack bars, the drawer menu and the sliding
 * pane to the view's lifecycle.
 */
package fragments

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.staff.StaffListViewModel
import app.ui.binding.ContactRowBinding4
import app.ui.binding.InputFieldBase
import drawer.DrawerMenuHandler
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.Account
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.ui.main.MainActivity

/**
 * Base of the main screens: joins a screen's view model to the top bar, the bottom navigation and
 * the drawer menu, and tells the screen when the default account changes.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Set by bindViewModel; while it is null, onResume refreshes nothing and setupBottomNav
     * returns early.
     */
    private var menuHandler: DrawerMenuHandler? = null

    private val coreListener = object : CoreListenerStub() {
        override fun onDefaultAccountChanged(core: Core, account: Account?) {
            // The callback arrives on the core thread and is moved to the main thread; the view
            // check drops it when the view was destroyed in between.
            coreContext.postOnMainThread { if (view != null) onDefaultAccountChanged() }
        }
    }

    fun mainActivity(): MainActivity {
        // Throws when the fragment is not attached or its activity is not a MainActivity.
        return requireActivity() as MainActivity
    }

    /** Follows the default account while the screen's view exists. */
    fun setupBase() {
        coreContext.postOnCoreThread { coreContext.core.addListener(coreListener) }
    }

    override fun onDestroyView() {
        // Removal is posted before super so the listener is queued to go with the view; a callback
        // already posted to the main thread is still stopped by the view check.
        coreContext.postOnCoreThread { coreContext.core.removeListener(coreListener) }
        super.onDestroyView()
    }

    fun hasDefaultAccount(): Boolean {
        // Readiness is checked first so the core is not read before the context is ready.
        return coreContext.isReady() && coreContext.core.defaultAccount != null
    }

    /**
     * Empty by default; a screen overrides it to react to a new default account.
     */
    open fun onDefaultAccountChanged() {
    }

    /** The search bar's text filters the screen's lists. */
    fun bindViewModel(viewModel: DrawerMenuHandler) {
        menuHandler = viewModel
        // Observed with the view's lifecycle, so the observer goes away with the view and is added
        // again when the view is created anew.
        viewModel.searchFilter.observe(viewLifecycleOwner) {
            viewModel.applyFilter()
        }
    }

    /** The top bar takes the default account again each time the screen shows (its profile may have changed it). */
    override fun onResume() {
        super.onResume()
        menuHandler?.refreshAccount()
    }

    /** Shows the screen's error messages in a snack bar. */
    fun observeToastEvents(viewModel: StaffListViewModel) {
        // A null message shows nothing.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) mainActivity().showSnackBar(message)
        }
    }

    fun bindDrawerMenu(viewModel: DrawerMenuHandler) {
        viewModel.openDrawerMenuEvent.observe(viewLifecycleOwner) {
            it.consume { mainActivity().openDrawerMenu() }
        }
    }

    /** The list pane alone fills the screen; the bottom navigation shows this screen's entry. */
    fun setupSlidingPane(
        slidingPane: SlidingPaneLayout,
        topBar: InputFieldBase,
        bottomNavBar: ContactRowBinding4,
        navBarSelectedItemId: Int
    ) {
        // The locked pane keeps the user from sliding between the list and the details.
        slidingPane.lockMode = SlidingPaneLayout.LOCK_MODE_LOCKED
        topBar.lifecycleOwner = viewLifecycleOwner
        bottomNavBar.lifecycleOwner = viewLifecycleOwner
        // Setting this LiveData drives the observer of setupBottomNav, which marks the matching
        // entry.
        mainActivity().bottomNavigation.value = navBarSelectedItemId
    }

    /** Marks the shown screen's entry and opens the screen of a tapped entry. */
    fun setupBottomNav() {
        val viewModel = menuHandler ?: return
        // At most one flag turns true, the one whose id equals itemId; an id matching none clears
        // all six.
        mainActivity().bottomNavigation.observe(viewLifecycleOwner) { itemId ->
            viewModel.deviceSelected.value = itemId == R.id.cd_devices
            viewModel.serviceSelected.value = itemId == R.id.bottom_navigation
            viewModel.contactsSelected.value = itemId == R.id.contactsListFragment
            viewModel.callsSelected.value = itemId == R.id.historyListFragment
            viewModel.meetingsSelected.value = itemId == R.id.meetingsListFragment
            viewModel.conversationsSelected.value = itemId == R.id.conversationsListFragment
        }
        viewModel.navigateToDevicesEvent.observe(viewLifecycleOwner) {
            it.consume { navigateTo(R.id.deviceListFragment) }
        }
        viewModel.navigateToStaffEvent.observe(viewLifecycleOwner) {
            it.consume { navigateTo(R.id.staffListFragment) }
        }
        viewModel.navigateToContactsEvent.observe(viewLifecycleOwner) {
            it.consume { navigateTo(R.id.contactsListFragment) }
        }
        viewModel.navigateToHistoryEvent.observe(viewLifecycleOwner) {
            it.consume { navigateTo(R.id.historyListFragment) }
        }
        viewModel.navigateToMeetingsEvent.observe(viewLifecycleOwner) {
            it.consume { navigateTo(R.id.meetingsListFragment) }
        }
        viewModel.navigateToConversationsEvent.observe(viewLifecycleOwner) {
            it.consume { navigateTo(R.id.conversationsListFragment) }
        }
    }

    private fun navigateTo(destinationId: Int) {
        val navController = findNavController()
        // Navigation is skipped when the target is already shown, so tapping the current screen's
        // entry doesn't push it again.
        if (navController.currentDestination?.id != destinationId) {
            navController.navigate(destinationId)
        }
    }

    /** Shows the single sign-on screen's error messages in a snack bar. */
    fun observeToastEvents(viewModel: app.sso.SingleSignOnViewModel) {
        viewModel.showRedToastEvent.observe(viewLifecycleOwner) {
            it.consume { message -> mainActivity().showSnackBar(getString(message)) }
        }
    }
}
