/*
 * Static helpers that the layouts' binding expressions call to set text, checks, drawables, sizes,
 * margins, gravity and pictures on views. loadContactAvatar picks an avatar picture from an
 * AccountInfo or a ContactAvatarModel and shows it through the two-argument loadImage. Otherwise
 * the private InitialsDrawable paints the contact's initials on a coloured disc. Text and check
 * setters hand off to the data binding library's own adapters.
 */
package adapters

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.model.ContactInfo
import org.linphone.R
import org.linphone.core.ConsolidatedPresence

/** The app's binding adapters. */
object BindingAdapters {
    /** Sets the text unless it is already shown, so that a two-way bound field keeps its cursor. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        TextViewBindingAdapter.setText(view, text)
    }

    /** Checks or unchecks [view] unless it already is. */
    @JvmStatic
    fun setChecked(view: android.widget.CompoundButton, checked: Boolean) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(view, checked)
    }

    /** Calls the two-way binding listener after each change of the text. */
    @JvmStatic
    fun setTextWatcher(view: TextView, listener: InverseBindingListener?) {
        // Only the after-change callback is given; the before-change and on-change watchers are
        // null.
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener)
    }

    /**
     * Shows the contact's initials on a disc (an account's or a contact's picture, when it has one); sizeRes and textSizeRes are dimensions, 0 to fill the
     * view with text in proportion.
     */
    @JvmStatic
    fun loadContactAvatar(view: ImageView, contact: ContactInfo?, @DimenRes sizeRes: Int, @DimenRes textSizeRes: Int) {
        // A null contact clears the image instead of leaving the previous picture in place.
        if (contact == null) {
            view.setImageDrawable(null)
            return
        }
        // An account's picture, or a contact's (its friend's photo), when it has one, in place of its initials
        val picture = (contact as? account.AccountInfo)?.avatarUri?.value ?: (contact as? avatars.ContactAvatarModel)?.friend?.photo
        // The return ends the method once the picture is set, so no initials are drawn over it.
        if (!picture.isNullOrEmpty()) return loadImage(view, picture)
        val resources = view.resources
        view.setImageDrawable(
            InitialsDrawable(
                contact.initials,
                resources.getColor(R.color.avatar_background, null),
                resources.getColor(R.color.avatar_initials, null),
                if (sizeRes != 0) resources.getDimensionPixelSize(sizeRes) else -1,
                if (textSizeRes != 0) resources.getDimension(textSizeRes) else 0f
            )
        )
    }

    /** An image view's image, or a text view's leading drawable. */
    @JvmStatic
    fun setDrawable(view: View, drawable: Drawable?) {
        // Views that are neither ImageView nor TextView are left unchanged.
        when (view) {
            is ImageView -> view.setImageDrawable(drawable)
            is TextView -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    /** A text view's leading drawable. */
    @JvmStatic
    fun setCompoundDrawable(view: TextView, drawable: Drawable?) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    @JvmStatic
    fun setBackgroundDrawable(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    /** A badge while the contact is online, none otherwise; its ring follows the row's selection. */
    @JvmStatic
    fun setPresenceIcon(view: ImageView, presence: ConsolidatedPresence?, selected: Boolean) {
        // Any presence but Online, null included, hides the badge; Busy or DoNotDisturb show
        // nothing.
        if (presence != ConsolidatedPresence.Online) {
            view.visibility = View.GONE
            return
        }
        view.setImageResource(if (selected) R.drawable.presence_online_selected else R.drawable.presence_online)
        view.visibility = View.VISIBLE
    }

    /** Shows [drawable] at the end of the text (a section header's expand arrow). */
    @JvmStatic
    fun setEndDrawable(view: TextView, drawable: Drawable?) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    /** The text of a two-way bound field. */
    @JvmStatic
    fun getTextString(view: TextView): String = TextViewBindingAdapter.getTextString(view)

    /**
     * Paints a filled circle and centred initials inside whatever bounds it is given. size only
     * serves as its intrinsic width and height.
     */
    private class InitialsDrawable(
        private val initials: String,
        background: Int,
        textColor: Int,
        private val size: Int,
        private val textSize: Float
    ) : Drawable() {
        private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = background }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }

        override fun draw(canvas: Canvas) {
            // The circle fits the smaller side, so bounds of 100 by 60 give a radius of 30 centred
            // in them.
            val radius = minOf(bounds.width(), bounds.height()) / 2f
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint)
            // An explicit text size wins; otherwise the text is 0.8 of the radius, so a radius of
            // 30 gives 24 px.
            textPaint.textSize = if (textSize > 0f) textSize else radius * 0.8f
            // Ascent is negative and descent positive, so subtracting their half-sum from the
            // centre puts the glyphs' middle on it. With ascent -20 and descent 6, the baseline
            // sits 7 px below the centre.
            val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(initials, bounds.exactCenterX(), baseline, textPaint)
        }

        // -1 is the Drawable convention for having no intrinsic size.
        override fun getIntrinsicWidth() = size

        override fun getIntrinsicHeight() = size

        // Alpha and the colour filter go to both paints, so the disc and the text change together.
        override fun setAlpha(alpha: Int) {
            circlePaint.alpha = alpha
            textPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            circlePaint.colorFilter = colorFilter
            textPaint.colorFilter = colorFilter
        }

        // Translucent because the corners outside the circle are left unpainted.
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    /** A one-character input (a code digit): once it holds text, the focus moves on to the next input. */
    @JvmStatic
    fun setupInput(view: android.widget.EditText) {
        view.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: android.text.Editable?) {
                // Moves on only when the input gains text, not on a deletion that empties it. The
                // next action goes through the view's editor action handling, which moves the
                // focus.
                if (!editable.isNullOrEmpty()) view.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT)
            }
        })
    }

    /** Shows a drawable resource; 0 shows nothing. */
    @JvmStatic
    fun setImageResource(view: ImageView, resource: Int) {
        view.setImageResource(resource)
    }

    /** An icon of [size] pixels square. */
    @JvmStatic
    fun setSize(view: View, size: Float) {
        // A view without layout params is left alone. The size is truncated, so 23.7 gives 23 px.
        val params = view.layoutParams ?: return
        params.width = size.toInt()
        params.height = size.toInt()
        // Reassigning the params makes the view lay out again with the new size.
        view.layoutParams = params
    }

    /** A marker icon drawn over the avatar it sits on. */
    @JvmStatic
    fun initIcon(view: View) {
        // Raises the view above its siblings in the parent's drawing order.
        view.bringToFront()
    }

    @JvmStatic
    fun setStartMargin(view: View, margin: Float) {
        // Only parents whose params carry margins are changed; the end, top and bottom setters
        // below follow the same pattern and truncate the same way.
        val params = view.layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
        params.marginStart = margin.toInt()
        view.layoutParams = params
    }

    @JvmStatic
    fun setEndMargin(view: View, margin: Float) {
        val params = view.layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
        params.marginEnd = margin.toInt()
        view.layoutParams = params
    }

    @JvmStatic
    fun setTopMargin(view: View, margin: Float) {
        val params = view.layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin.toInt()
        view.layoutParams = params
    }

    @JvmStatic
    fun setBottomMargin(view: View, margin: Float) {
        val params = view.layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = margin.toInt()
        view.layoutParams = params
    }

    /** Shows the drawable of [resource]; 0 (no drawable yet) leaves the image as it is. */
    @JvmStatic
    fun setSourceImageResource(view: ImageView, resource: Int) {
        // Unlike setImageResource, a 0 keeps the layout's own source until a real resource
        // arrives.
        if (resource != 0) view.setImageResource(resource)
    }

    /** Places a view at the start (0) or the end (1) of its parent, as layout_gravity. */
    @JvmStatic
    fun setLayoutFloat(view: View, float: Float) {
        // Values of 1 or more mean end and anything less means start, so 0.5 gives start for the
        // gravity-based layouts. A ConstraintLayout child instead takes the value itself as
        // horizontal bias, where 0.5 centres it.
        val gravity = if (float >= 1f) android.view.Gravity.END else android.view.Gravity.START
        when (val params = view.layoutParams) {
            is android.widget.LinearLayout.LayoutParams -> params.gravity = gravity
            is android.widget.FrameLayout.LayoutParams -> params.gravity = gravity
            is androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams -> params.gravity = gravity
            is androidx.constraintlayout.widget.ConstraintLayout.LayoutParams -> params.horizontalBias = float
            else -> return
        }
        // Unsupported layout params return before this, so only changed views request a new
        // layout.
        view.requestLayout()
    }

    /** Loads the picture file at [path] as ProgressBindingAdapter.loadImage does. */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?, crossfade: Boolean, iconView: ImageView?) {
        app.sticky.ProgressBindingAdapter.loadImage(view, path, crossfade, iconView)
    }

    /** Shows the picture at [path] (a file path or content URI); null or empty shows none. */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?) {
        if (path.isNullOrEmpty()) {
            view.setImageDrawable(null)
        } else {
            // A plain file path parses as a URI without a scheme, which setImageURI reads as a
            // file path.
            view.setImageURI(android.net.Uri.parse(path))
        }
    }
}
