// Stand-in for the ease interpolator library (not identified, not served): written from its caller.
package effect.ease.interpolator.slide;

import android.view.animation.Interpolator;

/**
 * Stand-in for the ease library's slide-out interpolator: a cubic ease-in, slow at first and
 * speeding up, for a panel that slides out of view.
 */
public class SlideOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input * input * input;
    }
}
