/*
 * Extends ServerResult with a RawDevice payload. The two-argument constructor sets the inherited
 * result field and the device, and toString appends the device after the parent's text.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.common.device.RawDevice;

public class DeviceResult extends ServerResult {

	private static final long serialVersionUID = 5048843984256709182L;

	public RawDevice rawDevice;

	public DeviceResult() {
		super();
	}

	public DeviceResult(boolean result, RawDevice rawDevice) {
		super();
		this.result = result;
		this.rawDevice = rawDevice;
	}

	public String toString() {

		return super.toString() + ", rawDevice:" + rawDevice;
	}
}
