package conference

/** A participant of a conference. */
class ConferenceParticipantModel(val id: String)
