package org.alrivex.consumer.core.test;

import java.util.Collections;
import java.util.HashSet;

import junit.framework.TestCase;

import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;

/** equals and hashCode on self-referring types and data end, and see differences further down. */
public class RecursionEqualTest extends TestCase {

    /** A type that is its own elements type and the type of its own child "me". */
    static GenericType selfType() throws Exception {
        GenericType t = new GenericType("node");
        // A cycle: equals, hashCode and clone must end on it, not recurse forever.
        t.setElemsType(t);
        t.childrenTypes().put("me", t);
        return t;
    }

    /** Data that is its own element and its own child "me". */
    static GenericData selfData(GenericType t) throws Exception {
        GenericData d = (GenericData)t.newData();
        d.add(d);
        d.put("me", d);
        return d;
    }

    public void testTypes() throws Exception {
        GenericType t = selfType(), inner = selfType(), deepE = selfType(), deepC = selfType();
        // Two separately built cycles are equal and hash alike.
        assertEquals(t, selfType());
        assertEquals(t.hashCode(), selfType().hashCode());
        // inner differs only by its unit. One level down, as elements type or as child, the
        // difference must still be found.
        inner.setUnit("m");
        deepE.setElemsType(inner);
        deepC.childrenTypes().put("me", inner);
        assertFalse(t.equals(deepE));
        assertFalse(deepC.equals(t));
    }

    public void testData() throws Exception {
        GenericType t = selfType();
        GenericData d = selfData(t), other = (GenericData)t.newData();
        assertEquals(d, selfData(selfType()));
        // hashCode must end on self-containing data and stay stable for a HashSet lookup.
        assertTrue(new HashSet(Collections.singleton(d)).contains(d));
        GenericData deepE = (GenericData)t.newData(), deepC = (GenericData)t.newData();
        // other is an empty node, so deepE differs from d only in its element, and deepC only in
        // its child.
        deepE.add(other);
        deepE.put("me", deepE);
        deepC.add(deepC);
        deepC.put("me", other);
        assertFalse(d.equals(deepE));
        assertFalse(deepC.equals(d));
    }
}
