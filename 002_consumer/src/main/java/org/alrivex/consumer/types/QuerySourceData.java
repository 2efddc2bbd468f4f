/*
 * Holds one string value in a scalar data node. setValue takes another QuerySourceData, a String
 * or a Float, passes any other value to the superclass and then runs the domain check. Equality,
 * ordering and id() all work from the stored string. Containers built without a type share the one
 * type from getQuerySourceType, whose constructor builds its neutral value with an explicit type.
 */
package org.alrivex.consumer.types;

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

/**
 * STRING Container Type.
 */
public class QuerySourceData extends GenericData implements Data, Comparable, ScalarData {
  
  /**
   * Scalar string type; every container of a null type uses the one shared instance.
   */
  public static class QuerySourceType extends GenericType implements org.alrivex.consumer.api.Type, org.alrivex.consumer.api.ScalarType {
    public QuerySourceType() throws ArgumentException {
      super("type_query_source"); //$NON-NLS-1$
      try {
        // Must pass this: with a null type the container would call getQuerySourceType, whose
        // field is still null while this constructor runs, and type creation would start again.
        setNeutralData(new QuerySourceData(this));
      } catch (ImmutableException ex) {
        getLogger().warn("unexpected "+ex, ex); //$NON-NLS-1$
      }
    }
    public synchronized String toString() {
      return "QuerySourceData.QuerySourceType("+super.toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$
    }
  }
  
  /**
   * Stays null until a value is given.
   */
  private String val = null;
  
  public QuerySourceData() throws ArgumentException {
    this((QuerySourceType)null);
  }
  public QuerySourceData(QuerySourceType type) throws ArgumentException {
    super( ( type != null ? type : getQuerySourceType() ));
  }
  public QuerySourceData(QuerySourceType type,Object value)
  throws ConsumerException {
    this(type);
    setValue(value);
  }
  public QuerySourceData(Object initialValue)
  throws ConsumerException {
    this(null,initialValue);
  }
  public QuerySourceData(String initialValue)
  throws ConsumerException {
    // A String argument picks this overload and goes on to the Object constructor, landing in
    // setValue's String branch.
    this(null,new String(initialValue));
  }
  
  public synchronized String getVal() { return val; }
  protected synchronized void setVal(String val) { this.val = val; }
  
  public synchronized void setValue(Object
      value) throws ConsumerException {
    // Another container's string is copied by reference through set, e.g. both then hold the same
    // "abc".
    if (value instanceof QuerySourceData) {
      set(((QuerySourceData)value).getVal());
    } else if (value instanceof String) {
      set((String)value);
    } else if (value instanceof Float) {
      set(""+((Float)value).floatValue());
    } else {
      super.setValue(value);
    }
    checkInValueDomain();
  }
  
  public synchronized void set(String value) throws ConsumerException {
    // Stores the string without running the domain check; only setValue runs it afterwards.
    val = value;
  }
  
  public String id() {
    // The concatenation turns a null value into the text "null".
    return ""+getVal(); //$NON-NLS-1$
  }
  
  public String toString() {
    return "QuerySourceData(val="+getVal()+" "+super.toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }
  
  public boolean equalsNr(GenericData otherObject) {
    if (!(otherObject instanceof QuerySourceData)) {
      return false;
    }
    return equalsNr((QuerySourceData)otherObject);
  }
  /**
   * Same reference or both null counts as equal; otherwise String.equals decides, so a null on one
   * side only is unequal.
   */
  public boolean equalsNr(QuerySourceData otherString) {
    if (val == otherString.val) {
      return true;
    } else if (val==null) {
      if (otherString.val==null) {
        return true;
      } else {
        return false;
      }
    } else {
      return val.equals(otherString.val);
    }
  }
  
  /**
   * A non-QuerySourceData argument and the typed overload's ArgumentException are both wrapped
   * unchecked, since Comparable's compareTo declares no checked exceptions.
   */
  public int compareTo(Object o) {
    if (!(o instanceof QuerySourceData)) {
      throw new UncheckedConsumerException(new ArgumentException(
          "wrong type for comparison: " //$NON-NLS-1$
          +(o==null?"null":o.getClass().getName()))); //$NON-NLS-1$ //$NON-NLS-2$
    }
    try {
      return compareTo((QuerySourceData)o);
    } catch (ArgumentException ex){
      throw new UncheckedConsumerException(ex);
    }
  }
  
  public int compareTo(QuerySourceData dd) throws ArgumentException{
    if (dd==null) {
      throw new ArgumentException("invalid argument: null"); //$NON-NLS-1$
    }
    String vt = this.getVal();
    String vo = dd.getVal();
    // Ordering is String's lexicographic order by character code, e.g. "abc" sorts before "abd"
    // and "Z" before "a".
    return vt.compareTo(vo);
  }
  
  public synchronized Object getValue(){
    return val;
  }
  private static QuerySourceType querySourceType;
  /**
   * Lazily creates the one shared QuerySourceType under the class lock.
   */
  public static synchronized GenericType getQuerySourceType() {
    if (querySourceType == null) {
      try {
        querySourceType = new QuerySourceType();
      } catch (ArgumentException ex) {
        // cannot occur
      }
    }
    return querySourceType;
  }
  
}
