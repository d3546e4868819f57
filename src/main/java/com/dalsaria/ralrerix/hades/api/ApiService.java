/*
 * Declares one operation that sends a string parameter map to a URL and emits the parsed response.
 */
package com.dalsaria.ralrerix.hades.api;

import com.dalsaria.ralrerix.hades.response.BaseHttpResponse2;

import io.reactivex.Observable;

import java.util.Map;

public interface ApiService {
    Observable<BaseHttpResponse2> request(Map<String, String> stringMap, String url);
}
