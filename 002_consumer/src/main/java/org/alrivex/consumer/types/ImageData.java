/*
 * Wraps an image reference as a data node whose single child, under the "url" key, holds a
 * java.net.URL typed by the shared object type. setValue accepts another ImageData, a URL or a URL
 * string, stores the result through put and then runs the domain check. getImageURL reads that
 * child back, and getValue and openStream both go through it. ImageType registers the child type
 * and gives itself a neutral ImageData built with that same type.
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

/** Container Class for Image objects. */
public class ImageData extends GenericData implements Data, ImageReader {

	
	/** Children keys */

	public static final String URL = "url"; //$NON-NLS-1$


	public static class ImageType extends GenericType implements Type {

		protected ImageType(String typeName) throws ArgumentException {
			super(typeName);
			// Declares the url child with the shared object type, which is why getImageURL reads
			// the child back as an ObjectData.
			childrenTypes().put(URL, ObjectData.getObjectType());
			try {
				// Passes this, so the neutral value belongs to the type being built rather than to
				// a freshly created ImageType.
				setNeutralData(new ImageData(this));
			} catch (ImmutableException ex) {
				getLogger().warn("unexpected "+ex,ex); //$NON-NLS-1$
			}
		}

		private ImageType() throws ArgumentException {
			this("type_image"); //$NON-NLS-1$
		}

		public synchronized String toString() {
			return "ImageData.ImageType("+super.toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}


	public ImageData() throws ArgumentException {
		this((ImageType)null);
	}

	protected ImageData(ImageType type)
	throws ArgumentException {
		// A null type gets a new ImageType, so image containers built without a type do not share
		// one type instance.
		super( type != null ? type : new ImageType());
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
			put(URL,((ImageData)value).get(URL));
		} else if (value instanceof URL) {
			put(URL,value);
		} else if (value instanceof String) {
			// The string is parsed into a URL and fed back through this method, so it ends in the
			// URL branch; a string with no protocol, e.g. "image.png", throws
			// MalformedURLException, which is rethrown as an ArgumentException.
			try {
				setValue(new URL((String)value));
			} catch (MalformedURLException ex) {
				// rethrow
				throw new ArgumentException(ex);
			}
		} else throw new ArgumentException("value NOT Image"); //$NON-NLS-1$
		checkInValueDomain();
	}

	public URL getImageURL()
	throws ConsumerException {
		// Unwraps the URL from the ObjectData child registered for the url key.
		return (URL)((ObjectData)get(URL)).get();
	}

	public void setImageURL(URL url)
	throws ConsumerException {
		put(URL,url);
	}

	public InputStream openStream()
	throws ConsumerException, IOException {
		return getImageURL().openStream();
	}


	public synchronized Object getValue()
	throws ConsumerException {
		return getImageURL();
	}

	public String toString() {
		return "ImageData("+super.toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
