package org.alrivex.consumer.plot;

import java.net.MalformedURLException;
import java.net.URL;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.eci.ECIFactory;
import org.alrivex.consumer.types.ImageData;

/**
 * GOES plot image whose URL the broker facade's callCosec computes from the call arguments, only
 * when the URL, the stream or the value is asked for.
 */
public class LazyCosecImageData
extends ImageData {

    public static class LazyCosecImageType
    extends ImageData.ImageType {

	public LazyCosecImageType(String typeName)
	throws ArgumentException {
	    super(typeName);
	    try {
		// Each type holds one neutral instance without arguments, whose URL comes from ImageData;
		// an ImmutableException is only logged.
		setNeutralData(new LazyCosecImageData(this));
	    } catch (ImmutableException ex) {
		getLogger().warn("unexpected "+ex,ex);
	    }
	}
    }

    /**
     * Arguments of ECIFacade.callCosec: start and end date ids ("yyyy-MM-dd HH:mm:ss") and the plot
     * type, 1 for the proton flux plot and 2 for the X-ray flux plot.
     */
    public static class CosecCallArguments {
	final String startDateId;
	final String endDateId;
	final int plotType;

	public CosecCallArguments(String startDateId, String endDateId, int plotType) {
	    this.startDateId = startDateId;
	    this.endDateId = endDateId;
	    this.plotType = plotType;
	}
    }

    /** set by setValue; clones share it (GenericData clones field by field) */
    private CosecCallArguments arguments = null;

    protected LazyCosecImageData(LazyCosecImageType type)
    throws ArgumentException {
	super(type);
    }

    public void setValue(Object value)
    throws ConsumerException {
	// Only CosecCallArguments make the image lazy; any other value goes to ImageData unchanged.
	if (value instanceof CosecCallArguments)
	    arguments = (CosecCallArguments)value;
	else super.setValue(value);
    }

    public URL getImageURL() throws ConsumerException {
	if (arguments == null)
	    return super.getImageURL();
	try {
	    // Each call creates a new facade and asks the broker again, so the URL is never cached
	    // here.
	    return new URL(new ECIFactory().create().callCosec(arguments.startDateId,
		arguments.endDateId, arguments.plotType));
	} catch (MalformedURLException ex) {
	    throw new ConsumerException(ex);
	}
    }

    protected boolean equalsNr(GenericData otherData) {
	if (!(otherData instanceof LazyCosecImageData)) return false;
	CosecCallArguments other = ((LazyCosecImageData)otherData).arguments;
	// Two instances without arguments are equal; one with arguments and one without never are.
	if (arguments == null || other == null)
	    return arguments == other;
	// Arguments compare by value, so two clones or two separate updates with the same dates and
	// type are equal.
	return arguments.startDateId.equals(other.startDateId)
	    && arguments.endDateId.equals(other.endDateId)
	    && arguments.plotType == other.plotType;
    }
}
