/*
 * Binds a StartCallViewModel and three click listeners to a call-start screen. The screen has a
 * contact list, a search field, group-call controls, a dialpad button and two included child
 * bindings (numpad and operationInProgress). Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the mask and clears
 * it under the lock, reads only the LiveData whose bits are set, derives visibilities, and writes
 * only to views whose masks match. Click listeners built in the constructor carry a source id that
 * _internalCallbackOnClick switches on to call the view model. Both children are invalidated,
 * queried, given the lifecycle owner and executed together with this binding.
 */
package app.ui.binding

import layouts.IncludedLayouts
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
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
import app.sticky.ProgressBindingAdapter
import call.CallActionHandler
import callback.ClickCallbackHandler
import callback.ClickListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import androidx.appcompat.content.res.AppCompatResources
import listener.BindingCallback
import sheet.BottomSheetState
import databinding.BindingUtils
import viewmodel.StartCallViewModel
import java.util.ArrayList

/**
 * Acts as the ClickCallbackHandler for its own ClickListener fields, which are constructed with
 * this object and a numeric source id.
 */
class CallNumpadBottomSheetBindingImpl : ConversationBinding, ClickCallbackHandler {
    /**
     * Child binding taken from slot 18. It is invalidated, checked and executed with this binding,
     * and its visibility comes from oneToOneProgress.
     */
    val operationInProgress: ToggleBinding?

    val containerLayout: LinearLayout

    /**
     * Source id 2. It is attached to searchIcon, and its click ends in clearFilter on the view
     * model.
     */
    val mStartCallCallback: ClickListener

    /**
     * Source id 3. It is attached to groupCallIcon and leads to onGroupCallClick.
     */
    val mBackCallback: ClickListener

    /**
     * Source id 4. It is attached to groupCallText and leads to onGroupCallClick as well.
     */
    val mHideNumpadCallback: ClickListener

    /**
     * Source id 5. It is attached to dialpadFab and leads to onDialpadClick.
     */
    val mNumpadCallback: ClickListener

    /**
     * Source id 1. It is attached to dialpadIcon and, like id 5, leads to onDialpadClick.
     */
    val mEditCallback: ClickListener

    /**
     * Passed as the text watcher for searchInput when all bindings are refreshed.
     */
    val mOnClickCallback: BindingCallback

    // Bit mask of the bindings that still have to be evaluated
    var mDirtyFlags: Long = -1

    /**
     * Maps 23 slots out of the view tree, using sIncludes for the two included layouts and
     * sViewsWithIds for four views without binding tags. The slot indexes used below depend on
     * these tables.
     */
    constructor(root: View) : this(root, BindingUtils.mapBindings(root, 23, sIncludes, sViewsWithIds))

    /**
     * Hands the mapped slots to the superclass in the fixed order it expects. Each index picks one
     * slot, so reordering them would give views the wrong types or roles.
     */
    private constructor(
        root: View, bindings: Array<Any?>
    ) : super(null, root, bindings.get(2) as ImageView?, bindings.get(20) as View?,
        bindings.get(7) as ImageView?, bindings.get(13) as RecyclerView?, bindings.get(15) as FloatingActionButton?,
        bindings.get(14) as CircularProgressIndicator?, bindings.get(22) as View?, bindings.get(8) as Group?,
        bindings.get(9) as ImageView?, bindings.get(10) as AppCompatTextView?, bindings.get(3) as AppCompatTextView?,
        bindings.get(1) as Group?, bindings.get(11) as ImageView?, bindings.get(12) as AppCompatTextView?,
        bindings.get(6) as ImageView?, bindings.get(17) as NumpadBottomSheetBinding?, bindings.get(5) as AppCompatEditText?,
        bindings.get(16) as FloatingActionButton?) {
        // Each bound view's tag is cleared once it has been mapped; the view is reached through
        // its field from then on.
        this.backIcon.setTag(null)
        this.searchIcon.setTag(null)
        this.contactList.setTag(null)
        this.fab.setTag(null)
        this.progressIndicator.setTag(null)
        this.groupCallGroup.setTag(null)
        this.groupCallIcon.setTag(null)
        this.groupCallText.setTag(null)
        (bindings.get(0) as CoordinatorLayout).setTag(null)
        // The child from slot 18 gets this binding as its containingBinding, which links it to
        // this parent.
        operationInProgress = bindings.get(18) as ToggleBinding?
        if (operationInProgress != null) {
            operationInProgress.containingBinding = this
        }
        // Slot 4 is cast to a non-null LinearLayout, so a layout without that view fails here with
        // an exception.
        containerLayout = bindings.get(4) as LinearLayout
        containerLayout.setTag(null)
        subjectText.setTag(null)
        numpadGroup.setTag(null)
        numpadIcon.setTag(null)
        numpadText.setTag(null)
        dialpadIcon.setTag(null)
        // The included numpad child (slot 17) is linked back to this parent in the same way.
        if (numpad != null) {
            numpad.containingBinding = this
        }
        searchInput.setTag(null)
        dialpadFab.setTag(null)
        (bindings.get(21) as HorizontalScrollView?)
        (bindings.get(19) as AppCompatTextView?)
        // Marks the root view as belonging to this binding after all view tags have been cleared.
        setRootTag(root)
        // listeners
        mStartCallCallback = ClickListener(2, 0, this)
        // The numbers passed to ClickListener are the source ids later matched in
        // _internalCallbackOnClick.
        mBackCallback = ClickListener(3, 0, this)
        mHideNumpadCallback = ClickListener(4, 0, this)
        mNumpadCallback = ClickListener(5, 0, this)
        mEditCallback = ClickListener(1, 0, this)
        // Built with the number 26 and this object; it serves as the search field's text watcher.
        mOnClickCallback = BindingCallback(26, this)
        // Must come last, after every field is set, so the first executeBindings pass fills every
        // view and listener.
        invalidateAll()
    }

    /**
     * Replaces the mask with 0x8000 instead of ORing it in. That bit appears in every view-update
     * mask of executeBindings (0xc…, 0x9000, 0x8800, 0xa000), so the next pass rewrites
     * everything. Both children are invalidated too, before a single rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L
        }
        numpad.invalidateAll()
        operationInProgress!!.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true if this binding's own mask is non-zero or if either child reports pending work.
     * The lock is held only while this binding's mask is read.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (numpad.hasPendingBindings()) {
            return true
        }
        if (operationInProgress!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Forwards the owner to both children so their LiveData observation follows the same lifecycle
     * as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        numpad.setLifecycleOwner(lifecycleOwner)
        operationInProgress!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0–8 and
     * 10), or 9 for the numpad child. Each handler sets bit 1 shl slot; for example, slot 4
     * (isLoading) sets 0x10. Unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, referent: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsNumpadShown(referent as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelShowNotFoundMessage(referent as MediatorLiveData<*>?, fieldId)
            2 -> return onChangeViewModelSubject(referent as LiveData<*>?, fieldId)
            3 -> return onChangeViewModelSearchFilter(referent as LiveData<*>?, fieldId)
            4 -> return onChangeViewModelIsLoading(referent as LiveData<*>?, fieldId)
            5 -> return onChangeViewModelOneToOneProgress(referent as LiveData<*>?, fieldId)
            6 -> return onChangeViewModelIsForwarding(referent as LiveData<*>?, fieldId)
            7 -> return onChangeViewModelHasActualCalls(referent as LiveData<*>?, fieldId)
            8 -> return onChangeViewModelContactsProcessedList(referent as LiveData<*>?, fieldId)
            9 -> return onChangeNumpad(referent as NumpadBottomSheetBinding?, fieldId)
            10 -> return onChangeViewModelCanStartGroupOrVideoCallWithSubject(referent as LiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole observed value, marks the binding dirty and returns
     * true; other ids are ignored. Bit 0x2 feeds the fab visibility through mask 0xc402.
     */
    private fun onChangeViewModelShowNotFoundMessage(
        ViewModel_showNotFoundMessage: MediatorLiveData<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 affects only subjectText, through mask 0xc004.
     */
    private fun onChangeViewModelSubject(ViewModel_subject: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 drives searchIcon, dialpadIcon and the search text (mask 0xc008), and also
     * groupCallGroup (mask 0xc448).
     */
    private fun onChangeViewModelSearchFilter(ViewModel_searchFilter: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 affects only progressIndicator.
     */
    private fun onChangeViewModelIsLoading(ViewModel_isLoading: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 affects only the operationInProgress child's visibility.
     */
    private fun onChangeViewModelOneToOneProgress(
        ViewModel_oneToOneProgress: LiveData<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 is part of mask 0xc448, so a forwarding change recomputes groupCallGroup.
     */
    private fun onChangeViewModelIsForwarding(ViewModel_isForwarding: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 switches contactList against numpadIcon and numpadText.
     */
    private fun onChangeViewModelHasActualCalls(
        ViewModel_hasActualCalls: LiveData<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x100 re-runs the item binding on containerLayout.
     */
    private fun onChangeViewModelContactsProcessedList(
        ViewModel_contactsProcessedList: LiveData<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeNumpad(Numpad: NumpadBottomSheetBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x400 appears in masks 0xc401, 0xc402, 0xc448 and 0xc400. A change here can therefore
     * alter dialpadFab, fab, groupCallGroup and numpadGroup.
     */
    private fun onChangeViewModelCanStartGroupOrVideoCallWithSubject(
        ViewModel_canStartGroupOrVideoCallWithSubject: LiveData<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x1 drives the dialpad drawable and, through 0xc401, the dialpadFab visibility.
     */
    private fun onChangeViewModelIsNumpadShown(ViewModel_isNumpadShown: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Routes the variable ids 9, 12, 75 and 176 to their setters; these are the same ids the
     * setters pass to notifyPropertyChanged. Any other id returns false to tell the caller the
     * variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (9 == variableId) {
            setAskForGroupCallSubjectClickListener(variable as View.OnClickListener?)
        } else if (12 == variableId) {
            setBackClickListener(variable as View.OnClickListener?)
        } else if (75 == variableId) {
            setHideNumpadClickListener(variable as View.OnClickListener?)
        } else if (176 == variableId) {
            setViewModel(variable as StartCallViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x800 only changes the fab's click listener, through mask 0x8800.
     */
    override fun setAskForGroupCallSubjectClickListener(AskForGroupCallSubjectClickListener: View.OnClickListener?) {
        this.askForGroupCallSubjectClickListener = AskForGroupCallSubjectClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Bit 0x1000 only changes backIcon's listener, through mask 0x9000.
     */
    override fun setBackClickListener(BackClickListener: View.OnClickListener?) {
        this.backClickListener = BackClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Bit 0x2000 only changes the numpad child's handle listener, through mask 0xa000.
     */
    override fun setHideNumpadClickListener(HideNumpadClickListener: View.OnClickListener?) {
        this.hideNumpadClickListener = HideNumpadClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(75)
        requestRebind()
    }

    /**
     * Bit 0x4000 is in every 0xc… mask. A new view model therefore re-reads all its LiveData,
     * which moves the observer registrations onto the new model's objects.
     */
    override fun setViewModel(ViewModel: StartCallViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    /**
     * Works in three phases. First it reads the LiveData marked dirty, then it combines the values
     * into visibilities, and last it writes to views. Bits above 0xffff are ORed only into the
     * local copy to record which branch a value took, and some of them decide whether a later step
     * re-reads a value.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // Taking the snapshot and clearing the mask under the lock means a change arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val askForGroupCallSubjectListener = this.askForGroupCallSubjectClickListener
        val backListener = this.backClickListener
        val hideNumpadListener = this.hideNumpadClickListener
        val viewModel: StartCallViewModel? = this.viewModel
        var isForwarding: Boolean
        var canStartGroupCall: Boolean
        var clearFilterVisibility: Int
        var contactsList: ArrayList<*>?
        var isNumpadShown: Boolean
        var oneToOneProgress: Boolean?
        var canStartGroupCallValue: Boolean?
        var actualCallsVisibility: Int
        var filterLength: Int
        var loadingVisibility: Int
        var dialpadIconVisibility: Int
        var dialpadDrawable: Drawable?
        var numpadState: BottomSheetState?
        var contactListVisibility: Int
        var groupCallVisibility: Int
        var canStartGroupCallData: LiveData<*>?
        var subject: String?
        var searchFilterData: LiveData<*>?
        var searchFilter: String?
        var hasFilter: Boolean
        // 0xc5ff covers every LiveData bit used here plus the view-model and full-refresh bits. If
        // none is set, every value takes the default in the final else branch.
        if ((dirtyFlags and 0xc5ffL) != 0L) {
            // Also read when only canStartGroupOrVideoCallWithSubject changed (0x400), because
            // dialpadFab visibility combines both values.
            if ((dirtyFlags and 0xc401L) != 0L) {
                val isNumpadShownData = viewModel?.isNumpadShown
                updateLiveDataRegistration(0, isNumpadShownData)
                // safeUnbox gives false when the view model, the LiveData or its value is null.
                isNumpadShown = BindingUtils.safeUnbox(isNumpadShownData?.value as Boolean?)
                if ((dirtyFlags and 0xc001L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isNumpadShown) 134217728L else 67108864L)
                }
                if ((dirtyFlags and 0xc401L) != 0L) {
                    // When the numpad is hidden this sets 0x40000000, one of the two bits in
                    // 0x140000000 that forces a later read of the group-call flag.
                    dirtyFlags = dirtyFlags or (if (isNumpadShown) 2147483648L else 1073741824L)
                }
                if ((dirtyFlags and 0xc001L) != 0L) {
                    // dialpadIcon shows one of two fixed drawables, chosen by isNumpadShown.
                    dialpadDrawable = AppCompatResources.getDrawable(
                        dialpadIcon.context,
                        if (isNumpadShown) 2131231146 else 2131231252
                    )
                } else {
                    dialpadDrawable = null
                }
            } else {
                isNumpadShown = false
                dialpadDrawable = null
            }
            // subject stays null when there is no view model or no LiveData, and is passed on
            // unchanged to subjectText.
            if ((dirtyFlags and 0xc004L) != 0L) {
                val subjectData = viewModel?.subject
                updateLiveDataRegistration(2, subjectData)
                if (subjectData != null) {
                    subject = subjectData.value as String?
                } else {
                    subject = null
                }
            } else {
                subject = null
            }
            // A null or empty filter counts as length 0. For "" the result is dialpadIcon VISIBLE
            // and searchIcon GONE; for "ab" the length is 2, so dialpadIcon is GONE and searchIcon
            // is VISIBLE.
            val searchFilterFlags = dirtyFlags and 0xc008L
            if (searchFilterFlags != 0L) {
                if (viewModel != null) {
                    searchFilterData = viewModel.searchFilter
                } else {
                    searchFilterData = null
                }
                updateLiveDataRegistration(3, searchFilterData)
                if (searchFilterData != null) {
                    searchFilter = searchFilterData.value as String?
                } else {
                    searchFilter = null
                }
                if (searchFilter != null) {
                    filterLength = searchFilter.length
                } else {
                    filterLength = 0
                }
                val filterIsEmpty = filterLength == 0
                hasFilter = filterLength > 0
                if (searchFilterFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (filterIsEmpty) 137438953472L else 68719476736L)
                }
                if ((dirtyFlags and 0xc008L) != 0L) {
                    if (hasFilter) {
                        dirtyFlags = dirtyFlags or 0x800000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000L
                    }
                }
                dialpadIconVisibility = if (filterIsEmpty) View.VISIBLE else View.GONE
                clearFilterVisibility = if (hasFilter) View.VISIBLE else View.GONE
            } else {
                searchFilterData = null
                // These zero defaults equal View.VISIBLE, but they are only used when the matching
                // write mask is clear, so they never reach a view.
                dialpadIconVisibility = 0
                searchFilter = null
                filterLength = 0
                clearFilterVisibility = 0
                hasFilter = false
            }
            // progressIndicator is VISIBLE only while isLoading is true.
            val loadingFlags = dirtyFlags and 0xc010L
            if (loadingFlags != 0L) {
                val isLoadingData = viewModel?.isLoading
                updateLiveDataRegistration(4, isLoadingData)
                val isLoading = BindingUtils.safeUnbox(isLoadingData?.value as Boolean?)
                if (loadingFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isLoading) 2097152L else 1048576L)
                }
                loadingVisibility = if (!isLoading) View.GONE else View.VISIBLE
            } else {
                loadingVisibility = 0
            }
            // Kept as a nullable Boolean and passed unchanged to the child's setVisible.
            if ((dirtyFlags and 0xc020L) != 0L) {
                val oneToOneProgressData = viewModel?.oneToOneProgress
                updateLiveDataRegistration(5, oneToOneProgressData)
                if (oneToOneProgressData != null) {
                    oneToOneProgress = oneToOneProgressData.value as Boolean?
                } else {
                    oneToOneProgress = null
                }
            } else {
                oneToOneProgress = null
            }
            // Read under 0xc448 because groupCallGroup combines forwarding, the search filter and
            // the group-call flag. A false value sets 0x100000000, the other trigger bit of
            // 0x140000000.
            val forwardingFlags = dirtyFlags and 0xc448L
            if (forwardingFlags != 0L) {
                val isForwardingData = viewModel?.isForwarding
                updateLiveDataRegistration(6, isForwardingData)
                isForwarding = BindingUtils.safeUnbox(isForwardingData?.value as Boolean?)
                if (forwardingFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isForwarding) 8589934592L else 4294967296L)
                }
            } else {
                isForwarding = false
            }
            // true hides contactList and shows numpadIcon and numpadText; false does the reverse.
            val actualCallsFlags = dirtyFlags and 0xc080L
            if (actualCallsFlags != 0L) {
                val hasActualCallsData = viewModel?.hasActualCalls
                updateLiveDataRegistration(7, hasActualCallsData)
                val hasActualCalls = BindingUtils.safeUnbox(hasActualCallsData?.value as Boolean?)
                if (actualCallsFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasActualCalls) 570425344L else 285212672L)
                }
                contactListVisibility = if (hasActualCalls) View.GONE else View.VISIBLE
                actualCallsVisibility = if (hasActualCalls) View.VISIBLE else View.GONE
            } else {
                actualCallsVisibility = 0
                contactListVisibility = 0
            }
            // The LiveData value must be an ArrayList or null; any other type fails the cast.
            if ((dirtyFlags and 0xc100L) != 0L) {
                val contactsListData = viewModel?.contactsProcessedList
                updateLiveDataRegistration(8, contactsListData)
                if (contactsListData != null) {
                    contactsList = contactsListData.value as ArrayList<*>?
                } else {
                    contactsList = null
                }
            } else {
                contactsList = null
            }
            // numpadState is a plain property with no observer registration. It is therefore
            // refreshed only by a new view model (0x4000) or a full invalidation (0x8000).
            numpadState = if ((dirtyFlags and 0xc000L) != 0L && viewModel != null) viewModel.numpadState else null
            // Read when its own bit, the showNotFoundMessage bit or the view-model bits are set. A
            // true value sets 0x8000000000, which later enables reading showNotFoundMessage.
            val canStartFlags = dirtyFlags and 0xc402L
            if (canStartFlags != 0L) {
                if (viewModel != null) {
                    canStartGroupCallData = viewModel.canStartGroupOrVideoCallWithSubject
                } else {
                    canStartGroupCallData = null
                }
                updateLiveDataRegistration(10, canStartGroupCallData)
                if (canStartGroupCallData != null) {
                    canStartGroupCallValue = canStartGroupCallData.value as Boolean?
                } else {
                    canStartGroupCallValue = null
                }
                canStartGroupCall = BindingUtils.safeUnbox(canStartGroupCallValue)
                if (canStartFlags != 0L) {
                    if (canStartGroupCall) {
                        dirtyFlags = dirtyFlags or 0x8000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000000000L
                    }
                }
                if ((dirtyFlags and 0xc400L) != 0L) {
                    if (canStartGroupCall) {
                        dirtyFlags = dirtyFlags or 0x20000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000000000L
                    }
                }
                // numpadGroup becomes VISIBLE exactly when canStartGroupCall is true.
                if ((dirtyFlags and 0xc400L) != 0L) {
                    groupCallVisibility = if (canStartGroupCall) View.VISIBLE else View.GONE
                } else {
                    groupCallVisibility = 0
                }
            } else {
                groupCallVisibility = 0
                canStartGroupCall = false
                canStartGroupCallValue = null
                canStartGroupCallData = null
            }
        } else {
            groupCallVisibility = 0
            actualCallsVisibility = 0
            clearFilterVisibility = 0
            oneToOneProgress = null
            dialpadIconVisibility = 0
            contactsList = null
            contactListVisibility = 0
            isNumpadShown = false
            loadingVisibility = 0
            subject = null
            canStartGroupCallData = null
            canStartGroupCallValue = null
            searchFilterData = null
            numpadState = null
            searchFilter = null
            filterLength = 0
            isForwarding = false
            hasFilter = false
            dialpadDrawable = null
            canStartGroupCall = false
        }
        // The group call flag is also needed when the numpad is hidden or nothing is being forwarded
        if ((dirtyFlags and 0x140000000L) != 0L) {
            // If the view model is null, canStartGroupCallData keeps its earlier value, and the
            // read falls back to canStartGroupCallValue.
            if (viewModel != null) {
                canStartGroupCallData = viewModel.canStartGroupOrVideoCallWithSubject
            }
            updateLiveDataRegistration(10, canStartGroupCallData)
            // Example: only isNumpadShown changed and is false. The first block skipped the
            // group-call flag, so it is read here for dialpadFab.
            canStartGroupCall = BindingUtils.safeUnbox(
                if (canStartGroupCallData != null) canStartGroupCallData.value as Boolean? else canStartGroupCallValue
            )
            if ((dirtyFlags and 0xc402L) != 0L) {
                if (canStartGroupCall) {
                    // Setting 0x8000000000 again here lets showNotFoundMessage be read whenever
                    // the recomputed flag is true.
                    dirtyFlags = dirtyFlags or 0x8000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000000000L
                }
            }
            if ((dirtyFlags and 0xc400L) != 0L) {
                if (canStartGroupCall) {
                    dirtyFlags = dirtyFlags or 0x20000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000000000L
                }
            }
        }
        // dialpadFab is hidden when the numpad is shown or group calls can start. For example,
        // shown=false and canStart=false gives VISIBLE, while shown=true gives GONE without
        // consulting canStart.
        val dialpadFabFlags = dirtyFlags and 0xc401L
        val dialpadFabVisibility: Int
        if (dialpadFabFlags != 0L) {
            val hideDialpadFab = if (isNumpadShown) true else canStartGroupCall
            if (dialpadFabFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hideDialpadFab) 8796093022208L else 4398046511104L)
            }
            dialpadFabVisibility = if (hideDialpadFab) View.GONE else View.VISIBLE
        } else {
            dialpadFabVisibility = 0
        }
        // forwardingOrCanStart is isForwarding OR canStartGroupCall. A false result sets
        // 0x400000000, which forces the filter to be re-read below.
        val groupFlags = dirtyFlags and 0xc448L
        val forwardingOrCanStart: Boolean
        if (groupFlags != 0L) {
            forwardingOrCanStart = if (isForwarding) true else canStartGroupCall
            if (groupFlags != 0L) {
                if (forwardingOrCanStart) {
                    dirtyFlags = dirtyFlags or 0x800000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000000L
                }
            }
        } else {
            forwardingOrCanStart = false
        }
        var showNotFoundMessage: Boolean
        // Only read when the group-call flag came out true, so it stays false in every other case.
        if ((dirtyFlags and 0x8000000000L) != 0L) {
            val showNotFoundMessageData = viewModel?.showNotFoundMessage
            updateLiveDataRegistration(1, showNotFoundMessageData)
            showNotFoundMessage = BindingUtils.safeUnbox(showNotFoundMessageData?.value as Boolean?)
        } else {
            showNotFoundMessage = false
        }
        // When neither forwarding nor group calls apply, the filter alone decides groupCallGroup.
        // It is re-read here even if only isForwarding changed.
        if ((dirtyFlags and 0x400000000L) != 0L) {
            if (viewModel != null) {
                searchFilterData = viewModel.searchFilter
            }
            updateLiveDataRegistration(3, searchFilterData)
            if (searchFilterData != null) {
                searchFilter = searchFilterData.value as String?
            }
            // Uses the current string's length, falling back to the earlier filterLength when the
            // string is null.
            hasFilter = (searchFilter?.length ?: filterLength) > 0
            if ((dirtyFlags and 0xc008L) != 0L) {
                if (hasFilter) {
                    dirtyFlags = dirtyFlags or 0x800000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000L
                }
            }
        }
        // groupCallGroup is VISIBLE only when forwarding, the group-call flag and a non-empty
        // filter are all absent. For example, false, false and "" gives VISIBLE, while "a" gives
        // GONE.
        val groupCallGroupFlags = dirtyFlags and 0xc448L
        val groupCallGroupVisibility: Int
        if (groupCallGroupFlags != 0L) {
            if (forwardingOrCanStart) {
                hasFilter = true
            }
            if (groupCallGroupFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasFilter) 131072L else 65536L)
            }
            groupCallGroupVisibility = if (hasFilter) View.GONE else View.VISIBLE
        } else {
            groupCallGroupVisibility = 0
        }
        val fabFlags = dirtyFlags and 0xc402L
        val fabVisibility: Int
        if (fabFlags != 0L) {
            // The fab appears only when both canStartGroupCall and showNotFoundMessage are true.
            if (!canStartGroupCall) {
                showNotFoundMessage = false
            }
            if (fabFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (showNotFoundMessage) 524288L else 262144L)
            }
            fabVisibility = if (!showNotFoundMessage) View.GONE else View.VISIBLE
        } else {
            fabVisibility = 0
        }
        if ((dirtyFlags and 0x9000L) != 0L) {
            backIcon.setOnClickListener(backListener)
        }
        // These listeners never change, so they are installed only on a full invalidation.
        if ((dirtyFlags and 0x8000L) != 0L) {
            searchIcon.setOnClickListener(mStartCallCallback)
            groupCallIcon.setOnClickListener(mBackCallback)
            groupCallText.setOnClickListener(mHideNumpadCallback)
            dialpadIcon.setOnClickListener(mEditCallback)
            BindingAdapters.setTextWatcher(searchInput, mOnClickCallback)
            dialpadFab.setOnClickListener(mNumpadCallback)
        }
        // searchIcon and dialpadIcon are set to opposite visibilities from the filter length, and
        // the search text is written back into searchInput.
        if ((dirtyFlags and 0xc008L) != 0L) {
            searchIcon.setVisibility(clearFilterVisibility)
            dialpadIcon.setVisibility(dialpadIconVisibility)
            BindingAdapters.setText(searchInput, searchFilter)
        }
        if ((dirtyFlags and 0xc080L) != 0L) {
            contactList.setVisibility(contactListVisibility)
            numpadIcon.setVisibility(actualCallsVisibility)
            numpadText.setVisibility(actualCallsVisibility)
        }
        if ((0x8800L and dirtyFlags) != 0L) {
            fab.setOnClickListener(askForGroupCallSubjectListener)
        }
        if ((dirtyFlags and 0xc402L) != 0L) {
            fab.setVisibility(fabVisibility)
        }
        if ((dirtyFlags and 0xc010L) != 0L) {
            progressIndicator.setVisibility(loadingVisibility)
        }
        if ((dirtyFlags and 0xc448L) != 0L) {
            groupCallGroup.setVisibility(groupCallGroupVisibility)
        }
        if ((dirtyFlags and 0xc020L) != 0L) {
            // May pass null when the LiveData or its value is missing.
            operationInProgress!!.setVisible(oneToOneProgress)
        }
        if ((dirtyFlags and 0xc100L) != 0L) {
            val layout = containerLayout
            // Hands containerLayout and contactsList to the adapter together with two fixed
            // resource ids.
            ProgressBindingAdapter.bindItems(
                layout, contactsList,
                2131558436, 2131558687,
                null
            )
        }
        if ((dirtyFlags and 0xc004L) != 0L) {
            BindingAdapters.setText(subjectText, subject)
        }
        if ((dirtyFlags and 0xc400L) != 0L) {
            numpadGroup.setVisibility(groupCallVisibility)
        }
        if ((dirtyFlags and 0xc001L) != 0L) {
            dialpadIcon.setImageDrawable(dialpadDrawable)
        }
        if ((0xa000L and dirtyFlags) != 0L) {
            numpad.setHandleClickedListener(hideNumpadListener)
        }
        if ((dirtyFlags and 0xc000L) != 0L) {
            // The plain numpadState property becomes the numpad child's view model.
            numpad.setViewModel(numpadState)
        }
        if ((dirtyFlags and 0xc401L) != 0L) {
            dialpadFab.setVisibility(dialpadFabVisibility)
        }
        // Both children are executed at the end of this pass, so their own pending bits are
        // flushed as part of the same rebind.
        numpad.executePendingBindings()
        operationInProgress!!.executePendingBindings()
    }

    // callbacks
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // The view model is read once; with no view model every click is ignored.
        val viewModel: StartCallViewModel? = this.viewModel
        when (sourceId) {
            1 -> {
                if (viewModel != null) {
                    viewModel.onDialpadClick()
                }
            }
            // The view model is used through its CallActionHandler type to clear the filter.
            2 -> {
                val handler: CallActionHandler? = viewModel
                if (handler != null) {
                    handler.clearFilter()
                }
            }
            // Source ids 3 and 4 (groupCallIcon and groupCallText) both trigger onGroupCallClick.
            3, 4 -> {
                val handler: CallActionHandler? = viewModel
                if (handler != null) {
                    handler.onGroupCallClick()
                }
            }
            5 -> {
                if (viewModel != null) {
                    viewModel.onDialpadClick()
                }
            }
        }
    }

    /**
     * sIncludes places two included layouts under root slot 0 in slots 17 and 18. sViewsWithIds
     * maps four view ids to slots 19–22. Together with the tagged views these fill the 23 slots
     * requested by mapBindings.
     */
    companion object {
        val sIncludes: layouts.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = layouts.IncludedLayouts(23)
            sIncludes.setIncludes(
                0, arrayOf<String>("start_call_numpad_bottom_sheet", "operation_in_progress"),
                intArrayOf(17, 18),
                intArrayOf(2131558736, 2131558703)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363340, 19)
            sViewsWithIds.put(2131362122, 20)
            sViewsWithIds.put(2131362831, 21)
            sViewsWithIds.put(2131362557, 22)
        }
    }
}
