/*
 * Shows a bottom sheet menu with delete, export and share options. onCreateView inflates the menu
 * layout through data binding and gives each option a ShareOptionClickListener holding this
 * fragment and an index. onCreateDialog opens the sheet fully expanded, and both cancelling and
 * dismissing run onDismissCallback when it is set. The other three callbacks are public properties
 * that none of these methods read.
 */
package app.dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.ShareMenuBinding
import org.linphone.R

class ShareDialogFragment(
        val onDismissCallback: (() -> Unit)? = null,
        val onDeleteCallback: (() -> Unit)? = null,
        val onExportCallback: (() -> Unit)? = null,
        val onShareCallback: (() -> Unit)? = null
    ) : BottomSheetDialogFragment() {
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {
            val binding: ShareMenuBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.recordings_list_long_press_menu, null, false) as ShareMenuBinding
            // The index 0, 1 or 2 is the only thing that tells the three listeners apart: delete,
            // export and share, in that order.
            binding.setDeleteClickListener(ShareOptionClickListener(this, 0))
            binding.setExportClickListener(ShareOptionClickListener(this, 1))
            binding.setShareClickListener(ShareOptionClickListener(this, 2))
            return binding.root
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // The expanded state opens the sheet at full height instead of its peek height.
            dialog.behavior.state = STATE_EXPANDED
            return dialog
        }

        override fun onCancel(dialog: DialogInterface) {
            onDismissCallback?.invoke()
        }

        override fun onDismiss(dialog: DialogInterface) {
            onDismissCallback?.invoke()
            super.onDismiss(dialog)
        }
    }
