/*
 * Inflates a fixed layout resource as this fragment's view, unattached, since the fragment manager
 * places it in the container.
 */
package layouts

import androidx.fragment.app.Fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PageThreeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        return inflater.inflate(2131558744, group, false)
    }
}
