/*
 * Stand-in for the outside library org.alrivex.common (not served by any registry):
 * creates the contexts that tell who answered a query.
 */
package org.alrivex.common.context;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class EGSOContextFactory {

    private final int roleType;
    private final String roleName;
    private final String roleVersion;
    private final String ipAddress;

    private EGSOContextFactory(int roleType, String roleName, String roleVersion, String ipAddress) {
        this.roleType = roleType;
        this.roleName = roleName;
        this.roleVersion = roleVersion;
        this.ipAddress = ipAddress;
    }

    public static EGSOContextFactory newInstance(int roleType, String roleName, String roleVersion,
                                                 String ipAddress) {
        return new EGSOContextFactory(roleType, roleName, roleVersion, ipAddress);
    }

    /**
     * @return a context of the given type, made by the role of this factory
     */
    public EGSOContext createContext(int contextType) {
        return new EGSOContext(contextType, roleType, roleName, roleVersion, ipAddress);
    }

    /**
     * Reads a context back from the text of {@link EGSOContext#toXML()}.
     */
    public EGSOContext createContext(String xml) {
        try {
            Element context = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
            Element role = (Element) context.getElementsByTagName("role").item(0);
            return new EGSOContext(Integer.parseInt(context.getAttribute("type")),
                                   Integer.parseInt(role.getAttribute("type")),
                                   role.getAttribute("name"), role.getAttribute("version"),
                                   role.getAttribute("address"));
        } catch (Exception ex) {
            throw new IllegalArgumentException("not a context: " + xml, ex);
        }
    }
}
