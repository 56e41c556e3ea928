/*
 * An empty ViewModel whose constructor takes a SavedStateHandle but does not keep it.
 */
package app.ui.util

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(handle: SavedStateHandle) : ViewModel()
