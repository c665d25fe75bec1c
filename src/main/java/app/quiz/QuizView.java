package app.quiz;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;

/**
 * Contract for a quiz host: its Activity and Context, view lookup and removal, paging to the next
 * page, refresh and choice reset, plus lifecycle and refresh-state queries.
 */
public interface QuizView {
    Activity getActivity();
    Context getContext();
    void removeView(View view);
    boolean isDestroyed();
    void scrollToNextPage();
    <T extends View> T findView(@IdRes int id);
    void refresh();
    void resetChoice();

    boolean isAttached();
    boolean needsRefresh();
}
