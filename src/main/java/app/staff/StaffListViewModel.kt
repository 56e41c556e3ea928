/*
 * Holds room and staff state for a screen. Construction starts a chain: the Core thread reads the
 * SIP username, loadStaffInfo queries StaffApiService, and StaffListCallback posts the result or
 * error into the LiveData. filter narrows the shown list by the search text, and onCleared
 * releases the service.
 */
package app.staff

import androidx.lifecycle.MutableLiveData
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.tools.Log
import org.linphone.ui.main.staff.model.RoomInfoModel
import org.linphone.ui.main.staff.model.StaffModel
import services.StaffApiService
import drawer.DrawerMenuHandler

class StaffListViewModel : DrawerMenuHandler() {
    @JvmField
    val roomInfo: MutableLiveData<RoomInfoModel?> = MutableLiveData<RoomInfoModel?>()

    @JvmField
    val staffs: MutableLiveData<ArrayList<StaffModel>> = MutableLiveData<ArrayList<StaffModel>>()

    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val errorMessage: MutableLiveData<String?> =
        MutableLiveData<String?>()

    /** Set to true (then false) by the refresh control: the staff list is loaded again. */
    val refreshing = MutableLiveData<Boolean>()

    private val staffApi = StaffApiService(11)

    init {

        // Observers see loading with an empty list until a callback posts a result.
        loading.value = true
        searchBarVisible.value = false
        staffs.value = ArrayList<StaffModel>()

        // Read the SIP username with the Core
        coreContext.runOnCoreThread(StaffListCallback(this, 0))
    }

    fun loadStaffInfo(sipAccount: String) {
        Log.i("[Staff List ViewModel] Loading staff data from API for SIP account: " + sipAccount)
        // setValue requires the main thread, which is why kind 0 posts this call there.
        loading.value = true
        errorMessage.value = null

        this.staffApi.getStaffInfo(
            sipAccount,
            StaffListCallback(this, 1),
            StaffListCallback(this, 2)
        )
    }

    override fun filter() {
        val roomInfoModel = roomInfo.value
        // With no room data loaded yet, the shown list is left unchanged.
        if (roomInfoModel == null) return

        val filteredStaffs: MutableList<StaffModel> = ArrayList<StaffModel>()

        // An empty query shows every staff member. Otherwise a case-insensitive substring match on
        // name, company, job title or SIP account keeps the entry, e.g. "ab" matches company
        // "Abc".
        if (this.currentFilter.length == 0) {
            filteredStaffs.addAll(ArrayList<StaffModel>(roomInfoModel.staffs))
        } else {
            // Filter staffs based on search query
            for (staff in roomInfoModel.staffs) {
                if (staff.contactName.contains(
                        this.currentFilter,
                        true
                    ) ||
                    staff.company.contains(
                        this.currentFilter,
                        true
                    ) ||
                    staff.jobTitle.contains(this.currentFilter, true) ||
                    staff.sipAccount.contains(this.currentFilter, true)
                ) {
                    filteredStaffs.add(staff)
                }
            }
        }

        staffs.value = ArrayList<StaffModel>(filteredStaffs)
    }

    override fun onCleared() {
        super.onCleared()
        this.staffApi.cleanup()
    }
}
