package drawer

import androidx.lifecycle.ViewModel

/** The main activity's view model, handed to its notification top bar. */
class DrawerViewModel : ViewModel()
