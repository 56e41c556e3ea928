/*
 * Zero-argument function that returns one of several unrelated values from source, chosen by kind.
 * Kind 0 posts a kind-0 DotsIndicatorUpdater and returns Unit. Kind 2 turns a stored preference
 * string into a mutable map, and kind 4 checks by reflection that getWindowExtensions is public
 * and returns WindowExtensions. The default packs three integer fields into one BigInteger. Each
 * branch casts source to its own type, so a mismatched source throws ClassCastException.
 */
package app.viewpager.bridge

import B0.i_2
import android.content.SharedPreferences
import androidx.emoji2.emojipicker.EmojiPickerView
import java.lang.reflect.Modifier
import java.math.BigInteger
import z4.c_2

class LazyValue(
    val kind: Int,
    val source: Any
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val indicator = source as c_2
                indicator.post(DotsIndicatorUpdater(indicator, 0))
                Unit
            }
            1 -> (source as EmojiPickerView).emojiPickerItems
            2 -> {
                val prefs = (source as i_2).e as SharedPreferences
                val raw = prefs.getString("pref_key_sticky_variant", null)
                // An unset preference yields an empty map, never null.
                if (raw == null) {
                    return LinkedHashMap<String, String>()
                }
                // Stored as "key=value|key=value"; malformed entries map "" to ""
                val entries = raw.split("|")
                // A repeated key keeps its last value, and limit 2 leaves later '=' in the value:
                // "a=1|bad|b=x=y|a=2" gives {a=2, ""="", b="x=y"}.
                val result = entries.associate { entry ->
                    val tokens = entry.split("=", limit = 2)
                    if (tokens.size == 2) Pair(tokens[0], tokens[1]) else Pair("", "")
                }
                result.toMutableMap()
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val emptyList = source as List<*>
                emptyList
            }
            4 -> {
                val extensions = source as n1.a_2
                // loadClass or getDeclaredMethod throws if the class or method is absent, so false
                // is returned only when both exist but the return type or visibility differs.
                val providerClass = extensions.a.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getWindowExtensions = providerClass.getDeclaredMethod("getWindowExtensions")
                val windowExtensionsClass = extensions.a.loadClass("androidx.window.extensions.WindowExtensions")

                getWindowExtensions.getReturnType() == windowExtensionsClass &&
                        Modifier.isPublic(getWindowExtensions.modifiers)
            }
            else -> {
                // Shifts c left by 32, ORs in e, shifts by 32 again, then ORs in j: c=1, e=0, j=2
                // gives 2^64 + 2.
                val address = source as o1.i_2
                BigInteger.valueOf(address.c.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(address.e.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(address.j.toLong()))
            }
        }
    }
}
