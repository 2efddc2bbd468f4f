/*
 * Holds a point in time as a mutable GregorianCalendar. setValue fills it from another DateData,
 * epoch milliseconds, a Date, a Calendar or a string, and passes any other value to
 * GenericData.setValue. Getters, id and setValue synchronize on the instance, while compareTo
 * locks both operands in objectHashCode order. Instances built without a type share the DateType
 * returned by getDateType. That type's constructor registers a DateData typed with itself as its
 * neutral data.
 */
package org.alrivex.consumer.types;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.ScalarData;
import org.alrivex.consumer.api.ScalarType;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.UncheckedConsumerException;
import org.alrivex.consumer.util.Convert;

public class DateData
extends GenericData
implements ScalarData,Data {
    
    
    public static class DateType
    extends GenericType
    implements ScalarType,Type {
    
	public DateType(String typeName)
	throws ArgumentException {
	
	    super(typeName);
	    try {
		// The non-null type means this DateData does not call getDateType, so building the shared
		// type does not re-enter itself.
		setNeutralData(new DateData(this));
	    } catch (ImmutableException ex) {
		getLogger().warn("unexpected "+ex,ex);
	    }
	}

	public synchronized String toString() {
	    return "DateData.DateType("+super.toString()+")";
	}
    }
    
    /**
     * Set on the first call to getDateType and reused by every later instance created without an
     * explicit type.
     */
    public static DateType dateType = null;
    public static synchronized GenericType getDateType() {
	if (dateType == null) {
	    try {
		dateType = new DateType("date");
	    } catch (ArgumentException ex) {
            }
	}
	return dateType;
    }
    

    /**
     * A new GregorianCalendar holds the current time in the default zone. Long, Date and
     * numeric-string inputs change this Calendar in place, while DateData, Calendar and
     * str2calendar inputs replace it with another object.
     */
    private Calendar time = new GregorianCalendar();

    public DateData()
    throws ArgumentException {
	this((DateType)null);
    }
    
    protected DateData(DateType type)
    throws ArgumentException {
	super(type!=null?type:(DateType)getDateType());
    }
    
    protected DateData(DateType type, Object value)
    throws ConsumerException {
	this(type);
	setValue(value);
    }

    public DateData(Object initialValue)
    throws ConsumerException {
	this(null,initialValue);
    }

    
    public synchronized void setValue(Object value)
    throws ConsumerException {
	if (value instanceof DateData)
	    time = (Calendar)((DateData)value).getTime().clone();
	else if (value instanceof Long)
	    time.setTimeInMillis(((Long)value).longValue());
	else if (value instanceof Date)
	    time.setTime((Date)value);
	else if (value instanceof Calendar)
	    time = (Calendar)((Calendar)value).clone();
	else if (value instanceof String) {
	    // A string is tried three ways and the first that succeeds wins: epoch milliseconds,
	    // Convert.str2calendar, and a date-only parse. For example "86400000" is read as one day
	    // after the epoch and never reaches the later parsers.
	    boolean conversion_success = false;
	    //try parse a long from the string
	    if (!conversion_success) {
		try {
		    long timeInMs = Long.parseLong((String)value);
		    time.setTimeInMillis(timeInMs); 
		    conversion_success=true;
		}  catch (NumberFormatException ex) {
		}
	    }
	    //try parse the string with Convert.str2calendar
	    if (!conversion_success) {
		try {
		    // Any RuntimeException from str2calendar counts as a failed parse and falls through to
		    // the date-only attempt.
		    time = Convert.str2calendar((String)value);
		    conversion_success = true;
		} catch (IllegalArgumentException ex) { // failed to parse
		} catch (StringIndexOutOfBoundsException ex) { // failed to parse
		} catch (RuntimeException ex) { // failed to parse
		}
	    }
	    //try parse a no-time date
	    if (!conversion_success) {
		try {
		    // DateFormat.getDateInstance() uses the default locale's date style, so the accepted
		    // text depends on the platform locale, and the result has no time-of-day part.
		    time.setTime(DateFormat.getDateInstance().parse((String)value));
		    conversion_success = true;
		} catch (ParseException ex) {
		}
	    }
	    //fail
	    if (!conversion_success) {
		throw new ArgumentException("could not convert '"+value+"' into a date");
	    }
	}
	else super.setValue(value);
	// Runs after every branch that stores a value, including the GenericData fallback. A string
	// that no parser accepts throws before reaching it.
	checkInValueDomain();
    }

    /**
     * The clone gets its own Calendar, because setValue changes the Calendar in place.
     */
    protected Object cloneNr(GenericData gdClone) {
	((DateData)gdClone).time = (Calendar)time.clone();
	return gdClone;
    }

    public synchronized Calendar getTime() {
	// Returns the live Calendar, not a copy, so a caller that changes it changes this DateData.
	// The DateData branch of setValue clones it for that reason.
	return time;
    }

    protected synchronized void setTimeInMs(long timeInMs) {
	time.setTimeInMillis(timeInMs);
    }

    public synchronized String id() {
	// Produces a zero-padded "yyyy-MM-dd HH:mm:ss" text. For example, a Calendar.MONTH value of 0
	// becomes "01", and a year below 1000 is padded to four digits.
	String fmt = new DecimalFormat("0000").format(time.get(Calendar.YEAR))+"-";
	// Calendar.MONTH is zero-based
	fmt += new DecimalFormat("00").format(time.get(Calendar.MONTH)+1)+"-";
	fmt += new DecimalFormat("00").format(time.get(Calendar.DAY_OF_MONTH))+" ";
	fmt += new DecimalFormat("00").format(time.get(Calendar.HOUR_OF_DAY))+":";
	fmt += new DecimalFormat("00").format(time.get(Calendar.MINUTE))+":";
	fmt += new DecimalFormat("00").format(time.get(Calendar.SECOND));
	return fmt;
    }

    public synchronized String toString() {
	return "DateData(timevalue="+id()+
	     " "+super.toString()+")";
    }

    public final boolean equalsNr(GenericData otherObject) {
	if (!(otherObject instanceof DateData)) return false;
	return equalsNr((DateData)otherObject);
    }

    protected boolean equalsNr(DateData otherDate) {
	// Calendar.equals compares the instant and calendar settings such as the time zone, so the
	// same instant in two zones is not equal here.
	if (this.time != null && otherDate.time != null)
	    return this.time.equals(otherDate.time);
	else return this.time == otherDate.time;
    }

    public int compareTo(Object o) {
	if (!(o instanceof DateData))
	    throw new UncheckedConsumerException(new ArgumentException("wrong object to compare"));
	try {
	    return compareTo((DateData)o);
	} catch (ArgumentException ex) {
	    throw new UncheckedConsumerException(ex);
	}
    }

    public int compareTo(DateData other) throws ArgumentException {
	if (other == null)
	    throw new ArgumentException("error: other == null");
	// When the other object's objectHashCode is smaller, the comparison is redone from its side
	// and negated. Locks are then taken lower hash first, so two threads comparing the same pair
	// in opposite directions cannot deadlock. Equal hashcodes go straight to the lock branch.
	if (other.objectHashCode() < objectHashCode())
	    return -other.compareTo(this);
	else {
	    synchronized (this) { // always synchronize in order of hashcode
		synchronized (other) {
		    if (time.before(other.time)) return -1;
		    else if (time.after(other.time)) return +1;
		    else return 0;
	        }
	    }
	}
    }
    
    public synchronized Object getValue() {
	// Like getTime, this exposes the stored Calendar itself.
	return time;
    }
    

}
