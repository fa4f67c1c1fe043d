package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;

import java.util.Map;

import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * mt 923: the anonymous visitor became a VIP with a new visitor id; the connection moves to the
 * new visitor's channel.
 */
public class AnonymousToVipUpdateDataStream extends DefaultDataStream {
    @Override
    public void onMessage(ClientSessionChannel channel, Map<String, Object> data) {
        String visitorId = toStringValue(getMapValue(data, "visitorId"));
        if (visitorId != null) {
            EChatCore.getInstance().setVisitorId(visitorId);
            getChannelManager().anonymous2VipReSubscribeChannel(visitorId);
        }
        super.onMessage(channel, data);
    }
}
