package org.alrivex.consumer.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Tools for comparing 2 objects, including <code>Map</code> and <code>Collection</code>objects for equality.
 */
public class Compare {

    /** Used if two objects are equal. */
    public static final boolean EQUAL = true;

    /** Used if two objects are different. */
    public static final boolean DIFFERENT = false;

    /**
     * Compare two <code>Collection</code> objects. This methods is usually to be used to compare two <code>Collection</code>s of Strings.
     * @return <code>false</code> if these <code>Collection</code>s contain different entries.
     * @see java.util.Collection#containsAll(java.util.Collection)
     **/
    public static boolean compareCollections(Collection c1, Collection c2) {
        // Two nulls count as equal; one null counts as different.
        if(c1 == null && c2 == null) return true;
        if(c1 == null || c2 == null) return false;

        // Set-like test only: duplicates and sizes are ignored, so [a, a, b] equals [a, b].
        return c1.containsAll(c2) && c2.containsAll(c1);
    }

    /**
     * compare collection objects not as sets but as collections of abstract objects that are alike.
     */
    public static boolean compareCollectionsCountAware(Collection c1, Collection c2) {
        if(c1 == null && c2 == null) return true;
        if(c1 == null || c2 == null) return false;

        // The containsAll test is a quick rejection; the counts are then checked by removing
        // matched pairs from copies.
        if(c1.containsAll(c2) && c2.containsAll(c1)) {
            // Copies, so the caller's collections are never changed by the removals.
            c1 = new LinkedList(c1);
            c2 = new LinkedList(c2);

            outer:
            for(Iterator it1 = c1.iterator(); it1.hasNext(); ) {
                Object e1 = it1.next();

                for(Iterator it2 = c2.iterator(); it2.hasNext(); ) {
                    Object e2 = it2.next();

                    // A null element in c1 throws a NullPointerException here.
                    if(e1.equals(e2)) {
                        it1.remove();
                        it2.remove();

                        continue outer;
                    }
                }

                // no matching element left in c2
                return false;
            }

            // c1 is always empty after the loop; leftover elements in c2 mean it had more copies,
            // e.g. [a] against [a, a].
            if(c1.size() > 0) return false;
            if(c2.size() > 0) return false;

            return true;
        }

        return false;
    }

    /**
     * Compare two <code>Map</code> objects for equality.
     * This methods is usually to be used to compare two <code>Map</code>s of Strings.
     * @return <code>false</code> if these <code>Map</code>s contain different keys or different values.
     **/
    public static boolean compareMaps(Map m1, Map m2) {
        // Covers two nulls; a single null map throws a NullPointerException below.
        if(m1 == m2) return EQUAL;
        
        // remember that we here have SETs that can only contain unique elements (c.f. argument to compareCollections!)
        Collection k1 = m1.keySet();
        Collection k2 = m2.keySet();
        
        if(!(k1.containsAll(k2) && k2.containsAll(k1))) return DIFFERENT;
        
        Iterator key_it = m1.keySet().iterator();

        for(; key_it.hasNext();) {
            Object key = key_it.next();

            Object val1 = m1.get(key);
            Object val2 = m2.get(key);

            // A key mapped to null only matches a key mapped to null.
            if(val1 != null && val2 == null) return DIFFERENT;
            if(val2 != null && val1 == null) return DIFFERENT;
            if(val1 == null) continue;

            if(!val1.equals(val2)) return DIFFERENT;
            // Checked both ways so that an asymmetric equals cannot report equality.
            if(!val2.equals(val1)) return DIFFERENT;
        }

        return EQUAL;
    }
}
