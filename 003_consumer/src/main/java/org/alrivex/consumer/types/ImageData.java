/*
 * Represents an image as a single child field keyed "url", whose child type is registered as an
 * ObjectType when ImageType is constructed. setValue accepts another ImageData, a URL, or a string
 * parsed into a URL, and stores it under that key with put. getImageURL, openStream and getValue
 * all read the URL back from that child.
 */
package org.alrivex.consumer.types;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImageReader;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;

public class ImageData
extends GenericData
implements Data, ImageReader {

    /**
     * Within this class URL names this key as a value, while in type positions such as instanceof
     * and casts it still means java.net.URL.
     */
    public static final String URL = "url";


    public static class ImageType
    extends GenericType
    implements Type {

	// all constructors
	public ImageType(String typeName)
	throws ArgumentException {
	    super(typeName);
	    // The child type is registered before the neutral ImageData is built, so that instance
	    // already has its "url" field.
	    childrenTypes().put(URL,new ObjectData.ObjectType());
	    try {
		setNeutralData(new ImageData(this));
	    } catch (ImmutableException ex) {
		getLogger().warn("unexpected "+ex,ex);
	    }
	}
	
	public ImageType()
	throws ArgumentException {
	    // Like IntegerType's, the default name carries a "type::" prefix.
	    this("type::image");
	}
	
	public synchronized String toString() {
	    return "ImageData.ImageType("+super.toString()+")";
	}
    }

    // all constructors
    public ImageData()
    throws ArgumentException {
	this((ImageType)null);
    }

    protected ImageData(ImageType type)
    throws ArgumentException {
	super(type!=null?type:new ImageType());
    }

    protected ImageData(ImageType type, Object value)
    throws ConsumerException {
	this(type);
	setValue(value);
    }

    public ImageData(Object initialValue)
    throws ConsumerException {
	this(null,initialValue);
    }

    public void setValue(Object value)
    throws ConsumerException {
	if (value instanceof ImageData) {
	    // Copies whatever the other image holds under "url" into this one's field.
	    this.put(URL,((ImageData)value).get(URL));
	}
	else if (value instanceof URL) {
	    this.put(URL,value);
	}
	else if (value instanceof String) {
	    try {
		// The parsed URL goes through setValue again, which runs checkInValueDomain, and then the
		// check runs once more here after the return.
		setValue(new URL((String)value));
	    } catch (MalformedURLException ex) {
		throw new ArgumentException(ex);
	    }
	}
	else throw new ArgumentException("value NOT Image");
	checkInValueDomain();
    }

    public URL getImageURL() throws ConsumerException {
	// This expects the child to be an ObjectData holding a URL. Anything else fails the casts with
	// ClassCastException.
	return (URL)((ObjectData)get(URL)).get();
    }

    public void setImageURL(URL url) throws ConsumerException {
	this.put(URL,url);
    }

    public InputStream openStream() throws ConsumerException, IOException {
	return getImageURL().openStream();
    }

    public String toString() {
	return "ImageData("+super.toString()+")";
    }

    public synchronized Object getValue() throws ConsumerException {
	// Returns the URL itself rather than the child data object.
	return getImageURL();
    }

}
