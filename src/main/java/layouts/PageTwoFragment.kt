package layouts

import ui.FragmentBase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PageTwoFragment : FragmentBase() {
    /**
     * As in the other pages, the view is returned unattached to the group.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
        return inflater.inflate(2131558743, group, false)
    }
}
