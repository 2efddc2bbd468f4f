package org.alrivex.consumer;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.remotequery.Download;
import org.alrivex.consumer.remotequery.EventMux;
import org.alrivex.consumer.remotequery.GoesXrayFlare;
import org.alrivex.consumer.remotequery.LinksCatalogue;
import org.alrivex.consumer.remotequery.NoaaProtonEventCatalogue;
import org.alrivex.consumer.remotequery.NoaaSrsArsCatalogue;
import org.alrivex.consumer.remotequery.ObservationCatalogue;
import org.alrivex.consumer.remotequery.PlotCatalogue;
import org.alrivex.consumer.ssr.SSR;

/**
 * Provides a set of query initalization
 * methods for the EGSO domain 
 * 
 * some parameters of the query are ok for
 * all catalogues
 */
public class InitEGSOQuery extends AbstractLogEnabled {

  /**
   * Runs every catalogue initializer on q in a fixed order. SSR runs first and is skipped when q
   * already lists "ssr", so a query is not given SSR twice.
   */
  public void initialize(GenericQuery q) throws ConsumerException{
    // initializing query if not done before with ssr
    if(!q.catalogues().contains("ssr")){
      new SSR().initialize(q);
    }
    
		// A ConsumerException from any initializer stops the sequence, and the initializers after
		// it are not applied.
		new PlotCatalogue().initialize(q);
		new GoesXrayFlare().initialize(q);
		new NoaaSrsArsCatalogue().initialize(q);
		new NoaaProtonEventCatalogue().initialize(q);
		new EventMux().initialize(q);
		new ObservationCatalogue().initialize(q);
		new LinksCatalogue().initialize(q);
		new Download().initialize(q);
	}
}
