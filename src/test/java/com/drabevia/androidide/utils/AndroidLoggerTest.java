/*
 * One Robolectric test checks that AndroidLogger writes each ILogger.Priority at its matching
 * android.util.Log level, read back through ShadowLog.
 */
package com.drabevia.androidide.utils;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLoggerTest {

  @Test
  public void writesEachPriorityAtItsOwnLevel() {
    ILogger logger = new AndroidLogger("LoggerTest");
    for (ILogger.Priority priority : ILogger.Priority.values()) {
      logger.log(priority, priority.name());
    }

    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LoggerTest");
    assertEquals(5, logs.size());
    // The levels follow Priority's declaration order, so index i pairs each priority with its
    // level, and WARNING maps to Log.WARN.
    int[] levels = {Log.DEBUG, Log.ERROR, Log.WARN, Log.VERBOSE, Log.INFO};
    for (int i = 0; i < levels.length; i++) {
      assertEquals(ILogger.Priority.values()[i].name(), logs.get(i).msg);
      assertEquals(logs.get(i).msg, levels[i], logs.get(i).type);
    }
  }
}
