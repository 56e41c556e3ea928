package item

/**
 * A row of two texts (title above subtitle) with a leading label, highlighted or not; a tap on
 * the row's trailing view calls onClick with the model and its data.
 */
class TextPairModel(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val label: String,
    @JvmField val highlighted: Boolean,
    @JvmField val data: Any?,
    @JvmField val onClick: (TextPairModel, Any?) -> Unit
)
