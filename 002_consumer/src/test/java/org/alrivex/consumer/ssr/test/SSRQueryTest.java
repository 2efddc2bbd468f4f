package org.alrivex.consumer.ssr.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.ssr.SSR;
import org.alrivex.consumer.ssr.query.SSRQuery;

/**
 * SSRQuery turns the fields set on it into the SQL text for the SSR platform: values of one field
 * are joined by OR, fields by AND, observing types match in part, and one measurement type at a
 * time counts.
 */
public class SSRQueryTest extends TestCase {

    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty
     * SSRQuery.
     */
    private final SSRQuery ssrQuery = new SSRQuery();

    public void testInstrumentsOfAQuery() throws Exception {
        GenericQuery q = new GenericQuery();
        new SSR().initialize(q);
        q.setValue("observable-entity", new String[] {"oe_hxr"});
        Data instruments = q.getResult("instrument");
        String[] ids = new String[instruments.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = instruments.get(i).id();
        }
        ssrQuery.setField("instrument", ids);
        // Each term ends with a blank, which gives the double blanks. The expected text must match
        // them exactly.
        assertEquals("(((instrument = 'RHESSI'  OR instrument = 'HXT' )))", ssrQuery.getSQLQuery());
    }

    public void testFieldsJoined() {
        // The quote in the value comes out doubled in the SQL text.
        ssrQuery.setField("observatory", "Kitt'Peak");
        ssrQuery.setField("measurement_type", "insitu");
        // A second value for the same field replaces the first, so only remote remains.
        ssrQuery.setField("measurement_type", "remote");
        assertEquals("(((observatory = 'Kitt''Peak' )) AND (measurement_type = 'remote' ))",
            ssrQuery.getSQLQuery());
        ssrQuery.reSet();
        assertFalse(ssrQuery.isSet());
        // After reSet nothing is set, and the SQL text is empty parentheses.
        assertEquals("()", ssrQuery.getSQLQuery());
    }

    public void testObservingTypeMatchesInPart() {
        // Observing types match by LIKE with wildcards on both sides. Entities must match exactly.
        ssrQuery.setField("observing_type_remote", new String[] {"imager"});
        ssrQuery.setField("observable_entity_type_remote", new String[] {"oe_euv"});
        assertEquals("(((((observing_type LIKE '%imager%' )) AND ((observable_entity_type = 'oe_euv' )))))",
            ssrQuery.getSQLQuery());
    }
}
