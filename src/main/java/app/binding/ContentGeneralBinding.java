package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

import base.BaseViewModel;
import binding.LayoutBinding;

/**
 * The state block screens include (progress, message, retry). Skeleton of the provider area with
 * only the members its screens call.
 */
public class ContentGeneralBinding extends LayoutBinding {

    public final TextView messageText;
    private BaseViewModel viewModel;

    public ContentGeneralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.message_text);
        messageText = (TextView) views[1];
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
