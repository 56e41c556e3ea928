/*
 * Creates this fragment's view from a fixed layout resource without attaching it; the fragment
 * manager adds it to the container.
 */
package layouts

import androidx.fragment.app.Fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PageTwoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        return inflater.inflate(2131558743, group, false)
    }
}
