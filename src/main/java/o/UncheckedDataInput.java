/*
 * Narrows DataInput so that readInt and readShort declare no IOException for callers to catch.
 */
package o;

import java.io.DataInput;

public interface UncheckedDataInput extends DataInput {
    @Override
    int readInt();

    @Override
    short readShort();
}
