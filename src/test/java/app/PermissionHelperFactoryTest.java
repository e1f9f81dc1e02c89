package app;

import static org.junit.Assert.assertTrue;

import com.torlavia.stockplus.core.common.permission.PermissionHelper;

import org.junit.Test;

/**
 * The permission helper provider hands out a helper from its module on each get.
 */
public class PermissionHelperFactoryTest {

    @Test
    public void getReturnsAHelper() {
        assertTrue(new PermissionHelperFactory().get() instanceof PermissionHelper);
    }
}
