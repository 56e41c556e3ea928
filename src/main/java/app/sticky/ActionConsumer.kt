package app.sticky

import callback.EmojiCallbackHandler
import app.emoji.EmojiData
import coreutil.ValueConsumer
import kotlinx.coroutines.channels.ProducerScope
import layout.LayoutInfo
import databinding.BindingUtils
import app.wrapper.EmojiPickedCallback

// One consumer class shared by several callers; kind picks the behaviour and the type of target.
class ActionConsumer(val kind: Int, val target: Any?): ValueConsumer {
    /**
     * Kind 0 needs a target whose listener is both a BindingUtils and an EmojiCallbackHandler. Any
     * other shape throws ClassCastException.
     */
    override fun accept(t: Any?) {
        when(kind){
            0 ->
                (((target as EmojiPickerHolder as EmojiPickedCallback).listener as BindingUtils) as EmojiCallbackHandler)
                    ._internalCallbackOnEmojiPicked(1, t as EmojiData)
            else ->
                (target as ProducerScope<LayoutInfo>).trySend(t as LayoutInfo)
        }
    }
}
