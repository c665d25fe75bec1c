package graphics;

import androidx.annotation.RestrictTo;

/**
 * An empty marker interface, restricted to use within the library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface InternalMarker {
}
