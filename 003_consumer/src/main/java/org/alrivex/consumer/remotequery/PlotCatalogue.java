package org.alrivex.consumer.remotequery;

import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.core.Updator;
import org.alrivex.consumer.plot.LazyCosecImageData;
import org.alrivex.consumer.types.IntervalData;

/**
 * Catalogue of the GOES plots of the period "date": the results <code>goes-plot-xray</code> (X-ray
 * flux) and <code>goes-plot-proton</code> (proton flux), whose URLs are computed when asked.
 */
public class PlotCatalogue extends BasicCatalogue implements Updator, EGSOLiterals {

	/**
	 * Public identifier of this catalog.
	 */
	public static final String PLOT_CATALOGUE = "goes-plot";

	public PlotCatalogue() throws ConsumerException {
		super(PLOT_CATALOGUE);
	}

	/**
	 * Registers both plot results, each requiring "date"; a repeated call adds nothing.
	 */
	public void initialize(GenericQuery q) throws ConsumerException {
		if (q.catalogues().contains(PLOT_CATALOGUE)) return;
		super.initialize(q);
		GenericQuery.QueryResult xrayResult = q.new QueryResult(PLOT_CATALOGUE, PLOT_XRAY, plotType);
		xrayResult.addRequires("date");
		xrayResult.setUpdator(this);
		GenericQuery.QueryResult protonResult = q.new QueryResult(PLOT_CATALOGUE, PLOT_PROTON, plotType);
		protonResult.addRequires("date");
		protonResult.setUpdator(this);
	}

	/**
	 * The plot spans the start and end of "date"; channel 2 is the X-ray flux, 1 the proton flux.
	 */
	public boolean update(GenericQuery q, String data_key) throws ConsumerException {
		// The date must be checked before it is read below.
		checkRequiredParameters(q, data_key);
		IntervalData date = (IntervalData) q.get("date");
		// Any key other than the X-ray result gets channel 1, the proton plot.
		int channel = PLOT_XRAY.equals(q.unResult(data_key)) ? 2 : 1;
		// Only the call arguments are stored. The broker is asked for the URL when the image is
		// read.
		q.applyUpdate(data_key, plotType.newData(new LazyCosecImageData.CosecCallArguments(
			date.getMin().id(), date.getMax().id(), channel)));
		return true;
	}
}
