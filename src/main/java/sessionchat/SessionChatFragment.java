/*
 * Dialog shell that gives the base dialog fragment a layout and a binding variable, and returns
 * null as its view model.
 */
package sessionchat;

import androidx.databinding.ViewDataBinding;

import com.evrivo.diva.R;

import base.BaseDialogFragment;
import base.BaseViewModel;

/**
 * Session chat dialog. Registered in the component; no screen opens it yet, and it shows the general
 * content layout. It has no view model.
 */
public class SessionChatFragment extends BaseDialogFragment<ViewDataBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.content_general;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Null on every call, so base-class code that reaches for the view model gets nothing.
        return null;
    }
}
