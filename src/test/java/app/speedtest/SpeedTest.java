/*
 * Runs PingTask and SpeedTester as threads against local endpoints. Each is started, joined with a
 * time limit, and then its public result fields are checked. An in-process HTTP server records the
 * byte count of each request body. A port that was bound and then released stands for an
 * unreachable server, and roundValue is called directly.
 */
package app.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import org.junit.Test;

/** Runs against this machine only: ping to 127.0.0.1 and an HTTP server on 127.0.0.1. */
public class SpeedTest {

    @Test
    public void pingReadsLatencyAndAverageFromPing() throws Exception {
        PingTask ping = new PingTask("127.0.0.1", 2);
        ping.start();
        // The join returns after 20 s even if the task hangs; finished is then false and the
        // assert fails.
        ping.join(20000);

        assertTrue(ping.finished);
        assertTrue("latency " + ping.latency, ping.latency > 0);
        assertTrue("avgRtt " + ping.avgRtt, ping.avgRtt > 0);
    }

    @Test
    public void uploadSpeedIsMeasuredAgainstAServer() throws Exception {
        // Copy-on-write, because the server's pool threads add sizes while the test thread reads
        // them.
        List<Integer> bodies = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which getAddress reports back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Four pool threads, so requests can be served in parallel rather than queued one after
        // another.
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", exchange -> {
            int size = 0;
            try (InputStream body = exchange.getRequestBody()) {
                while (body.read() >= 0) {
                    size++;
                }
            }
            bodies.add(size);
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            SpeedTester tester = new SpeedTester("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            tester.start();
            // Three seconds in, getSpeed already reports a positive rate, before the tester
            // finishes.
            Thread.sleep(3000);
            assertTrue(tester.getSpeed() > 0);
            tester.join(30000);

            assertTrue(tester.finished);
            assertTrue("speed " + tester.speedMbps, tester.speedMbps > 0);
            // At least four requests arrived, and every body was exactly 153600 bytes, so each
            // request sends a full body of fixed size.
            assertTrue(bodies.size() >= 4);
            for (int size : bodies) {
                assertEquals(153600, size);
            }
        } finally {
            // stop(0) closes the server at once, without waiting for exchanges still open.
            server.stop(0);
        }
    }

    /** Every request fails against a closed port: the test still ends after its ten seconds. */
    @Test
    public void uploadToAnUnreachableServerStillFinishes() throws Exception {
        int port;
        // Binds a free port and closes it straight away, so connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        PrintStream err = System.err;
        // Error output is muted while the requests fail and is restored in the finally block.
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        try {
            SpeedTester tester = new SpeedTester("http://127.0.0.1:" + port + "/");
            tester.start();
            tester.join(30000);

            assertTrue(tester.finished);
            // With no upload completed, speedMbps stays exactly 0.
            assertEquals(0, tester.speedMbps, 0);
        } finally {
            System.setErr(err);
        }
    }

    /** getSpeed() rounds through roundValue; right at the start its rate is NaN, which gives 0. */
    @Test
    public void roundValueRoundsHalfUpAndRejectsBadInput() {
        SpeedTester tester = new SpeedTester("http://127.0.0.1/");
        // 0.125 is exact in binary, so this checks the tie itself: it rounds up to 0.13 and is not
        // lost to representation error.
        assertEquals(0.13, tester.roundValue(0.125, 2), 0);
        // NaN gives 0.0 rather than an exception.
        assertEquals(0.0, tester.roundValue(Double.NaN, 2), 0);
        assertThrows(IllegalArgumentException.class, () -> tester.roundValue(1.5, -1));
    }
}
