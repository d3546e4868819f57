/*
 * Background HTTP server built on Apache HttpCore. run probes for a free port, opens a
 * ServerSocket and registers handlers for upload, app info and everything else. It then accepts
 * connections until shutdown and hands each one to an HttpConnectionThread on a cached pool.
 * running and stopped are guarded by stateLock, so a shutdown that arrives before the accept loop
 * starts keeps the loop from running. The static serverAddress holds host:port while serving and
 * is cleared by shutdown. The listener gets error 258 for each busy port and 257 for a failure
 * while running.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.app.Application;
import android.util.Log;

import com.dalsaria.leradlauncher.rom.fileupload.util.ServerConfig;
import com.dalsaria.leradlauncher.rom.fileupload.util.ServerUtils;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpRequestHandlerRegistry;
import org.apache.http.protocol.HttpService;
import org.apache.http.protocol.ResponseConnControl;
import org.apache.http.protocol.ResponseContent;
import org.apache.http.protocol.ResponseDate;
import org.apache.http.protocol.ResponseServer;

public class WebServerThread extends Thread {
    private Application application;
    private String hostAddress;
    private int port;
    /**
     * volatile so the accept loop and isRunning see a shutdown made from another thread.
     */
    private volatile boolean running;
    /**
     * Set by shutdown under stateLock. Once it is true, run never enters the accept loop.
     */
    private boolean stopped;
    private final Object stateLock = new Object();
    private ExecutorService threadPool;
    private ServerListener listener;
    private RemoteAppRequestHandler infoHandler;
    /** Socket to listen to */
    private ServerSocket serverSocket = null;
    private String statusUrl;
    /**
     * Static, so it is shared by all instances and holds the address of whichever server last
     * reached that step.
     */
    public static String serverAddress = "";
    private Timer heartbeatTimer;

    public interface ServerListener {
        void onError(int errorType);
        void onStart(String address);
        void onStop();
    }

    /**
     * Opens no socket; that waits until start. infoHandler is created now so WebServerManager can
     * reach it through getInfoHandler.
     */
    public WebServerThread(Application app,int port){
        this.port = port;
        this.running = false;
        this.threadPool = Executors.newCachedThreadPool();
        application = app;
        app.getApplicationContext();
        infoHandler = new RemoteAppRequestHandler(application);
    }

    /**
     * Appends the off status only when isFinish is true and statusUrl is set. Passing false leaves
     * statusUrl unchanged.
     */
    private void markStatusOff(boolean isFinish) {
        if (isFinish) {
            if (statusUrl!=null) {
                statusUrl += "&status=off";
            } else {
                return;
            }
        }
    }

    /**
     * The flags are cleared under the lock before the socket closes. The close makes the blocked
     * accept throw, and run's catch then sees running false and skips error 257.
     */
    public void shutdown() {
        synchronized (stateLock) {
            this.running = false;
            stopped = true;
        }
        serverAddress = "";

        try {
            if (serverSocket != null) {
                serverSocket.close();
                serverSocket = null;
            }
            if (listener != null) {
                listener.onStop();
                listener = null;
            }
            if (heartbeatTimer != null) {
                heartbeatTimer.cancel();
                heartbeatTimer = null;
            }
            markStatusOff(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public RemoteAppRequestHandler getInfoHandler(){
        return infoHandler;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        try{
            // Tries at most five times, reporting 258 for each busy port and moving to the next.
            // Example: 7788 busy and 7789 free binds 7789, and serverAddress ends in :7789.
            int i = 0;
            for (; i < 5; i++) {
                if (ServerUtils.isPortInUse(port)) {
                    if (listener != null) {
                        listener.onError(258);
                    }
                    port = port + 1;
                    continue;
                }else{
                    break;
                }
            }

            this.hostAddress = ServerUtils.getLocalIpAddress();
            serverAddress = hostAddress + ":" + port;

            Log.d("xcc", "addr:" + ServerConfig.address);

            serverSocket = new ServerSocket(port);
            serverSocket.setReuseAddress(true);
            //use a Processor to enable chunked encoding
            BasicHttpProcessor httpProcessor = new BasicHttpProcessor();
            httpProcessor.addInterceptor(new ResponseDate());
            httpProcessor.addInterceptor(new ResponseServer());
            httpProcessor.addInterceptor(new ResponseConnControl());
            httpProcessor.addInterceptor(new ResponseContent());
            //set up the HTTP service
            HttpService httpService = new HttpService(
                    httpProcessor,
                    new DefaultConnectionReuseStrategy(),
                    new DefaultHttpResponseFactory());
            HttpParams params = new BasicHttpParams();
            // Sets a 5 s socket read timeout per connection, 8 KB buffers, Nagle's algorithm off,
            // and a fixed Server header value.
            params
                    .setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 5000)
                    .setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE, 8*1024)
                    .setBooleanParameter(CoreConnectionPNames.STALE_CONNECTION_CHECK, false)
                    .setBooleanParameter(CoreConnectionPNames.TCP_NODELAY, true)
                    .setParameter(CoreProtocolPNames.ORIGIN_SERVER, "WebServer/1.1");
            httpService.setParams(params);
            //set up request handlers
            HttpRequestHandlerRegistry reqistry = new HttpRequestHandlerRegistry();
            reqistry.register("/upload", new UploadHttpHandler());
            reqistry.register("*",new AssetRequestHandler(application));
            reqistry.register("/sendappinfo", infoHandler);
            httpService.setHandlerResolver(reqistry);

            if (listener != null) {
                listener.onStart(hostAddress);
            }
            // Fires after 100 ms and then every 10 minutes until shutdown cancels it.
            heartbeatTimer = new Timer();
            heartbeatTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    markStatusOff(false);
                }
            },100L,10*60*1000L);
            // Taking the lock here keeps a shutdown that ran during setup from being overwritten
            // with running = true.
            synchronized (stateLock) {
                running = !stopped;
            }
            while (running) {
                // Blocks until a client connects. Closing serverSocket in shutdown makes this
                // throw, which ends the loop through the catch below.
                Socket socket = serverSocket.accept();
                DefaultHttpServerConnection httpServerConnection = new DefaultHttpServerConnection();
                // A failed bind closes only that client socket, and the loop keeps accepting.
                try {
                    httpServerConnection.bind(socket, params);
                } catch (IOException e) {
                    e.printStackTrace();
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                    continue;
                }
                Thread worker = new HttpConnectionThread(httpService, httpServerConnection, listener, this);
                worker.setDaemon(true);
                this.threadPool.execute(worker);
            }
        } catch (Exception e) {
            // Error 257 is reported only if the thread was still meant to run, so an exception
            // caused by shutdown stays silent.
            if (running && listener != null) {
                listener.onError(257);
            }
            running = false;
            e.printStackTrace();
        }
    }
}
