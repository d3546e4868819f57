package com.dalsaria.alps.tools.http.entity;

/**
 * An event filter (a JSON body) that applies on the upload domains containing domain.
 */
public class WatchFilter {

    private String domain;

    private String filter;

    public String getDomain() {
        return domain;
    }

    public String getFilter() {
        return filter;
    }
}
