package org.alrivex.consumer.core;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.api.VOTableReader;
import org.alrivex.consumer.util.Compare;
import org.alrivex.consumer.util.ObservableHashMap;
import org.alrivex.consumer.util.ObservableList;

public class GenericData extends AbstractLogEnabled
    implements Data, Cloneable {

    // type of this data
    private final GenericType type;

    private static class ElementsList extends ObservableList {

	private final GenericData owner;

	private ElementsList(GenericData owner, Collection l) {

	    super(l);
	    this.owner = owner;
	}

	/**
	 * @throws UncheckedConsumerException
	 */
	public boolean add(Object elem) {

	    // The lock is on the owning data, not on this list, so element and child changes on one
	    // data instance are serialized together. The calls to add below re-enter this lock, which
	    // Java allows for the same thread.
	    synchronized(owner) {

		owner.checkReadonlyThrowsUnchecked();

		if(elem == null) {
		    ConsumerException cex = new ConsumerException
			("illegal attempt to add null as an element");
		    getLogger().warn(cex);
		    throw new UncheckedConsumerException(cex);
		}

		if(owner.elementsType() == null) {
		    ConsumerException cex = new ConsumerException
			("illegal attempt to add an element to a"+
			 " non-list data (elements' type was not set)");
		    getLogger().warn(cex);
		}

		// A String is taken as an id and looked up in the elements' value domain. If there is no
		// value domain, or it is not a list, the String falls through and is converted by newData
		// like any other raw value.
		if(elem instanceof String) { // element is id. resolve and add.
                    try {
                        Data resolvedElem = null;
                        Data vd = owner.elementsType().valueDomain();
                        if(vd != null && vd.isList()) {
                            resolvedElem = vd.get((String)elem);
                            if(resolvedElem == null) {
                                ConsumerException cex =
                                    new ArgumentException
					(new StringBuffer().append
					 ("could not resolve id '")
					 .append(elem).append("' to a valid ")
					 .append("data instance by searching ")
					 .append("within the value domain!")
					 .toString());
                                getLogger().warn(cex.getMessage(),cex);
                                throw cex;
                            }
                            // The resolved instance is added through the normal path, so it still
                            // passes the type, domain and distinct checks below.
                            return add(resolvedElem);
			}
                    } catch(ConsumerException ex) {
                        throw new UncheckedConsumerException(ex);
                    }

                }

		// Raw values are wrapped in a data instance of the elements' type, and then the add starts
		// over with that instance.
		if(!(elem instanceof Data)) { // create Data instance and add
		    try {
			return add(owner.elementsType().newData(elem));
		    } catch(ConsumerException ex) {
			throw new UncheckedConsumerException(ex);
		    }
		}

		if(!((GenericData)elem).type().equals(owner.elementsType())){
		    ConsumerException cex = new ConsumerException
			(new StringBuffer()
			 .append("wrong data type: expected ")
			 .append(owner.elementsType().typeName())
			 .append(" but got ")
			 .append(((GenericData)elem).typeName())
			 .toString());
		    getLogger().warn(cex);
		    throw new UncheckedConsumerException(cex);
		}

		// test if data instance of this type are allowed
                
		try {
                    // The value-domain check is skipped when the owner is itself the value domain
                    // of its elements. Otherwise, adding to a domain list would require the
                    // element to be in that list already.
                    if (owner.elementsType().valueDomain() != owner)
			((GenericType)owner.elementsType())
			    .checkInValueDomain((Data)elem);
                } catch (ConsumerException cex) {
		    throw new UncheckedConsumerException(cex);
		    
                }

		// For a distinct list, a duplicate is ignored and false is returned, not an exception.
		if(owner.distinct() && contains(elem))
		    return false;

		try {
		    ((GenericData)elem).checkInValueDomain();
		} catch (ArgumentException ex) {
		    throw new UncheckedConsumerException(ex);
		}

		// The owner must be consistent before the change. Without this, a failure after the add
		// could not be told apart from an error that was already there.
		try {
		    owner.checkInValueDomain();
		} catch(ConsumerException ex) {
		    ArgumentException aex = new ArgumentException
			(new StringBuffer().append
			 ("the current data (id=")
			 .append(owner.id()).append(") is ")
			 .append("not consistent with respect to its value ")
			 .append("domain!")
			 .toString(), ex);
		    getLogger().warn(aex.getMessage(), aex);
		    throw new UncheckedConsumerException(aex);
		}

		// The element is added first and checked afterwards, because the domain rule may depend on
		// the whole list. If the check fails, the add is undone so the list stays as it was.
		boolean ret = super.add(elem);

		try {
		    owner.checkInValueDomain();
		} catch(ConsumerException ex) {
		    super.remove(elem); // undo add
		    ArgumentException aex = new ArgumentException
			(new StringBuffer().append
			 ("the current data (id=")
			 .append(owner.id()).append(") is ")
			 .append("not consistent with respect to its value ")
			 .append("domain when ")
			 .append("adding new data (id=")
			 .append(((GenericData)elem).id())
			 .append(") to elements!")
			 .toString(), ex);
		    getLogger().debug(aex.getMessage(), aex);
		    throw new UncheckedConsumerException(aex);
		}

		GenericData data = ((GenericData)elem);

		// An element with an id is also made reachable as a child under that id. superPut skips
		// the declared-key check, and the element is only registered when its id does not clash
		// with a declared child attribute.
		if(data.id() != null
		   && owner.childrenTypes().get(data.id()) == null)
		    ((ChildrenMap)owner.children()).superPut(data);

		return ret;

	    }
	}

	/**
	 * @throws UncheckedConsumerException
	 */
	public boolean remove(Object elem) {

	    synchronized(owner) {

		if(owner.readonly()) {
		    ConsumerException cex = new ConsumerException
			("illegal attempt to add an element to a readonly data");
		    getLogger().warn(cex);
		    throw new UncheckedConsumerException(cex);
		}

		// Raw values are converted the same way as in add, so a remove by value finds the data
		// instance that was added for it.
		if(!(elem instanceof Data)) {
		    try {
			// all elements must be Data instances
			return remove(owner.elementsType().newData(elem));
		    } catch(ConsumerException ex) {
			throw new UncheckedConsumerException(ex);
		    }
		}

		// test if data instance of this type are allowed
		try {
		    ((GenericData)elem).checkInValueDomain();
		} catch (ArgumentException ex) {
		    throw new UncheckedConsumerException(ex);
		}

		try {
		    owner.checkInValueDomain();
		} catch(ConsumerException ex) {
		    ConsumerException cex = new ConsumerException
			(new StringBuffer().append
			 ("the current data (id=")
			 .append(owner.id()).append(") is ")
			 .append("not consistent with respect to its value ")
			 .append("domain!")
			 .toString(), ex);
		    getLogger().warn(cex.getMessage(), cex);
		    throw new UncheckedConsumerException(cex);
		}

		// As in add, the removal is checked afterwards and undone if the owner no longer fits its
		// value domain.
		boolean ret = super.remove(elem);

		try {
		    owner.checkInValueDomain();
		} catch(ConsumerException ex) {
		    super.add(elem); // undo remove
		    ArgumentException aex = new ArgumentException
			(new StringBuffer().append
			 ("the current data (id=")
			 .append(owner.id()).append(") is ")
			 .append("not consistent with respect to its value ")
			 .append("domain when ")
			 .append("adding new data (id=")
			 .append(((GenericData)elem).id())
			 .append(") to elements!")
			 .toString(), ex);
		    getLogger().debug(aex.getMessage(), aex);
		    throw new UncheckedConsumerException(aex);
		}

		GenericData data = ((GenericData)elem);

		// This undoes the id registration made by add, under the same rule that the id is not a
		// declared child attribute.
		if(data.id() != null
		   && owner.childrenTypes().get(data.id()) == null)
		    owner.children.superRemove(data);

		return ret;

	    }
	}

	public synchronized void clear() {
	    owner.checkReadonlyThrowsUnchecked();
	    super.clear();
	}

	/**
	 * It is not an error if you try to verify that
	 * <code>null</code> belongs to this collection - then the
	 * answer will always be <code>false</code>.
	 * Please don't misunderstand this as that <code>null</code>
	 * is a legal element of this collection. It is not.
	 */
	public boolean contains(Object elem) {

	    if(elem == null)
		return false;

	    // Raw values are converted to data first, so contains(raw) matches an element that was
	    // added as that raw value.
	    try {
		if(!(elem instanceof Data))
		    return contains(owner.elementsType().newData(elem));

		if(!(elem instanceof GenericData)) {
		    ArgumentException aex = new ArgumentException
			(new StringBuffer()
			 .append("illegal data argument: expected class '")
			 .append(owner.getClass().getName()).append("' but got ")
			 .append(elem==null?"null":
				 new StringBuffer()
				 .append("'")
				 .append(elem.getClass().getName())
				 .append("'").toString())
			 .toString());
		    getLogger().warn(aex);
		    throw aex;
		}

		return super.contains(elem);
	    } catch(ConsumerException cex) {
		throw new UncheckedConsumerException(cex);
	    }
	}

    }


    private static class ChildrenMap extends ObservableHashMap {

	private final GenericData owner;

	private ChildrenMap(GenericData owner, Map m) {

	    super(m);
	    this.owner = owner;
	}

	/**
	 * Only keys declared in childrenTypes are accepted. Values are converted to the declared child
	 * type, and the type must match exactly.
	 */
	public Object put(Object key, Object value) {

	    synchronized(owner) {

		owner.checkReadonlyThrowsUnchecked();

		if(!owner.childrenTypes().containsKey(key)) {
		    ConsumerException cex = new ConsumerException
			(new StringBuffer()
			 .append("unknown child attribute '")
			 .append(key).append("'").toString());
		    getLogger().warn(cex);
		    throw new UncheckedConsumerException(cex);
		}

		// Putting null is the same as removing the key, so the map never holds null values.
		if(value == null) {
		    remove(key);
		    return null;
		}

		if(!(value instanceof Data)) {
		    try {
			Data data =
			    ((GenericType)owner.childrenTypes().get(key))
				.newData(value);
			return put(key, data);
		    } catch(ConsumerException ex) {
			throw new UncheckedConsumerException(ex);
		    }
		}

		if(!((GenericData)value).type().equals
		   (owner.childrenTypes().get(key))) {
		    ConsumerException cex = new ConsumerException
			(new StringBuffer()
			 .append("wrong data type: expected ")
			 .append(owner.childrenTypes().get(key))
			 .append("but got ")
			 .append(((GenericData)value).typeName())
			 .toString());
		    getLogger().warn(cex);
		    throw new UncheckedConsumerException(cex);
		}

		return super.put(key, value);

	    }
	}



	/**
	 * This bypasses the declared-key and type checks. It is used only to register list elements by
	 * their id.
	 */
	Object superPut(Data element) {
	    if(element.id() == null)
		return null;
	    return super.put(element.id(), element);
	}

	public Object remove(Object key) {

	    synchronized(owner) {

		owner.checkReadonlyThrowsUnchecked();

		if(!owner.childrenTypes().containsKey(key)) {
		    ConsumerException cex = new ConsumerException
			(new StringBuffer().append
			 ("unknown child attribute ").append(key).toString());
		    getLogger().warn(cex);
		    throw new UncheckedConsumerException(cex);
		}

		return super.remove(key);

	    }
	}

	Object superRemove(GenericData data) {
	    if(data.id() == null)
		return null;
	    return super.remove(data.id());
	}

	/**
	 * The map is cleared one declared key at a time through remove, so each removal goes through
	 * the readonly check and the change notifications.
	 */
	public void clear() {
	    synchronized(owner) {
		owner.checkReadonlyThrowsUnchecked();
		Iterator it = owner.childrenTypes().keySet().iterator();
		while(it.hasNext()) {
		    String child = (String)it.next();
		    remove(child);
		}
	    }
	}

	/**
	 * It is not an error if you try to verify that
	 * <code>null</code> belongs to this map - then the
	 * answer will always be <code>false</code>.<br>
	 * Please don't misunderstand this as that <code>null</code>
	 * is a legal value of this map. It is not.
	 */
	public boolean containsValue(Object elem) {

	    if(elem == null)
		return false;

	    try {
		// A raw value is converted with the owner's own type and then searched through the owner,
		// not only in this map.
		if(!(elem instanceof Data))
		    return owner.contains(owner.newData(elem));

		if(!(elem instanceof GenericData)) {
		    ArgumentException aex = new ArgumentException
			(new StringBuffer()
			 .append("illegal data argument: expected class '")
			 .append(owner.getClass().getName()).append("' but got ")
			 .append(elem==null?"null":
				 new StringBuffer()
				 .append("'")
				 .append(elem.getClass().getName())
				 .append("'").toString())
			 .toString());
		    getLogger().warn(aex);
		    throw aex;
		}

		return super.containsValue(elem);
	    } catch(ConsumerException cex) {
		throw new UncheckedConsumerException(cex);
	    }
	}

    }


    /**
     * Elements are created lazily, and only for list types. For other types elements() stays null.
     * A second call keeps the existing list and ignores the argument.
     */
    private synchronized void initElements(Collection initialCollection) {

	if(elements != null)
	    return;

	if(!isList())
	    return;

	elements = new ElementsList(this, initialCollection);
    }
    private ObservableList elements =
	null;



    private synchronized void initChildren(Map initialMap) {

	if(children != null)
	    return;

	// Children also exist for list types, because add registers list elements here by their id.
	if(!isList() && !isCompound())
	    return;

	children = new ChildrenMap(this, initialMap);
    }

    private ChildrenMap children =
	null;


    private boolean readonly = false;


    /**
     * Create uninitialized instance
     */
    public GenericData(GenericType type)
	throws ArgumentException {

	if(type == null) {
	    ArgumentException aex = new ArgumentException
		("type must not be null!");
	    getLogger().warn(aex);
	    throw aex;
	}

	this.type = type;
    }

    /**
     * The copy constructor shares the type and copies the id, children and elements through set.
     */
    public GenericData(GenericData data)
	throws ConsumerException {

	this((GenericType)data.type());
	set(data);
    }


    /**
     * create a value with some initial value.
     */
    public GenericData(GenericType type, Object initialValue)
	throws ConsumerException {

	this(type);
	setValue(initialValue);
    }


    /**
     * create an instance with the given id.
     */
    public GenericData(GenericType type, String id)
	throws ConsumerException {

	this(type);
	setId(id);
    }


    /**
     * @return <code>true</code> if this data is readonly
     */
    public final synchronized boolean readonly() {
	return readonly;
    }


    /**
     * @throws ConsumerException if the current value is readonly
     */
    private void checkReadonly() throws ConsumerException {
	if(readonly()) {
	    ConsumerException cex =
		new ConsumerException
		("illegal attempt to add an element to a readonly data");
	    getLogger().warn(cex);
	    throw cex;
	}
    }

    private void checkReadonlyThrowsUnchecked() {
	try {
	    checkReadonly();
	} catch(ConsumerException ex) {
	    throw new UncheckedConsumerException(ex);
	}
    }



    public void setValue(Object value)
	throws ArgumentException, ConsumerException {
	// A String is the id of a non-list data. Lists reject it, because their ids belong to their
	// elements. Arrays and collections are added one element at a time.
	if(value instanceof String) {
	    if(isList()) {
		ArgumentException aex =
		    new ArgumentException
		    ("its considered to be wrong to set a "+
		     "list's id rather than the elements' ids");
		getLogger().debug(aex);
		throw aex;
	    }
	    setId((String)value);
	} else if(isList() && value instanceof Object[]) {
	    Object[] values = (Object[])value;
	    for(int i = 0; i < values.length; i++)
		add(values[i]);
	} else if(isList() && value instanceof Collection) {
	    Collection values = (Collection)value;
	    Iterator it = values.iterator();
	    while(it.hasNext()) {
		Object element = it.next();
		add(element);
	    }
	} else {
	    ArgumentException aex = new ArgumentException
		(new StringBuffer().append
		 ("new value was not applied due to missing ")
		 .append("conversion operation. overload it in a subclass ")
		 .append("(probably in ").append(this.getClass().getName())
		 .append(")").toString());
	    getLogger().warn(aex);
	    throw aex;
	}
	// The domain is checked once more after all the elements are in, because an element-wise add
	// only checks its own step.
	checkInValueDomain();
    }


    public synchronized Type type() {
	return type;
    }

    /*
     * isEnum, isList, isCompound and so on are delegated to this
     * instance's Type.
     */


    public Data get(int i) throws ConsumerException {
	// unwrap always rethrows the wrapped checked exception, so the return below is never reached.
	try {
	    return (Data)elements().get(i);
	} catch(UncheckedConsumerException ex) {
	    ex.unwrap();
	    return null; // unreachable!
	}
    }

    public Data get(String key) throws ConsumerException {
	try {
	    return (Data)children().get(key);
	} catch(UncheckedConsumerException ex) {
	    ex.unwrap();
	    return null; // unreachable!
	}
    }


    /**
     * Only ArgumentException is passed on to the caller. unwrapArgEx decides what happens with the
     * other wrapped exceptions.
     */
    public void put(Object key, Object value)
	throws ArgumentException {
	try {
	    children().put(key, value);
	} catch(UncheckedConsumerException ex) {
	    ex.unwrapArgEx();
	}
    }


    /**
     * Add an element to this Data.
     *
     * @param value Becomes an instance of Data
     * created out of this value if it is no such
     * instance already. A <code>String</code> is resolved
     * as an id within the value domain of the elements' type.
     * @throws ArgumentException thrown if given value
     * does not represent a data instance which may be added
     * to this instance's logical context.
     */
    public void add(Object value) throws ArgumentException, ConsumerException {
	if(!isList()) {
	    ConsumerException cex = new ConsumerException
		("elements can be added only to Data instances of set type");
	    getLogger().warn(cex);
	    throw cex;
	}

	try {
	    elements().add(value);
	} catch(UncheckedConsumerException ex) {
	    ex.unwrap();
	}
    }

    /**
     * Remove an element from this Data.
     *
     * @param value Identifies the element to remove.<br>
     * . If this Data instance's Type is a list type and contains
     * an element which is equal to <code>value</code>, it is removed.<br>
     * . Otherwise, if it is compound, the child with that key is removed.
     */
    public void remove(Object value) throws ArgumentException {
	// A list removal that succeeds stops here. Otherwise value is tried as a child key, which on a
	// compound type throws for an undeclared key.
	try {
	    if(isList() && elements().remove(value))
		return;
	    if(isCompound() && children().remove(value) != null)
		return;
	} catch(UncheckedConsumerException ex) {
	    ex.unwrapArgEx();
	}
    }


    /**
     * @return number of elements + number of children.
     */
    public synchronized int size() {
	// For example, a compound list with 2 children and 3 elements gives 5.
	int s = 0;
	if(isCompound())
	    s += children().size();
	if(isList())
	    s += elements().size();
	return s;
    }


    /**
     * @return an ObservableMap
     */
    public synchronized Map children() {
	initChildren(null);
	return children;
    }


    /**
     * @return an ObservableList
     */
    public synchronized List elements() {
	initElements(null);
	return elements;
    }


    /**
     * @return <code>true</code> if this instance's type is an
     * enumeration data type.
     */
    public boolean isEnum() {
	return type().isEnum();
    }

    /**
     * @return <code>true</code> if this instance's type is a list
     * data type.
     */
    public boolean isList() {
	return type().isList();
    }

    /**
     * @return <code>true</code> if this instance's type is a composite
     * data type.
     */
    public boolean isCompound() {
	return type().isCompound();
    }


    public String typeName() {
	return type().typeName();
    }

    public String UCDType() {
	return type().UCDType();
    }

    public String unit() {
	return type().unit();
    }


    /**
     * Creates a new data instance of this instance's type.
     */
    public Data newData() throws ConsumerException {
	return type().newData();
    }

    /**
     * Creates a new data instance of this instance's type
     * with the given initial value.
     */
    public Data newData(Object initialValue) throws ConsumerException {
	return type().newData(initialValue);
    }


    public Map childrenTypes() {
	return type().childrenTypes();
    }

    public boolean distinct() {
	return type().distinct();
    }

    public Type elementsType() {
	return type().elementsType();
    }


    /**
     * Get the <i>value domain</i> of this data instance's type,
     * i.e. the data which may instantiate that type.
     *
     * @return the value domain of this data instance's type or
     *         <code>null</code>.
     */
    public Data valueDomain() throws ConsumerException {
	return type().valueDomain();
    }


    public synchronized void setReadonly(boolean b) {
	readonly = b;
    }



    /**
     * create a deep copy of this data; elements and children are
     * cloned as well, the type is not.
     */
    public final Object clone() {
	return clone(null, false);
    }

    /**
     * handles the tasks of cloning this instance and its children.
     * A node is recorded in <code>clonedList</code> before its
     * elements and children are traveled, so that cycles terminate.
     */
    synchronized Object clone(Map clonedList, boolean cloneTypes) {

	if(clonedList == null)
	    clonedList = new IdentityHashMap();
	// The clone is recorded in clonedList before its elements and children are visited. This way a
	// cycle back to this instance gets the same clone and does not recurse forever.
	Object cachedClone = clonedList.get(this);
	if(cachedClone != null) // the data was cloned already
	    return cachedClone;

	// not cloned yet?
	GenericData clone = null;
	try {
	    // Object.clone copies fields shallowly, so the clone first shares the elements and
	    // children of the original.
	    clone = (GenericData)super.clone();
	} catch(CloneNotSupportedException ex) { // totally impossible
	}
	clonedList.put(this, clone);

	if(elements != null) {
	    Collection elements = new LinkedList();
	    Iterator it = this.elements.iterator();
	    while(it.hasNext()) {
		GenericData ed = (GenericData)it.next();
		GenericData edc = (GenericData)clonedList.get(ed);
		if(edc == null)
		    edc = (GenericData)ed.clone(clonedList, cloneTypes);
		elements.add(edc);
	    }
	    // The field is reset to null because initElements does nothing when the field is already
	    // set. Without this, the clone would keep the original's list.
	    clone.elements = null;
	    clone.initElements(elements);
	}

	if(children != null) {
	    Map children = new HashMap();
	    Iterator it = this.children.entrySet().iterator();
	    while(it.hasNext()) {
		Map.Entry entry = (Map.Entry)it.next();
		String cn = (String)entry.getKey();
		GenericData cd = (GenericData)entry.getValue();
		GenericData cdc = null;
		if(cd != null)
		    cdc = (GenericData)clonedList.get(cd);
		if(cdc == null)
		    cdc = (GenericData)cd.clone(clonedList, cloneTypes);
		children.put(cn, cdc);
	    }
	    // The reset is needed for the same reason as for elements.
	    clone.children = null;
	    clone.initChildren(children);
	}

	// Subclasses complete the clone here. Whatever cloneNr returns is the result.
	return cloneNr(clone);
    }

    /**
     * Called as the last step of cloning; its result is returned
     * as the clone. Subclasses may complete the parts of the clone
     * that are beyond the responsibility of this class.
     * The default implementation returns its argument.
     */
    protected Object cloneNr(GenericData gdClone) {
	return gdClone;
    }


    /**
     * Deep equality: compares id, type, children and elements.
     */
    public final boolean equals(Object otherObject) {
	if(otherObject == null)
	    return false;
	if(otherObject == this)
	    return true;
	if(!(otherObject instanceof GenericData))
	    return false;
	return equals((GenericData)otherObject);
    }

    private boolean equals(GenericData otherData) {
	return equals(otherData, null, null);
    }

    boolean equals(GenericData otherData, Map thisStopList, Map otherStopList) {

	if(otherData == null)
	    return false;
	if(this == otherData)
	    return true;

	// Each stop list maps a data instance to the instances it is currently being compared with. A
	// pair met again counts as equal, which ends the comparison on cyclic structures.
	if(thisStopList == null)
	    thisStopList = new IdentityHashMap();
	if(otherStopList == null)
	    otherStopList = new IdentityHashMap();

	// the stop lists record pairs already under comparison,
	// so that cyclic structures terminate.

	Collection thisEquals =
	    (Collection)thisStopList.get(this);
	if(thisEquals == null) {
	    thisEquals = new LinkedList();
	    thisStopList.put(this, thisEquals);
	}
	Collection otherEquals =
	    (Collection)otherStopList.get(otherData);
	if(otherEquals == null) {
	    otherEquals = new LinkedList();
	    otherStopList.put(otherData, otherEquals);
	}

	{
	    Iterator teIt = thisEquals.iterator();
	    while(teIt.hasNext()) {
		Object teOther = teIt.next();
		// This pair is already under comparison higher up, so it is assumed equal here.
		if(otherData == teOther)
		    return true;
	    }
	}

	// order this and otherData by identity hash code
	if(otherData.objectHashCode() < objectHashCode())
	    return otherData.equals(this, otherStopList, thisStopList);

	// The pair is recorded before any recursion, so that nested comparisons see it.
	thisEquals.add(otherData);
	otherEquals.add(this);

	// Both locks are taken in identity-hash order, because of the swap above.
	synchronized(this) {
	    synchronized(otherData) {

		if(id == null && otherData.id != null)
		    return false;
		if(id != null && !id.equals(otherData.id))
		    return false;
		if(!((GenericType)type()).equals
		   ((GenericType)otherData.type(), thisStopList, otherStopList))
		    return false;

		if(isCompound()) {

		    // compare keys

		    if(!Compare.compareCollections
		       (children().keySet(), otherData.children().keySet()))
			return false;

		    // compare values
		    {
			Iterator cit = children().entrySet().iterator();
			while(cit.hasNext()) {

			    Map.Entry thisDataChildMapping =
				(Map.Entry)cit.next();
			    String child_key =
				(String)thisDataChildMapping.getKey();
			    Data thisChildData =
				(Data)thisDataChildMapping.getValue();
			    Data otherChildData =
				(Data)otherData.children().get(child_key);

			    // A child shared by both sides is equal without further checks.
			    if(thisChildData == otherChildData)
				continue;

			    // cycle handling

			    Collection tdEquals =
				(Collection)thisStopList.get(thisChildData);
			    boolean foundEqual = false;
			    if(tdEquals != null) {
				Iterator tdIt = tdEquals.iterator();
				tdEquals:
				while(tdIt.hasNext()) {
				    Object tdElem = tdIt.next();
				    if(tdElem == otherChildData) {
					foundEqual = true;
					break tdEquals;
				    }
				}
			    }
			    if(foundEqual)
				continue;

			    // The child comparison is done in both directions, because each direction records
			    // and swaps pairs on its own.
			    if(!((GenericData)thisChildData).equals
			       ((GenericData)otherChildData,
				thisStopList, otherStopList))
				return false;
			    if(!((GenericData)otherChildData).equals
			       ((GenericData)thisChildData,
				otherStopList, thisStopList))
				return false;
			}
		    }

		}

		// The elements are compared as multisets, with order ignored but counts kept. Subclasses
		// get the last word through equalsNr.
		return

		(!isList()
		 ||
		 compareCollectionsCountAwareForEquals
		 (elements(), otherData.elements(), thisStopList, otherStopList))

		&&

		equalsNr(otherData);

	    }
	}
    }

    /**
     * The implementation should compare all additional details of the
     * concrete instance which are not handled by this class.
     *
     * Return <code>true</code> by default.
     */
    protected boolean equalsNr(GenericData otherData) {
	return true;
    }


    /**
     * Deep, count aware comparison of two collections of
     * <code>GenericData</code>: each element of one must be matched
     * by a distinct equal element of the other.
     * Two <code>null</code> collections are equal; a <code>null</code>
     * and a non-<code>null</code> one are not.
     */
    public static boolean compareCollectionsCountAwareForEquals
	(Collection c1, Collection c2,
	 Map c1StopList, Map c2StopList) {
	if(c1 == null && c2 == null) {
	    return true;
	}
	if((c1 == null) != (c2 == null))
	    return false;
	// The collections are copied so that matched pairs can be removed without changing the
	// callers' collections.
	c1 = new LinkedList(c1);
	c2 = new LinkedList(c2);
	Iterator it1 = c1.iterator();
	// Each element of c1 must use up one distinct equal element of c2. For example, [a,a,b]
	// against [a,b,b] fails, because the second a has no partner left.
	c1: while(it1.hasNext()) {
	    GenericData e1 = (GenericData)it1.next();
	    Iterator it2 = c2.iterator();
	    while(it2.hasNext()) {
		GenericData e2 = (GenericData)it2.next();
		// Each trial runs on copies of the stop lists, so the pairs a failed trial recorded do not
		// count as equal in later trials.
		if(e1.equals(e2, copyStopList(c1StopList), copyStopList(c2StopList))) {
		    it1.remove();
		    it2.remove();
		    continue c1;
		}
	    }
	    return false;
	}
	// If anything is left over, the sizes differ.
	if(c1.size() > 0)
	    return false;
	if(c2.size() > 0)
	    return false;
	return true;
    }


    private static Map copyStopList(Map stopList) {
	if(stopList == null)
	    return null;
	Map copy = new IdentityHashMap(stopList);
	Iterator it = copy.entrySet().iterator();
	while(it.hasNext()) {
	    Map.Entry entry = (Map.Entry)it.next();
	    entry.setValue(new LinkedList((Collection)entry.getValue()));
	}
	return copy;
    }


    /**
     * Deep, so that equal instances get equal hash codes. Children and elements are followed three
     * levels deep, which also ends the walk on cyclic structures.
     */
    public int hashCode() {
	return hashCode(3);
    }

    private synchronized int hashCode(int depthLeft) {
	if(depthLeft-- == 0)
	    return 0;
	int hc = 0x471 * type().hashCode();
	if(children() != null) {
	    Iterator it = children().values().iterator();
	    while(it.hasNext()) {
		GenericData entry = (GenericData)it.next();
		hc += entry.hashCode(depthLeft);
	    }
	}
	if(isList() && elements() != null) {
	    Iterator it = elements().iterator();
	    while(it.hasNext()) {
		GenericData entry = (GenericData)it.next();
		hc += entry.hashCode(depthLeft);
	    }
	}
	return hc;
    }

    /**
     * Get hashcode from Object.
     */
    public int objectHashCode() {
	// This is the inherited hash, not the deep one. equals uses it to order pairs.
	return super.hashCode();
    }


    public String toString() {
	return new StringBuffer().append
	    ("GenericData")
	    .append("(")
	    .append("id=").append(id())
	    .append(" ")
	    .append("type=").append(typeName())
	    .append(
		    " elements="+(isList()?(""+elements().size()):"")+
		    " children="+(isCompound()?
				  ""+children().keySet():""))
	    .append(" readonly=").append(readonly())
	    .append(")").toString();
    }


    private String id = null;

    public String id() {
	return id;
    }

    /**
     * @param id needed to reference this data instance
     * @throws ArgumentException if given id is null.
     */
    public void setId(String id) throws ArgumentException {
	if(id == null) {
	    ArgumentException aex =
		new ArgumentException
		("illegal attempt to set an id to null.");
	    getLogger().warn(aex);
	    throw aex;
	}
	this.id = id;
    }


    /**
     * Remove duplicate elements if this data's type is a distinct
     * list type.
     */
    public void checkDistinct() {
	// The duplicates found through the HashSet depend on hashCode as well as equals. The first
	// occurrence is kept.
	if(type().distinct() && isList()) {
	    Set unicums = new HashSet();
	    Iterator it = elements().iterator();
	    while(it.hasNext()) {
		GenericData element = (GenericData)it.next();
		if(unicums.contains(element))
		    it.remove();
		else
		    unicums.add(element);
	    }
	}
    }



    /**
     * this prints instances without preventing cycles.
     */
    public void prettyPrint(PrintStream out) {
	prettyPrintInt(out, this, "");
	out.println();
    }

    /**
     * this prints instances without preventing cycles.
     */
    private static void prettyPrintInt(PrintStream out, Data data, String indent) {
	out.println(new StringBuffer().append(indent)
		    .append("\ufffd\ufffd data")
		    .append(data.id()!=null?(" id='"+data.id()+"'"):"")
		    .append(" type='"+data.typeName()+"'")
		    .append(data.size()>0?(" size="+data.size()):"")
		    .toString());
	if(data.isList()) {
	    Iterator it = data.elements().iterator();
	    while(it.hasNext()) {
		Data element = (Data)it.next();
		if(element == data)
		    out.println(new StringBuffer().append(indent)
				.append("  \ufffd\ufffd data self")
				.append(data.id()!=null?(" id='"+data.id()+"'"):"")
				.toString());
		else
		    prettyPrintInt(out, element, indent+"  ");
	    }
	}
	if(data.isCompound()) {
	    Iterator it = data.children().keySet().iterator();
	    while(it.hasNext()) {
		String child_key = (String)it.next();
		try {
		    if(data.get(child_key) == data)
			out.println(new StringBuffer().append(indent)
				    .append("  \ufffd\ufffd child self key='")
				    .append(child_key).append("' ")
				    .toString());
		    else {
			out.println(new StringBuffer().append(indent)
				    .append("  \ufffd\ufffd child key='")
				    .append(child_key).append("' ")
				    .toString());
			prettyPrintInt
			    (out,
			     data.get(child_key),
			     indent+"    ");
		    }
		} catch(ConsumerException ex) {
		    out.print(new StringBuffer().append(indent).append(ex)
			      .toString());
		}
	    }
	}
	if(data instanceof VOTableReader) {
	    out.println("\nthe data as vo table:");
	    try {
		Reader r = ((VOTableReader)data).readVOTable();
		char c;
		int col = 0;
		while((c = (char)r.read()) != (char)-1) {
		    if(c == '\n' || c == '\r') {
			out.println();
			col = 0;
		    } else
			if(++col > 100) {
			out.println(c);
			col = 0;
		    } else
			out.print(c);
		}
	    } catch(ConsumerException ex) {
		out.println(new StringBuffer().append(indent).append(ex)
			    .toString());
	    } catch(IOException ex) {
		out.println(new StringBuffer().append(indent).append(ex)
			    .toString());
	    }
	}
    }


    public Object getValue() throws ConsumerException {
	return id();
    }


    public synchronized void set(Data value)
	throws ArgumentException, ConsumerException {

	// The readonly check comes first, so a readonly instance is never partly overwritten.
	checkReadonly();

	// Only a GenericData of the same type is accepted, because its children and elements are taken
	// over directly.
	if(value == null || (!(value instanceof GenericData))) {
	    ArgumentException aex = new ArgumentException
		(new StringBuffer()
		 .append("foreign Data impl not supported: expected ")
		 .append(this.getClass().getName()).append(" ")
		 .append("but got ")
		 .append(value != null?value.getClass().getName():"null")
		 .toString());
	    getLogger().warn(aex);
	    throw aex;
	}

	if(!type().equals(value.type())) {
	    ArgumentException aex = new ArgumentException
		(new StringBuffer()
		 .append("inapplicable value: expected type ")
		 .append(typeName()).append(" ")
		 .append("but got ").append(value.typeName())
		 .toString());
	    getLogger().warn(aex);
	    throw aex;
	}

	id = value.id();

	// children
	children = null;
	Map vChildren = value.children();
	if(vChildren != null)
	    initChildren(vChildren);

	elements = null;
	List vElements = value.elements();
	if(vElements != null)
	    initElements(vElements);

	// The copied state is checked against this type's value domain.
	checkInValueDomain();
    }


    /**
     * Search this data instance for the given value, first among
     * the elements and then among the children.
     *
     * @return <code>true</code> if the candidate was found within
     * this instance, <code>false</code> if it was not or the candidate
     * was <code>null</code>.
     */
    public synchronized boolean contains(Object candidate) throws ArgumentException {
	try {
	    if(candidate == null)
		return false;
	    // The elements are searched before the children. Raw candidates are converted inside each
	    // collection's contains.
	    if(isList())
		if(elements().contains(candidate))
		    return true;
	    if(isCompound() && children().containsValue(candidate))
		return true;
	} catch(UncheckedConsumerException ex) {
	    ex.unwrapArgEx();
	}
	return false;
    }


    /**
     * Check if <code>this</code> is a possible instantiation
     * of the type defined by <code>this.type()</code>.
     *
     * @throws ArgumentException if this data contradicts
     * the boundaries defined by the type instance.
     */
    public void checkInValueDomain() throws ArgumentException {
	((GenericType)type()).checkInValueDomain(this);
    }


}
