package logging;

import android.util.Log;

/**
 * The network layer's log line.
 */
public class Logger {
    public static void log(String msg) {
        Log.d("Logger", msg);
    }
}
