/*
 * Appends status text to one of two TextViews and mirrors each message to Logcat at debug level
 * under the given tag. log and onlyOneLineLog write to the first view, followed by a blank line or
 * a single newline. log2 writes to the second view, followed by a blank line.
 */
package com.beltabex.timetable;

import android.util.Log;
import android.widget.TextView;

public class Utils {
    private TextView mTextView;
    private TextView mTextView2;
    private String mTag;

    public Utils(TextView v, TextView v2, String className) {
        this.mTextView = v;
        this.mTextView2 = v2;
        this.mTag = className;
    }

    public void log(String text) {
        mTextView.append(text);
        mTextView.append("\n\n");
        mTextView.invalidate();
        Log.d(mTag, text);
    }

    public void onlyOneLineLog(String text) {
        mTextView.append(text);
        mTextView.append("\n");
        mTextView.invalidate();
        Log.d(mTag, text);
    }

    public void log2(String text) {
        mTextView2.append(text);
        mTextView2.append("\n\n");
        mTextView2.invalidate();
        Log.d(mTag, text);
    }
}
