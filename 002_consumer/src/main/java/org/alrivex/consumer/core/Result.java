package org.alrivex.consumer.core;

import org.alrivex.consumer.api.ArgumentException;

/**
 * A AbstractParameter belonging to a query
 */

public class Result  extends AbstractParameter {
	//TODO keep list of all queries parameter is related to

	/**
	 * Creates a result, which is always read-only.
	 */
	 Result(String data_key, GenericType type)throws ArgumentException{
		super(data_key, type);
		// A result is read-only as soon as it is created.
		setReadonly(true);
	}

	public String toString() { return new StringBuffer("Result(").append(super.toString()).append(")").toString(); }


	public boolean addCatalogue(AbstractCatalogue cat){
		// A result keeps at most one catalogue. Adding the catalogue it already has is allowed.
		if((getCatalogues().size() >= 1) && !getCatalogues().contains(cat))
			throw new UncheckedConsumerException(new ArgumentException("results must relate to exactly one catalogue"));
		return super.addCatalogue(cat);
	}


}
