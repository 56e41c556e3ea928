/*
 * Binds one chat message row to a ChatMessageModel: it reads the model's plain fields and about a
 * dozen LiveData values, then pushes text, visibility, backgrounds, margins and click listeners
 * into the row's views and four lazily inflated stub layouts. Every input change works the same
 * way: a setter or a LiveData callback ORs a bit into dirtyFlags and requests a rebind, and
 * executeBindings later takes and clears those bits and updates only the views whose masks
 * intersect them. Bits 0–11 track LiveData fields, 0x1000–0x20000 track the bound variables, and
 * 0x40000 marks a full rebind.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import adapters.BindingAdapters
import app.sticky.ProgressBindingAdapter

import com.google.android.flexbox.FlexboxLayout
import androidx.appcompat.content.res.AppCompatResources

import databinding.BindingUtils
import androidx.databinding.ViewStubProxy

import chat.ChatMessageModel
import model.Item

import org.linphone.ui.main.chat.view.ChatBubbleTextView

/**
 * The private constructor takes the 20-slot view array and casts each slot to the type the
 * superclass expects, wrapping the four ViewStub slots (8–11) in ViewStubProxy so they can be
 * bound before and after inflation.
 */
class ChatMessageItemBinding private constructor(view: View, views: Array<Any?>) : ChatMessageBinding3(null, view, views[6] as LinearLayout, views[14] as ImageView, views[15] as AppCompatTextView, views[16] as ImageView, views[13] as AppCompatTextView, views[7] as FlexboxLayout, views[5] as ImageView, views[4] as AppCompatTextView, ViewStubProxy(views[10] as ViewStub), views[17] as AppCompatTextView, views[3] as AppCompatTextView, views[19] as View, views[1] as Group, views[2] as AppCompatTextView, ViewStubProxy(views[9] as ViewStub), ViewStubProxy(views[8] as ViewStub), views[12] as ChatBubbleTextView, ViewStubProxy(views[11] as ViewStub)) {
    /**
     * Pending-change bit set: low bits come from onFieldChange, higher ones from the setters and
     * invalidateAll. Read and written under synchronized(this), because LiveData callbacks and
     * setters can mark it while a bind pass is clearing it.
     */
    var dirtyFlags: Long
    /**
     * Slot 0 of the view array, the row's top-level layout; it receives the margins, root
     * visibility and initLayout.
     */
    val rootLayout: ConstraintLayout

    /**
     * Collects the row's views into a 20-entry array, using VIEW_ID_INDEX to place views found by
     * id at fixed slots, then hands the array to the private constructor.
     */
    constructor(view: View) : this(view, BindingUtils.mapBindings(view, 20, null, Companion.VIEW_ID_INDEX))

    init {
        // Placeholder only; invalidateAll at the end of this block overwrites it with the single
        // full-rebind bit 0x40000.
        this.dirtyFlags = -1
        // Tags on bound views are cleared so that views which served as markers while mapping are
        // treated as ordinary views from here on.
        this.container.setTag(null)
        this.avatarView.setTag(null)
        this.senderNameView.setTag(null)
        this.statusIconView.setTag(null)
        this.timestampView.setTag(null)
        this.reactionsLayout.setTag(null)
        this.attachmentIconView.setTag(null)
        this.attachmentNameView.setTag(null)
        this.rootLayout = views[0] as ConstraintLayout
        rootLayout.setTag(null)
        // Each stub proxy is told its owning binding so that the layout it inflates later can be
        // attached to this binding.
        this.bodyHolder.setContainingBinding(this)
        this.replyText.setTag(null)
        this.forwardText.setTag(null)
        this.replyGroup.setTag(null)
        this.deliveryText.setTag(null)
        this.fileHolder.setContainingBinding(this)
        this.imageHolder.setContainingBinding(this)
        this.bubbleText.setTag(null)
        this.stateHolder.setContainingBinding(this)
        setRootTag(view)
        // Forces the first pass to refresh every view; 0x40000 is part of every update mask below,
        // and it is the only bit that triggers ProgressBindingAdapter.initLayout.
        this.invalidateAll()
    }

    /**
     * Refreshes only the views affected by the bits that are pending. It first derives values into
     * locals, then applies them to views, then flushes the stub bindings.
     */
    override fun executeBindings() {
        // Takes and clears the flags atomically, so a change that arrives during this pass sets a
        // fresh bit and schedules another pass instead of being wiped out by this one.
        var l: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        // Bound variables are copied into locals once, so every view in this pass sees the same
        // values even if a setter runs concurrently.
        val scrollToRepliedMessage = scrollToRepliedMessageClickListener
        val showReaction = showReactionInfoClickListener
        val showDelivery = showDeliveryInfoClickListener
        val model = message
        val longClickListener = onLongClickListener
        val visibilityValue = visibility
        // Defaults used when a branch is skipped; a view is written only when its own mask
        // matches, so a skipped default never reaches a view.
        var marginBottom = 0.0f
        var hasSingleItem = false
        var repliedMessage: String? = null
        var reactionsVisibility = 0
        var deliveryLabel: String? = null
        var bubbleContent: CharSequence? = null
        var bubbleVisibility = 0
        var reactionsLabelVisibility = 0
        var items: ArrayList<*>? = null
        var senderName: String? = null
        var selected = false
        var marginTop = 0.0f
        var containerBackground: Drawable? = null
        var timestampVisibility = 0
        var reactionsLabel: String? = null
        var statusIcon = 0
        var timestampLabel: String? = null
        var justifyContent = 0
        var attachmentVisibility = 0
        var itemLiveData: MediatorLiveData<*>? = null
        var replyGroupVisibility = 0
        var bodyVisibility = 0
        var item: Item? = null
        var stateVisibility = 0
        // Outer gate: 0x58fff covers LiveData bits 0–11, the message bit 0x8000, the long-click
        // bit 0x10000 and the full-rebind bit 0x40000. Any of these means at least one
        // model-derived value must be recomputed.
        if ((0x58fffL and l) != 0L) {
            // 0x48000 is message-or-full-rebind; plain model fields are re-read only when the
            // model object itself changed, because they are not observed.
            val messageDirty = l and 0x48000L
            if (messageDirty != 0L) {
                var hasReply = false
                var hasAttachment = false
                // With a null model, every derived field keeps its default: null texts, start
                // alignment, and hidden reply and attachment views.
                if (model != null) {
                    repliedMessage = model.repliedMessageText
                    senderName = model.senderName
                    hasReply = model.hasReply
                    // FlexboxLayout justify-content value: 1 is flex-end and 0 is flex-start, so
                    // messages with alignEnd push their reaction chips to the end.
                    justifyContent = if (model.alignEnd) 1 else 0
                    deliveryLabel = model.deliveryText
                    hasAttachment = model.hasAttachment
                }
                // These ORs add branch bits to the local copy only; they never reach dirtyFlags.
                if (messageDirty != 0L) {
                    l = l or (if (hasReply) 1048576L else 524288L)
                }
                if ((l and 0x48000L) != 0L) {
                    l = l or (if (justifyContent != 0) 281474976710656L else 140737488355328L)
                }
                if ((l and 0x48000L) != 0L) {
                    l = l or (if (hasAttachment) 67108864L else 33554432L)
                }
                // 0 is View.VISIBLE and 8 is View.GONE throughout this method.
                replyGroupVisibility = if (hasReply) 0 else 8
                attachmentVisibility = if (hasAttachment) 0 else 8
            }
            // Bit 0 is alternateBackground. Example: if only that LiveData changes, l is 0x1, so
            // 0x48001 matches and the background and top margin are recomputed while the other
            // branches stay skipped.
            val backgroundDirty = l and 0x48001L
            if (backgroundDirty != 0L) {
                // Registration index N matches case N in onFieldChange, so a later change of this
                // LiveData sets bit 1 shl N, here bit 0.
                val liveData = model?.alternateBackground
                updateLiveDataRegistration(0, liveData)
                val alternate = BindingUtils.safeUnbox(if (liveData != null) liveData.value as Boolean? else null)
                if (backgroundDirty != 0L) {
                    l = l or (if (alternate) 17609365913600L else 8804682956800L)
                }
                // Two different drawable resources are chosen by the flag, and both are resolved
                // against the container's context.
                if (alternate) {
                    containerBackground = AppCompatResources.getDrawable(this.container.context, 2131230999)
                } else {
                    containerBackground = AppCompatResources.getDrawable(this.container.context, 2131231000)
                }
                // The top margin follows the same flag as the background, so the two always change
                // together in the apply phase below.
                marginTop = if (alternate) rootLayout.resources.getDimension(2131165312) else rootLayout.resources.getDimension(2131165309)
            }
            val bodyDirty = l and 0x48002L
            if (bodyDirty != 0L) {
                val liveData = model?.showBody
                updateLiveDataRegistration(1, liveData)
                val show = BindingUtils.safeUnbox(if (liveData != null) liveData.value as Boolean? else null)
                if (bodyDirty != 0L) {
                    l = l or (if (show) 4194304L else 2097152L)
                }
                // showBody drives the body stub. Before inflation the stub's own visibility is
                // set; after inflation the value is passed to the stub's binding as variable 78.
                bodyVisibility = if (!show) 8 else 0
            }
            val stateDirty = l and 0x48004L
            if (stateDirty != 0L) {
                val liveData = model?.showState
                updateLiveDataRegistration(2, liveData)
                val show = BindingUtils.safeUnbox(if (liveData != null) liveData.value as Boolean? else null)
                if (stateDirty != 0L) {
                    l = l or (if (show) 1073741824L else 536870912L)
                }
                stateVisibility = if (!show) 8 else 0
            }
            val timestampDirty = l and 0x48008L
            if (timestampDirty != 0L) {
                val liveData = model?.showTimestamp
                updateLiveDataRegistration(3, liveData)
                val show = BindingUtils.safeUnbox(if (liveData != null) liveData.value as Boolean? else null)
                if (timestampDirty != 0L) {
                    l = l or (if (show) 70368744177664L else 35184372088832L)
                }
                // The avatar and the timestamp share this one visibility value.
                timestampVisibility = if (!show) 8 else 0
            }
            val textDirty = l and 0x48010L
            if (textDirty != 0L) {
                val liveData = model?.text
                updateLiveDataRegistration(4, liveData)
                bubbleContent = if (liveData != null) liveData.value as Spannable? else null
                // The bubble is hidden when the text is null or empty. For example, a Spannable of
                // length 0 gives hasText false, so the bubble is GONE.
                val hasText = (bubbleContent?.length ?: 0) > 0
                if (textDirty != 0L) {
                    l = l or (if (hasText) 4503599627370496L else 2251799813685248L)
                }
                // bubbleContent keeps the Spannable itself, so spans reach setText unchanged.
                bubbleVisibility = if (!hasText) 8 else 0
            }
            val reactionsDirty = l and 0x48020L
            if (reactionsDirty != 0L) {
                val liveData = model?.reactionsText
                updateLiveDataRegistration(5, liveData)
                reactionsLabel = if (liveData != null) liveData.value as String? else null
                val hasReactions = (reactionsLabel?.length ?: 0) > 0
                if (reactionsDirty != 0L) {
                    l = l or (if (hasReactions) 4294967296L else 2147483648L)
                }
                // The reactions label view is hidden for a null or empty string.
                reactionsLabelVisibility = if (!hasReactions) 8 else 0
            }
            // The first item is read here only when bit 6, the message or a full rebind is
            // pending; the single-item branch further down can fetch it again on its own.
            if ((l and 0x48040L) != 0L) {
                itemLiveData = model?.firstItem
                updateLiveDataRegistration(6, itemLiveData)
                item = if (itemLiveData != null) itemLiveData.value as Item? else null
            }
            if ((l and 0x48080L) != 0L) {
                val liveData = model?.isSelected
                updateLiveDataRegistration(7, liveData)
                selected = BindingUtils.safeUnbox(if (liveData != null) liveData.value as Boolean? else null)
            }
            // 0x58140 also includes the long-click bit, because setEntries further down needs both
            // the current items list and the listener, so items must be re-read even when only the
            // listener changed.
            if ((l and 0x58140L) != 0L) {
                val liveData = model?.items
                updateLiveDataRegistration(8, liveData)
                items = if (liveData != null) liveData.value as ArrayList<*>? else null
                if ((l and 0x48140L) != 0L) {
                    val size = items?.size ?: 0
                    val itemsDirty = l and 0x48100L
                    if (itemsDirty != 0L) {
                        // The reactions layout shows only for two or more entries. Example: 3
                        // items make it VISIBLE, while 0 or 1 item make it GONE.
                        val multiple = size >= 2
                        if (itemsDirty != 0L) {
                            l = l or (if (multiple) 1099511627776L else 549755813888L)
                        }
                        reactionsVisibility = if (multiple) 0 else 8
                    }
                    // Exactly one item switches the row to the single-attachment path. The local
                    // bit pair 0x4004000000000 marks that path and is tested right after this
                    // phase.
                    hasSingleItem = size == 1
                    if ((l and 0x48140L) != 0L) {
                        l = if (hasSingleItem) l or 0x4004000000000L else l or 0x2002000000000L
                    }
                }
            }
            val marginDirty = l and 0x48200L
            if (marginDirty != 0L) {
                val liveData = model?.alternateMargin
                updateLiveDataRegistration(9, liveData)
                val alternate = BindingUtils.safeUnbox(if (liveData != null) liveData.value as Boolean? else null)
                if (marginDirty != 0L) {
                    l = l or (if (alternate) 68719476736L else 34359738368L)
                }
                // The bottom margin picks one of two dimension resources from alternateMargin,
                // independently of the top margin.
                marginBottom = if (alternate) rootLayout.resources.getDimension(2131165313) else rootLayout.resources.getDimension(2131165321)
            }
            if ((l and 0x48400L) != 0L) {
                val liveData = model?.timestamp
                updateLiveDataRegistration(10, liveData)
                timestampLabel = if (liveData != null) liveData.value as String? else null
            }
            if ((l and 0x48800L) != 0L) {
                val liveData = model?.statusIcon
                updateLiveDataRegistration(11, liveData)
                // The integer is passed as-is to ProgressBindingAdapter.setStatusIcon.
                statusIcon = BindingUtils.safeUnbox(if (liveData != null) liveData.value as Int? else null)
            }
        }
        // 0x60000 is the visibility variable (78) or a full rebind; this is evaluated outside the
        // model gate because it does not depend on the model.
        val visibilityDirty = l and 0x60000L
        var rootVisibility = 0
        if (visibilityDirty != 0L) {
            // The root is shown only when the bound visibility value unboxes to 0. Any other
            // value, such as 8, hides the whole row.
            val visible = BindingUtils.safeUnbox(visibilityValue) == 0
            if (visibilityDirty != 0L) {
                l = l or (if (visible) 16777216L else 8388608L)
            }
            rootVisibility = if (!visible) 8 else 0
        }
        var showImageHolder = false
        var showFileHolder = false
        // Only reached when the items branch found exactly one item. The first item is fetched
        // again here because bit 6 may not have been dirty, as happens when only the items list
        // changed.
        if ((l and 0x4004000000000L) != 0L) {
            if (model != null) {
                itemLiveData = model.firstItem
            }
            // Re-registering the same index keeps one observer on firstItem, so its changes keep
            // arriving as bit 6.
            updateLiveDataRegistration(6, itemLiveData)
            item = if (itemLiveData != null) itemLiveData.value as Item? else item
            showImageHolder = item?.isImage ?: false
            // An item that is not an image shows the file holder instead. Example: a single
            // non-image item gives image GONE and file VISIBLE.
            if ((l and 0x4000000000000L) != 0L) {
                showFileHolder = !showImageHolder
            }
        }
        // Holder visibility is decided when the message, items or first item changes, or on a full
        // rebind.
        val holdersDirty = l and 0x48140L
        var imageHolderVisibility = 0
        var fileHolderVisibility = 0
        if (holdersDirty != 0L) {
            // Zero or several items hide both holders, even if a previous pass showed one.
            if (!hasSingleItem) {
                showImageHolder = false
            }
            if (!hasSingleItem) {
                showFileHolder = false
            }
            if (holdersDirty != 0L) {
                l = l or (if (showImageHolder) 268435456L else 134217728L)
            }
            if ((l and 0x48140L) != 0L) {
                l = l or (if (showFileHolder) 4398046511104L else 2199023255552L)
            }
            imageHolderVisibility = if (showImageHolder) 0 else 8
            fileHolderVisibility = if (showFileHolder) 0 else 8
        }
        // The long-click listener is applied to the plain views directly and to each stub only if
        // it is inflated; stubs inflated later get it only from a later pass that matches this
        // mask.
        if ((l and 0x50000L) != 0L) {
            container.setOnLongClickListener(longClickListener)
            senderNameView.setOnLongClickListener(longClickListener)
            statusIconView.setOnLongClickListener(longClickListener)
            this.reactionsLayout.setOnLongClickListener(longClickListener)
            if (bodyHolder.isInflated) {
                this.bodyHolder.binding.setVariable(117, longClickListener)
            }
            if (fileHolder.isInflated) {
                this.fileHolder.binding.setVariable(117, longClickListener)
            }
            if (imageHolder.isInflated) {
                this.imageHolder.binding.setVariable(117, longClickListener)
            }
            this.bubbleText.setOnLongClickListener(longClickListener)
            if (stateHolder.isInflated) {
                this.stateHolder.binding.setVariable(117, longClickListener)
            }
        }
        // The container's selected state follows isSelected.
        if ((l and 0x48080L) != 0L) {
            container.setSelected(selected)
        }
        if ((l and 0x48001L) != 0L) {
            container.setBackground(containerBackground)
            ProgressBindingAdapter.setMarginTop(this.rootLayout, marginTop)
        }
        // The avatar and the timestamp hide together with showTimestamp.
        if ((l and 0x48008L) != 0L) {
            this.avatarView.setVisibility(timestampVisibility)
            this.timestampView.setVisibility(timestampVisibility)
        }
        // The delivery-info click is rebound only when that listener changes or on a full rebind,
        // not when the message changes.
        if ((0x44000L and l) != 0L) {
            this.senderNameView.setOnClickListener(showDelivery)
            this.statusIconView.setOnClickListener(showDelivery)
        }
        // Applies the plain model fields read in the first branch, including handing the model to
        // the body and state stubs as variable 106 if they are inflated.
        if ((l and 0x48000L) != 0L) {
            BindingAdapters.setText(this.senderNameView, senderName)
            this.reactionsLayout.setJustifyContent(justifyContent)
            this.attachmentIconView.setVisibility(attachmentVisibility)
            this.attachmentNameView.setVisibility(attachmentVisibility)
            if (bodyHolder.isInflated) {
                this.bodyHolder.binding.setVariable(106, model)
            }
            // forwardText shows the replied message text, and the same view later gets the
            // scroll-to-replied-message click.
            BindingAdapters.setText(this.forwardText, repliedMessage)
            this.replyGroup.setVisibility(replyGroupVisibility)
            BindingAdapters.setText(this.deliveryText, deliveryLabel)
            if (stateHolder.isInflated) {
                this.stateHolder.binding.setVariable(106, model)
            }
        }
        if ((0x48800L and l) != 0L) {
            ProgressBindingAdapter.setStatusIcon(this.statusIconView, statusIcon)
        }
        if ((0x48400L and l) != 0L) {
            BindingAdapters.setText(this.timestampView, timestampLabel)
        }
        if ((l and 0x48100L) != 0L) {
            this.reactionsLayout.setVisibility(reactionsVisibility)
        }
        // Rebuilds the reactions layout's children from items with one item layout resource,
        // passing the long-click listener. It runs when the items change, the listener changes,
        // the message changes or on a full rebind.
        if ((0x58100L and l) != 0L) {
            val layout = reactionsLayout
            ProgressBindingAdapter.setEntries(layout, items, 2131558487, null, longClickListener)
        }
        if ((l and 0x48200L) != 0L) {
            ProgressBindingAdapter.setMarginBottom(this.rootLayout, marginBottom)
        }
        if ((l and 0x60000L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility)
        }
        // 0x40000 is set only by invalidateAll, so the layout is initialised on the first pass and
        // after each full invalidation.
        if ((0x40000L and l) != 0L) {
            ProgressBindingAdapter.initLayout(this.rootLayout)
        }
        // The stub visibility pattern: a stub that is not yet inflated takes the value on the
        // ViewStub, and an inflated one passes it to its binding as variable 78.
        if ((l and 0x48002L) != 0L) {
            if (!bodyHolder.isInflated) {
                bodyHolder.viewStub.setVisibility(bodyVisibility)
            }
            if (bodyHolder.isInflated) {
                this.bodyHolder.binding.setVariable(78, bodyVisibility)
            }
        }
        // replyText carries the reaction-info click and, below, the reactions label text and
        // visibility.
        if ((0x42000L and l) != 0L) {
            replyText.setOnClickListener(showReaction)
        }
        if ((l and 0x48020L) != 0L) {
            BindingAdapters.setText(this.replyText, reactionsLabel)
            this.replyText.setVisibility(reactionsLabelVisibility)
        }
        if ((0x41000L and l) != 0L) {
            this.forwardText.setOnClickListener(scrollToRepliedMessage)
        }
        // The file and image holders use the visibilities worked out in the single-item logic.
        if ((l and 0x48140L) != 0L) {
            if (!fileHolder.isInflated) {
                fileHolder.viewStub.setVisibility(fileHolderVisibility)
            }
            if (fileHolder.isInflated) {
                this.fileHolder.binding.setVariable(78, fileHolderVisibility)
            }
            if (!imageHolder.isInflated) {
                this.imageHolder.viewStub.setVisibility(imageHolderVisibility)
            }
            if (imageHolder.isInflated) {
                this.imageHolder.binding.setVariable(78, imageHolderVisibility)
            }
        }
        // Both holders receive the first item as variable 106, whichever one is visible.
        if ((l and 0x48040L) != 0L) {
            if (fileHolder.isInflated) {
                this.fileHolder.binding.setVariable(106, item)
            }
            if (imageHolder.isInflated) {
                this.imageHolder.binding.setVariable(106, item)
            }
        }
        // Sets the bubble text and its empty-dependent visibility together so the two cannot
        // disagree.
        if ((l and 0x48010L) != 0L) {
            BindingAdapters.setText(this.bubbleText, bubbleContent)
            this.bubbleText.setVisibility(bubbleVisibility)
        }
        if ((l and 0x48004L) != 0L) {
            if (!stateHolder.isInflated) {
                stateHolder.viewStub.setVisibility(stateVisibility)
            }
            if (stateHolder.isInflated) {
                this.stateHolder.binding.setVariable(78, stateVisibility)
            }
        }
        // Stub bindings exist only after inflation; the safe calls skip uninflated stubs, and
        // inflated ones flush the variables set above in this same pass.
        bodyHolder.binding?.executePendingBindings()
        fileHolder.binding?.executePendingBindings()
        imageHolder.binding?.executePendingBindings()
        stateHolder.binding?.executePendingBindings()
    }

    /**
     * Reports work pending whenever any bit is set; it does not look at the stub bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces all pending bits with the full-rebind bit 0x40000 and schedules a pass. Every
     * update mask in executeBindings includes 0x40000, so the whole row is refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 262144L
        }
        requestRebind()
    }

    /**
     * LiveData callback: local field id N, registered in executeBindings, sets dirty bit 1 shl N,
     * covering ids 0–11. It returns true only for field id 0 on a known local id, meaning a rebind
     * is needed.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, target: Any?): Boolean {
        val z = true
        when (localFieldId) {
            // Local id 0 is the alternateBackground LiveData; it marks bit 0, which selects the
            // background and top-margin branch.
            0 -> {
                val liveData = target as MutableLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 1L
                }
                return z
            }
            1 -> {
                val liveData = target as MutableLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 2L
                }
                return z
            }
            2 -> {
                val liveData = target as MutableLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 4L
                }
                return z
            }
            3 -> {
                val liveData = target as MutableLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 8L
                }
                return z
            }
            4 -> {
                val liveData = target as MutableLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 16L
                }
                return z
            }
            5 -> {
                val liveData = target as MutableLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 32L
                }
                return z
            }
            // Local id 6 is the firstItem MediatorLiveData; bit 64 reaches the first-item and
            // holder branches through masks 0x48040 and 0x48140.
            6 -> {
                val liveData = target as MediatorLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 64L
                }
                return z
            }
            7 -> {
                val liveData = target as MutableLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 128L
                }
                return z
            }
            // Local id 8 is the items list; bit 256 drives the reactions layout, its entries and
            // the choice of holder.
            8 -> {
                val liveData = target as MutableLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 256L
                }
                return z
            }
            9 -> {
                val liveData = target as MutableLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 512L
                }
                return z
            }
            10 -> {
                val liveData = target as MutableLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 1024L
                }
                return z
            }
            11 -> {
                val liveData = target as MutableLiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 2048L
                }
                return z
            }
            else -> return false
        }
    }

    /**
     * Each setter follows the same pattern: store the value, mark its bit under the lock, notify
     * observers using the id setVariable dispatches on, then request a rebind.
     */
    override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        onLongClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000L
        }
        notifyPropertyChanged(117)
        requestRebind()
    }

    override fun setScrollToRepliedMessageClickListener(listener: View.OnClickListener?) {
        scrollToRepliedMessageClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        notifyPropertyChanged(141)
        requestRebind()
    }

    override fun setShowDeliveryInfoClickListener(listener: View.OnClickListener?) {
        showDeliveryInfoClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        notifyPropertyChanged(156)
        requestRebind()
    }

    override fun setShowReactionInfoClickListener(listener: View.OnClickListener?) {
        showReactionInfoClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        notifyPropertyChanged(159)
        requestRebind()
    }

    /**
     * Generic entry that dispatches by variable id: 141 scroll, 159 reaction info, 156 delivery
     * info, 106 message, 117 long click, 78 visibility. Any other id returns false, so the caller
     * knows this binding lacks that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (141 == variableId) {
            setScrollToRepliedMessageClickListener(variable as View.OnClickListener?)
        } else if (159 == variableId) {
            setShowReactionInfoClickListener(variable as View.OnClickListener?)
        } else if (156 == variableId) {
            setShowDeliveryInfoClickListener(variable as View.OnClickListener?)
        } else if (106 == variableId) {
            setMessage(variable as ChatMessageModel?)
        } else if (117 == variableId) {
            setOnLongClickListener(variable as View.OnLongClickListener?)
        } else {
            if (78 != variableId) {
                return false
            }
            // Visibility has no setter of its own; it is stored here and marked with bit 0x20000,
            // which only the root-visibility step reads.
            visibility = variable as Int?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000L
            }
            notifyPropertyChanged(78)
            requestRebind()
        }
        return true
    }

    /**
     * Marking 0x8000 makes every model-derived branch re-read from the new model and re-register
     * its LiveData observers.
     */
    override fun setMessage(model: ChatMessageModel?) {
        message = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000L
        }
        notifyPropertyChanged(106)
        requestRebind()
    }

    companion object {
        /**
         * Maps view ids to fixed slots in the 20-entry array built by mapBindings; slots 8–11 hold
         * the four ViewStubs wrapped by the constructor.
         */
        val VIEW_ID_INDEX = SparseIntArray().apply {
            put(2131363203, 8)
            put(2131363202, 9)
            put(2131362778, 10)
            put(2131363478, 11)
            put(2131363074, 18)
            put(2131363070, 19)
        }
    }

}
