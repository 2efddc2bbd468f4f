package org.alrivex.consumer;

/**
 * Parameter, catalog and field-selector names shared by the catalog configurations. They also
 * extend the type names from TypeLiterals.
 */
public interface EGSOLiterals extends TypeLiterals {
    // catalogs
    String CAT_SSR = "ssr";
    /**
     * Equal to GOES_XRAY_FLARE. The catalog name and the parameter prefix must stay the same
     * string.
     */
    String CAT_GOES_XRAY_FLARE = "goes_xray_flare";
    /**
     * Equal to NOAA_SRS_ARS ("srs_list"), so the catalog name is not "noaa_srs_ars".
     */
    String CAT_NOAA_SRS_ARS = "srs_list";
    String CAT_NOAA_PROTON_EVENT = "noaa_proton_event";
    String CAT_SGAS_EVENT = "sgas_event";
    String CAT_VOTABLE_INGEST = "cat_votable_ingest";
    String CAT_OBSERVATION = "observation";
    String CAT_LINK = "link";
    String CAT_COSEC_PLOT = "cosec_plot";

    // field selectors
    String SUFFIX_FS = "_fs"; // ends all the fs
    /**
     * Example: GOES_XRAY_FLARE_QS is "goes_xray_flare" + "_qs" = "goes_xray_flare_qs".
     */
    String SUFFIX_QS = "_qs"; // ends all the query source fs

    //  standardized suffixes for the common parameters
    String MANDATORY = "mandatory";
    String DEFAULT = "default"; // must be an implicit qsp parameter

    //-----------------------------------------------------------------------------
    // common parameters
    String CONTEXT = "context";

    // ----------------------------------------------------------------------------------
    //observation catalog
    String DATE = "date";     // preferred
    String OLD_DATE = "old_date";     // preferred
    String STARTDATE = "time_start";
    String ENDDATE = "time_end";

    String OBSERVING_DOMAIN_CAT = "observing_domain_cat";
    String OBSERVING_DOMAIN_TYPE = "observing_domain_type";
    
    String OBSERVATORY = "observatory";
    String OBSERVATORY_LOCATION = "observatory_location";
    String INSTRUMENT = "instrument";
    String XRAY_CLASS = "xray_class"; 

    //-----------------------------------------------------------------------------
    // observatory locations
    String LONGITUDE = "longitude";
    String LATITUDE = "latitude";
    String LOCATION = "location";
    String SUFFIX_INSITU = "insitu";
    String SUFFIX_REMOTE = "remote";

    //-----------------------------------------------------------------------------
    // Parameter of the SSR catalog
    //
    String OBSERVABLE_ENTITY_CAT = "observable_entity_cat";

    String OBSERVABLE_ENTITY_TYPE = "observable_entity_type";
    String OBSERVABLE_ENTITY_TYPE_INSITU = "observable_entity_type_insitu";
    String OBSERVABLE_ENTITY_TYPE_REMOTE = "observable_entity_type_remote"; // preferred

    String OBSERVING_TYPE = "observing_type";
    String OBSERVING_TYPE_INSITU = "observing_type_insitu";
    String OBSERVING_TYPE_REMOTE = "observing_type_remote"; // preferred

    String WAVELENGTH = "wavelength";
    String START_WAVELENGTH = "start_wavelength";
    String END_WAVELENGTH = "end_wavelength";
    String MEASUREMENT_TYPE = "measurement_type";


    // ----------------------------------------------------------------------------------
    // GOES XRAY FLARE catalog spezifische Parameter
    // except for "start date" & "peak date" normally they aren't query source parameters
    //
    String POSTFIX_QUERYSOURCE = "_querysource";
    String EVENT_TYPE = "event_type";
    String EVENT = "event";  //only correct qps ID, fs = event_fs
    String PEAKDATE = "time_peak";
    String NAR = "nar";
    
    String EVENTSFS = "event_fs";
    
    // wegen einer inkonsistenzen im SSR, muss dies auch so heissen
    String GOES_XRAY_FLARE = "goes_xray_flare";
    /**
     * Gives "goes_xray_flare_fs". Renaming GOES_XRAY_FLARE changes both derived names.
     */
    String GOES_XRAY_FLARE_FS = GOES_XRAY_FLARE+SUFFIX_FS;
    String GOES_XRAY_FLARE_QS = GOES_XRAY_FLARE + SUFFIX_QS;

    // ----------------------------------------------------------------------------------
    // NOAA SRS ARS catalog spezifische Parameter

    // wegen einer inkonsistenzen im SSR, muss dies auch so heissen
    String NOAA_SRS_ARS = "srs_list";
    /**
     * Gives "srs_list_fs", and NOAA_SRS_ARS_QS gives "srs_list_qs".
     */
    String NOAA_SRS_ARS_FS = NOAA_SRS_ARS + SUFFIX_FS;
    String NOAA_SRS_ARS_QS = NOAA_SRS_ARS + SUFFIX_QS;

  // ----------------------------------------------------------------------------------
  // NOAA Proton EVENT catalog spezifische Parameter
  String NOAA_PROTON_EVENT = "noaa_proton_event";
  /**
   * Gives "noaa_proton_event_fs" and "noaa_proton_event_qs".
   */
  String NOAA_PROTON_EVENT_FS = NOAA_PROTON_EVENT +SUFFIX_FS;
  String NOAA_PROTON_EVENT_QS = NOAA_PROTON_EVENT + SUFFIX_QS;
  
  String NOAA_PROTON_TIME_DEC = "noaa_proton_time_dec"; 
  String NOAA_PROTON_TIME_INC = "noaa_proton_time_inc"; 

//----------------------------------------------------------------------------------
// VOTABLE INGEST catalog spezifische Parameter (currently implicit parameters)
  String VOTABLE_INGEST = "votable_ingest";

  // ----------------------------------------------------------------------------------
  // Observation catalog spezifische Parameter
  String OBSERVATION = "observation";
  String FILENAME = "filename";
  String FILESIZE = "filesize";
  String IDARCHIVE = "IDArchive";
  /**
   * HREF and LINK are both "link", so both constants select the same parameter name.
   */
  String HREF = "link";
  String UNIQUEID = "unique_id";
  /**
   * Spelled out rather than built from SUFFIX_FS, but gives the same result as OBSERVATION +
   * SUFFIX_FS.
   */
  String OBSERVATIONS_FS = "observation_fs"; //only for old SSR
  String OBSERVATIONS_QS = "observation_qs"; //only for old SSR, correct implicit qsp query id = UNIQUEID
  
  // ----------------------------------------------------------------------------------
  // Link catalog spezifische Parameter
  String LINK = "link";
  String DOWNLOAD = "download";
  String LINKS_FS = "link_fs"; //only for old SSR
  String LINKS_QS = "link_qs"; //only for old SSR
  String ZIPARCHIVE = "ziparchive"; //only for old SSR
  
  //----------------------------------------------------------------------------------
  // COSEC Plot catalog specific parameters
  //only for old SSR
  String PLOT_XRAY = "goes-plot-xray"; 
  String PLOT_PROTON = "goes-plot-proton"; 
  String PLOT_TYPE = "plot-type";
  // currently defined plot types:
  //  plotByInstrument, plotByObservatory, mpgPlot, prefetched 
  String PREFETCH_PLOT_TYPE = "prefetch-plot-type"; 
  String EVENT_PLOT_ZOOMOUT_LEAD = "event-plot-zoomout-lead";
  String EVENT_PLOT_ZOOMOUT_TRAIL = "event-plot-zoomout-trail";
  /**
   * The name embeds the srs_list catalog name, so it does not follow NOAA_SRS_ARS if that constant
   * changes.
   */
  String EVENT_PLOT_SRS_LENGTH = "event-plot-srs_list-length";

}
