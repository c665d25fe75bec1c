package media.extractor;

import android.annotation.TargetApi;

@TargetApi(16)
public final class Api16Marker {

}
