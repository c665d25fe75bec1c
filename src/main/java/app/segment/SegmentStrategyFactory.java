/*
 * Maps a stored strategy type to a strategy: FLEX gives FlexSegmentStrategy, and NO_FLEX, AUTO and
 * any unknown value give NoFlexStrategy.
 */
package app.segment;

import app.core.StrategyProvider;

public class SegmentStrategyFactory implements StrategyProvider.StrategyFactory
{
	public static final int TYPE_AUTO = 0;
	@Deprecated
	public static final int TYPE_FLEX = 1;
	public static final int TYPE_NO_FLEX = 2;

	@Override
	public SegmentStrategy createDefaultStrategy()
	{
		return new NoFlexStrategy();
	}

	@Override
	public SegmentStrategy createStrategy(int strategyType)
	{
		switch (strategyType)
		{
			case TYPE_FLEX:
				return new FlexSegmentStrategy();
			case TYPE_NO_FLEX:
				return new NoFlexStrategy();
			default:
				return createDefaultStrategy();
		}
	}
}
