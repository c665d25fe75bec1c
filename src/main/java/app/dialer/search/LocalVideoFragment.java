/*
 * Lists the device's local videos, newest first, in a two-column grid once read access to video
 * media has been granted. Until then it shows a tip and a button that starts the permission
 * request. With access granted, it registers a MediaStore observer and runs a CursorLoader. Each
 * media change, pull-to-refresh or return from the settings page destroys and re-creates that
 * loader. onLoadFinished turns the cursor into ShowBean items, passes them to the adapter and to
 * WeakCache, and keeps the cursor so it can be closed later.
 */
package app.dialer.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.core.WeakCache;
import app.decor.spacing.GridEqualSpacingDecoration;
import app.dialer.model.ShowBean;
import app.permission2.PermissionHelper;
import app.ui.base.BaseFragment;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 本地视频列表
 */
public class LocalVideoFragment extends BaseFragment {
	private LinearLayout parentLayout;
	private RecyclerView videoList;
	private TextView titleView, tipsView;
	/**
	 * Set just before each permission request; onDenied reads it to decide whether to open the
	 * settings page.
	 */
	private boolean shouldShowRationale;
	private TextView permissionButton;
	/**
	 * Rebuilt in place on each load; the same list goes to the adapter and to WeakCache under
	 * "LOCAL_VIDEO".
	 */
	private List<ShowBean> videos;
	private ShowGridAdapter adapter;
	private SmartRefreshLayout refreshLayout;
	/**
	 * Defaults to 1 and is replaced by the "dialerType" argument in onCreate. Value 1 selects the
	 * gradient background, a visible title and isLifecycleReady returning true.
	 */
	private int dialerType = 1;
	/**
	 * Latest cursor delivered by the loader, held so it can be closed when a new one arrives and
	 * in onDestroy.
	 */
	private Cursor cursor;
	private ContentObserver mediaObserver;
	private ContentResolver contentResolver;
	/**
	 * 加载器ID
	 */
	private static final int DEFAULT_LOADER_ID = 1;

	private LoaderManager loaderManager;

	private void onRefreshRequested(RefreshLayout refreshLayout) {
		restartLoader();
	}

	/**
	 * 初始化RecyclerView
	 */
	private void initRecyclerView() {
		videoList = (RecyclerView) findViewById(R.id.recyclerView);
		// 每行2列
		videoList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
		// Ten dp converted to pixels, used as the spacing between grid cells.
		final int gapInDp = SizeUtils.dp2px(10f);
		final boolean itemBottomSpacingIsGap = false;
		// The span count here must match the two columns set on the GridLayoutManager above, or
		// the spacing will be laid out for the wrong number of columns.
		final GridEqualSpacingDecoration gridEqualSpacingDecoration = new GridEqualSpacingDecoration(gapInDp,
				/* spanCount = */
				2, itemBottomSpacingIsGap);
		videoList.addItemDecoration(gridEqualSpacingDecoration);
		// 设置适配器
		this.videoList.setAdapter(this.adapter = new ShowGridAdapter(getActivity(), dialerType));
	}

	private void initRefreshLayout() {
		this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
		this.refreshLayout.setEnableLoadMore(false);
		this.refreshLayout.setEnableRefresh(true);
		this.refreshLayout.setOnRefreshListener(this::onRefreshRequested);

	}

	/**
	 * Does nothing if an observer already exists, so repeated calls from the grant,
	 * settings-return and first-load paths register only once.
	 */
	public void registerMediaObserver() {
		if (this.mediaObserver != null) {// 已经注册过，不需要再注册;
			return;
		}
		if (this.contentResolver == null) {
			this.contentResolver = getActivity().getContentResolver();
		}
		// The handler is created on the calling thread, so onChange is posted to that thread's
		// looper before it reloads.
		mediaObserver = new ContentObserver(new UiHandler()) {
			@Override
			public void onChange(boolean selfChange, @Nullable Uri uri) {
				super.onChange(selfChange, uri);
				restartLoader();
			}
		};
		// Passing false means only changes reported for this URI itself trigger a reload, not
		// changes on its descendant URIs.
		this.contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false,
				mediaObserver);
	}

	private void updateUiForPermission(boolean hasPermission){
		if (hasPermission) {// 已经有了权限;
			// The observer is registered before the first load so that changes made while the load
			// runs also cause a reload.
			registerMediaObserver();
			this.loadLocalVideos();
			this.tipsView.setVisibility(View.INVISIBLE);
			this.permissionButton.setVisibility(View.INVISIBLE);
		} else {
			// Pull-to-refresh is turned off while access is missing, because a reload could not
			// return any rows.
			this.refreshLayout.setEnableRefresh(false);
			this.videoList.setVisibility(View.INVISIBLE);
			this.tipsView.setVisibility(View.VISIBLE);
			this.tipsView.setText(this.getString(R.string.pub_call_show_storage_permission));
			this.permissionButton.setVisibility(View.VISIBLE);
		}
	}

	@Override public int getContentLayoutId() {
		return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
	}

	private void initViews() {
		this.parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
		// A gradient background is used only for type 1; any other type gets no background.
		this.parentLayout.setBackground(dialerType == 1 ? getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);
		this.titleView = (TextView) findViewById(R.id.tv_title);
		this.titleView.setVisibility(dialerType == 1 ? View.VISIBLE : View.GONE);
		this.tipsView = (TextView) findViewById(R.id.tv_tips);
		this.permissionButton = (TextView) findViewById(R.id.tv_get_permission);
		QfqFunctionUtil.setClickEvent(this.permissionButton,()->onPermissionButtonClick());

	}

	private void onPermissionButtonClick() {
		if (Build.VERSION.SDK_INT >= 33) {
			// Read before requesting, because the rationale flag tells "denied once" apart from
			// "denied with don't ask again" only in that state.
			this.shouldShowRationale = this.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
		} else {
			this.shouldShowRationale = this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		this.requestVideoPermission();
	}
	/**
	 * 重新加载视频
	 */
	public void restartLoader() {
		// Destroying first makes initLoader build a fresh CursorLoader and query again. Without
		// it, initLoader would reuse the existing loader and only redeliver its last cursor.
		if (loaderManager != null) {
			loaderManager.destroyLoader(DEFAULT_LOADER_ID);
		}
		this.loadLocalVideos();
	}

	private void loadLocalVideos() {
		String[] projection = new String[] { MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
				MediaStore.Video.VideoColumns._ID, MediaStore.Video.Media.DATA,
				MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED,
				MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.VideoColumns.SIZE };
		String[] mimetypes = {"video/mp4", "video/x-vnd.on2.vp8", "video/x-vnd.on2.vp9", "video/avc",
				"video/hevc", "video/mpeg2", "video/mp4v-es", "video/3gpp", "audio/3gpp", "audio/amr-wb",
				"audio/mpeg", "audio/mp4a-latm", "audio/vorbis", "audio/g711-alaw", "audio/g711-mlaw"};
		// Created once and reused, so restartLoader and onDestroy work on the same manager.
		if (loaderManager == null) {
			loaderManager = LoaderManager.getInstance(
					this);
		}
		loaderManager.initLoader(DEFAULT_LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {

			@NonNull
			@NotNull
			@Override
			public Loader<Cursor> onCreateLoader(int i, @Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
				switch (i) {
					case DEFAULT_LOADER_ID:
						// The selection becomes MIME_TYPE in
						// ('video/mp4','video/x-vnd.on2.vp8',…), and the sort order puts the most
						// recently modified files first.
						return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
								MediaStore.Video.Media.MIME_TYPE + " in ('" + TextUtils.join("','", mimetypes) + "')",
								null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
					default:
						return null;
				}
			}

			@SuppressLint("Range") @Override
			public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor cursor) {
				if (cursor != null) {
					try {
						// Closes the cursor from the previous delivery unless the loader hands
						// back the same object.
						if (LocalVideoFragment.this.cursor != null && LocalVideoFragment.this.cursor != cursor) {
							if (!LocalVideoFragment.this.cursor.isClosed()) {
								LocalVideoFragment.this.cursor.close();
							}
						}
						LocalVideoFragment.this.cursor = cursor;
					} catch (Exception e) {
						e.printStackTrace();
					}
					// A fresh cursor starts at position -1. A cursor that was already walked by an
					// earlier delivery is not parsed again, which keeps the current list.
					if (cursor.getPosition() == -1) {
						if (videos == null) {
							videos = new ArrayList<>();
						}
						videos.clear();
						while (cursor.moveToNext()) {
							String id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
							String data = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
							String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
							// Rows reporting size 0 are dropped from the list.
							long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
							//过滤大小为0的文件
							if (size == 0) {
								continue;
							}
							ShowBean videoBean = new ShowBean();
							videoBean.setDetailcover(data + "");
							videoBean.setVideo(data + "");
							// Falls back to 0 when the id is empty or not a number, for example
							// "abc".
							int videoId = 0;
							if (!QfqStringUtil.isStringEmpty(id)) {
								try {
									videoId = Integer.parseInt(id);
								} catch (NumberFormatException e) {
									e.printStackTrace();
								}
							}
							videoBean.setId(videoId);
							if (!QfqStringUtil.isStringEmpty(title)) {
								// Removes only the last extension, so "clip.v2.mp4" becomes
								// "clip.v2". A name with no dot is kept as it is.
								int index = title.lastIndexOf(".");
								if (index != -1) {
									title = title.substring(0, index);
								}
							}
							// The + "" turns a null title into the text "null" instead of passing
							// null.
							videoBean.setTitle(title + "");
							videoBean.setLocalData(true);
							videos.add(videoBean);
						}
						// An empty result shows the no-videos tip in place of the grid.
						if (videos == null || videos.size() == 0) {
							tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
							tipsView.setVisibility(View.VISIBLE);
							videoList.setVisibility(View.INVISIBLE);
						} else {
							tipsView.setVisibility(View.INVISIBLE);
							videoList.setVisibility(View.VISIBLE);
						}
						if (adapter != null) {
							adapter.setItems(videos);
							WeakCache.getInstance().put("LOCAL_VIDEO", videos);
						}
						videoList.smoothScrollToPosition(0);
					}
				}
				// Runs for a null cursor and for a redelivered cursor too, so the refresh spinner
				// always stops.
				refreshLayout.finishRefresh();
			}

			@Override
			public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {
			}
		});
	}

	public void requestVideoPermission() {
		String[] permissions;
		if (Build.VERSION.SDK_INT >= 33) {
			permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
		} else {
			// Below API 33 the request uses PermissionUtils' "STORAGE" group name instead of a
			// single permission.
			permissions = new String[]{"STORAGE"};
		}

		PermissionUtils permissionUtils = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
			@Override
			public void onGranted(@NonNull @NotNull List<String> permission) {
				tipsView.setVisibility(View.INVISIBLE);
				permissionButton.setVisibility(View.INVISIBLE);
				if (refreshLayout != null) {
					refreshLayout.setEnableRefresh(true);
				}
				registerMediaObserver();
				// 获取数据;
				loadLocalVideos();
			}

			@Override
			public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
				// 未开启,打开设置页重新开启;
				if (!shouldShowRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
					PermissionHelper.getInstance().openSettingsForFragment(LocalVideoFragment.this, 1050);
				}
				// Whatever the denial type, the screen falls back to the tip and request button,
				// with refresh turned off.
				refreshLayout.setEnableRefresh(false);
				videoList.setVisibility(View.INVISIBLE);
				tipsView.setText(getString(R.string.pub_call_show_storage_permission));
				tipsView.setVisibility(View.VISIBLE);
				permissionButton.setVisibility(View.VISIBLE);
			}
		});
		permissionUtils.request();
	}

	@Override
	public boolean isLifecycleReady() {
		return dialerType == 1;
	}

	/**
	 * 创建带dialerType参数的实例
	 *
	 * @param dialerType
	 * @return
	 */
	public static LocalVideoFragment newInstance(int dialerType) {
		Bundle args = new Bundle();
		args.putInt("dialerType", dialerType);
		LocalVideoFragment fragment = new LocalVideoFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// With arguments present but no "dialerType" key, getInt returns 0, which replaces the
			// default of 1.
			dialerType = getArguments().getInt("dialerType");
		}

	}

	@Override public void onCreateView(Bundle savedInstanceState) {
		// Views must be bound before updateUiForPermission, which touches tipsView,
		// permissionButton, videoList and refreshLayout.
		this.initViews();
		this.initRecyclerView();
		this.initRefreshLayout();
		// 根据当前是否已有视频权限更新界面;有权限时监听本地媒体库的变化并加载视频
		boolean permissionGranted;
		if (Build.VERSION.SDK_INT >= 33) {
			permissionGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
		} else {
			permissionGranted = PermissionUtils.isGranted("STORAGE");
		}
		updateUiForPermission(permissionGranted);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 从权限设置页返回
		if (requestCode == 1050) {
			boolean isGranted = false;
			if (Build.VERSION.SDK_INT >= 33) {
				isGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
			} else {
				isGranted = PermissionUtils.isGranted("STORAGE");
			}
			if (isGranted) {// 重新请求视频;
				refreshVideoList();
			}
		}
	}

	@Override public void onDestroy() {
		super.onDestroy();
		//销毁回调
		if (mediaObserver != null && contentResolver != null) {
			contentResolver.unregisterContentObserver(mediaObserver);
		}
		if (loaderManager != null) {
			loaderManager.destroyLoader(DEFAULT_LOADER_ID);
		}
		if (cursor != null) {
			cursor.close();
		}
	}

	/**
	 * Same visible result as the grant path in onGranted. It restarts the loader instead of
	 * calling initLoader, so an earlier loader is replaced.
	 */
	private void refreshVideoList() {
		this.tipsView.setVisibility(View.INVISIBLE);
		this.permissionButton.setVisibility(View.INVISIBLE);
		this.registerMediaObserver();
		this.refreshLayout.setEnableRefresh(true);
		this.restartLoader();
	}

	/**
	 * Adds no message handling; it only provides a looper-bound Handler for the media observer.
	 */
	public static class UiHandler extends Handler {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);

		}
	}
}
