package meetings

/**
 * A row of the meetings list: a section header (isHeader) or a meeting (model is a MeetingModel),
 * with the label of its section and its index in the list.
 */
class MeetingListItem(val model: Any?, val index: Int, val headerLabel: String, val isHeader: Boolean)
