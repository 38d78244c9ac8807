// Stand-in for the com.logging.printer log library (no registry serves it): writes to android.util.Log.
// tag names the tag of the next line printed; after it the tag goes back to the default.
package com.logging.printer;

import android.util.Log;

public final class LogPrinter {
    static final String DEFAULT_TAG = "LogPrinter";

    private static String nextTag;

    private LogPrinter() {
    }

    public static void tag(String tag) {
        nextTag = tag;
    }

    /** Prints the message, filled in with the arguments when there are any. */
    public static void print(String message, Object... args) {
        write(args == null || args.length == 0 ? message : String.format(message, args));
    }

    /** Prints the text as it is. */
    public static void printRaw(String text) {
        write(text);
    }

    private static void write(String text) {
        String tag = nextTag != null ? nextTag : DEFAULT_TAG;
        nextTag = null;
        Log.d(tag, String.valueOf(text));
    }
}
