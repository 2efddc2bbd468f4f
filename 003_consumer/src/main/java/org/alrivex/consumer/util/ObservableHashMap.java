package org.alrivex.consumer.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The map behind children and children types. The initial mappings are copied without calling
 * put, which subclasses override.
 */
public class ObservableHashMap extends HashMap {

    public ObservableHashMap(Map initial) {
        // A null initial map gives an empty one instead of the NullPointerException that HashMap
        // throws.
        super(initial == null ? Collections.EMPTY_MAP : initial);
    }

    protected Logger getLogger() {
        // Named by the runtime class, so subclasses log under their own names.
        return Logger.getLogger(getClass().getName());
    }
}
