/*
 * Checks GenericType directly. Once frozen, a type refuses every change, and its child types
 * become immutable copies while the originals stay mutable. Child names and child values are
 * checked when they are put. A clone is equal to its source but deep and mutable.
 */
package org.alrivex.consumer.core.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.UncheckedConsumerException;
import org.alrivex.consumer.types.DoubleData;

/** GenericType: immutability, child declarations, equals, hashCode and clone. */
public class GenericTypeTest extends TestCase {

    /** A compound "t" with a double child "c" and doubles as elements. */
    private static GenericType build() throws Exception {
        // A fresh instance on each call, so the equality tests compare separately built types.
        GenericType t = new GenericType("t");
        t.childrenTypes().put("c", new DoubleData.DoubleType());
        t.setElemsType(new DoubleData.DoubleType());
        return t;
    }

    public void testImmutableTypeRefusesChange() throws Exception {
        GenericType t = build();
        GenericType child = (GenericType)t.childrenTypes().get("c");
        t.setImmutable(true);
        // The setter throws the checked ImmutableException; Map.put cannot declare it, so the
        // children map wraps it in UncheckedConsumerException.
        try { t.setUnit("s"); fail(); } catch (ImmutableException ex) {}
        try { t.childrenTypes().put("d", child); fail(); }
        catch (UncheckedConsumerException ex) { assertTrue(ex.getCause() instanceof ImmutableException); }
        // Freezing is one-way.
        try { t.setImmutable(false); fail(); } catch (ArgumentException ex) {}
        // the children are frozen as immutable copies, the originals stay mutable
        assertTrue(((GenericType)t.childrenTypes().get("c")).isImmutable());
        child.setUnit("s");
        // a clone is mutable again, its children map included
        ((GenericType)t.clone()).childrenTypes().put("d", child);
    }

    public void testChildDeclarationsAreChecked() throws Exception {
        GenericType t = new GenericType("t");
        // The children map checks each entry: a name with a space, or a value that is not a type,
        // is refused.
        try { t.childrenTypes().put("a b", t); fail("illegal child name"); } catch (UncheckedConsumerException ex) {}
        try { t.childrenTypes().put("c", "no type"); fail("child is no type"); } catch (UncheckedConsumerException ex) {}
        try { new GenericType("a b"); fail("illegal type name"); } catch (ArgumentException ex) {}
    }

    public void testEqualsHashCodeAndClone() throws Exception {
        GenericType t = build();
        assertEquals(build(), t);
        // Equal types built separately also give equal hash codes.
        assertEquals(build().hashCode(), t.hashCode());
        GenericType c = (GenericType)t.clone();
        assertEquals(t, c);
        ((GenericType)c.childrenTypes().get("c")).setUnit("s");
        assertFalse(t.equals(c));
        assertEquals(build(), t);
    }
}
