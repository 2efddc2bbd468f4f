package org.alrivex.consumer;

/**
 * Names of the EGSO catalogues, compound types and parameters.
 * The compound types uses different form of suffix
 * -fs = first set of fields (event/observation)
 * set-of- = prefix for a set of compound
 */
public interface EGSOLiterals {
  public static final String EVENTTYPE = "event-type";
  public static final String GOES_XRAY_FLARE = "goes_xray_flare";
  public static final String NOAA_SRS_ARS = "srs_list";
  public static final String NOAA_PROTON_EVENT = "noaa_proton_event";
  public static final String SGAS_EVENT = "sgas_event";
  /** TODO: define other event types/catalogues here */

  public static final String EVENT = "event";
  /* TODO other observation names like xray-plot?? */
  public static final String OBSERVATION = "observation";
  public static final String OBSERVATIONDOMAIN = "observation-domain";
  /**
   * OBSERVATIONS has the same value as OBSERVATION, "observation", so OBSERVATIONSFS is
   * "observation-fs".
   */
  public static final String OBSERVATIONS = "observation";
  public static final String OBSERVATORY = "observatory";
  public static final String OBSERVATORYLOCATION = "observatory-location";
  public static final String LINK = "link";
  public static final String LINKS = "links";
  public static final String PLOT_XRAY = "goes-plot-xray";
  public static final String PLOT_PROTON = "goes-plot-proton";

  /* time is found frequently ...*/
  public static final String DATE = "date";

  /* some often used strings*/
	public static final String START_PREFIX = "start-";
	public static final String PEAK_PREFIX = "peak-";
	public static final String END_PREFIX = "end-";
	public static final String STARTDATE = START_PREFIX+DATE;
	/**
	 * PEAKDATE is not built from PEAK_PREFIX. STARTDATE is "start-date" and ENDDATE is "end-date",
	 * but this one is "time_peak".
	 */
	public static final String PEAKDATE = "time_peak";
	public static final String ENDDATE = END_PREFIX+DATE;

	public static final String INSTRUMENT = "instrument";
	public static final String XRAYCLASS = "xray_class";
  /* may be used in several catalogues */
  public static final String LONGITUDE = "longitude";
	public static final String LATITUDE = "latitude";
	public static final String LOCATION = "location";

  public static final String OBSERVABLEENTITY = "observable-entity";
  public static final String NAR = "nar";
  public static final String FILENAME = "filename";
  public static final String FILESIZE = "filesize";
  public static final String IDARCHIVE = "IDArchive";
  /**
   * HREF has the same value as LINK, "link".
   */
  public static final String HREF = "link";

  public static final String UNIQUEID = "unique-id";
  public static final String OBSERVINGDOMAIN = "observingdomain";
  public static final String OBSERVINGTYPE = "observing-type";
  public static final String DOWNLOAD = "download";

  /**
   * The epith used to create the name of
   * the first set of field compound for a given type.
	 */
  public static final String FSSUFFIX = "-fs";
  /**
   * The first-set compound name is the type name plus "-fs", e.g. "event-fs" and "links-fs".
   */
  public static final String EVENTSFS = EVENT + FSSUFFIX;
  public static final String LINKSFS = LINKS + FSSUFFIX;
  public static final String OBSERVATIONSFS = OBSERVATIONS + FSSUFFIX;

  public static final String WAVELENGTH = "wavelength";
  /**
   * These give "start-wavelength" and "end-wavelength".
   */
  public static final String START_WAVELENGTH = START_PREFIX + WAVELENGTH;
  public static final String END_WAVELENGTH = END_PREFIX + WAVELENGTH;

  /**
   * Put in front of a compound name to name a set of it, e.g. "set-of-event".
   */
  public static final String SETOF_PREFIX = "set-of-";
  public static final String PLOT_TYPE = "plot-type";

  public static final String PREFETCH_PLOT_TYPE = "prefetch-plot-type";
  public static final String MEASUREMENT_TYPE = "measurement-type";

	// parameters to control the returned event plot url response
  public static final String EVENT_PLOT_ZOOMOUT_LEAD = "event-plot-zoomout-lead";
  public static final String EVENT_PLOT_ZOOMOUT_TRAIL = "event-plot-zoomout-trail";
  /**
   * The key contains the NOAA_SRS_ARS value "srs_list" as literal text, so changing that constant
   * does not change this key.
   */
  public static final String EVENT_PLOT_SRS_LENGTH = "event-plot-srs_list-length";

  public static final String ZIPARCHIVE = "ziparchive";

  //TODO add the list of first class (xxx_sys_fs)
  /**
   * the client could differentiate the first class consumer parameter
	 */
  public static final String GOES_XRAY_FLARE_FS = GOES_XRAY_FLARE + FSSUFFIX;
  /**
   * These give "srs_list-fs" and "noaa_proton_event-fs"; GOES_XRAY_FLARE_FS is
   * "goes_xray_flare-fs".
   */
  public static final String NOAA_SRS_ARS_FS = NOAA_SRS_ARS + FSSUFFIX;
  public static final String NOAA_PROTON_EVENT_FS = NOAA_PROTON_EVENT + FSSUFFIX;

  /**
   * The epith identifying a "basic" consumer parameter
   */
  public static final String MANDATORY = "mandatory";
	
  /**
   * The epith identifying a "standard" consumer parameter
   */
  public static final String DEFAULT = "default";

}
