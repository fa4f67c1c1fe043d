package com.landaria.echatsdk.connect.model;

/** A message that travels as JSON over the connection. */
public interface Model {
    String toJSONString();
}
