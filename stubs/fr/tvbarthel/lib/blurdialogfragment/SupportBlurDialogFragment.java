// Stand-in for SupportBlurDialogFragment of the BlurDialogFragment library
// (fr.tvbarthel.blurdialogfragment), which Maven Central does not serve: a DialogFragment that
// darkens the screen behind it, lightly in place of the library's blur and more when dimming is on.
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose subclasses choose the look behind the dialog through the three hooks.
 */
public class SupportBlurDialogFragment extends DialogFragment {

    private static final float BLUR_DIM = 0.3f;
    private static final float FULL_DIM = 0.6f;

    /**
     * Whether the screen behind the dialog is dimmed as well as blurred.
     */
    protected boolean isDimmingEnable() {
        return false;
    }

    /**
     * Whether the blur is computed with RenderScript; the stand-in does not blur, so it is unused.
     */
    protected boolean isRenderScriptEnable() {
        return false;
    }

    /**
     * Whether the action bar is blurred too; the stand-in covers the whole screen either way.
     */
    protected boolean isActionBarBlurred() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Unlike the library, which draws a blurred copy of the screen behind the dialog, this
            // stub only dims the window; of the three hooks, only isDimmingEnable is read.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setDimAmount(isDimmingEnable() ? FULL_DIM : BLUR_DIM);
        }
    }
}
