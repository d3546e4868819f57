// Stand-in for the commons-fileupload adapter for HttpCore servers (part of no served library): written from its caller.
package i.a.a.a.q;

import org.apache.commons.fileupload.UploadContext;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the request context of the file-upload adapter for HttpCore servers: gives
 * commons-fileupload the content type, length and body of an HttpCore request.
 */
public class HttpCoreRequestContext implements UploadContext {
    private final HttpRequest request;

    public HttpCoreRequestContext(HttpRequest request) {
        this.request = request;
    }

    private HttpEntity entity() {
        return request instanceof HttpEntityEnclosingRequest ? ((HttpEntityEnclosingRequest) request).getEntity() : null;
    }

    @Override
    public String getCharacterEncoding() {
        String contentType = getContentType();
        if (contentType == null) {
            return null;
        }
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.regionMatches(true, 0, "charset=", 0, 8)) {
                return part.substring(8).replace("\"", "");
            }
        }
        return null;
    }

    @Override
    public String getContentType() {
        Header header = request.getFirstHeader("Content-Type");
        if (header == null && entity() != null) {
            header = entity().getContentType();
        }
        return header == null ? null : header.getValue();
    }

    @Override
    public long contentLength() {
        return entity() == null ? 0 : entity().getContentLength();
    }

    @Override
    @Deprecated
    public int getContentLength() {
        return (int) contentLength();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return entity() == null ? new ByteArrayInputStream(new byte[0]) : entity().getContent();
    }
}
