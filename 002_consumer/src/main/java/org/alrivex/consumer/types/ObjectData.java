/*
 * Wraps any Java object, null included, as a data node without conversion: setValue stores the
 * reference as given, and getValue and get both return it. Equality compares the wrapped objects
 * with equals and treats two nulls as equal. getObjectType lazily builds one shared ObjectType,
 * which ImageData uses for its url child, while the no-type constructor creates a new ObjectType
 * for each container.
 */
package org.alrivex.consumer.types;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;

public class ObjectData extends GenericData implements Data {
	public synchronized Object getValue(){
		return value;
	}

	/**
	 * Package-private so the typed equalsNr can read another container's value directly.
	 */
	Object value = null;

	private static ObjectType instance;

	public static class ObjectType extends GenericType implements org.alrivex.consumer.api.Type {
		protected ObjectType(String typeName) throws ArgumentException {
			super(typeName);
			try {
				// Passes this so the neutral ObjectData uses the type being constructed rather
				// than a new ObjectType.
				setNeutralData(new ObjectData(this));
			} catch (ImmutableException ex) {
				getLogger().warn("unexpected "+ex,ex); //$NON-NLS-1$
			}
		}
		private ObjectType() throws ArgumentException{
			this("type_object"); //$NON-NLS-1$
		}
		public synchronized String toString() {
			return "ObjectData.ObjectType("+super.toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public ObjectData() throws ArgumentException{
		this((ObjectType)null);
	}
	protected ObjectData(ObjectType type) throws ArgumentException{
		super(type != null
				? type
				: new ObjectType());
	}
	protected ObjectData(ObjectType type,Object value) throws ArgumentException{
		this(type);
		setValue(value);
	}
	public ObjectData(Object initialValue) throws ArgumentException{
		this(null, initialValue);
	}
	public synchronized void setValue(Object value) throws ArgumentException{
		// Any object or null is accepted as is; the ArgumentException in the signature is never
		// thrown here.
		this.value=value;
	}
	public synchronized String toString(){
		return "ObjectData(value="+value+" "+super.toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
	public synchronized Object get(){
		return value;
	}
	protected final boolean equalsNr(GenericData otherData){
		if (!(otherData instanceof ObjectData)){
			return false;
		}
		return equalsNr((ObjectData)otherData);
	}
	/**
	 * Both non-null: decided by the values' equals; both null: equal; exactly one null: unequal.
	 */
	protected boolean equalsNr(ObjectData otherObject){
		if(value!= null&&otherObject.value!=null){
			return value.equals(otherObject.value);
		}else if(value==otherObject.value){
			return true;
		}else{
			return false;
		}
	}


	/**
	 * Creates the shared type on first call under the class lock, so every caller afterwards gets
	 * the same instance.
	 */
	public static synchronized GenericType getObjectType() {
		if (instance == null) {
			try {
				instance = new ObjectType();
			} catch (ArgumentException ex) {
				// cannot occur
			}
		}
		return instance;
	}

}
