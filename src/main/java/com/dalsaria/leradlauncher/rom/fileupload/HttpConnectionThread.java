/*
 * Serves one accepted HTTP connection on its own thread. It keeps handing requests to the
 * HttpService until the server stops running, the thread is interrupted or the connection closes,
 * and then shuts the connection down.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpServerConnection;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpService;

public class HttpConnectionThread extends Thread {
    private HttpService service;
    private HttpServerConnection connection;
    private WebServerThread.ServerListener errorListener;
    private WebServerThread server;

    public HttpConnectionThread(HttpService paramHttpService, HttpServerConnection paramServerConnection, WebServerThread.ServerListener paramServerListener, WebServerThread paramThrendServerThread) {
        this.connection = paramServerConnection;
        this.service = paramHttpService;
        this.errorListener = paramServerListener;
        this.server = paramThrendServerThread;
    }

    @Override
    public void run() {
        // One context is reused for every request read from this connection.
        HttpContext localHttpContext = new BasicHttpContext();
        try {
            while (server.isRunning() && !Thread.interrupted() && connection.isOpen())
            {
                service.handleRequest(connection, localHttpContext);
            }
        }
        catch (IOException localIOException) {
            // Only an IOException whose message starts with the "File not found >>> '" prefix is
            // reported, as code 259; other I/O and protocol errors just end the loop.
            if ((errorListener != null) && (localIOException.getMessage() != null) && (localIOException.getMessage().startsWith("File not found >>> '")))
            {
                errorListener.onError(259);
            }
        }
        catch (HttpException localHttpException) {
        }
        finally {
            // Runs on every exit path, so the connection is shut down even after an error.
            try {
                connection.shutdown();
            }
            catch (IOException ignored) {
            }
        }
    }
}
