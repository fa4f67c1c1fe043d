/*
 * Gson adapter for CommandObject that picks the concrete class from the JSON "code" field: 4 gives
 * CMD04_Object, 5 gives CMD05_Object, and any other or missing code gives a plain CommandObject.
 * The subclasses are parsed with the adapter-registered Gson, because a registration for the exact
 * type CommandObject does not catch subclasses. Plain CommandObject reads and all writes use the
 * adapter-free Gson, so they never re-enter this adapter.
 */
package com.valrirex.protocol.app.other;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valrirex.protocol.app.object.other.CMD04_Object;
import com.valrirex.protocol.app.object.other.CMD05_Object;
import com.valrirex.protocol.app.object.other.CommandObject;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;

import java.lang.reflect.Type;

public class CommandAdapter implements JsonDeserializer<CommandObject>,
		JsonSerializer<CommandObject> {
	@Override
	public CommandObject deserialize(JsonElement element, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		CommandObject object = null;
		Gson gsonDeflt = ProtocolUtils.getGsonInstance();
		JsonElement codeE = element.getAsJsonObject().get("code");
		// Without a code there is nothing to choose a class by, so the element is read as the base
		// type.
		if (codeE == null) {
			return ProtocolUtils.getCleanGsonInstance().fromJson(element,
					CommandObject.class);
		}
		Byte code = gsonDeflt.fromJson(codeE, Byte.class);
		switch (Utils.int2Byte(code)) {
		case 4:
			object = gsonDeflt.fromJson(element, CMD04_Object.class);
			break;
		case 5:
			object = gsonDeflt.fromJson(element, CMD05_Object.class);
			break;
		default:
			object = ProtocolUtils.getCleanGsonInstance().fromJson(element,
					CommandObject.class);
		}
		return object;
	}

	@Override
	public JsonElement serialize(CommandObject object, Type type,
			JsonSerializationContext context) {
		return ProtocolUtils.getCleanGsonInstance().toJsonTree(object);
	}

}
