/*
 * Registers the flare catalogue in a GenericQuery and post-processes its results. initialize first
 * makes sure the ssr catalogue is installed. Then, once per query, it attaches the flare catalogue
 * to existing date, region and event-type parameters, adds an xray_class interval parameter, a
 * field selector and two zoom-out factors, and declares the flare result with its requirements and
 * dependencies. When a result set comes back, customizeReturnValue widens each flare's time window
 * around its peak by those factors. It also attaches X-ray and proton plot arguments to every
 * flare that has start and end dates. The remaining overrides adapt how the base catalogue names
 * this catalogue and writes its query.
 */
package org.alrivex.consumer.remotequery;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.Updator;
import org.alrivex.consumer.plot.LazyCosecImageData;
import org.alrivex.consumer.ssr.SSR;
import org.alrivex.consumer.types.DoubleData;
import org.alrivex.consumer.types.IntegerData;
import org.alrivex.consumer.types.IntervalData;
import org.alrivex.consumer.types.egso.EGSOTypesFactory;

/**
 * Catalog <code>goes_xray_flare</code>.
 */
public class GoesXrayFlare extends BasicCatalogue implements Updator, EGSOLiterals {

	/**
	 * Public identifier of this catalog.
	 */
	public static final String FLARE_CATALOGUE = "goes_xray_flare";
	
	/**
	 * Creates new flare catalog.
	 */
	public GoesXrayFlare() throws ConsumerException {
		super(FLARE_CATALOGUE);
	}
	
	/**
	 * Calling this again on a query that already holds the flare catalogue only repeats the ssr
	 * check and returns, so no parameter, type or result is registered twice. The ssr check comes
	 * before the early return, so ssr is present whenever flare is.
	 */
	public void initialize(GenericQuery q) throws ConsumerException {
		// dependency on ssr
		if (!q.catalogues().contains("ssr")) (new SSR()).initialize(q);
		// initialization
		if (q.catalogues().contains(FLARE_CATALOGUE)) return;
		// basic catalog init
		super.initialize(q);
		// extend dependend data / query parameters
		q.getQueryData("date").addCatalogue(FLARE_CATALOGUE);
		// Existing parameters are reused rather than declared again; each call only adds the flare
		// catalogue to the catalogues that parameter is attached to.
		q.getQueryData("start-date").addCatalogue(FLARE_CATALOGUE);
		q.getQueryData("end-date").addCatalogue(FLARE_CATALOGUE);
		q.getQueryData("nar").addCatalogue(FLARE_CATALOGUE);
		q.getQueryData("location").addCatalogue(FLARE_CATALOGUE);
		q.getQueryData("longitude").addCatalogue(FLARE_CATALOGUE);
		q.getQueryData("latitude").addCatalogue(FLARE_CATALOGUE);
		q.getQueryData("event-type").addCatalogue(FLARE_CATALOGUE);
		// add new query parameters
		xrayClassType = EGSOTypesFactory.getInstance().getXRayClassType();
		// Users filter by a range of X-ray classes, so the parameter type is an interval over the
		// class type, while each flare row holds a single class value.
		GenericType xrayClassIntervalType = new IntervalData.IntervalType("xray_class-interval", xrayClassType);
		q.new QueryParameter(FLARE_CATALOGUE, "xray_class", xrayClassIntervalType);
		// add types of flare catalog
		GenericType idType = new IntegerData.IntegerType("unique-id");
		// Row type of one flare, keyed by the names used in the field selector and in
		// customizeReturnValue. start-date, time_peak and end-date share one date type, and date
		// is the interval from which customizeReturnValue reads start-date and end-date.
		GenericType flareType = new GenericType(FLARE_CATALOGUE);
		flareType.childrenTypes().put("unique-id", idType);
		flareType.childrenTypes().put("date", dateIntervalType);
		flareType.childrenTypes().put("start-date", dateType);
		flareType.childrenTypes().put("time_peak", dateType);
		flareType.childrenTypes().put("end-date", dateType);
		flareType.childrenTypes().put("nar", narType.elementsType());
		flareType.childrenTypes().put("xray_class", xrayClassType);
		flareType.childrenTypes().put("location", complexitudeType);
		flareType.childrenTypes().put("longitude", itudeType);
		flareType.childrenTypes().put("latitude", itudeType);
		// The two plot children are filled in per flare by customizeReturnValue, not by the remote
		// result.
		flareType.childrenTypes().put("goes-plot-xray", plotType);
		flareType.childrenTypes().put("goes-plot-proton", plotType);		
		// use non-static id
		flareType.setNeutralData(new GenericData(flareType) {
				// A flare is identified by its unique-id value when that child is set; if it is
				// missing or reading it throws, the generic id is used instead.
				public String id() {
					try {
						Data uid = get("unique-id");
						if (uid != null) return uid.id();
					} catch (ConsumerException ex) {}
					return super.id();
				}
			});
		GenericType flareListType = new VOTableData.VOTableType("set-of-"+flareType.typeName());
		flareListType.setElemsType(flareType);
		// The set type accepts the two plot children alongside its flare elements.
		flareListType.childrenTypes().put("goes-plot-proton", plotType);
		flareListType.childrenTypes().put("goes-plot-xray", plotType);
		flareListType.setEnum(true);
		// Starts as an empty domain; customizeReturnValue gives each returned flare set to the
		// element type as its domain.
		flareListType.setValueDomain((GenericData) flareListType.newData());		
		// query parameter
		GenericQuery.QueryParameter eventParam = q.new QueryParameter(FLARE_CATALOGUE, FLARE_CATALOGUE, flareListType);
		eventParam.setUpdator(new Updator() {
				// Choosing flares is final for the event selection. Every other catalogue selected
				// through event-type is marked dirty and unset, the flare catalogue keeps its
				// value, and the call always reports true.
				public boolean update(GenericQuery q, String data_key) throws ConsumerException {
					// remove all previous selected values since the event catalog selection is final 
					Collection typeSelection = new ArrayList();
					typeSelection.add("event-type");
					Iterator iter = q.catalogues(typeSelection).iterator();
					while (iter.hasNext()) {
						String catalog = (String) iter.next();
						if (!FLARE_CATALOGUE.equals(catalog)) {
							q.makeDirty(catalog);
							q.unset(catalog);
						}
					}
					return true;
				}
			});
		// field selector
		GenericType fsType = fsFactory.createFieldSelectorType(FLARE_CATALOGUE,
															   new FieldSelectorFactory.FSEntry[] {
																   new FieldSelectorFactory.FSEntry("unique-id", FieldSelectorFactory.MODE_MANDATORY),
																   new FieldSelectorFactory.FSEntry("start-date", FieldSelectorFactory.MODE_MANDATORY),
																   new FieldSelectorFactory.FSEntry("time_peak", FieldSelectorFactory.MODE_MANDATORY),
																   new FieldSelectorFactory.FSEntry("end-date", FieldSelectorFactory.MODE_MANDATORY),																												
																   new FieldSelectorFactory.FSEntry("nar", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("xray_class", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("longitude", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("latitude", FieldSelectorFactory.MODE_PRESELECTED)
															   });
		// Registered with no owning catalogue; the flare result lists it as a dependency below.
		q.new QueryParameter(null, FLARE_CATALOGUE + "-fs", fsType);

		// register plot zoomout parameter
		GenericType mnType = DoubleData.getDoubleType();
		// Zoom-out factors used by customizeReturnValue: lead scales the start-to-peak span and
		// trail scales the peak-to-end span. With the defaults 2 and 6, a flare starting 10:00,
		// peaking 10:30 and ending 10:45 is plotted from 09:00 to 12:15.
		q.new QueryParameter(null, "event-plot-zoomout-lead", mnType);
		q.setValue("event-plot-zoomout-lead", "2");
		q.new QueryParameter(null, "event-plot-zoomout-trail", mnType);
		q.setValue("event-plot-zoomout-trail", "6");
		// modify event top-level catalog selection values
		Data eventCatFlare = eventCatType.newData();
		((GenericData) eventCatFlare).setId(FLARE_CATALOGUE);
		// Makes flare a value of the event-type parameter's domain; assembleParam later writes
		// this same entry whenever event-type is sent.
		eventCatType.valueDomain().add(eventCatFlare);
		// add flare catalog to event catalog selection
		q.getQueryData("event-type").addCatalogue(FLARE_CATALOGUE);
		// set underlying query and result
		GenericQuery.QueryResult flareResult = q.new QueryResult(FLARE_CATALOGUE, FLARE_CATALOGUE, flareListType);
		// date and the two zoom factors are registered as requirements of the flare result; the
		// other entries are registered only as dependencies.
		flareResult.addRequires("date");
		flareResult.addDependsOn("nar");
		flareResult.addDependsOn("xray_class");
		flareResult.addDependsOn("location");
		flareResult.addDependsOn("event-type");
		flareResult.addDependsOn(FLARE_CATALOGUE+"-fs");
		// register parameter required for plot zoom-out over end/start-dates
		flareResult.addRequires("event-plot-zoomout-lead");
		flareResult.addRequires("event-plot-zoomout-trail");
		// Refreshes of the flare result go through this catalogue's own Updator implementation.
		flareResult.setUpdator(this);
	}	
	
	/**
	 * This catalog is namely the flare catalog.
	 */
	protected Collection customCatalogueSet(GenericQuery q, Collection cats) {
		// Ignores the catalogues passed in and always reports just the flare catalogue.
		Collection c = new LinkedList();
		c.add(FLARE_CATALOGUE);
		return c;
	}
	
	/**
 	 * The flare catalog is called 'event'.
 	 */
 	protected String customCatalogueName(String cat_name) {
 		// Only the flare catalogue is renamed to event; any other name falls back to the base
 		// class.
 		if (cat_name.equals(FLARE_CATALOGUE)) return "event";
 		return super.customCatalogueName(cat_name);
 	}

	/**
 	 * Handle the event selection problem.
 	 */
 	protected void assembleParam(PrintWriter out, GenericQuery q, Data param, String param_name, String indent) throws ConsumerException {
 		// Whatever is selected for event-type, the value written is the flare entry from
 		// event-type's value domain, added in initialize.
 		if ("event-type".equals(param_name)) super.assembleParam(out, q, q.getType("event-type").valueDomain().get(FLARE_CATALOGUE), param_name, indent);
 		else super.assembleParam(out, q, param, param_name, indent);
	}	

	protected void customQueryType(GenericQuery q, String data_key, PrintWriter out) {
		data_key.equals(q);
		out.print(" type=\"query4\"");
	} 	
	
	/**
	 * Adds the lazy cosec addon plots that are contained in the catalogs.
	 */
	protected VOTableData customizeReturnValue(GenericQuery q, String data_key, VOTableData vod) throws ConsumerException {
		// retain cached prefetched images
		data_key.equals(q);
		// A plot chosen through prefetch-plot-type is copied from the query's stored results into
		// the returned set under its own id.
		if (q.isSet("prefetch-plot-type")) {
			String plotSelect = q.get("prefetch-plot-type").id();
			vod.put(plotSelect, q.getResult(plotSelect));
		}
		// assemble lazy loaded images
		Iterator it = vod.elements().iterator();
		// Flares missing date, start-date or end-date get no plots. A flare with both dates but no
		// peak or zoom factor still gets plots, over its unzoomed window.
		while (it.hasNext()) {
			Data flare = (Data) it.next();
			// (1) construct plot zoomout time windows, where the event times stay constant and
			// only the start/enddates get moved outwards by a configurable fraction
			// (2) transform startdate/enddate to cosec image call for both plots
			Data date = flare.get("date");
			if (date != null) {
				Data startDate = date.get("start-date");
				Data endDate = date.get("end-date");
				if ((startDate != null) && (endDate != null)) {
					String startdateid = startDate.id();
					String enddateid = endDate.id();
					Data peakDate = flare.get("time_peak");
					Data nData = q.get("event-plot-zoomout-lead");
					Data mData = q.get("event-plot-zoomout-trail");
					if ((peakDate != null) && (nData != null) && (mData != null)) {
						// N: startdate - N * (peak starting offset)
						Calendar startOld = (Calendar) startDate.getValue();
						Calendar peak = (Calendar) peakDate.getValue();
						Calendar endOld = (Calendar) endDate.getValue();
						// Each calendar field difference is taken on its own and may be negative.
						// For example, start 10:50 and peak 11:10 give dHours 1 and dMinutes -40;
						// with n = 2 the start moves by -2 h and then by +80 min, 40 minutes
						// earlier in total.
						int dYears = peak.get(Calendar.YEAR) - startOld.get(Calendar.YEAR);
						int dDays = peak.get(Calendar.DAY_OF_YEAR) - startOld.get(Calendar.DAY_OF_YEAR);
						int dHours = peak.get(Calendar.HOUR_OF_DAY) - startOld.get(Calendar.HOUR_OF_DAY);
						int dMinutes = peak.get(Calendar.MINUTE) - startOld.get(Calendar.MINUTE);
						int dSeconds = peak.get(Calendar.SECOND) - startOld.get(Calendar.SECOND);
						int dMillis = peak.get(Calendar.MILLISECOND) - startOld.get(Calendar.MILLISECOND);
						double n = ((Double) nData.getValue()).doubleValue();
						Calendar startZoom = (Calendar) startOld.clone();
						startZoom.add(Calendar.YEAR, (int) (-n * dYears));
						// When -n times a field difference is not whole, its fractional part is
						// multiplied by that field's calendar maximum from startOld and added to
						// the next finer difference before that one is scaled. Every int cast
						// truncates toward zero.
						dDays += startOld.getMaximum(Calendar.DAY_OF_YEAR) * (-n * dYears - (int) (-n * dYears));
						startZoom.add(Calendar.DAY_OF_YEAR, (int) (-n * dDays));
						dHours += startOld.getMaximum(Calendar.HOUR_OF_DAY) * (-n * dDays - (int) (-n * dDays));
						startZoom.add(Calendar.HOUR_OF_DAY, (int) (-n * dHours));
						dMinutes += startOld.getMaximum(Calendar.MINUTE) * (-n * dHours - (int) (-n * dHours));
						startZoom.add(Calendar.MINUTE, (int) (-n * dMinutes));
						dSeconds += startOld.getMaximum(Calendar.SECOND) * (-n * dMinutes - (int) (-n * dMinutes));
						startZoom.add(Calendar.SECOND, (int) (-n * dSeconds));
						dMillis += startOld.getMaximum(Calendar.MILLISECOND) * (-n * dSeconds - (int) (-n * dSeconds));
						startZoom.add(Calendar.MILLISECOND, (int) (-n * dMillis));
						// The zoomed start is turned back into date data only to get its id, which
						// the plot arguments then use instead of the original.
						String newstartdateid = startDate.newData(startZoom).id();
						if (getLogger().isDebugEnabled())
							getLogger().debug("plot zoom moved startdate from "+startdateid+" to "+newstartdateid);
						startdateid = newstartdateid;
						// M: enddate + M * (end offset after peak)
						dYears = endOld.get(Calendar.YEAR) - peak.get(Calendar.YEAR);
						dDays = endOld.get(Calendar.DAY_OF_YEAR) - peak.get(Calendar.DAY_OF_YEAR);
						dHours = endOld.get(Calendar.HOUR_OF_DAY) - peak.get(Calendar.HOUR_OF_DAY);
						dMinutes = endOld.get(Calendar.MINUTE) - peak.get(Calendar.MINUTE);
						dSeconds = endOld.get(Calendar.SECOND) - peak.get(Calendar.SECOND);
						dMillis = endOld.get(Calendar.MILLISECOND) - peak.get(Calendar.MILLISECOND);
						double m = ((Double) mData.getValue()).doubleValue();
						Calendar endZoom = (Calendar) endOld.clone();
						endZoom.add(Calendar.YEAR, (int) (m * dYears));
						dDays += startOld.getMaximum(Calendar.DAY_OF_YEAR) * (m * dYears - (int) (m * dYears));
						endZoom.add(Calendar.DAY_OF_YEAR, (int) (m * dDays));
						dHours += startOld.getMaximum(Calendar.HOUR_OF_DAY) * (m * dDays - (int) (m * dDays));
						endZoom.add(Calendar.HOUR_OF_DAY, (int) (m * dHours));
						dMinutes += startOld.getMaximum(Calendar.MINUTE) * (m * dHours - (int) (m * dHours));
						endZoom.add(Calendar.MINUTE, (int) (m * dMinutes));
						dSeconds += startOld.getMaximum(Calendar.SECOND) * (m * dMinutes - (int) (m * dMinutes));
						endZoom.add(Calendar.SECOND, (int) (m * dSeconds));
						dMillis += startOld.getMaximum(Calendar.MILLISECOND) * (m * dSeconds - (int) (m * dSeconds));
						endZoom.add(Calendar.MILLISECOND, (int) (m * dMillis));
						String newenddateid = startDate.newData(endZoom).id();
						if (getLogger().isDebugEnabled())
							getLogger().debug("plot zoom moved enddate from "+enddateid+" to "+newenddateid);
						enddateid = newenddateid;
					} else {
						if (getLogger().isDebugEnabled())
							getLogger().debug("could not zoom out for event '"+flare.id()+"' due to missing peak date or "+
											  "relative offset information");
					}
					// X-ray flux (channel = 2)
					Data xrayPlot = ((Type) flare.childrenTypes().get("goes-plot-xray")).newData();
					// Each plot value holds only call arguments, namely the possibly zoomed start
					// and end ids plus the channel, rather than an image.
					xrayPlot.setValue(new LazyCosecImageData.CosecCallArguments(startdateid, enddateid, 2));
					flare.put("goes-plot-xray", xrayPlot);
					// Proton flux (channel = 1)
					Data protonPlot = ((Type) flare.childrenTypes().get("goes-plot-proton")).newData();
					protonPlot.setValue(new LazyCosecImageData.CosecCallArguments(startdateid, enddateid, 1));
					flare.put("goes-plot-proton", protonPlot);
				}
			}
		}
		// refresh types
		GenericType flareType = (GenericType) q.get(q.unResult(data_key)).type().elementsType();
		flareType.setValueDomain(vod);
		return vod;
	}
}
