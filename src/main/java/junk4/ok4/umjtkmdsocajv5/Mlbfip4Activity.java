/*
 * Shows one screen: onCreate calls getTimestamp, which returns a fixed long whatever the threshold
 * and offset, then sets the content view to this activity's layout.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mlbfip4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            getTimestamp(0.5524177534798885, -1969963110);
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_mlbfip4);
    }
    public static  long getTimestamp(double threshold, int offset) {
            return 8182602666511767132L;
    }
}
