package org.alrivex.consumer.plot.test;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import com.sun.net.httpserver.HttpServer;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImageReader;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

/**
 * GOES plots, whose URLs the broker stand-in makes on the host cosec.example; the test JVM's hosts
 * file names this machine for it, where the test serves the placeholder image on port 80.
 */
public class PlotTest extends TestCase {

    public void testPlotsOfTheDateAndOfAnEvent() throws Exception {
        // The path is relative to the test run's working directory.
        byte[] png = Files.readAllBytes(Paths.get("../stubs/cosec/sample.png"));
        // Port 80 because the plot URLs carry no port. The bind fails if the port is taken or may
        // not be opened.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/sample.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            Query q = new EGSOSessionFactory().login(null).newQuery();
            q.setValue("date", new String[] {"2002-07-15 00:00:00", "2002-07-16 00:00:00"});
            ImageReader plot = (ImageReader) q.getResult("goes-plot-xray");
            // The date plot spans the whole set day.
            assertEquals("http://cosec.example/sample.png?xray-20020715000000-20020716000000", plot.getImageURL().toString());
            // The image comes through the server above, so its bytes must match the file.
            assertTrue(Arrays.equals(png, plot.openStream().readAllBytes()));
            // the flare of 04:14 to 04:34, peak 04:24, zoomed out 2 times before and 6 times after the peak
            Data flare = (Data) q.getResult("goes_xray_flare").elements().get(2);
            assertEquals("http://cosec.example/sample.png?proton-20020715035400-20020715053400",
                ((ImageReader) flare.get("goes-plot-proton")).getImageURL().toString());
        } finally {
            // Stopped in finally with no delay, so port 80 is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
