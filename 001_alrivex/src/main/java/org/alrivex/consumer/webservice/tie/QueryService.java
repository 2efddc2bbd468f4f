/*
 * Declares the JAX-RPC service that hands a client its QueryWS port stub.
 */
package org.alrivex.consumer.webservice.tie;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import org.alrivex.consumer.webservice.QueryWS;

public interface QueryService extends Service 
{
    public QueryWS getQueryWSPort() throws 
        ServiceException;
}
