package org.alrivex.consumer.types;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.FileHandle;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.MultipleException;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.ftp.FTPConnection;

/**
 * The data item, which is returned by queries. Its value can be written into a file output stream.
 * 
 */

public class FileHandleData extends GenericData implements FileHandle, Data {

    /**
	 * 
	 * This structure holds a mapping from files to be downloaded to local files under a new name. 
	 * Since it contains the URL of the file to be transferred and the zipFileName of the targeted file within the Zip file.
	 */
	public static class FileWithNameMapping implements Comparable {
		public final String originalURL;
		public final String zipFileName;

		public FileWithNameMapping(String url, String zipEntry) {
			originalURL = url;
			zipFileName = zipEntry;
		}

		/**
		 * compares the zipEntry part of the filemapping
		 */
		public int compareTo(Object o) {
			// Ordering uses only the zip entry name, and a null name or a non-mapping argument
			// throws.
			return zipFileName.compareTo(((FileWithNameMapping) o).zipFileName);
		}

	}

	private List listOfFiles = null;

	/**
	 * The type of this object
	 */
	public static class FileHandleType extends GenericType implements Type {

		/**
		 * Constructor.
		 */
		public FileHandleType(String typeName) throws ArgumentException {
			super(typeName);
			// set mutable default neutral data
			try {
				setNeutralData(new FileHandleData(this));
			} catch (ImmutableException ex) {
				getLogger().warn("unexpected " + ex, ex);
			}
		}

		/**
		 * Constructor.
		 */
		public FileHandleType() throws ArgumentException {
			this("type_filehaandle");
		}

		/**
		 * returns a nice string representation of type.
		 */
		public synchronized String toString() {
			return "FileHandleData.FileHandleType(" + super.toString() + ")";
		}
	} // class FileHandleType

	public FileHandleData() throws ArgumentException {
		this((FileHandleType) null);
	}

	/**
	 * Constructor for derived classes only.
	 */
	protected FileHandleData(FileHandleType type) throws ArgumentException {
		// A null type builds a new FileHandleType each time; no shared instance is used.
		super((type != null) ? type : new FileHandleType());
	}

	/**
	 * Constructor for derived classes only.
	 */
	protected FileHandleData(FileHandleType type, FileHandle value) throws ConsumerException {
		this(type);
		setValue(value);
	}

	/**
	 * Constructor.
	 */
	public FileHandleData(FileHandle initialValue) throws ConsumerException {
		this((FileHandleType) null, initialValue);
	}

	/**
	 * accepts a collection of URL strings or FileWithNameMapping entries
	 */
	public void setValue(Object value) throws ArgumentException {
		// Every element is checked before anything is stored, so a rejected collection leaves the
		// previous list untouched.
		if (!(value instanceof Collection)) {
			throw new ArgumentException("only a collection of string accepted.");
		}
		
		for (Iterator it = ((Collection)value).iterator(); it.hasNext();) {
			Object element = it.next();
			if (!(element instanceof String || element instanceof FileWithNameMapping)) {
				throw new ArgumentException(
						"only a collection of string or FileWithNameMapping accepted but got " + (element==null?"null" : element.getClass().getName()));
			}
		}
		// Copies the elements, so later changes to the caller's collection do not affect this
		// data.
		listOfFiles = new LinkedList((Collection) value);
		checkInValueDomain();
	}

	/**
	 * returns a nice string representation including class information.
	 */
	public String toString() {
		return "FileHandleData(fileset=" + listOfFiles + " " + super.toString() + ")";
	}

	

	/**
	 * @see org.alrivex.consumer.api.FileHandle#openFile(java.io.OutputStream)
	 */
	public void openFile(OutputStream out) throws ConsumerException, IOException {
		LinkedList exceptions = new LinkedList();
		// Writes all files as entries of one zip stream. Closing the zip at the end also closes
		// the caller's stream.
		ZipOutputStream zipOut = new ZipOutputStream(out);
		if (getLogger().isDebugEnabled())
			getLogger().debug("start zipping...");
		byte[] buf = new byte[1024];
		// Throws a NullPointerException if no value was ever set. A malformed URL here ends the
		// method before the zip is closed.
		for (int i = 0; i < listOfFiles.size(); i++) {
			java.net.URL url;
			Object listEntry = listOfFiles.get(i);
			String entryName;
			if (listEntry instanceof String) {
				entryName = new java.net.URL((String) listEntry).getFile();
				url = new java.net.URL((String) listEntry);
			} else if (listEntry instanceof FileWithNameMapping) {
				entryName = ((FileWithNameMapping) listEntry).zipFileName;
				url = new java.net.URL(((FileWithNameMapping) listEntry).originalURL);
			} else {
				throw new ArgumentException("unexpected entry in list");
			}
			// Zip entry names are made relative by dropping one leading slash; for example,
			// "/data/a.fits" becomes "data/a.fits".
			if (entryName.startsWith("/")) {
				entryName = entryName.substring(1);
			}
			if (getLogger().isDebugEnabled())
				getLogger().debug("transferring " + url.toExternalForm());
			InputStream in = null;
			FTPConnection ftp = null;
			try {
				if (url.getProtocol().equals("ftp")) {
					ftp = new FTPConnection(url.getHost());
					// FTP URLs use an anonymous login and the URL path; any other protocol goes
					// through URL.openStream.
					ftp.login("ftp", "ftp");
					in = ftp.get(url.getPath());
				} else {
					in = url.openStream();
				}
				// Duplicate entry names throw from putNextEntry; like any failure for one file,
				// this is recorded and the loop moves on to the next file.
				zipOut.putNextEntry(new ZipEntry(entryName));
				int len;
				while ((len = in.read(buf)) > 0) {
					zipOut.write(buf, 0, len);
				}
				zipOut.closeEntry();
				in.close();
				in = null;
				if (url.getProtocol().equals("ftp")) {
					ftp.quit();
					ftp = null;
				}
			} catch (Throwable ex) {
				// Failures do not stop the loop. On failure the input and FTP connection are
				// closed below, and a partly written entry may stay in the zip.
				getLogger().debug(ex);
				exceptions.add(ex);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						getLogger().debug(e);
					}
				}
				if (ftp != null) {
					try {
						ftp.quit();
					} catch (Throwable e) {
						getLogger().debug(e);
					}
				}
			}
		}
		// The archive is finished before any errors are reported, so the caller still gets a valid
		// zip of whatever transferred.
		zipOut.close();
		if (getLogger().isDebugEnabled())
			getLogger().debug("finished zipping...");
		if (exceptions.size() > 0) {
			String msg = "some exceptions occurred while downloading the files";
			for (int i = 0; i < exceptions.size(); i++) {
				msg += ("; " + ((Throwable) exceptions.get(i)).getMessage());
			}
			// All collected failures are reported together, with their messages joined by "; ".
			throw new MultipleException(msg, (Throwable[]) exceptions.toArray(new Throwable[exceptions.size()]));
		}
	}

	/**
	 * compares to FileHandleData instances.
	 */
	protected final boolean equalsNr(GenericData otherData) {
		if (!(otherData instanceof FileHandleData)) {
			return false;
		}
		return equalsNr((FileHandleData) otherData);
	}

	/**
	 * implementation of equalsNr for this class.
	 */
	protected boolean equalsNr(FileHandleData otherData) {
		if (this.listOfFiles != null && otherData.listOfFiles != null) {
			return this.listOfFiles.equals(otherData.listOfFiles);
		} else if (this.listOfFiles == otherData.listOfFiles) {
			// equal if both are null
			return true;
		}
		return false;
	}

}
