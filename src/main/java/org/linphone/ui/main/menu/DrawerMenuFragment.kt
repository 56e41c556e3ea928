package org.linphone.ui.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.MainMenuBinding
import menu.MainMenuViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.main.MainActivity

/** The drawer menu shown in the main activity's side menu: its entries open their screens. */
class DrawerMenuFragment : Fragment() {
    private lateinit var binding: MainMenuBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.drawer_menu, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(ViewModelProvider(this)[MainMenuViewModel::class.java])
        val activity = requireActivity() as MainActivity
        view.findViewById<View>(R.id.drawer_menu_staff).setOnClickListener {
            activity.openFromDrawer(R.id.staffListFragment)
        }
        binding.setQuitClickedListener {
            coreContext.runOnCoreThread {
                Log.i("[Drawer Menu Fragment] Stopping Core Context")
                coreContext.quitSafely()
            }
            activity.finishAndRemoveTask()
        }
    }
}
