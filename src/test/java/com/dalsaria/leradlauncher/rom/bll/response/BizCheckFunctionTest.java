package com.dalsaria.leradlauncher.rom.bll.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.ralrerix.hades.provider.support.bridge.compat.subscriber.RxCompatException;
import com.google.gson.Gson;

import org.junit.Test;

public class BizCheckFunctionTest {

    private final Gson gson = new Gson();

    @Test
    public void passesSucceededResponseAndThrowsFailedOneWithItsCodeAndMessage() throws Exception {
        BaseHttpResponse ok = gson.fromJson("{\"code\":0,\"message\":\"ok\"}", BaseHttpResponse.class);
        assertSame(ok, BizCheckFunction.INSTANCE.apply(ok));

        BaseHttpResponse failed = gson.fromJson("{\"code\":110,\"message\":\"denied\"}", BaseHttpResponse.class);
        try {
            BizCheckFunction.INSTANCE.apply(failed);
            fail("a failed response must not pass");
        } catch (RxCompatException e) {
            assertEquals(110, e.getCode());
            assertEquals("denied", e.getMessage());
        }
    }

    @Test
    public void responseWithoutCodeFails() throws Exception {
        BaseHttpResponse empty = gson.fromJson("{}", BaseHttpResponse.class);
        try {
            BizCheckFunction.INSTANCE.apply(empty);
            fail("a response without a code must not pass");
        } catch (RxCompatException e) {
            assertEquals(RxCompatException.UNKNOWN_ERROR_CODE, e.getCode());
        }
    }
}
