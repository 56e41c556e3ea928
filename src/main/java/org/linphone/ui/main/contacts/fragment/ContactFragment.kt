package org.linphone.ui.main.contacts.fragment

import fragments.BaseFragment

class ContactFragment : BaseFragment() {
    companion object {
        const val ARG_REF_KEY = "refKey"
        const val ARG_ADDRESS = "address"
    }
}
