package app.dialog

import I2.n_2
import I2.o_2
import S4.Callback0
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentBottomSheetBinding
import q0.f_2

class BottomSheetFragment(@Suppress("UNUSED_PARAMETER") mask: Int) : o_2() {

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    constructor() : this(0)

    /**
     * Listener for the "dialog dismiss/cancel" action.
     */
    @JvmField
    val dismissListener: Callback0? = null

    // Inflates the sheet layout with the fragment's own layout inflater.
    override fun E(inflater: LayoutInflater, group: ViewGroup?): View {
        // Inflated with a null parent, so the root is not attached here.
        val binding = f_2.a(R.layout.fragment_bottom_sheet, n(), null) as FragmentBottomSheetBinding
        return binding.e
    }

    /**
     * The cast fails with ClassCastException if the superclass stops returning an n_2.
     */
    override fun e0(bundle: Bundle?): Dialog =
        (super.e0(bundle) as n_2).apply {
            // Open the sheet fully expanded.
            j().J(3)
        }

    override fun onCancel(dialog: DialogInterface) {
        dismissListener?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the superclass handles the dismissal.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }
}
