// Stand-in for the Gloading library (global loading/retry status views; not served by the
// registries) under the names app.callshow.ui.LoadingViewFactory uses: ViewCreator (the library's
// adapter that builds the status view for a state) and ItemHolder (the holder giving the context and
// the retry task of the page the status view is shown on).
package loading;

import android.content.Context;
import android.view.View;

public class TaskRunner {

    public interface ViewCreator {
        View getView(ItemHolder holder, View convertView, int position);
    }

    public static class ItemHolder {
        private final Context context;
        private final Runnable retryTask;

        public ItemHolder(Context context, Runnable retryTask) {
            this.context = context;
            this.retryTask = retryTask;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }
    }
}
