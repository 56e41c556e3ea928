package app.ui.callbacks

import org.linphone.LinphoneApplication
import org.linphone.core.Core
import org.linphone.core.tools.Log
import org.linphone.ui.main.staff.fragment.StaffListFragment

// kind 0 receives the loaded staff list; any other kind receives the Core on the core thread
class StaffListCallback(
    val fragment: StaffListFragment,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val f = fragment
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val raw = value as ArrayList<Any>
                Log.i("[Staff List Fragment] Staff list ready with [${raw.size}] items")
                f.adapter.submitList(raw)
                Unit
            }
            else -> {
                // Any kind other than 0 casts the value to Core, so passing anything else throws
                // ClassCastException.
                val core = value as Core
                // Skips loading when no default identity is configured
                val sipAccount = core.defaultAccount?.params?.identityAddress?.username
                if (sipAccount == null) {
                    Log.w("[Staff List Fragment] No default account configured, staff info not loaded")
                    return Unit
                }
                // The account is read on the core thread, but the staff load is handed to the main
                // thread (the role of ActionTask kind 0).
                LinphoneApplication.coreContext.postOnMainThread { f.listViewModel.loadStaffInfo(sipAccount) }
                Unit
            }
        }
    }
}
