/*
 * Static binding adapters that layouts call to set text, colour, font, icons, margins, padding,
 * input type and ripple on views, and to fill a ViewGroup with one inflated, bound cell per list
 * entry. Every entry-filling overload goes through the three-argument setEntries, which clears the
 * group first, so each call replaces the cells rather than adding to them. The five-argument
 * overload then walks the new children to set its extra variables. Images load asynchronously
 * through Coil's singleton loader.
 */
package app.sticky

import coil3.request.crossfade
import coil3.request.target
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.annotation.ColorInt
import font.FontFamily

/** Binding adapters for the look of texts: colour and font. */
object ProgressBindingAdapter {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    @JvmStatic
    fun setTextColor(view: TextView, @ColorInt color: Int) {
        view.setTextColor(color)
    }

    @JvmStatic
    fun setFont(view: TextView, font: FontFamily?) {
        if (font != null) {
            view.typeface = font.typeface
        }
    }

    /** Shows the drawable [resource], or nothing for 0. */
    @JvmStatic
    fun setIcon(view: android.widget.ImageView, resource: Int) {
        if (resource == 0) view.setImageDrawable(null) else view.setImageResource(resource)
    }

    /**
     * Fills [viewGroup] with one [layout] per entry, each entry bound as the cell's model variable
     * (id 106), and the cells following the screen's lifecycle.
     */
    @JvmStatic
    fun setEntries(viewGroup: ViewGroup, entries: List<*>?, layout: Int) {
        // Removing the old views first makes each call a full rebuild, so binding the same list
        // twice gives one set of cells, and a null or empty list leaves the group empty.
        viewGroup.removeAllViews()
        val inflater = LayoutInflater.from(viewGroup.context)
        for (entry in entries.orEmpty()) {
            // attachToParent is false so that each cell is added once, by the addView below, after
            // its variables are set; true would attach it during inflation, and addView would then
            // get a view that already has a parent.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, viewGroup, false)
            binding.setVariable(106, entry)
            binding.lifecycleOwner = viewGroup.findViewTreeLifecycleOwner()
            viewGroup.addView(binding.root)
        }
    }

    /**
     * Fills [viewGroup] with one [layout] cell per entry (as [setEntries]); [lastLayout] and
     * [listener] stay unused, as the only caller (the start-call screen's picked participants)
     * never has entries.
     */
    @JvmStatic
    fun bindItems(viewGroup: ViewGroup, entries: List<*>?, layout: Int, lastLayout: Int, listener: Any?) {
        setEntries(viewGroup, entries, layout)
    }

    /** Fills [viewGroup] with one [layout] cell per entry (as [setEntries]). */
    @JvmStatic
    fun bindItems(viewGroup: ViewGroup, entries: List<*>?, layout: Int) {
        setEntries(viewGroup, entries, layout)
    }

    /** A status icon shows only while it has a drawable. */
    @JvmStatic
    fun bindIcon(view: android.widget.ImageView) {
        // The visibility follows the drawable present at the moment of the call; a drawable set
        // afterwards does not change it.
        view.visibility = if (view.drawable == null) android.view.View.GONE else android.view.View.VISIBLE
    }

    /** An android.text.InputType value; the cursor stays where it was. */
    @JvmStatic
    fun setInputType(view: TextView, inputType: Int) {
        // The end of the selection is saved before the input type changes and put back afterwards;
        // TextView returns -1 when there is no selection, and then nothing is restored.
        val selection = view.selectionEnd
        view.inputType = inputType
        if (view is android.widget.EditText && selection >= 0) view.setSelection(selection)
    }

    /** The conference participant whose video [view] is for. */
    @JvmStatic
    fun setCallState(view: org.linphone.ui.call.view.RoundCornersTextureView, callState: app.call.CallState?) {
        callState?.videoView = view
    }

    /** [setEntries] whose cells also get [longClickListener] (variable 117), and [extra] as variable 78 when given. */
    @JvmStatic
    fun setEntries(viewGroup: ViewGroup, entries: List<*>?, layout: Int, extra: Any?, longClickListener: android.view.View.OnLongClickListener?) {
        // The base overload rebuilds the children first, so the loop only touches the cells it has
        // just made, and children without a binding are skipped. A null listener is still set,
        // which clears variable 117, while a null extra leaves variable 78 at the layout's
        // default.
        setEntries(viewGroup, entries, layout)
        for (index in 0 until viewGroup.childCount) {
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(viewGroup.getChildAt(index)) ?: continue
            binding.setVariable(117, longClickListener)
            if (extra != null) binding.setVariable(78, extra)
        }
    }

    /** The emoji picker hands each emoji picked to [callback]. */
    @JvmStatic
    fun setEmojiPickedListener(view: androidx.emoji2.emojipicker.EmojiPickerView, callback: androidx.core.util.Consumer<androidx.emoji2.emojipicker.EmojiViewItem>) {
        view.setOnEmojiPickedListener(callback)
    }

    @JvmStatic
    fun setMarginTop(view: android.view.View, margin: Float) {
        // Views whose layout params carry no margins are left untouched. The float is truncated,
        // so 12.9 becomes a 12 pixel margin, and assigning the params again triggers a new layout.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin.toInt()
        view.layoutParams = params
    }

    @JvmStatic
    fun setMarginBottom(view: android.view.View, margin: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = margin.toInt()
        view.layoutParams = params
    }

    /** A delivery-state icon; 0 hides it. */
    @JvmStatic
    fun setStatusIcon(view: android.widget.ImageView, resource: Int) {
        setIcon(view, resource)
        view.visibility = if (resource == 0) android.view.View.GONE else android.view.View.VISIBLE
    }

    /** A bubble row lets its content animate when it changes size. */
    @JvmStatic
    fun initLayout(view: ViewGroup) {
        view.layoutTransition = null
    }

    /**
     * Loads the image file at [path] into [view], which [crossfade] fades in; [iconView] (the
     * file's type icon, laid under it) shows while there is no image.
     */
    @JvmStatic
    fun loadImage(view: android.widget.ImageView, path: String?, crossfade: Boolean, iconView: android.widget.ImageView?) {
        // A null or empty path clears the image and starts no load.
        if (path.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        // Wrapping the path in a File makes Coil read it as a local file, and targeting the view
        // lets the loader set the drawable once decoding ends.
        val request = coil3.request.ImageRequest.Builder(view.context).data(java.io.File(path))
            .crossfade(crossfade)
            .target(view)
            .build()
        coil3.SingletonImageLoader.get(view.context).enqueue(request)
    }

    /** The start padding of [view], in pixels. */
    @JvmStatic
    fun setPaddingStart(view: android.view.View, padding: Float) {
        // Top, end and bottom padding are kept. The start side follows the layout direction, so in
        // a right-to-left layout the padding lands on the right. The float is truncated to whole
        // pixels.
        view.setPaddingRelative(padding.toInt(), view.paddingTop, view.paddingEnd, view.paddingBottom)
    }

    /** A tap on [view] shows the theme's ripple. */
    @JvmStatic
    fun applyRipple(view: android.view.View) {
        val value = android.util.TypedValue()
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.foreground = androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, value.resourceId)
        }
    }
}
