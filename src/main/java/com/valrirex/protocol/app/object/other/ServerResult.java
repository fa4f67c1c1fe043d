package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.app.object.JSONObject;

/**
 * Outcome of a server operation, sent as JSON with the objects of its subclasses.
 */
public class ServerResult extends JSONObject {

    private static final long serialVersionUID = 1L;

    public boolean result;

    public ServerResult() {
        super();
    }

    public String toString() {
        return "result:" + result;
    }
}
