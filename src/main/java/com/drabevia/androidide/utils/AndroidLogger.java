/*
 * Writes messages to Logcat under TAG, mapping ERROR, WARNING, VERBOSE and INFO to Log.e, Log.w,
 * Log.v and Log.i.
 */
package com.drabevia.androidide.utils;

import android.util.Log;

/** Simple logger for Android platform */
public class AndroidLogger extends ILogger {
  protected AndroidLogger(String tag) {
    super(tag);
  }

  @Override
  protected void doLog(Priority priority, String message) {
    switch (priority) {
      case ERROR:
        {
          Log.e(TAG, message);
          break;
        }
      case WARNING:
        {
          Log.w(TAG, message);
          break;
        }
      case VERBOSE:
        {
          Log.v(TAG, message);
          break;
        }
      case INFO:
        {
          Log.i(TAG, message);
          break;
        }
      // Any other priority value is logged at debug level.
      default:
        {
          Log.d(TAG, message);
          break;
        }
    }
  }
}
