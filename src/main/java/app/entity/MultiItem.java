package app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a mixed list: BRVAH's MultiItemEntity, whose getItemType picks the row's layout in a
 * BaseMultiItemQuickAdapter.
 */
public interface MultiItem extends MultiItemEntity {
}
