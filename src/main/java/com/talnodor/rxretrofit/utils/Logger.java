/*
 * Sends messages to Android's Log under one fixed tag, each prefixed with the source location of
 * the code that called the logger. Every level method checks DEBUG first, and buildMessage reads
 * the current stack to find that caller.
 */
package com.talnodor.rxretrofit.utils;

import android.util.Log;

public class Logger {

    /**
     * Public and mutable, so setting it false at runtime silences every level at once.
     */
    public static boolean DEBUG = true;
    private static final String TAG = "rxretrofit";

    public static void v(String text) {
        if (DEBUG) {
            Log.v(TAG, buildMessage(text));
        }
    }

    public static void v(String text, Throwable throwable) {
        if (DEBUG) {
            Log.v(TAG, buildMessage(text), throwable);
        }
    }

    public static void d(String text) {
        if (DEBUG) {
            Log.d(TAG, buildMessage(text));
        }
    }

    public static void d(String text, Throwable throwable) {
        if (DEBUG) {
            Log.d(TAG, buildMessage(text), throwable);
        }
    }

    public static void i(String text) {
        if (DEBUG) {
            Log.i(TAG, buildMessage(text));
        }
    }

    public static void i(String text, Throwable throwable) {
        if (DEBUG) {
            Log.i(TAG, buildMessage(text), throwable);
        }
    }

    public static void w(String text) {
        if (DEBUG) {
            Log.w(TAG, buildMessage(text));
        }
    }

    public static void w(String text, Throwable throwable) {
        if (DEBUG) {
            Log.w(TAG, buildMessage(text), throwable);
        }
    }

    public static void e(String text) {
        if (DEBUG) {
            Log.e(TAG, buildMessage(text));
        }
    }

    public static void e(String text, Throwable throwable) {
        if (DEBUG) {
            Log.e(TAG, buildMessage(text), throwable);
        }
    }

    // Index 2 is the caller of the public logging method.
    private static String buildMessage(String text) {
        // Frame 0 is buildMessage and frame 1 the level method, so any extra wrapper between them
        // would shift the reported caller.
        StackTraceElement stackTraceElement = new Throwable().fillInStackTrace().getStackTrace()[2];
        // No separator follows the frame, e.g. "### com.a.Foo.bar(Foo.java:10)done".
        return "### " + stackTraceElement.toString() + text;
    }
}
