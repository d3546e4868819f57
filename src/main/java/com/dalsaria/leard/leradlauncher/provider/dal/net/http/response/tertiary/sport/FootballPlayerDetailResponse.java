/*
 * Holds the parsed body of a football player detail reply. Gson fills root from the JSON key data,
 * and BaseHttpResponse maps the remaining fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class FootballPlayerDetailResponse extends BaseHttpResponse {
    /**
     * Binds the JSON key data to a field with a different Java name; the string must match the
     * server's key exactly.
     */
    @SerializedName("data")
    private FootballPlayerRoot root;

    public FootballPlayerRoot getRoot() {
        return root;
    }

    public void setRoot(FootballPlayerRoot root) {
        this.root = root;
    }

    @Override
    public String toString() {
        // Delegates to the payload's own toString and prints root=null when no data was parsed.
        return "FootballPlayerDetailResponse{" +
                "root=" + root +
                '}';
    }
}
