package chat

import org.linphone.core.Address

/** A call in the list of current calls, known by its two ends, and whether it is the active one. */
class CallViewModel(val localAddress: Address?, val remoteAddress: Address?, val isActive: Boolean)
