package call

/** What the start-call screen's search bar and group-call entry do. */
interface CallActionHandler {
    /** Empties the search text. */
    fun clearFilter()

    /** The "group call" entry above the suggestions. */
    fun onGroupCallClick()
}
