/*
 * Stand-in for the outside library org.alrivex.common (not served by any registry):
 * the context of an answer, i.e. its type and the role (type, name, version, address)
 * that gave it.
 */
package org.alrivex.common.context;

public class EGSOContext {

    private final int contextType;
    private final int roleType;
    private final String roleName;
    private final String roleVersion;
    private final String ipAddress;

    EGSOContext(int contextType, int roleType, String roleName, String roleVersion, String ipAddress) {
        this.contextType = contextType;
        this.roleType = roleType;
        this.roleName = roleName;
        this.roleVersion = roleVersion;
        this.ipAddress = ipAddress;
    }

    public String toXML() {
        return "<context type=\"" + contextType + "\"><role type=\"" + roleType
            + "\" name=\"" + escape(roleName) + "\" version=\"" + escape(roleVersion)
            + "\" address=\"" + escape(ipAddress) + "\"/></context>";
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    public boolean equals(Object other) {
        return other instanceof EGSOContext && toXML().equals(((EGSOContext) other).toXML());
    }

    public int hashCode() {
        return toXML().hashCode();
    }

    public String toString() {
        return "EGSOContext(type " + contextType + ", role " + roleType + " " + roleName + " "
            + roleVersion + " at " + ipAddress + ")";
    }
}
