package org.alrivex.consumer;

/**
 * Type names. Every name in T starts with PREFIX_TYPE, so it cannot collide with the parameter
 * names in EGSOLiterals.
 */
public interface TypeLiterals {
  /**
   * The names are grouped in the nested interface T and are referenced as TypeLiterals.T.X.
   */
  interface T {
    String PREFIX_TYPE = "type_";
    String SUFFIX_LIST = "_list";
    String SUFFIX_INTERVAL = "_interval";

    //---------------------------------------------------------
    // common types
    String COORD = PREFIX_TYPE + "coord";
    String DATE = PREFIX_TYPE + "date";
    
    /**
     * Gives "type_date_interval", the same as DATE + SUFFIX_INTERVAL.
     */
    String DATE_INTERVAL = DATE+"_interval";
    String PLOT_TYPE = PREFIX_TYPE + "plot_type";
    String PLOT_TYPE_SELECTOR = PLOT_TYPE+"_selector";
    
    // old style type (not used anymore)
    String POINTING = PREFIX_TYPE + "pointing";

    String UNIQUE_ID = PREFIX_TYPE + "unique_id";
    // ------------------------------------------------------------------------------------
    // basic types

    String DOUBLE = PREFIX_TYPE + "double";
    String INTEGER = PREFIX_TYPE + "integer";
    String BOOLEAN = PREFIX_TYPE + "boolean";
    String STRING = PREFIX_TYPE + "string";
    String OBJECT = PREFIX_TYPE + "object";
    /**
     * The literal value is "type_filehaandle". Anything matching on this type must use the same
     * spelling.
     */
    String FILE_HANDLE = PREFIX_TYPE + "filehaandle";

    //spezielles image (dar sonst binary data)
    String IMAGE = PREFIX_TYPE + "image";

    // ------------------------------------------------------------------------------------
    // operational types

    // The Query Source ist an operational parameter of all Catalogues.
    // It specifies a Query Source by name for which the Catalogue shall return matching results.
    // value of this query source parameters are query id's
    String QUERY_SOURCE = PREFIX_TYPE + "query_source";

    // we add an extra user transparent parameter to EACH query. if not specified, then ""
    String EGSO_CONTEXT = PREFIX_TYPE + "context";

    //---------------------------------------------------------
    String VOTABLE = PREFIX_TYPE + "votable";
    
    // GOES Catalog
    String INSTRUMENT = PREFIX_TYPE + "instrument";
    String INSTRUMENT_LIST = INSTRUMENT + SUFFIX_LIST;

    //---------------------------------------------------------
    // common types
    String OBSERVATORY = PREFIX_TYPE + "observatory";
    String OBSERVATORY_LIST = OBSERVATORY + SUFFIX_LIST;
    /**
     * Built from EGSOLiterals, which extends TypeLiterals. Both interfaces' constants must resolve
     * without a circular dependency at initialization time. Example: "type_" + "measurement_type"
     * + "_list".
     */
    String MEASUREMENT_TYPE_LIST = PREFIX_TYPE + EGSOLiterals.MEASUREMENT_TYPE + SUFFIX_LIST;

    //-----------------------------------------------------------------------------
    // Parameters auf denen die Fieldselektoren aufbauen (Felder der Locations)
    String OBSERVING_DOMAIN_CAT_LIST = PREFIX_TYPE + EGSOLiterals.OBSERVING_DOMAIN_CAT
        + SUFFIX_LIST;
    String OBSERVING_DOMAIN_TYPE_LIST = PREFIX_TYPE + EGSOLiterals.OBSERVING_DOMAIN_TYPE
        + SUFFIX_LIST;
    String OBSERVABLE_ENTITY_CAT_LIST = PREFIX_TYPE + EGSOLiterals.OBSERVABLE_ENTITY_CAT
        + SUFFIX_LIST;
    String OBSERVABLE_ENTITY_TYPE_LIST = PREFIX_TYPE + EGSOLiterals.OBSERVABLE_ENTITY_TYPE
        + SUFFIX_LIST;
    String OBSERVING_TYPE_LIST = PREFIX_TYPE + EGSOLiterals.OBSERVING_TYPE + SUFFIX_LIST;
    String OBSERVING_TYPE_INSITU_LIST = PREFIX_TYPE + EGSOLiterals.OBSERVING_TYPE_INSITU
        + SUFFIX_LIST;
    String OBSERVING_TYPE_REMOTE_LIST = PREFIX_TYPE + EGSOLiterals.OBSERVING_TYPE_REMOTE
        + SUFFIX_LIST;

    String OBSERVATORY_LOCATION_LIST = PREFIX_TYPE + EGSOLiterals.OBSERVATORY_LOCATION
        + SUFFIX_LIST;

    //---------------------------------------------------------
    // Types for the GOES Flare event catalog

    String NAR = PREFIX_TYPE + EGSOLiterals.NAR;
    String EVENT_TYPE = PREFIX_TYPE + EGSOLiterals.EVENT_TYPE;
    String XRAY_CLASS = PREFIX_TYPE + EGSOLiterals.XRAY_CLASS;
    /**
     * Gives "type_xray_class_interval".
     */
    String XRAY_CLASS_INTERVAL = XRAY_CLASS + SUFFIX_INTERVAL;

    String EVENT_TYPE_LIST = PREFIX_TYPE + EGSOLiterals.EVENT_TYPE + SUFFIX_LIST;
    String GOES_FLARE = PREFIX_TYPE + "goes_flare";
    /**
     * Gives "type_goes_flare_fs". Field-selector types reuse the SUFFIX_FS of the parameters.
     */
    String GOES_FLARE_FIELDSELECTOR = GOES_FLARE + EGSOLiterals.SUFFIX_FS;
    String GOES_FLARE_LIST = GOES_FLARE + SUFFIX_LIST;

    //---------------------------------------------------------
    // Types for the VOTABLE_INGEST event catalog
    String VOTABLE_INGEST = PREFIX_TYPE + EGSOLiterals.VOTABLE_INGEST;
    String VOTABLE_INGEST_LIST = VOTABLE_INGEST + SUFFIX_LIST;

    //---------------------------------------------------------
    // Types for the NOAA Proton EVENT catalog
    String NOAA_PROTON_EVENT = PREFIX_TYPE + EGSOLiterals.NOAA_PROTON_EVENT;
    String NOAA_PROTON_EVENT_LIST = NOAA_PROTON_EVENT+ SUFFIX_LIST;
    String NOAA_PROTON_EVENT_FIELDSELECTOR = NOAA_PROTON_EVENT+ EGSOLiterals.SUFFIX_FS;

    //---------------------------------------------------------
    // Types for the NOAA SRS event catalog
    String NOAA_SRS_FEATURE = PREFIX_TYPE + "noaa_srs_feature";
    String NOAA_SRS_FEATURE_LIST = NOAA_SRS_FEATURE + SUFFIX_LIST;
    String NOAA_SRS_FEATURE_FIELDSELECTOR = NOAA_SRS_FEATURE + EGSOLiterals.SUFFIX_FS;

    // ----------------------------------------------------------------------------------
    // Observation catalog spezifische Parameter
    String OBSERVATION = PREFIX_TYPE + EGSOLiterals.OBSERVATION;
    /**
     * Gives "type_observation_list" and "type_observation_fs".
     */
    String OBSERVATION_LIST = OBSERVATION + SUFFIX_LIST;
    String OBSERVATION_FIELDSELECTOR = OBSERVATION + EGSOLiterals.SUFFIX_FS;

    //---------------------------------------------------------
    // Types for the LINK event catalog
    String LINK =  PREFIX_TYPE + EGSOLiterals.LINK;
    String LINK_LIST = LINK + SUFFIX_LIST;
    String LINK_FIELDSELECTOR = LINK + EGSOLiterals.SUFFIX_FS;
    String FILENAME = PREFIX_TYPE+ EGSOLiterals.FILENAME;
    String FILESIZE = PREFIX_TYPE+ EGSOLiterals.FILESIZE;
    String HREF = PREFIX_TYPE+ "href";
    /**
     * Lower case here, while the parameter name IDARCHIVE is "IDArchive".
     */
    String IDARCHIVE = PREFIX_TYPE+ "idarchive";
    String ZIPARCHIVE = PREFIX_TYPE+ EGSOLiterals.ZIPARCHIVE;

  }
}
