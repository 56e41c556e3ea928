/*
 * Binds a contacts-model screen for choosing participants to the views inherited from
 * ContactsListBinding: a title, the search text and the control that clears it, a no-match state,
 * a progress indicator, a strip of selected participants and an add button. Setters and LiveData
 * change notifications OR bits into dirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits and clears them, re-reads only the LiveData whose bits are set, and
 * pushes the derived text and visibility into the views. Clicks come back through
 * _internalCallbackOnClick, keyed by the source id each ClickListener was created with.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.sticky.ProgressBindingAdapter
import databinding.BindingUtils
import callback.ClickCallbackHandler
import callback.ClickListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import org.linphone.LinphoneApplication.Companion.coreContext
import listener.BindingCallback
import org.linphone.R
import org.linphone.core.tools.Log
import viewmodel.ContactsModel

class AddParticipantsBinding private constructor(
    view: View,
    bindings: Array<Any?>,
) : ContactsListBinding(
    null,
    view,
    bindings[10] as FloatingActionButton,
    bindings[1] as ImageView,
    bindings[12] as View,
    bindings[5] as ImageView,
    bindings[8] as RecyclerView,
    bindings[9] as CircularProgressIndicator,
    bindings[2] as AppCompatTextView,
    bindings[6] as ImageView,
    bindings[7] as AppCompatTextView,
    bindings[4] as AppCompatEditText,
), ClickCallbackHandler {

    /**
     * Maps the three included-layout ids to binding slots 11 to 13, so mapBindings fills those
     * slots along with the view's own children.
     */
    companion object {
        @JvmField
        val sIncludedViews = SparseIntArray().apply {
            put(R.id.layout_action, 11)
            put(R.id.layout_header_actions, 12)
            put(R.id.participants_list_mask, 13)
        }
    }

    /**
     * Public entry point: mapBindings scans the view into a 14-slot array, which the private
     * constructor then indexes. Slots 1, 2 and 4 to 10, plus slot 12, are cast to the view types
     * ContactsListBinding expects.
     */
    constructor(view: View) : this(view, BindingUtils.mapBindings(view, 14, null, sIncludedViews))

    /**
     * The text-watcher callback, created with id 22 and this binding. It is attached to
     * searchInput only on a full rebind.
     */
    @JvmField
    val callback6: BindingCallback = BindingCallback(22, this)

    /**
     * A bit set of pending changes. Bits 1, 2, 4, 8 and 16 track the title, search-filter,
     * in-progress, no-match and selection LiveData slots. Bit 32 tracks the back listener, 64 the
     * view model and 128 a full rebind. The -1 start value is replaced by 128 when init calls
     * invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val selectedParticipantsLayout: LinearLayout

    @JvmField
    val callback2: ClickListener

    @JvmField
    val callback1: ClickListener

    init {
        this.addButton.setTag(null)
        this.iconView.setTag(null)
        this.avatarView.setTag(null)
        this.recyclerView.setTag(null)
        this.progressIndicator.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        this.selectedParticipantsLayout = bindings[3] as LinearLayout
        this.selectedParticipantsLayout.setTag(null)
        this.titleView.setTag(null)
        this.clearIcon.setTag(null)
        this.subtitleView.setTag(null)
        this.searchInput.setTag(null)
        setRootTag(view)
        // Ids 2 and 1 are the values _internalCallbackOnClick switches on: executeBindings
        // attaches 2 to addButton and 1 to avatarView.
        this.callback2 = ClickListener(2, 0, this)
        this.callback1 = ClickListener(1, 0, this)
        // The click listeners are created before this call, so they already exist when the first
        // full bind attaches them.
        invalidateAll()
    }

    /**
     * Id 1 clears the search filter, and id 2 hands the current selection to the model on the core
     * thread. Both do nothing when no view model is set, and any other id is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val contactsModel: ContactsModel? = this.viewModel
                if (contactsModel != null) {
                    var list = contactsModel.selection.value as List<*>?
                    if (list == null) {
                        list = emptyList<Any>()
                    }
                    Log.i("[Add Participants ViewModel] [" + list.size + "] participants selected")
                    // The lambda captures the list read here, so the posted call uses this value
                    // even if selection is later set to a different list.
                    coreContext.postOnCoreThread { contactsModel.onParticipantsSelected(list) }
                }
            }
        } else {
            val contactsModel: ContactsModel? = this.viewModel
            if (contactsModel != null) {
                contactsModel.clearFilter()
            }
        }
    }

    /**
     * The snapshot and clear happen under the lock. Changes that arrive while the views are being
     * updated set fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var longValue: Long
        synchronized(this) {
            longValue = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val view: View.OnClickListener? = this.backClickListener
        val contactsModel: ContactsModel? = this.viewModel
        var title: String?
        var filter: String?
        var filterVisibility: Int
        var listVisibility: Int
        var noMatchVisibility: Int
        var participants: ArrayList<*>?
        var progressVisibility: Int
        var subtitle: String?
        var addButtonVisibility: Int
        // 0xdf covers every LiveData bit plus the view-model and full-rebind bits; only the
        // back-listener bit 0x20 is outside it. So a listener-only change skips all LiveData
        // reads, and the view blocks below that use the defaults are skipped too.
        if ((0xdfL and longValue) != 0L) {
            // Each mask pairs one LiveData bit with 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40
            // | 0x01, so the title is re-read when it changes, when the view model is replaced, or
            // on a full rebind. Re-registering slot 0 routes later title changes to onFieldChange
            // with localFieldId 0.
            if ((longValue and 0xc1L) != 0L) {
                val titleData: LiveData<*>? = contactsModel?.title
                updateLiveDataRegistration(0, titleData)
                title = titleData?.value as String?
            } else {
                title = null
            }
            val filterMask = longValue and 0xc2L
            if (filterMask != 0L) {
                val filterData: LiveData<*>? = contactsModel?.searchFilter
                updateLiveDataRegistration(1, filterData)
                filter = filterData?.value as String?
                val hasFilter = (filter?.length ?: 0) > 0
                if (filterMask != 0L) {
                    longValue = longValue or (if (hasFilter) 8704L else 4352L)
                }
                subtitle = this.subtitleView.getResources().getString(if (hasFilter) 2131952631 else 2131952630)
                filterVisibility = if (hasFilter) 0 else 8
            } else {
                subtitle = null
                filterVisibility = 0
                filter = null
            }
            val progressMask = longValue and 0xc4L
            if (progressMask != 0L) {
                val progressData: LiveData<*>? = contactsModel?.operationInProgress
                updateLiveDataRegistration(2, progressData)
                val inProgress = BindingUtils.safeUnbox(progressData?.value as Boolean?)
                if (progressMask != 0L) {
                    longValue = longValue or (if (inProgress) 2048L else 1024L)
                }
                progressVisibility = if (!inProgress) 8 else 0
            } else {
                progressVisibility = 0
            }
            val noMatchMask = longValue and 0xc8L
            if (noMatchMask != 0L) {
                val noMatchData: LiveData<*>? = contactsModel?.noMatchFound
                updateLiveDataRegistration(3, noMatchData)
                val noMatch = BindingUtils.safeUnbox(noMatchData?.value as Boolean?)
                if (noMatchMask != 0L) {
                    longValue = longValue or (if (noMatch) 163840L else 81920L)
                }
                // A no-match result hides the list and shows clearIcon and subtitleView. When
                // there are matches, the two are swapped.
                listVisibility = if (noMatch) 8 else 0
                noMatchVisibility = if (noMatch) 0 else 8
            } else {
                noMatchVisibility = 0
                listVisibility = 0
            }
            val selectionMask = longValue and 0xd0L
            if (selectionMask != 0L) {
                val selectionData: LiveData<*>? = contactsModel?.selection
                updateLiveDataRegistration(4, selectionData)
                participants = selectionData?.value as ArrayList<*>?
                val hasParticipants = (participants?.size ?: 0) > 0
                if (selectionMask != 0L) {
                    longValue = longValue or (if (hasParticipants) 524288L else 262144L)
                }
                addButtonVisibility = if (hasParticipants) 0 else 8
            } else {
                participants = null
                addButtonVisibility = 0
            }
        } else {
            participants = null
            title = null
            addButtonVisibility = 0
            filterVisibility = 0
            subtitle = null
            noMatchVisibility = 0
            listVisibility = 0
            progressVisibility = 0
            filter = null
        }
        // Here 0x80 is set only by invalidateAll, so the listeners and the text watcher are
        // attached once per full rebind rather than on every change.
        if ((longValue and 0x80L) != 0L) {
            this.addButton.setOnClickListener(this.callback2)
            this.avatarView.setOnClickListener(this.callback1)
            BindingAdapters.setTextWatcher(this.searchInput, this.callback6)
        }
        if ((0xd0L and longValue) != 0L) {
            this.addButton.setVisibility(addButtonVisibility)
            // The selected-participants strip is rebuilt from the same list that decides the add
            // button's visibility, with two layout resources passed to the adapter.
            ProgressBindingAdapter.setEntries(this.selectedParticipantsLayout, participants, 2131558436, 2131558687, null)
        }
        if ((0xa0L and longValue) != 0L) {
            // 0xa0 means the back listener changed or a full rebind was requested; the view model
            // plays no part here.
            this.iconView.setOnClickListener(view)
        }
        if ((0xc2L and longValue) != 0L) {
            this.avatarView.setVisibility(filterVisibility)
            BindingAdapters.setText(this.subtitleView, subtitle)
            BindingAdapters.setText(this.searchInput, filter)
        }
        if ((0xc8L and longValue) != 0L) {
            this.recyclerView.setVisibility(listVisibility)
            this.clearIcon.setVisibility(noMatchVisibility)
            this.subtitleView.setVisibility(noMatchVisibility)
        }
        if ((0xc4L and longValue) != 0L) {
            this.progressIndicator.setVisibility(progressVisibility)
        }
        if ((longValue and 0xc1L) != 0L) {
            BindingAdapters.setText(this.titleView, title)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    /**
     * Setting 128 outright, rather than OR-ing it, can drop pending bits safely: every view
     * block's mask includes 0x80, so the full pass redoes all of them.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, from 0 for the title to 4 for
     * the selection. Only fieldId 0 sets the matching bit and returns true; any other pair returns
     * false.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        var changed = false
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 1L
                    changed = true
                }
            }
            return changed
        }
        if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        if (localFieldId == 2) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 4L
                    changed = true
                }
            }
            return changed
        }
        if (localFieldId == 3) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 8L
                    changed = true
                }
            }
            return changed
        }
        if (localFieldId == 4) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 16L
                    changed = true
                }
            }
            return changed
        }
        return false
    }

    /**
     * Bit 32 makes the next pass reattach this listener to iconView. Id 12 is also the value
     * setVariable accepts for it.
     */
    override fun setBackClickListener(view: View.OnClickListener?) {
        backClickListener = view
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Id 12 routes to setBackClickListener and 176 to setViewModel. Any other id returns false, so
     * the caller sees that this binding has no such variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (12 == variableId) {
            setBackClickListener(value as View.OnClickListener?)
        } else {
            if (176 != variableId) {
                return false
            }
            setViewModel(value as ContactsModel?)
        }
        return true
    }

    /**
     * Bit 64 is in every LiveData mask, so a new model causes all five LiveData to be re-read and
     * re-registered on the next pass.
     */
    override fun setViewModel(model: ContactsModel?) {
        this.viewModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 64L
        }
        notifyPropertyChanged(176)
        requestRebind()
    }
}
