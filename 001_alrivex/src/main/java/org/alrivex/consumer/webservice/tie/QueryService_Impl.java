/*
 * Builds client stubs for the query web service's single port on the JAX-RPC runtime. The
 * constructor registers the service name, the one port name and a serializer registry with
 * BasicService. Both getPort overloads return a new stub when asked for the QueryWS interface, and
 * for the two-argument form the QueryWSPort name; other requests go to BasicService.
 * getQueryWSPort wires each stub to the handlers registered for that port and binds it to the
 * inherited type registry.
 */
package org.alrivex.consumer.webservice.tie;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

import org.alrivex.consumer.webservice.QueryWS;
import org.alrivex.consumer.webservice.QueryWS_Stub;

public class QueryService_Impl 
    extends BasicService 
    implements QueryService 
{
    /**
     * Runs during static initialization for queryWS_PortClass, so a missing class turns into
     * NoClassDefFoundError while this class loads rather than at the first getPort call.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    private static final QName serviceName = new QName("org.alrivex.consumer.webservice", "QueryService");
    private static final QName ns1_QueryWS_QNAME = 
        new QName("org.alrivex.consumer.webservice", "QueryWS");
    private static final Class queryWS_PortClass = class$("org.alrivex.consumer.webservice.QueryWS");
    private static final QName ns1_QueryWSPort_QNAME = new QName("org.alrivex.consumer.webservice", "QueryWSPort");
    
    public QueryService_Impl() {
        super(serviceName, new QName[] {
            ns1_QueryWSPort_QNAME
        }, new QueryService_SerializerRegistry().getRegistry());
    }
    
    public Remote getPort(QName portName, Class serviceDefInterface) throws ServiceException {
        try {
            // Both the port name and the interface must match; a match on only one goes to
            // BasicService.
            if ((portName.equals(ns1_QueryWSPort_QNAME)) &&
                (serviceDefInterface.equals(queryWS_PortClass))) {
                return getQueryWSPort();
                
            }
        }
        catch (Exception e) {
            // Any exception from building the stub, unchecked ones included, reaches the caller as
            // a ServiceException.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceDefInterface);
    }
    
    public Remote getPort(Class serviceDefInterface) throws ServiceException {
        try {
            if (serviceDefInterface.equals(queryWS_PortClass)) {
                return getQueryWSPort();
                
            }
        }
        catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceDefInterface);
    }
    
    /**
     * Creates a new stub and handler chain on every call; nothing is cached between calls.
     */
    public QueryWS getQueryWSPort() {
        String[] roles = new String[] {};
        // The chain is built from the handlers the service's HandlerRegistry holds under this port
        // name.
        HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_QueryWSPort_QNAME));
        handlerChain.setRoles(roles);
        QueryWS_Stub stub = new QueryWS_Stub(handlerChain);
        
        try {
            // A JAXRPCException is rethrown as it is, and any other exception is wrapped in one,
            // so callers only see the unchecked type.
            stub._initialize(internalTypeRegistry);
            return stub;
        } catch (JAXRPCException e) {
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }
}
