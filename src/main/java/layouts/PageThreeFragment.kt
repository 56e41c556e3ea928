package layouts

import ui.FragmentBase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PageThreeFragment : FragmentBase() {
    /**
     * The container attaches this view, so the inflater must not attach it.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
        return inflater.inflate(2131558744, group, false)
    }
}
