/*
 * Contract for writing an HTTP request and reading its response over an okhttp RealConnection. It
 * covers headers, an optional body sink, flush and finish, response headers, the reported length
 * and the body source, plus cancel.
 */
package net.jalvovia.codec;

import okio.Sink;
import okio.Source;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

/**
 * 编码
 */
public interface HttpCodec {
    Sink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request);

    void flushRequest();

    void finishRequest();

    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    Source openResponseBody(Response response);

    void cancel();

    RealConnection connection();

}
