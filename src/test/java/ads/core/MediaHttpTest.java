/*
 * Tests several media and HTTP helpers on their own: a chunk index's duration and seek points, a
 * moov atom parse over a buffer, a stream that counts bytes up to a limit, a response stream read
 * from a local HttpServer, an exception message, a comparator of byte arrays by length, and a
 * handler thread factory's flags. The HTTP part starts a real server on a free loopback port and
 * reads a success path and a failure path through the same stream type. The other tests cover seek
 * points at the edges of the index and how the response stream disconnects on close or on failure.
 */
package ads.core;

import static org.junit.Assert.*;

import android.os.HandlerThread;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class MediaHttpTest {

    @Test
    public void mediaAndHttpPiecesWork() throws Exception {
        // The arrays give sizes, offsets, durations and start times of three chunks; times 0, 1000
        // and 2000 with durations 1000, 1000 and 1500 end at 3500.
        ChunkIndex index = new ChunkIndex(new int[]{10, 20, 30}, new long[]{0, 10, 30}, new long[]{1000, 1000, 1500}, new long[]{0, 1000, 2000});
        assertEquals(3500, index.getDurationUs());
        // 1500 falls inside the chunk starting at 1000, so the first point is at time 1000 and the
        // second is the next chunk at offset 30.
        SeekMap.SeekPoints between = index.getSeekPoints(1500);
        assertEquals(1000, between.first.timeUs);
        assertEquals(30, between.second.position);

        ByteBuffer data = ByteBuffer.allocate(100);
        data.position(8);
        MoovAtom moov = new MoovAtom();
        // The buffer sits at position 8 and the parse is given 50, so the atom records 8 as its
        // start and 58 as 8 + 50, and the buffer moves to 58.
        moov.parse(new m40(data), ByteBuffer.allocate(8), 50, null);
        assertEquals(8, moov.s);
        assertEquals(58, moov.t);
        assertEquals(58, data.position());

        // The stream holds ten zero bytes with a limit of 10.
        CountingInputStream counting = new CountingInputStream(new BufferedInputStream(new ByteArrayInputStream(new byte[10])), 10);
        counting.read();
        // After one single-byte read, a request for up to 100 bytes returns only the 9 left.
        assertEquals(9, counting.read(new byte[100], 0, 100));
        assertEquals(-1, counting.read());
        assertEquals(10, counting.bytesRead);

        // Port 0 lets the system pick a free port; the real one is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean ok = exchange.getRequestURI().getPath().equals("/ok");
            // The declared lengths 5 and 7 match the bodies written, so the client reads each body
            // in full.
            exchange.sendResponseHeaders(ok ? 200 : 404, ok ? 5 : 7);
            exchange.getResponseBody().write((ok ? "hello" : "missing").getBytes());
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        for (String path : new String[]{"/ok", "/fail"}) {
            // HttpURLConnection.getInputStream throws on a 404, so reading "missing" from the
            // failure path shows the stream reads the error body instead.
            try (InputStream in = new HttpResponseStream((HttpURLConnection) new URL(base + path).openConnection())) {
                assertEquals(path.equals("/ok") ? "hello" : "missing", new String(in.readAllBytes()));
            }
        }
        server.stop(0);
        assertEquals("Response code: 404", new HttpResponseException(404, null, Collections.emptyMap()).getMessage());

        byte[][] arrays = {new byte[3], new byte[1], new byte[2]};
        // Sorting puts the shortest array first.
        Arrays.sort(arrays, new ByteArrayLengthComparator());
        assertEquals(1, arrays[0].length);

        AsyncHandlerThreadFactory factory = new AsyncHandlerThreadFactory(1);
        factory.addFlag(4);
        // The starting flag 1 and the added 4 combine to 5, which ends the thread name.
        assertEquals("ExoPlayer:MediaCodecAsyncAdapter:5", ((HandlerThread) factory.createThread()).getName());
        int[] applied = new int[1];
        factory.applyTo((x3.FlagTarget) flags -> applied[0] = flags);
        // applyTo hands that same combined value of 5 to the target.
        assertEquals(5, applied[0]);
    }

    @Test
    public void seekPointsAtEdgesAreSingle() {
        ChunkIndex index = new ChunkIndex(new int[]{10, 20}, new long[]{0, 10}, new long[]{1000, 1000}, new long[]{0, 1000});
        // 1000 is exactly the start of the second chunk, so both seek points are one and the same
        // object.
        SeekMap.SeekPoints exact = index.getSeekPoints(1000);
        assertSame(exact.first, exact.second);
        // A time past the last chunk clamps to the last chunk's start, as a single point.
        SeekMap.SeekPoints pastEnd = index.getSeekPoints(5000);
        assertEquals(1000, pastEnd.first.timeUs);
        assertSame(pastEnd.first, pastEnd.second);
        // An index with no chunks has a duration of 0.
        assertEquals(0, new ChunkIndex(new int[0], new long[0], new long[0], new long[0]).getDurationUs());
    }

    @Test
    public void responseStreamDisconnectsOnClose() throws Exception {
        boolean[] disconnected = {false};
        // The overrides stand in for networking: connect does nothing, getInputStream returns one
        // byte, and disconnect records the call.
        new HttpResponseStream(new HttpURLConnection(new URL("http://127.0.0.1/")) {
            @Override public void disconnect() { disconnected[0] = true; }
            @Override public boolean usingProxy() { return false; }
            @Override public void connect() { }
            @Override public InputStream getInputStream() { return new ByteArrayInputStream(new byte[1]); }
        }).close();
        assertTrue(disconnected[0]);

        // A failed request with no body throws its failure and disconnects.
        disconnected[0] = false;
        IOException refused = new IOException("refused");
        try {
            // The constructor itself reads the input stream, so the failure surfaces before any
            // read call.
            new HttpResponseStream(new HttpURLConnection(new URL("http://127.0.0.1/")) {
                @Override public void disconnect() { disconnected[0] = true; }
                @Override public boolean usingProxy() { return false; }
                @Override public void connect() { }
                @Override public InputStream getInputStream() throws IOException { throw refused; }
            });
            // Reaching this line means the constructor did not throw.
            fail();
        } catch (IOException e) {
            // The caught exception is the same object the connection threw, not a wrapper around
            // it.
            assertSame(refused, e);
        }
        assertTrue(disconnected[0]);
    }
}
