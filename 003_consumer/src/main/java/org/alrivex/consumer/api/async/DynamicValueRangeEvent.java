package org.alrivex.consumer.api.async;

/** @todo: evaluate/specify what you do with it.
    @todo: Define an abstract event type, as a base for this and similar events.

    An event signalling a value range for parameter updatedParameter (event source) is dependent on the given parameter some parameter dependingParameter (event target) by an unknown or complex relation.

	The relationship with the event key is undefined - for a general DynamicValueRange event it will be null, for a dynamic value range about parameter p, it will probably be p, but that's not a must.

	What do you do with this event and how do you interpret the key?

	This is sent by inbetween Updators (approximators & filters etc) that control value ranges unknown to the evaluation API.

	The event listeners will typically be Data validators.

	Recevier will typically look at datalistener it gets the event with. Perhaps override this NOT to be a data listener, to have proper constructor checking etc ?

	Note that this event is mostly related to data and probably would deserve the ValueReactiveListener (just like the data validator)

	@note: As for now, it will be sent as event from the QueryAdmin - as this is mostly a hook to get these events to the listeners - in the end, they might be handled by the QueryAdmin, as the data listener version was handled there too.

	However for someone to generate such an event, he'll need the service of a query admin anyway - as the event has to be associated with a query - and the admin can offer a method to do so.


	@todo: At the moment, where is this event used ? -> In the data listener onto the admin (queryadminasync -> async mgr -> asyncquery)

	 Flow = plain event goes directly to receiver



    @todo specify and implement


	@todo: There must be another event, eg. "ValueRangeGiven" event that signals no value range.
*/
public interface DynamicValueRangeEvent extends Event
{
	/**
	 * Name of the parameter whose value range was updated, the event source in the relation above.
	 * It need not match getDataKey(), which may be null for a general event.
	 */
	public String getUpdatedParameter();

	/**
	 * Name of the parameter whose value range depends on the updated one by an unknown or complex
	 * relation, the event target.
	 */
	public String getDependingParameter();
}
