package org.alrivex.consumer.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.util.Compare;
import org.alrivex.consumer.util.ObservableHashMap;
import org.alrivex.consumer.valid.ChildNameValidator;
import org.alrivex.consumer.valid.TypeNameValidator;

/**
 * Description of a data type: its name, UCD, unit, enum and distinct flags, children types
 * (compound), elements type (list), value domain, and the neutral data that newData clones. After
 * setImmutable(true), every setter and the children map throw ImmutableException, and the flag
 * cannot be cleared again. Accessors lock this instance.
 */
public class GenericType extends AbstractLogEnabled implements Type, Cloneable {
    private boolean immutable=false;
    private boolean enumValue=false;

    /** true while this fresh clone is being made immutable in place by replaceByImmutableType */
    private boolean freezing=false;

    /**
     * Created lazily by childrenTypes(), so code that reads the field directly must allow for
     * null.
     */
    private ObservableHashMap childrenTypes=null;

    /** makes childrenTypes a modifiable but object-based map that enforces an immutable type
    */
    private synchronized void initChildrenTypes(final Map initialMap) {
        // Does nothing if a map already exists, which is why clone() clears the copied field
        // before calling this.
        if (childrenTypes!=null) {
            return;
        }

        // Every put and remove checks mutability and the child name. The checked exceptions are
        // wrapped in UncheckedConsumerException because Map methods cannot declare them; callers
        // recover the cause with the unwrap methods.
        childrenTypes=new ObservableHashMap(initialMap) {
                public Object put(Object key, Object val) {
                    // The lock is on the owning type, not on the map, so the mutability check and
                    // the insert happen under the same lock as setImmutable.
                    synchronized (GenericType.this) {
                        try { checkMutable(); } catch (ImmutableException ex) { throw new UncheckedConsumerException(ex); };
                        try { ChildNameValidator.validateChildAttributeName(key); } catch (ConsumerException ex) { throw new UncheckedConsumerException(ex); };

                        // note: setting to null will generate a mapping change event and will update the hash code -> handled in OHM
                        if (val==null) {
                            // put never stores a null value: null means "remove this child".
                            return remove(key);
                        }

                        // Only GenericType values are stored, because equals and clone cast every
                        // child to GenericType.
                        if (!(val instanceof GenericType)) { // covers checking for null
                        	// @todo: wrap
                        	// @todo: review where this exception gets thrown and is necessary
                            throw new UncheckedConsumerException(new ConsumerException("unsupported type: "+val.getClass()));
                        }

                        return super.put(key, val);
                    }
                }

                // Unlike put, this method locks the map. When put delegates here it already holds
                // the type lock, so the order is type first, then map.
                public synchronized Object remove(final Object key) {
                    try { checkMutable(); } catch (ImmutableException ex) { throw new UncheckedConsumerException(ex); };
                    try { ChildNameValidator.validateChildAttributeName(key); } catch (ConsumerException ex) { throw new UncheckedConsumerException(ex); };

                    return super.remove(key);
                }
            };
    }

    private GenericType elemsType=null;

    /**
     * The prototype that newData() clones; it is created lazily on first use.
     */
    private GenericData neutral_data=null;          // valid as long as the type is not changed

    // naming conventions and specifications for type names
    private final String typeName;
    private String ucd=null;
    private String unit=null;

    private GenericData valueDomain=null;

    /**
     * The name is validated once and is final, so hashCode() stays the same for the life of the
     * object.
     */
    public GenericType(final String typeName) throws ArgumentException {
        TypeNameValidator.validateTypeName(typeName);

        this.typeName=typeName;
    }

    public synchronized boolean isEnum() {
        return enumValue;
    }

    // either elementsType == valueDomain (list w/o vd) OR (not exclusive) valueDomain != null (=> isEnum() == true)
    public boolean isList() {
        return elementsType()!=null;
    }

    public synchronized boolean isCompound() {
        return !childrenTypes().isEmpty();
    }

    public synchronized String typeName() {
        return typeName;
    }

    public synchronized  String UCDType() {
        return ucd;
    }

    public synchronized  String unit() {
        return unit;
    }

    public synchronized Data newData() throws ConsumerException {
        return newData(null);
    }

    /**
     * A String value is first looked up with vd.get in the value domain, or in the elements type's
     * domain for a list. A match returns that domain element itself. Otherwise the value is
     * applied to a fresh writable clone of the neutral data. Null gives the neutral value.
     */
    public synchronized Data newData(final Object initialValue) throws ArgumentException, ConsumerException {
        if (initialValue instanceof String) {
                   Data vd;
            if (isList()) {     // @todo will that always work if initial value string (<- tentative)
                // For a list the string names an element, so the elements type's domain is used;
                // isList() guarantees elementsType() is non-null here.
                vd=elementsType().valueDomain();
            } else {
                vd=valueDomain();
            }

            if (vd!=null) {
                GenericData idElem=(GenericData)vd.get((String)initialValue);
                if (idElem!=null) {
                    // This is the domain's own element, not a clone.
                    return idElem;
                }

                // make clear that the string cannot be interpreted.
                if (vd.isEnum() && vd.isList()) {
                    // An unknown string is only logged, and only for enum list domains; it then
                    // falls through to setValue below.
                    getLogger().warn("--> value "+initialValue+" not in domain of "+vd.elementsType().typeName());
                }
            }
        }

        // The prototype is built once; each call clones it, so callers never share it.
        if (neutral_data==null) {
            neutral_data=new GenericData(this);
        }

        GenericData newData=(GenericData)neutral_data.clone();
        // The prototype may be read-only, so the clone is made writable before the initial value
        // is applied.
        newData.setReadonly(false);

        // A Data value is copied in with set; any other non-null object goes through setValue.
        if (initialValue instanceof Data) {
            newData.set((Data)initialValue);
        } else if (initialValue!=null) {
            newData.setValue(initialValue);
        }

        return newData;
    }

    /** map of key (String) -> Type */
    public synchronized Map childrenTypes() {
        if (childrenTypes==null) {
            initChildrenTypes(null);
        }

        return childrenTypes;
    }

    public synchronized Type elementsType() {
        return elemsType;
    }

    /** standard 'container' for value ranges is a GenericData that is ok with list() (=all of them are possible, assuming enum) or cast to Interval.
    */
    public synchronized Data valueDomain() {
        return valueDomain;
    }

    public synchronized void setElemsType(final GenericType type) throws ImmutableException {
        // Setting the type as its own elements type is only logged at debug level, not rejected.
        // Because equals is structural, an equal but distinct type is logged too.
        if (equals(type)) {
            final ArgumentException aex=new ArgumentException("attempt to set an type's elements type to the same type as the list type");

            if (getLogger().isDebugEnabled()) {
                getLogger().debug("WARNING: "+aex.getMessage(), aex);
            }
        }

        checkMutable();
        elemsType=type;
    }

    public synchronized void setNeutralData(final GenericData data) throws ArgumentException, ImmutableException {
        checkMutable();

        // This is an identity check, not equals: the neutral data must belong to this exact
        // instance, because newData clones it as this type's prototype.
        if (data.type()!=this) {    // note: shouldn't be== due to cloning - but any way...
			throw new ArgumentException("wrong data type: expected "+typeName()+" but got "+data.typeName());
		}

		neutral_data=data;
    }

    public synchronized void setUcd(final String ucd) throws ImmutableException {
        checkMutable();

        this.ucd=ucd;
    }

    public synchronized void setUnit(final String unit) throws ImmutableException {
        checkMutable();

        this.unit=unit;
    }

    public synchronized void setValueDomain(final GenericData data) throws ImmutableException, ArgumentException {
        checkMutable();

        // A value domain is null, an Interval, or a list Data that enumerates the allowed values;
        // anything else is rejected.
        if ((data==null)||(data instanceof Interval)||data.isList()) {
            valueDomain=data;
        } else {
            throw new ArgumentException("expected a value domain to be either a list or an interval or null but got: "+data.getClass());
        }
    }

    public synchronized String toString() {
        // We synchronize because some getters are synchronized themselves but are called multiple times.
        // Not synchronized are:
        //   childrenTypes (<- currently no returns null)
        //   valueDomain (<- currently no returns null)
        // but these could change in the future.

        final Map ct=childrenTypes();
        final Type et=elementsType();
        final Data vd=valueDomain();

        final String ctStr=(ct==null?"null":""+ct.keySet());
        final String etStr=(et==null?"null":et.typeName());
        final String vdStr=(vd==null?"null":""+vd.id());

        return "GenericType("+
            "typeName="+typeName()+" "+
            "enum="+isEnum()+" "+
            "list="+isList()+" "+
            "compound="+isCompound()+" "+
            "childrenTypes="+ctStr+" "+
            "elemsType="+etStr+" "+
            "ucd="+UCDType()+" "+
            "unit="+unit()+" "+
            "valueDomain="+vdStr+")";
    }

    /**
     * Null and the same instance are settled here. Other GenericTypes get the structural
     * comparison; any other object falls back to the superclass equals.
     */
    public final boolean equals(final Object otherType) {
        // instanceof returns false for null
        if (otherType==null) {
            return false;
        }
        // instanceof returns true in that case anyway
        if (otherType==this) {
            return true;
        }

        if (otherType instanceof GenericType) {
            return equals((GenericType)otherType);
        }

        return super.equals(otherType);
    }

    /** completely breaks contract, but wanted to keep hashCode & equal in sync */
    public int objectHashCode() {
        return super.hashCode();
    }

    /** @todo we should completely review the type/data/value/... infrastructure for locking preblems and stuff... */

    // gets called by indirect recursion
    private final boolean equals(final GenericType otherType) {
        return equals(otherType, null, null);
    }

    /** otherType is supposed to be non-null and not this, so we pay only for the inner sync - and therefore have to release
    	the outer one while recursing. */
    /* package */ boolean equals(final GenericType otherType, Map thisStopList, Map otherStopList) {
        // !!! always make sure AT ENTRY THAT the other type is feasible for comparison, ie.
        // (a) NOT NULL
        // (b) of the same class as this

        if (otherType==null) {
            return false;
        }
        if (this==otherType) {  // instanceof returns true in that case anyway
            return true;
        }

        // use a stoplist for each of the types to take care of recursion
        // (simulate transactional behaviour: a failure means NO).
        // the stoplist is indexed by the foreign type.

        // note: no synchronization around stoplist search & list building -- the stoplist is thread specific

        if (thisStopList==null) {
            // A top-level call starts fresh stop lists. Recursive calls pass the same maps down,
            // so they belong to a single call chain on one thread.
            thisStopList=new IdentityHashMap();
        }
        if (otherStopList==null) {
            otherStopList=new IdentityHashMap();
        }

        // A stop list maps a type to the types currently assumed equal to it. For example,
        // comparing A with B records B under A in thisStopList and A under B in otherStopList. A
        // nested A-versus-B comparison then returns true at once, which ends cycles such as a list
        // that is its own elements type.
        Collection thisEquals=(Collection)thisStopList.get(this);
        if (thisEquals==null) {
            thisEquals=new LinkedList();
            thisStopList.put(this, thisEquals);
        }
        Collection otherEquals=(Collection)otherStopList.get(otherType);
        if (otherEquals==null) {
            otherEquals=new LinkedList();
            otherStopList.put(otherType, otherEquals);
        }

        // check if (otherType, thisType) should be treated as equal (to stop infinite recursion)
        {
            final Iterator teIt=thisEquals.iterator();

            while (teIt.hasNext()) {
                Object teOther=teIt.next();
                // instanceof returns true in that case anyway
                if (otherType==teOther) {
                    return true;    // we remember this positive answer as the rest is preconditioned with it
                }
            }
        }

        // instanceof returns true in that case anyway

        // prevent a simultaneous entrance into both thisTYpe.equals() and otherType.equals() when they're called  from within this.equals()
        if (otherType.objectHashCode()<objectHashCode()) {
            // The pair is always handled from the type with the smaller objectHashCode, with the
            // stop lists swapped to match. Two threads comparing the same pair therefore lock it
            // in the same order.
            return otherType.equals(this, otherStopList, thisStopList);
        }

        // note that we cannot break the sync at the end because a change on the callee would be propagated since
        // the stop lists are already marked as equal

        thisEquals.add(otherType);
        otherEquals.add(this);

        // Nested locks, this first, then otherType, in the order fixed above. The synchronized
        // getters below re-enter these locks.
        synchronized (this) {
            synchronized (otherType) {

                if (isCompound()!=otherType.isCompound()) {
                    return false;
                }
                if (isEnum()!=otherType.isEnum()) {
                    return false;
                }
                if (isList()!=otherType.isList()) {
                    return false;
                }

                // note: type name should be non-null but we allow this too
                // note: note that we take advantage of interned strings or, more generally said, of a tendency
                // to have the same string at the same location, which probably is due to operations like cloning
                // or setting field values directly from other objects.
                {
                    final String tnthis=typeName();
                    final String tnother=otherType.typeName();

                    // Comparing identity first is only a shortcut; String.equals decides the rest.
                    // Two nulls count as equal, and null against a non-null value does not. ucd
                    // and unit follow the same rule.
                    if ((tnthis!=null)&&(tnother!=null)) {
                        if ((tnthis!=tnother)&&(!tnthis.equals(tnother))) {
                            return false;
                        }
                    } else {
                        if (tnthis!=tnother) {
                            return false;
                        }
                    }
                }

                // note: ucd should be non-null but we allow this too
                // note: for ucd & unit, we add an additional test for null against null
                {
                    final String ucdthis=UCDType();
                    final String ucdother=otherType.UCDType();

                    if ((ucdthis!=null)&&(ucdother!=null)) {
                        if ((ucdthis!=ucdother)&&(!ucdthis.equals(ucdother))) {
                            return false;
                        }
                    } else {
                        if (ucdthis!=ucdother) {
                            return false;
                        }
                    }
                }

                {
                    final String unitthis=unit();
                    final String unitother=otherType.unit();

                    if ((unitthis!=null)&&(unitother!=null)) {
                        if ((unitthis!=unitother)&&(!unitthis.equals(unitother))) {
                            return false;
                        }
                    } else {
                        if (unitthis!=unitother) {
                            return false;
                        }
                    }
                }

                // note: children types should be non-null [for compounds] but we allow this too
                // note: this is no rule but practice: have null-key map-mappings to null value, hence use it as comparison value
                if ((childrenTypes!=null)&&(otherType.childrenTypes!=null)) {
                    // note: the equality relation is not determined by the comparison we do here! It is given simply
                    // by the data in the maps. Therefore its enough to do a complete internal comparison if for each set
                    // element it can be shown that the same element is part of the other set. We cannot make use of the
                    // fact that pairs of corresponding types arent part of cycles _other than sharing the key_ but represent an
                    // independent type on their own - for the other operations on this collection assume that such a relation
                    // doesnt hold, so if it does anyway, one must adapt the process so that element insertions reflect this
                    // relationship (so only one will be inserted) - this cannot be done by overloading equals only (but by
                    // mapping hashCode to a constant value, of course)

                    if (!Compare.compareCollections(childrenTypes.keySet(), otherType.childrenTypes.keySet())) {
                        return false;
                    }

                    // The key sets already match, so every child of this type has a counterpart
                    // under the same key in otherType.
                    final Iterator cit=childrenTypes.entrySet().iterator();
                    while (cit.hasNext()) {
                        // types are already in the stop list
                        final Map.Entry thisTypeChildMapping=(Map.Entry)cit.next();
                        // key already checked
                        final String child_key=(String)thisTypeChildMapping.getKey();
                        final Type thisChildType=(Type)thisTypeChildMapping.getValue();
                        final Type otherChildType=(Type)otherType.childrenTypes.get(child_key);

                        // instanceof returns true in that case anyway (and is easy)
                        if (thisChildType==otherChildType) {
                            continue;
                        }

                        // check stoplist (for this=A, other.child=B)
                        {
                            Collection ttEquals=(Collection)thisStopList.get(thisChildType); // (this, other) are in the list already by Precondition

                            boolean foundEqual=false;

                            if (ttEquals!=null) {
                                final Iterator tdIt=ttEquals.iterator();

                                while (tdIt.hasNext()) {
                                    Object tdElem=tdIt.next();

                                    // instanceof returns true in that case anyway
                                    if (tdElem==otherChildType) {
                                        foundEqual=true;

                                        break;
                                    }
                                }
                            }

                            if (!foundEqual) {
                                // The pair is compared in both directions with the stop lists
                                // swapped, and both must hold. A subclass whose equalsNr is not
                                // symmetric therefore still yields false.
                                if (!((GenericType)thisChildType).equals((GenericType)otherChildType, thisStopList, otherStopList)) {
                                    return false;
                                }
                                if (!((GenericType)otherChildType).equals((GenericType)thisChildType, otherStopList, thisStopList)) {
                                    return false;
                                }
                            }
                        }
                    }
                } else {
                    if (childrenTypes!=otherType.childrenTypes) {
                        return false;
                    }
                }

                // note: elements type should be non-null for a list but we allow this too (and it might be null for enums)
                {
                    final Type et=elementsType();
                    final Type eo=otherType.elementsType();

                    if ((et!=null)&&(eo!=null)) {
                        // instanceof returns true in that case anyway
                        if (et!=eo) {
                            // check stoplist (for this=A, other.child=B)
                            Collection etEquals=(Collection)thisStopList.get(et); // (this, other) are in the list already by Precondition

                            boolean foundEqual=false;

                            if (etEquals!=null) {
                                final Iterator tdIt=etEquals.iterator();

                                while (tdIt.hasNext()) {
                                    Object tdElem=tdIt.next();

                                    // instanceof returns true in that case anyway
                                    if (tdElem==eo) {
                                        foundEqual=true;

                                        break;
                                    }
                                }
                            }

                            if (!foundEqual) {
                                if (!((GenericType)et).equals((GenericType)eo, thisStopList, otherStopList)) {
                                    return false;
                                }
                                if (!((GenericType)eo).equals((GenericType)et, otherStopList, thisStopList)) {
                                    return false;
                                }
                            }
                        }
                    } else {
                        if (et!=eo) {
                            return false;
                        }
                    }
                }

                // note: value domain may be null
                {
                    final Data vdt=valueDomain();
                    final Data vdo=otherType.valueDomain();

                    if ((vdt!=null)&&(vdo!=null)) {
                        // instanceof returns true in that case anyway
                        if (vdt!=vdo) {
                            boolean stopRecursion=false;

                        // check if pair already in stopList
                            {
                                Collection etEquals=(Collection)thisStopList.get(vdt); // (this, other) are in the list already by Precondition

                                // Value domains are Data objects, so this check uses contains
                                // instead of the identity scan used for types.
                                if ((etEquals!=null)&&etEquals.contains(vdo)) {
                                    stopRecursion=true;
                                }
                            }

                            if (!stopRecursion) {
                                // GenericData.equals gets the same stop lists, so a cycle that
                                // runs through both data and types is still caught.
                                if (!((GenericData)vdt).equals((GenericData)vdo, thisStopList, otherStopList)) {
                                    return false;
                                }
                                if (!((GenericData)vdo).equals((GenericData)vdt, otherStopList, thisStopList)) {
                                    return false;
                                }
                            }
                        }
                    } else {
                        if (vdt!=vdo) {
                            return false;
                        }
                    }
                }

                // here is where other features can be compared
                if (!equalsNr(otherType)) { // NR = No Recursion
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Hook for subclasses to compare extra fields. It runs with both types locked and gets no stop
     * lists, so it must not compare other types.
     */
    protected boolean equalsNr(final GenericType otherType) {    // NR = No Recursion
        return true;
    }

    /**
     * Name based, so it agrees with equals: structurally equal types have equal names. Types with
     * the same name but a different structure only collide.
     */
    public int hashCode() {
        return typeName().hashCode();
    }

    /** not suited for any particular cloning needs but could be extended to take that into account.
    */
    public final Object clone() {
        // Deep clone with a fresh clone map; by default cloneNr makes the result mutable.
        return clone(null);
    }

    /*package*/ synchronized Object clone(Map clonedList) {
        // note: for GenericData we synchronise the whole function -- it allows for a better locking granularity, leads indeed to a better efficiency (no nested locking)
        //          because semaphores are expensive and the only problem would be if there are multiple clones at the same time => CREATES SWEETGRAILPROBLEM
        //       here, good synchronization ISNT simple -> problems would be delays & locking conflicts
        //
        //       -> original feeing is that cloning would be suboptimal & double sync'ing & backrefs etc is overkill & slow, use clone sync -- but in fact
        //          it should be,lockwise,as efficient (as long as it notguaranteed to allow cross-thread-recursion, more re cloning queries!!!)
        //
        //          also a backref needs a sync i guess
        //       -> original stuff is almost exacty like other sync()s -> pick code from there (or generic package/lib)
        //
        //          SOLUTION: PRIO to keep efficient 'gettin stuff copied' there, use clone sync -> then when needed, add back refs and sync()
        //                    *** rethink clone again later ***

        if (clonedList==null) {
            // clonedList maps each original to its clone for the whole recursion, so shared
            // objects keep their sharing. For example, if two children share type T, both cloned
            // children point to one clone of T.
            clonedList=new IdentityHashMap();
        }

        // assume the object has been cloned already
        final Object cachedClone=clonedList.get(this);
        if (cachedClone!=null) {
            return cachedClone;
        }

        GenericType clone;
        try {
            clone=(GenericType)super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }

        // The clone is registered before the children are cloned, so a child that refers back to
        // this type gets this clone instead of recursing without end.
        clonedList.put(this, clone);

        if (elemsType!=null) {
            // assume the object has been cloned already
            // *** w/o feedback ***
            GenericType etc=(GenericType)clonedList.get(elemsType);

            if (etc==null) {
                etc=(GenericType)elemsType.clone(clonedList);
            }

            clone.elemsType=etc;
        }

        if (this.childrenTypes!=null) {
            final Map childrenTypes=new HashMap();

            final Iterator it=this.childrenTypes.entrySet().iterator();

            while (it.hasNext()) {
                final Map.Entry entry=(Map.Entry)it.next();

                final String cn=(String)entry.getKey();
                final GenericType ct=(GenericType)entry.getValue();

                // assume the object has been cloned already
                // *** w/o feedback ***
                GenericType ctc=(GenericType)clonedList.get(ct);

                if (ctc==null) {
                    ctc=(GenericType)ct.clone(clonedList);
                }

                childrenTypes.put(cn, ctc);
            }

            // super.clone copied the reference to the original's observable map. Clearing it lets
            // initChildrenTypes build a new map bound to the clone, whose put and remove then
            // check the clone's mutability.
            clone.childrenTypes=null;
            clone.initChildrenTypes(childrenTypes);
        }

        if (valueDomain!=null) {
            // Value domain and neutral data are cloned through the same map, so references back to
            // types already cloned resolve to those clones.
            clone.valueDomain=(GenericData)valueDomain.clone(clonedList, true);
        }

        if (neutral_data!=null) {
            clone.neutral_data=(GenericData)neutral_data.clone(clonedList, true);
        }

        return cloneNr(clone);
    }

    protected Object cloneNr(final GenericType gtClone) {
        // Clones start mutable, even when the source type is immutable. Subclasses override this
        // to copy extra fields.
        gtClone.immutable=false;

        return gtClone;
    }

    public synchronized void setEnum(final boolean enumValue) throws ImmutableException {
        checkMutable();
        this.enumValue=enumValue;
    }

    private boolean distinct=true;

    /** returns true if identical values indicate the identity of two data instances.
    	the semantics of identity of two data instances is:
    	data1.set(data2) === data1.assign(data2)
    	@see Data#distinct()
    */
    public synchronized boolean distinct() {
        return distinct;
    }

    /** @see #distinct() */
    public synchronized void setDistinct(final boolean distinct) throws ImmutableException {
        checkMutable();
        this.distinct=distinct;
    }

    public synchronized boolean isImmutable() {
        return immutable;
    }

    public synchronized void setImmutable(final boolean immutable) throws ArgumentException {
        // One-way: once the type is immutable, setImmutable(false) throws, while
        // setImmutable(true) again just repeats the replacement.
        if ((!immutable)&&(this.immutable)) {
			throw new ArgumentException("a type cannot be altered once made immutable.");
        }

        // *** replace the type by its immutable clone *** //

        // elements type can be other one -> notice forbid-loops otherwise make immutable???

        if (elementsType()!=null) {
            try {
                // This runs before the flag is set, because setElemsType and the children map's
                // put both call checkMutable.
                setElemsType(replaceByImmutableType((GenericType)elementsType()));
            } catch (ImmutableException ex) {
                getLogger().warn("unexpected occurrence of buggy exception: ", ex);
            }
        }

        if (childrenTypes!=null) {
            // children map could possibly be immutable as its a map that supports modification but childrenTypes themselves wouldnt'
            // be mutable but need to be replaced -> even copy-on-first-write isnt possible because as soon as the first map entry has
            // copied, one has to mix up both objects!

            final Map ct=childrenTypes();
            // The keys are copied so the loop does not iterate over the map it writes to.
            final Collection ctkeys=new LinkedList(ct.keySet());

            final Iterator ctit=ctkeys.iterator();
            while (ctit.hasNext()) {
                final String childName=(String)ctit.next();

                // put in occurrence => we don't have to recheck
                try {
                    // Each mutable child is replaced by an immutable clone, so this type is frozen
                    // without freezing the original child objects, which other types may share.
                    ct.put(childName, replaceByImmutableType((GenericType)ct.get(childName)));
                } catch (UncheckedConsumerException ex) {
                    try {
                        // If the cause is an ImmutableException it is rethrown and logged here.
                        // Any other cause, such as a rejected child name, propagates as the
                        // unchecked exception.
                        ex.unwrapImmEx();   // we're at it already
                    } catch (ImmutableException exx) {
                        getLogger().warn("unexpected occurrence of buggy exception: ", exx);
                    }
                }
            }
        }

        // map still := the map by reference but each child type replaced by immutable clone

        this.immutable=immutable;
    }

    private GenericType replaceByImmutableType(GenericType type) {
    	if (type.isImmutable()||type.freezing) {
	    	return type;
    	}
	    // Only a clone becomes immutable, never a type from outside; setImmutable on the clone
	    // recurses into its own children. Types reached from a clone being frozen belong to the
	    // same fresh clone graph, so they are frozen in place instead of being cloned again.
	    if (!freezing) {
	        type=(GenericType)type.clone();
	    }
	    type.freezing=true;
        try {
            type.setImmutable(true);
        } catch (ArgumentException ex) {
            // cannot happen
            getLogger().warn("unexpected occurrence of buggy exception: ", ex);
        }
        type.freezing=false;

        return type;
    }

    protected void checkMutable() throws ImmutableException {
        if (isImmutable()) {
            throw new ImmutableException("This type was made immutable and does not allow anymore modifications.");
        }
    }

    /**
     * Only an enum list type with a value domain is checked, and every other case returns without
     * error. Throws ArgumentException when the domain does not contain the data.
     */
    void checkInValueDomain(final Data data) throws ArgumentException {
		// !!! Datavalidator now returns warnings for these situations.
        // If the type has a value domain, data can only be set to a value contained in this domain.

        // @todo shouldn't we better check in Data so that children Data's are taken into account too ???
        // -> no, because we just don't know that there's a value domain even if it's not there ...

        if (!isEnum()) {
            return;
        }

		// now generates a warning instead from the validator
		if (!isList()) {
			return;
		}

		final Data vd=valueDomain();

		// now generates a warning instead from the validator
		if (vd==null) {
            return;
		}

		if ((!((vd instanceof Interval))&&(!isList()))) {
			// sneaked in at some time before, but NOT product of correct setting. We DON'T throw NEW exceptions (also because we don't know where the original sneaking happened ...)
			return;
		}

        if (!vd.contains(data)) {
			final ArgumentException aex=new ArgumentException("value not allowed for domain: "+data+" not in "+vd);
            getLogger().debug(aex, aex);
			throw aex;
        }
    }
}
