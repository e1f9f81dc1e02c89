/*
 * Creates a fixed number of empty View stacks, one per index, for holding views grouped by slot.
 */
package o;

import android.view.View;

import java.util.Stack;

public final class ViewStackPool {
    Stack<View>[] stacks;

    public ViewStackPool(int i) {
        // A negative size throws NegativeArraySizeException; a size of 0 gives an empty array.
        Stack<View>[] stackArr = new Stack[i];
        this.stacks = stackArr;
        for (int i2 = 0; i2 < i; i2++) {
            stackArr[i2] = new Stack<>();
        }
    }
}
