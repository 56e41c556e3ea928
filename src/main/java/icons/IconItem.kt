package icons

import android.graphics.drawable.Drawable

/** A row showing a label with its icon before it. */
class IconItem(
    @JvmField val label: String,
    @JvmField val icon: Drawable?
)
