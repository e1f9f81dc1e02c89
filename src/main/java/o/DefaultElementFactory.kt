/*
 * Element factory that builds a DefaultElement for each given parent.
 */
package o

class DefaultElementFactory : ElementFactory {
    override fun create(parent: ElementParent): Element {
        return DefaultElement(parent)
    }
}
