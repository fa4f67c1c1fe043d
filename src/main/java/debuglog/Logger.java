package debuglog;

import android.util.Log;

/** The app's debug log line (the web view controller's). */
public class Logger {
    public static void debug(String msg) {
        Log.d("Logger", msg);
    }
}
