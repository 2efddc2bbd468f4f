/*
 * Client-side proxy for one data item held by a remote query web service. Each instance stores
 * only its query and a remote data id, and each call sends that pair (query.id(), dataId())
 * through query.stub, so plain inspections go to the server every time. Results that name other
 * items or types come back as id strings and are turned into objects through
 * query.lookupRemoteDataId or lookupRemoteTypeId. Only Strings and WSData or WSType instances can
 * travel, so other argument types are refused with ArgumentException. children, elements and
 * childrenTypes return local snapshots whose overridden mutators change the server first.
 * RemoteException is wrapped in ConsumerException, directly or inside UncheckedConsumerException,
 * depending on the method.
 */
package org.alrivex.consumer.wsclient;

import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.UncheckedConsumerException;
import org.alrivex.consumer.util.ObservableHashMap;
import org.alrivex.consumer.util.ObservableList;

public class WSData implements Data 
{
    /**
     * Supplies both the session id sent with every call and the stub that carries it; other WSData
     * read it when this item is passed to them as an argument.
     */
    protected final WSQuery query;
    /**
     * Only meaningful together with query.id(); the server needs both to find the item.
     */
    protected final String  remoteDataId;
    
    // --- CONSTRUCTION AND INITIALIZATION ---------------------------------------------------------
    
    public WSData(WSQuery q, String dId) 
    { this.query= q; this.remoteDataId= dId; }
    
    // --- DATA ITEMS ------------------------------------------------------------------------------
    
    // identification

    public String dataId() { return remoteDataId; }

    // inspection

    public int size()
    {
        // Asked of the server on every call with no local cache, so two calls can return different
        // sizes if the remote item changes in between.
        try { return query.stub.data_size(query.id(), dataId()); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public boolean readonly()
    {
        // Same pattern as size: one round trip per call, with a failed call surfacing as the
        // unchecked wrapper.
        try { return query.stub.data_readonly(query.id(), dataId()); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public boolean contains(Object candidate)
        throws ArgumentException
    {
        try
        {
            // A String is checked as a plain value; null and any other type that isn't Data reach
            // the last ArgumentException.
            if(candidate instanceof String)
            {
                return query.stub.data_containsObject(query.id(), dataId(), (String)candidate);
            } else
            if(candidate instanceof WSData)
            {
                // The candidate is sent as its own query id and data id, so it may belong to a
                // different query than this item.
                return query.stub.data_containsData(
                    query.id(), dataId(), 
                    ((WSData)candidate).query.id(), ((WSData)candidate).dataId());
            } else
            if(candidate instanceof Data)
            {
                // A Data of another implementation has no remote id to send, so it is refused
                // before any remote call.
                throw new ArgumentException(
                    "The web service EGSO accepts only its own data instances.");
            } else throw new ArgumentException(
                "The web service EGSO accepts only strings whereever java Object types appear in the API.");
        }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public Object clone()
    {
        try
        {
            // The server makes the copy and returns only its new id, which the query turns into
            // the returned Data.
            return query.lookupRemoteDataId(query.stub.data_clone(query.id(), dataId()));
        }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public void prettyPrint(PrintStream out)
    {
        String pp;
        // The text is fetched first and printed afterwards, so a failed remote call prints
        // nothing.
        try { pp= query.stub.data_prettyPrint(query.id(), dataId()); }
        catch(RemoteException ex) 
        { throw new UncheckedConsumerException(new ConsumerException(ex)); }
        out.print(pp);
    }

    // value access

    public void setValue(Object value)
        throws ArgumentException, ConsumerException
    {
        try
        {
            // A String sets a single value; a String[] or a Collection of Strings sets many values.
            // Any other type, or null, falls through to the ArgumentException at the end.
            if(value instanceof String)
            {
                query.stub.data_setValue(query.id(), dataId(), (String)value);
                return;
            } else
            if(value instanceof String[])
            {
                query.stub.data_setValues(query.id(), dataId(), (String[])value);
                return;
            } else
            if(value instanceof Collection)
            {
                try
                { 
                    // Also reached for an empty Collection, which is sent as an empty String[].
                    query.stub.data_setValues(
                        query.id(), dataId(), 
                        (String[])((Collection)value).toArray(new String[((Collection)value).size()])); 
                    return; 
                }
                catch(ClassCastException ex) { }
            }
        }
        catch(RemoteException ex) { throw new ConsumerException(ex); }
        // Also reached when the Collection branch catches a ClassCastException, since that catch
        // does not return.
        throw new ArgumentException("The EGSO web service accepts only String values to transport.");
    }

    public Object getValue()
        throws ConsumerException
    {
        try { return query.stub.data_getValue(query.id(), dataId()); }
        catch(RemoteException ex) { throw new ConsumerException(ex); }
    }

    public void set(Data value)
        throws ArgumentException, ConsumerException
    {
        try 
        {
            // The argument is cast to WSData because only its query id and data id can be
            // transported; both id pairs go to the server in one call.
            query.stub.data_set(
                query.id(), dataId(), 
                ((WSData)value).query.id(), ((WSData)value).dataId());
        }
        catch(RemoteException ex) { throw new ConsumerException(ex); }
    }

    // keyed access

    public Data get(String key)
        throws ConsumerException
    {
        // The server answers with the child's data id, which the query turns into a Data.
        try { return query.lookupRemoteDataId(query.stub.data_getByKey(query.id(), dataId(), key)); }
        catch(RemoteException ex) { throw new ConsumerException(ex); }
    }

    public void put(Object key, Object value)
        throws ArgumentException
    {
        // ensure paramter types
        if(!(key instanceof String))
        throw new ArgumentException("keys always must be String but got "+((key!=null)?key.getClass().getName():"null"));
        try
        {
            // put the stuff in
            if(value instanceof Data)
            {
                // This ArgumentException is not a RemoteException, so it passes the catch below
                // unchanged.
                if(!(value instanceof WSData))
                throw new ArgumentException("The EGSO web service does not support foreign data impls.");
                // invoke procedure
                query.stub.data_putData(
                    query.id(), dataId(), (String)key,
                    ((WSData)value).query.id(), ((WSData)value).dataId());
                return;
            } else
            if(value instanceof String)
            {
                query.stub.data_putObject(query.id(), dataId(), (String)key, (String)value);
                return;
            }
        }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
        // Reached only when value is neither Data nor String, null included, because both accepted
        // branches return.
        throw new ArgumentException(
            "value must be either String or Data but got "+((value!=null)?value.getClass().getName():"null"));
    }

    // ordered access

    public Data get(int index)
        throws ConsumerException
    {
        // No local range check; the index is passed to the server as given.
        try { return query.lookupRemoteDataId(query.stub.data_getByIndex(query.id(), dataId(), index)); }
        catch(RemoteException ex) { throw new ConsumerException(ex); }
    }

    public void add(Object value)
        throws ConsumerException
    {
        try
        {
            // add the stuff
            if(value instanceof Data)
            {
                // Thrown inside the try, but the catch only takes RemoteException, so it reaches
                // the caller as an ArgumentException.
                if(!(value instanceof WSData))
                throw new ArgumentException("The EGSO web service does not support foreign data impls.");
                // invoke procedure
                query.stub.data_addData(
                    query.id(), dataId(), 
                    ((WSData)value).query.id(), ((WSData)value).dataId());
                return;
            } else
            if(value instanceof String)
            {
                query.stub.data_addObject(query.id(), dataId(), (String)value);
                return;
            }
        }
        catch(RemoteException ex) { throw new ConsumerException(ex); }
        throw new ArgumentException(
            "value must be either String or Data but got "+((value!=null)?value.getClass().getName():"null"));
    }

    public void remove(Object value)
        throws ArgumentException
    {
        try
        {
            // remove the stuff
            if(value instanceof Data)
            {
                if(!(value instanceof WSData))
                throw new ArgumentException("The EGSO web service does not support foreign data impls.");
                // invoke procedure
                query.stub.data_removeData(
                    query.id(), dataId(), 
                    ((WSData)value).query.id(), ((WSData)value).dataId());
                return;
            } else
            if(value instanceof String)
            {
                query.stub.data_removeObject(query.id(), dataId(), (String)value);
                return;
            }
        }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
        throw new ArgumentException(
            "value must be either String or Data but got "+((value!=null)?value.getClass().getName():"null"));
    }

    // tree structure

    public String id()
    {
        // Asked of the server, unlike dataId(), which returns the stored remote id without a round
        // trip.
        try { return query.stub.data_id(query.id(), dataId()); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public Map children()
    {
        try
        {
            // Each row is a pair {key, remote data id}; e.g. a row {"name", "d1"} becomes the
            // entry "name" mapped to the Data that the query looks up for "d1".
            String[][] cs= query.stub.data_children(query.id(), dataId());
            Map cm= new HashMap();
            for(int i= 0; i<cs.length; i++)
            cm.put(cs[i][0], query.lookupRemoteDataId(cs[i][1]));
            // The returned map is a snapshot; the overridden put and remove update the server
            // first and then this map.
            return new ObservableHashMap(cm)
                {
                    public synchronized Object put(Object key, Object value)
                    {
                        try
                        {
                            // Map.put can't declare checked exceptions, so a bad key or value is
                            // reported inside an UncheckedConsumerException.
                            if(!(key instanceof String))
                            throw new UncheckedConsumerException(
                                new ArgumentException(
                                    "unsupported key type: "+
                                    ((key!=null)?key.getClass().getName():"null")+" "+
                                    "(only String allowed as keys"));
                                
                            if(value instanceof Data)
                            {
                                if(!(value instanceof WSData))
                                throw new UncheckedConsumerException(
                                    new ArgumentException("The EGSO web service does not support foreign data impls."));
                                // For a Data value the local entry stores the WSData that was
                                // passed in.
                                query.lookupRemoteDataId(
                                    query.stub.data_children_putData(
                                        query.id(), WSData.this.dataId(), (String)key, 
                                        ((WSData)value).query.id(), ((WSData)value).dataId()));
                            } else
                            if(value instanceof String)
                            {
                                // The server answers with the replaced child, so the new child
                                // is fetched by its key.
                                query.stub.data_children_putObject(
                                    query.id(), WSData.this.dataId(), (String)key, (String)value);
                                value= query.lookupRemoteDataId(
                                    query.stub.data_getByKey(query.id(), WSData.this.dataId(), (String)key));
                            } else
                            throw new UncheckedConsumerException(
                                new ArgumentException(
                                    "unsupported value class: "+
                                    ((value!=null)?value.getClass().getName():"null")+" "+
                                    "(only String and Data are allowed.)"));

                            // Runs only once the remote call has succeeded, so a RemoteException
                            // leaves the snapshot unchanged; returns the previous local value, or
                            // null.
                            return super.put(key, value);
                        }
                        catch(RemoteException ex) 
                        { throw new UncheckedConsumerException(new ConsumerException(ex)); }
                        catch(ConsumerException ex) 
                        { throw new UncheckedConsumerException(ex); }
                    }

                    public synchronized Object remove(Object key)
                    {
                        try
                        {
                            if(!(key instanceof String))
                            throw new UncheckedConsumerException(
                                new ArgumentException(
                                    "unsupported key type: "+
                                    ((key!=null)?key.getClass().getName():"null")+" "+
                                    "(only String allowed as keys"));
                                
                            // The server removes the child first; the local entry is removed only
                            // if that call succeeds.
                            query.lookupRemoteDataId(
                                query.stub.data_children_remove(
                                    query.id(), WSData.this.dataId(), (String)key));

                            return super.remove(key);
                        }
                        catch(RemoteException ex) 
                        { throw new UncheckedConsumerException(new ConsumerException(ex)); }
                    }
                };
        }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public List elements()
    {
        try
        {
            // Ids arrive in the server's order, and the LinkedList keeps that order.
            String[] es= query.stub.data_elements(query.id(), dataId());
            List el= new LinkedList();
            for(int i= 0; i<es.length; i++)
            el.add(query.lookupRemoteDataId(es[i]));
            // Snapshot list in which add(Object) and remove(int) forward the change to the server
            // before changing the local contents.
            return new ObservableList(el)
                {
                    public synchronized boolean add(Object element)
                    {
                        try
                        {
                            // A Data must be a WSData and a String is added as a plain value;
                            // anything else, null included, is refused as an unchecked exception.
                            if(element instanceof Data)
                            {
                                if(!(element instanceof WSData))
                                throw new UncheckedConsumerException(
                                    new ArgumentException("The EGSO web service does not support foreign data impls."));
                                query.stub.data_elements_addData(
                                    query.id(), WSData.this.dataId(), 
                                    ((WSData)element).query.id(), ((WSData)element).dataId());
                            } else
                            if(element instanceof String)
                            query.stub.data_elements_addObject(
                                query.id(), WSData.this.dataId(), (String)element);
                            else
                            throw new UncheckedConsumerException(
                                new ArgumentException(
                                    "unsupported element class: "+
                                    ((element!=null)?element.getClass().getName():"null")+" "+
                                    "(only String and Data are allowed.)"));

                            // The local list changes only after the server accepted the add.
                            return super.add(element);
                        }
                        catch(RemoteException ex) 
                        { throw new UncheckedConsumerException(new ConsumerException(ex)); }
                    }

                    public synchronized Object remove(int index)
                    {
                        try
                        {
                            // The same index is used on both ends, so they stay aligned only while
                            // the snapshot matches the server's order.
                            query.lookupRemoteDataId(
                                query.stub.data_elements_remove(
                                    query.id(), WSData.this.dataId(), index));

                            return super.remove(index);
                        }
                        catch(RemoteException ex) 
                        { throw new UncheckedConsumerException(new ConsumerException(ex)); }
                    }
                };
        }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    // structural descriptions

    public boolean isEnum()
    {
        // Each structure query is one round trip, with failures surfacing as the unchecked
        // wrapper.
        try { return query.stub.data_isEnum(query.id(), dataId()); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public boolean isList()
    {
        try { return query.stub.data_isList(query.id(), dataId()); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public boolean isCompound()
    {
        try { return query.stub.data_isCompound(query.id(), dataId()); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public String typeName()
    {
        try { return query.stub.data_typeName(query.id(), dataId()); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public String UCDType()
    {
        try { return query.stub.data_UCDType(query.id(), dataId()); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public String unit()
    {
        try { return query.stub.data_unit(query.id(), dataId()); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    // data generation

    public Data newData()
        throws ConsumerException
    {
        // A new item is created on the server and only its id returns, which the query turns into
        // a Data.
        try { return query.lookupRemoteDataId(query.stub.data_newData(query.id(), dataId())); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public Data newData(Object initialValue)
        throws ConsumerException
    {
        // null passes this check and is sent as a null String; any other type that isn't a String
        // is refused before any round trip.
        if(initialValue!=null && !(initialValue instanceof String))
            throw new ArgumentException(
                "The EGSO web service accepts only Strings to transport but got "+
                initialValue.getClass().getName());
            
        try { return query.lookupRemoteDataId(query.stub.data_newData(query.id(), dataId(), (String)initialValue)); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }

    }

    public Data valueDomain()
        throws ConsumerException
    {
        // The domain comes back as a data id, like every other Data result here.
        try { return query.lookupRemoteDataId(query.stub.data_valueDomain(query.id(), dataId())); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public boolean distinct()
    {
        try { return query.stub.data_distinct(query.id(), dataId()); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    // additional type description

    public Type type() 
    {
        // Types come back as type ids and are resolved through the query's type lookup rather than
        // its data lookup.
        try { return query.lookupRemoteTypeId(query.stub.data_type(query.id(), dataId())); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public Type elementsType()
    {
        try { return query.lookupRemoteTypeId(query.stub.data_elementsType(query.id(), dataId())); }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }

    public Map childrenTypes()
    {
        try
        {
            // Rows are {key, remote type id} pairs, each resolved into a Type before the snapshot
            // is built.
            String[][] cs= query.stub.data_childrenTypes(query.id(), dataId());
            Map cm= new HashMap();
            for(int i= 0; i<cs.length; i++)
            cm.put(cs[i][0], query.lookupRemoteTypeId(cs[i][1]));
            return new ObservableHashMap(cm)
                {
                    public synchronized Object put(Object key, Object value)
                    {
                        try
                        {
                            if(!(key instanceof String))
                            throw new UncheckedConsumerException(
                                new ArgumentException(
                                    "unsupported key type: "+
                                    ((key!=null)?key.getClass().getName():"null")+" "+
                                    "(only String allowed as keys"));
                                
                            // Only a WSType can be sent, as its query id and type id; the server
                            // is updated before the local entry.
                            if(value instanceof Type)
                            {
                                if(!(value instanceof WSType))
                                throw new UncheckedConsumerException(
                                    new ArgumentException("The EGSO web service does not support foreign Type impls."));
                                query.lookupRemoteTypeId(
                                    query.stub.data_childrentypes_putType(
                                        query.id(), WSData.this.dataId(), (String)key, 
                                        ((WSType)value).query.id(), ((WSType)value).typeId()));

                                return super.put(key, value);
                            } else
                            throw new UncheckedConsumerException(
                                new ArgumentException(
                                    "unsupported Type class: "+
                                    ((value!=null)?value.getClass().getName():"null")));
                        }
                        catch(RemoteException ex) 
                        { throw new UncheckedConsumerException(new ConsumerException(ex)); }
                    }

                    public synchronized Object remove(Object key)
                    {
                        try
                        {
                            if(!(key instanceof String))
                            throw new UncheckedConsumerException(
                                new ArgumentException(
                                    "unsupported key type: "+
                                    ((key!=null)?key.getClass().getName():"null")+" "+
                                    "(only String allowed as keys"));
                                
                            // The server removes the entry first, so a RemoteException leaves the
                            // snapshot unchanged.
                            query.lookupRemoteTypeId(
                                query.stub.data_childrentypes_remove(
                                    query.id(), WSData.this.dataId(), (String)key));

                            return super.remove(key);
                        }
                        catch(RemoteException ex) 
                        { throw new UncheckedConsumerException(new ConsumerException(ex)); }
                    }
                };
        }
        catch(RemoteException ex) { throw new UncheckedConsumerException(new ConsumerException(ex)); }
    }
}
