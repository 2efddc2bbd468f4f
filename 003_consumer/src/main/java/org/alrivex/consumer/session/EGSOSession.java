/*
 * Gives every query it creates an id scoped to its own session id, so queries from different
 * sessions stay distinct in the shared Consumer store.
 */
package org.alrivex.consumer.session;

import org.alrivex.consumer.Consumer;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.async.EventSource;
import org.alrivex.consumer.api.async.Session;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.util.AbstractEventSource;
import org.alrivex.consumer.valid.QueryNameValidator;

/** instances of this class are created by EGSOSessionFactory.login(...)
 */
/* New queries are registered with and resolved through the Consumer singleton.
 * The operations on saved queries do nothing: loadQuery only validates the name
 * and returns null, getNamesOfSavedQueries returns null.
 */
public class EGSOSession extends AbstractEventSource implements EventSource, Session {
    
    /**
     * Session id, fixed at construction and used as the prefix of every query id this session
     * makes.
     */
    private final String sessionid;
    
    public EGSOSession(String id) {
        sessionid = id;
    }
    
    public Query newQuery() throws ConsumerException {
        final GenericQuery q = EGSOQueryFactory.getInstance().createQuery();
        // Id is the session id, a slash, then the key from Consumer.genQpk(); session "s1" with
        // key "k" gives "s1/k".
        q.setId(sessionid + "/" + Consumer.genQpk());
        // The id is set before the query is stored, so the stored query already carries its
        // session-scoped id.
        Consumer.getInstance().putQuery(q);
        return q;
    }
    
    public Query resolveQuery(String id) {
        // The id goes to the Consumer unfiltered, so a query created by another session resolves
        // here as well.
        return Consumer.getInstance().getQuery(id);
    }
    
    public synchronized Query loadQuery(final String name) throws ArgumentException, ConsumerException {
        // An invalid name fails here with the validator's exception; a valid name still returns
        // null.
        QueryNameValidator.validateQueryName(name);
        return null;
    }
    
    public void saveQuery(Query q, String name) throws ArgumentException, ConsumerException {
    }
    
    public void renameQuery(String oldname, String newname) throws ArgumentException, ConsumerException {
    }
    
    public void copyQuery(String oldname, String newname) throws ArgumentException, ConsumerException {
    }

    public void deleteQuery(String name) throws ArgumentException, ConsumerException {
    }

    public String[] getNamesOfSavedQueries() throws ConsumerException {
        return null;
    }
}
