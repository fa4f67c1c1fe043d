/*
 * Passes a FragmentActivity straight through to the JsAgentWebSettings constructor, adding nothing
 * else.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.fragment.app.FragmentActivity;

public class FragmentActivityBridge extends JsAgentWebSettings {
    public FragmentActivityBridge(FragmentActivity activity) {
        super(activity);
    }
}
