/*
 * Abstract base that only forwards a catalogue name to CatalogConfig for event catalogue
 * configurations.
 */
package org.alrivex.consumer.config;

import org.alrivex.consumer.EGSOLiterals;

/**
 * Base configuration for event catalogues.
 */
public abstract class EventsConfig extends CatalogConfig implements EGSOLiterals {


    public EventsConfig(String catalog) {
        super(catalog);
    }

}
