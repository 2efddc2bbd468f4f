package org.alrivex.consumer.api;

import java.util.Collection;

import org.alrivex.common.context.EGSOContext;

/**
* This abstract interface specifies the query class that is used to search for
* data objects.
* It provides convenience access methods to set and retrieve query specific data. 
*/
public interface Query {

    //========================== Parameter Management Methods ===================================

    /**
    * Returns the names of all used parameters.
    * @return Collection of Strings with names of all used parameters.
    * @throws ConsumerException
    */
    Collection findAll() throws ConsumerException;

    /**
    * Returns the names of all result parameters.
    * @return Collection of Strings with names of all result parameters.
    * @throws ConsumerException
    */
    Collection findAllResults() throws ConsumerException;

    /**
    * Returns the names of all consumer parameters.
    * @return Collection of Strings with names of all consumer parameters.
    * @throws ConsumerException
    */
    Collection findAllParameters() throws ConsumerException;

    /**
    * Returns the names of all parameter that can be affected by the given parameter.
    * @param name the name of the parameter
    * @return Collection of Strings with names of all parameters affected by the given parameter.
    * @throws ArgumentException If there's no parameter with the given name
    * @throws ConsumerException
    */
    Collection affectedBy(String name) throws ArgumentException, ConsumerException;

   /**
    * Returns the names of all parameter that can affect the given parameter.
    * @param name the name of the parameter
    * @return Collection of Strings with names of all parameter affecting the given parameter.
    * @throws ArgumentException If there's no parameter with the given name
    * @throws ConsumerException
    */
    Collection affects(String name) throws ArgumentException, ConsumerException;

    /**
    * Returns true if the parameter of the Query with the given name
    * is readonly, i.e., its Data must not be changed by the consumer, but by
    * the service only.
    * @param name  the name of the parameter
    * @return true if Data of the parameter is readonly, otherwise false
    * @throws ArgumentException If there's no parameter with the given name
    * @throws ConsumerException
    */
    boolean readonly(String name) throws ArgumentException, ConsumerException;

    /**
    * Returns the Type of the given Data.
    * @param name the name of the parameter
    * @return  Type of the Data of the parameter
    * @throws ArgumentException If there's no parameter with the given name
    * @throws ConsumerException
    */
    Type getType(String name) throws ArgumentException, ConsumerException;

    /**
    * Returns the Data of a Query parameter.
    * @param name the name of the parameter
    * @return the Data of the parameter
    * @throws ArgumentException  if the parameter is not defined in this object
    * @throws ConsumerException
    */
    Data get(String name) throws ArgumentException, ConsumerException;

    /**
    * Sets the Data of a parameter.
    * The Data must be compatible to the type of the parameter,
    * but null is also allowed.
    * @param name the name of the parameter
    * @param data the Data.
    * @throws ArgumentException
    * @throws ConsumerException  if the service didn't provide all dependencies of this parameter
    *     before the Data was set.
    *     If the parameter is derived, the Data was really set,
    *     but there is likely wrong data dependent on this Data
    */
    void set(String name, Data data) throws ArgumentException, ConsumerException;

    /**
    * Sets the value of the parameter as a simple Object.
    * This is a convenience method for setting the Data of a scalar parameter.
    * The Data must be compatible to the type of the parameter,
    * but null is also allowed.
    * @param name the name of the parameter
    * @param value the Object, whose value has to be set
    * @throws ArgumentException
    * @throws ConsumerException  if the parameter is Array or the service didn't provide all dependencies of this parameter
    *     before the Data was set.
    *     If the parameter is derived, the Data was really set,
    *     but there is likely wrong data dependent on this Data
   */
    void setValue(String name, Object value) throws ArgumentException, ConsumerException;

    /**
    * Returns true, if the parameter is set.
    * @param name  the name of the parameter
    * @return true if the parameter is set to non-null value, otherwise false
    * @throws ArgumentException  If there's no parameter with the given name
    */
    boolean isSet(String name) throws ArgumentException;

    /**
    * Returns the names of all parameters that the given parameter depends on.
    * @param name  the name of the parameter
    * @return Collection of Strings with names of all parameters affecting the given parameter.
    * @throws ConsumerException
    */
    Collection requires(String name) throws ConsumerException;

    /**
    * Unsets the value of a parameter. The Data is set to null even if the Data is readonly.
    * @param name  the name of the parameter
    * @throws ArgumentException  If there's no parameter with the given name
    * @throws ConsumerException  if Data is readonly and thus cannot be unset.
    */
    void unset(String name) throws ArgumentException, ConsumerException;

    //========================== Query Methods ===================================
    /**
    * Returns the data corresponding to the specified parameter.
    * @param name  the name of the parameter
    * @return List of data elements corresponding to the specified parameter.
    *     A data element could be a scalar, a vector or a composite structure.
    * @throws ArgumentException  If there's no parameter with the given name
    * @throws TooBigResultsetException  if resultset is too big to be returned.
    * @throws ConsumerException
    */
    Data getResult(String name) throws ArgumentException, TooBigResultsetException, ConsumerException;

    /**
    * Return the data context for a specific parameter.
    * An EGSOContext is a definition of subjects that represent the data sources,
    * the object for which a given result is valid, the location and time,
    * where the result is valid, etc.
    * @param name  the name of the parameter
    * @return an EGSOContext object
    * @throws ArgumentException  If there's no parameter with the given name
    * @throws ConsumerException
    * @see org.alrivex.common.context.EGSOContext
    */
    EGSOContext getContext(String name) throws ArgumentException, ConsumerException;

    /**
    * Returns query source string (i.e., query representation in terms of data sources and operations on them)
    * from which a given result is produced.
    * @param name  the name of the parameter
    * @return query source string
    * @throws ArgumentException  If there's no parameter with the given name
    * @throws ConsumerException
    */
    String getQuerySource(String name) throws ArgumentException, ConsumerException;

    //========================== Query Management Methods ============================

    /**
    * Returns the identifier for this query.
    * @return the String identifier for this query
    */
    String id();

    //========================== DRMS related Methods ================================
    /**
    * Returns list of Catalogues that host data for this Query.
    * @return list of Catalogues available for this Query. or null if no data is available
    * @throws ConsumerException
    */
    Collection catalogues() throws ConsumerException;

    /**
    * Returns list of Parameters, whose data are located in the specified Catalogue.
    * @param catalogue  name of the Catalogue to seach in
    * @return list of all available Parameters with data in the given Catalogue
    * @throws ConsumerException
    */
    Collection findByCatalogue(String catalogue) throws ConsumerException;
}
