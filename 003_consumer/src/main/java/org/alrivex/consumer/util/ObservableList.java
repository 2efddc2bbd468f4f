package org.alrivex.consumer.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * The list behind list data. The initial elements are copied without calling add, which
 * subclasses override; later ones all go through add.
 */
public class ObservableList extends ArrayList {

    public ObservableList(Collection initial) {
        // A null collection gives an empty list instead of the NullPointerException that ArrayList
        // throws.
        super(initial == null ? Collections.EMPTY_LIST : initial);
    }

    /**
     * Adds each element through add, which subclasses override to check it.
     */
    public boolean addAll(Collection c) {
        boolean changed = false;
        for (Iterator it = c.iterator(); it.hasNext();) {
            // Keeps going after an element that add rejects; the result is true if any element was
            // added.
            changed |= add(it.next());
        }
        return changed;
    }

    protected Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }
}
