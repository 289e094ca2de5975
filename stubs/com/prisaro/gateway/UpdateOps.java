package com.prisaro.gateway;

/**
 * Part of the gateway stand-in (see GatewayServer), the ticket backend the app reaches through Mcop.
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
