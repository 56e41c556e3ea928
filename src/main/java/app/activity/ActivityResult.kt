/*
 * Holds an activity's result code with its optional returned Intent and sends both through a
 * Parcel. writeToParcel and CREATOR have to keep the same field order, and toString prints the two
 * standard codes by name.
 */
package app.activity

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(
    val data: Intent?,
    val resultCode: Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun toString(): String {
        // Known codes print by constant name; any other code, say 5, prints as the bare number
        // "5".
        val rc: String = when(resultCode) {
            RESULT_OK -> "RESULT_OK"
            RESULT_CANCELED -> "RESULT_CANCELED"
            else -> {
                "$resultCode"
            }
        }
        return "ActivityResult{resultCode=$rc, data=$data}"
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // A 0 or 1 marker tells the reader whether an Intent follows; without it, a null intent
        // could not be told apart from a written one.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
            // Reads in writeToParcel's order: result code, presence marker, then the intent.
            override fun createFromParcel(source: Parcel): ActivityResult {
                val resultCode = source.readInt()
                val data = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
                return ActivityResult(data, resultCode)
            }

            override fun newArray(size: Int): Array<ActivityResult?> = arrayOfNulls(size)
        }
    }
}
