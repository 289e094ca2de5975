package com.prisaro.gateway;

/**
 * The app-update operation: 901 answers the latest app version (section "appVersion").
 */
public class UpdateOps implements GatewayServer.Area {
    @Override
    public void register(final GatewayServer gw) {
        gw.on(901, new GatewayServer.Op() {
            @Override
            public Object handle(GatewayServer.Call call) {
                return gw.state.getJSONObject("appVersion");
            }
        });
    }
}
