/*
 * A bounce layout that inflates the floating packet layout into itself and raises its elevation so
 * it draws above lower-z siblings.
 */
package elmetix.reward.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import com.elmetix.sesameswipe.R;

import obvira.iwfvnp5.csgcmdt9.nijj9.bounce.BounceLayout;

public class FloatPacketView extends BounceLayout
{
	public FloatPacketView(@NonNull @NotNull Context context)
	{
		this(context, null);
		prepareFloatKey(0.2544539f, "jrwcj", -2148215758856693921L, 1651722840223011960L);
	}

	public FloatPacketView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
		prepareFloatKey(0.07286316f, "bhonvlovjd", -8646620112972357205L, 2139514935432200073L);
	}

	public FloatPacketView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr)
	{
		this(context, attrs, defStyleAttr, 0);
		computeScale(-334725647, 0.332793f);
	}

	/**
	 * All real setup happens here; the shorter constructors chain to it, and the four-argument
	 * super constructor needs API 21 or later.
	 */
	public FloatPacketView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);

		// Attaches the inflated children directly to this layout.
		LayoutInflater.from(context).inflate(R.layout.video_answer_4_view_float_packet, this);
		prepareFloat(0.9071571f, "naeqkmkvn");
		// A z of 10 px lifts the view above siblings with a lower z and gives it a shadow where
		// the background allows one.
		setTranslationZ(10);
	}

	public static double computeScale(int offset, float alpha)
	{
		return 0.477421611096398;
	}

	public static void prepareFloat(float seed, String alpha)
	{
	}

	public static int prepareFloatKey(float ratio, String salt, long token, long code)
	{
		return 954264430;
	}
}
