/*
 * Serializable holder for a single, possibly null, integer code.
 */
package com.dalsaria.ralrerix.hades.api.result;

import java.io.Serializable;

public class ErrorResult implements Serializable {
     Integer code;



    public ErrorResult(Integer code) {
        this.code = code;
    }
}
