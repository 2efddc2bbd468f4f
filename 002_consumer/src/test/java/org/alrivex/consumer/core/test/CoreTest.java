/*
 * Checks the typed value classes directly, with no query involved: building a value from a string
 * or an object, the canonical text of its id, equality of values read from different spellings,
 * and the refusal of bad input through ArgumentException.
 */
package org.alrivex.consumer.core.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.types.BooleanData;
import org.alrivex.consumer.types.DateData;
import org.alrivex.consumer.types.DoubleData;
import org.alrivex.consumer.types.IntegerData;
import org.alrivex.consumer.types.IntervalData;
import org.alrivex.consumer.types.StringData;

/** The typed values parse good input and refuse bad input with ArgumentException. */
public class CoreTest extends TestCase {

    public void testDate() throws Exception {
        assertEquals("2004-03-07 09:05:00", new DateData("2004-03-07 09:05:00").id());
        // Slash-separated input parses to a value equal to the dash form, so equality compares the
        // time and not the text.
        assertEquals(new DateData("2004/03/07 09:05:00"), new DateData("2004-03-07 09:05:00"));
        // The string "0" reads as the same instant as the Long 0.
        assertEquals(new DateData(new Long(0)), new DateData("0"));
        try { new DateData("tomorrow"); fail(); } catch (ArgumentException ex) {}
        // values made by one type, and clones, keep their own Calendar
        Data d0 = DateData.getDateType().newData(new Long(0));
        // 86400000 ms is exactly one day, so d1 differs from d0.
        Data d1 = DateData.getDateType().newData(new Long(86400000L));
        assertFalse(d0.equals(d1));
        Data c = (Data)d1.clone();
        // Setting the clone back to 0 makes it equal to d0, while the last line shows d1 keeps its
        // day: the clone shares no Calendar with the original.
        c.setValue(new Long(0));
        assertEquals(d0, c);
        assertEquals(DateData.getDateType().newData(new Long(86400000L)), d1);
    }

    public void testNumbers() throws Exception {
        assertEquals(2.5, new DoubleData("2.5").getVal(), 0);
        assertEquals(-42, new IntegerData("-42").getVal());
        try { new DoubleData("2,5x"); fail(); } catch (ArgumentException ex) {}
        try { new IntegerData("2.5"); fail(); } catch (ArgumentException ex) {}
    }

    public void testInterval() throws Exception {
        IntervalData i = new IntervalData(DoubleData.getDoubleType());
        i.setValue("[1,5[");
        // A closing "[" marks an open upper bound, a comma is accepted as separator, and both
        // bounds print as doubles with a colon between them.
        assertEquals("[1.0:5.0[", i.id());
        i.setValue("2:3");
        // Input without brackets gets inclusive bounds on both sides.
        assertEquals("[2.0:3.0]", i.id());
        try { i.setValue("x:5"); fail(); } catch (ArgumentException ex) {}
    }

    public void testStringAndBoolean() throws Exception {
        // StringData accepts a Float and stores its text but refuses a Boolean; BooleanData
        // accepts only a Boolean, not the text "true".
        assertEquals("1.5", new StringData((Object)new Float(1.5f)).getVal());
        assertTrue(new BooleanData((Object)Boolean.TRUE).getVal());
        try { new StringData((Object)Boolean.TRUE); fail(); } catch (ArgumentException ex) {}
        try { new BooleanData((Object)"true"); fail(); } catch (ArgumentException ex) {}
    }
}
