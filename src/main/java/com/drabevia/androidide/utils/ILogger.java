package com.drabevia.androidide.utils;

/** Base of the loggers: keeps the tag and hands each message to the platform's doLog */
public abstract class ILogger {

  protected final String TAG;

  protected ILogger(String tag) {
    this.TAG = tag;
  }

  public void log(Priority priority, String message) {
    doLog(priority, message);
  }

  protected abstract void doLog(Priority priority, String message);

  /**
   * AndroidLoggerTest pairs values() by index with Log levels, so reordering them breaks it.
   */
  public enum Priority {
    DEBUG,
    ERROR,
    WARNING,
    VERBOSE,
    INFO
  }
}
