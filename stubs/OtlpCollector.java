// Stand-in for an OpenTelemetry collector (none can be installed here), for runs by hand.
// One file on the JDK's HttpServer: java stubs/OtlpCollector.java [port]   (default 4318)
// Accepts OTLP/HTTP protobuf posts on /v1/traces, /v1/metrics and /v1/logs and prints what it
// received: span names, metric names and log bodies, read from the protobuf wire format.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class OtlpCollector {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 4318;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // request -> resource_X (1) -> scope_X (2) -> items (2) -> the field printed
        server.createContext("/v1/traces", exchange -> receive(exchange, "span", 5, false));
        server.createContext("/v1/metrics", exchange -> receive(exchange, "metric", 1, false));
        server.createContext("/v1/logs", exchange -> receive(exchange, "log", 5, true));
        server.start();
        System.out.println("OTLP collector stand-in on http://localhost:" + port);
    }

    private static void receive(HttpExchange exchange, String kind, int field, boolean anyValue) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
        }
        for (byte[] resource : fields(body, 1)) {
            for (byte[] scope : fields(resource, 2)) {
                for (byte[] item : fields(scope, 2)) {
                    for (byte[] value : fields(item, field)) {
                        // a log body is an AnyValue: its string_value is field 1
                        List<byte[]> text = anyValue ? fields(value, 1) : List.of(value);
                        System.out.println(kind + ": " + (text.isEmpty() ? "(not a string)" : new String(text.get(0), StandardCharsets.UTF_8)));
                    }
                }
            }
        }
        exchange.getResponseHeaders().add("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** The payloads of the length-delimited fields of that number in one protobuf message. */
    private static List<byte[]> fields(byte[] message, int number) {
        List<byte[]> found = new ArrayList<>();
        int[] pos = {0};
        while (pos[0] < message.length) {
            long key = varint(message, pos);
            int type = (int) (key & 7);
            switch (type) {
                case 0 -> varint(message, pos);
                case 1 -> pos[0] += 8;
                case 5 -> pos[0] += 4;
                case 2 -> {
                    int length = (int) varint(message, pos);
                    if (key >>> 3 == number) {
                        found.add(java.util.Arrays.copyOfRange(message, pos[0], pos[0] + length));
                    }
                    pos[0] += length;
                }
                default -> throw new IllegalArgumentException("wire type " + type);
            }
        }
        return found;
    }

    private static long varint(byte[] message, int[] pos) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = message[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }
}
