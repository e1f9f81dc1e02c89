package app;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A pending image share: clearing the share state drops the paths gathered so far, so the next
 * share carries only its own images.
 */
public class PendingImageShareTest {

    @Test
    public void aClearedShareLeavesNoPathsForTheNextShare() throws Exception {
        PendingImageShare.addSharePaths("first", Arrays.asList("/images/a.png", "/images/b.png"));
        PendingImageShare.clearShareState();
        PendingImageShare.addSharePaths("second", Collections.singletonList("/images/c.png"));

        Field field = PendingImageShare.class.getDeclaredField("sharePaths");
        field.setAccessible(true);
        assertEquals(Collections.singletonList("/images/c.png"), (List<?>) field.get(null));
    }
}
