// Small stand-in for androidx.databinding:databinding-runtime, which is not served to this build.
// Only the two calls the app uses are provided.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets or inflates a layout and wraps its root in the matching binding class, found by name:
 * layout activity_forget_password2 gives {package}.databinding.ActivityForgetPassword2Binding,
 * built through its (View) constructor.
 */
public class DataBindingUtil {

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(activity, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        // The app inflates unattached, so the inflated view is the layout's root.
        return bind(inflater.getContext(), inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(Context context, View root, int layoutId) {
        String layoutName = context.getResources().getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder(context.getPackageName()).append(".databinding.");
        boolean upper = true;
        for (char c : layoutName.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                className.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        className.append("Binding");
        try {
            return (T) Class.forName(className.toString()).getConstructor(View.class).newInstance(root);
        } catch (Exception e) {
            throw new RuntimeException("Cannot bind layout " + layoutName + " with " + className, e);
        }
    }
}
