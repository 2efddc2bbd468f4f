/*
 * Exposes the consumer's query, data and type model through a web-service interface in which every
 * object is addressed by a string id. Each call finds a Query by id through the Consumer
 * singleton, or a Data or Type by a pair of query id and object id. It then calls the matching
 * method on that object. Any object result is registered with the Consumer under the query id, so
 * the caller gets a fresh id instead of the object. Collections come back as String arrays and
 * maps as arrays of key and id pairs. A caller starts with newQuery and passes ids from earlier
 * replies into later calls.
 */
package org.alrivex.consumer.webservice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.alrivex.consumer.Consumer;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.FileHandle;
import org.alrivex.consumer.api.ImageReader;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.ScalarData;
import org.alrivex.consumer.api.TooBigResultsetException;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.api.VOTableReader;
import org.alrivex.consumer.api.async.Session;
import org.alrivex.consumer.session.EGSOSessionFactory;

/**
 * The only instance state is the session; queries, data and types are kept by the Consumer, so ids
 * issued by one instance are resolved through the same singleton by any other.
 */
public class QueryImpl implements QueryWS {

    /**
     * Opened once per instance; newQuery is the only method that reads it, and every query created
     * through this instance belongs to this one session.
     */
    private Session session;

    /**
     * Login happens at construction, not on first use, so an instance either holds a session for
     * its whole life or is never built.
     */
    public QueryImpl() {
        this.session = new EGSOSessionFactory().login(null);
    }

    /** Queries are stored by the Consumer */
    private Query resolveQueryId(String queryid) throws ArgumentException {
        // Every query-level call starts here. A bad or disposed query id gives null, so the call
        // fails on first use of the query.
        return Consumer.getInstance().getQuery(queryid);
    }

    /** Data are stored by the Consumer */
    private String registerData(String queryId, Data data) {
        // The returned string is the id that later data_* calls accept as data_id together with
        // the same queryId. Results of Map.put and Map.remove may be null and reach this call
        // unchanged.
        return Consumer.getInstance().putData(queryId, data);
    }

    /** Data are stored by the Consumer */
    private Data resolveData(Query q, String remoteDataId) {
        // Same lookup as the string overload, keyed by the query's own id() instead of an id
        // passed in.
        return resolveData(q.id(), remoteDataId);
    }

    private Data resolveData(String query_id, String remoteDataId) {
        // Callers use the result directly, casting it or calling on it, so an id the Consumer
        // cannot find shows up at that point rather than here.
        return Consumer.getInstance().getData(query_id, remoteDataId);
    }

    /** Types are stored by the Consumer */
    private String registerType(String queryId, Type type) {
        // Works like registerData, but for Type objects, which share the query's id map with the
        // data under ids of their own prefix.
        return Consumer.getInstance().putType(queryId, type);
    }

    /** Types are stored by the Consumer */
    private Type resolveType(Query q, String remoteTypeId) {
        // Same lookup as the string overload, keyed by the query's own id().
        return resolveType(q.id(), remoteTypeId);
    }

    private Type resolveType(String query_id, String remoteTypeId) {
        // As with resolveData, callers use the result directly without a check of their own.
        return Consumer.getInstance().getType(query_id, remoteTypeId);
    }

    public String newQuery() throws ConsumerException {
        // Only the id leaves this class; all later query-level calls find the Query again through
        // resolveQueryId with this id.
        return this.session.newQuery().id();
    }

    public void disposeQuery(String query_id) throws RemoteException {
        // The id is handed straight to the Consumer without resolving a Query first.
        Consumer.getInstance().disposeQuery(query_id);
    }

    public String[] findAll(String queryId) throws RemoteException, ConsumerException {
        Collection all = resolveQueryId(queryId).findAll();
        // toArray with an array of exact size fills it in the collection's iteration order. If the
        // query returned a non-String element, toArray would throw ArrayStoreException. The
        // strings are returned as the query gives them, not registered as data ids.
        return (String[]) all.toArray(new String[all.size()]);
    }

    public String[] findAllResults(String queryId) throws RemoteException, ConsumerException {
        // Same conversion as findAll, over the query's result entries only.
        Collection allResults = resolveQueryId(queryId).findAllResults();
        return (String[]) allResults.toArray(new String[allResults.size()]);
    }

    public String[] findAllParameters(String queryId) throws RemoteException, ConsumerException {
        // Same conversion as findAll, over the query's parameter entries only.
        Collection allParams = resolveQueryId(queryId).findAllParameters();
        return (String[]) allParams.toArray(new String[allParams.size()]);
    }

    public String[] affectedBy(String queryId, String data_key) throws RemoteException, ConsumerException {
        // data_key is passed to the query unchanged; the returned strings are not registered ids.
        Collection affected = resolveQueryId(queryId).affectedBy(data_key);
        return (String[]) affected.toArray(new String[affected.size()]);
    }

    public String[] affects(String queryId, String data_key) throws RemoteException, ConsumerException {
        // Same conversion as affectedBy, asking the query in the other direction.
        Collection affect = resolveQueryId(queryId).affects(data_key);
        return (String[]) affect.toArray(new String[affect.size()]);
    }

    public String[] requires(String queryId, String data_key) throws RemoteException, ConsumerException {
        // Same conversion as affectedBy, over what the key requires.
        Collection require = resolveQueryId(queryId).requires(data_key);
        return (String[]) require.toArray(new String[require.size()]);
    }

    public String[] catalogues(String queryId) throws RemoteException, ConsumerException {
        // Catalogue strings come back unregistered; one can be passed as catalogue_key to
        // findByCatalogue.
        Collection cats = resolveQueryId(queryId).catalogues();
        return (String[]) cats.toArray(new String[cats.size()]);
    }

    public String[] findByCatalogue(String queryId, String catalogue_key) throws RemoteException, ConsumerException {
        Collection cparams = resolveQueryId(queryId).findByCatalogue(catalogue_key);
        return (String[]) cparams.toArray(new String[cparams.size()]);
    }

    /**
     * A plain boolean from the query; nothing is registered.
     */
    public boolean readonly(String queryId, String data_key) throws RemoteException, ConsumerException {
        return resolveQueryId(queryId).readonly(data_key);
    }

    /**
     * Unlike the other query calls, this one declares only ArgumentException from the query side.
     */
    public boolean isSet(String queryId, String data_key) throws RemoteException, ArgumentException {
        return resolveQueryId(queryId).isSet(data_key);
    }

    public void unset(String queryId, String data_key) throws RemoteException, ConsumerException {
        resolveQueryId(queryId).unset(data_key);
    }

    /**
     * A single string value; setValues is the variant that takes several.
     */
    public void setValue(String queryId, String data_key, String value) throws RemoteException, ConsumerException {
        resolveQueryId(queryId).setValue(data_key, value);
    }

    public void setValues(String queryId, String data_key, String[] values) throws RemoteException,
            ConsumerException {
        // Calls the array overload of Query.setValue, so all values arrive in one call.
        resolveQueryId(queryId).setValue(data_key, values);
    }

    public void set(String queryId, String data_key, String data_id) throws RemoteException, ConsumerException {
        // The data id is resolved under the same queryId that receives it, so the Data must have
        // been registered for this query.
        resolveQueryId(queryId).set(data_key, resolveData(queryId, data_id));
    }

    public String get(String queryId, String data_key) throws RemoteException, ConsumerException {
        // Returns an id, not a value; the value is read through data_getValue or the other data_*
        // calls on that id.
        return registerData(queryId, resolveQueryId(queryId).get(data_key));
    }

    public String getResult(String queryId, String data_key) throws RemoteException, TooBigResultsetException,
            ConsumerException {
        // Same as get but through getResult, whose declared TooBigResultsetException reaches the
        // caller unchanged.
        return registerData(queryId, resolveQueryId(queryId).getResult(data_key));
    }

    public String getQuerySource(String queryId, String data_key) throws RemoteException, ConsumerException {
        return resolveQueryId(queryId).getQuerySource(data_key);
    }

    public String getContext(String queryId, String data_key) throws RemoteException, ConsumerException {
        // The context is serialized with toXML, so the caller receives its XML text rather than an
        // id.
        return resolveQueryId(queryId).getContext(data_key).toXML();
    }

    public int getEGSOContextRole() throws RemoteException {
        // A constant; no session or query is consulted.
        return 1;
    }

    public String getConsumerId() throws RemoteException {
        // Static values of the Consumer class, the same for every instance and every query.
        return Consumer.getConsumerId();
    }

    public String getConsumerVersion() throws RemoteException {
        return Consumer.getConsumerVersion();
    }

    public String getHostAddress() throws RemoteException {
        return Consumer.getHostAddress();
    }

    /** Returns the DATA_INTERFACES_* code of the data's interface */
    public int data_interfaces(String queryId, String data_id) throws RemoteException {
        // The tests run in fixed order and the first match wins, so a Data that is both an
        // Interval and a ScalarData reports INTERVAL. A Data matching none of the five, and also a
        // null from the lookup, falls through to GENERIC.
        Data data = resolveData(queryId, data_id);

        if (data instanceof FileHandle)
            return DATA_INTERFACES_FILEHANDLE;
        else if (data instanceof ImageReader)
            return DATA_INTERFACES_IMAGEREADER;
        else if (data instanceof Interval)
            return DATA_INTERFACES_INTERVAL;
        else if (data instanceof ScalarData)
            return DATA_INTERFACES_SCALAR;
        else if (data instanceof VOTableReader)
            return DATA_INTERFACES_VOTREADER;

        return DATA_INTERFACES_GENERIC;
    }

    public int data_size(String queryId, String data_id) throws RemoteException {
        // Reads the size straight from the resolved Data; nothing is registered.
        return resolveData(queryId, data_id).size();
    }

    public boolean data_readonly(String queryId, String data_id) {
        return resolveData(queryId, data_id).readonly();
    }

    public boolean data_containsData(String queryId, String data_id, String contains_queryId, String contains_data_id)
            throws RemoteException, ArgumentException {
        // The contained Data may belong to another query; each id is resolved under its own query
        // id.
        return resolveData(queryId, data_id).contains(resolveData(contains_queryId, contains_data_id));
    }

    public boolean data_containsObject(String queryId, String data_id, String contains_value) throws RemoteException,
            ArgumentException {
        // Uses the String overload of contains, so the raw value is tested rather than a
        // registered Data.
        return resolveData(queryId, data_id).contains(contains_value);
    }

    public String data_clone(String queryId, String data_id) throws RemoteException {
        // The object from clone is cast to Data and registered, so the copy gets an id of its own,
        // separate from data_id.
        return registerData(queryId, (Data) resolveData(queryId, data_id).clone());
    }

    public String data_prettyPrint(String queryId, String data_id) throws RemoteException {
        // Output is gathered in memory. Closing the PrintStream flushes it before toString decodes
        // the bytes with the platform default charset.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(os);
        resolveData(queryId, data_id).prettyPrint(ps);
        ps.close();
        return os.toString();
    }

    public void data_set(String queryId, String data_id, String queryId_toset, String data_id_toset)
            throws RemoteException, ConsumerException {
        // The source may be registered under a different query from the target; each side is
        // resolved with its own pair of ids.
        resolveData(queryId, data_id).set(resolveData(queryId_toset, data_id_toset));
    }

    public void data_putObject(String queryId, String data_id, String key, String value) throws RemoteException,
            ArgumentException {
        // String overload of put; data_putData is the variant that puts a registered Data under
        // the key.
        resolveData(queryId, data_id).put(key, value);
    }

    public String data_getByIndex(String queryId, String data_id, int index) throws RemoteException, ConsumerException {
        // The element at index is registered under queryId and its new id returned.
        return registerData(queryId, resolveData(queryId, data_id).get(index));
    }

    public void data_setValue(String queryId, String data_id, String value) throws RemoteException, ConsumerException {
        // Single-value overload of Data.setValue.
        resolveData(queryId, data_id).setValue(value);
    }

    public void data_setValues(String queryId, String data_id, String[] values) throws RemoteException,
            ConsumerException {
        // Array overload of Data.setValue, so all values arrive in one call.
        resolveData(queryId, data_id).setValue(values);
    }

    public void data_putData(String queryId, String data_id, String key, String queryId_toset, String data_id_toset)
            throws RemoteException, ArgumentException {
        // The Data to put is resolved under its own query id, which may differ from the target's.
        resolveData(queryId, data_id).put(key, resolveData(queryId_toset, data_id_toset));
    }

    public void data_addObject(String queryId, String data_id, String value) throws RemoteException, ConsumerException {
        // Raw string overload of add; data_addData adds a registered Data instead.
        resolveData(queryId, data_id).add(value);
    }

    public void data_addData(String queryId, String data_id, String queryId_toadd, String data_id_toadd)
            throws RemoteException, ConsumerException {
        // The Data to add is resolved under its own query id before being added.
        resolveData(queryId, data_id).add(resolveData(queryId_toadd, data_id_toadd));
    }

    public void data_removeObject(String queryId, String data_id, String value) throws RemoteException,
            ArgumentException {
        // Removes by raw string value; data_removeData removes a registered Data.
        resolveData(queryId, data_id).remove(value);
    }

    public void data_removeData(String queryId, String data_id, String queryId_toremove, String data_id_toremove)
            throws RemoteException, ArgumentException {
        // Both Data are resolved first, each under its own query id.
        resolveData(queryId, data_id).remove(resolveData(queryId_toremove, data_id_toremove));
    }

    public String data_getValue(String queryId, String data_id) throws RemoteException, ConsumerException {
        // The resolved value is returned as text. A String or null (a compound has no value) is
        // returned as it stands, and any other object is turned into text with toString.
        Object value = resolveData(queryId, data_id).getValue();

        if (value == null || value instanceof String) {
            return (String) value;
        }
        return value.toString();
    }

    public String data_getByKey(String queryId, String data_id, String key) throws RemoteException, ConsumerException {
        // Same as data_getByIndex, but the child is chosen by key.
        return registerData(queryId, resolveData(queryId, data_id).get(key));
    }

    public String data_id(String queryId, String data_id) throws RemoteException {
        // Returns the Data's own id(), not the registry id given as data_id.
        return resolveData(queryId, data_id).id();
    }

    public String[][] data_children(String queryId, String data_id) throws RemoteException {
        Map children = resolveData(queryId, data_id).children();
        // One row per entry, each row a two-element array of the key and the child's new id. Rows
        // follow the map's entry iteration order. A compound with children a and b gives two rows,
        // one for a and its id and one for b and its id.
        String[][] cs = new String[children.size()][];
        int i = 0;

        // i moves in the loop's update clause, so it stays equal to the number of rows filled.
        for (Iterator it = children.entrySet().iterator(); it.hasNext(); i++) {
            Map.Entry entry = (Map.Entry) it.next();
            cs[i] = new String[] { (String) entry.getKey(), registerData(queryId, (Data) entry.getValue()) };
        }

        return cs;
    }

    public String[] data_elements(String queryId, String data_id) throws RemoteException {
        List elements = resolveData(queryId, data_id).elements();
        // Each element is registered in list order, so es[k] holds the id of the element at
        // position k; an empty list gives an empty array.
        String[] es = new String[elements.size()];
        int i = 0;

        for (Iterator it = elements.iterator(); it.hasNext();) {
            Data d = (Data) it.next();
            es[i++] = registerData(queryId, d);
        }

        return es;
    }

    public String data_children_putObject(String queryId, String data_id, String key, String value)
            throws RemoteException {
        // Map.put returns the value that was there before, so the id returned here is for the
        // replaced child, not for the new one. The children map turns the string into a Data of the
        // key's child type.
        return registerData(queryId, (Data) resolveData(queryId, data_id).children().put(key, value));
    }

    public String data_children_putData(String queryId, String data_id, String key, String queryId_toput,
            String data_id_toput) throws RemoteException {
        // As with data_children_putObject, the id returned is for the child that was replaced, not
        // for the Data put in.
        return registerData(queryId, (Data) resolveData(queryId, data_id).children().put(key,
                resolveData(queryId_toput, data_id_toput)));
    }

    public String data_children_remove(String queryId, String data_id, String key) throws RemoteException {
        // The removed child is registered, so the caller can still address it by the returned id.
        return registerData(queryId, (Data) resolveData(queryId, data_id).children().remove(key));
    }

    public boolean data_elements_addObject(String queryId, String data_id, String value) throws RemoteException {
        // Adds the raw string to the live elements list and returns the boolean from List.add.
        return resolveData(queryId, data_id).elements().add(value);
    }

    public boolean data_elements_addData(String queryId, String data_id, String queryId_toput, String data_id_toput)
            throws RemoteException {
        // The added Data is resolved under its own query id before going into the live list.
        return resolveData(queryId, data_id).elements().add(resolveData(queryId_toput, data_id_toput));
    }

    public String data_elements_remove(String queryId, String data_id, int index) throws RemoteException {
        // index is an int, so List.remove(int) is chosen and the removed element is returned and
        // registered. An index outside 0 to size minus 1 makes the list throw
        // IndexOutOfBoundsException.
        return registerData(queryId, (Data) resolveData(queryId, data_id).elements().remove(index));
    }

    public boolean data_isEnum(String queryId, String data_id) throws RemoteException {
        return resolveData(queryId, data_id).isEnum();
    }

    public boolean data_isList(String queryId, String data_id) throws RemoteException {
        return resolveData(queryId, data_id).isList();
    }

    public boolean data_isCompound(String queryId, String data_id) throws RemoteException {
        return resolveData(queryId, data_id).isCompound();
    }

    public String data_typeName(String queryId, String data_id) throws RemoteException {
        return resolveData(queryId, data_id).typeName();
    }

    public String data_UCDType(String queryId, String data_id) throws RemoteException {
        return resolveData(queryId, data_id).UCDType();
    }

    public String data_unit(String queryId, String data_id) throws RemoteException {
        return resolveData(queryId, data_id).unit();
    }

    public String data_newData(String queryId, String data_id) throws RemoteException, ConsumerException {
        // The new Data comes from this Data's newData and is registered under queryId.
        return registerData(queryId, resolveData(queryId, data_id).newData());
    }

    public String data_newData(String queryId, String data_id, String initialValue) throws RemoteException,
            ConsumerException {
        // Same as the no-argument form, with the initial value passed on as a string.
        return registerData(queryId, resolveData(queryId, data_id).newData(initialValue));
    }

    public String data_valueDomain(String queryId, String data_id) throws RemoteException, ConsumerException {
        // The value domain is itself a Data, so it is registered with registerData, not
        // registerType.
        return registerData(queryId, resolveData(queryId, data_id).valueDomain());
    }

    public boolean data_equalsData(String queryId, String data_id, String queryId_other, String data_id_other)
            throws RemoteException {
        // Uses Data.equals across two registered objects, which may belong to different queries.
        return resolveData(queryId, data_id).equals(resolveData(queryId_other, data_id_other));
    }

    public boolean data_distinct(String queryId, String data_id) throws RemoteException {
        return resolveData(queryId, data_id).distinct();
    }

    public String imagereaderdata_getImageURL(String queryId, String data_id) throws RemoteException,
            ConsumerException {
        // The cast fails for any Data that is not an ImageReader; data_interfaces can be asked
        // first, though it reports only the first interface matched. toExternalForm renders the
        // URL as text.
        return ((ImageReader) resolveData(queryId, data_id)).getImageURL().toExternalForm();
    }

    public String intervaldata_getMin(String queryId, String data_id) throws RemoteException {
        // The lower bound is a Data and is registered; getMinInclusive tells whether it belongs to
        // the interval.
        return registerData(queryId, ((Interval) resolveData(queryId, data_id)).getMin());
    }

    public String intervaldata_getMax(String queryId, String data_id) throws RemoteException {
        // Same as getMin, for the upper bound.
        return registerData(queryId, ((Interval) resolveData(queryId, data_id)).getMax());
    }

    public boolean intervaldata_getMinInclusive(String queryId, String data_id) throws RemoteException {
        return ((Interval) resolveData(queryId, data_id)).getMinInclusive();
    }

    public boolean intervaldata_getMaxInclusive(String queryId, String data_id) throws RemoteException {
        return ((Interval) resolveData(queryId, data_id)).getMaxInclusive();
    }

    public boolean intervaldata_overlaps(String queryId, String data_id, String queryId_other, String data_id_other)
            throws RemoteException {
        // Both ids must resolve to Interval objects, or the casts throw ClassCastException.
        return ((Interval) resolveData(queryId, data_id)).overlaps((Interval) resolveData(queryId_other, data_id_other));
    }

    public boolean intervaldata_containsInterval(String queryId, String data_id, String queryId_other,
            String data_id_other) throws RemoteException {
        return ((Interval) resolveData(queryId, data_id)).contains((Interval) resolveData(queryId_other, data_id_other));
    }

    public boolean intervaldata_containsScalar(String queryId, String data_id, String queryId_other,
            String data_id_other) throws RemoteException {
        // The second id must resolve to a ScalarData, which selects the contains overload that
        // takes a scalar.
        return ((Interval) resolveData(queryId, data_id)).contains((ScalarData) resolveData(queryId_other, data_id_other));
    }

    public int scalar_compareToObject(String queryId, String data_id, Object other) {
        // The other value is passed as a plain Object to compareTo, not resolved from an id.
        return ((ScalarData) resolveData(queryId, data_id)).compareTo(other);
    }

    public int scalar_compareToData(String queryId, String data_id, String queryId_other, String data_id_other) {
        // Both sides must be ScalarData; the returned int follows compareTo's sign convention.
        return ((ScalarData) resolveData(queryId, data_id)).compareTo((ScalarData) resolveData(queryId_other,
                data_id_other));
    }

    public String data_type(String queryId, String data_id) throws RemoteException {
        // The Type is registered with registerType, so the returned id is for type_* calls, not
        // data_* calls.
        return registerType(queryId, resolveData(queryId, data_id).type());
    }

    public String[][] data_childrenTypes(String queryId, String data_id) throws RemoteException {
        // Builds rows of key and Type id, in the map's entry iteration order, as data_children
        // does for Data.
        Map ctm = resolveData(queryId, data_id).childrenTypes();
        String[][] cts = new String[ctm.size()][];
        int i = 0;

        for (Iterator it = ctm.entrySet().iterator(); it.hasNext(); i++) {
            Map.Entry entry = (Map.Entry) it.next();
            cts[i] = new String[] { (String) entry.getKey(), registerType(queryId, (Type) entry.getValue()) };
        }

        return cts;
    }

    public String data_elementsType(String queryId, String data_id) throws RemoteException {
        // The element type is registered as a Type id.
        return registerType(queryId, resolveData(queryId, data_id).elementsType());
    }

    public String data_childrentypes_putType(String queryId, String data_id, String key, String queryId_toput,
            String type_id_toput) throws RemoteException {
        // Map.put returns the Type that was there before, so the id returned is for the replaced
        // type; the new Type is resolved under its own query id.
        return registerType(queryId, (Type) resolveData(queryId, data_id).childrenTypes().put(key,
                resolveType(queryId_toput, type_id_toput)));
    }

    public String data_childrentypes_remove(String queryId, String data_id, String key) throws RemoteException {
        // The removed Type is registered, so the caller can still address it by the returned id.
        return registerType(queryId, (Type) resolveData(queryId, data_id).childrenTypes().remove(key));
    }

    public String getType(String queryId, String data_key) throws RemoteException, ConsumerException {
        // Goes from a query key straight to a Type id without first fetching the Data.
        return registerType(queryId, resolveQueryId(queryId).getType(data_key));
    }

    public boolean type_isEnum(String queryId, String type_id) throws RemoteException {
        return resolveType(queryId, type_id).isEnum();
    }

    public boolean type_isList(String queryId, String type_id) throws RemoteException {
        return resolveType(queryId, type_id).isList();
    }

    public boolean type_isCompound(String queryId, String type_id) throws RemoteException {
        return resolveType(queryId, type_id).isCompound();
    }

    public String type_typeName(String queryId, String type_id) throws RemoteException {
        return resolveType(queryId, type_id).typeName();
    }

    public String type_UCDType(String queryId, String type_id) throws RemoteException {
        return resolveType(queryId, type_id).UCDType();
    }

    public String type_unit(String queryId, String type_id) throws RemoteException {
        return resolveType(queryId, type_id).unit();
    }

    public String type_newData(String queryId, String type_id) throws RemoteException, ConsumerException {
        // Although it starts from a Type, the result is a Data and is registered with
        // registerData.
        return registerData(queryId, resolveType(queryId, type_id).newData());
    }

    public String type_newData(String queryId, String type_id, String initialValue) throws RemoteException,
            ConsumerException {
        // Same as the no-argument form, with the initial value passed on as a string.
        return registerData(queryId, resolveType(queryId, type_id).newData(initialValue));
    }

    public String type_elementsType(String queryId, String type_id) throws RemoteException {
        // The element type of the list type, registered as a Type id.
        return registerType(queryId, resolveType(queryId, type_id).elementsType());
    }

    public String type_valueDomain(String queryId, String type_id) throws RemoteException, ConsumerException {
        // The domain is a Data, as in data_valueDomain, and is registered as one.
        return registerData(queryId, resolveType(queryId, type_id).valueDomain());
    }

    public boolean type_equals(String queryId, String type_id, String queryId_other, String type_id_other)
            throws RemoteException {
        // Uses Type.equals across two registered types, which may belong to different queries.
        return resolveType(queryId, type_id).equals(resolveType(queryId_other, type_id_other));
    }

    public boolean type_distinct(String queryId, String type_id) throws RemoteException {
        return resolveType(queryId, type_id).distinct();
    }

    public String type_clone(String queryId, String type_id) throws RemoteException {
        // The object from clone is cast to Type and registered, so the copy gets an id of its own.
        return registerType(queryId, (Type) resolveType(queryId, type_id).clone());
    }

    public String[][] type_childrenTypes(String queryId, String type_id) throws RemoteException {
        // Same row layout as data_childrenTypes, taken from a Type instead of a Data.
        Map ctm = resolveType(queryId, type_id).childrenTypes();
        String[][] cts = new String[ctm.size()][];
        int i = 0;

        for (Iterator it = ctm.entrySet().iterator(); it.hasNext(); i++) {
            Map.Entry entry = (Map.Entry) it.next();
            cts[i] = new String[] { (String) entry.getKey(), registerType(queryId, (Type) entry.getValue()) };
        }

        return cts;
    }

    public String type_childrentypes_putType(String queryId, String type_id, String key, String queryId_toput,
            String type_id_toput) throws RemoteException {
        // As with data_childrentypes_putType, the id returned is for the Type that was replaced.
        return registerType(queryId, (Type) resolveType(queryId, type_id).childrenTypes().put(key,
                resolveType(queryId_toput, type_id_toput)));
    }

    public String type_childrentypes_remove(String queryId, String type_id, String key) throws RemoteException {
        // The removed Type is registered so the caller can still address it.
        return registerType(queryId, (Type) resolveType(queryId, type_id).childrenTypes().remove(key));
    }

    public String readVOTable(String queryId, String data_id) throws RemoteException, ConsumerException {
        // The whole VOTable text is read into memory and returned as one String.
        Reader r = ((VOTableReader) resolveData(queryId, data_id)).readVOTable();
        StringBuffer sb = new StringBuffer();
        try {
            int c;
            // read returns -1 only at end of stream, which is the only way the loop stops.
            while ((c = r.read()) > -1)
                sb.append((char) c);
        } catch (IOException ex) {
            // An IOException while reading is wrapped in the checked ConsumerException declared
            // here.
            throw new ConsumerException(ex);
        } finally {
            try {
                // Runs on both the normal and the failing path, so the reader is closed either
                // way.
                r.close();
            } catch (IOException ex) {
                // The content has already been read or the read has failed; nothing more to do.
            }
        }
        return sb.toString();
    }

}
