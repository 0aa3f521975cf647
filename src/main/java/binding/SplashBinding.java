/*
 * Looks up no views, and setVariable takes only id 17.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.glamera.ui.welcome.splash.SplashViewModel;

/**
 * Binding of activity_splash: the app's name only; the view model is held, nothing reads it.
 */
public class SplashBinding extends LayoutBinding {

    private SplashViewModel viewModel;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setViewModel(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning true tells the caller the variable was consumed; a value that is not a
        // SplashViewModel fails the cast.
        if (variableId == 17) {
            setViewModel((SplashViewModel) value);
            return true;
        }
        return false;
    }
}
