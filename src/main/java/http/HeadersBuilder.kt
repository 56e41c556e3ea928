package http

import okhttp3.Headers

class HeadersBuilder(val kind: Int) {
    /*
     *  kind 1 = starts with an empty list of capacity 20
     *  any other kind = the list is created on first use
     */
    var items: ArrayList<Any?>? = if (kind == 1) ArrayList(20) else null

    // Inserts the entry before the first one with a higher position
    fun insertSorted(value: Entry) {
        if (items == null) items = ArrayList()

        // Strict ">" puts an entry after existing ones with the same position, so equal positions
        // keep their insertion order.
        for (i in 0 until items!!.size) {
            if ((items!![i] as Entry).item.position > value.item.position) {
                items!!.add(i, value)
                return
            }
        }

        items!!.add(value)
    }

    /**
     * Inserts every entry of [values] in sorted order
     */
    fun addAll(values: HeadersBuilder) {
        // A source with no list leaves this builder untouched, and does not create its list.
        val otherItems = values.items ?: return
        if (items == null) items = ArrayList(otherItems.size)
        for (value in otherItems) {
            insertSorted(value as Entry)
        }
    }

    fun add(header: String, value: String) {
        // Names and values alternate in one flat list: even indexes are names and odd indexes are
        // values. The list must already exist, which only kind 1 guarantees.
        items!!.add(header)
        items!!.add(value.trim())
    }


    /**
     * @return [Headers]
     */
    @Suppress("UNCHECKED_CAST")
    fun build(): Headers {
        return Headers.headersOf(*(items!! as ArrayList<String>).toTypedArray())
    }

    /**
     * Removes every name and value pair whose name matches [key], ignoring case
     */
    fun removeAll(key: String) {
        var i = 0
        while (i < items!!.size) {
            val value: String? = items!!.get(i) as String?
            if (key.equals(value, true)) {
                items!!.removeAt(i)
                items!!.removeAt(i)
                // Removing the pair shifts the next pair into index i, so stepping back by 2
                // cancels the step below. For example, [a,1,b,2] with key a becomes [b,2] and i
                // stays 0.
                i -= 2
            }
            i += 2
        }
    }

    /**
     *  @return for kind 0, each entry on its own line; otherwise the default string
     */
    override fun toString(): String = when(kind) {
        0 -> {
            if (items != null) {
                val sb = StringBuilder()
                // Names and values are separate items, so each appears on its own line.
                for (pair in items!!) {
                    (sb.append(pair.toString()))
                    sb.appendLine()
                }
                sb.toString()
            } else { "" }
        }
        else -> super.toString()
    }
}
