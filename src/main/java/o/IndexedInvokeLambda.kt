/*
 * Maps an index to transform applied to view's element there; an index outside view throws
 * ArrayIndexOutOfBoundsException.
 */
package o

import kotlin.jvm.internal.Lambda

public class IndexedInvokeLambda(
    @JvmField internal val transform: Function1<Any?, Any?>,
    @JvmField internal val view: Array<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return this.transform.invoke(this.view[index])
    }
}
