/*
 * Holds a change flag, a set of listeners and a map from string keys to MeanCalculator objects,
 * plus a comparator for ranking string and score pairs. Nothing in the class reads or updates
 * these fields itself.
 */
package o;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CandidateStore {
    public boolean changed = false;
    public final Set<Listener> listeners = new ArraySet();
    public final Map<String, com.airbnb.lottie.utils.MeanCalculator> entries = new HashMap();
    // Orders pairs by their float value, highest first
    private final Comparator<Pair<String, Float>> scoreComparator = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            Pair pair = (Pair) obj;
            Pair pair2 = (Pair) obj2;
            float firstScore = ((Float) pair.second).floatValue();
            float secondScore = ((Float) pair2.second).floatValue();
            // With scores 0.2 and 0.8 this returns 1, so the 0.8 pair sorts before the 0.2 one. A
            // NaN on either side fails both tests and compares as equal.
            if (secondScore > firstScore) {
                return 1;
            }
            if (firstScore > secondScore) {
                return -1;
            }
            return 0;
        }
    };

    public interface Listener {
    }
}
