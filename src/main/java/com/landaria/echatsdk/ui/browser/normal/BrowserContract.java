/*
 * Declares the contracts between the browser screen's parts. PresenterCallbacks holds the
 * presenter's calls into page JavaScript, BrowserViewApi is what the activity and presenter use on
 * the view, and BrowserMarker has no members.
 */
package com.landaria.echatsdk.ui.browser.normal;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.landaria.echatsdk.agentweb.AgentWeb;

public interface BrowserContract {

    interface BrowserMarker {

    }

    interface PresenterCallbacks {

        void callEChatJs(String name, Object value);

        /**
         * Takes a ready-made message string, unlike the overload below, which builds JSON from a
         * name and value.
         */
        void callJSFunction(String message);

        void callJSFunction(String name, Object value);
    }

    interface BrowserViewApi {

        AgentWeb getAgentWeb();

        boolean onKeyEvent(int keyCode, KeyEvent event);

        boolean createOptionsMenu(Menu menu);

        boolean onMenuItemSelected(MenuItem item);

        void callEChatJs(String name, Object value);

        void loadUrl(String url);

        void setTitle(CharSequence title);
    }
}
