/*
 * Checks under Robolectric that Logger writes each level to Android's log under the tag
 * "rxretrofit", with the caller's stack frame in the message, passes any throwable through, and
 * stays silent while the static DEBUG flag is false. Entries are read back from ShadowLog.
 */
package com.talnodor.rxretrofit.utils;

import static org.junit.Assert.*;

import android.util.Log;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void logsEachLevelWithTagAndCallerFrame() {
        Logger.v("v"); Logger.d("d"); Logger.i("i"); Logger.w("w"); Logger.e("e"); check(new Throwable(), null);
    }

    @Test
    public void handsOnTheThrowable() {
        Throwable t = new RuntimeException();
        Logger.v("v", t); Logger.d("d", t); Logger.i("i", t); Logger.w("w", t); Logger.e("e", t); check(new Throwable(), t);
    }

    @Test
    public void debugFalseSilencesEveryLevel() {
        Logger.DEBUG = false;
        Logger.v("v"); Logger.d("d"); Logger.i("i"); Logger.w("w"); Logger.e("e");
        Logger.v("v", null); Logger.d("d", null); Logger.i("i", null); Logger.w("w", null); Logger.e("e", null);
        // DEBUG is static and shared with the other tests, so it is switched back on before any
        // assertion can fail.
        Logger.DEBUG = true;
        assertTrue(logs().isEmpty());
        Logger.i("on");
        assertEquals(1, logs().size());
    }

    private static List<ShadowLog.LogItem> logs() {
        return ShadowLog.getLogsForTag("rxretrofit");
    }

    // here is made on the line of the calls, so its frame is theirs.
    private static void check(Throwable here, Throwable t) {
        List<ShadowLog.LogItem> items = logs();
        assertEquals(5, items.size());
        for (int i = 0; i < 5; i++) {
            ShadowLog.LogItem item = items.get(i);
            // Android priorities run VERBOSE 2 through ERROR 6 in steps of one, so i = 3 expects
            // WARN (5).
            assertEquals(Log.VERBOSE + i, item.type);
            // For i = 2 the expected message is "### ", then the caller frame, then "i".
            assertEquals("### " + here.getStackTrace()[0] + "vdiwe".charAt(i), item.msg);
            assertSame(t, item.throwable);
        }
    }
}
