/*
 * Stand-in for the outside library org.alrivex.common (not served by any registry):
 * keeps configurations by name, each read from default.properties, overridden by
 * local.properties, in a class-path folder.
 */
package org.alrivex.common.configuration;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.configuration.CompositeConfiguration;
import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class NamedConfigurationFactory {

    private static final Map configurations = new HashMap();

    /**
     * Registers the configuration found in the class-path folder path under name; a name that is
     * already registered keeps its first configuration.
     * @param module name of the module the files belong to
     * @return the configuration kept under name
     */
    public static synchronized Configuration addNamedConfiguration(String name, String path, String module) {
        Configuration known = (Configuration) configurations.get(name);
        if (known != null) {
            return known;
        }
        // the first configuration added to a composite one wins
        CompositeConfiguration configuration = new CompositeConfiguration();
        add(configuration, path + "/local.properties");
        add(configuration, path + "/default.properties");
        configurations.put(name, configuration);
        return configuration;
    }

    private static void add(CompositeConfiguration configuration, String resource) {
        URL url = NamedConfigurationFactory.class.getResource(resource);
        if (url == null) {
            return;
        }
        try {
            configuration.addConfiguration(new PropertiesConfiguration(url));
        } catch (ConfigurationException ex) {
            throw new IllegalStateException("cannot read " + url, ex);
        }
    }

    /**
     * @return the configuration registered under name, an empty one if there is none
     */
    public static synchronized Configuration getConfigurationByName(String name) {
        Configuration known = (Configuration) configurations.get(name);
        return known != null ? known : new CompositeConfiguration();
    }
}
