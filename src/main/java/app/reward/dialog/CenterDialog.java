/*
 * Shows a caller-supplied view as a centered dialog with a transparent background, sized relative
 * to the screen. Builder.createAndShow inflates a layout without a parent, wraps it in a
 * CenterDialog and shows it at once. Showing runs onCreate, which installs the view and sets the
 * window size. findChild and getContentView then reach into that view. The static numeric and
 * string helpers return fixed values that the calling code discards.
 */
package app.reward.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqDensityUtil;

public class CenterDialog extends Dialog {

    /**
     * Refers to this same instance once the constructor finishes.
     */
    private Dialog dialog;
    private View contentView;

    public CenterDialog(@NonNull Context context,View view) {
        super(context);
        scaleFactor(false,0.39925283F,-1232709940,0.8536276F);
        bindView(view);
        dialog = this;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    private void bindView(View view) {
        this.contentView = view;
        computeCode(-315801102,"stgly","lelksoi",0.4079144F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio(0.9047683F,"sxvmw");
        // A transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // With no content view the dialog stays empty and keeps its default window size; only the
        // background change applies.
        if (contentView == null) return;
        setContentView(contentView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is four fifths of the screen width and height is 1.2 times that width, so a
        // 1080-pixel-wide screen gives 864 by 1036.
        int width = (int) (QfqDensityUtil.getScreenWidth(getContext()) * 4 / 5);
        computeCode(2128863129,"xpna","ibmvqle",0.97195524F);
        lp.width = width;
        lp.height = (int) (width * 1.2F);
        getWindow().setAttributes(lp);
    }

    public View findChild(int id) {
        View view = getContentView();
        computeCode(-1521358139,"dlvvqw","phiiuksvu",0.73937637F);
        // Throws NullPointerException when the dialog was built without a view.
        return view.findViewById(id);
    }

    public View getContentView() {
        return this.contentView;
    }

    public static double scaleFactor(boolean userOnly, float score, int pageSize, float rating) {
        return 0.81568374958237;
    }

    public static int computeCode(int userId, String type, String version, float page) {
        return 1295102745;
    }

    public static String label(long y) {
        return "cnpxnt";
    }

    public static int colorCode(double beta, double sigma, double r, float startTime) {
        return 706383704;
    }

    public static float ratio(float locationID, String networkID) {
        return 0.39776802F;
    }

    public static class Builder {
        private Context context;
        private int layoutId;
        private View view;

        public Builder(Context context) {
            labelFor(-2404223647138900255L,0.7253044F,1521349183);
            this.context = context;
        }

        public CenterDialog createAndShow(int layoutId) {
            this.layoutId = layoutId;
            // Because the parent is null, the root's own layout parameters are not applied; the
            // window size set in onCreate governs instead.
            this.view = LayoutInflater.from(this.context).inflate(this.layoutId, null);
            labelFor(2287405804266895821L,0.0060924888F,-1338584004);
            CenterDialog userCode = new CenterDialog(this.context, this.view);
            userCode.show();
            return userCode;
        }

        public static String labelFor(long x, float penalty, int key) {
            return "yrfobxfw";
        }
    }
}
