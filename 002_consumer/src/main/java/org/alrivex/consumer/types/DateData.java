package org.alrivex.consumer.types;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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

/**
 * implements a date 
 */

public class DateData extends GenericData implements ScalarData, Data {

  /**
   * inner class for type.
   */
  public static class DateType extends GenericType implements ScalarType, Type {
    
    public DateType() throws ArgumentException {
      super("type_date");
      
      try {
        // Passing this as the type stops DateData from calling getDateType, which would recurse
        // into building another DateType.
        setNeutralData(new DateData(this));
      } catch (ImmutableException ex) 
      {
        getLogger().warn("unesxpected " + ex, ex);
      }
    }

    /**
     * returns this and class name.
     */
    public synchronized String toString() {
      return "DateData.DateType(" + super.toString()+")";
    }
  
  } // class DateType

  /**
   * static method to ensure singleton of type.
   */
  private static DateType dateType;

  /**
   * Lazily creates the shared DateType under the class lock; a failed construction leaves it null
   * and null is returned.
   */
  public static synchronized GenericType getDateType() {
    if (dateType == null) {
      try {
        dateType = new DateType();
      } catch (ArgumentException ex1) 
      {
        // cannot happen (we hope)
      }
    }
    return dateType;
  }

  // the internal representation of the value
  private Calendar time = null;

  /**
   * Constructor.
   */
  public DateData() throws ArgumentException {
    this((DateType)null);
  }

  /**
   * Constructor for derived classes only.
   */
  protected DateData(DateType type) throws ArgumentException {
    // A null type selects the shared DateType singleton.
    super((type != null) ? type : getDateType());
  }
  
  /**
   * Constructor for derived classes only.
   */
  protected DateData(DateType type, Object value) throws ConsumerException {
  	this(type);
  	setValue(value);
  }

  /**
   * Constructor.
   */
  public DateData(Object initialValue) throws ConsumerException {
    this((DateType)null, initialValue);
  }

  /**
   * accepts DateData, Long (ms since 1970), Date, Calendar and date strings.
   */
  public synchronized void setValue(Object value) 
    throws ConsumerException 
  {
    // The other DateData's Calendar is copied, not shared, so later in-place changes through
    // either object do not affect the other.
    if (value instanceof DateData) {
      // accept DateData
      time  = (((DateData)value).getTime() == null) ? null : (Calendar)((DateData)value).getTime().clone();
    } else if (value instanceof Long) {
      // accept Long as time in ms since 1970
      if (time == null) {
        // The existing Calendar is reused when one is present; it is this object's own copy.
        time = GregorianCalendar.getInstance();
      }
      time.setTimeInMillis(((Long)value).longValue());
    } else if (value instanceof Date) {
      // accept date
      if (time == null) {
        time = GregorianCalendar.getInstance();
      }
      time.setTime((Date)value);
    } else if (value instanceof Calendar) {
    	// accept Calendar
    	time = (Calendar)((Calendar)value).clone();
    } else if (value instanceof String) {
      // try to convert string to date
      if ("".equalsIgnoreCase((String)value) 
          || "null".equalsIgnoreCase((String)value) 
          || "n/a".equalsIgnoreCase((String)value)) 
      {
        // nothing to convert...
        time = null;
      } else {
        // Strings are tried in order: milliseconds first, then Convert.str2calendar, then the
        // default-locale date format. For example, "0" is taken as the epoch and is never parsed
        // as a date.
        if (time == null) {
          time = GregorianCalendar.getInstance();
        }
        boolean conversion_success = false;
        if (! conversion_success) {
          try {
            long time_in_ms = Long.parseLong((String)value);
            time.setTimeInMillis(time_in_ms);
            conversion_success = true;
          } catch (NumberFormatException ex) {
            // assume, that value is a formatted date string
          }
        }
        if (!conversion_success) {
        	try {
        		// Replaces the Calendar with a new one rather than updating it.
        		time = Convert.str2calendar((String)value);
        		conversion_success = true;
        	} catch (IllegalArgumentException ex) {
          } catch (StringIndexOutOfBoundsException ex) {
          } catch (RuntimeException ex) {
        	  // eat this silently
          }
        }
        if (!conversion_success) {
          try {
            // assume that value is in local date format
            time.setTime(DateFormat.getDateInstance().parse((String)value));
            conversion_success = true;
          } catch (ParseException ex) {
            // no format matched, handled below
          }
        }    
        if (!conversion_success) {
          // On failure the value is cleared before throwing, so the old time is lost and is not
          // restored.
          time = null;
          throw new ArgumentException("could not convert '" + value 
                                      + "' into a date");
        }
      }
    } else {
      super.setValue(value);
    }
    // Runs for every accepted input, including the empty, "null" and "n/a" strings that clear the
    // time.
    checkInValueDomain();
  }

  /**
   * gets the time.
   */
  public synchronized Calendar getTime() {
    return time;
  }

  /**
   * returns a unique id
   */
  public synchronized String id() {
  	// An unset date has no id; otherwise the id has second resolution, so two times that differ
  	// only in milliseconds share the same id.
  	if (time == null) {
  		return null;
  	}
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	return format.format(time.getTime());
  }
  /**
   * returns a nice string representation including class information.
   */
  public synchronized String toString() {
    return "DateData(timevalue=" + id() + " " + super.toString()+")";
  }

  //public class misc
  /**
   * returns true, if the other object's class is of a DateData and if both 
   * DateData intances have the same time value (resolution ms).
   */
  public final boolean equalsNr(GenericData otherObject) {
    if (!(otherObject instanceof DateData)) {
      return false;
    }
    return equalsNr((DateData)otherObject);
  }
  
  protected boolean equalsNr(DateData otherDate) {
    // Two unset dates are equal; an unset date never equals a set one.
    if (this.time != null && otherDate.time != null) {
      return this.time.equals(otherDate.time);
    } else if (this.time == otherDate.time) {
      return true;
    }
    return false;
  }

  /**
   * compares to objects.
   */
  public int compareTo(Object o) {
    if (!(o instanceof DateData)) {
      throw new UncheckedConsumerException(new ArgumentException("wrong object to compare"));
    } 
    try {
      return compareTo((DateData)o);
    } catch (ArgumentException ex) {
      throw new UncheckedConsumerException(ex);
    }
  }

  /**
   * compares to DataData instances.
   * @return -1 if this < other, 0 if this == other and 1 if this > other
   */
  public int compareTo(DateData other) throws ArgumentException {
    if (other == null) {
      throw new ArgumentException("error: other == null");
    }
    if (this.time == null) {
      throw new ArgumentException("error: time == null");
    }
    if (other.time == null) {
      throw new ArgumentException("error: other.time == null");
    }
    // Both times are null-checked. Calendar before and after compare only the instant.
    if (this.time.before(other.time)) {
      return -1;
    } else if (this.time.after(other.time)) {
      return 1;
    } else {
      return 0;
    }
  }

    public synchronized Object getValue() {
        return time;
    }

}
