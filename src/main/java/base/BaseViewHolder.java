/*
 * A RecyclerView row holder around one item view, with a helper that stops any animation running
 * on the row.
 */
package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Stops the row's animation when it leaves the screen.
     */
    public void clearAnimation() {
        itemView.clearAnimation();
    }
}
