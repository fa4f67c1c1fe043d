/*
 * Bridge function that loads the URL it receives as a string into the AgentWeb instance held by
 * the base class, and never returns a value to the caller.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.text.TextUtils;

import com.landaria.echatsdk.agentweb.AgentWeb;

/**
 * JumpToUrlHandler用于处理jumpToUrl事件。
 *
 * 示例用法：
 * <pre>
 * {@code
 * // 创建JumpToUrlHandler
 * JumpToUrlHandler jumpToUrlHandler = new JumpToUrlHandler(activity, agentWeb);
 *
 * // 处理jumpToUrl事件
 * jumpToUrlHandler.handle("https://www.example.com");
 * }
 * </pre>
 *
 **/
public class JumpToUrlHandler extends BaseBridgeFunction {

    public JumpToUrlHandler(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    public static final String JUMP_TO_URL_NAME = "jumpToUrl";

    /**
     * 这个方法用于处理jumpToUrl事件。
     *
     * @param value 要跳转的URL。
     *
     * @return 如果URL不为空，则跳转到该URL；始终返回null。
     */
    @Override
    public String handle(String value) {
        // Null or empty input is ignored before the loader is touched.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // With no AgentWeb set, the call does nothing and still returns null.
        if (agentWeb != null){
            agentWeb.getUrlLoader().loadUrl(value);
        }
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }
}
