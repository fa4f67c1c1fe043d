/*
 * Gson adapter for Device and CommonDevice that reads the "type" field and builds the matching
 * concrete class, where 0 (WashingDevice) is the only known value; writing goes through the
 * adapter-free Gson, so serialization does not recurse into this adapter.
 */
package com.valrirex.protocol.app.other;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.device.Device;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import java.lang.reflect.Type;

public class DeviceAdapter implements JsonDeserializer<Device>,
		JsonSerializer<Device> {
	@Override
	public Device deserialize(JsonElement element, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		Gson gson = ProtocolUtils.getGsonInstance();
		int type = gson.fromJson(
				element.getAsJsonObject().get("type"), Integer.class);
		switch (type) {
		// washing machine
		case 0:
			return gson.fromJson(element, WashingDevice.class);
		default:
			// Any other type value aborts the whole parse instead of returning a partial device.
			throw new JsonParseException("Unkown type: " + type);
		}
	}

	@Override
	public JsonElement serialize(Device device, Type typeOfT,
			JsonSerializationContext context) {
		return ProtocolUtils.getCleanGsonInstance().toJsonTree(device);
	}

}
