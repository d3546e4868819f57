// Stand-in for the commons-fileupload adapter for HttpCore servers (part of no served library): written from its caller.
package i.a.a.a.q;

import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileUpload;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;

import java.util.Locale;

/**
 * Stand-in for the file-upload adapter for HttpCore servers: a commons-fileupload FileUpload that
 * stores items through the given factory; it reads HttpCore requests through
 * HttpCoreRequestContext. isMultipartContent tells whether a request is a multipart upload: a
 * POST with a body of a multipart content type.
 */
public class HttpCoreFileUpload extends FileUpload {
    public HttpCoreFileUpload(FileItemFactory factory) {
        super(factory);
    }

    public static boolean isMultipartContent(HttpRequest request) {
        String contentType = new HttpCoreRequestContext(request).getContentType();
        return "POST".equalsIgnoreCase(request.getRequestLine().getMethod())
                && request instanceof HttpEntityEnclosingRequest
                && contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/");
    }
}
