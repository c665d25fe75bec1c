package app.event;

/**
 * 布尔监听器
 */
public interface BooleanListener {

	/**
	 * 布尔回调
	 *
	 * @param booleans 布尔值
	 */
	void onFlags(final boolean... booleans);
}
