/*
 * Registers a "download" result of a zip-archive file-handle type and builds its value from the
 * "links" parameter. initialize must run first: it creates the file-handle type and installs this
 * object as the result's updator. update walks the link elements, skips those without a usable
 * link, names each archive entry from its observatory, instrument, host and path, and applies the
 * collected entries as the result.
 */
package org.alrivex.consumer.remotequery;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.Updator;
import org.alrivex.consumer.types.FileHandleData;

/** Updator for the "download" result, which requires the "links" parameter.
  * <p>Every non-empty link is mapped to an archive entry named
  * <code>observatory/instrument/host/path</code>.
  */
public class Download extends AbstractLogEnabled implements Updator, EGSOLiterals {

  /**
   * Created by initialize and read by update to build the result value, so update relies on
   * initialize having run on this instance.
   */
  GenericType fileHandleType = null;

  public synchronized void initialize(GenericQuery q) throws ConsumerException {
    this.fileHandleType = new FileHandleData.FileHandleType("ziparchive");
    GenericQuery.QueryResult downloadResult = q.new QueryResult(null, "download", fileHandleType);
    downloadResult.addRequires("links");
    downloadResult.setUpdator(this);
  }

  public boolean update( GenericQuery q, String data_key ) throws ConsumerException {

    Data links = q.getQueryData("links").getData();
    // A TreeSet orders entries by their natural ordering, and entries that compare as equal are
    // kept only once.
    Collection linklist = new TreeSet();
    Iterator it = links.elements().iterator();

    //* Ignore null links
    while (it.hasNext()){
      Data linkData = (Data)it.next();
      Data link = linkData.get("link");
      String url = (link != null)? link.id() : null;
      if (url == null || "".equals(url)){ continue; }

      Data observatory = linkData.get("observatory");
      // A missing observatory or instrument is replaced by a placeholder folder name rather than
      // dropping the link.
      String observatoryName = (observatory != null)? observatory.id() : "unknownobservatory";

      Data instrument = linkData.get("instrument");
      String instrumentName = (instrument != null)? instrument.id() : "unknowninstrument";

	  String path = null;
	  // getPath keeps its leading slash, so a URL with host h and path /p/f gives "h/p/f" and the
	  // entry name "obs/inst/h/p/f".
	  try {path = new URL(url).getHost()+new URL(url).getPath();}
	  catch (MalformedURLException ex){path = url;} //* Use the full URL anyway
	  FileHandleData.FileWithNameMapping entry =
		new FileHandleData.FileWithNameMapping(
		  url, observatoryName+"/"+instrumentName+"/"+path
		);
      linklist.add(entry);
    }
    // Applied even when no link survived, giving an empty archive list.
    q.applyUpdate(data_key, fileHandleType.newData(linklist));
    return true;
  }

}
