/*
 * Stand-in for the outside library org.alrivex.common (not served by any registry):
 * hands out this machine's interaction manager, whose id is made from the user and host
 * names, without any network call.
 */
package org.alrivex.common.externalinteraction;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class InteractionManagerFactory {

    private static InteractionManager manager;

    public static synchronized InteractionManager getInteractionManager() {
        if (manager == null) {
            String host;
            try {
                host = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException ex) {
                host = "localhost";
            }
            final String id = "consumer:" + System.getProperty("user.name") + "@" + host;
            manager = new InteractionManager() {
                public String getId() {
                    return id;
                }
            };
        }
        return manager;
    }
}
