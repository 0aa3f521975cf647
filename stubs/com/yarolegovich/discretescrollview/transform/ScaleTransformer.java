// Stand-in for ScaleTransformer of the DiscreteScrollView library
// (com.yarolegovich:discrete-scrollview), which Maven Central does not serve: shrinks items as they
// move away from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Scales the centred item to full size and items one position away or more to the minimum scale.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private float minScale = 0.8f;

    @Override
    public void transformItem(View item, float position) {
        float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    /**
     * Builds a ScaleTransformer.
     */
    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
