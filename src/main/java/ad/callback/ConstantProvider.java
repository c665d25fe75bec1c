/*
 * Supplies a fixed double; constantScale ignores both arguments and always returns the same value.
 */
package ad.callback;

/**
 * 常量提供者
 */
public final class ConstantProvider {
    
    /**
     * 获取常量
     * @param index 未使用
     * @param baseSeed 未使用
     * @return 固定的常量值
     */
    public static double constantScale(int index, long baseSeed) {
        return 0.9767545967170234;
    }
}
