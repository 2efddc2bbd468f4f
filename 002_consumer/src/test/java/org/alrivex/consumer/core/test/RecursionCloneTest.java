/*
 * Clones a type and a data value that refer to themselves, using the helpers of
 * RecursionEqualTest. In each clone the self-references point at the clone and not at the
 * original. Changing the clone leaves the original equal to a freshly built one.
 */
package org.alrivex.consumer.core.test;

import junit.framework.TestCase;

import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;

/** clone of self-referring types and data: deep and equal; a change to it leaves the original. */
public class RecursionCloneTest extends TestCase {

    public void testType() throws Exception {
        GenericType t = RecursionEqualTest.selfType();
        GenericType c = (GenericType)t.clone();
        assertNotSame(t, c);
        // The elements type and the child "me" are rewired to the clone itself.
        assertSame(c, c.elementsType());
        assertSame(c, c.childrenTypes().get("me"));
        assertEquals(t, c);
        c.setUnit("m");
        c.childrenTypes().remove("me");
        assertFalse(t.equals(c));
        assertEquals(RecursionEqualTest.selfType(), t);
    }

    public void testData() throws Exception {
        GenericType t = RecursionEqualTest.selfType();
        GenericData d = RecursionEqualTest.selfData(t);
        GenericData c = (GenericData)d.clone();
        assertNotSame(d, c);
        assertSame(c, c.get(0));
        assertSame(c, c.get("me"));
        assertEquals(d, c);
        // Adding an element and replacing "me" change only the clone.
        c.add(t.newData());
        c.put("me", t.newData());
        assertFalse(d.equals(c));
        assertEquals(RecursionEqualTest.selfData(RecursionEqualTest.selfType()), d);
    }
}
