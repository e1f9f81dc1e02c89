/*
 * Declares four pattern-input callbacks (start, cell added, cleared, detected); the cell-added and
 * detected callbacks each receive the cells as a list of iiiiiiiiii.
 */
package o;

import com.quarira.transkey.pattern.zhanghai.iiiiiiiiii;

import java.util.List;

public interface PatternListener {
    void onPatternCellAdded(List<iiiiiiiiii> list);

    void onPatternCleared();

    void onPatternDetected(List<iiiiiiiiii> list);

    void onPatternStart();
}
