/*
 * Contract for any source that yields an identifier string for a given context.
 */
package app.identity;

import android.content.Context;

public interface IdProvider {
    String getIdentifier(Context context);
}
