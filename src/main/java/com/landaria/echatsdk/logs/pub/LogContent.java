/*
 * Holds a log message, with an optional module and step, and writes it as a JSON object through
 * the SDK's Gson.
 */
package com.landaria.echatsdk.logs.pub;

import com.landaria.echatsdk.core.utils.GsonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A log's text: a message, or a module/step/message triple, stored as JSON.
 */
public class LogContent {
    private final String module;
    private final String step;
    private final String msg;

    public LogContent(String msg) {
        this(null, null, msg);
    }

    public LogContent(String module, String step, String msg) {
        this.module = module;
        this.step = step;
        this.msg = msg;
    }

    public String toJSON() {
        // The LinkedHashMap keeps the key order module, step, msg, and a null module or step is
        // left out. For example, new LogContent("hi") has only the msg key.
        Map<String, Object> map = new LinkedHashMap<>();
        if (module != null) {
            map.put("module", module);
        }
        if (step != null) {
            map.put("step", step);
        }
        map.put("msg", msg);
        return GsonUtils.toJson(map);
    }
}
