// Small stand-in for androidx.databinding:databinding-runtime, which is not served to this build.
// It only keeps the root view of a layout; the generated-style binding classes extend it.
package androidx.databinding;

import android.view.View;

/**
 * Base of the binding classes: holds the root view of the bound layout.
 */
public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
