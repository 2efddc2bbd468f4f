/*
 * Returns Data for a given query and parameter, or throws ConsumerException.
 */
package org.alrivex.consumer.core;

import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;

public interface Updator {
	Data update(GenericQuery query, AbstractParameter parameter) throws ConsumerException;
}
