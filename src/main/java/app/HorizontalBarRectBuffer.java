/*
 * Turns each fed chart entry into horizontal bar rectangles: value coordinates give the two
 * value-axis edges, and each bar spans x plus and minus half the bar width on the category axis.
 * Stacked entries yield one rectangle per segment, with positives piled up from zero and negatives
 * from the entry's negative base. Plain entries yield one rectangle between zero and y. phaseX
 * limits how many entries are fed, and reset() is called once after the loop.
 */
package app;

import com.github.mikephil.charting.data.BarEntry;

public final class HorizontalBarRectBuffer extends BarRectBuffer {
    public HorizontalBarRectBuffer(int i, int i2, boolean z) {
        super(i, i2, z);
    }

    @Override
    public final void feed(BarDataSource dataSource) {
        float entryCount = dataSource.getEntryCount();
        float phase = this.phaseX;
        float halfWidth = this.barWidth / 2.0f;
        // The loop stops at entryCount times phaseX: with 10 entries and phaseX 0.5 only indices 0
        // to 4 are fed.
        for (int i = 0; ((float) i) < entryCount * phase; i++) {
            BarEntry entry = dataSource.getEntryForIndex(i);
            if (entry != null) {
                float x = entry.getX();
                float y = entry.getY();
                float[] values = entry.yVals;
                // Segments are built only when the buffer expects stacks and the entry carries
                // yVals; otherwise the single y value becomes one bar.
                if (containsStacks && values != null) {
                    // start holds the running negative base between segments
                    float start = -entry.negativeSum;
                    float positiveSum = 0.0f;
                    int k = 0;
                    while (k < values.length) {
                        float value = values[k];
                        float end;
                        float negativeBase;
                        // A positive segment spans positiveSum to positiveSum plus value, so
                        // values {2, 3} give 0..2 then 2..5; negativeBase keeps start so the next
                        // segment continues from it.
                        if (value >= 0.0f) {
                            end = value + positiveSum;
                            negativeBase = start;
                            start = positiveSum;
                            positiveSum = end;
                        } else {
                            // A negative segment spans start to start plus |value| and moves the
                            // base up by |value|: negativeSum 3 with values {-1, -2} gives -3..-2
                            // then -2..0.
                            end = Math.abs(value) + start;
                            negativeBase = Math.abs(value) + start;
                        }
                        float left;
                        if (inverted) {
                            left = start >= end ? start : end;
                            if (!(start <= end)) {
                                start = end;
                            }
                        } else {
                            float max = start >= end ? start : end;
                            if (!(start <= end)) {
                                start = end;
                            }
                            left = start;
                            start = max;
                        }
                        float scale = phaseY;
                        // The value edges are multiplied by phaseY, and the category edges x +
                        // halfWidth and x - halfWidth are passed second and fourth.
                        addBar(left * phaseY, x + halfWidth, start * scale, x - halfWidth);
                        k++;
                        start = negativeBase;
                    }
                } else {
                    float left;
                    if (inverted) {
                        if (y >= 0.0f) {
                            left = y;
                        } else {
                            left = 0.0f;
                        }
                        if (!(y <= 0.0f)) {
                            y = 0.0f;
                        }
                    } else {
                        // Non-inverted, left becomes min(y, 0) and y becomes max(y, 0): y = 3
                        // gives 0..3, and y = -2 gives -2..0.
                        float max = y >= 0.0f ? y : 0.0f;
                        if (!(y <= 0.0f)) {
                            y = 0.0f;
                        }
                        left = y;
                        y = max;
                    }
                    // Only one edge is scaled, the right one when it is positive and otherwise
                    // left: y = 3 with phaseY 0.5 yields 0..1.5.
                    if (y > 0.0f) {
                        y *= phaseY;
                    } else {
                        left *= phaseY;
                    }
                    addBar(left, x + halfWidth, y, x - halfWidth);
                }
            }
        }
        reset();
    }
}
