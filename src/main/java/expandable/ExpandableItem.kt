package expandable

/** A row with a text and either an icon or a tappable label; a tap on the label calls onClick. */
class ExpandableItem(
    @JvmField val text: String,
    @JvmField val showIcon: Boolean,
    @JvmField val onClick: (ExpandableItem) -> Unit
)
