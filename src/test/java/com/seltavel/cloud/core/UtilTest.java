package com.seltavel.cloud.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Day differences between two YYMMDD dates, as the certificate core and KeySharp count them.
 */
public class UtilTest {

    @Test
    public void dayDifferencesAcrossFebruaryAreExact() {
        assertEquals(1, Util.diffTime("230228".getBytes(), "230301".getBytes()));
        assertEquals(2, Util.diffTime("240228".getBytes(), "240301".getBytes()));
        assertEquals(366, Util.diffTime("240101".getBytes(), "250101".getBytes()));
        assertEquals(1, com.selvetra.ks.KSUtil.diffTime("230228".getBytes(), "230301".getBytes()));
        assertEquals(365, com.selvetra.ks.KSUtil.diffTime("230215".getBytes(), "240215".getBytes()));
    }
}
