/*
 * Sends a request's fields as URL query parameters in an HTTP GET and reports the outcome through
 * the request's own callbacks. sendRequest passes the installed device check, then a static busy
 * flag that lets only one request be in flight, builds an internal HttpRequest and hands it to
 * sendHttpRequest. sendHttpRequest configures an HttpURLConnection on the caller's thread and runs
 * connect and read on a shared cached thread pool. The response listener clears the busy flag and
 * routes the status to success or fail. Calling close shuts that pool, after which each later send
 * ends in fail(-1).
 */
package com.sg.obrodex;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChannelClient {
    /**
     * Gate consulted before anything else in sendRequest; returning false drops the request
     * silently, with neither success nor fail called.
     */
    public interface  NetDeviceCheck{
        public boolean check();
    }
    /**
     * Default check accepts every call, so sends proceed until setDeviceCheck installs another.
     */
    private static NetDeviceCheck deviceCheck=new NetDeviceCheck() {
        public boolean check() {
            return true;
        }
    };

    /**
     * Static, so the new check applies to every later send from any caller.
     */
    public static void setDeviceCheck(NetDeviceCheck deviceCheck){
        ChannelClient.deviceCheck = deviceCheck;
    }

    /**
     * Carries the user fields for one send; subclasses receive the result, usually on a pool
     * thread rather than the caller's.
     */
    public static abstract class Request{
        private String gameName;
        private int channelId;
        private String phone;
        private String userName;
        private String content;

        public Request( String gameName,  int channelId,  String phone,  String userName) {
            this.gameName = gameName;
            this.channelId = channelId;
            this.phone = phone;
            this.userName = userName;
        }

        /**
         * Rebuilds the query string on each call, escaping the text fields but not the int. For
         * example, ("hlw", 101, "13800000000", "tester") gives
         * gameName=hlw&channelId=101&phone=13800000000&name=tester.
         */
        public String getContent(){
            content="gameName="+encode(getGameName())+"&" +
                    "channelId="+getChannelId()+"&" +
                    "phone="+encode(getPhone())+"&" +
                    "name="+encode(getUserName());
            return content;
        }

        // Escapes a value so that it stays a single query parameter.
        private static String encode(String value){
            try {
                // String.valueOf turns a null field into the text "null", so a missing value is
                // still sent as a parameter.
                return URLEncoder.encode(String.valueOf(value), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return String.valueOf(value);
            }
        }

        public String getGameName() {
            return gameName;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Any exception thrown here is caught by the response listener and turned into fail(200).
         */
        public abstract void success(String result) throws Exception;
        /**
         * Receives the HTTP status for a non-200 reply, 200 when reading or success failed, or -1
         * when the request could not be set up or connected.
         */
        public abstract void fail(int code);
    }


    /**
     * True from the moment a request is accepted until its listener callback runs; volatile
     * because the reset happens on a pool thread.
     */
    private static volatile boolean sending;
    /**
     * Synchronized so that testing and setting the busy flag is atomic across callers. It returns
     * as soon as the work is queued, before any network I/O completes.
     */
    public static synchronized void sendRequest(final Request request, String url, int timeOut){
        if(!deviceCheck.check()){
            return;
        }
        // While a previous request is in flight, this call is dropped with no callback at all.
        if(sending){
            return;
        }
        sending=true;

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setTimeOut(timeOut);
        httpRequest.setUrl(url);
        httpRequest.setContent(request.getContent());
        httpRequest.setHeader("User-Agent","SG");
        sendHttpRequest(httpRequest, new HttpResponseListener() {
            @Override
            public void handleHttpResponse(HttpClientResponse httpResponse) {
            	// Cleared before the request's callbacks run, so a callback may start the next
            	// send.
            	sending=false;
                int code=httpResponse.getCode();
                if(code==200){
                    try {
                        String result=httpResponse.getResultAsString();
                        request.success(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Here code is always 200, so the caller sees fail(200) for a body or
                        // callback problem.
                        request.fail(code);
                    }

                }else{
                    request.fail(code);
                }
                
            }

            @Override
            public void failed(Throwable t) {
                // Reached for a missing URL, setup errors, or connect and read exceptions; all
                // surface as -1.
                sending=false;
                request.fail(-1);
                t.printStackTrace();
                
            }
        });
    }
    private ChannelClient() {

    }
    /**
     * After shutdown, the submit call in sendHttpRequest is rejected, and its catch reports
     * fail(-1).
     */
    public static void close(){
    	executorService.shutdown();
    }

    private final static ExecutorService executorService;
    static{
        // Threads are created on demand and reused while idle. Idle threads linger for a while
        // before exiting, which can keep a JVM alive after main returns unless close is called.
        executorService= Executors.newCachedThreadPool();
    }

    
/**
     * Sends a HttpRequest and invokes the given HttpResponseListener
     * when the request has been processed.
     *
     */
    private static void sendHttpRequest(HttpRequest httpRequest, final HttpResponseListener httpResponseListener)
    {
        // Reported synchronously on the caller's thread, still inside the synchronized
        // sendRequest.
        if(httpRequest.getUrl() == null) {
            httpResponseListener.failed(new RuntimeException("can't process a HTTP request without URL set"));
            return;
        }

        try
        {
            final HttpURLConnection connection;

            final String contentStr = httpRequest.getContent();
            // Null or empty content leaves the URL as given; otherwise "?" and the query are
            // appended, for example .../AddUserInfo?gameName=hlw&channelId=101&....
            String url = contentStr == null || "".equals(contentStr) ? "" : "?" + contentStr;
            URL o = new URL(httpRequest.getUrl() + url);
            System.out.println(o);
            // openConnection does not contact the server, so method, headers and timeouts must all
            // be set before connect() runs on the pool thread.
            connection = (HttpURLConnection) o.openConnection();

            connection.setRequestMethod("GET");
            Set<Map.Entry<String, String>> set = httpRequest.getHeaders().entrySet();
            for(Map.Entry<String, String> entry: set)
            {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            // The same value limits both connecting and each read; 0, the HttpRequest default,
            // means no limit.
            connection.setConnectTimeout(httpRequest.getTimeOut());
            connection.setReadTimeout(httpRequest.getTimeOut());

            executorService.submit(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        connection.connect();
                        HttpClientResponse clientResponse = new HttpClientResponse(connection);
                        httpResponseListener.handleHttpResponse(clientResponse);
                    }
                    catch(Exception e)
                    {
                        httpResponseListener.failed(e);
                    } finally {
                    	// Runs only after the listener returns, so the body has to be read inside
                    	// handleHttpResponse.
                    	connection.disconnect();
                    }
                }
            });
        }
        catch(Exception e)
        {
            // Covers a malformed URL, an openConnection failure or a rejected submission after
            // close, all reported on the caller's thread.
            httpResponseListener.failed(e);
            return;
        }
    }

    private interface HttpResponseListener
    {
        public void handleHttpResponse(HttpClientResponse httpResponse);


        public void failed(Throwable t);
    }

    private static class HttpClientResponse
    { 
        private InputStream inputStream;
        private HttpURLConnection connection;
        private int code;
        public HttpClientResponse(HttpURLConnection connection) throws IOException
        {
            this.connection = connection;
            try
            {
                // getInputStream throws for error statuses such as 404 or 500; the body is then
                // taken from the error stream.
                inputStream = connection.getInputStream();
            } catch (IOException ioe)
            {
                inputStream = connection.getErrorStream();        
            }
            try {
				this.code = connection.getResponseCode();
			} catch (IOException e) {
				// A status that cannot be read is treated as 500, so the request goes to fail
				// rather than success.
				code = 500;
			}
        }


        /**
         * Reads the whole body as UTF-8, joining lines with their line breaks removed. An
         * IOException during reading yields "" instead of a partial body.
         */
        public String getResultAsString()
        {
            BufferedReader reader = null;

            try
            {
                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                int approxStringLength = connection.getContentLength();
                // Content length serves only as a capacity hint; it is -1 when the server sent
                // none.
                StringBuilder builder = approxStringLength > 0 ? new StringBuilder(approxStringLength) : new StringBuilder();
                String line;
                while((line = reader.readLine()) != null)
                {
                    builder.append(line);
                }
                return builder.toString();
            }
            catch(IOException e)
            {
                return "";
            }
            finally
            {
                closeQuietly(reader);
            }
        }


        public int getCode() {
			return code;
		}
    }

    private static class HttpRequest
    {
    	private String url;
        private String content;
        private Map<String, String> headers;
        private int timeOut = 0;

        public HttpRequest()
        {
            headers=new HashMap<String, String>();
        }

        public void setUrl(String url)
        {
            this.url = url;
        }


        public void setHeader(String key, String value)
        {
            headers.put(key, value);
        }

        public void setContent(String content)
        {
            this.content = content;
        }


        public void setTimeOut(int timeOut)
        {
            this.timeOut = timeOut;
        }


        public int getTimeOut() {
            return timeOut;
        }


        public String getUrl() {
            return url;
        }


        public String getContent() {
            return content;
        }


        public Map<String, String> getHeaders() {
            return headers;
        }
    }

    /** Quietly closes a
     * {@link java.io.Closeable} without generating any exceptions.
     */
    public static void closeQuietly(Closeable c)
    {
        // Null-tolerant, so callers can pass a reader that was never opened.
        if(c != null) try
        {
            c.close();
        }
        catch(IOException ioe)
        {
            // ignore
        }
    }

    /**
     * Sample send. success expects the body to be a bare integer code, such as "171", and looks up
     * its message. A non-numeric or unknown code makes parseInt or getMessage throw, which arrives
     * as fail(200).
     */
    public static void main(String[] args) {
    	sendRequest(new ChannelClient.Request("hlw",101,"13800000000","tester") {
			
			@Override
			public void success(String result) throws Exception {
				System.out.println(result);
				System.out.println(ResponseState.get(Integer.parseInt(result)).getMessage());
			}
			
			@Override
			public void fail(int code) {
				System.out.println(code);
				
			}
		}, "http://channel.example:8080/WebTest/AddUserInfo", 10000);
	}
}
