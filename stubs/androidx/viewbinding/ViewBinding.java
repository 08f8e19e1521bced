package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding's ViewBinding: a generated binding that hands out its root view. */
public interface ViewBinding {
    View getRoot();
}
