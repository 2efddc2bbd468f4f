/*
 * Wraps one Boolean on top of ObjectData's inherited storage. setValue accepts only a Boolean or
 * another BooleanData, and getVal and id read the value back as a primitive and as text. A null
 * type makes the constructor build a new BooleanType for that instance. BooleanType's own
 * constructor registers a fresh BooleanData as its neutral data.
 */
package org.alrivex.consumer.types;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.Type;

/** Boolean Data types (checked ~scalar). */
public class BooleanData
extends ObjectData
implements Data {

    public static class BooleanType
    extends ObjectData.ObjectType
    implements Type {

	// all constructors
	public BooleanType(String typeName)
	throws ArgumentException {
	    super(typeName);
	    try {
		// Passing this as the type keeps the neutral BooleanData from building yet another
		// BooleanType, which would recurse back into this constructor.
		setNeutralData(new BooleanData(this));
	    } catch (ImmutableException ex) {
		getLogger().warn("unexpected "+ex,ex);
	    }
	}
	
	public BooleanType()
	throws ArgumentException {
	    this("boolean");
	}
	
	public synchronized String toString() {
	    return "BooleanData.BooleanType("+super.toString()+")";
	}
	
    }


    public BooleanData()
    throws ArgumentException {
	this((BooleanType)null);
    }
    
    protected BooleanData(BooleanType type)
    throws ArgumentException {
	// With no type given, each instance gets its own new BooleanType named "boolean" rather than a
	// shared one.
	super(type!=null?type:new BooleanType());
    }
    
    protected BooleanData(BooleanType type, Object value)
    throws ConsumerException {
	this(type);
	setValue(value);
    }

    public BooleanData(Object initialValue)
    throws ConsumerException {
	this(null,initialValue);
    }

    public BooleanData(boolean initialValue)
    throws ArgumentException {
	this();
	setVal(initialValue);
    }

    public void setValue(Object value)
    throws ArgumentException {
	if (value instanceof BooleanData) {
	    // A BooleanData argument is unwrapped with get() and fed back through setValue, so its
	    // content must itself be a Boolean or this call throws.
	    setValue(((BooleanData)value).get());
	} else if (value instanceof Boolean) {
	    super.setValue(value);
	} else throw new ArgumentException("value NOT Boolean");
    }

    public boolean getVal() {
	return ((Boolean)get()).booleanValue();
    }

    public void setVal(boolean value)
    throws ArgumentException {
	super.setValue(new Boolean(value));
    }

    public String toString() {
	return "BooleanData("+super.toString()+")";
    }

    public String id() {
	// The text is "true" or "false", taken from getVal's primitive.
	return ""+getVal();
    }

} // eof class BooleanData
