/*
 * Binds an Item to one row: two images, a title, a detail subtitle, an action image, a progress
 * indicator and the root layout. The item's LiveData (showAction, transferProgress, imagePath,
 * detailText, title) and its plain isVideo flag decide which views show, the image drawable and
 * descriptions, and the subtitle colour. A separately set progress variable decides whether the
 * whole row is visible. Setters and onFieldChange OR bits into dirtyFlags, and executeBindings
 * takes a snapshot of them and updates only the affected views. A click on any of the five
 * clickable views ends in the item's onClick.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import app.sticky.ProgressBindingAdapter
import databinding.BindingUtils
import callback.ClickCallbackHandler
import callback.ClickListener
import com.google.android.material.progressindicator.CircularProgressIndicator
import androidx.appcompat.content.res.AppCompatResources
import model.Item

class MediaItemBinding private constructor(
    view: View,
    bindings: Array<Any?>,
) : ContactRowBinding2(
    null,
    view,
    bindings[1] as ImageView,
    bindings[2] as ImageView,
    bindings[5] as CircularProgressIndicator,
    bindings[6] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[4] as ImageView,
), ClickCallbackHandler {

    /**
     * There are no included layouts, so mapBindings gets null and fills a 7-slot array. Slot 0 is
     * the root ConstraintLayout, and slots 1 to 6 go to ContactRowBinding2.
     */
    constructor(view: View) : this(view, BindingUtils.mapBindings(view, 7, null, null))

    /**
     * Bits 1 to 16 track the five LiveData slots: showAction, transferProgress, imagePath,
     * detailText and title. Bit 32 tracks the item, 64 the long-click listener, 128 the progress
     * variable and 256 a full rebind. init replaces the -1 start value with 256.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val rootLayout: ConstraintLayout

    @JvmField
    val callback5: ClickListener

    @JvmField
    val callback1: ClickListener

    @JvmField
    val callback2: ClickListener

    @JvmField
    val callback3: ClickListener

    @JvmField
    val callback4: ClickListener

    init {
        this.primaryImage.setTag(null)
        this.secondaryImage.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.progressIndicator.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.actionImage.setTag(null)
        setRootTag(view)
        // executeBindings attaches these ids to primaryImage (1), secondaryImage (2), subtitleText
        // (3), actionImage (4) and titleText (5).
        this.callback5 = ClickListener(5, 0, this)
        this.callback1 = ClickListener(1, 0, this)
        this.callback2 = ClickListener(2, 0, this)
        this.callback3 = ClickListener(3, 0, this)
        this.callback4 = ClickListener(4, 0, this)
        invalidateAll()
    }

    /**
     * All five ids do the same thing, so a click on any bound view calls onClick on the current
     * item. Nothing happens when no item is set or the id is unknown.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val itemData = this.viewModel
                if (itemData != null) {
                    itemData.onClick()
                }
            }
            2 -> {
                val itemData = this.viewModel
                if (itemData != null) {
                    itemData.onClick()
                }
            }
            3 -> {
                val itemData = this.viewModel
                if (itemData != null) {
                    itemData.onClick()
                }
            }
            4 -> {
                val itemData = this.viewModel
                if (itemData != null) {
                    itemData.onClick()
                }
            }
            5 -> {
                val itemData = this.viewModel
                if (itemData != null) {
                    itemData.onClick()
                }
            }
        }
    }

    /**
     * The snapshot and clear happen under the lock, so changes that arrive mid-pass set bits for
     * the next pass.
     */
    override fun executeBindings() {
        var longValue: Long
        synchronized(this) {
            longValue = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val itemData: Item? = this.viewModel
        val onLongClickListener: View.OnLongClickListener? = this.onLongClickListener
        val progressValue: Int? = this.progress
        // 8 is View.GONE, used for the progress indicator once the transfer is done or its
        // progress is unknown.
        val hiddenVisibility = 8
        var titleValue: String? = null
        var primaryImageVisibility: Int
        var transferProgress: Int
        var progressUnknown: Int
        var imagePath: String?
        var active: Boolean
        var subtitleColor: Int
        var primaryDrawable: Drawable?
        var secondaryDescription: String?
        var primaryDescription: String?
        var actionAvailable: Boolean
        var detailText: String?
        if ((0x13fL and longValue) != 0L) {
            val actionMask = longValue and 0x121L
            if (actionMask != 0L) {
                val showAction: LiveData<*>? = itemData?.showAction
                updateLiveDataRegistration(0, showAction)
                actionAvailable = BindingUtils.safeUnbox(showAction?.value as Boolean?)
                if (actionMask != 0L) {
                    longValue = longValue or (if (actionAvailable) 4194304L else 2097152L)
                }
                // primaryImage is shown only when showAction is false. Whether actionImage shows
                // is decided further down, because that also needs isVideo.
                primaryImageVisibility = if (actionAvailable) 8 else 0
            } else {
                primaryImageVisibility = 0
                actionAvailable = false
            }
            val progressMask = longValue and 0x122L
            if (progressMask != 0L) {
                val progressData: LiveData<*>? = itemData?.transferProgress
                updateLiveDataRegistration(1, progressData)
                transferProgress = BindingUtils.safeUnbox(progressData?.value as Int?)
                // Only -1 means the progress is unknown. Any other value, including 0, counts as
                // known.
                progressUnknown = if (transferProgress == -1) 1 else 0
                if (progressMask != 0L) {
                    longValue = longValue or (if (progressUnknown != 0) 0x40000000L else 0x20000000L)
                }
            } else {
                progressUnknown = 0
                transferProgress = 0
            }
            if ((longValue and 0x124L) != 0L) {
                val pathData: LiveData<*>? = itemData?.imagePath
                updateLiveDataRegistration(2, pathData)
                imagePath = pathData?.value as String?
            } else {
                imagePath = null
            }
            // 0x129 = 0x100 | 0x20 | 0x08 | 0x01, so isVideo is re-read on an item change, a full
            // rebind, or a change to showAction or detailText. Those are the two LiveData whose
            // derived visibility also depends on isVideo.
            if ((longValue and 0x129L) != 0L) {
                active = itemData?.isVideo ?: false
                if ((longValue and 0x120L) != 0L) {
                    longValue = longValue or (if (active) 269504512L else 134752256L)
                }
                if ((longValue and 0x128L) != 0L) {
                    // Bit 0x10000 records a true isVideo for this pass. The hasDetail check below
                    // reads it, so the subtitle can only show for a video item.
                    longValue = longValue or (if (active) 0x10000L else 0x8000L)
                }
                if ((longValue and 0x121L) != 0L) {
                    longValue = longValue or (if (active) 16777216L else 8388608L)
                }
                // The drawable, both content descriptions and the subtitle colour depend only on
                // isVideo. They are therefore rebuilt only on an item change or a full rebind
                // (0x120), not when a LiveData value changes.
                if ((longValue and 0x120L) != 0L) {
                    val resources: Resources = this.primaryImage.getResources()
                    primaryDescription = if (active) resources.getString(2131951976) else resources.getString(2131951973)
                    primaryDrawable = AppCompatResources.getDrawable(this.primaryImage.getContext(), if (active) 2131231081 else 2131231078)
                    subtitleColor = BindingUtils.getColorFromResource(if (active) 2131099685 else 2131100253, this.subtitleText)
                    secondaryDescription = if (active) this.secondaryImage.getResources().getString(2131951976) else this.secondaryImage.getResources().getString(2131951973)
                } else {
                    secondaryDescription = null
                    primaryDescription = null
                    primaryDrawable = null
                    subtitleColor = 0
                }
            } else {
                secondaryDescription = null
                primaryDescription = null
                primaryDrawable = null
                subtitleColor = 0
                active = false
            }
            if ((longValue and 0x128L) != 0L) {
                val detailData: LiveData<*>? = itemData?.detailText
                updateLiveDataRegistration(3, detailData)
                detailText = detailData?.value as String?
            } else {
                detailText = null
            }
            if ((longValue and 0x130L) != 0L) {
                val titleData: LiveData<*>? = itemData?.title
                updateLiveDataRegistration(4, titleData)
                if (titleData != null) {
                    titleValue = titleData.value as String?
                }
            }
        } else {
            primaryDescription = null
            detailText = null
            secondaryDescription = null
            titleValue = null
            primaryDrawable = null
            imagePath = null
            primaryImageVisibility = 0
            progressUnknown = 0
            transferProgress = 0
            subtitleColor = 0
            active = false
            actionAvailable = false
        }
        val rootMask = longValue and 0x180L
        val rootVisibility: Int
        if (rootMask != 0L) {
            // The root is visible only when progress unboxes to 0. A progress of 3, for example,
            // gives progressZero 0 and rootVisibility 8.
            val progressZero: Int = if (BindingUtils.safeUnbox(progressValue) == 0) 1 else 0
            if (rootMask != 0L) {
                longValue = longValue or (if (progressZero != 0) 262144L else 131072L)
            }
            rootVisibility = if (progressZero == 0) 8 else 0
        } else {
            rootVisibility = 0
        }
        // hasDetail needs both the isVideo bit and non-empty detail text. A video item with any
        // text gives 1; a non-video item gives 0 whatever its text.
        var hasDetail: Int = if ((longValue and 0x10000L) != 0L && (detailText?.length ?: 0) > 0) 1 else 0
        val actionImageMask = longValue and 0x121L
        val actionImageVisibility: Int
        if (actionImageMask != 0L) {
            // actionImage needs both showAction and isVideo. showAction true on a non-video item
            // is forced to false here, so actionImage is hidden. primaryImage, computed earlier
            // from the original value, stays hidden as well.
            if (!active) {
                actionAvailable = false
            }
            if (actionImageMask != 0L) {
                longValue = longValue or (if (actionAvailable) 4294967296L else 2147483648L)
            }
            actionImageVisibility = if (actionAvailable) 0 else 8
        } else {
            actionImageVisibility = 0
        }
        // Bit 0x20000000 is set only when the progress is known, so progressDone is 1 for any
        // value of 100 or more. For example, 100 hides the indicator, while 42 leaves it visible
        // showing 42.
        var progressDone: Int = if ((longValue and 0x20000000L) != 0L && transferProgress >= 100) 1 else 0
        val subtitleMask = longValue and 0x128L
        val subtitleVisibility: Int
        if (subtitleMask != 0L) {
            // A non-video item never shows the subtitle, even when its detail text is non-empty.
            if (!active) {
                hasDetail = 0
            }
            if (subtitleMask != 0L) {
                longValue = longValue or (if (hasDetail != 0) 67108864L else 33554432L)
            }
            subtitleVisibility = if (hasDetail == 0) 8 else 0
        } else {
            subtitleVisibility = 0
        }
        val progressVisibilityMask = longValue and 0x122L
        val progressVisibility: Int
        if (progressVisibilityMask != 0L) {
            // The indicator is hidden while the progress is unknown (-1) or complete
            if (progressUnknown != 0) {
                progressDone = 1
            }
            if (progressVisibilityMask != 0L) {
                longValue = longValue or (if (progressDone != 0) 1024L else 512L)
            }
            progressVisibility = if (progressDone == 0) 0 else hiddenVisibility
        } else {
            progressVisibility = 0
        }
        // Here 0x100 is set only by invalidateAll, so the click listeners and initLayout run once
        // per full rebind.
        if ((longValue and 0x100L) != 0L) {
            this.primaryImage.setOnClickListener(this.callback1)
            this.secondaryImage.setOnClickListener(this.callback2)
            ProgressBindingAdapter.initLayout(this.rootLayout)
            this.titleText.setOnClickListener(this.callback5)
            this.subtitleText.setOnClickListener(this.callback3)
            this.actionImage.setOnClickListener(this.callback4)
        }
        if ((longValue and 0x121L) != 0L) {
            this.primaryImage.setVisibility(primaryImageVisibility)
            this.actionImage.setVisibility(actionImageVisibility)
        }
        if ((longValue and 0x120L) != 0L) {
            if (BindingUtils.SDK_INT >= 4) {
                this.primaryImage.setContentDescription(primaryDescription)
                this.secondaryImage.setContentDescription(secondaryDescription)
            }
            this.primaryImage.setImageDrawable(primaryDrawable)
            this.subtitleText.setTextColor(subtitleColor)
        }
        if ((longValue and 0x140L) != 0L) {
            // Both views share the one long-click listener, and a null listener is passed to both
            // as null.
            this.secondaryImage.setOnLongClickListener(onLongClickListener)
            this.titleText.setOnLongClickListener(onLongClickListener)
        }
        if ((longValue and 0x124L) != 0L) {
            // loadImage receives the path along with primaryImage. It runs on path changes, item
            // changes and full rebinds.
            ProgressBindingAdapter.loadImage(this.secondaryImage, imagePath, false, this.primaryImage)
        }
        if ((longValue and 0x180L) != 0L) {
            // Root visibility follows only the progress variable (0x80) or a full rebind, never
            // the item.
            this.rootLayout.setVisibility(rootVisibility)
        }
        if ((longValue and 0x122L) != 0L) {
            // setProgress still receives -1 when the progress is unknown, but the indicator is
            // hidden in that case.
            this.progressIndicator.setProgress(transferProgress)
            this.progressIndicator.setVisibility(progressVisibility)
        }
        if ((longValue and 0x130L) != 0L) {
            BindingAdapters.setText(this.titleText, titleValue)
        }
        if ((longValue and 0x128L) != 0L) {
            BindingAdapters.setText(this.subtitleText, detailText)
            this.subtitleText.setVisibility(subtitleVisibility)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Overwriting with 256 is enough, because every view block's mask includes 0x100.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256L
        }
        requestRebind()
    }

    /**
     * localFieldId is the LiveData slot registered in executeBindings, from 0 for showAction to 4
     * for the title. Only fieldId 0 sets its bit and returns true.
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
     * Bit 64 only makes the next pass reattach this listener to secondaryImage and titleText. Id
     * 117 is also the value setVariable routes here.
     */
    override fun setOnLongClickListener(view: View.OnLongClickListener?) {
        onLongClickListener = view
        synchronized(this) {
            dirtyFlags = dirtyFlags or 64L
        }
        notifyPropertyChanged(117)
        requestRebind()
    }

    /**
     * Id 106 sets the item inline with bit 32, which feeds every item-derived mask. Id 117 goes to
     * setOnLongClickListener. Id 78 sets progress with bit 128, which only affects the root's
     * visibility. Any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (106 == variableId) {
            viewModel = value as Item?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32L
            }
            notifyPropertyChanged(106)
            requestRebind()
        } else if (117 == variableId) {
            setOnLongClickListener(value as View.OnLongClickListener?)
        } else {
            if (78 != variableId) {
                return false
            }
            progress = value as Int?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 128L
            }
            notifyPropertyChanged(78)
            requestRebind()
        }
        return true
    }
}
