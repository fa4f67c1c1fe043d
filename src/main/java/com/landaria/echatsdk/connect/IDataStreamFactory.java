package com.landaria.echatsdk.connect;

/**
 * Picks the handler of a pushed message by its channel and mt code.
 */
public interface IDataStreamFactory {
    IDataStream getDataStream(String channel, String code);

    IDataStream getDataStreamCallback();

    String getVersion();
}
