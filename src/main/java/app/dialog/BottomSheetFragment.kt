package app.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.functions.Function0
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentBottomSheetBinding
import androidx.databinding.DataBindingUtil
import org.linphone.R

class BottomSheetFragment(@Suppress("UNUSED_PARAMETER") mask: Int) : BottomSheetDialogFragment() {

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    constructor() : this(0)

    /**
     * Listener for the "dialog dismiss/cancel" action.
     */
    @JvmField
    var dismissListener: Function0<*>? = null

    // Inflates the sheet layout with the fragment's own layout inflater.
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent, so the root is not attached here.
        val binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bottom_sheet, null, false) as FragmentBottomSheetBinding
        return binding.root
    }

    /**
     * The cast fails with ClassCastException if the superclass stops returning a BottomSheetDialog.
     */
    override fun onCreateDialog(bundle: Bundle?): Dialog =
        (super.onCreateDialog(bundle) as BottomSheetDialog).apply {
            // Open the sheet fully expanded.
            behavior.state = 3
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
