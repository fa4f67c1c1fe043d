/*
 * Returns the connection layer's fixed version string.
 */
package com.landaria.echatsdk.connect;

public class Version {

  public static String version() {
    return "1.3.2.5";
  }
}
