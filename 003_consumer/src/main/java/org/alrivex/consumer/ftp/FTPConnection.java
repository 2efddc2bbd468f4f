package org.alrivex.consumer.ftp;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

/**
 * One FTP session to a host on the standard FTP port: login, binary transfers in passive mode,
 * quit. The protocol is handled by Apache commons-net.
 */
public class FTPConnection {

    private final FTPClient client = new FTPClient();
    private boolean transferPending;

    public FTPConnection(String host) throws IOException {
	client.connect(host);
    }

    public void login(String user, String password) throws IOException {
	if (!client.login(user, password))
	    throw new IOException("login refused: "+client.getReplyString());
	// Passive mode and binary type are set only after a successful login. Binary type keeps file
	// bytes unchanged, where ASCII type would convert line endings.
	client.enterLocalPassiveMode();
	client.setFileType(FTP.BINARY_FILE_TYPE);
    }

    /**
     * The stream must be read and closed before the next command (e.g. quit).
     */
    public InputStream get(String path) throws IOException {
	InputStream in = client.retrieveFileStream(path);
	if (in == null)
	    throw new IOException("cannot get "+path+": "+client.getReplyString());
	// The server's reply ending this transfer is still unread; quit reads it before logout.
	transferPending = true;
	return in;
    }

    public void quit() throws IOException {
	if (transferPending) {
	    transferPending = false;
	    // The flag is cleared first, so a failure here is not retried by a later quit.
	    client.completePendingCommand();
	}
	client.logout();
	client.disconnect();
    }
}
