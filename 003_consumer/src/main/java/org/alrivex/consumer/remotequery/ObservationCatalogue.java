package org.alrivex.consumer.remotequery;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.Updator;
import org.alrivex.consumer.ssr.SSR;
import org.alrivex.consumer.types.IntegerData;

/**
 * Catalogue of the observations of a period, optionally narrowed to instruments or observable
 * entities. It depends on the SSR catalogue, which initialize installs first when absent.
 */
public class ObservationCatalogue extends BasicCatalogue implements Updator, EGSOLiterals {

	/**
	 * Public identifier of this catalog.
	 */
	public static final String OBSERVATION_CATALOGUE = "observation";

	/**
	 * Creates new observation catalogue.
	 */
	public ObservationCatalogue() throws ConsumerException {
		super(OBSERVATION_CATALOGUE);
	}

	/**
	 * Install the observation catalogue into the query.
	 */
	public synchronized void initialize(GenericQuery q) throws ConsumerException {
		// dependency on ssr
		if (!q.catalogues().contains("ssr")) (new SSR()).initialize(q);
		// initialization check
		if (q.catalogues().contains(OBSERVATION_CATALOGUE)) return;
		// basic catalog init
		super.initialize(q);
		// the parameters sent with the observation query
		q.getQueryData("date").addCatalogue(OBSERVATION_CATALOGUE);
		q.getQueryData("instrument").addCatalogue(OBSERVATION_CATALOGUE);
		q.getQueryData("observable-entity").addCatalogue(OBSERVATION_CATALOGUE);
		// build observation structure; the links catalogue reads its "instrument" and "date"
		GenericType observationType = new GenericType(OBSERVATION);
		// No FIELD is named date; VOTableData assembles this compound child from the start-date
		// and end-date cells.
		observationType.childrenTypes().put("date", dateIntervalType);
		// Reuses the element types of the query's instrument and observatory lists instead of
		// making new types.
		observationType.childrenTypes().put("instrument", q.getType("instrument").elementsType());
		observationType.childrenTypes().put("observatory", q.getType("observatory").elementsType());
		observationType.childrenTypes().put("observingdomain", new GenericType("observingdomain"));
		observationType.childrenTypes().put("IDArchive", new GenericType("IDArchive"));
		observationType.childrenTypes().put("filename", new GenericType("filename"));
		// A filesize cell that does not convert to an integer is skipped, and the row has no
		// filesize.
		observationType.childrenTypes().put("filesize", new IntegerData.IntegerType("filesize"));
		observationType.childrenTypes().put("link", new GenericType("link"));
		// A VOTableType, so the broker's answer parses into rows of observationType.
		GenericType observationListType = new VOTableData.VOTableType("set-of-"+observationType.typeName());
		observationListType.setElemsType(observationType);
		observationListType.setEnum(true);
		// The list type starts with a new data of itself as its value domain; customizeReturnValue
		// later sets the domain of the element type.
		observationListType.setValueDomain((GenericData) observationListType.newData());
		// query parameter: the selected observations
		q.new QueryParameter(OBSERVATION_CATALOGUE, OBSERVATION_CATALOGUE, observationListType);
		// query parameter: observation field selector
		GenericType fsType = fsFactory.createFieldSelectorType(OBSERVATION_CATALOGUE,
															   new FieldSelectorFactory.FSEntry[] {
																   new FieldSelectorFactory.FSEntry("instrument", FieldSelectorFactory.MODE_MANDATORY),
																   new FieldSelectorFactory.FSEntry("observatory", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("start-date", FieldSelectorFactory.MODE_MANDATORY),
																   new FieldSelectorFactory.FSEntry("end-date", FieldSelectorFactory.MODE_MANDATORY),
																   new FieldSelectorFactory.FSEntry("IDArchive", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("filename", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("link", FieldSelectorFactory.MODE_PRESELECTED)
															   });
		// Registered with no catalogue, unlike the observation parameter above.
		q.new QueryParameter(null, OBSERVATION_CATALOGUE+"-fs", fsType);
		// set underlying query and result
		GenericQuery.QueryResult observationResult = q.new QueryResult(OBSERVATION_CATALOGUE, OBSERVATION_CATALOGUE, observationListType);
		// The date is required; instrument, observable entity and the field selector are
		// dependencies only.
		observationResult.addRequires("date");
		observationResult.addDependsOn("instrument");
		observationResult.addDependsOn("observable-entity");
		observationResult.addDependsOn(OBSERVATION_CATALOGUE+"-fs");
		observationResult.setUpdator(this);
	}

	/**
	 * Ask for query type 'query3'.
	 */
	protected void customQueryType(GenericQuery q, String data_key, PrintWriter out) {
		// The leading space separates this attribute from what the caller has already written.
		out.print(" type=\"query3\"");
	}

	/**
	 * This catalog is namely the observation catalog.
	 */
	protected Collection customCatalogueSet(GenericQuery q, Collection cats) {
		// Ignores cats: the query always goes to this catalogue alone.
		Collection c = new LinkedList();
		c.add(OBSERVATION_CATALOGUE);
		return c;
	}

	/**
	 * A row without observatory gets its instrument's one from the SSR.
	 */
	static void addObservatories(VOTableData vod) throws ConsumerException {
		// Rows are changed in place.
		Iterator it = vod.elements().iterator();
		while (it.hasNext()) {
			Data row = (Data) it.next();
			// A row that has an observatory keeps it; a row without an instrument stays without
			// one.
			if (row.get("observatory") == null && row.get("instrument") != null)
				row.put("observatory", row.get("instrument").get("observatory"));
		}
	}

	/**
	 * The returned observations, with their observatories, become the value domain of the
	 * observation type.
	 */
	protected VOTableData customizeReturnValue(GenericQuery q, String data_key, VOTableData vod) throws ConsumerException {
		// Must run first, so the rows set as value domain already carry their observatories.
		addObservatories(vod);
		// This is the element type that initialize built. Each answer replaces the domain set by
		// the previous one.
		GenericType observationType = (GenericType) q.get(q.unResult(data_key)).type().elementsType();
		observationType.setValueDomain(vod);
		return vod;
	}
}
