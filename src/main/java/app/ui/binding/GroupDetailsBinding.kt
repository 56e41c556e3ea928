/*
 * Binds a group details screen to a GroupDetailsViewModel. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, reads just the LiveData values whose bits are set, and pushes the results to the
 * views. Each LiveData is registered under a fixed slot, from 0 for title to 8 for showStatus, and
 * onFieldChange maps that slot back to its dirty bit. The included operation-in-progress binding
 * follows this one for lifecycle owner, pending state, invalidation and execution, and clicks come
 * back through _internalCallbackOnClick into the view model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import callback.ClickCallbackHandler
import callback.ClickListener
import databinding.BindingUtils
import app.groups.GroupDetailsViewModel
import layouts.IncludedLayouts
import listener.BindingCallback
import app.sticky.ProgressBindingAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.util.ArrayList
import org.linphone.R

/**
 * The private constructor takes the 20-slot view array from mapBindings and passes fixed indices
 * to the GroupChatBinding constructor. Index 0 is the CoordinatorLayout root, 5 the items
 * container and 16 the included binding; init takes those three itself.
 */
class GroupDetailsBinding private constructor(
    PARENTMARKER: View, os: Array<Any?>
) : GroupChatBinding(null, PARENTMARKER, os[2] as ImageView?, os[17] as View?,
    os[7] as ImageView?, os[13] as RecyclerView?, os[15] as FloatingActionButton?,
    os[14] as CircularProgressIndicator?, os[19] as View?,
    os[8] as Group?, os[9] as ImageView?, os[10] as AppCompatTextView?,
    os[4] as AppCompatTextView?, os[1] as Group?,
    os[11] as ImageView?, os[12] as AppCompatTextView?,
    os[6] as AppCompatEditText?, os[3] as AppCompatTextView?), ClickCallbackHandler {
    /**
     * Text-watcher callback attached to filterInput only on a full rebind (bit 0x1000).
     */
    val mCallback: BindingCallback
    /**
     * Pending-change bits: 0x1 to 0x100 follow LiveData slots 0 to 8, 0x200, 0x400 and 0x800 the
     * three variables, and 0x1000 a full rebind. It starts as all ones, but init replaces it
     * through invalidateAll.
     */
    var mDirtyFlags = -0x1L
    /**
     * Binding of the included operation_in_progress layout at view index 16. Every method here
     * that uses it applies !!, so it must be present.
     */
    val mOperationInProgress: ToggleBinding?
    val mContainer: LinearLayout
    /**
     * The three click handlers carry source ids 3, 1 and 2. _internalCallbackOnClick sends 1 to
     * clearFilter and both 2 and 3 to performAction.
     */
    val mDeleteCallback: ClickListener
    val mDismissCallback: ClickListener
    val mOptionCallback: ClickListener

    /**
     * Sets the variable
     *
     * @param variableId The id of the variable to set.
     * @param value The new value.
     * @return True if the variable was set. False if the variable number was not found.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Ids 10, 12 and 176 match the ids the three setters pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false.
        when (variableId) {
            10 -> {
                setAskForGroupConversationSubjectClickListener(value as View.OnClickListener?)
            }
            12 -> {
                setBackClickListener(value as View.OnClickListener?)
            }
            176 -> {
                setGroupChat(value as GroupDetailsViewModel?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 0x200 under the lock so that executeBindings sees it, then schedules a rebind.
     * Only subjectButton's click listener depends on this bit.
     */
    override fun setAskForGroupConversationSubjectClickListener(listener: View.OnClickListener?) {
        askForGroupConversationSubjectClickListener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    /**
     * Bit 0x400 is checked only when backButton's click listener is set.
     */
    override fun setBackClickListener(listener: View.OnClickListener?) {
        backClickListener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Bit 0x800 is part of every LiveData mask in executeBindings, so a new view model makes the
     * next pass re-read and re-register all of its LiveData fields.
     */
    override fun setGroupChat(groupChat: GroupDetailsViewModel?) {
        this.groupChat = groupChat
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included binding must observe LiveData with the same owner as this binding.
        mOperationInProgress!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Reports pending work if this binding has dirty bits or the included binding has pending
     * bindings of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (mOperationInProgress!!.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * 0x1000 is in every mask that executeBindings checks. Everything is recomputed, and the
     * one-time click and text-watcher wiring runs again. The included binding is invalidated as
     * well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L
        }
        mOperationInProgress!!.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Unknown
     * slots return false.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeGroupChatTitle(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeGroupChatSubjectButtonEnabled(`object` as MediatorLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeGroupChatHideActions(`object` as LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeGroupChatFilter(`object` as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeGroupChatLoading(`object` as LiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeGroupChatOperationInProgress(`object` as LiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeGroupChatEmpty(`object` as LiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeGroupChatItems(`object` as LiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeGroupChatShowStatus(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, the LiveData value itself, marks the bit. Returning true reports the change
     * as handled, and the rebind request comes from the caller.
     */
    private fun onChangeGroupChatTitle(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Slot 1 is registered again only on passes where showStatus is true (bit 0x10000).
     */
    private fun onChangeGroupChatSubjectButtonEnabled(`object`: MediatorLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeGroupChatHideActions(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeGroupChatFilter(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeGroupChatLoading(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeGroupChatOperationInProgress(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeGroupChatEmpty(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeGroupChatItems(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeGroupChatShowStatus(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Copies and clears the dirty bits under the lock, so a change that arrives during this
        // pass schedules a new one. Values are computed in a first phase and applied to views in a
        // second, and each step is guarded by a mask of the bits it depends on.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val askForSubjectListener = askForGroupConversationSubjectClickListener
        val backListener = backClickListener
        val viewModel = groupChat
        var statusMessage: String? = null
        var showStatus = false
        var showStatusValue: Boolean? = null
        var filterButtonVisibility = 0
        var emptyVisibility = 0
        var operationInProgress: Boolean? = null
        var listVisibility = 0
        var filterLength = 0
        var emptyMessage: String? = null
        var items: ArrayList<*>? = null
        var hideActions = false
        var progressVisibility = 0
        var statusGroupVisibility = 0
        var title: String? = null
        var showStatusData: LiveData<*>? = null
        var filterData: LiveData<*>? = null
        var filter: String? = null
        var hasFilter = false
        // 0x19ff covers the nine LiveData bits plus the view-model and full-rebind bits. A change
        // that only swaps a listener skips this whole read phase.
        if ((dirtyFlags and 0x19ffL) != 0L) {
            if ((dirtyFlags and 0x1801L) != 0L) {
                val titleData = viewModel?.title
                updateLiveDataRegistration(0, titleData)
                title = titleData?.value as String?
            }
            if ((dirtyFlags and 0x190cL) != 0L) {
                val hideActionsData = viewModel?.hideActions
                updateLiveDataRegistration(2, hideActionsData)
                hideActions = BindingUtils.safeUnbox(hideActionsData?.value as Boolean?)
                // Bits 0x200000 and above never come from setters. They record which branch a
                // value took, so later blocks read more LiveData only when needed. 0x200000
                // (actions not hidden) makes showStatus be read below.
                dirtyFlags = dirtyFlags or (if (hideActions) 0x400000L else 0x200000L)
            }
            if ((dirtyFlags and 0x1808L) != 0L) {
                filterData = viewModel?.filter
                updateLiveDataRegistration(3, filterData)
                filter = filterData?.value as String?
                filterLength = filter?.length ?: 0
                hasFilter = filterLength > 0
                // Example: filter "ab" gives length 2 and hasFilter true, so the clear button is
                // shown and the first message resource is used. A null or empty filter gives
                // length 0, GONE and the other message.
                dirtyFlags = dirtyFlags or (if (hasFilter) 0x1040000L else 0x820000L)
                emptyMessage = if (hasFilter) {
                    emptyText.resources.getString(2131952631)
                } else {
                    emptyText.resources.getString(2131952630)
                }
                filterButtonVisibility = if (hasFilter) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x1810L) != 0L) {
                val loadingData = viewModel?.loading
                updateLiveDataRegistration(4, loadingData)
                val loading = BindingUtils.safeUnbox(loadingData?.value as Boolean?)
                dirtyFlags = dirtyFlags or (if (loading) 1048576L else 524288L)
                // The progress indicator is visible only while loading unboxes to true.
                progressVisibility = if (!loading) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                val operationData = viewModel?.operationInProgress
                updateLiveDataRegistration(5, operationData)
                operationInProgress = operationData?.value as Boolean?
            }
            if ((dirtyFlags and 0x1840L) != 0L) {
                val emptyData = viewModel?.empty
                updateLiveDataRegistration(6, emptyData)
                val empty = BindingUtils.safeUnbox(emptyData?.value as Boolean?)
                // An empty list hides recyclerView and shows the empty image and text; a non-empty
                // list does the reverse.
                dirtyFlags = dirtyFlags or (if (empty) 335544320L else 167772160L)
                listVisibility = if (empty) View.GONE else View.VISIBLE
                emptyVisibility = if (empty) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x1880L) != 0L) {
                val itemsData = viewModel?.items
                updateLiveDataRegistration(7, itemsData)
                items = itemsData?.value as ArrayList<*>?
            }
            if ((dirtyFlags and 0x1902L) != 0L) {
                showStatusData = viewModel?.showStatus
                updateLiveDataRegistration(8, showStatusData)
                showStatusValue = showStatusData?.value as Boolean?
                showStatus = BindingUtils.safeUnbox(showStatusValue)
                // 0x10000 (status shown) is the bit that later causes the subject-button LiveData
                // to be read.
                dirtyFlags = dirtyFlags or (if (showStatus) 0x10000L else 0x8000L)
                if ((dirtyFlags and 0x1900L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (showStatus) 0x140000000L else 0xa0000000L)
                }
                if ((dirtyFlags and 0x1900L) != 0L) {
                    statusGroupVisibility = if (showStatus) View.VISIBLE else View.GONE
                    // The status group is visible and the first message is chosen only when
                    // showStatus is true. Otherwise the group is GONE and the second message is
                    // used.
                    statusMessage = statusText.resources.getString(if (showStatus) 2131952634 else 2131952633)
                }
            }
        }
        // The status value is also needed when actions are not hidden
        if ((dirtyFlags and 0x200000L) != 0L) {
            if (viewModel != null) {
                showStatusData = viewModel.showStatus
            }
            // Without a view model, showStatusData stays as set above and the earlier
            // showStatusValue is used. This keeps showStatus defined for the hideActionGroup test.
            updateLiveDataRegistration(8, showStatusData)
            showStatus = BindingUtils.safeUnbox(
                if (showStatusData != null) showStatusData.value as Boolean? else showStatusValue
            )
            if ((dirtyFlags and 0x1902L) != 0L) {
                dirtyFlags = dirtyFlags or (if (showStatus) 0x10000L else 0x8000L)
            }
            if ((dirtyFlags and 0x1900L) != 0L) {
                dirtyFlags = dirtyFlags or (if (showStatus) 0x140000000L else 0xa0000000L)
            }
        }
        var hideActionGroup = false
        if ((dirtyFlags and 0x190cL) != 0L) {
            // The action group is hidden by hideActions or showStatus. 0x800000000 marks the case
            // where neither holds, which then needs the filter value.
            hideActionGroup = if (hideActions) true else showStatus
            dirtyFlags = dirtyFlags or (if (hideActionGroup) 0x1000000000L else 0x800000000L)
        }
        var subjectButtonEnabled = false
        // subjectButtonEnabled is read only when status is shown; otherwise it stays false.
        if ((dirtyFlags and 0x10000L) != 0L) {
            val subjectButtonData = viewModel?.subjectButtonEnabled
            updateLiveDataRegistration(1, subjectButtonData)
            subjectButtonEnabled = BindingUtils.safeUnbox(subjectButtonData?.value as Boolean?)
        }
        // The filter text is also needed when the action group is not hidden by the other flags
        if ((dirtyFlags and 0x800000000L) != 0L) {
            if (viewModel != null) {
                filterData = viewModel.filter
            }
            updateLiveDataRegistration(3, filterData)
            if (filterData != null) {
                filter = filterData.value as String?
            }
            // If the filter string is null, the length computed in the filter block above is used
            // instead.
            hasFilter = (filter?.length ?: filterLength) > 0
            if ((dirtyFlags and 0x1808L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasFilter) 0x1040000L else 0x820000L)
            }
        }
        var subjectButtonVisibility = 0
        if ((dirtyFlags and 0x1902L) != 0L) {
            // Example: showStatus false forces the subject button to GONE whatever its LiveData
            // holds. showStatus true with enabled true makes it VISIBLE.
            if (!showStatus) {
                subjectButtonEnabled = false
            }
            dirtyFlags = dirtyFlags or (if (subjectButtonEnabled) 16384L else 8192L)
            subjectButtonVisibility = if (!subjectButtonEnabled) View.GONE else View.VISIBLE
        }
        var actionGroupVisibility = 0
        if ((dirtyFlags and 0x190cL) != 0L) {
            // hasFilter is reused as the hide flag. Example: hideActions false, showStatus false
            // and filter "ab" hide the group, while false, false and an empty filter show it.
            if (hideActionGroup) {
                hasFilter = true
            }
            dirtyFlags = dirtyFlags or (if (hasFilter) 17179869184L else 8589934592L)
            actionGroupVisibility = if (hasFilter) View.GONE else View.VISIBLE
        }
        if ((dirtyFlags and 0x1400L) != 0L) {
            backButton.setOnClickListener(backListener)
        }
        // One-time wiring runs only on a full rebind. Listeners added here are ClickListener
        // instances that route back through _internalCallbackOnClick.
        if ((dirtyFlags and 0x1000L) != 0L) {
            clearFilterButton.setOnClickListener(mDismissCallback)
            actionIcon.setOnClickListener(mOptionCallback)
            actionText.setOnClickListener(mDeleteCallback)
            BindingAdapters.setTextWatcher(filterInput, mCallback)
        }
        if ((dirtyFlags and 0x1808L) != 0L) {
            clearFilterButton.visibility = filterButtonVisibility
            BindingAdapters.setText(emptyText, emptyMessage)
            BindingAdapters.setText(filterInput, filter)
        }
        if ((dirtyFlags and 0x1840L) != 0L) {
            recyclerView.visibility = listVisibility
            emptyImage.visibility = emptyVisibility
            emptyText.visibility = emptyVisibility
        }
        if ((dirtyFlags and 0x1200L) != 0L) {
            subjectButton.setOnClickListener(askForSubjectListener)
        }
        if ((dirtyFlags and 0x1902L) != 0L) {
            subjectButton.visibility = subjectButtonVisibility
        }
        if ((dirtyFlags and 0x1810L) != 0L) {
            progressIndicator.visibility = progressVisibility
        }
        if ((dirtyFlags and 0x190cL) != 0L) {
            actionGroup.visibility = actionGroupVisibility
        }
        if ((dirtyFlags and 0x1820L) != 0L) {
            // Passes the possibly null Boolean straight to the included binding.
            mOperationInProgress!!.setVisible(operationInProgress)
        }
        if ((dirtyFlags and 0x1880L) != 0L) {
            // Hands the items list and two layout resource ids to ProgressBindingAdapter.bindItems
            // to fill mContainer.
            ProgressBindingAdapter.bindItems(
                mContainer, items, 2131558436,
                2131558687, null
            )
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            BindingAdapters.setText(titleText, title)
        }
        if ((dirtyFlags and 0x1900L) != 0L) {
            statusGroup.visibility = statusGroupVisibility
            BindingAdapters.setText(statusText, statusMessage)
        }
        // Runs the included binding's own pending work after this binding's views are set.
        BindingUtils.executeBindingsOn(mOperationInProgress!!)
    }

    /**
     * Does nothing while groupChat is null. sourceId is the first argument given to each
     * ClickListener in init.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val groupChatClearFilter1 = groupChat
                if (groupChatClearFilter1 != null) {
                    groupChatClearFilter1.clearFilter()
                }
            }
            2 -> {
                val groupChatC1 = groupChat
                if (groupChatC1 != null) {
                    groupChatC1.performAction()
                }
            }
            3 -> {
                val groupChatC = groupChat
                if (groupChatC != null) {
                    groupChatC.performAction()
                }
            }
        }
    }

    companion object {
        /**
         * Describes 20 view slots. Slot 0, the root, includes the operation_in_progress layout,
         * which is stored at index 16 with its layout resource id.
         */
        val sIncludes: layouts.IncludedLayouts = layouts.IncludedLayouts(20)
        /**
         * Views located by id rather than by tag, stored at indices 17 to 19 of the mapped array.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                0, arrayOf("operation_in_progress"),
                intArrayOf(16), intArrayOf(2131558703)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.costRecyclerView, 17)
            sViewsWithIds.put(R.id.confirmationViewContainer, 18)
            sViewsWithIds.put(R.id.conversationsRecyclerView, 19)
        }
    }

    /**
     * Public entry point. mapBindings walks the view tree and returns the 20-slot array that the
     * private constructor unpacks.
     */
    constructor(PARENTMARKER: View) : this(PARENTMARKER, BindingUtils.mapBindings(PARENTMARKER, 20, sIncludes, sViewsWithIds))

    /**
     * Clears the tags that mapBindings used to locate views and links the included binding back to
     * this one through containingBinding. The three click handlers are built last, and
     * invalidateAll ensures the first executeBindings does a full pass.
     */
    init {
        mCallback = BindingCallback(27, this)
        backButton.setTag(null)
        clearFilterButton.setTag(null)
        recyclerView.setTag(null)
        subjectButton.setTag(null)
        progressIndicator.setTag(null)
        actionGroup.setTag(null)
        actionIcon.setTag(null)
        actionText.setTag(null)
        (os[0] as CoordinatorLayout).setTag(null)
        mOperationInProgress = (os[16] as ToggleBinding?)
        if (mOperationInProgress != null) {
            mOperationInProgress.containingBinding = this
        }
        mContainer = (os[5] as LinearLayout)
        mContainer.setTag(null)
        titleText.setTag(null)
        statusGroup.setTag(null)
        emptyImage.setTag(null)
        emptyText.setTag(null)
        filterInput.setTag(null)
        statusText.setTag(null)
        setRootTag(PARENTMARKER)
        // listeners
        mDeleteCallback = ClickListener(3, 0, this)
        mDismissCallback = ClickListener(1, 0, this)
        mOptionCallback = ClickListener(2, 0, this)
        invalidateAll()
    }
}
