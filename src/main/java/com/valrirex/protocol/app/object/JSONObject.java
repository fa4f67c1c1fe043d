package com.valrirex.protocol.app.object;

import java.io.Serializable;

/**
 * Base of the objects carried as JSON in app packets; it has no fields of its own.
 */
public class JSONObject implements Serializable {

    private static final long serialVersionUID = 1L;

    public JSONObject() {
        super();
    }
}
