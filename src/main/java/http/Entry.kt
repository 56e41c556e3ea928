/*
 * An Entry only holds its Item, and an Item only its position; both are fixed when built.
 */
package http

/** An entry of a kind-0 HeadersBuilder list, which keeps its entries sorted by item position. */
class Entry(val item: Item) {

    class Item(val position: Int)
}
