package ui.floating;

import android.view.View;

/**
 * What a tap on the floating button does; SdkApplication.getCustomConfig hands it in.
 */
public interface DefaultListener extends View.OnClickListener {
}
