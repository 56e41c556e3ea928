/*
 * Packs the three callbacks of StaffListViewModel into one function object chosen by an integer.
 * Kind 0 runs with the Core: it reads the default account's SIP username and passes it to
 * loadStaffInfo on the main thread. Kind 1 publishes a successful staff response, and any other
 * kind publishes an error. The result paths use postValue, so they may run off the main thread.
 */
package app.staff

import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Core
import org.linphone.core.tools.Log
import org.linphone.ui.main.staff.model.RoomInfoModel
import org.linphone.ui.main.staff.model.StaffApiResponse
import org.linphone.ui.main.staff.model.StaffModel

/** Callbacks of [StaffListViewModel]; [kind] selects which one runs. */
class StaffListCallback(
    private val viewModel: StaffListViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> { // with the Core: read the SIP username
                val core = arg as Core
                // Any missing link in the account chain is reported through the error callback.
                val sipAccount = core.defaultAccount?.params?.identityAddress?.username
                    ?: run {
                        // Kind 0 reuses the error path and returns, so loadStaffInfo is never
                        // called without a username.
                        StaffListCallback(viewModel, 2).invoke("No SIP account username available")
                        return
                    }
                coreContext.postOnMainThread {
                    viewModel.loadStaffInfo(sipAccount)
                }
            }

            1 -> { // onSuccess
                val response = arg as StaffApiResponse
                Log.i("[Staff List ViewModel] Successfully received staff data")

                val roomInfoModel = RoomInfoModel.fromApiResponse(response)
                viewModel.roomInfo.postValue(roomInfoModel)
                // A separate ArrayList copy is posted, so later filtering replaces the shown list
                // without touching roomInfo's staffs.
                viewModel.staffs.postValue(ArrayList(roomInfoModel.staffs))
                viewModel.loading.postValue(false)
            }

            else -> { // onError
                val errorMessage = arg as String
                Log.e("[Staff List ViewModel] Failed to load staff data: " + errorMessage)

                viewModel.roomInfo.postValue(null)
                // An empty list plus a null roomInfo means filter does nothing until a later load
                // succeeds.
                viewModel.staffs.postValue(ArrayList<StaffModel>())
                viewModel.loading.postValue(false)
                viewModel.errorMessage.postValue("Failed to load staff data: " + errorMessage)
            }
        }
    }
}
