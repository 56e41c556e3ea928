/*
 * Bundles an IntentSender with an optional fill-in Intent and two flag ints, so the whole request
 * can cross a Parcel. writeToParcel writes the sender, the fill-in intent, the mask and then the
 * values, and CREATOR has to read them back in that same order.
 */
package app.activity

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(
        dest: Parcel,
        flags: Int) {
        // writeParcelable also records a null, so a missing fillInIntent reads back as null; the
        // sender is read back with !!, so a parcel that holds none throws NullPointerException.
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = object : Parcelable.Creator<IntentSenderRequest> {
            // Reads in writeToParcel's order.
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel): IntentSenderRequest = IntentSenderRequest(
                source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                source.readParcelable<Intent>(Intent::class.java.classLoader),
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<IntentSenderRequest?> = arrayOfNulls(size)
        }
    }
}
