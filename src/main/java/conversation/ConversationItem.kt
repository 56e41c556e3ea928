package conversation

/** A conversation in a list of conversations. */
class ConversationItem(val id: String)
