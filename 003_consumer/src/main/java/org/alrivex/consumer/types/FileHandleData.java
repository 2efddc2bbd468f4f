/*
 * Holds a list of file locations, each a URL string or a FileWithNameMapping, and openFile
 * downloads them into one ZIP archive written to the caller's stream. ftp URLs are fetched through
 * FTPConnection; other protocols go through URL.openStream. A failure on one file is recorded and
 * the loop moves on to the next. After the archive is closed, all recorded failures are thrown
 * together as one MultipleException.
 */
package org.alrivex.consumer.types;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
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

public class FileHandleData
extends GenericData
implements FileHandle,Data {

    /**
     * Pairs a source URL with the ZIP entry name to use for it, ordered by entry name. equals is
     * not overridden, so list equality compares these objects by identity.
     */
    public static class FileWithNameMapping implements Comparable {
	public final String originalURL;
	public final String zipFileName;
	public FileWithNameMapping(String url, String zipEntry) {
	    this.originalURL=url;
	    this.zipFileName=zipEntry;
	}
	public int compareTo(Object o) {
	    return zipFileName.compareTo(((FileWithNameMapping)o).zipFileName);
	}
    }

    /**
     * Stays null until the first setValue. After that it holds a LinkedList copy of the accepted
     * collection.
     */
    private List listOfFiles = null; 

    public static class FileHandleType
    extends GenericType
    implements Type {

	// all constructors
	public FileHandleType(String typeName)
	throws ArgumentException {
	    super(typeName);
	    try {
		setNeutralData(new FileHandleData(this));
	    } catch (ImmutableException ex) {
		getLogger().warn("unexpected "+ex,ex);
	    }
	}
	
	public FileHandleType()
	throws ArgumentException {
	    this("filehandle");
	}
	
	public synchronized String toString() {
	    return "FileHandleData.FileHandleType("+super.toString()+")";
	}
    }


    // all constructors
    public FileHandleData()
    throws ArgumentException {
	this((FileHandleType)null);
    }

    protected FileHandleData(FileHandleType type)
    throws ArgumentException {
	super(type!=null?type:new FileHandleType());
    }

    protected FileHandleData(FileHandleType type, FileHandle value)
    throws ConsumerException {
	this(type);
	setValue(value);
    }

    public FileHandleData(FileHandle initialValue)
    throws ConsumerException {
	this(null,initialValue);
    }

    public void setValue(Object value)
    throws ArgumentException {
	// The whole collection is checked before anything is stored, so a bad element leaves the
	// previous list unchanged. A null value fails the instanceof test and is rejected.
	if (!(value instanceof Collection)) throw new ArgumentException("only a collection of string accepted.");
	Iterator it = ((Collection)value).iterator();
	while (it.hasNext()) {
	    Object element = it.next();
	    if (!(element instanceof String) && !(element instanceof FileWithNameMapping)) throw new ArgumentException("only a collection of string or FileWithNameMapping accepted but got "+(element==null?"null":element.getClass().getName()));
	}
	// Copying detaches the stored list from later changes to the caller's collection.
	this.listOfFiles = new LinkedList((Collection)value);
	checkInValueDomain();
    }

    public String toString() {
	return "FileHandleData(fileset="+listOfFiles+" "+super.toString()+")";
    }

    public void openFile(OutputStream out)
    throws ConsumerException, IOException {

	// if problems arise: save here all throwables
	List exceptions = new LinkedList(); 

	// we will zip all files
	ZipOutputStream zipOut = new ZipOutputStream(out);

        if (getLogger().isDebugEnabled())
	    getLogger().debug("start zipping...");

	byte[] buf = new byte[1024];
	for (int i=0; i<listOfFiles.size(); i++) {
	    Object listEntry = listOfFiles.get(i);
	    String file;
	    URL url;
	    if (listEntry instanceof String) {
		file = (new URL((String)listEntry)).getFile();
		url = new URL((String)listEntry);
	    }
	    else if (listEntry instanceof FileWithNameMapping) {
		file = ((FileWithNameMapping)listEntry).zipFileName;
		url = new URL(((FileWithNameMapping)listEntry).originalURL);
	    }
	    else
		throw new ArgumentException("unexpected entry in list");
	    // Only one leading slash is removed. Mapped names pass through the same rule.
	    if (file.startsWith("/")) file = file.substring(1);

	    if (getLogger().isDebugEnabled())
	      getLogger().debug("transferring "+url.toExternalForm());

	    InputStream in = null;
	    FTPConnection ftp = null;
	    try {
		if (url.getProtocol().equals("ftp")) {
		    ftp = new FTPConnection(url.getHost());
		    // FTP sources are fetched with the fixed "ftp"/"ftp" login and the URL's path.
		    ftp.login("ftp","ftp");
		    in = ftp.get(url.getPath());
		}
		else
		    in = url.openStream();

		// The entry is opened only after the source stream exists, so a source that cannot be
		// reached adds no entry. A read that fails midway leaves a partly written entry.
		zipOut.putNextEntry(new ZipEntry(file));

		int len;
		// Copies in 1024-byte chunks and stops when read returns 0 or -1.
		while ((len = in.read(buf)) > 0)  {
		    zipOut.write(buf, 0, len);
		}
		zipOut.closeEntry();
		// Clearing in, and ftp below, after a normal close keeps the finally block from closing
		// them a second time.
		in.close();
		in = null;

		if (url.getProtocol().equals("ftp")) {
		    ftp.quit();
		    ftp = null;
		}
	    }
	    catch (Throwable ex) {
		getLogger().debug(ex);
		exceptions.add(ex);
	    }
	    finally {
		// A file that failed part way still gets its input and FTP connection closed.
		if (in != null) {
		    try { in.close(); } catch (IOException e) { getLogger().debug(e); }
		}
		if (ftp != null) {
		    try { ftp.quit(); } catch (Throwable e) { getLogger().debug(e); }
		}
	    }
	}
	// Closing finishes the archive with the entries that succeeded. ZipOutputStream.close also
	// closes the caller's stream.
	zipOut.close();
	
        if (getLogger().isDebugEnabled())
	    getLogger().debug("finished zipping...");

	if (exceptions.size()>0) {
	    String msg = "some exceptions occurred while downloading the files";
	    for (int i=0;i<exceptions.size();i++)
		msg += "; "+((Throwable)exceptions.get(i)).getMessage();
	    // The message joins each cause's message. For example, two failures give "some exceptions
	    // occurred while downloading the files; <first>; <second>".
	    throw new MultipleException(msg,(Throwable[])exceptions.toArray(new Throwable[exceptions.size()]));
	}
    }

    protected final boolean equalsNr(GenericData otherData) {
	if (!(otherData instanceof FileHandleData)) return false;
	return equalsNr((FileHandleData)otherData);
    }

    protected boolean equalsNr(FileHandleData otherData) {
	// Both lists are compared element by element in order, through List.equals.
	if (this.listOfFiles == null || otherData.listOfFiles == null)
	    return this.listOfFiles == otherData.listOfFiles; // false if only one of them is null, true if both are null
	else
	    return this.listOfFiles.equals(otherData.listOfFiles);
    }

}
