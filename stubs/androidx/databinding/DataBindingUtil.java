// Stand-in for the data-binding runtime (androidx.databinding:library), which the registry does not serve.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout and returns its binding, made by the app's mapper from the root's tag.
 */
public class DataBindingUtil {

    private static final String APP_MAPPER = "com.evrivo.glamera.DataBinderMapperImpl";

    private static DataBinderMapper sMapper;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        int startChildren = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Only the first added child is bound here; the library binds all the added views when
            // a layout adds several.
            view = parent.getChildAt(startChildren);
        }
        return bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(null, content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    /**
     * The app's mapper is found by name, as the generated runtime does, so this class does not
     * depend on the binding classes at compile time.
     */
    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                // Only the app's mapper is loaded; the library also merges in the mappers returned
                // by collectDependencies.
                sMapper = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data-binding mapper " + APP_MAPPER, e);
            }
        }
        return sMapper;
    }
}
