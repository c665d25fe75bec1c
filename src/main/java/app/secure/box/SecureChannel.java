/*
 * Final class with no members whose type only declares that it is a SecureObject.
 */
package app.secure.box;

public final class SecureChannel implements SecureObject {
}
