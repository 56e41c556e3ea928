/*
 * Two list rows for the contact details, each binding its own data into a cell view through
 * ViewAdapters.Entry. One holds a number or address with tap and long-press callbacks; the other
 * holds a device with its trust.
 */
package viewmodel

import android.view.View
import android.widget.TextView
import org.linphone.R
import org.linphone.core.Address
import org.linphone.core.SecurityLevel
import utils.ViewAdapters

/**
 * A phone number or SIP address of a contact, as the details list it
 * (contact_number_address_list_cell): a tap calls it, a long press opens its menu.
 */
class ContactNumberOrAddressModel(
    val label: String,
    /** The number or address as shown and copied. */
    val value: String,
    /** What a call to this entry calls: the SIP address, or the number interpreted as one. */
    val address: Address?,
    val isSip: Boolean,
    private val onClick: (ContactNumberOrAddressModel) -> Unit,
    private val onLongClick: (ContactNumberOrAddressModel) -> Unit
) : ViewAdapters.Entry {
    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.contact_entry_label).text = label
        view.findViewById<TextView>(R.id.contact_entry_value).text = value
        view.setOnClickListener { onClick(this) }
        // Returning true consumes the long press, so the tap callback doesn't also run.
        view.setOnLongClickListener {
            onLongClick(this)
            true
        }
    }
}

/** A device of a contact with the trust in it (contact_device_trust_list_cell). */
class ContactDeviceModel(val name: String, val securityLevel: SecurityLevel?) : ViewAdapters.Entry {
    /**
     * Only a verified end-to-end encrypted device counts as trusted; a null level is not trusted.
     */
    val trusted: Boolean
        get() = securityLevel == SecurityLevel.EndToEndEncryptedAndVerified

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.contact_device_name).text = name
        view.findViewById<TextView>(R.id.contact_device_trust).setText(
            if (trusted) R.string.contact_device_trusted else R.string.contact_device_not_trusted
        )
    }
}
