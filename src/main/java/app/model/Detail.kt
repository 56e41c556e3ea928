package app.model

/** The model of a detail row (label, hint, value and summary); its binding reads no member yet. */
class Detail
