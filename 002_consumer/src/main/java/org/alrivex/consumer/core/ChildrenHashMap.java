/*
 * Maps child names to GenericType children of one owning type, and checks every put and remove for
 * an owner that is still mutable and a key that passes child-name validation. Failures are
 * rethrown as UncheckedConsumerException because Map method signatures cannot throw checked
 * exceptions.
 */
package org.alrivex.consumer.core;

import java.util.HashMap;
import java.util.Map;

import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.valid.ChildNameValidator;

class ChildrenHashMap extends HashMap
{
	/**
	 * The type whose mutability governs writes; put locks on it.
	 */
	final GenericType owner;

	public
	ChildrenHashMap(GenericType type)
	{
		this.owner = type;
	};
	
	public
	ChildrenHashMap(GenericType type, Map map)
	{
		super(map);
		this.owner = type;
	};

	public
	Object put(Object key, Object val)
	{
	    // Holding the owner's lock keeps setImmutable from changing its state between the check
	    // and the write.
	    synchronized(owner) {
		try {
			owner.checkMutable();
		} catch (ImmutableException ex) {
			throw new UncheckedConsumerException(ex);
		}	
		try {
			ChildNameValidator.validateChildAttributeName(key);
		} catch (ConsumerException ex) {
			throw new UncheckedConsumerException(ex);
		}

		// A null value deletes the key rather than being stored, through remove, which repeats
		// both checks.
		if (val == null) return remove(key);

		if (! (val instanceof GenericType))
			throw new UncheckedConsumerException(new ConsumerException(new StringBuffer("unsupported type: ").append(val.getClass()).toString()));
		// TODO : put edges in TNF Collector.

		return super.put(key, val);
	    }
	};

    /*
     * Failures are wrapped unchecked, as in put.
     */
    public synchronized Object remove(Object key) {
		try {
			owner.checkMutable();
		} catch (ImmutableException ex) {
			throw new UncheckedConsumerException(ex);
		}	
		try {
			ChildNameValidator.validateChildAttributeName(key);
		} catch (ConsumerException ex) {
			throw new UncheckedConsumerException(ex);
		}
        
        return super.remove(key);
    }
};
