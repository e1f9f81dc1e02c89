/*
 * Extends ValueHandler with default hooks: clear does nothing, and transform and every resolve
 * overload return their argument unchanged.
 */
package o

import common.Item

interface QualifiedParent : ValueHandler {
    fun clear() {
    }

    fun transform(item: Item): Item {
        return item
    }

    fun resolve(entry: Entry): Entry {
        return entry
    }

    fun resolve(part: Part): Part {
        return part
    }

    fun resolve(element: Element): Element {
        return element
    }
}
