/*
 * Callbacks receiving a request's raw response body or its failure.
 */
package com.dalsaria.alps.tools.http;

public interface IAlpsRequest {
    void onResponse(String response) throws Exception;

    void onError(Exception e) throws Exception;
}
