/*
 * Names a service by its runtime class's fully qualified name; a null service throws.
 */
package app.service;

/**
 * The name a service goes by: its class's name.
 */
public class NameProvider {

    public static String nameOf(Object service) {
        return service.getClass().getName();
    }
}
