package prefs

/**
 * The model of an image-and-title card (ImageCardBinding): a tap on the image or the title runs
 * [onClick] with the card's [value].
 */
class PrefsHolder(val title: String, val imageUrl: String, val value: String, val onClick: (String) -> Unit)
