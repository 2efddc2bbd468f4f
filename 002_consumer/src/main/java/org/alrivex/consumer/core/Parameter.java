package org.alrivex.consumer.core;

import org.alrivex.consumer.api.ArgumentException;

/**
 * A AbstractParameter belonging to a query
 */

public class Parameter  extends AbstractParameter {
	//TODO keep list of all queries parameter is related to

	Parameter(String data_key, GenericType type)throws ArgumentException{
		// Package-private; ParameterStore creates these so each name maps to one registered
		// instance.
		super(data_key, type);
	}

	public String toString() { return new StringBuffer("Parameter(").append(super.toString()).append(")").toString(); }
}
