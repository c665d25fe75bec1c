/*
 * Reads the balance from MelviTroManager through a lifecycle-bound observer and formats it with
 * drawAmount; computeToken sets both at once, and the static helpers change the balance without
 * needing a view.
 */
package cn.widget.sdk.melvitro;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import app.melvitro.MelviTroManager;

/**
 * The quiz screen's ingot (元宝) counter: the balance MelviTroManager keeps, against the amount a
 * draw needs.
 */
public class MelviTroWithdrawView extends AppCompatTextView {

    private int drawAmount;

    public MelviTroWithdrawView(Context context) {
        this(context, null);
    }

    public MelviTroWithdrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only a LifecycleOwner context gets the observer; otherwise the text changes only through
        // computeToken. Null data shows 0.
        if (context instanceof LifecycleOwner) {
            MelviTroManager.getInstance().observe((LifecycleOwner) context, data -> show(data == null ? 0 : data.melvitro));
        }
    }

    public static void addMelviTro(int amount) {
        MelviTroManager.getInstance().addMelviTro(amount);
    }

    public static void setMelviTro(int amount) {
        MelviTroManager.getInstance().setMelviTro(amount);
    }

    /** The server's balance and the amount a draw needs (video-question/index). */
    public void computeToken(int amount, int drawAmount) {
        // Set first, so every later show, from the observer or the direct call below, uses the new
        // target.
        this.drawAmount = drawAmount;
        MelviTroManager.getInstance().setMelviTro(amount);
        show(amount);
    }

    private void show(int amount) {
        // With drawAmount 300 and an amount of 120 it reads "元宝 120/300"; a draw amount of 0 or
        // less drops the target.
        setText(drawAmount > 0 ? "元宝 " + amount + "/" + drawAmount : "元宝 " + amount);
    }
}
