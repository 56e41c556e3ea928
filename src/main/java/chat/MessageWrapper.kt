package chat

/** A row of a conversation: a message (model is a MessageModel) or an event. */
class MessageWrapper(val id: String, val model: Any, val isEvent: Boolean)
