/*
 * Plain stand-in for libpag's PAGView (org.libpag): libpag renders with native code only, which is not rebuilt here.
 * A plain view (its layout background shows) that keeps the composition, the repeat count and the playing state
 * it is given and draws no animation.
 */
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {

    private PAGFile composition;
    private int repeatCount = 1;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
        playing = true;
    }
}
