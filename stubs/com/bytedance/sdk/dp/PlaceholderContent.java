// Part of the Pangle content SDK stand-in: the widget factory and its widgets. The content service
// is not rebuilt: a widget is a plain list of placeholder items (news, videos, live rooms or
// dramas) that reports the request and item clicks to its listener. A draw feed also pages: it
// shows the current item, binds the listener's quiz view to quiz videos (two options, the answer
// and the option reported before), then reports the page change and the video playing.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class PlaceholderContent implements IDPWidgetFactory {
    static final PlaceholderContent FACTORY = new PlaceholderContent();
    private static final int LIST_SIZE = 10;
    private static final AtomicLong NEXT_GROUP_ID = new AtomicLong(1000);

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new Widget(params.contentType >= 2 ? "直播" : "视频", null, params.listener, params, null);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new Widget("资讯", params.channelCategory, params.listener, null, null);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return createNewsTabs(params);
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new Widget("短剧", null, null, null, null);
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        DPSdk.MAIN.post(() -> {
            if (DPSdk.appContext == null) {
                callback.onError(-1, "DPSdk.init was not called");
            } else {
                callback.onSuccess(new Widget("视频", null, params.listener, null, params.dislikeListener));
            }
        });
    }

    static final class Widget implements IDPWidget, IDPElement {
        private final String kind;
        private final String category;
        private final IDPListener listener;
        private final DPWidgetDrawParams draw;
        private final IDPDislikeListener dislikeListener;
        private final long firstGroupId = NEXT_GROUP_ID.getAndAdd(LIST_SIZE * 100);
        private final Map<Integer, Integer> answers = new HashMap<>();
        private DPContentFragment fragment;
        private View view;
        private TextView pageView;
        private FrameLayout quizFrame;
        private int page = -1;
        private boolean requested;
        private boolean destroyed;

        Widget(String kind, String category, IDPListener listener, DPWidgetDrawParams draw,
                IDPDislikeListener dislikeListener) {
            this.kind = kind;
            this.category = category == null ? kind : category;
            this.listener = listener;
            this.draw = draw;
            this.dislikeListener = dislikeListener;
        }

        Map<String, Object> item(int index) {
            Map<String, Object> item = new HashMap<>();
            item.put("group_id", firstGroupId + index);
            item.put("title", kind + " " + (index + 1));
            item.put("category", category);
            item.put("is_cap", index % 2);
            return item;
        }

        View createView(Context context) {
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            if (draw != null) {
                list.setPadding(0, draw.titleTopMargin, 0, 0);
                pageView = new TextView(context);
                list.addView(pageView);
                quizFrame = new FrameLayout(context);
                list.addView(quizFrame);
                if (draw.closeListener != null) {
                    list.addView(button(context, "关闭", draw.closeListener));
                }
            }
            if (dislikeListener != null) {
                list.addView(button(context, "不感兴趣", v -> dislikeListener.onSelected("不感兴趣")));
            }
            for (int i = 0; i < LIST_SIZE; i++) {
                TextView row = new TextView(context);
                row.setText((String) item(i).get("title"));
                row.setPadding(16, 16, 16, 16);
                final int index = i;
                row.setOnClickListener(v -> onItemClick(index));
                list.addView(row);
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(list);
            view = scroll;
            DPSdk.MAIN.post(this::onShown);
            return scroll;
        }

        private static Button button(Context context, String text, View.OnClickListener onClick) {
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(onClick);
            return button;
        }

        private void onShown() {
            if (destroyed) {
                return;
            }
            if (!requested && listener != null) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (int i = 0; i < LIST_SIZE; i++) {
                    items.add(item(i));
                }
                listener.onDPRequestStart(new HashMap<>());
                listener.onDPRequestSuccess(items);
                if (listener instanceof IDPVideoCardListener) {
                    ((IDPVideoCardListener) listener).onDPClientShow(new HashMap<>());
                }
            }
            requested = true;
            if (draw != null) {
                setCurrentPage(Math.max(page, 0));
            }
        }

        private void onItemClick(int index) {
            if (draw != null) {
                setCurrentPage(index);
            } else if (listener instanceof IDPNewsListener) {
                ((IDPNewsListener) listener).onDPNewsItemClick(item(index));
            } else if (listener instanceof IDPVideoCardListener) {
                ((IDPVideoCardListener) listener).onDPItemClick(item(index));
            }
        }

        void pageStateChanged(DPPageState state) {
            if (draw != null && draw.listener != null) {
                draw.listener.onDPPageStateChanged(state);
            }
        }

        @Override
        public void setCurrentPage(int index) {
            if (draw == null || index < 0 || destroyed) {
                return;
            }
            page = index;
            Map<String, Object> item = item(index);
            if (pageView != null) {
                pageView.setText("正在播放: " + item.get("title"));
            }
            IDPDrawListener drawListener = draw.listener;
            if (drawListener == null) {
                return;
            }
            if (quizFrame != null && draw.quizMode != 0) {
                quizFrame.removeAllViews();
                View quiz = drawListener.onCreateQuizView(quizFrame);
                if (quiz != null) {
                    quizFrame.addView(quiz);
                    List<String> options = Arrays.asList("歌曲 " + (2 * index + 1), "歌曲 " + (2 * index + 2));
                    Integer reported = answers.get(index);
                    drawListener.onQuizBindData(quiz, options, index % 2, reported == null ? -1 : reported,
                            position -> answers.put(index, position), item);
                }
            }
            drawListener.onDPPageChange(index, item);
            drawListener.onDPPageChange(index);
            drawListener.onDPVideoPlay(item);
        }

        @Override
        public Fragment getFragment() {
            if (fragment == null) {
                fragment = new DPContentFragment();
                fragment.widget = this;
            }
            return fragment;
        }

        @Override
        public View getView() {
            return view != null ? view : createView(DPSdk.appContext);
        }

        @Override
        public boolean canBackPress() {
            return true;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}
