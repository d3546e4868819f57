// Stand-in for the vendor video SDK (not served by any registry): a plain one that lets the project's code run.
package com.norlelor.sdk.player;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for the vendor video SDK's ad controller, a plain one: it shows no ads, so none can be
 * closed or skipped (a, c false), no ad type is on screen (f empty) and b, d, e, which act on a
 * shown ad, have nothing to act on.
 */
public class AdController {
    /** Whether an ad that the viewer can close is shown. */
    public boolean a() {
        return false;
    }

    public void b(int action) {
    }

    /** Whether an ad that the viewer can skip is shown. */
    public boolean c() {
        return false;
    }

    public void d(int action) {
    }

    /** Hides the ad of the type. */
    public void e(int adType) {
    }

    /** The types of the ads shown. */
    public Collection<Integer> f() {
        return Collections.emptyList();
    }
}
