package org.alrivex.consumer.api;

/**
 * An interval specified by its leftend and rightend.
 * Each boundary can be open or closed.
 */

public interface Interval {
        /**
         * Each bound counts as inside the interval only when getMinInclusive or getMaxInclusive
         * returns true for it.
         */
        ScalarData getMin();
        ScalarData getMax();
        boolean getMinInclusive();
        boolean getMaxInclusive();
        boolean overlaps(Interval t);
        boolean contains(Interval t);
        boolean contains(ScalarData d);
}
