package com.prisaro.movie.shawshank.service;

import java.util.HashMap;
import java.util.Map;

/**
 * The service registry: one instance per interface name, made from its implementation class name.
 */
public class ShawshankServiceManager {

    private static final Map<String, String> implNames = new HashMap<>();
    private static final Map<String, Object> services = new HashMap<>();

    /**
     * Registers implName for ifaceName; with replace false an earlier registration stays. The
     * instance is made on the first get.
     */
    public static synchronized void registerShawshankService(String ifaceName, String implName, boolean replace) {
        if (replace || !implNames.containsKey(ifaceName)) {
            implNames.put(ifaceName, implName);
            services.remove(ifaceName);
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getShawshankService(String ifaceName) {
        Object service = services.get(ifaceName);
        if (service == null && implNames.containsKey(ifaceName)) {
            try {
                service = Class.forName(implNames.get(ifaceName)).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + implNames.get(ifaceName), e);
            }
            services.put(ifaceName, service);
        }
        return (T) service;
    }

    /** the registered service, registering implName first when ifaceName has none */
    public static synchronized <T> T getSafeShawshankService(String ifaceName, String implName) {
        registerShawshankService(ifaceName, implName, false);
        return getShawshankService(ifaceName);
    }
}
