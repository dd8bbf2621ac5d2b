/*
 * Sends HTTP requests described by a varargs array of string arrays: params[0] holds the target
 * URL, method and the doInput and doOutput flags, and params[1] and params[2] are parallel arrays
 * of field names and values. generateRequest form-encodes those pairs with getQuery, writes them
 * as the body and reads a 200 response through readStream. generateMultipartRequest also takes
 * params[3] as file paths and hands everything to MultipartUtility. Errors are logged and
 * swallowed, so callers get an empty string or null instead of an exception.
 */
package com.fenreren;

import android.util.Log;

import com.fenreren.util.MultipartUtility;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HttpClient {

    /**
     * Returns the body of a 200 response, null for any other response code, and an empty string if
     * an exception is thrown before either is assigned.
     */
    public String generateRequest(String[]... params) {
        HttpURLConnection conn = null;
        String result = "";
        try {
            String target = params[0][0]; // URL to target
            String method = params[0][1]; // method
            Boolean doInput = Boolean.parseBoolean(params[0][2]);
            Boolean doOutput = Boolean.parseBoolean(params[0][3]);

            URL url = new URL(target);
            conn = (HttpURLConnection) url.openConnection();

            // Both timeouts are in milliseconds, so 300000 ms is five minutes.
            conn.setReadTimeout(300000);//5 mins
            conn.setConnectTimeout(300000);
            conn.setRequestMethod(method);
            conn.setDoInput(doInput);
            conn.setDoOutput(doOutput);

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

            // params[2] must be at least as long as params[1]; a shorter array throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into an empty result.
            for(int i=0; i<params[1].length; i++)
            {
                nameValuePairs.add(new BasicNameValuePair(params[1][i], params[2][i]));
            }

            // Parses the same doOutput flag again, so a body is written only when params[0][3] is
            // "true". Any other text, including "TRUE" or "yes", parses as false.
            if(Boolean.parseBoolean(params[0][3])) {
                    OutputStream os = conn.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                    writer.write(getQuery(nameValuePairs));
                    writer.flush();
                    writer.close();
                    os.close();
            }

            // get the response code from the server
            int responseCode = conn.getResponseCode();
            Log.v("Response Message", conn.getResponseMessage());

            // read response if response code from server was OK
            if (responseCode == 200) {
                conn.connect();
                // read the response
                result = readStream(conn.getInputStream());
                Log.v("HttpLoginClient", result);

            } else {
                result = null;
                Log.v("HttpLoginClient",
                        "Response code: " + Integer.toString(responseCode));
            }

        /* catch any exceptions while firing the request */
        } catch (Exception e) {
            Log.v("HttpLoginClient", "Exception: " + e.getMessage());
        } finally {
            // conn is still null when URL parsing or openConnection fails, so there is nothing to
            // disconnect.
            if (null != conn) {
                conn.disconnect();
            }
        }
        return result;
    }

    /* Retrieves the HTTP response body text */
    private String readStream(InputStream is) {
        // Appends lines without their separators, so a body of "a" and "b" on two lines comes back
        // as "ab". InputStreamReader uses the platform default charset. An IOException partway
        // through returns the text read up to that point.
        StringBuffer theStringBuffer = new StringBuffer();
        BufferedReader theBufferedReader = null;
        try {
            theBufferedReader = new BufferedReader(new InputStreamReader(is));
            String theString = theBufferedReader.readLine();

            while (theString != null) {
                theStringBuffer.append(theString);
                theString = theBufferedReader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != theBufferedReader) {

                try {
                    theBufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return theStringBuffer.toString();
    }

    /**
     * Joins the pairs as name=value separated by "&" in list order, with both parts URL-encoded.
     * For example, ("q","a b") and ("x","1&2") become "q=a+b&x=1%262". An empty list gives "".
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException
    {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params)
        {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            Log.e("getQuery: ", ""+pair.getName());
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * Uses the same params layout as generateRequest, plus params[3] as file paths. It returns the
     * joined response, or "" if any step throws.
     */
    public String generateMultipartRequest(String[]... params) {
        String requestURL = params[0][0]; // URL to target
        String charset = "UTF-8";
        String method = params[0][1]; // method
        Boolean doInput = Boolean.parseBoolean(params[0][2]);
        Boolean doOutput = Boolean.parseBoolean(params[0][3]);
        String responseString="";


        try {
            Log.e("Request : ", "in generateMultipartRequest") ;
            MultipartUtility multipart = new MultipartUtility(requestURL, charset, method, doInput, doOutput);
            for(int i=0; i<params[1].length; i++)
            {
                multipart.addFormField(params[1][i], params[2][i]);
            }

            for(int j=0; j<params[3].length; j++) {
                // Every file is sent under the same field name, "uploaded_file", so several files
                // arrive as repeated parts with that name.
                multipart.addFilePart("uploaded_file", new File(params[3][j]));
            }

            List<String> response = multipart.finish();

            StringBuilder responseBuilder = new StringBuilder();

            // The strings from finish() are joined without separators, so line breaks between them
            // are lost.
            for (String line : response) {
                System.out.println(line);
                responseBuilder.append(line);
            }
            responseString = responseBuilder.toString();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return responseString;
    }
}
