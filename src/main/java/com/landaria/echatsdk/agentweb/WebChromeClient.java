package com.landaria.echatsdk.agentweb;

/**
 * The chrome client given to AgentWeb (console messages, titles).
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
