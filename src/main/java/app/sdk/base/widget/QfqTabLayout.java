/*
 * Builds and runs a bottom tab bar, with one tab view for each IQfqModule. It tracks which page is
 * selected and draws badge dots on the tabs. setData takes its height and starting index from
 * TabManager, clears the children, and for each module builds or reuses a TabViewHolder, styles it
 * in bindTab and adds it. Clicks go through selectTab to selectModule, which deselects the old
 * module, selects the new one, rebinds both tabs, tells the listener and then clears that tab's
 * dot through updateTabDot. The clipChildren flag is shared by tab creation and binding and picks
 * the layout and sizing mode. setData must run before any selection call, because selectModule
 * indexes modules directly.
 */
package app.sdk.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.elmetix.sesameswipe.R;

import badge.TabBadgeEffect;

import app.ads3.SwitchUtil;
import app.ads3.ScreenUtils2;

import app.tabs.TabItem;
import app.tabs.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Children are the tab views, added by addTabView in module order, and onMeasure fixes the bar's
 * height to tabHeight.
 */
public class QfqTabLayout extends LinearLayout {
	
	/**
	 * setData assigns the caller's list itself to this field.
	 */
	private List<IQfqModule> modules;
	/**
	 * Index into modules of the selected tab. setData sets it from TabManager, and selectModule
	 * changes it only for modules whose action is not 1.
	 */
	private int                           curPageIndex      = 0;
	/**
	 * Holder cache keyed by position. No entry is ever removed, so a later setData reuses the
	 * holder already built for a position.
	 */
	private final SparseArray<TabViewHolder> tabViews;
	/**
	 * Bar height in pixels: 72dp when tallTabs is set, otherwise 49dp.
	 */
	private int                           tabHeight;
	private boolean                       tallTabs;
	private QfqTabLayout.OnTabSelectedListener    onTabSelectedListener;
	/**
	 * Starts true. setData can only set it to false, never back to true.
	 */
	private boolean clipChildren;
	
	/**
	 * Created on first use in setTabDotEffect. While it is still null, onWindowFocusChanged keeps
	 * refreshing the dots.
	 */
	private SparseArray<TabBadgeEffect> badgeEffects;
	
	public QfqTabLayout(Context context) {
		this(context, null);
	}
	
	/**
	 * Clears a dot once its tab is selected. It hides the text dot and drops the icon effect, and
	 * it stores locked items under a key from name, or from path when name is empty; name "home"
	 * gives "TAB_DOT_KEY_PREFIX_home". Nulling label stops refreshTabDot from showing the text dot
	 * again.
	 */
	private void updateTabDot(int index, QfqModuleConfig moduleConfig) {
		TabItem tabItem = TabManager.getInstance()
			.findTab(moduleConfig.getUrl(), moduleConfig.getName());
		if (tabItem != null && tabItem.visible && moduleConfig.isShowTabDot()) {
			if (tabItem.label != null) {
				setDotState(index, View.GONE);
				tabItem.label = null;
			}
			if (!TextUtils.isEmpty(tabItem.icon)) {
				//移除角标动效
				setTabDotEffect(index, tabItem, false);
			}
			if (tabItem.locked) {
				String key = TextUtils.isEmpty(tabItem.name) ?
					tabItem.path : tabItem.name;
				//保存到本地
				QfqPreferencesUtil.putString(getContext(),
					"TAB_DOT_KEY_PREFIX_"+key, QfqStringUtil.toJson(tabItem));
			}
		}
	}
	
	public QfqTabLayout(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public QfqTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}
	
	/**
	 * All shorter constructors chain here. tallTabs is still false at this point, so tabHeight is
	 * 49dp until setData recomputes it.
	 */
	public QfqTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		
		modules = new ArrayList<>();
		tabViews = new SparseArray<>();
		clipChildren = true;
		LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
		updateTabHeight();
	}
	
	/**
	 * Returns null for a position outside modules. On a cache miss the layout is picked in order:
	 * protruding first, then the clipChildren mode. The view is inflated unattached, so the caller
	 * must add it.
	 */
	private TabViewHolder getOrCreateTabView(int position) {
		if (0 > position || position >= modules.size()) {
			return null;
		}
		QfqModuleConfig config = modules.get(position).getConfig();
		// 从复用池中获取
		TabViewHolder holder = tabViews.get(position);
		
		if (holder == null) {
			View view;
			if (config.isProtruding()) {
				view = LayoutInflater.from(getContext())
					.inflate(R.layout.qfq_protruding_item_tab, this, false);
			} else if (clipChildren) {
				view = LayoutInflater.from(getContext())
					.inflate(R.layout.qfq_item_tab, this, false);
			} else {
				view = LayoutInflater.from(getContext())
					.inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
			}
			holder = new TabViewHolder(view);
			tabViews.append(position, holder);
		}
		return holder;
	}
	
	/**
	 * Rebinds only holders that already exist and does nothing otherwise.
	 */
	private void refreshTab(int position) {
		TabViewHolder holder = tabViews.get(position);
		if (holder == null) {
			return;
		}
		bindTab(holder, position);
	}
	
	private void selectTab(int position) {
		selectModule(position, true);
	}
	
	/**
	 * position must be a valid index, because modules.get throws otherwise. A module with no title
	 * and no images is ignored. bindTab reads module.isShowing(), so each refreshTab runs after
	 * that module's onModuleSelected call.
	 */
	private void selectModule(int position, boolean notify) {
		IQfqModule module = modules.get(position);
		QfqModuleConfig config = module.getConfig();
		if (TextUtils.isEmpty(config.getTitle())
			&& TextUtils.isEmpty(config.getNormalImg())
			&& TextUtils.isEmpty(config.getSelectedImg())) {
			return;
		}
		
		boolean statistics = SwitchUtil.isFeatureOn();
		// Action 1 modules act like buttons: they are told selected=false and curPageIndex stays
		// where it is.
		if (1 == config.getAction()) {
			module.onModuleSelected(getContext(), false, notify);
			if (notify && statistics) {
				module.statistics(true);
			}
		} else {
			// Tapping the current tab again does nothing, so there is no repeated listener call or
			// statistics.
			if (curPageIndex == position) {
				return;
			}
			modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
			refreshTab(curPageIndex);
			module.onModuleSelected(getContext(), true, notify);
			
			if (onTabSelectedListener != null) {
				onTabSelectedListener.onTabSelected(position);
			}
			if (notify && statistics) {
 				module.statistics(true);
			}
			refreshTab(position);
			curPageIndex = position;
			// Passes the new module's config, so only the tab just selected loses its dot.
			updateTabDot(curPageIndex, config);
		}
	}
	
	/**
	 * Named and hex strings such as "#FF0000" parse to their colors. Empty or unparseable text
	 * gives transparent; setData's String.valueOf on a missing key gives "null", which fails to
	 * parse and so ends up transparent.
	 */
	private int parseTabColor(String colorStr) {
		if(TextUtils.isEmpty(colorStr)) return Color.TRANSPARENT;
		try {
			return Color.parseColor(colorStr);
		} catch (IllegalArgumentException ignore) {
		}
		return Color.TRANSPARENT;
	}
	
	
	private void updateTabHeight() {
		if (tallTabs) {
			tabHeight = ScreenUtils2.dpToPx(getContext(), 72);
		} else {
			tabHeight = ScreenUtils2.dpToPx(getContext(), 49);
		}
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Forces an exact height of tabHeight whatever the parent offers. The OR builds an EXACTLY
		// spec for sizes that fit the spec's size bits.
		heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	/**
	 * The icon, title and content click handlers all just select the tab, with notification on.
	 */
	private void onProtrudingIconClick(int position, View v) {
		selectTab(position);
	}
	
	private void onProtrudingTextClick(int position, View v) {
		selectTab(position);
	}
	
	private void onTabContentClick(int position, View v) {
		selectTab(position);
	}
	
	private void showTabDotDelayed(int position, TabItem tabItem){
		setTabDotEffect(position, tabItem, true);
	}
	
	/**
	 * 刷新红点状态
	 */
	private void refreshTabDot(int position, TabViewHolder holder) {
		QfqModuleConfig moduleConfig = modules.get(position).getConfig();
		TabItem tabItem = TabManager.getInstance()
			.findTab(moduleConfig.getUrl(), moduleConfig.getName());
		//靠前的Tab位于更高的Z层级
		if (holder != null && holder.root != null) {
			holder.root.setZ(-position);
		}
		// From here on holder is dereferenced without a check, so callers must pass a non-null
		// holder.
		if (tabItem != null && moduleConfig.isShowTabDot()) {
			if (tabItem.label != null) {
				holder.dot.setText(tabItem.label);
				if (holder.constraints != null){
					holder.constraints.setVisibility(holder.dot.getId(), View.VISIBLE);
					holder.constraints.applyTo((ConstraintLayout) holder.root);
				}
				if (!StringUtils.isEmpty(tabItem.subtitle)) {
					try {
						// subtitle is read as a drawable resource name. An id of 0 means it was
						// not found, and the background is left unchanged.
						int drawId = QfqResourceUtil.getDrawableId(getContext(), tabItem.subtitle);
						if(0 != drawId){ //存在值并且可以获取到资源
							holder.dot.setBackground(getResources().getDrawable(drawId));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
				if (!StringUtils.isEmpty(tabItem.extra)) {
					try {
						// extra is read as an animation resource name and played on the dot.
						int resId = QfqResourceUtil.getAnimId(getContext(), tabItem.extra);
						if (0 != resId){
							Animation set = AnimationUtils.loadAnimation(getContext(), resId);
							if (null != set) {
								holder.dot.startAnimation(set);
							}
						}
					} catch (Exception e){
						e.printStackTrace();
					}
					
				}
			}
			if (holder.constraints != null) {
				// Cacheable dots are made square: height 0 with ratio "h,1:1" takes the height
				// from the width. Other dots wrap their content.
				if (tabItem.cacheable){
					holder.constraints.setDimensionRatio(holder.dot.getId(), "h,1:1");
					holder.constraints.constrainHeight(holder.dot.getId(), 0);
				} else {
					holder.constraints.setDimensionRatio(holder.dot.getId(), "");
					holder.constraints.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
				}
				holder.constraints.applyTo((ConstraintLayout) holder.root);
			}
			if (!TextUtils.isEmpty(tabItem.icon)) {
				// Icon badges are shown 500 ms later through the dot's handler, by way of
				// setTabDotEffect.
				holder.dot.postDelayed(()->{showTabDotDelayed(position, tabItem);}, 500);
			}
		}
	}
	
	/**
	 * Selected or normal styling comes from module.isShowing(). The selected image falls back to
	 * the normal one, and tinting in the selected state applies only when that fallback happens.
	 */
	private void bindTab(TabViewHolder holder, int position) {
		if (0 > position || position >= modules.size()) {
			return;
		}
		IQfqModule module = modules.get(position);
		QfqModuleConfig config = module.getConfig();
		boolean useIconTint = config.isUseIconTint();
		String imgUrl;
		if (module.isShowing()) {
			imgUrl = config.getSelectedImg();
			// 如果没有selectedImg，则给normal着色
			if (useIconTint && TextUtils.isEmpty(imgUrl)) {
				holder.icon.setImageTintList(
					ColorStateList.valueOf(parseTabColor(config.getSelectedColor())));
			} else {
				holder.icon.setImageTintList(null);
			}
			// 如果没有selectedImg，则展示normal图片
			if (TextUtils.isEmpty(imgUrl)) {
				imgUrl = config.getNormalImg();
			}
			holder.title.setTextColor(parseTabColor(config.getSelectedColor()));
		} else {
			imgUrl = config.getNormalImg();
			holder.icon.setImageTintList(useIconTint
				? ColorStateList.valueOf(parseTabColor(config.getNormalColor())) : null);
			holder.title.setTextColor(parseTabColor(config.getNormalColor()));
		}
		
		// In non-clip mode the selected tab grows to 66dp with 16dp text and a 48x44dp icon, while
		// the others wrap their content with 12dp text and a 32dp square icon. setData turns off
		// parent clipping so the taller tab can extend past the bar.
		if(!clipChildren){
			ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
			if(module.isShowing()){
				layoutParams.height = ScreenUtils2.dpToPx(getContext(),66);
				//当前tab选中
				holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16); //设置选中的文字大小
				if(holder.constraints != null){
					int iconSize = ScreenUtils2.dpToPx(getContext(), 48);
					holder.constraints.constrainWidth(holder.icon.getId(), iconSize);
					iconSize = ScreenUtils2.dpToPx(getContext(), 44);
					holder.constraints.constrainHeight(holder.icon.getId(), iconSize);
				}
			} else {
				layoutParams.height = ConstraintSet.WRAP_CONTENT;
				//当前tab未选中
				holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12); //设置未选中文字大小
				int iconSize = ScreenUtils2.dpToPx(getContext(), 32);
				if(holder.constraints != null){
					holder.constraints.constrainWidth(holder.icon.getId(), iconSize);
					holder.constraints.constrainHeight(holder.icon.getId(), iconSize);
				}
			}
			holder.root.setLayoutParams(layoutParams);
			if(holder.constraints != null){
				holder.constraints.applyTo((ConstraintLayout) holder.root);
			}
		}
		
		// Falls back to icon_default_tab.
		QfqImageUtil.load(holder.icon, imgUrl, 0,0,0,
			R.drawable.icon_default_tab);
		// Protruding tabs take clicks on the icon and the title separately, and other tabs take
		// them on the whole content. Each bind replaces the listeners that capture position.
		if (config.isProtruding()) {
			holder.root.setBackgroundColor(Color.TRANSPARENT);
			holder.icon.setOnClickListener(v -> onProtrudingIconClick(position, v));
			holder.title.setOnClickListener(v -> onProtrudingTextClick(position, v));
		} else {
			if(clipChildren){
				holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
			}
			holder.content.setOnClickListener(v -> onTabContentClick(position, v));
		}
		holder.title.setText(config.getTitle());
	}

	/**
	 * Refreshes every dot on each focus gain until the first badge effect exists. The loop index
	 * is used as the tabViews key.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		if(hasWindowFocus && badgeEffects == null){
			for (int i = 0; i < tabViews.size(); i++) {
				refreshTabDot(i, tabViews.get(i));
			}
		}
	}
	
	/**
	 * 设置选中位置
	 *
	 * @param pos 按钮序号
	 */
	public void setCurPosition(int pos) {
		selectModule(pos, false);
	}
	
	public int getCurPageIndex(){
		return curPageIndex;
	}
	
	/**
	 *添加配置数据
	 *
	 * @param data 模块数据
	 */
	public void setData(List<IQfqModule> data) {
		if (data == null || data.isEmpty()) {
			return;
		}
		tallTabs = TabManager.getInstance().hasProtrudingTab();
		curPageIndex = TabManager.getInstance().getCurrentIndex();
		updateTabHeight();
		modules = data;
		// 移除所有已有TabView
		removeAllViews();
		for (int i = 0; i < data.size(); i++) {
			if(clipChildren) {
				//检测底部导航栏是否有配置扩展项
				Map<String, Object> ext = data.get(i).getConfig().getExt();
				if(ext != null){
					// The cast needs a Boolean value in ext. The parent cast further down needs
					// this view to be attached to a ViewGroup parent.
					Boolean clip = (Boolean) ext.get("clipChildren");
					if(clip != null && !clip){ //配置存在并且不是true
						clipChildren = false;
						((ViewGroup) getParent()).setClipChildren(false);
						setBackgroundColor(parseTabColor(String.valueOf(ext.get("backgroundColor"))));
					}
				}
			}
			if (curPageIndex == i) {
				// 给默认选中的页面发送选中事件
				IQfqModule module = data.get(i);
				module.onModuleSelected(getContext(), true, false);
				if (SwitchUtil.isFeatureOn()) {
					module.statistics(false);
				}
			}
			// setTmpPos stores each module's index in its config.
			data.get(i).getConfig().setTmpPos(i);
			addTabView(i);
		}
	}
	
	/**
	 * 根据控件序号是否隐藏红点
	 *
	 * @param pos     控件序号
	 * @param visible VISIBLE 显示，其他值隐藏
	 */
	public void setDotState(int pos, int visible) {
		TabViewHolder holder = tabViews.get(pos);
		if (holder != null) {
			if(0 != visible && holder.dot.getAnimation() != null){
				holder.dot.getAnimation().cancel();
			}
			if (holder.constraints != null) {
				holder.constraints.setVisibility(holder.dot.getId(),
					visible == View.VISIBLE ? View.VISIBLE : View.GONE);
				holder.constraints.applyTo((ConstraintLayout) holder.root);
			}
		}
	}
	
	
	/**
	 * 设置TabHost监听事件
	 *
	 * @param listener 监听器
	 */
	public void setOnTabSelectedListener(OnTabSelectedListener listener) {
		this.onTabSelectedListener = listener;
	}
	
	/**
	 * 获取页面实体
	 *
	 * @param pos 页面序号
	 * @return 页面对象
	 */
	public IQfqModule getModule(int pos) {
		return modules != null && modules.size() > 0 && pos < modules.size() && pos > -1 ?
				modules.get(pos) : null;
	}
	
	/**
	 * One effect per position, built on first call from that item's darkTheme and icon. Later
	 * calls reuse it even if the item differs, and dismissing removes it so the next show builds a
	 * new one.
	 */
	public void setTabDotEffect(int pos, TabItem item, boolean show){
		TabViewHolder holder = tabViews.get(pos);
		if (null == holder){
			return;
		}
		if (null == badgeEffects){
			badgeEffects = new SparseArray<>();
		}
		TabBadgeEffect badgeEffect = badgeEffects.get(pos);
		if (null == badgeEffect){
			badgeEffect = new TabBadgeEffect(getContext(), item.darkTheme).setSource(item.icon);
			badgeEffects.put(pos, badgeEffect);
		}
		if (show){
			badgeEffect.show(holder.root);
		} else {
			badgeEffect.dismiss();
			badgeEffects.remove(pos);
		}
	}
	
	/**
	 * @return 按钮列表的大小
	 */
	public int getTabSize() {
		return modules == null ? 0 : modules.size();
	}
	
	/**
	 * 根据配置按钮标识获取对应的Module
	 */
	public IQfqModule getModuleByName(String name) {
		if (TextUtils.isEmpty(name)) {
			return null;
		}
		for (IQfqModule module : modules) {
			QfqModuleConfig config = module.getConfig();
			if (config != null && name.equals(config.getName())) {
				return module;
			}
		}
		return null;
	}
	
	
	
	
	/**
	 * The ConstraintSet is cloned from the inflated layout once. Later edits change that copy and
	 * applyTo pushes it back. Roots that are not ConstraintLayout leave it null, so constraint
	 * edits are skipped for them.
	 */
	public static class TabViewHolder {
		public View root;
		public ImageView icon;
		public TextView title;
		public View content;
		public TextView dot;
		
		public ConstraintSet constraints;
		
		public TabViewHolder(View root) {
			this.root = root;
			icon = root.findViewById(R.id.iv_icon);
			title = root.findViewById(R.id.tv_name);
			content = root.findViewById(R.id.content);
			dot = root.findViewById(R.id.view_dot);
			if (root instanceof ConstraintLayout) {
				constraints = new ConstraintSet();
				constraints.clone((ConstraintLayout) this.root);
			}
		}
		
		
	}
	
	/**
	 * Positions outside modules add nothing.
	 */
	public void addTabView(int position) {
		TabViewHolder holder = getOrCreateTabView(position);
		if (holder != null) {
			bindTab(holder, position);
			addView(holder.root);
		}
	}
	
	/**
	 * 设置选中位置，并可开启和关闭当前页面统计
	 *
	 * @param pos    tab索引
	 * @param notify 是否开启页面统计
	 */
	public void setCurPositionNotify(int pos, boolean notify) {
		selectModule(pos, notify);
	}
	
	public QfqTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
		return onTabSelectedListener;
	}
	
	/**
	 * Called from selectModule when a non-action-1 tab changes, including changes made in code,
	 * but not from setData.
	 */
	public interface OnTabSelectedListener {
		void onTabSelected(int position);
	}
	
	
}
