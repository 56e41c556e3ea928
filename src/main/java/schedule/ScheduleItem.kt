package schedule

/** An entry of a schedule. */
class ScheduleItem(val id: String)
