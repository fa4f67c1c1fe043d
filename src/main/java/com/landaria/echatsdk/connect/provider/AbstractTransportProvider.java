package com.landaria.echatsdk.connect.provider;

/**
 * Base of the transport providers.
 */
public abstract class AbstractTransportProvider implements ITransportProvider {
}
