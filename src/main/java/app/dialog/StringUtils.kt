/*
 * Joins strings and numbers by plain concatenation, with no separators; each helper returns a new
 * string in argument order.
 */
package app.dialog

/** Builds log texts from their parts. */
object StringUtils {
    fun concatTwo(first: String, second: String): String = first + second

    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third

    fun concatFour(first: String, second: String, third: String, fourth: String): String =
        first + second + third + fourth

    fun concatWithCount(prefix: String, count: Int, suffix: String): String = prefix + count + suffix

    /**
     * The text comes first and the number after it, the reverse of the argument order: (5, "x")
     * gives "x5".
     */
    fun concatIntWithText(value: Int, text: String): String = text + value
}
