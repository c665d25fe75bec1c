/*
 * Uses the horizontal style but starts indeterminate; the two end animations switch to determinate
 * and set the progress to the maximum or to zero.
 */
package app.sdk.core.ui.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinner that ends full on success and empty on failure.
 */
public class LoadingProgressView extends ProgressBar {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    /**
     * Kept apart from the bar: setting it changes no drawing, and the animations don't update it.
     */
    private Status status = Status.Loading;

    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void startSuccessAnimation() {
        setIndeterminate(false);
        setProgress(getMax());
    }

    public void startFailAnimation() {
        setIndeterminate(false);
        setProgress(0);
    }
}
