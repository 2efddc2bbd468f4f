/*
 * Builds queries through one shared instance: each call makes a fresh GenericQuery and has a new
 * InitEGSOQuery initialize it before returning it.
 */
package org.alrivex.consumer.session;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.InitEGSOQuery;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.core.GenericQuery;

public class EGSOQueryFactory extends AbstractLogEnabled {
    
    /** singleton */
    private static EGSOQueryFactory instance = new EGSOQueryFactory();
    public static EGSOQueryFactory getInstance() { return instance; }
    
    public GenericQuery createQuery() throws ConsumerException {
        GenericQuery gq = new GenericQuery();
        // If initialization throws, the query is dropped and the exception reaches the caller.
        new InitEGSOQuery().initialize(gq);
        return gq;
    }
    
}
