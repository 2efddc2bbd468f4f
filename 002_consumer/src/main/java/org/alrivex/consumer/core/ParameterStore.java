package org.alrivex.consumer.core;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.types.egso.EGSOTypesFactory;

/**
 * A generic store of AbstractParameter objects. Parameters are unique
 * across all applications and have to have the right type.
 */
public class ParameterStore extends AbstractLogEnabled {
	/**
	 * Singleton; use getInstance.
	 */
	private ParameterStore() {}

	private static final ParameterStore instance = new ParameterStore();

	public static ParameterStore getInstance() {
		return instance;
	}

	//TODO org.alrivex.consumer.cb.parameter names

	/** 
	 * Maps parameter names onto parameters 
	 */
	private Map params = Collections.synchronizedMap(new HashMap());
	/** 
	 * Maps result names onto results;
	 */
	private Map results = Collections.synchronizedMap(new HashMap());

	/**
	 * Returns the parameter object with the specified name.
	 */
	public Parameter getParameter(String data_key) {
		return (Parameter) params.get(data_key);
	}

	public org.alrivex.consumer.core.Result getResult(String data_key) {
		return (org.alrivex.consumer.core.Result) results.get(data_key);
	}

	/**
	 * Returns a Collection of all Parameter objects.
	 */
	public Collection getAllParameters() {
		// A live view of the synchronized map; iterating it needs a lock on the map.
		return params.values();
	}

	/**
	 * Returns a Collection of all Result objects.
	 */
	public Collection getAllResults() {
		return results.values();
	}

	/**
	 * Returns a Collection of all AbstractParameter objects.
	 */
	public Collection getAllParametersAndResults() {
		//TODO better implementation
		Collection x = new LinkedList();
		// Returns a snapshot copy, so later registrations are not reflected.
		x.addAll(getAllParameters());
		x.addAll(getAllResults());
		return x;
	}

	/**
	 * Creates a new Parameter object, or returns an existing one from the
	 * parameter store. The type attribute will be used for type validation
	 * of writes.
	 * @param param_name The query parameter name
	 * @param type The expected type of the parameter
	 */
	public Parameter resolveOrCreateParameter(String param_name, GenericType type)
	throws ArgumentException {
		Parameter p = (Parameter) params.get(param_name);
		if (p != null) {
			// A name can be reused only with a structurally equal type; any other type raises a
			// RuntimeException.
			if (! p.getType().equals(type))
				throw new RuntimeException(new StringBuffer("unacceptable type '").append(type).
					append("' for parameter '").append(param_name).
					append("' because already assigned to '").append(p.getType()).append("'.").toString());
			return p;
		}

		p = new Parameter(param_name, type);
		// registerParameter throws if the name was registered in the meantime.
		registerParameter(p);
		return p;
	}


        public Parameter resolveOrCreateParameter(String param_name, GenericData initVal)
        throws ArgumentException{
		// The type comes from initVal. The initial value is set even when the parameter already
		// existed.
		Parameter p = resolveOrCreateParameter(param_name, (GenericType) initVal.type());
                p.setInitValue(initVal);
                return p;
        }

        protected Parameter resolveOrCreateParameter(String param_name, String type_name)throws ArgumentException {
                return resolveOrCreateParameter(param_name, EGSOTypesFactory.getInstance().getType(   type_name     ));
        }
        
	public Parameter resolveOrCreateParameter(String param_name, GenericType type, String cat_name)
        throws ArgumentException {
		Parameter p = resolveOrCreateParameter(param_name, type);
		p.addCatalogue(cat_name);
		return p;
	}

        public Parameter resolveOrCreateParameter(String param_name, GenericType type, AbstractCatalogue cat)
        throws ArgumentException {
		Parameter p = resolveOrCreateParameter(param_name, type);
		p.addCatalogue(cat);
		return p;
	}


        public Parameter resolveOrCreateParameter(String param_name, GenericData initVal, AbstractCatalogue cat)
        throws ArgumentException{
		Parameter p = resolveOrCreateParameter(param_name, (GenericType)initVal.type(), cat);
                p.setInitValue(initVal);
                return p;
        }


        public Parameter resolveOrCreateParameter(String param_name, String type_name, String cat_name)
        throws ArgumentException {
		// An unknown type name is rejected here, before any lookup or registration.
		GenericType type = EGSOTypesFactory.getInstance().getType(   type_name     );
                if(type==null)
			throw new ArgumentException(new StringBuffer("Could not find type with id '").append(type_name).append("'").toString());

		Parameter p = resolveOrCreateParameter(param_name, type);
		p.addCatalogue(cat_name);
		return p;
                
	}
	/**
	 * Creates a new Result object, or returns an existing one from the
	 * result store. The type attribute will be used for type validation
	 * of writes.
	 * @param result_name The query result name
	 * @param type The expected type of the result
	 */
	public Result resolveOrCreateResult(String result_name, GenericType type)
	throws ArgumentException {
		Result p = (Result) results.get(result_name);
		if (p != null) {
			// Same rule as for parameters: a reused name needs an equal type.
			if (! p.getType().equals(type))
				throw new RuntimeException(new StringBuffer("unacceptable type '").append(type).
					append("' for result '").append(result_name).
					append("' because already assigned to '").append(p.getType()).append("'.").toString());
			return p;
		}

		p = new org.alrivex.consumer.core.Result(result_name, type);
		registerResult(p);
		return p;
	}



	public org.alrivex.consumer.core.Result resolveOrCreateResult(String result_name, String type_name)throws ArgumentException {
		return resolveOrCreateResult(result_name, EGSOTypesFactory.getInstance().getType(   type_name     ));
	}
	
	public org.alrivex.consumer.core.Result resolveOrCreateResult(String result_name, GenericType type, String cat_name)
        throws ArgumentException {
		Result p = resolveOrCreateResult(result_name, type);
		p.addCatalogue(cat_name);
		return p;
	}

        public org.alrivex.consumer.core.Result resolveOrCreateResult(String result_name, GenericType type, AbstractCatalogue cat)
        throws ArgumentException {
		Result p = resolveOrCreateResult(result_name, type);
		p.addCatalogue(cat);
		return p;
	}


        public org.alrivex.consumer.core.Result resolveOrCreateResult(String result_name, String type_name, String cat_name)
        throws ArgumentException {
		Result p = resolveOrCreateResult(result_name, EGSOTypesFactory.getInstance().getType(   type_name     ));
		p.addCatalogue(cat_name);
		return p;
                
	}

	private void registerParameter(Parameter param) {
		if (params.put(param.getDataKey(), param) != null)
			throw
				new RuntimeException("duplicate parameter name");
	}

	private void registerResult(org.alrivex.consumer.core.Result result) {
		if (results.put(result.getDataKey(), result) != null)
			throw
				new RuntimeException("duplicate result name");
	}

	/**
	 * Drops all parameters and results. Collections returned earlier still show the old contents.
	 */
	public ParameterStore reset() {
		params = Collections.synchronizedMap(new HashMap());
		results = Collections.synchronizedMap(new HashMap());
		return this;
	}
}
