package org.alrivex.consumer.config;

import java.util.List;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.core.ParameterStore;
import org.alrivex.consumer.remotequery.FieldSelectorFactory;
import org.alrivex.consumer.types.egso.EGSOTypesFactory;

/**
 * configure the parameters and methods
 * mapping the types and values of the various elements in the catalogue
 * to the object model used by Data and Type.
 * Thus this type mostly specifies catalog-specific Type's names (the Type objects
 * being generic they would fit catalogs data which would be 'allmost equal' to the
 * original one).
 */
public abstract class CatalogConfig extends AbstractLogEnabled implements EGSOLiterals {


    /**
     * this instance is used by all CatalogConfig's.
     * */
    protected static EGSOTypesFactory typesFactory = EGSOTypesFactory.getInstance();


    /**
     * this instance is used by all CatalogConfig's.
     * */
    protected static ParameterStore paramStore = ParameterStore.getInstance();


    /**
     * this instance is used by all CatalogConfig's.
     * */
    protected static FieldSelectorFactory fsFactory = FieldSelectorFactory.getInstance();


    /**
     * the name of the catalogue, or null for the common and download configurations.
     */
    protected final String catalogue;


    /**
     * @param catalogue_name the name of the catalogue this CatalogConfig is for, or
     *   <code>null</code> for the common and download configurations.
     */
    protected CatalogConfig(String catalogue_name) {
        // Null marks a configuration that is not tied to one catalogue. CommonConfig and
        // DownloadConfig both pass it.
        this.catalogue = catalogue_name;
    }


    /**
     * The constructors do not initialize any param_provider.
     * This method does it. Therefore it needs to access all parameters which have been initializer
     * so it should be called after all constructors have been called.
     * It should only be called once.
     * @throws ConsumerException where a bug in the param_stores should be if so ...
     * @see ParameterStore.
     */
    public abstract void initParameters() throws ConsumerException;


    /**
     * @return a modifiable list of the types defined by this configuration.
     */
    public abstract List getTypes() throws ConsumerException;


    /**
     *
     * @return null if catalogue is common or download, the name of the catalogue else.
     */
    public String getName() {
        // Callers must handle null here. Two configurations share the null name, so it cannot
        // serve as a unique key among configurations.
        return catalogue;
    }

}
