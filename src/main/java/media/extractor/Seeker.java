/*
 * Maps times to positions, exposes a SeekMap and performs a seek against an ExtractorInput.
 */
package media.extractor;

import java.io.IOException;

public interface Seeker {

  long getPosition(long timeUs);

  SeekMap getSeekMap();

  long seek(ExtractorInput input) throws IOException, InterruptedException;

}
