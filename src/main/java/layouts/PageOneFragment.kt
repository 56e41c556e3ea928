package layouts

import ui.FragmentBase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PageOneFragment : FragmentBase() {
    /**
     * Passing false leaves attaching the inflated view to the container, not the inflater.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
        return inflater.inflate(2131558742, group, false)
    }
}
