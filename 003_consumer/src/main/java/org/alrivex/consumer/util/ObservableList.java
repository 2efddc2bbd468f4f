package org.alrivex.consumer.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.apache.log4j.Logger;

/**
 * The list behind list data. The initial elements are copied without calling add, which
 * subclasses override.
 */
public class ObservableList extends ArrayList {

    public ObservableList(Collection initial) {
        super(initial == null ? Collections.EMPTY_LIST : initial);
    }

    protected Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }
}
