package org.alrivex.consumer.types;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.api.ScalarData;
import org.alrivex.consumer.api.ScalarType;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.UncheckedConsumerException;

/** <P>
 *  A class representing a typeless interval (composed of a maximum and a minimum).
 *</P> <P>
 *  The bounds of the interval are stored in 'min' and 'max' children, accessed
 *  through getMin() and getMax() accessor methods.
 *</P>
 */
public class IntervalData extends GenericData implements Data,Interval
{
  /**
   * Type of an interval: 'min' and 'max' children of the boundary type, plus boolean 'min-incl'
   * and 'max-incl' children, all named through KEYS().
   */
  static public class IntervalType extends GenericType implements Type
  {
    final GenericType boundaryType;

    static public class DefaultKeys implements KEYS
    {
      public String MIN()
      {
        return "min";
      }

      public String MAX()
      {
        return "max";
      }

      public String MININCL()
      {
        return "min-incl";
      }

      public String MAXINCL()
      {
        return "max-incl";
      }
    }

    /**
     * Replaced only by a non-null mapping given to the constructor.
     */
    private KEYS myKeys = new DefaultKeys();

    synchronized public KEYS KEYS()
    {
      return myKeys;
    }

    /** <p>
     *   Creates a new interval type with the given boundary type.
     *   If a key mapping is given, its keys name the children instead of the default ones.
     * </p>
     */
    public IntervalType (String typeName,GenericType boundaryType,KEYS mapping) throws ArgumentException
    {
      super(typeName);
      this.boundaryType=boundaryType;
      // Every key is checked before myKeys is replaced, so a rejected mapping throws
      // ArgumentException and the defaults are kept.
      if (mapping!=null)
      {
        if (mapping.MININCL()==null) throw new ArgumentException("intervaltype: 'minincl' key must not be null");
        if (mapping.MIN()==null) throw new ArgumentException("intervaltype: 'min' key must not be null");
        if (mapping.MAXINCL()==null) throw new ArgumentException("intervaltype: 'maxincl' key must not be null");
        if (mapping.MAX()==null) throw new ArgumentException("intervaltype: 'max' key must not be null");
        myKeys=mapping;
      }
      // The children must be registered after myKeys is settled, because they are stored under
      // KEYS() names.
      childrenTypes().put(KEYS().MIN(),boundaryType);
      childrenTypes().put(KEYS().MAX(),boundaryType);
      childrenTypes().put(KEYS().MININCL(),new BooleanData().type());
      childrenTypes().put(KEYS().MAXINCL(),new BooleanData().type());
      try {
        // Built last, since the IntervalData constructor puts the inclusive flags under KEYS() of
        // this type.
        setNeutralData(new IntervalData(this));
      } catch (ImmutableException ex) {
        getLogger().warn("unexpected "+ex, ex);
      }
    }

    public IntervalType (String typeName,GenericType boundaryType) throws ArgumentException
    {
      this(typeName,boundaryType,null);
    }

    public IntervalType (GenericType boundaryType) throws ArgumentException
    {
      // A boundary type named "string" gives "interval-of-string".
      this("interval-of-"+boundaryType.typeName(),boundaryType);
    }

    synchronized public Type elementsType()
    {
      return boundaryType;
    }


    /** <p>
     *  Always returns false. In fact a data of this kind is necessarily
     *  an IntervalData, so the property it represents is a *property*
     *  of the data, rather than its type.
     *</p>
     */
    public boolean isList()
    {
      return false;
    }

    synchronized public String toString()
    {
      return "IntervalData.IntervalType(boundaryType="+boundaryType+" "+super.toString()+")";
    }

  };

  static public interface KEYS
  {
    abstract public String MIN();

    abstract public String MAX();

    abstract public String MININCL();

    abstract public String MAXINCL();
  }



  /** Creates a new (empty) instance of an IntervalData.
   */
  public IntervalData(GenericType type) throws ArgumentException
  {
    // Each call wraps the boundary type in a fresh IntervalType.
    this(new IntervalType(type));
  }

  protected IntervalData(IntervalType type) throws ArgumentException
  {
    super(type);
    // Both bounds are inclusive by default
    setMinIncl(true);
    setMaxIncl(true);
  }

  /**
   * A null min or max is left unset, while both inclusive flags always replace the true defaults.
   */
  public IntervalData(GenericType type,ScalarData min,ScalarData max,boolean minIncl,boolean maxIncl) throws ConsumerException
  {
    this(type);
    if (min!=null) setMin(min);
    if (max!=null) setMax(max);
    setMinIncl(minIncl);
    setMaxIncl(maxIncl);
  }

  synchronized public String toString()
  {
    return "IntervalData(min="+getMin()+" max="+getMax()+" minincl="+getMinInclusive()+" maxincl="+getMaxInclusive()+" "+super.toString()+")";
  }

  /** Returns the minimum value of the interval.
   */
  synchronized public ScalarData getMin()
  {
    // Null while the minimum is unset; the child is cast to ScalarData.
    return (ScalarData)children().get(((IntervalType)type()).KEYS().MIN());
  }

  /** Returns the maximum value of the interval.
   */
  synchronized public ScalarData getMax()
  {
    return (ScalarData)children().get(((IntervalType)type()).KEYS().MAX());
  }

  synchronized public boolean getMinInclusive()
  {
    // The flag child always exists, because every constructor sets it.
    return ((BooleanData)children().get(((IntervalType)type()).KEYS().MININCL())).getVal();
  }

  synchronized public boolean getMaxInclusive()
  {
    return ((BooleanData)children().get(((IntervalType)type()).KEYS().MAXINCL())).getVal();
  }

  synchronized public void setMax(Object max) throws ConsumerException
  {
    put(((IntervalType)type()).KEYS().MAX(),max);
  }

  /**
   * ArgumentException is rethrown unchecked so this overload declares no exception.
   */
  synchronized public void setMaxIncl(boolean maxIncl)
  {
    try {
      put(((IntervalType)type()).KEYS().MAXINCL(),new BooleanData(maxIncl));
    } catch (ArgumentException ex) {
      getLogger().error("booleans are always valid, but:",ex);
      throw new UncheckedConsumerException(ex);
    }
  }

  synchronized public void setMaxIncl(Object maxIncl) throws ConsumerException
  {
    put(((IntervalType)type()).KEYS().MAXINCL(),new BooleanData(maxIncl));
  }

  synchronized public void setMin(Object min) throws ConsumerException
  {
    put(((IntervalType)type()).KEYS().MIN(),min);
  }

  synchronized public void setMinIncl(boolean minIncl)
  {
    try {
      put(((IntervalType)type()).KEYS().MININCL(),new BooleanData(minIncl));
    } catch (ArgumentException ex) {
      getLogger().error("booleans are always valid, but:",ex);
      throw new UncheckedConsumerException(ex);
    }
  }

  synchronized public void setMinIncl(Object minIncl) throws ConsumerException
  {
    put(((IntervalType)type()).KEYS().MININCL(),new BooleanData(minIncl));
  }

  /** <p>
   *  If the min is void, sets it to the given value.
   *</p> <p>
   *  Else if the max is void, sets it to the given value.
   *</p> <p>
   *  Else treats the IntervalData as a ListData and appends the given value.
   *</p>
   */
  synchronized public void add(Object value) throws ConsumerException
  {
    // Successive calls fill min, then max, then the list: add(1), add(5) gives min 1 and max 5,
    // and a third add goes to the superclass.
    if (getMin()==null)
    {
      setMin(value);
      return;
    }
    else if (getMax()==null)
    {
      setMax(value);
      return;
    }
    // Treat as a list.
    super.add(value);
  }

  synchronized public void setValue(Object value) throws ConsumerException
  {
    // Text is parsed only when the boundaries are scalars. The colon is searched first, so
    // brackets are recognised only with a comma.
    if ((value instanceof String) && (((IntervalType)type()).boundaryType instanceof ScalarType))
    {
      String stringValue=((String)value).trim();
      String separator=":";
      int colonpos=stringValue.indexOf(separator);
      if (colonpos<0)
      {
        separator=",";
        colonpos=stringValue.indexOf(separator);
        // colonpos>0 sends a comma at position 0 to the single-value branch.
        if ((colonpos>0) &&
          (stringValue.charAt(0)=='[' || stringValue.charAt(0)==']') &&
          (stringValue.charAt(stringValue.length()-1)=='[' || stringValue.charAt(stringValue.length()-1)==']'))
        {
          // "[1,5[" gives min "1" inclusive and max "5" exclusive. A blank side is always
          // exclusive.
          String left=stringValue.substring(1,colonpos);
          String right=stringValue.substring(colonpos+1,stringValue.length()-1);
          setMin(left);
          boolean minincl=(left.trim().length()>0); minincl&=(stringValue.charAt(0)=='[');
          setMinIncl(minincl);
          setMax(right);
          boolean maxincl=(right.trim().length()>0); maxincl&=(stringValue.charAt(stringValue.length()-1)==']');
          setMaxIncl(maxincl);
        }
        else if (colonpos>0)
        {
          // "1,5" sets the bounds and leaves the inclusive flags as they were.
          String left=stringValue.substring(0,colonpos);
          String right=stringValue.substring(colonpos+1);
          setMin(left);
          setMax(right);
        }
        else
        {
          // Without a separator both bounds get the same, untrimmed value.
          setMin(value);
          setMax(value);
        }
      }
      else
      {
        // "1:5" makes both bounds inclusive, while ":5" gives an exclusive blank minimum and an
        // inclusive maximum of 5.
        String left=stringValue.substring(0,colonpos);
        String right=stringValue.substring(colonpos+1);
        setMin(left);
        setMinIncl(left.trim().length()>0);
        setMax(right);
        setMaxIncl(right.trim().length()>0);
      }
    }
    else if ((value instanceof Object[]) && (((Object[])value).length==2))
    {
      // A two-element array sets min and max. Any other value is ignored.
      setMin(((Object[])value)[0]);
      setMax(((Object[])value)[1]);
    } 
  }

  /** Returns true if this interval and the otherInterval 
   * have at least one value in common 
   */
  public boolean overlaps(Interval otherInterval)
  {
    // Only this interval is locked while reading the bounds; a null bound means unbounded.
    ScalarData min1;
    ScalarData min2;
    ScalarData max1;
    ScalarData max2;
    synchronized(this)
    {
      min1=getMin();
      min2=otherInterval.getMin();
      max1=getMax();
      max2=otherInterval.getMax();
    }
    // Strictly crossing bounds overlap. Touching bounds overlap only when both are inclusive, so
    // [1:5] and [5:9] overlap and [1:5[ and [5:9] do not.
    return (min1==null || max2==null || (min1.compareTo(max2)<0)) && 
      (min2==null || max1==null || (min2.compareTo(max1)<0)) ||
      (
        /* not yet tested if min1!=null && max2!=null */
        min1!=null && max2!=null && min1.equals(max2) &&
        this.getMinInclusive() && otherInterval.getMaxInclusive()
      ) ||
      (
        /* not yet tested if min2!=null also */
        min2!=null && max1!=null && min2.equals(max1) &&
        this.getMaxInclusive() && otherInterval.getMinInclusive()
      );
  }

  /** Returns true if this interval contains the otherInterval.
    */
  public boolean contains(Interval otherInterval)
  {
    // A null bound is read as unbounded, as in overlaps().
    ScalarData min1;
    ScalarData min2;
    ScalarData max1;
    ScalarData max2;
    synchronized(this)
    {
      min1=getMin();
      min2=otherInterval.getMin();
      max1=getMax();
      max2=otherInterval.getMax();
    }
    // Equal bounds count as contained when this bound is inclusive or the other is exclusive:
    // [1:5] contains ]1:5[, but not the reverse.
    return 
      (min1==null || (min2!=null && (min1.compareTo(min2)<0 
         || (min1.compareTo(min2)==0 && (getMinInclusive() || !otherInterval.getMinInclusive())))))
      && (max1==null || (max2!=null && (max2.compareTo(max1)<0 
         || (max1.compareTo(max2)==0 && (getMaxInclusive() || !otherInterval.getMaxInclusive())))));
  }

  /** Returns true if this interval contains the scalar data element.
    */
  public boolean contains(ScalarData point)
  {
    ScalarData min;
    ScalarData max;
    synchronized(this)
    {
      min=getMin();
      max=getMax();
    }
    // A null bound leaves that side open. With [1:5[, 1 is inside and 5 is not.
    if (min!=null)
    {
      int comparison=point.compareTo(min);
      if (comparison<0) return false;
      if (comparison==0 && !getMinInclusive()) return false;
    }
    if (max!=null)
    {
      int comparison=point.compareTo(max);
      if (comparison>0) return false;
      if (comparison==0 && !getMaxInclusive()) return false;
    }
    return true;
  }

  /** Returns true if this interval contains the given data element.
    */
  public boolean contains(Data candidate) throws ArgumentException
  {
    // Intervals are tested before scalars, and other data falls back to the superclass.
    if (candidate instanceof Interval) 
    {
      return contains((Interval)candidate);
    }
    if (candidate instanceof ScalarData) 
    {
      return contains((ScalarData)candidate);
    }
    return super.contains(candidate);
  }

  /** Returns the values of the minimum and the maximum as a two-element array.
  */
  synchronized public Object getValue() throws ConsumerException
  {
    // Both bounds must be set. The two-element array matches the array form accepted by setValue.
    return new Object[]{getMin().getValue(),getMax().getValue()};
  }

  public String id()
  {
    // A non-null superclass id wins. Otherwise min 1 inclusive and max 5 exclusive give "[1:5[",
    // and an unset bound leaves its side empty, as in ":5]".
    String superid=super.id();
    if (superid!=null) return superid;
    synchronized(this)
    {
      return
        (getMin()!=null?(getMinInclusive()?"[":"]")+getMin().id():"")+
           ":"+
        (getMax()!=null?getMax().id()+(getMaxInclusive()?"]":"["):"");
    }
  }
};
