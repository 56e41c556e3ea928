/*
 * Binds the conference settings screen to a VfsState view model: three switches with clickable
 * labels, two editable URI fields and a back button. Setters and LiveData change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under
 * the lock, rereads only the LiveData whose bits are set and pushes their values to the switches
 * and fields. Switch and label clicks return through _internalCallbackOnClick, which asks the view
 * model to flip a setting, mostly by posting onto the core thread. Text edits go to two
 * ValueChangedListener objects attached to the fields.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.BindingUtils
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import callback.ClickListener
import callback.ClickCallbackHandler
import com.google.android.material.materialswitch.MaterialSwitch
import org.linphone.LinphoneApplication
import settings.VfsState

/**
 * Slots 1 to 9 of the thirteen-slot bindings array go to EditSettingsBinding; slot 0 is the root
 * and slots 10 to 12 come from sViewsWithIds.
 */
class ConferenceSettingsBinding private constructor(root: View, bindings: Array<Any?>) :
    EditSettingsBinding(
        null,
        root,
        bindings[1] as ImageView?,
        bindings[9] as MaterialSwitch?,
        bindings[8] as AppCompatTextView?,
        bindings[5] as MaterialSwitch?,
        bindings[4] as AppCompatTextView?,
        bindings[7] as AppCompatEditText?,
        bindings[3] as MaterialSwitch?,
        bindings[2] as AppCompatTextView?,
        bindings[6] as AppCompatEditText?
    ),
    ClickCallbackHandler {
    /**
     * Attached to conferenceServerUriText on a full refresh; built with 0 where removeCallback
     * uses 1.
     */
    val adminCallback: ValueChangedListener = ValueChangedListener(this, 0)
    /**
     * Attached to conferencePipUrlText on a full refresh.
     */
    val removeCallback: ValueChangedListener = ValueChangedListener(this, 1)
    /**
     * Bits: 0x1 PiP URL, 0x2 conference video, 0x4 video negotiation, 0x8 local conference, 0x10
     * server URI, 0x20 back listener, 0x40 view model, 0x80 full refresh. -1L marks everything
     * dirty before the first pass.
     */
    var mDirtyFlags: Long = -1L
    val localConferenceLabelClick: ClickListener
    val conferenceVideoNegotiationLabelClick: ClickListener
    val conferenceVideoLabelClick: ClickListener
    val localConferenceSwitchClick: ClickListener
    val conferenceVideoNegotiationSwitchClick: ClickListener
    val conferenceVideoSwitchClick: ClickListener

    // maps the id-tagged views of the layout
    constructor(root: View) : this(root, BindingUtils.mapBindings(root, 13, null, sViewsWithIds))

    /**
     * Listeners are built before invalidateAll because its 0x80 bit is what attaches them in
     * executeBindings.
     */
    init {
        this.backButton.setTag(null)
        this.localConferenceSwitch.setTag(null)
        this.localConferenceLabel.setTag(null)
        this.conferenceVideoNegotiationSwitch.setTag(null)
        this.conferenceVideoNegotiationLabel.setTag(null)
        this.conferenceServerUriText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.conferenceVideoSwitch.setTag(null)
        this.conferenceVideoLabel.setTag(null)
        this.conferencePipUrlText.setTag(null)
        this.setRootTag(root)
        // listeners
        this.localConferenceLabelClick = ClickListener(5, 0, this)
        this.conferenceVideoNegotiationLabelClick = ClickListener(3, 0, this)
        this.conferenceVideoLabelClick = ClickListener(1, 0, this)
        this.localConferenceSwitchClick = ClickListener(6, 0, this)
        this.conferenceVideoNegotiationSwitchClick = ClickListener(4, 0, this)
        this.conferenceVideoSwitchClick = ClickListener(2, 0, this)
        invalidateAll()
    }

    /**
     * With no included bindings, pending work is just a non-zero mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Every mask in executeBindings contains 0x80, so this value alone rebinds all views, watchers
     * and listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * Only the two ids announced by the setters are accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            12 -> {
                setBackClickListener(variable as View.OnClickListener?)
                return true
            }
            176 -> {
                setViewModel(variable as VfsState?)
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 PiP URL, 1 video, 2
     * negotiation, 3 local conference, 4 server URI. Each handler sets only its own bit, and only
     * when fieldId is 0.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelConferencePipUrl(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelConferenceVideo(`object` as LiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelConferenceVideoNegotiation(`object` as LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelLocalConference(`object` as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelConferenceServerUri(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelConferencePipUrl(viewModelConferencePipUrl: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelConferenceVideo(viewModelConferenceVideo: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelConferenceVideoNegotiation(viewModelConferenceVideoNegotiation: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLocalConference(viewModelLocalConference: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelConferenceServerUri(viewModelConferenceServerUri: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * 0x40 is in every value mask, so a new model makes the next pass reread all five LiveData and
     * move the observers onto them.
     */
    override fun setViewModel(ViewModel: VfsState?) {
        this.viewModel = ViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(176)
        super.requestRebind()
    }

    /**
     * Only mask 0xa0 reads 0x20, so only the back button is rebound.
     */
    override fun setBackClickListener(BackClickListener: View.OnClickListener?) {
        this.backClickListener = BackClickListener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * A value whose bit is clear keeps its default but is also not pushed to its view. With a null
     * model the switches are unchecked and both fields get null text.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val backClickListener = this.backClickListener
        val viewModel = this.viewModel
        var conferenceVideoNegotiationChecked = false
        var conferencePipUrlText: String? = null
        var conferenceServerUriText: String? = null
        var conferenceVideoChecked = false
        var localConferenceChecked = false
        // 0xdf is every bit except 0x20; the back listener needs no read from the model.
        if (dirtyFlags and 0xdfL != 0L) {
            // Each value mask is its own bit plus 0x40 and 0x80. For example, a changed PiP URL
            // sets only 0x1, so only 0xc1 hits and only the PiP URL field is rewritten.
            if (dirtyFlags and 0xc1L != 0L) {
                val viewModelConferencePipUrl = viewModel?.conferencePipUrl
                // Registering slot 0 observes the current model's LiveData, or stops observing
                // when the model is null.
                this.updateLiveDataRegistration(0, viewModelConferencePipUrl)
                conferencePipUrlText = viewModelConferencePipUrl?.value
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val viewModelConferenceVideo = viewModel?.conferenceVideo
                this.updateLiveDataRegistration(1, viewModelConferenceVideo)
                conferenceVideoChecked = BindingUtils.safeUnbox(viewModelConferenceVideo?.value)
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val viewModelConferenceVideoNegotiation = viewModel?.conferenceVideoNegotiation
                this.updateLiveDataRegistration(2, viewModelConferenceVideoNegotiation)
                conferenceVideoNegotiationChecked = BindingUtils.safeUnbox(viewModelConferenceVideoNegotiation?.value)
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val viewModelLocalConference = viewModel?.localConference
                this.updateLiveDataRegistration(3, viewModelLocalConference)
                localConferenceChecked = BindingUtils.safeUnbox(viewModelLocalConference?.value)
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val viewModelConferenceServerUri = viewModel?.conferenceServerUri
                this.updateLiveDataRegistration(4, viewModelConferenceServerUri)
                conferenceServerUriText = viewModelConferenceServerUri?.value
            }
        }
        // batch finished
        if (dirtyFlags and 0xa0L != 0L) {
            this.backButton.setOnClickListener(backClickListener)
        }
        // The watchers and click listeners are fixed objects, so they are attached only on a full
        // refresh.
        if (dirtyFlags and 0x80L != 0L) {
            this.localConferenceSwitch.setOnClickListener(this.localConferenceSwitchClick)
            this.localConferenceLabel.setOnClickListener(this.localConferenceLabelClick)
            this.conferenceVideoNegotiationSwitch.setOnClickListener(this.conferenceVideoNegotiationSwitchClick)
            this.conferenceVideoNegotiationLabel.setOnClickListener(this.conferenceVideoNegotiationLabelClick)
            // The callback goes in as the text-attribute change listener; the before, on and after
            // text hooks are left null.
            TextViewBindingAdapter.setTextWatcher(this.conferenceServerUriText, null, null, null, this.adminCallback)
            this.conferenceVideoSwitch.setOnClickListener(this.conferenceVideoSwitchClick)
            this.conferenceVideoLabel.setOnClickListener(this.conferenceVideoLabelClick)
            TextViewBindingAdapter.setTextWatcher(this.conferencePipUrlText, null, null, null, this.removeCallback)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.localConferenceSwitch, localConferenceChecked)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.conferenceVideoNegotiationSwitch, conferenceVideoNegotiationChecked)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind caused by the user's own typing does not reset the field.
            TextViewBindingAdapter.setText(this.conferenceServerUriText, conferenceServerUriText)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.conferenceVideoSwitch, conferenceVideoChecked)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            TextViewBindingAdapter.setText(this.conferencePipUrlText, conferencePipUrlText)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        val viewModel = this.viewModel
        // A null view model makes every click a no-op.
        when (sourceId) {
            1 -> {
                if (viewModel != null) {
                    // A null value counts as off, so the click asks for video on. The switch
                    // itself changes only when conferenceVideo changes and slot 1 reports it.
                    val newValueConferenceVideo = viewModel.conferenceVideo.value != true
                    // The change is posted, so it runs on the core thread after this method
                    // returns.
                    LinphoneApplication.coreContext.postOnCoreThread { viewModel.onConferenceVideoChanged(newValueConferenceVideo) }
                }
            }
            2 -> {
                if (viewModel != null) {
                    val newValueConferenceVideo = viewModel.conferenceVideo.value != true
                    LinphoneApplication.coreContext.postOnCoreThread { viewModel.onConferenceVideoChanged(newValueConferenceVideo) }
                }
            }
            3 -> {
                if (viewModel != null) {
                    // The negotiation toggle runs directly on the calling thread, and its new
                    // value is left to the view model.
                    viewModel.toggleConferenceVideoNegotiation()
                }
            }
            4 -> {
                if (viewModel != null) {
                    viewModel.toggleConferenceVideoNegotiation()
                }
            }
            5 -> {
                if (viewModel != null) {
                    // Same rule as video: null counts as off, so the first click asks for local
                    // conference on.
                    val newValueLocalConference = viewModel.localConference.value != true
                    LinphoneApplication.coreContext.postOnCoreThread { viewModel.onLocalConferenceChanged(newValueLocalConference) }
                }
            }
            6 -> {
                if (viewModel != null) {
                    val newValueLocalConference = viewModel.localConference.value != true
                    LinphoneApplication.coreContext.postOnCoreThread { viewModel.onLocalConferenceChanged(newValueLocalConference) }
                }
            }
        }
    }

    /**
     * Feeds mapBindings in the secondary constructor for every instance.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These ids land in slots 10 to 12, which are mapped but not passed to
            // EditSettingsBinding.
            sViewsWithIds.put(2131363340, 10)
            sViewsWithIds.put(2131363437, 11)
            sViewsWithIds.put(2131362718, 12)
        }
    }
}
