package org.alrivex.consumer.remotequery.test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.FileHandle;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;

/**
 * Downloads two of the broker stand-in's ftp links from an FTP server on port 21 of this machine,
 * which the hosts file of the test JVM names for their hosts.
 */
public class DownloadTest extends TestCase {

    /**
     * Each file's content is its own path, so each zip entry can be traced to the link it came
     * from.
     */
    private static final String[] PATHS = {"/pub/hessi/data/2002/07/15/hsi_20020715_054100_001.fits",
        "/pub/archive/bbso_caiik_fr_20020715_174328.jpg"};

    public void testSelectedLinksAreZipped() throws Exception {
        File root = new File("target", "ftp-root");
        for (int i = 0; i < PATHS.length; i++) {
            File file = new File(root, PATHS[i]);
            // mkdirs creates the nested directories of each path before the write.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), PATHS[i].getBytes("US-ASCII"));
        }
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(21);
        serverFactory.addListener("default", listener.createListener());
        BaseUser user = new BaseUser(); // the anonymous login FTPConnection is given
        user.setName("ftp");
        user.setPassword("ftp");
        // The home directory is the root, so the link paths resolve beneath it.
        user.setHomeDirectory(root.getPath());
        serverFactory.getUserManager().save(user);
        FtpServer server = serverFactory.createServer();
        server.start();
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try {
            Query q = new EGSOSessionFactory().login(null).newQuery();
            q.setValue("date", new String[] {"2002-07-15 00:00:00", "2002-07-16 00:00:00"});
            Data observations = q.get("observation");
            // A selection is made by reading the parameter, adding an element of the matching
            // result, and setting it back; the download works from these selections.
            observations.add(q.getResult("observation").elements().get(0));
            q.set("observation", observations);
            Data links = q.get("links");
            links.add(q.getResult("links").elements().get(0));
            // Links 0 and 3 are the ones whose paths appear in PATHS, as the entry checks below
            // require.
            links.add(q.getResult("links").elements().get(3));
            q.set("links", links);
            ((FileHandle) q.getResult("download")).openFile(zip);
        } finally {
            // The server stops even when the query fails; the zip is read only afterwards.
            server.stop();
        }
        Map entries = new HashMap();
        ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray()));
        // getNextEntry returns null after the last entry, and readAllBytes reads only the current
        // entry.
        for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
            entries.put(entry.getName(), new String(in.readAllBytes(), "US-ASCII"));
        }
        assertEquals(2, entries.size());
        // Each entry name is two folder levels, then the link's host, then its path.
        assertEquals(PATHS[0], entries.get("BBSO/BBSO/hercules.ethz.ch" + PATHS[0]));
        assertEquals(PATHS[1], entries.get("BBSO/BBSO/ftp.bbso.njit.edu" + PATHS[1]));
    }
}
