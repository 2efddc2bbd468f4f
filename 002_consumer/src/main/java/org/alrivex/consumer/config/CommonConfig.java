/*
 * Builds the list of Types shared by every catalogue. Some come ready-made from the type classes;
 * others are assembled here as GenericTypes with named children, an element type or a value
 * domain. The configuration has no catalogue name and wires no parameters, so getTypes is all it
 * contributes.
 */
package org.alrivex.consumer.config;

import java.util.ArrayList;
import java.util.List;

import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.plot.LazyCosecImageData;
import org.alrivex.consumer.types.BooleanData;
import org.alrivex.consumer.types.DateData;
import org.alrivex.consumer.types.DoubleData;
import org.alrivex.consumer.types.EGSOContextData;
import org.alrivex.consumer.types.IntegerData;
import org.alrivex.consumer.types.ObjectData;
import org.alrivex.consumer.types.QuerySourceData;
import org.alrivex.consumer.types.StringData;

/**
 * configure EGSO common Types.
 */
public class CommonConfig extends CatalogConfig {


    public CommonConfig() {
        // Passes null because the common configuration belongs to no catalogue, which getName then
        // reports as null.
        super(null);
    }


    @Override
    public List getTypes() throws ConsumerException {
        // contains list of all generic types
        List types = new ArrayList();

        GenericType dateType = DateData.getDateType();
        types.add(dateType);

        types.add(StringData.getStringType());

        // This double type is kept in a variable because it is reused as the type of both pointing
        // children below.
        GenericType coord = new DoubleData.DoubleType("type_coord");
        types.add(coord);

        types.add(BooleanData.getBooleanType());

        // (Longitude,Latitude) pointings; the neutral datum also accepts a two-element array.
        GenericType pointing = new GenericType("type_pointing");
        // A two-element Object[] such as {12.5, -3.0} sets the "longitude" child to 12.5 and the
        // "latitude" child to -3.0. An array of any other length, or any other value, goes to the
        // inherited setValue.
        pointing.setNeutralData(new GenericData(pointing) {
            @Override
            public void setValue(Object value) throws ConsumerException {
                if (value instanceof Object[] && ((Object[]) value).length == 2) {
                    ((GenericData) this.get("longitude")).setValue(((Object[]) value)[0]);
                    ((GenericData) this.get("latitude")).setValue(((Object[]) value)[1]);
                } else {
                    super.setValue(value);
                }
            }
        });
        // These keys must match the child names read by the setValue override above.
        pointing.childrenTypes().put("longitude", coord);
        pointing.childrenTypes().put("latitude", coord);
        types.add(pointing);

        types.add(new IntegerData.IntegerType("type_unique_id"));

        types.add(LazyCosecImageData.getLazyCosecImageType());

        types.add(EGSOContextData.getEGSOContextType());

        types.add(QuerySourceData.getQuerySourceType());

        // allowed types of Plot Types
        GenericType plotTypeSelectorType = new GenericType("type_plot_type_selector");

        // value domain of this type
        GenericType plotTypeSelectorListType = new GenericType("_plottypelisttype");
        // A datum of this list type serves as the container that lists the selector's allowed
        // values.
        plotTypeSelectorListType.setElemsType(plotTypeSelectorType);
        GenericData plotTypeSelectorVD = (GenericData) plotTypeSelectorListType.newData();

        GenericData plotTypeXraySelector = (GenericData) plotTypeSelectorType.newData();
        // Each allowed value is a selector datum identified only by its id.
        plotTypeXraySelector.setId("goes-plot-xray");
        plotTypeSelectorVD.add(plotTypeXraySelector);

        GenericData plotTypeProtonSelector = (GenericData) plotTypeSelectorType.newData();
        plotTypeProtonSelector.setId("goes-plot-proton");
        plotTypeSelectorVD.add(plotTypeProtonSelector);

        // The selector's value domain now holds exactly the two ids "goes-plot-xray" and
        // "goes-plot-proton".
        plotTypeSelectorType.setValueDomain(plotTypeSelectorVD);
        types.add(plotTypeSelectorType);

        types.add(DoubleData.getDoubleType());

        types.add(IntegerData.getIntegerType());

        types.add(ObjectData.getObjectType());

        types.add(new GenericType("type_idarchive"));

        // event categories; the value domain starts out empty
        GenericType eventCatType = new GenericType("type_event_type");
        GenericType eventCatListType = new GenericType("_setof_eventtype");
        eventCatListType.setElemsType(eventCatType);
        // The value domain is an empty list datum, and nothing in this method adds categories to
        // it.
        eventCatType.setValueDomain((GenericData) eventCatListType.newData());
        types.add(eventCatType);

        return types;
    }


    /**
     * Nothing to wire, because none of the common types has parameters or updators.
     */
    @Override
    public void initParameters() {
        // NOP
    }

}
