package org.alrivex.consumer.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeSet;

import org.alrivex.common.context.EGSOContext;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.Consumer;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ParameterRequiredException;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.Type;

/**
 * A query made of named parameters, set by the client, and named results, computed by their
 * updators. The catalogue initializers register both with <code>q.new QueryParameter(...)</code>
 * and <code>q.new QueryResult(...)</code>; a parameter and a result may share a name.
 * <p>A result is kept under its result key, the name followed by {@link #RESULT}; its updator gets
 * that key, and {@link #unResult} gives back the name. The Query methods take plain names, where a
 * name means the parameter if there is one; {@link #getResult} and the context and query source
 * always mean the result.
 * <p>Setting or unsetting a key makes every datum that depends on it stale; {@link #getResult}
 * runs the updator of a stale result, which hands its value back with {@link #applyUpdate}.
 */
public class GenericQuery extends AbstractLogEnabled implements Query {

    /** ends the key of a result; '#' is no character of a parameter name */
    private static final String RESULT = "#result";

    /**
     * Stays null until setId is called.
     */
    private String id = null;

    /** key (String) -> QueryData, in the order of registration */
    private final Map data = new LinkedHashMap();

    // the query source and context of the most recent update that gave them
    private String querySource = null;
    /**
     * Stays null until an update gives a context; getContext then creates a new one.
     */
    private EGSOContext context = null;

    /**
     * A named datum of the query: its type, its value, the catalogues it belongs to, the keys it
     * depends on and requires, and the updator that keeps it current. Creating one registers it
     * in the query, replacing a datum of the same key.
     */
    public abstract class QueryData {

        /**
         * For a result, this is its name followed by RESULT.
         */
        private final String key;
        private Type type;
        private Data value = null;
        /** true while the value is not computed from the current parameters */
        private boolean dirty = true;
        private Updator updator = null;
        private final Collection catalogues = new LinkedHashSet();
        /**
         * Kept apart from requires; getDependsOn merges the two, so a required key also makes the
         * datum stale.
         */
        private Collection dependsOn = new LinkedHashSet();
        private Collection requires = new LinkedHashSet();
        // query source and context of the last update
        private String querySource = null;
        private EGSOContext context = null;

        QueryData(String catalogue, String key, GenericType type) {
            this.key = key;
            this.type = type;
            if (catalogue != null) {
                catalogues.add(catalogue);
            }
            // The map is guarded by the query's monitor, like the synchronized methods. A datum
            // with the same key replaces the earlier one, and its value is lost.
            synchronized (GenericQuery.this) {
                data.put(key, this);
            }
        }

        /** @return the public name, for a result its key without {@link GenericQuery#RESULT} */
        String name() {
            return unResult(key);
        }

        /**
         * @return the current value, or a new datum of the type when there is none
         */
        public Data getData() throws ConsumerException {
            // The new datum is not stored, so changes to it stay local unless they are passed to
            // set.
            return value != null ? value : type.newData();
        }

        public void setType(Type type) {
            this.type = type;
        }

        public void setUpdator(Updator updator) {
            this.updator = updator;
        }

        /** attaches this datum to one more catalogue, which the query then lists too */
        public void addCatalogue(String catalogue) {
            catalogues.add(catalogue);
        }

        /** @return the keys this datum depends on, the required ones included */
        public Collection getDependsOn() {
            // A copy, so callers cannot change this datum's sets through it.
            Collection all = new LinkedHashSet(dependsOn);
            all.addAll(requires);
            return all;
        }

        public void setDependsOn(Collection keys) {
            // Copies the keys, so later changes to the argument do not reach this datum.
            dependsOn = new LinkedHashSet(keys);
        }

        public void addDependsOn(String key) {
            dependsOn.add(key);
        }

        /** @return the keys that must be set before this datum can be computed */
        public Collection getRequires() {
            // Returns the set itself, so changing it changes what this datum requires.
            return requires;
        }

        public void setRequires(Collection keys) {
            requires = new LinkedHashSet(keys);
        }

        public void addRequires(String key) {
            requires.add(key);
        }

        /** removes this datum from the query */
        public void unput() {
            synchronized (GenericQuery.this) {
                // Only this key is removed; its dependants are not made stale.
                data.remove(key);
            }
        }
    }

    /** A parameter, set by the client; its updator runs after each set. */
    public class QueryParameter extends QueryData {
        public QueryParameter(String catalogue, String dataKey, GenericType type) {
            super(catalogue, dataKey, type);
        }
    }

    /** A read-only result, computed by its updator when it is asked for and stale. */
    public class QueryResult extends QueryData {
        public QueryResult(String catalogue, String dataKey, GenericType type) {
            // The suffix lets a parameter and a result of the same name share the map, e.g. "date"
            // and "date#result".
            super(catalogue, dataKey + RESULT, type);
        }
    }

    public String id() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the name of the given result key; any other key is returned as it is
     */
    public String unResult(String key) {
        // E.g. "date#result" gives "date".
        return key.endsWith(RESULT) ? key.substring(0, key.length() - RESULT.length()) : key;
    }

    /**
     * @return the parameter of that name, or the result of the key (a result key, or the name of a
     *     result without parameter)
     * @throws ArgumentException if the key is unknown
     */
    public synchronized QueryData getQueryData(String key) throws ArgumentException {
        // The plain key is tried first, so a name with both a parameter and a result means the
        // parameter.
        QueryData qd = (QueryData) data.get(key);
        if (qd == null) {
            qd = (QueryData) data.get(key + RESULT);
        }
        if (qd == null) {
            throw unknown(key);
        }
        return qd;
    }

    /**
     * @return the result of that name (or result key)
     * @throws ArgumentException if there is no such result
     */
    public synchronized QueryData getQueryResultData(String name) throws ArgumentException {
        // unResult first, so both "date" and "date#result" find the result and never the
        // parameter.
        QueryData qd = (QueryData) data.get(unResult(name) + RESULT);
        if (qd == null) {
            throw new ArgumentException("no result '" + name + "' in this query");
        }
        return qd;
    }

    /** @return the parameter and the result a name stands for; a result key stands for its result */
    private Collection named(String key) throws ArgumentException {
        Collection found = new ArrayList();
        // A name may stand for both a parameter and a result.
        if (data.containsKey(key)) {
            found.add(data.get(key));
        }
        if (data.containsKey(key + RESULT)) {
            found.add(data.get(key + RESULT));
        }
        if (found.isEmpty()) {
            throw unknown(key);
        }
        return found;
    }

    private ArgumentException unknown(String key) {
        ArgumentException aex = new ArgumentException("no parameter or result '" + key + "' in this query");
        // Logged when built; the callers throw it.
        getLogger().debug(aex);
        return aex;
    }

    /** @return the names of the data of the given kind (QueryData for all) */
    private Collection names(Class kind) {
        // A sorted set without duplicates, so a parameter and a result of one name are listed
        // once.
        Collection names = new TreeSet();
        for (Iterator it = data.values().iterator(); it.hasNext();) {
            QueryData qd = (QueryData) it.next();
            if (kind.isInstance(qd)) {
                names.add(qd.name());
            }
        }
        return names;
    }

    public synchronized Collection findAll() {
        return names(QueryData.class);
    }

    public synchronized Collection findAllResults() {
        return names(QueryResult.class);
    }

    public synchronized Collection findAllParameters() {
        return names(QueryParameter.class);
    }

    /** @return the names the parameter or result depends on, i.e. that can change it */
    public synchronized Collection affectedBy(String name) throws ArgumentException {
        Collection keys = new LinkedHashSet();
        for (Iterator it = named(name).iterator(); it.hasNext();) {
            keys.addAll(((QueryData) it.next()).getDependsOn());
        }
        return keys;
    }

    /** @return the names of the data that depend on the given one */
    public synchronized Collection affects(String name) throws ArgumentException {
        // Called only so that an unknown name throws.
        named(name);
        Collection names = new TreeSet();
        for (Iterator it = data.values().iterator(); it.hasNext();) {
            QueryData qd = (QueryData) it.next();
            // dependsOn holds plain names, so the result suffix is removed before comparing.
            if (qd.getDependsOn().contains(unResult(name))) {
                names.add(qd.name());
            }
        }
        return names;
    }

    /** @return the names that must be set before the parameter or result can be computed */
    public synchronized Collection requires(String name) throws ArgumentException {
        Collection keys = new LinkedHashSet();
        for (Iterator it = named(name).iterator(); it.hasNext();) {
            // Only the required keys; the other dependencies are left out.
            keys.addAll(((QueryData) it.next()).requires);
        }
        return keys;
    }

    /** @return the required keys of the given key that are not set */
    public synchronized Collection stillRequires(String key) throws ArgumentException {
        Collection missing = new ArrayList();
        // A name with both a parameter and a result checks the parameter; getResult passes the
        // result key.
        for (Iterator it = getQueryData(key).requires.iterator(); it.hasNext();) {
            String required = (String) it.next();
            // An unknown required key throws ArgumentException instead of being listed as missing.
            if (!isSet(required)) {
                missing.add(required);
            }
        }
        return missing;
    }

    /** @return true for a result */
    public synchronized boolean readonly(String name) throws ArgumentException {
        return getQueryData(name) instanceof QueryResult;
    }

    public synchronized Type getType(String name) throws ArgumentException {
        // For a name with both, this is the parameter's type, which is the type setValue uses.
        return getQueryData(name).type;
    }

    /** @return the current value, or a new datum of the type if it is not set */
    public synchronized Data get(String name) throws ConsumerException {
        return getQueryData(name).getData();
    }

    /**
     * Stores the value, makes the data depending on the parameter stale and runs its updator.
     * @throws ArgumentException for an unknown name, a result or a value of another type
     */
    public synchronized void set(String name, Data value) throws ConsumerException {
        // A name with both a parameter and a result sets the parameter. A name of a result only is
        // refused below.
        QueryData qd = getQueryData(name);
        if (qd instanceof QueryResult) {
            throw new ArgumentException("'" + name + "' is a result and read-only");
        }
        // A null value skips this check and clears the parameter, but unlike unset, the updator
        // still runs.
        if (value != null && !qd.type.equals(value.type())) {
            throw new ArgumentException("'" + name + "' takes " + qd.type.typeName() + ", not " + value.typeName());
        }
        qd.value = value;
        // Dependants are made stale before the updator runs, so anything it computes through
        // getResult uses the new value.
        dependantsDirty(qd.name());
        if (qd.updator != null) {
            // The updator gets the key; for a parameter, the key is the name.
            qd.updator.update(this, qd.key);
        }
    }

    /** sets a new datum of the parameter's type made from the value */
    public synchronized void setValue(String name, Object value) throws ConsumerException {
        set(name, getType(name).newData(value));
    }

    public synchronized boolean isSet(String name) throws ArgumentException {
        // A result counts as set once it has been computed and stored.
        return getQueryData(name).value != null;
    }

    /** clears the value, even if read-only, and makes the dependants stale; no updator runs */
    public synchronized void unset(String name) throws ArgumentException {
        QueryData qd = getQueryData(name);
        // The datum itself also becomes stale, so an unset result is computed again on the next
        // getResult.
        qd.value = null;
        qd.dirty = true;
        dependantsDirty(qd.name());
    }

    /**
     * Matches plain names, so a change to either the parameter or the result of a name reaches the
     * same dependants. Only direct dependants are marked.
     */
    private void dependantsDirty(String name) {
        for (Iterator it = data.values().iterator(); it.hasNext();) {
            QueryData qd = (QueryData) it.next();
            if (qd.getDependsOn().contains(name)) {
                qd.dirty = true;
            }
        }
    }

    /** makes the parameter and the result of that name stale */
    public synchronized void makeDirty(String key) {
        for (Iterator it = data.values().iterator(); it.hasNext();) {
            QueryData qd = (QueryData) it.next();
            // Both the parameter and the result of the name are marked; their dependants are not.
            if (qd.name().equals(unResult(key))) {
                qd.dirty = true;
            }
        }
    }

    /**
     * Computes the result with its updator if it is stale, then returns its value.
     * @throws ParameterRequiredException if required parameters are not set
     */
    public synchronized Data getResult(String name) throws ConsumerException {
        QueryData qd = getQueryResultData(name);
        // A result without an updator is returned as stored, even when stale.
        if (qd.dirty && qd.updator != null) {
            Collection missing = stillRequires(qd.key);
            if (!missing.isEmpty()) {
                // The missing keys travel with the exception; a single missing date reads
                // "[date]".
                throw new ParameterRequiredException(qd.name(), missing,
                    "parameter(s) " + missing + " required for '" + qd.name() + "'");
            }
            // The updator must call applyUpdate to clear dirty. Otherwise the result stays stale
            // and the updator runs again on the next call.
            qd.updator.update(this, qd.key);
        }
        // If the updator stored nothing, a new datum of the type is returned.
        return qd.getData();
    }

    /** stores the value an updator computed for the key and marks it current */
    public synchronized void applyUpdate(String key, Data value) throws ArgumentException {
        QueryData qd = getQueryData(key);
        // Updators pass the key, so a result is reached through its result key and not through a
        // parameter of the same name.
        qd.value = value;
        qd.dirty = false;
    }

    /**
     * As {@link #applyUpdate(String, Data)}, remembering the query source and context for the key
     * and as the most recent ones.
     */
    public synchronized void applyUpdate(String key, Data value, String querySource, EGSOContext context)
        throws ArgumentException {
        applyUpdate(key, value);
        QueryData qd = getQueryData(key);
        // Remembered for this key, and below for the whole query.
        qd.querySource = querySource;
        qd.context = context;
        this.querySource = querySource;
        this.context = context;
    }

    /**
     * @param name a result, or null for the most recent update
     * @return the context of that update, or a new context of the consumer if none was given
     */
    public synchronized EGSOContext getContext(String name) throws ArgumentException {
        // A null name means the most recent update of any datum.
        EGSOContext ctx = (name == null) ? context : getQueryResultData(name).context;
        if (ctx == null) {
            Consumer.getInstance(); // creates the context factory
            // The new context is not stored, so each call without a given context creates another
            // one.
            ctx = Consumer.getContextFactory().createContext(1);
        }
        return ctx;
    }

    /**
     * @param name a result, or null for the most recent update
     * @return the query source of that update, or null if none was given
     */
    public synchronized String getQuerySource(String name) throws ArgumentException {
        // Null if that result was never updated with a source.
        return (name == null) ? querySource : getQueryResultData(name).querySource;
    }

    /** @return the catalogues of all data */
    public synchronized Collection catalogues() {
        Collection cats = new LinkedHashSet();
        for (Iterator it = data.values().iterator(); it.hasNext();) {
            // Registration order, with each catalogue listed once.
            cats.addAll(((QueryData) it.next()).catalogues);
        }
        return cats;
    }

    /** @return the catalogues of the data the keys name */
    public synchronized Collection catalogues(Collection keys) throws ArgumentException {
        Collection cats = new LinkedHashSet();
        for (Iterator kit = keys.iterator(); kit.hasNext();) {
            // One unknown key makes the whole call throw.
            for (Iterator it = named((String) kit.next()).iterator(); it.hasNext();) {
                cats.addAll(((QueryData) it.next()).catalogues);
            }
        }
        return cats;
    }

    /** @return the names of the data that belong to the catalogue */
    public synchronized Collection findByCatalogue(String catalogue) {
        Collection names = new TreeSet();
        for (Iterator it = data.values().iterator(); it.hasNext();) {
            QueryData qd = (QueryData) it.next();
            // Names are sorted, and a parameter and a result of one name give one entry.
            if (qd.catalogues.contains(catalogue)) {
                names.add(qd.name());
            }
        }
        return names;
    }
}
