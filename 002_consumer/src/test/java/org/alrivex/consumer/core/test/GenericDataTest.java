/*
 * Tests GenericData against small GenericType fixtures that setUp rebuilds for each test: an
 * element type whose values are a and b, a set type limited to {} and {a}, a set of those sets,
 * and a pair with one declared child. Adds and puts must resolve string ids through the value
 * domain and refuse unknown ids, wrong types and results outside the domain. Read-only data must
 * refuse change, and equality and hashing must treat elements as a multiset.
 */
package org.alrivex.consumer.core.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.UncheckedConsumerException;
import org.alrivex.consumer.types.StringData;

/** Lists and children of GenericData: value-domain checks, read-only data, equality. */
public class GenericDataTest extends TestCase {

    private GenericType elemType, listType, setsType, pairType;
    private GenericData a, b, domain;

    /** a and b are the value domain of "e"; a "set-of-e" may only be {} or {a}. */
    protected void setUp() throws Exception {
        elemType = new GenericType("e");
        listType = new GenericType("set-of-e");
        listType.setElemsType(elemType);
        setsType = new GenericType("set-of-set-of-e");
        setsType.setElemsType(listType);
        pairType = new GenericType("pair");
        pairType.childrenTypes().put("first", elemType);
        a = (GenericData)elemType.newData("a");
        b = (GenericData)elemType.newData("b");
        // The domain is built from the objects a and b, not from ids, because elemType has no
        // value domain yet to resolve ids against.
        domain = (GenericData)listType.newData(new Object[] {a, b});
        elemType.setValueDomain(domain);
        GenericData allowed = (GenericData)setsType.newData();
        allowed.add(listType.newData());
        // The string "a" is resolved by id, which works only because elemType's domain was set
        // just above; swapping these steps would break the lookup.
        allowed.add(listType.newData(new Object[] {"a"}));
        listType.setValueDomain(allowed);
        listType.setEnum(true);
    }

    public void testElementsMustFitTheValueDomain() throws Exception {
        GenericData l = (GenericData)listType.newData();
        l.add("a");
        assertSame(a, l.get(0));
        try { l.add("zz"); fail("unknown id added"); } catch (ArgumentException ex) {}
        // l already holds a, so adding b would make {a,b}, which is not one of the allowed values
        // {} and {a}.
        try { l.add("b"); fail("{a,b} is no set-of-e value"); } catch (ArgumentException ex) {}
        try { l.add(new StringData("a")); fail("wrong element type added"); } catch (ConsumerException ex) {}
        // Each refused add leaves l unchanged, still holding only a.
        assertEquals(1, l.elements().size());
        GenericData sets = (GenericData)setsType.newData();
        sets.add(l);
        // Every element of domain fits elemType, but {a,b} as a whole is outside listType's
        // allowed values.
        try { sets.add(domain); fail("element outside its type's value domain"); } catch (ArgumentException ex) {}
    }

    public void testChildrenNeedDeclaredNameAndType() throws Exception {
        GenericData p = (GenericData)pairType.newData();
        p.put("first", "b");
        assertSame(b, p.get("first"));
        // a is a valid e value, so only the undeclared name "second" causes the refusal.
        try { p.put("second", a); fail("undeclared child put"); } catch (UncheckedConsumerException ex) {}
        try { p.put("first", new StringData("a")); fail("wrong child type put"); } catch (UncheckedConsumerException ex) {}
    }

    public void testReadonlyDataRefusesChange() throws Exception {
        GenericData l = (GenericData)listType.newData(new Object[] {"a"});
        GenericData p = (GenericData)pairType.newData();
        p.put("first", a);
        l.setReadonly(true);
        p.setReadonly(true);
        // Here a refused add throws the checked ConsumerException, while remove, put and the
        // children view throw UncheckedConsumerException.
        try { l.add(a); fail(); } catch (ConsumerException ex) {}
        try { l.remove(a); fail(); } catch (UncheckedConsumerException ex) {}
        try { p.put("first", null); fail(); } catch (UncheckedConsumerException ex) {}
        // The map returned by children() refuses removal as well.
        try { p.children().remove("first"); fail(); } catch (UncheckedConsumerException ex) {}
    }

    /** Elements compare as a multiset: order does not count, the number of each does. */
    public void testEquals() throws Exception {
        GenericType bag = new GenericType("bag-of-e");
        bag.setElemsType(elemType);
        bag.setDistinct(false);
        GenericData aab = (GenericData)bag.newData(new Object[] {a, a, b});
        assertEquals(aab, bag.newData(new Object[] {b, a, a}));
        // Both bags have the same size and the same elements, but this one has two b where aab has
        // two a.
        assertFalse(aab.equals(bag.newData(new Object[] {a, b, b})));
        // Distinct but equal pairs hash alike, so checkDistinct keeps one of them.
        GenericType pairs = new GenericType("pairs");
        pairs.setElemsType(pairType);
        GenericData p1 = (GenericData)pairType.newData(), p2 = (GenericData)pairType.newData();
        p1.put("first", a);
        p2.put("first", a);
        assertEquals(p1.hashCode(), p2.hashCode());
        GenericData l = (GenericData)pairs.newData(new Object[] {p1, p2});
        // checkDistinct drops the equal copy and leaves one pair.
        l.checkDistinct();
        assertEquals(1, l.elements().size());
    }
}
