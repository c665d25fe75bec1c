/*
 * Lets the user pick one of four incoming-call styles from a two-column image grid and returns the
 * pick to the screen that opened it. On start, init reads the current position and style id from
 * the launching intent, builds four CallingStyleBean entries with ids 1 to 4, and marks the one
 * whose id equals callingStyleId as selected. It then hands the list and position to StyleAdapter.
 * Save scans styleList for the first bean whose isSelect is true, returns it with result code 3001
 * and closes, while back closes without a result.
 */
package calling.style.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.bean.CallingStyleBean;
import app.decor.spacing.GridEqualSpacingDecoration;
import app.ui.base.BaseActivity2;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import mdj3.xbri2.gcmmigvqk1.vgn4.hqbqm2.lmtsoye7.kvvhpritlm5.StyleAdapter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description: 虚拟来电样式设置
 */

public class VirtualCallingStyleActivity extends BaseActivity2 {
    private ImageView backView;
    private TextView saveView;

    /**
     * Zero-based index into styleList. It is first set from the intent, then replaced by the loop
     * in init when a bean's id matches callingStyleId.
     */
    private int selectedPosition = 0; // 当前选中的样式位置
    /**
     * One-based style id, 1 to 4 for the built-in styles. The default of 1 selects the first style
     * when the intent carries no id.
     */
    private int callingStyleId = 1; // 当前选中的样式ID
    private StyleAdapter styleAdapter;
    private List<CallingStyleBean> styleList;

    public VirtualCallingStyleActivity() {
        getCode(-1455582558);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Views are looked up first because bindListeners attaches click handlers to backView and
        // saveView, which would still be null otherwise.
        findViews();
        getMode(false, 0.8232012F, true, false);
        bindListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    private void findViews() {
        backView = findViewById(R.id.iv_back);
        saveView = findViewById(R.id.tv_save);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(saveView, this::saveSelection);
        getCode(-1317144281);
    }

    private void onBackClick() {
        finish();
    }

    private void init() {
        if(getIntent() != null){
            logState(-1850588915, false, 0.23239861179083388);
            // The position extra only survives when no built-in id matches callingStyleId, since
            // the loop below overwrites selectedPosition on a match.
            selectedPosition = getIntent().getIntExtra("callStylePosition",0);
            callingStyleId = getIntent().getIntExtra("callingStyleId",1);
        }
        // 初始化样式数据
        styleList = new ArrayList<>();
        getCode(1005329906);
        int[] imageResIds = {
                R.drawable.pub_call_show_style_01,
                R.drawable.pub_call_show_style_02,
                R.drawable.pub_call_show_style_03,
                R.drawable.pub_call_show_style_04
        };

        // For each index i the id is i + 1, so callingStyleId 3 marks index 2 as selected and sets
        // selectedPosition to 2. An id outside 1 to 4 selects no bean. The bound 4 must stay equal
        // to the length of imageResIds.
        for (int i = 0; i < 4; i++) {
            int styleId = i + 1;
            if(callingStyleId == styleId){
                getFactor(0.04475504F, 1594993050526392191L);
                selectedPosition = i;
                styleList.add(new CallingStyleBean(styleId, "来电样式" + styleId, imageResIds[i], true));
            }else{
                styleList.add(new CallingStyleBean(styleId, "来电样式" + styleId, imageResIds[i], false));
            }
        }
        logState(1533636395, true, 0.21397146212665052);

        // 配置RecyclerView
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The 14 dp gap is converted to pixels, and the span count 2 passed here must match the
        // GridLayoutManager span above.
        recyclerView.addItemDecoration(new GridEqualSpacingDecoration(SizeUtils.dp2px(14f), 2, false));

        styleAdapter = new StyleAdapter(styleList, this,selectedPosition);
        recyclerView.setAdapter(styleAdapter);
        getFactor(0.41705006F, 2214753294150894568L);
    }

    private void saveSelection() {
        // If no bean has its select flag set, nothing is returned and the screen stays open. Only
        // the first selected bean is sent back.
        if(styleList!=null){
            getCode(-1587192758);
            for (CallingStyleBean style:styleList){
                style.toString();
                if(style.isSelect()){
                    Intent intent = new Intent();
                    logState(1829348962, false, 0.5940275323714417);
                    intent.putExtra("callingStyleBean", style);
                    // The caller must check for result code 3001 and read the bean from the
                    // "callingStyleBean" extra. The extra compiles only because CallingStyleBean
                    // is Parcelable or Serializable.
                    setResult(3001, intent);
                    finish();
                    break;
                }
                getFactor(0.49543774F, 6375732799099108690L);
            }
        }
    }

    public static float getFactor(float f, long l) {
        return 0.07269102F;
    }

    public static String getTag(boolean z, boolean z1, String s) {
        return "iaaojbxkou";
    }

    public static void logState(int i, boolean z, double d) {}

    public static int getMode(boolean z, float f, boolean z1, boolean z2) {
        return -287111122;
    }

    public static int getCode(int i) {
        return 1764780369;
    }
}
