/*
 * Stand-in for the image search service that com.parsers.ImageParser asks. It serves one folder
 * of pictures on a port of this machine:
 *
 *     java stubs/imagesearch/ImageSearchServer.java <folder> <port>
 *
 * GET /search?q=<query> answers with every picture of the folder whose file name starts with the
 * query, ignoring case, each with its pixel size, a display URL and the media URL where
 * GET /images/<file> serves it.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

import javax.imageio.ImageIO;

public class ImageSearchServer {

	public static void main(String[] args) throws IOException {
		final File folder = new File(args[0]);
		int port = Integer.parseInt(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		final String host = "127.0.0.1:" + port;
		server.createContext("/search", exchange -> {
			String query = exchange.getRequestURI().getRawQuery();
			String prefix = query != null && query.startsWith("q=")
					? URLDecoder.decode(query.substring(2), StandardCharsets.UTF_8).toLowerCase(Locale.US) : "";
			StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<results>\n");
			File[] files = folder.listFiles();
			Arrays.sort(files);
			for (File file : files) {
				if (!file.getName().toLowerCase(Locale.US).startsWith(prefix)) continue;
				BufferedImage image = ImageIO.read(file);
				if (image == null) continue;
				xml.append("<image><width>").append(image.getWidth()).append("</width><height>").append(image.getHeight())
						.append("</height><displayUrl>").append(host).append("/images/").append(file.getName())
						.append("</displayUrl><mediaUrl>http://").append(host).append("/images/").append(file.getName())
						.append("</mediaUrl></image>\n");
			}
			respond(exchange, 200, "text/xml", xml.append("</results>\n").toString().getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/images/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath().substring("/images/".length()));
			if (file.isFile() && file.getParentFile().equals(folder)) {
				respond(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
			} else {
				respond(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		});
		server.start();
		System.out.println("Image search stand-in on http://" + host + "/search?q= serving " + folder);
	}

	private static void respond(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
