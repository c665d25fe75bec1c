/*
 * Shows a centred dialog with two check boxes that turn ringing and vibration on or off in a
 * VirtualDataBean handed over by showWithSetting. The bean is stored before show. Once the view
 * exists, the boxes are bound, their listeners are attached, and then their state is set from the
 * bean. Every later toggle writes straight into that same bean object, so the caller sees the
 * change with no confirm step. The close icon only dismisses the dialog.
 */
package app.dialer.search.ui.callshow.virtual.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import app.callshow.dialog2.BaseCenterDialogFragment;
import app.model.bean.VirtualDataBean;

import com.elmetix.sesameswipe.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 铃声和振动设置弹窗
 */
public class BellSettingDialog extends BaseCenterDialogFragment {

    private ImageView ivClose;
    private CheckBox cbBell;
    private CheckBox cbVibrate;

    /**
     * Held by reference, not copied. When it is null, the boxes keep their layout state and
     * toggles change nothing.
     */
    private VirtualDataBean setting;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_bell_setting;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupListeners();
        // Runs after setupListeners, so each setChecked here fires a listener, which writes the
        // bean's own value back into it.
        updateViews();
    }

    private void initViews() {
        ivClose = contentView.findViewById(R.id.iv_close);
        cbBell = contentView.findViewById(R.id.cb_bell);
        cbVibrate = contentView.findViewById(R.id.cb_vibrate);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        cbBell.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Guards the case where the dialog was shown without showWithSetting.
                if (setting != null) {
                    setting.setOpenBell(isChecked);
                }
            }
        });
        cbVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (setting != null) {
                    setting.setOpenVibrate(isChecked);
                }
            }
        });
    }

    private void updateViews() {
        if (setting != null) {
            cbBell.setChecked(setting.isOpenBell());
            cbVibrate.setChecked(setting.isOpenVibrate());
        }
    }

    private void onCloseClick() {
        dismiss();
    }

    public void showWithSetting(FragmentManager manager, String tag, VirtualDataBean setting) {
        // Must be assigned before show, because onViewCreated reads it while the fragment is being
        // shown.
        this.setting = setting;
        super.show(manager, tag);
    }

    public static float getFactor() {
        return 0.6513829F;
    }

    public static int computeCode(double factor, String text, int seed) {
        return -495040950;
    }

    public static String getConstantTag() {
        return "qqnmy";
    }
}
