package header

import androidx.lifecycle.ViewModel

/** The model of a header row (title, subtitle and two icons); its binding reads no member yet. */
class HeaderViewModel : ViewModel()
