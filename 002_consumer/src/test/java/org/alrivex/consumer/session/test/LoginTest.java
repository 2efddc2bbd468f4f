/*
 * Checks login through the session factory: anonymous login, login with user and session names
 * given as a map or as a two-row table, and the refusal of a name with a blank; each query id
 * carries both names.
 */
package org.alrivex.consumer.session.test;

import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.async.Session;
import org.alrivex.consumer.session.EGSOSessionFactory;

public class LoginTest extends TestCase {

    private final EGSOSessionFactory factory = new EGSOSessionFactory();

    public void testAnonymousLogin() throws Exception {
        Session session = factory.login(null);
        Query q = session.newQuery();
        // With no attributes the names become (anonymous) and (default), and the id ends in Q and
        // a number; the session must resolve that id to the same query object.
        assertTrue(q.id(), q.id().matches("/username=\\(anonymous\\)/sessionname=\\(default\\)/Q\\d+"));
        assertSame(q, session.resolveQuery(q.id()));
    }

    public void testLoginWithNames() throws Exception {
        Map atts = new HashMap();
        atts.put(EGSOSessionFactory.USERNAME, "jane");
        atts.put(EGSOSessionFactory.SESSIONNAME, "flares");
        assertTrue(factory.login(atts).newQuery().id().startsWith("/username=jane/sessionname=flares/Q"));
        // Row 0 holds the attribute keys and row 1 their values, column by column.
        String[][] rows = {{EGSOSessionFactory.USERNAME, EGSOSessionFactory.SESSIONNAME}, {"joe", "spots"}};
        assertTrue(factory.login(rows).newQuery().id().startsWith("/username=joe/sessionname=spots/Q"));
    }

    public void testBadNameIsRefused() throws Exception {
        try {
            factory.login2(new String[][] {{EGSOSessionFactory.USERNAME}, {"j doe"}});
            fail("a blank is no character of a user name");
        } catch (ArgumentException expected) {
        }
    }
}
