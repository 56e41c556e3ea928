package calls

/** A call log entry shown in the call history list. */
class ListItemData(val id: String)
