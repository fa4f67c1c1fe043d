/*
 * Cached debug and console-log flags for the connection layer. They are refreshed from EChatSDK
 * and its core only while EChatSDK reports a pending update. The three is…Debug getters refresh
 * first, but isConsoleLog returns the cached value as is.
 */
package com.landaria.echatsdk.connect;

import com.landaria.echatsdk.core.EChatSDK;

public class EChatCMUtils {
  public static final String TAG = "EChat_Con";

  public static boolean debug = false;
  public static boolean cometdDebug = false;
  public static boolean connectDebug = false;
  public static boolean consoleLog = false;

  public static boolean isCometdDebug() {
    update();
    return cometdDebug;
  }

  public static boolean isConnectDebug() {
    update();
    return connectDebug;
  }

  public static boolean isDebug() {
    update();
    return debug;
  }

  /**
   * Each read has its own try block, so a failing read keeps that flag's old value while the
   * others still refresh. The pending mark is cleared even if every read failed, so nothing
   * refreshes again until EChatSDK reports an update once more.
   */
  public static void update() {
    if (EChatSDK.isUpdate()) {
      try {
        debug = EChatSDK.isDebug();
      } catch (Exception ignored) {}
      try {
        cometdDebug = EChatSDK.getInstance().getCore().isCometdDebug();
      } catch (Exception ignored) {}
      try {
        connectDebug = EChatSDK.getInstance().getCore().isConnectDebug();
      } catch (Exception ignored) {}
      try {
        consoleLog = EChatSDK.getInstance().getCore().isConsoleLog();
      } catch (Exception ignored) {}
      EChatSDK.setUpdate(false);
    }
  }

  public static boolean isConsoleLog() {
    return consoleLog;
  }
}
