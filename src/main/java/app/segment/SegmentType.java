/*
 * Segment type codes stored in the record header; isAutoOrForced is true for AUTO or when forced.
 */
package app.segment;

public class SegmentType
{

	public static final int TYPE_AUTO = 0;
	public static final int TYPE_FLEX = 1;
	@Deprecated
	public static final int TYPE_NO_FLEX = 2;
	public static final int TYPE_FIXED = 3;

	public static boolean isAutoOrForced(int segmentType, boolean forced)
	{
		return segmentType == TYPE_AUTO || forced;
	}
}
