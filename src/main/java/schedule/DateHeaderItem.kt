package schedule

/** A date header in a schedule, with its index in the list. */
class DateHeaderItem(val id: String, val index: Int)
