/*
 * Holds an X-ray class string, checked before it is stored. set accepts a leading A, B, C or M
 * followed by digit, period and digit, or an X followed by text that parses as a double. compareTo
 * orders values of the same type by letter first and then by the numeric rest. A single
 * XRayClassType, created on first use, is the default type for every constructor that is given a
 * null type.
 */
package org.alrivex.consumer.types.egso;

import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.types.StringData;

public class XRayClassData extends StringData implements EGSOLiterals {

    /**
     * A Type class for XRayClassData values.
     */
    public static class XRayClassType extends StringData.StringType {
        /**
         * The neutral value is built with this type passed in, not null, so the constructor never
         * calls getXRayClassType again. A recursive call there would find the shared instance
         * still null and build another type without end. An ImmutableException is only logged, and
         * the type is left without neutral data.
         */
        XRayClassType(String typeName) throws ArgumentException {
            super(typeName);
            try {
                setNeutralData(new XRayClassData(this));
            } catch (ImmutableException ex) {
                getLogger().warn("unexpected "+ex, ex);
            }
        }

        /**
         * Every shared default type carries the name "xray_class".
         */
        XRayClassType() throws ArgumentException {
            this("xray_class");
        }

        public synchronized String toString() {
            return (new StringBuffer())
            .append("XRayClassData.XRayType(")
            .append(super.toString())
            .append(")")
            .toString();
        }
    }

/////////////////////

    public XRayClassData() throws ArgumentException {
        this((XRayClassType)null);
    }

    public XRayClassData(StringType type) throws ArgumentException {
        // A null type falls back to the shared XRayClassType, so all default-built values share
        // one type object. An empty result of getXRayClassType is not guarded here; the null type
        // is passed straight to the superclass.
        super(type != null ? type : getXRayClassType());
    }

    public XRayClassData(StringType type, Object value) throws ConsumerException {
        this(type);

        setValue(value);
    }

    public XRayClassData(Object initialValue) throws ConsumerException {
        this((StringType)null, initialValue);
    }

    public XRayClassData(String initialValue) throws ConsumerException {
        this((StringType)null, new String(initialValue));
    }

/////////////////////

    public synchronized void set(String value) throws ConsumerException {
        // These are the only five letters accepted in front.
        char[] xray1char = "ABCMX".toCharArray();

        if(value == null) throw new ArgumentException("xray class value must not be null.");
        if(value.length() < 2) throw new ArgumentException(
            "xray class value incomplete: " +
            value +
            " (expected at least 2 characters"
        );

        char first = value.charAt(0);
        boolean ok = false;
        int i;

        // The loop checks every letter and ORs the matches, so one hit anywhere is enough; for
        // "M2.5", 'M' matches the fourth entry.
        for(i = 0; i < xray1char.length; i++) ok |= xray1char[i] == first;

        if(!ok) throw new ArgumentException(
            "expected first character of an xray value to be one of A, B, C, M, or X; but got " +
            first
        );

        // A value such as "M2.5" passes these checks as 'M', then '2', '.', '5' at positions one
        // to four.
        if(first != 'X') {
            char second = value.charAt(1);
            if("1234567890".indexOf(second) < 0) throw new ArgumentException(
                "expected a digit at position 2 but got: \'" + second + "\'"
            );

            // A non-X value shorter than four characters, such as "A1", is rejected here with an
            // ArgumentException.
            if(value.length() < 4) throw new ArgumentException(
                "xray class value incomplete: " +
                value +
                " (expected at least 4 characters)"
            );
            char third = value.charAt(2);
            if(".".indexOf(third) < 0) throw new ArgumentException(
                "expected a period at position 3 but got: \'" + third + "\'"
            );

            char fourth = value.charAt(3);
            if("1234567890".indexOf(fourth) < 0) throw new ArgumentException(
                "expected a digit at position 4 but got: \'" + fourth + "\'"
            );
        }
        else {
            // For X, everything after the letter must parse as a double: "X1.5" gives 1.5, while
            // "XY" throws NumberFormatException, which is wrapped in an ArgumentException.
            try {
                Double.parseDouble(value.substring(1));
            }
            catch(NumberFormatException ex) {
                throw new ArgumentException(ex);
            }
        }

        // The value reaches storage only after every check above has passed.
        super.set(value);
    }

    /**
     * Letters compare as strings, so A < B < C < M < X. Equal letters fall back to a numeric
     * comparison: "M2.5" against "M10.0" gives 2.5 < 10.0, so the result is negative, where a
     * plain string comparison would put "M10.0" first.
     */
    public int compareTo(StringData otherString) {
        if(type().equals(otherString.type())) {
            // compare first letter alphabetically and second part numerically

            String t1 = super.getVal().substring(0, 1);
            String o1 = otherString.getVal().substring(0, 1);

            int c;

            if((c = t1.compareTo(o1)) != 0) return c;

            String trest = super.getVal().substring(1);
            String orest = otherString.getVal().substring(1);

            double t2 = Double.parseDouble(trest);
            double o2 = Double.parseDouble(orest);

            return Double.compare(t2, o2);
        }
        else {
            // Values of different types are only logged at debug level, then compared by the
            // superclass.
            if(getLogger().isDebugEnabled()) getLogger().debug(
                (new StringBuffer())
                .append("comparison of ")
                .append(typeName())
                .append(" to ")
                .append(otherString.typeName())
                .append(" returns always false.")
                .toString()
            );
        }

        return super.compareTo((Object)otherString);
    }

/////////////////////

    private static XRayClassType instance = null;

    /**
     * The type is created on first call. If creation throws ArgumentException, null is returned
     * and the next call tries again.
     */
    public static synchronized XRayClassType getXRayClassType() {
        if(instance == null) {
            try {
                instance = new XRayClassType();
            }
            catch(ArgumentException ex) {
            }
        }

        return instance;
    }

/////////////////////
}
