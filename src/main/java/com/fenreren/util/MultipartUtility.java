/*
 * Builds a multipart/form-data HTTP request by hand. The constructor opens the connection and its
 * output stream, addFormField and addFilePart each write one part that starts with the boundary,
 * and finish writes the closing boundary and reads the reply. Text headers go through the
 * PrintWriter, but file bytes go straight to the underlying stream, so the writer is flushed
 * before and after the raw bytes to keep the two in order. Calls must come in that order:
 * constructor, any parts, then finish once, because finish closes the writer.
 */
package com.fenreren.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * A multipart/form-data request: form fields and file parts written to one connection, and the
 * reply's lines read back by finish().
 */
public class MultipartUtility {

	/**
	 * Multipart framing uses CRLF line endings, not the platform line separator.
	 */
	private static final String LINE_FEED = "\r\n";
	private final String boundary;
	private final String charset;
	private final HttpURLConnection httpConn;
	private final OutputStream outputStream;
	private final PrintWriter writer;

	public MultipartUtility(String requestURL, String charset, String method, boolean doInput, boolean doOutput) throws IOException {
		this.charset = charset;
		// The boundary is the millisecond clock value between two runs of three equals signs. It
		// goes in the Content-Type header below and before every part, so no part's content may
		// contain it.
		boundary = "===" + System.currentTimeMillis() + "===";
		httpConn = (HttpURLConnection) new URL(requestURL).openConnection();
		httpConn.setUseCaches(false);
		httpConn.setRequestMethod(method);
		httpConn.setDoInput(doInput);
		httpConn.setDoOutput(doOutput);
		httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		// Getting the output stream connects, and request properties cannot be set after that, so
		// every header must be set above this line.
		outputStream = httpConn.getOutputStream();
		// Auto-flush is on, but PrintWriter only auto-flushes on println, printf and format, not
		// on append. That is why each method calls flush itself.
		writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
	}

	public void addFormField(String name, String value) {
		writer.append("--").append(boundary).append(LINE_FEED);
		writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
		writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE_FEED);
		// The blank line ends the part headers. The value follows, then a CRLF before the next
		// boundary.
		writer.append(LINE_FEED).append(value).append(LINE_FEED);
		writer.flush();
	}

	public void addFilePart(String fieldName, File uploadFile) throws IOException {
		String fileName = uploadFile.getName();
		writer.append("--").append(boundary).append(LINE_FEED);
		writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
				.append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
		writer.append("Content-Type: ").append(URLConnection.guessContentTypeFromName(fileName)).append(LINE_FEED);
		writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
		writer.append(LINE_FEED);
		// The buffered headers must reach the stream before the raw bytes are written to
		// outputStream, or the bytes could overtake them.
		writer.flush();

		FileInputStream inputStream = new FileInputStream(uploadFile);
		byte[] buffer = new byte[4096];
		int bytesRead;
		// Copies in 4096-byte chunks. read returns -1 at end of file, and only bytesRead bytes of
		// each chunk are written, so a short last chunk adds no stale bytes.
		while ((bytesRead = inputStream.read(buffer)) != -1) {
			outputStream.write(buffer, 0, bytesRead);
		}
		outputStream.flush();
		inputStream.close();
		// The CRLF after the file bytes puts the next boundary on a line of its own.
		writer.append(LINE_FEED);
		writer.flush();
	}

	/** Ends the request and returns the reply's lines; a status other than 200 throws. */
	public List<String> finish() throws IOException {
		List<String> response = new ArrayList<String>();
		// The closing delimiter is the boundary with a trailing --. Closing the writer also closes
		// the connection's output stream, so no part can be added after this.
		writer.append("--").append(boundary).append("--").append(LINE_FEED);
		writer.close();

		// Reading the status waits until the server has answered the whole body written above.
		int status = httpConn.getResponseCode();
		if (status != HttpURLConnection.HTTP_OK) {
			httpConn.disconnect();
			throw new IOException("Server returned non-OK status: " + status);
		}
		// The reply is decoded with the platform default charset, not the charset given to the
		// constructor.
		BufferedReader reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));
		String line;
		while ((line = reader.readLine()) != null) {
			response.add(line);
		}
		reader.close();
		httpConn.disconnect();
		return response;
	}
}
