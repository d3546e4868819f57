// Stand-in for the ease interpolator library (not identified, not served): written from its caller.
package effect.ease.interpolator.slide;

import android.view.animation.Interpolator;

/**
 * Stand-in for the ease library's slide-in interpolator: a cubic ease-out, fast at first and
 * settling softly, for a panel that slides into view.
 */
public class SlideInInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float rest = 1 - input;
        return 1 - rest * rest * rest;
    }
}
