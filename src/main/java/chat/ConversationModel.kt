package chat

/** A conversation entry and its content. */
class ConversationModel(val id: String, val content: String)
