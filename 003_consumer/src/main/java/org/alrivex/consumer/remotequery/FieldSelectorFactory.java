/*
 * Builds the types for a field selector: a list type whose elements are field records carrying
 * boolean "mandatory" and "default" children. The list's neutral value holds the preselected
 * fields. Its value domain lists every allowed combination of fields. Each entry's mode bits
 * decide where its field goes, with the mandatory mode also carrying the preselected bit.
 */
package org.alrivex.consumer.remotequery;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.types.BooleanData;

public class FieldSelectorFactory extends AbstractLogEnabled implements EGSOLiterals {

/**
 * A field name with a selection mode; the default mode is MODE_PRESELECTED.
 */
public static class FSEntry {
  String fieldName;
  /**
   * Entries built with the one-argument constructor are preselected but not mandatory.
   */
  int mode = MODE_PRESELECTED;
  public FSEntry( String fieldName ){ this.fieldName = fieldName; }
  public FSEntry( String fieldName, int mode ){
    this(fieldName);
    this.mode = mode;
  }
}

public static final int MODE_PRESELECTED = 1;
/**
 * The value 3 includes bit 1, so a mandatory entry also passes every MODE_PRESELECTED mask test
 * below.
 */
public static final int MODE_MANDATORY = 3; //* MODE_MANDATORY implies MODE_PRESELECTED
/**
 * No mode bits set, so "available" fields are offered but neither preselected nor mandatory.
 */
public static final int MODE_AVAILABLE = 0;

//* Public methods
  public GenericType createFieldSelectorType( String data_key, FSEntry[] fsEntries ) throws ConsumerException {

    GenericType mandatoryType = new BooleanData.BooleanType("mandatory");
    GenericType defaultType = new BooleanData.BooleanType("default");

    GenericType fieldType = new GenericType(data_key+"-fs");
    fieldType.childrenTypes().put("mandatory", mandatoryType);
    fieldType.childrenTypes().put("default", defaultType);

    GenericType fieldListType = new GenericType("set-of-"+data_key+"-fs");
    fieldListType.setElemsType(fieldType);
    // initial collects the preselected fields and becomes the neutral value, while
    // fieldValueDomain collects every field.
    GenericData initial = (GenericData)fieldListType.newData();
    GenericData fieldValueDomain = (GenericData)fieldListType.newData();

    GenericType fieldListListType = new GenericType("set-of-set-of-"+data_key+"-fs");
    fieldListListType.setElemsType(fieldListType);
    GenericData fieldListValueDomain = (GenericData)fieldListListType.newData();
    // The combinations start as a single empty selection that each entry then extends.
    fieldListValueDomain.add(fieldListType.newData());

    for (int i = 0; i < fsEntries.length; i++){

	  GenericData field = (GenericData)fieldType.newData();
	  // Each flag tests its own bit mask, so MODE_AVAILABLE (0) gives mandatory false and default
	  // false.
	  field.put("mandatory", mandatoryType.newData(new Boolean((fsEntries[i].mode & MODE_MANDATORY) == MODE_MANDATORY)));
	  field.put("default", defaultType.newData(new Boolean((fsEntries[i].mode & MODE_PRESELECTED) == MODE_PRESELECTED)));
	  field.setId(fsEntries[i].fieldName);

	  if ((fsEntries[i].mode & MODE_PRESELECTED) == MODE_PRESELECTED){ initial.add(field); }

	  //* Mandatory fields join every combination, optional ones double the combinations
	  Collection newCombinations = new LinkedList();
	  // Example with A optional, B mandatory and C optional: start {}, then A gives {}, {A}; B
	  // joins both to give {B}, {A,B}; C gives {B}, {A,B}, {B,C}, {A,B,C}. With n optional fields
	  // there are 2^n combinations, and every mandatory field is in each of them.
	  Iterator it = fieldListValueDomain.elements().iterator();
	  while (it.hasNext()){
		GenericData selectCombination = (GenericData)it.next();
		// A mandatory field is added to the existing combination itself, so no new combination
		// appears.
		if ((fsEntries[i].mode & MODE_MANDATORY) == MODE_MANDATORY){ selectCombination.add(field); }
		else {
	  	  // An optional field keeps the existing combination and adds a second one that also holds
	  	  // the field.
	  	  selectCombination = (GenericData)selectCombination.clone();
		  selectCombination.add(field);
		  newCombinations.add(selectCombination);
		}
	  }//* while (it.hasNext())
	  // The new combinations are gathered separately and added after the loop, so the iteration
	  // never runs over selections it has just created.
	  fieldListValueDomain.elements().addAll(newCombinations);

	  fieldValueDomain.add(field);
    }
    fieldType.setValueDomain(fieldValueDomain);

    fieldListType.setNeutralData(initial);
    fieldListType.setValueDomain(fieldListValueDomain);
    fieldType.setEnum(true);
    fieldType.setDistinct(true);
    fieldListType.setEnum(true);
    fieldListType.setDistinct(true);
    fieldListListType.setDistinct(true);
    // Only the list type is returned; the list-of-lists type is reached solely through its value
    // domain.
    return fieldListType;
  }

//* Factory method, returns a new instance on each call
  public static FieldSelectorFactory getInstance(){ return new FieldSelectorFactory(); }
}
