package com.quarira.transkey.pattern.zhanghai;

import com.quarira.transkey.crypto.HmacSha256;

import common.StringStore;

/**
 * A cell of the pattern grid, located by its row and column.
 */
public class PatternCell {
    final int row;
    final int column;

    public final int cellCount = 10;

    // A generated index corresponding to the cell's position on a 2D plane.
    public final int index;

    private PatternCell(int row, int column) {
        this.row = row;
        this.column = column;
        this.index = row * 3 + column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /**
     * Factory method to get cell given row and column.
     */
    public static PatternCell of(int row, int column) {
        return new PatternCell(row, column);
    }

    @Override
    public String toString() {
        return (StringStore.decode("")
                + row
                + HmacSha256.decode("") + column
                + StringStore.decode("") + index
                + HmacSha256.decode(""));
    }
}
