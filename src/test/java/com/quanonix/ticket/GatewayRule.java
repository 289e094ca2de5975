package com.quanonix.ticket;

import com.prisaro.gateway.GatewayServer;
import com.quanonix.ticket.common.login.LoginManager;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Starts the gateway stand-in in-process on a free loopback port, points the app at it
 * (system property gateway.url) and stops it after the test. Use as
 * {@code @Rule public GatewayRule gateway = new GatewayRule();} in a Robolectric test, then
 * gateway.server.state for the data and GatewayRule.await(...) to let requests answer.
 */
public class GatewayRule extends ExternalResource {

    public GatewayServer server;

    @Override
    protected void before() throws Throwable {
        server = GatewayServer.start(0, GatewayServer.defaultDataFile());
        System.setProperty("gateway.url", server.url());
        // singletons that hold the previous test's application
        Field instance = LoginManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("gateway.url");
        try {
            // a test class that takes LoginManager.getInstance() in a field initializer runs before before()
            Field instance = LoginManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** runs the main looper until condition holds (requests answer on it); fails after 10 s */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    /** runs the main looper for millis */
    public static void idle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }
}
