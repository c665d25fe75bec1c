/*
 * Lists fifteen bundled raw sounds for the virtual call and lets the user pick and preview one.
 * initBells resolves each name to a raw resource id and marks the first as selected, then
 * setupBellList hands the list to the adapter, whose callbacks move the selection flag and play
 * previews. The choice is kept in the static selectedBell so other code can read it without this
 * fragment. One Ringtone field holds the current preview so it can be stopped when another starts,
 * on back and on destroy.
 */
package callshow.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.model.bean.BellBean;
import app.decor.spacing.EdgeSpacingDecoration;
import mdj3.xbri2.gcmmigvqk1.vgn4.hqbqm2.lmtsoye7.kvvhpritlm5.VirtualCallBellAdapter;

import app.ui.base.BaseFragment;

/**
 * <pre>
 *     desc   : 铃声
 * </pre>
 */
public class RingtoneFragment extends BaseFragment {
    /**
     * Static, so it outlives this fragment; each initBells run resets it to the first bell.
     */
    public static BellBean selectedBell = null;

    private RecyclerView recyclerView;
    private List<BellBean> bells;
    private String[] bellResNames;
    /**
     * Index in bells of the row whose select flag is set; onBellSelected uses it to clear that
     * row.
     */
    private int selectedIndex = 0;
    private VirtualCallBellAdapter bellAdapter;
    private Ringtone ringtone;

    public RingtoneFragment() {
    }

    public static RingtoneFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneFragment fragment = new RingtoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        initBells();
        setupBellList();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void initBells() {
        bellResNames = new String[]{
                "pub_call_show_beep_beep_beep_alarm",
                "pub_call_show_bongo",
                "pub_call_show_digital_ringtone",
                "pub_call_show_elevator_bossa",
                "pub_call_show_good_place",
                "pub_call_show_happiness",
                "pub_call_show_huawei_alarm",
                "pub_call_show_huawei_tune",
                "pub_call_show_jazz",
                "pub_call_show_ringing_alarm",
                "pub_call_show_spring",
                "pub_call_show_summer",
                "pub_call_show_sunday_morning",
                "pub_call_show_sunrise",
                "pub_call_show_twilight",
        };
        if (bells == null) {
            bells = new ArrayList<>();
        }
        bells.clear();
        selectedIndex = 0;
        for (int i = 0; i < bellResNames.length; i++) {
            // Resolves the name at run time; getIdentifier returns 0 when no raw resource has that
            // name, and the bell is still added with that id.
            int resId = getResources().getIdentifier(bellResNames[i], "raw", getContext().getPackageName());
            BellBean bell = new BellBean(bellResNames[i], resId);
            // Only the first bell starts selected, matching selectedIndex reset to 0 above.
            if (i == 0) {
                bell.setSelect(true);
                selectedBell = bell;
            } else {
                bell.setSelect(false);
            }
            bells.add(bell);
        }
    }

    private void setupBellList() {
        //默认线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int spacing = SizeUtils.dp2px(12);
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(spacing, LinearLayoutManager.VERTICAL, false));
        bellAdapter = new VirtualCallBellAdapter();
        bellAdapter.setListener(new VirtualCallBellAdapter.BellActionListener() {
            @Override
            public void onBellSelected(BellBean bell, int position) {
                if (bell == null || bells == null) return;
                // Example: with bell 0 selected and a tap on row 3, bell 0 loses its flag, bell 3
                // gets it, row 0 is redrawn with a payload and selectedIndex becomes 3;
                // out-of-range indexes skip the flag changes.
                if (selectedIndex >= 0 && selectedIndex < bells.size()) {
                    bells.get(selectedIndex).setSelect(false);
                }
                if (position >= 0 && position < bells.size()) {
                    bells.get(position).setSelect(true);
                    if (bellAdapter != null) {
                        bellAdapter.notifyItemChanged(selectedIndex, "取消选中");
                    }
                }
                selectedIndex = position;
                selectedBell = bell;
            }

            @Override
            public void onBellAudition(BellBean bell) {
                // Builds an android.resource URI from the package name and raw id, the form
                // RingtoneManager accepts for a bundled sound.
                Uri alarmUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + bell.getResId());
                // Stops the previous preview first so previews do not overlap.
                if (ringtone != null) {
                    ringtone.stop(); // 停止播放
                }
                ringtone = RingtoneManager.getRingtone(getContext(), alarmUri);
                ringtone.play();
                // Checks volume after play starts; at a ring stream volume of 0 the preview cannot
                // be heard, so a tip toast is shown.
                checkVolume();
            }
        });
        recyclerView.setAdapter(bellAdapter);
        bellAdapter.setBells(bells);
    }

    private void checkVolume() {
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            String text = "streamMaxVolume--->" + maxVolume + ",streamVolume--->" + currentVolume;
            if (currentVolume == 0) {
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back leaves the page only while no bell preview plays; otherwise it stops the preview.
     */
    public boolean isExitAllowed() {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a preview still playing when the fragment goes away; errors from stop are only
        // printed.
        try {
            if (ringtone != null) {
                ringtone.stop(); // 停止播放
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
