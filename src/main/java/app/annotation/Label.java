/*
 * Defines an annotation that carries one required string value.
 */
package app.annotation;

/**
 * 标签注解
 */
public @interface Label {
    String value();
}
