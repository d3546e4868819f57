/*
 * Supplies a fresh RequestFactory on every call.
 */
package com.dalsaria.ralrerix.hades.di.module.entity;

import com.dalsaria.ralrerix.hades.request.RequestFactory;

public class EntityModule {
    public RequestFactory provideEntity(){
        return new RequestFactory();
    }
}
