/*
 * Maps each font name the bindings use to a system family name and a Typeface style; typeface
 * builds a new Typeface from the pair on every read, with no caching.
 */
package font

import android.graphics.Typeface

/** The fonts the bindings set on texts: a system family and a style each. */
enum class FontFamily(private val family: String, private val style: Int) {
    NotoSansRegular("sans-serif", Typeface.NORMAL),
    NotoSansMedium("sans-serif-medium", Typeface.NORMAL),
    NotoSansBold("sans-serif", Typeface.BOLD),
    NotoSansExtraBold("sans-serif-black", Typeface.NORMAL);

    val typeface: Typeface
        get() = Typeface.create(family, style)
}
