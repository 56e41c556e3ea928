/*
 * Builds this fragment's view from a fixed layout resource, left unattached because the fragment
 * manager adds it to the container.
 */
package layouts

import androidx.fragment.app.Fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PageOneFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        return inflater.inflate(2131558742, group, false)
    }
}
