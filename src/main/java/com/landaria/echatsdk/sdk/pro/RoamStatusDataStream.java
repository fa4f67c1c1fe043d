package com.landaria.echatsdk.sdk.pro;

/**
 * mt 611, the roam status of a talk: stored and forwarded by its bin flags.
 */
public class RoamStatusDataStream extends DefaultDataStream {
}
