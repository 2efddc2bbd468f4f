/*
 * Stands in for the ECI broker with canned answers. callBroker sets a fresh context on the
 * argument object and reads the query's six-character type from its first "<query type=\"query"
 * tag. It then compares the query with each sample query file of that type in the data directory
 * and returns the text of the answer file paired with the longest common-prefix match. When no
 * pair can be read it falls back to built-in VOTable strings keyed by the exact type tag, and it
 * throws ArgumentException when none of them matches. getDataPath turns the configured or default
 * data location into a directory path, using the named configuration that the static block
 * registers when the class loads. callCosec returns a sample plot address built from two dates and
 * a plot type without any lookup, and the version string set through setVersion goes into every
 * context that callBroker creates.
 */
package org.alrivex.consumer.eci.dummy;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.commons.configuration.Configuration;
import org.alrivex.common.configuration.NamedConfigurationFactory;
import org.alrivex.common.context.EGSOContextFactory;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.ConfigurationLiterals;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.eci.ECIFacade;

/**
 *  implementation class for the ECIFacade
 **/
public class ECIDummy
extends AbstractLogEnabled
implements ECIFacade, ConfigurationLiterals
{
	/**
	 * answers an eci query with stored sample results instead of asking the real eci
	 *
	 * @param poArgs see ECIFacade.ECI_args_t
	 *
	 * @see org.alrivex.consumer.eci.ECIFacade.ECI_args_t
	 * @see org.alrivex.consumer.eci.ECIFacade.callBroker
	 */
	public void callBroker(final ECI_args_t poArgs)
	throws ConsumerException
	{
		// Logs at info level, on each call, that sample answers are used, so a log reader can tell
		// these results apart from real broker output.
		if (getLogger().isInfoEnabled())
			getLogger().info("using ECIDummy instead of real ECI");

		// The whole query text goes to the debug log, which shows what a query looked like when it
		// falls through to the ArgumentException at the end.
		if (getLogger().isDebugEnabled())
			getLogger().debug("got query:\n" + poArgs.query);
			
		// The context is set before the query is parsed, so it is already in place if a later step
		// throws. getVersion is passed as both the role version and the address.
		poArgs.context = EGSOContextFactory.newInstance(1,
			"eci-dummy", getVersion(), getVersion()).createContext(1);

		// Position of the first "<query type=\"query" tag. The six characters after its opening
		// quote name the query type that selects the sample files.
		int iLocate = poArgs.query.indexOf("<query type=\"query");
		
		// The opening "<query type=\"" is 13 characters and the end offset adds the six of
		// "queryN", so a tag at index 40 gives substring(53, 59), for example "query4". Only six
		// characters are taken, so a type such as "query12" is read as "query1".
		String query_type = poArgs.query.substring(iLocate + "<query type=\"".length(), iLocate + "<query type=\"queryN".length()); //Type: 6 Char ... query1, query2, query3, query4, query5, query6, ...
		// The data path is resolved again on every call, so the configuration lookup and the URL
		// probe in getDataPath run once per query.
		String datapath = getDataPath();
		
		// Lists the sample queries for this type: a name must start with the type string and end
		// in ".querysource.xml", such as "query4-a.querysource.xml". Each sample has a paired
		// answer file whose name differs only in a ".votable.xml" ending.
		String[] qFileName = (new java.io.File(datapath)).list(new java.io.FilenameFilter () {
			public boolean accept (java.io.File dir, String name)
			{
				// Acceptance rests on the two name checks. Because the type is a prefix test,
				// "query1" also accepts names starting with "query10".
				return (((dir.length () >= 0) && name.startsWith (query_type)) && name.endsWith (".querysource.xml"));
			}
		});
		// File.list returns null when the path is not a directory or cannot be read. The whole
		// sample search is then skipped and only the built-in answers below apply.
		if (qFileName != null) {
			int files = qFileName.length;
			// Holds each sample file's common-prefix length with the query. It is filled in
			// listing order, and only the index of the largest value is used afterwards.
			int[] qCorrespondence = new int[files];
			// Starting at 0 makes the first listed file the default pick when no later file shares
			// a longer prefix. File.list gives no guaranteed order, so among equal scores the
			// winner depends on how the directory lists.
			int iMaxCorrespondence = 0;
			// pick the sample query sharing the longest common prefix with the actual query, stop on an exact match
			boolean exactMatch = false;
			// Scans files until one equals the query. exactMatch stops the loop after the file
			// that set it, so the files after it are never opened.
			for (int ii = 0; ((ii < files) && !exactMatch); ii++) {
				try {
					// Counts leading characters shared by the sample and the query. For a sample
					// "<a><b/>" and a query "<a><c/>", the first four characters agree and
					// hitcount ends at 4.
					int hitcount = 0;
					// The sample is opened through a file: URL made of the data path, a slash and
					// the listed name. It is decoded with the platform default charset, since no
					// charset is given.
					Reader sampleReader = new InputStreamReader(new URL("file:" + datapath + "/" + qFileName[ii]).openStream());
					// A fresh reader over the query is made for each sample file, so every
					// comparison starts at the query's first character.
					Reader queryReader = new StringReader(poArgs.query);
					while (true) {
						int chr1 = sampleReader.read();
						int chr2 = queryReader.read();
						// Stops at the end of either text. If every character so far matched,
						// hitcount then equals the length of the shorter text.
						if (chr1 < 0 || chr2 < 0) {
							// Both readers ending on the same step means the file equals the query
							// exactly. That sets exactMatch, and the outer loop ends after this file.
							exactMatch |= (chr1 == chr2); 
							break;
						}
						// The first differing character ends the comparison, leaving hitcount at
						// the shared prefix length.
						if (chr1 != chr2)
							break;
						// The count rises only after both characters matched, so it never includes
						// the differing character.
						hitcount++;
					}
					sampleReader.close();
					queryReader.close();
					// Also stored for an exact match, whose score equals the full query length and
					// so cannot be beaten by any other file.
					qCorrespondence[ii] = hitcount;
					// Strictly greater keeps the earlier file on a tie: with scores 120, 150 and
					// 150, the pick stays at index 1.
					if (qCorrespondence[ii] > qCorrespondence[iMaxCorrespondence])
						iMaxCorrespondence = ii;
				} catch (Exception ee) {
					// Any URL or read failure is wrapped in a ConsumerException, logged at warn
					// level and rethrown. One unreadable sample file therefore ends the whole call
					// with no answer set.
					ConsumerException cex = new ConsumerException(ee);
					getLogger().warn(cex);

					throw cex;
				}
			}
			// Reads the answer file paired with the best-matching sample. When the filter matched
			// no files, qFileName[0] throws inside this try and lands in the catch below.
			try {
				// The paired name comes from swapping the suffix, so "query4-a.querysource.xml"
				// becomes "query4-a.votable.xml" in the same directory. The pattern is a regular
				// expression, so its dots match any character.
				Reader r2 = new InputStreamReader(new URL("file:" + datapath + "/" + qFileName[iMaxCorrespondence].replaceAll(".querysource.xml", ".votable.xml")).openStream());
				StringBuffer strbuf = new StringBuffer();
				// Copies the file one char at a time until read returns -1. The answer is the
				// file's full text, with no parsing or check of its content.
				for (int chr2 = r2.read(); (chr2 >= 0); chr2 = r2.read()) {
					strbuf.append(((char)chr2));
				}
				r2.close();
				// Setting the answer and returning here skips the built-in answers entirely. Those
				// are used only when no sample pair could be read.
				poArgs.answer = strbuf.toString();
				return;
			} catch (Exception ee) {
				// A failure reading the answer file is logged but not rethrown, so control falls
				// through to the built-in answers. The comparison loop above, by contrast,
				// rethrows.
				ConsumerException cex = new ConsumerException(ee);
				getLogger().warn(cex);

			}
		}
		// Built-in answers are picked by the exact tag text, closing bracket included, tested in
		// the order query4, query5, query2, query3, query1; the first found wins. The test is ">
		// 0", so the tag must come after the query's first character.
		if (poArgs.query.indexOf("<query type=\"query4\">") > 0) {
			// A VOTable with eight fields and ten rows of eight cells each. The cells follow the
			// field order, and the last cell numbers the rows 0 to 9.
			poArgs.answer =
				"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<VOTABLE version=\"1.0\">\n"
				+ "<DEFINITIONS></DEFINITIONS>\n"
				+ "<RESOURCE>\n"
				+ "<DESCRIPTION>EGSO Query Result</DESCRIPTION>\n"
				+ "<TABLE>\n"
				+ "<FIELD name=\"start-date\"/>\n"
				+ "<FIELD name=\"time_peak\"/>\n"
				+ "<FIELD name=\"end-date\"/>\n"
				+ "<FIELD name=\"nar\"/>\n"
				+ "<FIELD name=\"xray_class\"/>\n"
				+ "<FIELD name=\"latitude\"/>\n"
				+ "<FIELD name=\"longitude\"/>\n"
				+ "<FIELD name=\"unique-id\"/>\n"
				+ "<DATA><TABLEDATA>\n"
				+ "<TR><TD>2002-07-15 00:46:00</TD"
				+ "><TD>2002-07-15 00:47:00</TD"
				+ "><TD>2002-07-15 00:55:00</TD"
				+ "><TD>null</TD"
				+ "><TD>C1.8</TD"
				+ "><TD>null</TD"
				+ "><TD>null</TD"
				+ "><TD>0</TD></TR>\n"
				+ "<TR><TD>2002-07-15 02:00:00</TD"
				+ "><TD>2002-07-15 02:00:00</TD"
				+ "><TD>2002-07-15 02:10:00</TD"
				+ "><TD>30</TD"
				+ "><TD>C1.6</TD"
				+ "><TD>24</TD"
				+ "><TD>-8</TD"
				+ "><TD>1</TD></TR>\n"
				+ "<TR><TD>2002-07-15 04:14:00</TD"
				+ "><TD>2002-07-15 04:24:00</TD"
				+ "><TD>2002-07-15 04:34:00</TD"
				+ "><TD>30</TD"
				+ "><TD>C1.6</TD"
				+ "><TD>19</TD"
				+ "><TD>-8</TD"
				+ "><TD>2</TD></TR>\n"
				+ "<TR><TD>2002-07-15 05:03:00</TD"
				+ "><TD>2002-07-15 05:10:00</TD"
				+ "><TD>2002-07-15 05:22:00</TD"
				+ "><TD>30</TD"
				+ "><TD>C3.8</TD"
				+ "><TD>21</TD"
				+ "><TD>-9</TD"
				+ "><TD>3</TD></TR>\n"
				+ "<TR><TD>2002-07-15 10:12:00</TD"
				+ "><TD>2002-07-15 10:39:00</TD"
				+ "><TD>2002-07-15 10:39:00</TD"
				+ "><TD>30</TD"
				+ "><TD>C1.6</TD"
				+ "><TD>19</TD"
				+ "><TD>-4</TD"
				+ "><TD>4</TD></TR>\n"
				+ "<TR><TD>2002-07-15 11:39:00</TD"
				+ "><TD>2002-07-15 11:17:00</TD"
				+ "><TD>2002-07-15 12:17:00</TD"
				+ "><TD>30</TD"
				+ "><TD>C9.1</TD"
				+ "><TD>20</TD"
				+ "><TD>-4</TD"
				+ "><TD>5</TD></TR>\n"
				+ "<TR><TD>2002-07-15 14:00:00</TD"
				+ "><TD>2002-07-15 14:00:01</TD"
				+ "><TD>2002-07-15 14:10:00</TD"
				+ "><TD>30</TD"
				+ "><TD>C3.6</TD"
				+ "><TD>18</TD"
				+ "><TD>-1</TD"
				+ "><TD>6</TD></TR>\n"
				+ "<TR><TD>2002-07-15 18:37:00</TD"
				+ "><TD/"
				+ "><TD>2002-07-15 18:49:00</TD"
				+ "><TD>30</TD"
				+ "><TD>C1.9</TD"
				+ "><TD>17</TD"
				+ "><TD>1</TD"
				+ "><TD>7</TD></TR>\n"
				+ "<TR><TD>2002-07-15 19:59:00</TD"
				+ "><TD/"
				+ "><TD>2002-07-15 20:14:00</TD"
				+ "><TD>30</TD"
				+ "><TD>X3.0</TD"
				+ "><TD>19</TD"
				+ "><TD>1</TD"
				+ "><TD>8</TD></TR>\n"
				+ "<TR><TD>2002-07-15 21:03:00</TD"
				+ "><TD>2002-07-15 21:47:50</TD"
				+ "><TD>2002-07-15 21:48:00</TD"
				+ "><TD>30</TD"
				+ "><TD>M1.8</TD"
				+ "><TD>null</TD"
				+ "><TD>null</TD"
				+ "><TD>9</TD></TR>\n"
				+ "</TABLEDATA></DATA>"
				+ "</TABLE>"
				+ "</RESOURCE>"
				+ "</VOTABLE>";
		}
		else if (poArgs.query.indexOf("<query type=\"query5\">") > 0){
			// Eight fields and twelve rows. Compared with the query4 answer, it has instrument,
			// observatory and observingdomain columns in place of time_peak, nar and unique-id.
			poArgs.answer =
				"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<VOTABLE version=\"1.0\">"
				+ "<DEFINITIONS></DEFINITIONS>\n"
				+ "<RESOURCE>\n"
				+ "<DESCRIPTION>EGSO Query Result</DESCRIPTION>\n"
				+ "<TABLE>\n"
				+ "<FIELD name=\"start-date\"/>\n"
				+ "<FIELD name=\"end-date\"/>\n"
				+ "<FIELD name=\"instrument\"/>\n"
				+ "<FIELD name=\"observatory\"/>\n"
				+ "<FIELD name=\"observingdomain\"/>\n"
				+ "<FIELD name=\"xray_class\"/>\n"
				+ "<FIELD name=\"latitude\"/>\n"
				+ "<FIELD name=\"longitude\"/>\n"
				+ "<DATA><TABLEDATA>\n"
			 	+ "<TR><TD>2002-07-15 00:46:00</TD"
			 	+ "><TD>2002-07-15 00:55:00</TD"
			 	+ "><TD>BBSO</TD"
			 	+ "><TD>solwind</TD"
			 	+ "><TD>Visible</TD"
			 	+ "><TD>C1.8</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>null</TD></TR>\n"
			 	+ "<TR><TD>2002-07-15 00:46:00</TD"
			 	+ "><TD>2002-07-15 00:55:00</TD"
			 	+ "><TD>soho_celias</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>Extreme UltraViolet</TD"
			 	+ "><TD>C1.8</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>null</TD></TR>\n"
			 	+ "<TR><TD>2002-07-15 00:46:00</TD"
			 	+ "><TD>2002-07-15 00:55:00</TD"
			 	+ "><TD>soho_celias</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>N/A</TD"
			 	+ "><TD>C1.8</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>null</TD></TR>\n"
			 	+ "<TR><TD>2002-07-15 00:46:00</TD"
			 	+ "><TD>2002-07-15 00:55:00</TD"
			 	+ "><TD>COSTEP</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>N/A</TD"
			 	+ "><TD>C1.8</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>null</TD></TR>\n"
			 	+ "<TR><TD>2002-07-15 00:46:00</TD"
			 	+ "><TD>2002-07-15 00:55:00</TD"
			 	+ "><TD>EIT</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>Extreme UltraViolet</TD"
			 	+ "><TD>C1.8</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>null</TD></TR>\n"
			 	+ "<TR><TD>2002-07-15 00:46:00</TD"
			 	+ "><TD>2002-07-15 00:55:00</TD"
			 	+ "><TD>GOLF</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>N/A</TD"
			 	+ "><TD>C1.8</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>null</TD></TR>\n"
			 	+ "<TR><TD>2002-07-15 00:46:00</TD"
			 	+ "><TD>2002-07-15 00:55:00</TD"
			 	+ "><TD>GONG</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>N/A</TD"
			 	+ "><TD>C1.8</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>null</TD></TR>\n"
			 	+ "<TR><TD>2002-07-15 00:46:00</TD"
			 	+ "><TD>2002-07-15 00:55:00</TD"
			 	+ "><TD>HSOS</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>Visible</TD"
			 	+ "><TD>C1.8</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>null</TD></TR>\n"
			 	+ "<TR><TD>2002-07-15 00:46:00</TD"
			 	+ "><TD>2002-07-15 00:55:00</TD"
			 	+ "><TD>KANZ</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>Visible</TD"
			 	+ "><TD>C1.8</TD"
			 	+ "><TD>null</TD"
			 	+ "><TD>null</TD></TR>\n"
			 	+ "<TR><TD>2002-07-15 10:12:00</TD"
			 	+ "><TD>2002-07-15 10:39:00</TD"
			 	+ "><TD>UVCS</TD"
			 	+ "><TD>30</TD"
			 	+ "><TD>UltraViolet</TD"
			 	+ "><TD>C1.6</TD"
			 	+ "><TD>19</TD"
			 	+ "><TD>-4</TD></TR>\n"
			 	+ "<TR><TD>2002-07-15 10:12:00</TD"
			 	+ "><TD>2002-07-15 10:39:00</TD"
			 	+ "><TD>VIRGO</TD"
			 	+ "><TD>30</TD"
			 	+ "><TD>N/A</TD"
			 	+ "><TD>C1.6</TD"
			 	+ "><TD>19</TD"
			 	+ "><TD>-4</TD></TR>\n"
			 	+ "<TR><TD>2002-07-15 10:12:00</TD"
			 	+ "><TD>2002-07-15 10:39:00</TD"
			 	+ "><TD>YNAO</TD"
			 	+ "><TD>30</TD"
			 	+ "><TD>Visible</TD"
			 	+ "><TD>C1.6</TD"
			 	+ "><TD>19</TD"
			 	+ "><TD>-4</TD></TR>\n"
			    + "</TABLEDATA></DATA>"
			    + "</TABLE>"
			    + "</RESOURCE>"
			    + "</VOTABLE>";
		}
		else if (poArgs.query.indexOf("<query type=\"query2\">") > 0) {
			// Unlike the query4 and query5 answers, this one has no XML declaration and declares
			// VOTable version 1.2. It has nine fields and seventeen rows, the same count its
			// DESCRIPTION text states.
			poArgs.answer =
				"<VOTABLE version=\"1.2\">\n" +
				"<DESCRIPTION>EGSO Query Results - 17 result(s) [27-09-2004 18:54:35].</DESCRIPTION>\n" +
				"<RESOURCE type=\"results\"><TABLE>\n" +
				"<FIELD name=\"IDArchive\"/>\n" +
				"<FIELD name=\"start-date\"/>\n" +
				"<FIELD name=\"end-date\"/>\n" +
				"<FIELD name=\"instrument\"/>\n" +
				"<FIELD name=\"nar\"/>\n" +
				"<FIELD name=\"filename\"/>\n" +
				"<FIELD name=\"observingdomain\"/>\n" +
				"<FIELD name=\"filesize\"/>\n" +
				"<FIELD name=\"link\"/>\n" +
				"<DATA><TABLEDATA>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 17:07:00</TD>" +
				"<TD>2002-07-15 17:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_caiik_fl_20020715_174328.fts.gz</TD>" +
				"<TD>Visible</TD>" +
				"<TD>1659003</TD>" +
				"<TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_054100_001.fits</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 17:07:00</TD>" +
				"<TD>2002-07-15 17:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_caiik_fl_20020715_174328.jpg</TD>" +
				"<TD>Visible</TD>" +
				"<TD>60602</TD>" +
				"<TD>http://solar.physics.montana.edu/YPOP/Spotlight/Tour/images/the_changing_sun.gif</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 17:07:00</TD>" +
				"<TD>2002-07-15 17:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_caiik_fr_20020715_174328.fts.gz</TD>" +
				"<TD>Visible</TD>" +
				"<TD>1602533</TD>" +
				"<TD>http://www.csc.fi/grid/grid.gif</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 17:07:00</TD>" +
				"<TD>2002-07-15 17:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_caiik_fr_20020715_174328.jpg</TD>" +
				"<TD>Visible</TD>" +
				"<TD>167669</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_caiik_fr_20020715_174328.jpg</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 16:07:00</TD>" +
				"<TD>2002-07-15 16:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_halph_fl_20020715_165205.fts.gz</TD>" +
				"<TD>Visible</TD>" +
				"<TD>6606709</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_halph_fl_20020715_165205.fts.gz</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 16:07:00</TD>" +
				"<TD>2002-07-15 16:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_halph_fl_20020715_165205.jpg</TD>" +
				"<TD>Visible</TD>" +
				"<TD>203614</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_halph_fl_20020715_165205.jpg</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 16:07:00</TD>" +
				"<TD>2002-07-15 16:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_halph_fr_20020715_165205.fts.gz</TD>" +
				"<TD>Visible</TD>" +
				"<TD>6321956</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_halph_fr_20020715_165205.fts.gz</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 16:07:00</TD>" +
				"<TD>2002-07-15 16:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_halph_fr_20020715_165205.jpg</TD>" +
				"<TD>Visible</TD>" +
				"<TD>475057</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_halph_fr_20020715_165205.jpg</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 17:07:00</TD>" +
				"<TD>2002-07-15 17:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_halph_fr_20020715_173028.fts.gz</TD>" +
				"<TD>Visible</TD>" +
				"<TD>6162045</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_halph_fr_20020715_173028.fts.gz</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_halph_fr_20020715_180128.fts.gz</TD>" +
				"<TD>Visible</TD>" +
				"<TD>6141723</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_halph_fr_20020715_180128.fts.gz</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_halph_fr_20020715_183028.fts.gz</TD>" +
				"<TD>Visible</TD>" +
				"<TD>6136295</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_halph_fr_20020715_183028.fts.gz</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 19:07:00</TD>" +
				"<TD>2002-07-15 19:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_halph_fr_20020715_190028.fts.gz</TD>" +
				"<TD>Visible</TD>" +
				"<TD>6135859</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_halph_fr_20020715_190028.fts.gz</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 19:07:00</TD>" +
				"<TD>2002-07-15 19:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_halph_fr_20020715_193028.fts.gz</TD>" +
				"<TD>Visible</TD>" +
				"<TD>6105332</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_halph_fr_20020715_193028.fts.gz</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_white_fl_20020715_180154.fts.gz</TD>" +
				"<TD>N/A</TD>" +
				"<TD>1367757</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_white_fl_20020715_180154.fts.gz</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_white_fl_20020715_180154.jpg</TD>" +
				"<TD>N/A</TD>" +
				"<TD>60104</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_white_fl_20020715_180154.jpg</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_white_fr_20020715_180154.fts.gz</TD>" +
				"<TD>N/A</TD>" +
				"<TD>1288332</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_white_fr_20020715_180154.fts.gz</TD>" +
				"</TR>\n" +
				"<TR>" +
				"<TD>FTP-BBSO</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>2002-07-15 18:07:00</TD>" +
				"<TD>BBSO</TD>" +
				"<TD>N/A</TD>" +
				"<TD>bbso_white_fr_20020715_180154.jpg</TD>" +
				"<TD>N/A</TD>" +
				"<TD>85053</TD>" +
				"<TD>ftp://ftp.bbso.njit.edu/pub/archive/bbso_white_fr_20020715_180154.jpg</TD>" +
				"</TR>\n" +
				"</TABLEDATA></DATA></TABLE></RESOURCE></VOTABLE>";
		}
		else if (poArgs.query.indexOf("<query type=\"query3\">") > 0) {
			// Ten fields and thirty-four rows, with no newlines between elements. The result count
			// in the DESCRIPTION is fixed text and is not derived from the rows.
			poArgs.answer =
				"<VOTABLE version=\"1.2\">" +
				"<DESCRIPTION>EGSO Query Results - 500 result(s) [22-10-2004 14:41:42].</DESCRIPTION>" +
				"<RESOURCE type=\"results\">" +
				"<TABLE>" +
				"<FIELD name=\"IDArchive\"/>" +
				"<FIELD name=\"start-date\"/>" +
				"<FIELD name=\"end-date\"/>" +
				"<FIELD name=\"instrument\"/>" +
				"<FIELD name=\"filename\"/>" +
				"<FIELD name=\"observingdomain\"/>" +
				"<FIELD name=\"end-wavelength\"/>" +
				"<FIELD name=\"start-wavelength\"/>" +
				"<FIELD name=\"filesize\"/>" +
				"<FIELD name=\"link\"/>" +
				"<DATA>" +
				"<TABLEDATA>" +
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 00:07:00</TD><TD>2002-07-15 00:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_002200_003.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>40671360</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_002200_003.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 00:07:00</TD><TD>2002-07-15 00:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_005140_004.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>110364480</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_005140_004.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 01:07:00</TD><TD>2002-07-15 01:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_013540_004.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>112533120</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_013540_004.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 02:07:00</TD><TD>2002-07-15 02:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_021420_004.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>9046080</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_021420_004.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 02:07:00</TD><TD>2002-07-15 02:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_022820_003.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>110813760</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_022820_003.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 03:07:00</TD><TD>2002-07-15 03:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_034620_003.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>19128960</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_034620_003.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 04:07:00</TD><TD>2002-07-15 04:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_040440_002.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>104495040</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_040440_002.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 05:07:00</TD><TD>2002-07-15 05:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_051040_002.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>109569600</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_051040_002.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 05:07:00</TD><TD>2002-07-15 05:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_054100_001.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>103423680</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_054100_001.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 07:07:00</TD><TD>2002-07-15 07:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_071720_002.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>108702720</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_071720_002.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 08:07:00</TD><TD>2002-07-15 08:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_085340_002.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>98032320</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_085340_002.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 10:07:00</TD><TD>2002-07-15 10:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_103000_003.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>107513280</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_103000_003.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 11:07:00</TD><TD>2002-07-15 11:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_114140_003.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>76469760</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_114140_003.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 12:07:00</TD><TD>2002-07-15 12:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_120620_002.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>111228480</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_120620_002.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 13:07:00</TD><TD>2002-07-15 13:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_131600_002.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>36017280</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_131600_002.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 13:07:00</TD><TD>2002-07-15 13:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_134240_002.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>111528000</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_134240_002.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 14:07:00</TD><TD>2002-07-15 14:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_142020_002.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>98069760</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_142020_002.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 15:07:00</TD><TD>2002-07-15 15:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_151900_001.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>111193920</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_151900_001.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 16:07:00</TD><TD>2002-07-15 16:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_164100_001.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>11390400</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_164100_001.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 16:07:00</TD><TD>2002-07-15 16:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_165520_004.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>110666880</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_165520_004.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 17:07:00</TD><TD>2002-07-15 17:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_173920_004.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>112368960</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_173920_004.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 18:07:00</TD><TD>2002-07-15 18:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_182000_004.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>7695360</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_182000_004.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 18:07:00</TD><TD>2002-07-15 18:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_183140_001.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>111306240</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_183140_001.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 19:07:00</TD><TD>2002-07-15 19:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_193940_001.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>47831040</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_193940_001.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 20:07:00</TD><TD>2002-07-15 20:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_200800_003.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>111119040</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_200800_003.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 20:07:00</TD><TD>2002-07-15 20:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_203300_003.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>109471680</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_203300_003.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 20:07:00</TD><TD>2002-07-15 20:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_204320_003.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>113768640</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_204320_003.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 21:07:00</TD><TD>2002-07-15 21:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_211240_003.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>56502720</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_211240_003.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 21:07:00</TD><TD>2002-07-15 21:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_214420_002.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>111456000</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_214420_002.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 22:07:00</TD><TD>2002-07-15 22:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_222440_002.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>72331200</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_222440_002.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-15 23:07:00</TD><TD>2002-07-15 23:07:00</TD><TD>RHESSI</TD><TD>hsi_20020715_232040_003.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>111427200</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/15/hsi_20020715_232040_003.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-16 00:07:00</TD><TD>2002-07-16 00:07:00</TD><TD>RHESSI</TD><TD>hsi_20020716_000720_003.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>107873280</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/16/hsi_20020716_000720_003.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-16 00:07:00</TD><TD>2002-07-16 00:07:00</TD><TD>RHESSI</TD><TD>hsi_20020716_005700_004.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>111277440</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/16/hsi_20020716_005700_004.fits</TD></TR>"+
				"<TR><TD>FTP-RHESSI</TD><TD>2002-07-16 02:07:00</TD><TD>2002-07-16 02:07:00</TD><TD>RHESSI</TD><TD>hsi_20020716_020220_004.fits</TD><TD>Hard Xrays</TD><TD>N/A</TD><TD>N/A</TD><TD>69560640</TD><TD>ftp://hercules.ethz.ch/pub/hessi/data/2002/07/16/hsi_20020716_020220_004.fits</TD></TR>"+
				"</TABLEDATA>" +
				"</DATA>" +
				"</TABLE>" +
				"</RESOURCE>" +
				"</VOTABLE>";
		}
		else if (poArgs.query.indexOf("<query type=\"query1\">") > 0) {
			// Uses the same eight fields as the query5 answer except that nar takes the place of
			// observatory, and has twelve rows.
			poArgs.answer =
				"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<VOTABLE version=\"1.0\">"
				+ "<DEFINITIONS></DEFINITIONS>\n"
				+ "<RESOURCE>\n"
				+ "<DESCRIPTION>EGSO Query Result</DESCRIPTION>\n"
				+ "<TABLE>\n"
				+ "<FIELD name=\"start-date\"/>\n"
				+ "<FIELD name=\"end-date\"/>\n"
				+ "<FIELD name=\"instrument\"/>\n"
				+ "<FIELD name=\"nar\"/>\n"
				+ "<FIELD name=\"observingdomain\"/>\n"
				+ "<FIELD name=\"xray_class\"/>\n"
				+ "<FIELD name=\"latitude\"/>\n"
				+ "<FIELD name=\"longitude\"/>\n"
				+ "<DATA>"
				+ "<TABLEDATA>\n"
				+ "<TR><TD>2002-07-15 00:46:00</TD><TD>2002-07-15 00:55:00</TD><TD>BBSO</TD><TD>null</TD><TD>Visible</TD><TD>C1.8</TD><TD>null</TD><TD>null</TD></TR>\n"
				+ "<TR><TD>2002-07-15 00:46:00</TD><TD>2002-07-15 00:55:00</TD><TD>CDS</TD><TD>null</TD><TD>Extreme UltraViolet</TD><TD>C1.8</TD><TD>null</TD><TD>null</TD></TR>\n"
				+ "<TR><TD>2002-07-15 00:46:00</TD><TD>2002-07-15 00:55:00</TD><TD>CELIAS</TD><TD>null</TD><TD>N/A</TD><TD>C1.8</TD><TD>null</TD><TD>null</TD></TR>\n"
				+ "<TR><TD>2002-07-15 00:46:00</TD><TD>2002-07-15 00:55:00</TD><TD>COSTEP</TD><TD>null</TD><TD>N/A</TD><TD>C1.8</TD><TD>null</TD><TD>null</TD></TR>\n"
				+ "<TR><TD>2002-07-15 00:46:00</TD><TD>2002-07-15 00:55:00</TD><TD>EIT</TD><TD>null</TD><TD>Extreme UltraViolet</TD><TD>C1.8</TD><TD>null</TD><TD>null</TD></TR>\n"
				+ "<TR><TD>2002-07-15 00:46:00</TD><TD>2002-07-15 00:55:00</TD><TD>GOLF</TD><TD>null</TD><TD>N/A</TD><TD>C1.8</TD><TD>null</TD><TD>null</TD></TR>\n"
				+ "<TR><TD>2002-07-15 00:46:00</TD><TD>2002-07-15 00:55:00</TD><TD>GONG</TD><TD>null</TD><TD>N/A</TD><TD>C1.8</TD><TD>null</TD><TD>null</TD></TR>\n"
				+ "<TR><TD>2002-07-15 00:46:00</TD><TD>2002-07-15 00:55:00</TD><TD>HSOS</TD><TD>null</TD><TD>Visible</TD><TD>C1.8</TD><TD>null</TD><TD>null</TD></TR>\n"
				+ "<TR><TD>2002-07-15 00:46:00</TD><TD>2002-07-15 00:55:00</TD><TD>KANZ</TD><TD>null</TD><TD>Visible</TD><TD>C1.8</TD><TD>null</TD><TD>null</TD></TR>\n"
				+ "<TR><TD>2002-07-15 10:12:00</TD><TD>2002-07-15 10:39:00</TD><TD>UVCS</TD><TD>30</TD><TD>UltraViolet</TD><TD>C1.6</TD><TD>19</TD><TD>-4</TD></TR>\n"
				+ "<TR><TD>2002-07-15 10:12:00</TD><TD>2002-07-15 10:39:00</TD><TD>VIRGO</TD><TD>30</TD><TD>N/A</TD><TD>C1.6</TD><TD>19</TD><TD>-4</TD></TR>\n"
				+ "<TR><TD>2002-07-15 10:12:00</TD><TD>2002-07-15 10:39:00</TD><TD>YNAO</TD><TD>30</TD><TD>Visible</TD><TD>C1.6</TD><TD>19</TD><TD>-4</TD></TR>\n"
				+ "</TABLEDATA>"
				+ "</DATA>"
				+ "</TABLE>"
				+ "</RESOURCE>"
				+ "</VOTABLE>";
		}
		else {
			// Reached when no sample pair was read and none of the five tags matched.
			// poArgs.context has already been set and stays set, while poArgs.answer is left as it
			// was.
			throw new ArgumentException("query not supported by ECIDummy.");
		}
	}
	
	
	
	/**
	 * Returns a sample plot address instead of contacting a plot service. The two dates are
	 * compacted and placed after the path, with a prefix chosen by plot_type.
	 */
	public String callCosec(final String start_date,
		final String end_date,
		final int plot_type)
	{
		if (getLogger().isInfoEnabled())
			getLogger().info("using ECIDummy instead of real ECI");
		
		// Strips colons, dots, hyphens, spaces and vertical bars, so "2002-07-15 00:46:00" becomes
		// "20020715004600". Both dates must be non-null, since replaceAll is called on them.
		String startdateStr = start_date.replaceAll(":|\\.|-| |[|]", "");
		String enddateStr = end_date.replaceAll(":|\\.|-| |[|]", "");
		try {
			// URL-encodes the compacted start date. Every Java platform must support US-ASCII, so
			// the "-" fallback applies only where that charset is missing.
			startdateStr = java.net.URLEncoder.encode(startdateStr, "US-ASCII");
		} catch (java.io.UnsupportedEncodingException ex1) {
			startdateStr = "-";
		}
		try {
			// The end date gets the same treatment, independent of how the start date fared.
			enddateStr = java.net.URLEncoder.encode(enddateStr, "US-ASCII");
		} catch (java.io.UnsupportedEncodingException ex1) {
			enddateStr = "-";
		}

		// plot_type 1 gives a "proton-" prefix and 2 an "xray-" prefix after a "?", for example
		// "?proton-20020715004600-20020716000000". Each case returns directly, so no break is
		// needed.
		switch (plot_type) {
		case 1:
			return "http://cosec.example/sample.png?" + "proton-" + startdateStr + "-" + enddateStr;
		case 2:
			return "http://cosec.example/sample.png?" + "xray-" + startdateStr + "-" + enddateStr;
		}
		
		// Any other plot_type, zero or negative included, appends the dates straight after the
		// path, with no "?" and no prefix.
		return "http://cosec.example/sample.png" + startdateStr + "-" + enddateStr;
	}
	

	/** version of this component */
	private String version = "eci dummy R2";

	/**
	 * The version is read by each later callBroker call when it builds its context, so a change
	 * applies only to contexts created afterwards.
	 */
	public void setVersion(final String pstrVersion) {
		version = pstrVersion;
	}

	/**
	 * Returns the stored version, which is "eci dummy R2" until setVersion replaces it.
	 */
	public String getVersion() {
		return version;
	}


	static {
		// Registers the "org.alrivex.consumer" configuration once, when the class loads; getDataPath
		// looks it up by that name. Any failure here is ignored, so loading the class does not
		// fail on it.
		try {
			NamedConfigurationFactory.addNamedConfiguration("org.alrivex.consumer",
				"/org/alrivex/consumer/conf",
				"consumer");
		} catch (Exception ee) {
			;
		}
	}

	/**
	 * Resolves the sample directory to a plain path string for callBroker. It tries, in turn, an
	 * absolute URL, a classpath resource and a file: URL, then cuts off any "file:" prefix.
	 */
	private String getDataPath()
	{
		String settingName = "consumer.eci.dummy.datapath";
		String defaultValue = "data";
		
		// Looks up the configuration registered in the static block. getString returns null when
		// the key is absent, which triggers the default below.
		Configuration config = NamedConfigurationFactory.getConfigurationByName("org.alrivex.consumer");
		String theFile = config.getString(settingName);
		// With no setting, the default is the classpath path "/org/alrivex/consumer/eci/dummy/data".
		if (theFile == null || "".equals(theFile)) {
			getLogger().warn("could not find file for '" + settingName + "'.");

			theFile = "/" + getClass().getPackage().getName().replace('.', '/') + "/" + defaultValue;
			if (getLogger().isInfoEnabled())
				getLogger().info("no configuration found for '" + settingName + "' continuing with default value: " + theFile);
		}
			
		java.net.URL theURL = null;
		// A colon after the first character marks the value as a URL to try, such as
		// "file:/srv/samples". A value with no colon, or only a leading one, goes straight to the
		// classpath lookup.
		if (theFile.indexOf(':') > 0) {
			try {
				theURL = new java.net.URL(theFile);
				// Opens and closes a stream only to check that the URL can be read; an IOException
				// clears theURL so the classpath lookup gets a turn. A malformed value leaves
				// theURL null, because the constructor threw before the assignment.
				theURL.openConnection().getInputStream().close();
			} catch (java.net.MalformedURLException ex2) {
			} catch (java.io.IOException ex2) {
				theURL = null;
			}
		}
		// A path starting with "/", as the default does, is looked up from the classpath root. A
		// relative path is looked up relative to this class's package.
		if (theURL == null)
			theURL = getClass().getResource(theFile);

		// As a last resort the value is taken as a plain file path. For "/srv/samples" with no
		// such classpath resource, this makes "file:/srv/samples", and the prefix is cut below to
		// give "/srv/samples".
		if (theURL == null) {
			try {
				theURL = new java.net.URL("file:" + theFile);
			} catch (java.net.MalformedURLException ex2) {
			}
		}
		
		// Only a leading "file:" (five characters) is cut. A resource inside a jar gives a "jar:"
		// form that stays whole; File.list in callBroker then returns null, and only the built-in
		// answers apply.
		String dp = theURL.toExternalForm();
		if (dp.startsWith("file:"))
			dp = dp.substring(5);
		
		if (getLogger().isInfoEnabled())
			getLogger().info("loading the '" + settingName + "' contents from " + theURL);

		return dp;
	}
}
