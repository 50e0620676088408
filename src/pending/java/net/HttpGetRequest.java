/*
 * Sends a single HTTPS GET request. The stored parameters are URL-encoded into a query string and
 * appended to the base URL, and the headers collected through addHeader are set on the connection.
 * The response body is read as UTF-8 text. execute returns the status code and body as an
 * HttpResponse, and closes the stream and disconnects on every path; headers must be added before
 * execute runs.
 */
package net;

import com.google.firebase.crashlytics.internal.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {

    private final String url;
    private final Map<String, String> headers;
    /**
     * Kept by reference, so changes to the map before execute show up in the query, and its
     * iteration order sets the parameter order.
     */
    private final Map<String, String> params;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    private String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        // The first pair gets no separator and each later pair is prefixed with &. Values are
        // encoded as UTF-8, a null value gives key=, and keys are appended as is; for {a: "x y"}
        // the result is a=x+y.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }
        Map.Entry<String, String> entry = iterator.next();
        query.append(entry.getKey())
                .append("=")
                .append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()){
            entry = iterator.next();
            query.append("&")
                    .append(entry.getKey())
                    .append("=")
                    .append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }
        return query.toString();
    }

    private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String query = buildQuery(params);
        if (query.isEmpty()){
            return url;
        }

        // Query a=b on /p gives /p?a=b, on /p?x=1 gives /p?x=1&a=b, and on /p?x=1& gives
        // /p?x=1&a=b.
        return url + (url.contains("?") ? (url.endsWith("&") ? query : "&" + query) : "?" + query);
    }

    private String readStream(InputStream in) throws IOException {
        Reader reader;
        reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        char[] rawBuffer = new char[8192];
        int readSize;
        StringBuilder buffer = new StringBuilder();
        while ((readSize = reader.read(rawBuffer)) != -1) {
            buffer.append(rawBuffer, 0, readSize);
        }
        return buffer.toString();
    }

    public HttpResponse execute() throws IOException {
        InputStream is = null;
        int resultCode;
        String responseString = null;
        HttpsURLConnection urlConnection = null;

        try {
            String fullUrl = appendQuery(url, params);
            Logger.getLogger().i("GET Request URL: " + fullUrl);

            URL url = new URL(fullUrl);
            // The URL must use https, otherwise this cast throws ClassCastException.
            urlConnection = (HttpsURLConnection) url.openConnection();
            // Both timeouts are in milliseconds, 10 seconds each.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");

            for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
                urlConnection.addRequestProperty(stringStringEntry.getKey(), stringStringEntry.getValue());
            }

            urlConnection.connect();

            // For error statuses the following getInputStream call throws IOException, so execute
            // propagates it instead of returning the code.
            resultCode = urlConnection.getResponseCode();
            is = urlConnection.getInputStream();

            if (is != null) {
                responseString = readStream(is);
            }
        } finally {
            if (is != null) {
                is.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return new HttpResponse(resultCode, responseString);
    }

    public HttpGetRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }
}
