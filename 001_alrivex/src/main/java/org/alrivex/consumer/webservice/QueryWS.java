/*
 * Declares the remote query operations a client calls over SOAP/RMI. newQuery opens a query and
 * returns a string handle. Each query-level call then passes that handle first, until disposeQuery
 * ends the query. Operations with a data_, type_, intervaldata_, imagereaderdata_ or scalar_
 * prefix take no handle; they name their target with a sharedRef and id pair, and operations that
 * relate two targets take a second pair. Every operation declares RemoteException, and many also
 * declare ConsumerException or ArgumentException from the consumer API.
 */
package org.alrivex.consumer.webservice;

import org.alrivex.consumer.api.TooBigResultsetException;

/**
 * Extending java.rmi.Remote is what lets a runtime expose or proxy this type remotely. It is also
 * why every method, the no-argument getters included, must list java.rmi.RemoteException; dropping
 * it from a signature breaks the RMI rule for remote interfaces.
 */
public interface QueryWS extends java.rmi.Remote {
    /**
     * Opens a query and returns the handle string that the handle-taking methods below expect as
     * their first argument. It can fail with ConsumerException before any handle exists.
     */
    public java.lang.String newQuery() throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    /**
     * Releases the query named by handle, so the handle is only usable up to this call. Unlike the
     * other handle methods, it declares only RemoteException.
     */
    public void disposeQuery(java.lang.String handle) throws java.rmi.RemoteException;
    public java.lang.String[] findAll(java.lang.String handle) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String[] findAllResults(java.lang.String handle) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String[] findAllParameters(java.lang.String handle) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    /**
     * affectedBy, affects and requires share one shape: the query handle plus one unquid,
     * returning a String[]. affectedBy has its own request struct, response builder and fault
     * serializer (QueryWS_affectedBy_*). These carry its two strings as String_1 and String_2, its
     * String[] as result, and a ConsumerException as the SOAP fault detail.
     */
    public java.lang.String[] affectedBy(java.lang.String handle, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String[] affects(java.lang.String handle, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String[] requires(java.lang.String handle, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    /**
     * catalogues returns a String[] for the whole query, and findByCatalogue narrows by a
     * catalogueName string; both need a live handle.
     */
    public java.lang.String[] catalogues(java.lang.String handle) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String[] findByCatalogue(java.lang.String handle, java.lang.String catalogueName) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    /**
     * readonly and isSet both answer a boolean for one unquid. isSet is the one query-level method
     * whose application exception is ArgumentException rather than ConsumerException.
     */
    public boolean readonly(java.lang.String handle, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public boolean isSet(java.lang.String handle, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ArgumentException;
    /**
     * unset, setValue, setValues and set are the query-level writers and return nothing, so a
     * failure surfaces only as an exception. setValues takes a String[] where setValue takes one
     * String.
     */
    public void unset(java.lang.String handle, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public void setValue(java.lang.String handle, java.lang.String unquid, java.lang.String value) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public void setValues(java.lang.String handle, java.lang.String unquid, java.lang.String[] values) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public void set(java.lang.String handle, java.lang.String unquid, java.lang.String value) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String get(java.lang.String handle, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    /**
     * getResult is the only method that can throw TooBigResultsetException, which is why that
     * class is imported while the other exception types are written fully qualified. Callers must
     * handle it as well as ConsumerException.
     */
    public java.lang.String getResult(java.lang.String handle, java.lang.String unquid) throws java.rmi.RemoteException, TooBigResultsetException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String getType(java.lang.String handle, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String getQuerySource(java.lang.String handle, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String getContext(java.lang.String handle, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    /**
     * These four getters take neither a handle nor a sharedRef/id pair, so they can be called
     * without opening a query. getEGSOContextRole returns an int for which no codes are declared
     * here.
     */
    public int getEGSOContextRole() throws java.rmi.RemoteException;
    public java.lang.String getConsumerId() throws java.rmi.RemoteException;
    public java.lang.String getConsumerVersion() throws java.rmi.RemoteException;
    public java.lang.String getHostAddress() throws java.rmi.RemoteException;
    /**
     * From here on, each data_ method takes sharedRef and id first, as the pair that names the
     * object to act on.
     */
    public int data_interfaces(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public int data_size(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public boolean data_readonly(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    /**
     * Methods with sharedRef1/id1 after the first pair involve two objects, and the second pair
     * names the other one. Examples are data_containsData, data_putData, data_addData,
     * data_removeData and data_equalsData.
     */
    public boolean data_containsData(java.lang.String sharedRef, java.lang.String id, java.lang.String sharedRef1, java.lang.String id1) throws java.rmi.RemoteException, org.alrivex.consumer.api.ArgumentException;
    public boolean data_containsObject(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ArgumentException;
    public java.lang.String data_clone(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String data_prettyPrint(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public void data_set(java.lang.String sharedRef, java.lang.String id, java.lang.String key, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public void data_setValue(java.lang.String sharedRef, java.lang.String id, java.lang.String value) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public void data_setValues(java.lang.String sharedRef, java.lang.String id, java.lang.String[] values) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public void data_putObject(java.lang.String sharedRef, java.lang.String id, java.lang.String key, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ArgumentException;
    public void data_putData(java.lang.String sharedRef, java.lang.String id, java.lang.String key, java.lang.String sharedRef1, java.lang.String id1) throws java.rmi.RemoteException, org.alrivex.consumer.api.ArgumentException;
    /**
     * data_getByIndex and data_elements_remove are the only methods with an int parameter. The
     * signature does not state the valid range of index.
     */
    public java.lang.String data_getByIndex(java.lang.String sharedRef, java.lang.String id, int index) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public void data_addObject(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public void data_addData(java.lang.String sharedRef, java.lang.String id, java.lang.String sharedRef1, java.lang.String id1) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public void data_removeObject(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ArgumentException;
    public void data_removeData(java.lang.String sharedRef, java.lang.String id, java.lang.String sharedRef1, java.lang.String id1) throws java.rmi.RemoteException, org.alrivex.consumer.api.ArgumentException;
    public java.lang.String data_getValue(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String data_getByKey(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String data_id(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    /**
     * data_children, data_childrenTypes and type_childrenTypes are the only methods that return
     * String[][], a two-level array of strings.
     */
    public java.lang.String[][] data_children(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String[] data_elements(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    /**
     * The data_children_* and data_elements_* methods parallel data_putObject, data_putData,
     * data_addObject and data_removeObject. Unlike those, they return a String or boolean instead
     * of void and declare only RemoteException.
     */
    public java.lang.String data_children_putObject(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid, java.lang.String unquid1) throws java.rmi.RemoteException;
    public java.lang.String data_children_putData(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid, java.lang.String sharedRef1, java.lang.String id1) throws java.rmi.RemoteException;
    public java.lang.String data_children_remove(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid) throws java.rmi.RemoteException;
    public boolean data_elements_addObject(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid) throws java.rmi.RemoteException;
    public boolean data_elements_addData(java.lang.String sharedRef, java.lang.String id, java.lang.String sharedRef1, java.lang.String id1) throws java.rmi.RemoteException;
    public java.lang.String data_elements_remove(java.lang.String sharedRef, java.lang.String id, int index) throws java.rmi.RemoteException;
    public boolean data_isEnum(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public boolean data_isList(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public boolean data_isCompound(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String data_typeName(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String data_UCDType(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String data_unit(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    /**
     * data_newData is overloaded with and without a value string, as is type_newData. Both
     * overloads declare ConsumerException.
     */
    public java.lang.String data_newData(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String data_newData(java.lang.String sharedRef, java.lang.String id, java.lang.String value) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String data_valueDomain(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public boolean data_equalsData(java.lang.String sharedRef, java.lang.String id, java.lang.String sharedRef1, java.lang.String id1) throws java.rmi.RemoteException;
    public boolean data_distinct(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String data_type(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String data_elementsType(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String[][] data_childrenTypes(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String data_childrentypes_putType(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid, java.lang.String sharedRef1, java.lang.String id1) throws java.rmi.RemoteException;
    public java.lang.String data_childrentypes_remove(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid) throws java.rmi.RemoteException;
    /**
     * imagereaderdata_getImageURL returns the URL as a String and is the only imagereaderdata_
     * operation.
     */
    public java.lang.String imagereaderdata_getImageURL(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    /**
     * The intervaldata_ getters return the two bounds as Strings and the inclusiveness of each end
     * as booleans, so fully describing an interval takes all four calls.
     */
    public java.lang.String intervaldata_getMin(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String intervaldata_getMax(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public boolean intervaldata_getMinInclusive(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public boolean intervaldata_getMaxInclusive(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    /**
     * overlaps, containsInterval and containsScalar each compare two objects named by two
     * sharedRef/id pairs. containsScalar also takes its scalar as the second pair, not as a plain
     * value.
     */
    public boolean intervaldata_overlaps(java.lang.String sharedRef1, java.lang.String id1, java.lang.String sharedRef2, java.lang.String id2) throws java.rmi.RemoteException;
    public boolean intervaldata_containsInterval(java.lang.String sharedRef1, java.lang.String id1, java.lang.String sharedRef2, java.lang.String id2) throws java.rmi.RemoteException;
    public boolean intervaldata_containsScalar(java.lang.String sharedRef1, java.lang.String id1, java.lang.String sharedRef2, java.lang.String id2) throws java.rmi.RemoteException;
    /**
     * scalar_compareToObject is the only method with a java.lang.Object parameter; every other
     * argument is a String, String[] or int. So the value passed here must be of a type the SOAP
     * type mapping can encode.
     */
    public int scalar_compareToObject(java.lang.String sharedRef, java.lang.String id, java.lang.Object value) throws java.rmi.RemoteException;
    public int scalar_compareToData(java.lang.String sharedRef1, java.lang.String id1, java.lang.String sharedRef2, java.lang.String id2) throws java.rmi.RemoteException;
    /**
     * Returns the VOTable of the data named by the query id and data id, as one string.
     */
    public java.lang.String readVOTable(java.lang.String file, java.lang.String unquid) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    /**
     * The type_ operations repeat most of the data_ queries on the object named by the pair:
     * isEnum, isList, isCompound, typeName, UCDType, unit, newData, elementsType, valueDomain,
     * distinct, clone and childrenTypes. type_equals corresponds to data_equalsData.
     */
    public boolean type_isEnum(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public boolean type_isList(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public boolean type_isCompound(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String type_typeName(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String type_UCDType(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String type_unit(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String type_newData(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String type_newData(java.lang.String sharedRef, java.lang.String id, java.lang.String value) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public java.lang.String type_elementsType(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String type_valueDomain(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException, org.alrivex.consumer.api.ConsumerException;
    public boolean type_equals(java.lang.String sharedRef, java.lang.String id, java.lang.String sharedRef1, java.lang.String id1) throws java.rmi.RemoteException;
    public boolean type_distinct(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String type_clone(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String[][] type_childrenTypes(java.lang.String sharedRef, java.lang.String id) throws java.rmi.RemoteException;
    public java.lang.String type_childrentypes_putType(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid, java.lang.String sharedRef1, java.lang.String id1) throws java.rmi.RemoteException;
    public java.lang.String type_childrentypes_remove(java.lang.String sharedRef, java.lang.String id, java.lang.String unquid) throws java.rmi.RemoteException;
    /**
     * Six int codes, 0 to 5, each distinct. As interface fields they are implicitly public, static
     * and final, so they are compiled into callers as constants, and changing a value means
     * recompiling the code that uses it.
     */
    public static final int DATA_INTERFACES_GENERIC = 0;
    public static final int DATA_INTERFACES_FILEHANDLE = 1;
    public static final int DATA_INTERFACES_IMAGEREADER = 2;
    public static final int DATA_INTERFACES_INTERVAL = 3;
    public static final int DATA_INTERFACES_SCALAR = 4;
    public static final int DATA_INTERFACES_VOTREADER = 5;
}
