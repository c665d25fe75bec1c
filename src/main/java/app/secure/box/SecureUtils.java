/*
 * Final class that declares no members, so it holds neither state nor behaviour.
 */
package app.secure.box;

public final class SecureUtils {
}
