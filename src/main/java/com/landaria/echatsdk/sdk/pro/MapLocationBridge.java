/*
 * Bridge function that lets the web page ask for a map location: handle requests fine and coarse
 * location permission and, once granted, logs the action and opens MapActivity for a result,
 * returning null to the page right away. The chosen point arrives later through onActivityResult,
 * which sends it back to the page as JSON through the callEchatJs JavaScript function.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.model.MapPoi;
import com.landaria.echatsdk.permissions.EPermissions;
import com.landaria.echatsdk.permissions.OnPermissionCallback;
import com.landaria.echatsdk.ui.map.MapActivity;
import com.landaria.echatsdk.utils.pub.permission.RealPermissionInterceptor;

import java.util.HashMap;
import java.util.List;

public class MapLocationBridge extends BaseBridgeFunction {
    public static final String MAP_NAME = "map";

    public MapLocationBridge(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String handle(String args) {
        StringUtils.getString(getActivity(), R.string.echat_permission_map_description);
        EPermissions.with(getActivity())
                .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .interceptor(new RealPermissionInterceptor(getActivity()))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        LogManager.getInstance().collectLog(LogAction.LOCATION, new LogContent("openLocation"));
                        getActivity().startActivityForResult(new Intent(getActivity(), MapActivity.class),
                                EChatConstants.REQUEST_CODE_FROM_MAP_LOCATION);
                    }
                });
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored, so the page gets no reply when
        // the user backs out of the map.
        if (requestCode == EChatConstants.REQUEST_CODE_FROM_MAP_LOCATION && resultCode == Activity.RESULT_OK) {
            MapPoi poi = (MapPoi) data.getSerializableExtra("extra_map_poi");
            final HashMap<String, Object> result = new HashMap<>();
            // The page receives {"functionName":"location","value":<the MapPoi serialized by
            // Gson>}.
            result.put("functionName", "location");
            result.put("value", poi);
            // The JavaScript call is posted to the UI thread because WebView methods must run on
            // the main thread.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    agentWeb.getJsAccessEntrace().quickCallJs("callEchatJs", GsonUtils.toJson(result));
                }
            });
        }
    }
}
