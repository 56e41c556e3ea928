/*
 * Runs the contacts list on a ContactsViewModel, whose contacts and suggestions feed two
 * ItemListAdapters: a vertical list and a horizontal favourites strip. Clicks and long presses
 * from either adapter arrive as events and lead to the contact's details or to a bottom popup
 * menu. The filter button opens a drop-down that calls the view model's filter methods. The popups
 * and the delete dialog are kept in public fields, which are set when shown and cleared by their
 * dismiss listeners. showDeleteContactDialog is also used by the contact details screen.
 */
package org.linphone.ui.main.contacts.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CallListBindingBase
import app.ui.binding.CallOptionsBinding
import app.ui.binding.MessageActionsBinding2
import app.ui.binding.OptionsBinding
import common.ClickHandler
import app.ui.list2.ItemListAdapter
import contacts.ContactsViewModel
import fragments.BaseFragment
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.Friend
import org.linphone.core.tools.Log

/**
 * The contacts list: the favourites above every contact by letter; the top bar's search and its
 * filter menu narrow the list, and a tap on a contact opens its details.
 */
class ContactsListFragment : BaseFragment() {
    companion object {
        private const val TAG = "[Contacts List Fragment]"
    }

    lateinit var listViewModel: ContactsViewModel
    lateinit var binding: CallListBindingBase
    lateinit var adapter: ItemListAdapter
    lateinit var favouritesAdapter: ItemListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are made once per fragment instance, in onCreate, so they outlive a
        // recreated view. The one built with false feeds the vertical list and the one built with
        // true feeds the favourites strip.
        adapter = ItemListAdapter(false)
        favouritesAdapter = ItemListAdapter(true)
    }

    /**
     * Returns null whatever transit or nextAnim asks for, so no view animation is run from this
     * method.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.contacts_list_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBase()
        // Asks the contacts manager to load contacts on every view creation, with the activity as
        // context.
        coreContext.contactsManager.loadContacts(requireActivity())

        listViewModel = ViewModelProvider(this)[ContactsViewModel::class.java]
        listViewModel.title.value = getString(R.string.contacts_title)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setGroupCallSubject(listViewModel)
        // The new-contact button (the base calls its listener the back one)
        binding.setBackClickListener {
            Log.i("$TAG Opening the new contact editor")
            findNavController().navigate(R.id.contactNewOrEditFragment)
        }

        // The top bar's filter action and the empty list's change-filter button
        binding.setFilterClickListener { showFilterMenu(it) }

        // A fixed size lets the list skip measuring itself again when its items change.
        binding.contactsList.setHasFixedSize(true)
        binding.contactsList.layoutManager = LinearLayoutManager(requireContext())
        binding.contactsList.adapter = adapter
        binding.favouritesList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.favouritesList.adapter = favouritesAdapter

        listViewModel.contacts.observe(viewLifecycleOwner) {
            Log.i("$TAG Showing ${it.size} contacts")
            // A new ArrayList is submitted on each change, so the adapter never receives the same
            // list instance twice.
            adapter.submitList(ArrayList<Any>(it))
        }
        listViewModel.suggestions.observe(viewLifecycleOwner) {
            favouritesAdapter.submitList(ArrayList<Any>(it))
        }

        for (contactsAdapter in listOf(adapter, favouritesAdapter)) {
            // Both adapters lead to the same details screen, keyed by the friend's ref key.
            contactsAdapter.contactClickedEvent.value.observe(viewLifecycleOwner) {
                it.consume { contact ->
                    val refKey = contact.friend.refKey
                    // Null when the friend has no address; it is put in the arguments as is.
                    val address = contact.friend.address?.asStringUriOnly()
                    Log.i("$TAG Opening the details of contact [${contact.friend.name}]")
                    findNavController().navigate(
                        R.id.contactFragment,
                        Bundle().apply {
                            putString(ContactFragment.ARG_REF_KEY, refKey)
                            putString(ContactFragment.ARG_ADDRESS, address)
                        }
                    )
                }
            }
        }

        for (contactsAdapter in listOf(adapter, favouritesAdapter)) {
            contactsAdapter.contactLongClickedEvent.value.observe(viewLifecycleOwner) {
                it.consume { contact -> showLongPressMenu(contact.friend) }
            }
        }

        bindViewModel(listViewModel)
        bindDrawerMenu(listViewModel)
        // Hands the sliding pane and both bars to the base, together with this screen's
        // destination id.
        setupSlidingPane(binding.slidingPane, binding.mainActivityTopBar, binding.bottomNavBar, R.id.contactsListFragment)
        setupBottomNav()
    }

    /** The filter menu (contacts_list_filter_popup_menu): every contact, or only some of them. */
    private fun showFilterMenu(anchor: View) {
        val menu: CallOptionsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.contacts_list_filter_popup_menu, null, false)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Clearing the field on dismiss keeps filterMenu non-null only while a filter menu is on
        // screen.
        popup.setOnDismissListener { filterMenu = null }
        // The binding's first flag highlights "All contacts"; its second shows the default domain's
        // entry in place of the SIP one.
        menu.setSipEnabled(listViewModel.allContactsShown.value)
        menu.setLinphoneEnabled(listViewModel.defaultDomainAccount.value)
        // Each entry dismisses the popup before it changes the filter in the view model.
        menu.setNoFilterClickListener {
            popup.dismiss()
            listViewModel.showAllContacts()
        }
        menu.setSipOnlyClickListener {
            popup.dismiss()
            listViewModel.showSipContactsOnly()
        }
        menu.setLinphoneOnlyClickListener {
            popup.dismiss()
            listViewModel.showDefaultDomainContactsOnly()
        }
        menu.executePendingBindings()
        filterMenu = popup
        // Dropped below the anchor and aligned to its end edge.
        popup.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    var filterMenu: PopupWindow? = null

    /** The long-press menu of a contact: add to or remove from the favourites, share, delete. */
    private fun showLongPressMenu(friend: Friend) {
        val menu: MessageActionsBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.contacts_list_long_press_menu, null, false)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Clearing on dismiss keeps longPressMenu non-null only while this menu is shown.
        popup.setOnDismissListener { longPressMenu = null }
        // The favourite and delete entries show for a contact of the friend list
        menu.setInvite(friend.friendList != null)
        menu.setFavorite(friend.starred)
        menu.setFavoriteClickListener {
            popup.dismiss()
            // The toggle runs on the core thread, and friend.starred is read there when the task
            // runs, not when the menu was opened.
            coreContext.postOnCoreThread { coreContext.contactsManager.setFavourite(friend, !friend.starred) }
        }
        menu.setShareClickListener {
            popup.dismiss()
            shareContact(this, friend)
        }
        menu.setDeleteClickListener {
            popup.dismiss()
            confirmDelete(friend)
        }
        menu.executePendingBindings()
        longPressMenu = popup
        // Full width and placed at the bottom of the fragment's root.
        popup.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    /** The delete confirmation (dialog_delete_contact): cancel, or remove the contact from the friend list. */
    private fun confirmDelete(friend: Friend) {
        // The callback is empty, so the list does nothing of its own after a delete beyond the
        // removal the dialog posts.
        val dialog = showDeleteContactDialog(this, friend) {}
        dialog.setOnDismissListener { deleteDialog = null }
        deleteDialog = dialog
    }

    var longPressMenu: PopupWindow? = null

    var deleteDialog: Dialog? = null

    override fun onResume() {
        super.onResume()
        // Marks contacts as the selected bottom navigation entry every time the screen resumes,
        // including on return from the details or the editor.
        mainActivity().bottomNavigation.value = R.id.contactsListFragment
    }
}

/**
 * Shows the delete confirmation (dialog_delete_contact) for [friend]: cancel, or remove it from the
 * friend list and call [onDeleted]; from the contacts list's menu and the contact details.
 */
fun showDeleteContactDialog(fragment: Fragment, friend: Friend, onDeleted: () -> Unit): Dialog {
    val dialogBinding: OptionsBinding = DataBindingUtil.inflate(fragment.layoutInflater, R.layout.dialog_delete_contact, null, false)
    val dialog = Dialog(fragment.requireContext())
    // The primary click only closes the dialog, and the secondary click deletes.
    dialogBinding.setListener(object : ClickHandler {
        override fun onPrimaryClick() {
            dialog.dismiss()
        }

        override fun onSecondaryClick() {
            dialog.dismiss()
            Log.i("[Contacts] Deleting contact [${friend.name}]")
            // The removal is posted to the core thread, while onDeleted runs at once on the
            // calling thread, so it can run before the friend is actually removed.
            coreContext.postOnCoreThread { friend.remove() }
            onDeleted()
        }
    })
    dialogBinding.executePendingBindings()
    dialog.setContentView(dialogBinding.root)
    dialog.show()
    // Returned already shown, so the caller can attach its own dismiss listener and keep a
    // reference.
    return dialog
}
