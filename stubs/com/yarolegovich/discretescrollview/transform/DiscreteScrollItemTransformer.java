// Stand-in for DiscreteScrollItemTransformer of the DiscreteScrollView library
// (com.yarolegovich:discrete-scrollview), which Maven Central does not serve.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Changes an item by its distance from the centre: position 0 is centred, -1 and 1 are one item
 * away.
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
