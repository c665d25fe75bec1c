/*
 * Two-method callback that receives either an ad's b metadata or its AdInfo result, both marked
 * non-null.
 */
package ads.listener;

import com.vivo.ad.model.b;

import annotation.NonNullAnnotation;
import model.AdInfo;

public interface AdResultListener {
    void onAdData(@NonNullAnnotation b metaData);

    void onAdResult(@NonNullAnnotation AdInfo info);
}
