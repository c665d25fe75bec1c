package app.annotation;

import org.intellij.lang.annotations.Pattern;

/**
 * Java标识符正则表达式
 */
@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {
}
