package org.alrivex.consumer.remotequery;

import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.VOTableReader;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;

/**
 * The broker's answer to a catalogue query: one element per table row (TR), whose children are
 * taken from the cells (TD) by the name of their FIELD. The VOTable text is kept and can be read
 * back.
 */
public class VOTableData extends GenericData implements VOTableReader {

	/**
	 * List type of a catalogue result; its elements type declares the children of a row.
	 */
	public static class VOTableType extends GenericType {
		public VOTableType(String typeName) throws ArgumentException {
			super(typeName);
		}
	}

	/** the answer as received from the broker */
	private final String votable;

	/**
	 * Parses the answer. A cell reading "null", "N/A" or nothing, a cell that does not convert to
	 * the child's type and a field that the row type does not know are skipped. A compound child
	 * that is no field (e.g. "date" with "start-date" and "end-date", "location" with "longitude"
	 * and "latitude") is assembled from the fields named like its own children.
	 */
	public VOTableData(VOTableType type, String votable) throws ConsumerException {
		super(type);
		this.votable = votable;
		Document doc;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Secure processing and disabling external entities and the external DTD keep the
			// parser from fetching or expanding outside content named in the answer.
			dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(votable)));
		} catch (Exception ex) {
			// A parse failure gives no rows at all.
			throw new ConsumerException(ex);
		}
		// Cell c is named by the c-th FIELD of the whole document, so this reads one table whose
		// cells follow the field order.
		NodeList fields = doc.getElementsByTagName("FIELD");
		NodeList rows = doc.getElementsByTagName("TR");
		GenericType rowType = (GenericType) type.elementsType();
		for (int r = 0; r < rows.getLength(); r++) {
			// usable cells of this row by field name
			Map cells = new HashMap();
			NodeList tds = ((Element) rows.item(r)).getElementsByTagName("TD");
			for (int c = 0; c < tds.getLength(); c++) {
				// Trimmed first, so a cell holding only blanks counts as empty.
				String text = tds.item(c).getTextContent().trim();
				String name = ((Element) fields.item(c)).getAttribute("name");
				if (!"".equals(text) && !"null".equals(text) && !"N/A".equals(text))
					cells.put(name, text);
			}
			GenericData row = (GenericData) rowType.newData();
			// Only children known to the row type are read; any other field is ignored.
			Iterator it = rowType.childrenTypes().entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry child = (Map.Entry) it.next();
				String name = (String) child.getKey();
				GenericType childType = (GenericType) child.getValue();
				// A field named like the child takes precedence over assembling a compound.
				if (cells.containsKey(name)) {
					putCell(row, name, cells.get(name));
				} else if (childType.isCompound()) {
					GenericData compound = (GenericData) childType.newData();
					boolean filled = false;
					Iterator kit = childType.childrenTypes().keySet().iterator();
					while (kit.hasNext()) {
						String key = (String) kit.next();
						if (cells.containsKey(key))
							filled |= putCell(compound, key, cells.get(key));
					}
					// A compound with no usable key is left out instead of being put empty.
					if (filled)
						row.put(name, compound);
				}
			}
			// A row is added even when all its cells were skipped.
			add(row);
		}
	}

	/** puts the cell's text as child name of data, converted to the child's type */
	private boolean putCell(GenericData data, String name, Object text) {
		try {
			// Conversion to the child's type happens in put. A failure is logged only at debug
			// level and drops that child.
			data.put(name, text);
			return true;
		} catch (Exception ex) {
			getLogger().debug("skipped cell " + name + "='" + text + "': " + ex);
			return false;
		}
	}

	public Reader readVOTable() {
		// Each call gives a new reader from the start of the text.
		return new StringReader(votable);
	}
}
