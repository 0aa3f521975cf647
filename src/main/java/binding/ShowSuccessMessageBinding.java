/*
 * Looks up the message text and the close button by id and exposes them, leaving the screen to set
 * the message and attach the close listener; this binding sets neither.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

/**
 * Binding of activity_show_success_message: the message and the button that closes the screen.
 */
public class ShowSuccessMessageBinding extends LayoutBinding {

    public final TextView messageText;
    public final Button closeButton;

    public ShowSuccessMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.message_text, R.id.close_button);
        messageText = (TextView) views[1];
        closeButton = (Button) views[2];
    }
}
