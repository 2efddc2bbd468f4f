package org.alrivex.consumer.core;

import org.alrivex.consumer.api.ConsumerException;

/**
 * Keeps the data for one key of a query up to date. A true result from update only means the data
 * is current when the call returns. The updator may update again later, after the call or when
 * update conditions change, so callers should call update to start a refresh and should not assume
 * the data stays correct.
 */
public interface Updator
{
	/** orders the updator try to update data for key in query.

		Principially, the updator must be notified of keys, search terms & update terms.
		Various updatars might subscribe to different updates for a given key (eg. subscribe for a series of approximation variables that
		together describe a time dependent outlook, this can extended, though, to "a range of search terms" goals eventually.

		Associations can be held at query level

		@return true if the data is immediately up to date.

		The updator returns true for true reality - but it will try to update proactively & that's why this function should be called.

		@see updator should not rely on AT ANY TIME EVEN AFTER CALL TO UPDATE to really have updated correctly.

		Updates might happen when this call is made - after the call - when update conditions change.
		
		Since updates take place on query (<-set attr) it seems more a part 
		of the query functionality thatn a part of data functionality -> 
		however, there are conditions ("phantom data") that might allow to 
		extend this functionality to data (see appendix) 
	*/
	// why data key? perhaps lots of simple data attributes from a query
	// could be updated together, parallelize the thing...
	boolean update(GenericQuery query, String data_key) throws ConsumerException;
}



/* Appendix re phantom data

   Use phantom data to save Data instances to turn the "events" theme around...

So the rule has to be a little bit altered: not necessarily a datum for this key exists, however, it MAY exists.

This allows for two design principles where to store the updator: beside query.updators, data.updators gets possible too.
if the updator is attached to data instead of query, its sensible to have him sticky, too - the best way would be to
undefine a datum if it is not sticky. (and /optionally/ any attributes that only belong to him) Sticky data then may
be defined even if no set is made, simply by instanciating it as a datum - with along side a new updator that refers
to/uses the datum for its work.

Given the sticky-datum definition in the query, we can 'understand' setting & undefinition with notheld tab as the
point of definition and use of concepts working on the query only, too. We offer via open_datum in UI some entries for
adding new tabs which can be enriched with sticky-flag etc. later, too.

So, what is the key for phantom data ?

 */
