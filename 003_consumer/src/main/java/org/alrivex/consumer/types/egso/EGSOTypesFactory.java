/*
 * Keeps one lazily created factory that maps type names to Type objects in a synchronized map.
 * Creating the factory registers the shared XRayClassType under its own typeName(), so getType
 * with that name and getXRayClassType both hand back that same object.
 */
package org.alrivex.consumer.types.egso;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.Type;

public class EGSOTypesFactory extends AbstractLogEnabled {
    private static EGSOTypesFactory instance = null;
    public static synchronized EGSOTypesFactory getInstance() {
        if(instance == null) instance = new EGSOTypesFactory();

        return instance;
    }

/////////////////////

    private Map typemap = Collections.synchronizedMap(new HashMap());

    /**
     * A key that was never registered gives null, because the map's get returns null for a missing
     * key.
     */
    public Type getType(String type_key) {
        return (Type)typemap.get(type_key);
    }

    private void putType(Type type) {
        this.typemap.put(type.typeName(), type);
    }

/////////////////////

    private final XRayClassData.XRayClassType xrayClassType;

    private EGSOTypesFactory() {
        super();

        // The assignment both keeps the type for the getter and registers it in the map.
        putType(this.xrayClassType = XRayClassData.getXRayClassType());
    }

/////////////////////

    public XRayClassData.XRayClassType getXRayClassType() {
        return this.xrayClassType;
    }

/////////////////////
}
