package com.landaria.echatsdk.model;

import com.landaria.echatsdk.core.utils.GsonUtils;

/**
 * Base of the SDK's JSON models: parse from and write to JSON with the SDK's Gson.
 */
public class BaseModel {
    public static <T> T parseObject(String json, Class<T> clz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, clz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String toJSONString() {
        return GsonUtils.toJson(this);
    }
}
