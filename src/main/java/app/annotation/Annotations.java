package app.annotation;

/**
 * 注解容器类
 */
public class Annotations {
    /** 绑定注解 */
    public @interface Bound {}
    /** 隐藏注解 */
    public @interface Hidden {}
    /** 密封注解 */
    public @interface Sealed {}
    /** 缓存注解 */
    public @interface Cached {}

    /** 模式注解 */
    public @interface Pattern2 {}
    /** 顺序注解 */
    public @interface Ordered {}
    /** 可空注解2 */
    public @interface Nullable2 {}
    /** 标识符注解 */
    public @interface Identifier {}

    /** 标签注解 */
    public @interface Tagged {}
    /** 版本注解 */
    public @interface Versioned {}
    /** 价格注解 */
    public @interface Priced {}
    /** 定时注解 */
    public @interface Timed {}
    /** 索引注解 */
    public @interface Indexed {}
    /** 分组注解 */
    public @interface Grouped {}
    /** 尺寸注解 */
    public @interface Sized {}
}
