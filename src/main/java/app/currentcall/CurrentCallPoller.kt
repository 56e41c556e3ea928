/*
 * Emits a tick every 50 ms while the view model holds a current call, and completes once
 * currentCallRef is null.
 */
package app.currentcall

import viewmodel.CallViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CallViewModel.pollCurrentCall(): Flow<Unit> = flow {
    while (true) {
        currentCallRef ?: break
        emit(Unit)
        delay(50)
    }
}
