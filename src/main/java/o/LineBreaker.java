/*
 * Plans how one character position moves from its current character to a new target. setTargetChar
 * picks a character list holding both characters, computes start and end indexes in it, wrapping
 * by the list's cycleLength as the scroll direction demands, sets the step direction, and records
 * the widths to blend between. onCharMetricsChanged updates those widths when character
 * measurements change.
 */
package o;

final class LineBreaker {
    float targetWidth;
    /**
     * currentChar and targetChar start as the char 0, which the DOWN and ANY cases in
     * setTargetChar treat specially.
     */
    char currentChar = 0;
    float previousOffset;
    float pendingOffset;
    float currentOffset;
    float offsetCorrection;
    int startIndex;
    int charIndex;
    int direction;
    float requiredWidth;
    float sourceWidth;
    CharList[] characterLists;
    char[] currentCharList;
    int endIndex;
    final CharMetrics metrics;
    float currentWidth;
    char targetChar = 0;

    LineBreaker(CharList[] characterLists, CharMetrics metrics) {
        this.characterLists = characterLists;
        this.metrics = metrics;
    }

    final void setTargetChar(char targetChar) {
        this.targetChar = targetChar;
        // The new transition starts from the width currently shown, and requiredWidth reserves the
        // larger of start and target widths, e.g. 12 and 8 give 12.
        this.sourceWidth = this.currentWidth;
        this.targetWidth = this.metrics.getCharWidth(targetChar);
        this.requiredWidth = Math.max(this.sourceWidth, this.targetWidth);
        this.currentCharList = null;
        // Every list is checked and the last one containing both characters wins, since each match
        // overwrites the previous choice.
        for (CharList charList : this.characterLists) {
            char fromChar = this.currentChar;
            char toChar = this.targetChar;
            ScrollConfig.Direction scrollDirection = this.metrics.scrollDirection;
            int start = charList.indexOf(fromChar);
            int end = charList.indexOf(toChar);
            CharList.IndexRange range;
            if (start >= 0 && end >= 0) {
                // Wrap around the list when the chosen direction requires it
                switch (scrollDirection) {
                    // DOWN only counts upward: a target below the start is pushed one cycle
                    // higher, and a target of char 0 runs to the end of the list's chars.
                    case DOWN:
                        if (toChar != 0) {
                            if (end < start) {
                                end += charList.cycleLength;
                                break;
                            }
                        } else {
                            end = charList.chars.length;
                            break;
                        }
                        break;
                    // UP only counts downward, so a start below the end is lifted one cycle and
                    // the indexes then decrease.
                    case UP:
                        if (start < end) {
                            start += charList.cycleLength;
                            break;
                        }
                        break;
                    // ANY takes the shorter way round when neither char is 0; with cycleLength 10,
                    // start 8 and end 1, wrapping costs 10 - 8 + 1 = 3 steps against 7 backward,
                    // so end becomes 11 and the move goes forward.
                    case ANY:
                        if (!(fromChar == 0 || toChar == 0)) {
                            if (end < start) {
                                if (charList.cycleLength - start + end < start - end) {
                                    end += charList.cycleLength;
                                }
                            } else if (start < end && charList.cycleLength - end + start < end - start) {
                                start += charList.cycleLength;
                                break;
                            }
                        }
                        break;
                }
                range = charList.new IndexRange(start, end);
            } else {
                range = null;
            }
            if (range != null) {
                this.currentCharList = charList.chars;
                this.startIndex = range.start;
                this.endIndex = range.end;
            }
        }
        // No list holds both characters: switch directly between them
        if (this.currentCharList == null) {
            // A one-element list keeps an unchanged character still with start and end 0;
            // otherwise the two-element list gives a single step from index 0 to 1.
            if (this.currentChar == this.targetChar) {
                this.currentCharList = new char[]{this.currentChar};
                this.startIndex = 0;
                this.endIndex = 0;
            } else {
                this.currentCharList = new char[]{this.currentChar, this.targetChar};
                this.startIndex = 0;
                this.endIndex = 1;
            }
        }
        // direction is -1 only when the indexes decrease, e.g. start 11 and end 3; equal indexes
        // count as +1.
        this.direction = this.endIndex < this.startIndex ? -1 : 1;
        // The offset still pending from the previous transition carries into previousOffset, and
        // the new transition starts with no pending offset.
        this.previousOffset = this.pendingOffset;
        this.pendingOffset = 0.0f;
    }

    final void onCharMetricsChanged() {
        float width = this.metrics.getCharWidth(this.targetChar);
        // Widths are replaced only when the position has settled at its target width; for example
        // current and target 10 with a new measurement of 12 set all three to 12, while a
        // mid-transition position ignores the change.
        if (this.currentWidth == this.targetWidth && this.targetWidth != width) {
            this.targetWidth = width;
            this.currentWidth = width;
            this.requiredWidth = width;
        }
    }
}
