/*
 * Mutable decoder progress: two counters, a flag, and a CoderResult starting at UNDERFLOW.
 */
package app;

import java.nio.charset.CoderResult;

public final class DecoderState {

    int count;
    int index;
    boolean flag;
    CoderResult result = CoderResult.UNDERFLOW;
}
