/*
 * Maps the toolbar include and the HTML text view, builds a nested toolbar binding, and stores the
 * view model that id 17 sets. Nothing here reads that field or writes any HTML, so screen code has
 * to set the content on the public view.
 */
package binding;

import app.binding.ToolbarTransparentBinding;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerViewModel;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binding of activity_html_viewer: the toolbar and the view that shows the HTML.
 */
public class HtmlViewerBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final HtmlTextView htmlView;

    private HTMLViewerViewModel viewModel;

    public HtmlViewerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.html_view);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        htmlView = (HtmlTextView) views[2];
    }

    public void setViewModel(HTMLViewerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, telling the caller the variable was not used.
        if (variableId == 17) {
            setViewModel((HTMLViewerViewModel) value);
            return true;
        }
        return false;
    }
}
