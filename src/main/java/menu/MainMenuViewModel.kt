package menu

import androidx.lifecycle.ViewModel

/** The drawer menu's view model. */
class MainMenuViewModel : ViewModel()
