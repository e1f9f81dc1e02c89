package common;

import com.quarira.transkey.pattern.zhanghai.PatternCell;
import java.util.List;

/** Callbacks of the pattern key pad's view as the user draws a pattern. */
public interface OnPatternListener {
    void onPatternStart();

    void onPatternCleared();

    void onPatternCellAdded(List<PatternCell> pattern);

    void onPatternDetected(List<PatternCell> pattern);
}
