/*
 * Declares a single-method callback that receives the clicked view.
 */
package listeners;

import android.view.View;

public interface ViewClickListener {
    public void onClick(View view);
}
