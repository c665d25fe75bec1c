/*
 * Builds the permission list when the screen is created, with one inflated row per
 * PermissionConfig entry, and sends every tap to the app's page in the system settings.
 */
package app.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;

import app.ui.base.BaseActivity2;
import app.util2.SettingsIntents;
import lib.core.home.model.PermissionItem;
import lib.core.home.permission.PermissionConfig;

/**
 * 隐私权限管理: the permissions the app explains (PermissionConfig, set by the home screen), one
 * row each; a tap opens the app's page in the system settings, where the permission is granted or
 * withdrawn.
 */
public class PermissionActivity extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return R.layout.qfq_activity_permission_list;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        LinearLayout list = findViewById(R.id.ll_permission_list);
        // The list is read only once, here, so entries added later appear only after the screen is
        // recreated.
        for (PermissionItem item : PermissionConfig.getItems()) {
            // attachToRoot is false so that inflate returns the row itself, which the TextView
            // cast needs; if it were true, inflate would return the LinearLayout. The row is then
            // attached by addView below.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.qfq_item_permission, list, false);
            // An empty or null description shows the name alone; name "Camera" with description
            // "Take photos" shows two lines, "Camera" and then "Take photos".
            row.setText(TextUtils.isEmpty(item.description) ? item.name : item.name + "\n" + item.description);
            row.setOnClickListener(v -> SettingsIntents.openPackageSettings());
            list.addView(row);
        }
    }
}
