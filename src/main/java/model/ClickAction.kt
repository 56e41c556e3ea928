package model

/** A tappable text of a list: [action] gets the [label] tapped. */
class ClickAction(@JvmField val label: String, @JvmField val action: (String) -> Unit)
