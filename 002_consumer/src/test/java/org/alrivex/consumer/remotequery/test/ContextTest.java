/*
 * Fetches two results in turn and checks that each keeps its own query document and context, while
 * a null name follows the one fetched last.
 */
package org.alrivex.consumer.remotequery.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

/** The context and the query document of a broker answer, by result and as the most recent. */
public class ContextTest extends TestCase {

    public void testContextAndQuerySourceOfAResult() throws Exception {
        Query q = new EGSOSessionFactory().login(null).newQuery();
        q.setValue("date", new String[] {"2002-07-15 00:00:00", "2002-07-16 00:00:00"});
        // The order matters: observation is fetched last, so the null lookups below refer to it.
        q.getResult("srs_list");
        q.getResult("observation");
        assertTrue(q.getQuerySource("srs_list").indexOf("<query type=\"query4\">") > 0);
        assertTrue(q.getQuerySource("srs_list").indexOf("<value>srs_list</value>") > 0);
        assertTrue(q.getQuerySource(null).indexOf("<query type=\"query3\">") > 0);
        assertTrue(q.getContext("srs_list").toXML().indexOf("name=\"eci-dummy\"") > 0);
        assertSame(q.getContext("observation"), q.getContext(null));
    }
}
