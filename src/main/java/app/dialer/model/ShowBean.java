/*
 * A serializable show record that is filled from the server's show lists or marked local for a
 * media-store video, and is shown as a type 0 row in mixed lists. Most fields have a getter and
 * setter. star and nickname have getters only, so they come from whatever fills the object rather
 * than from a caller. The nested Star holds the like state and count that go with one show.
 */
package app.dialer.model;

import java.io.Serializable;

import app.entity.MultiItem;

/**
 * One call-show video as the server's show lists send it (id, title, nickname, cover, detailcover,
 * video, star); a video from the phone's media store is marked local. Row type 0 in mixed lists.
 */
public class ShowBean implements Serializable, MultiItem {

    private int id;
    private String title;
    private String nickname;
    private String cover;
    private String detailcover;
    private String video;
    private Star star;
    private boolean localData;
    /**
     * Starts true, so a show is playable unless a caller clears it with setCanPlay(false).
     */
    private boolean canPlay = true;

    /** The like state and like count of a show. */
    public static class Star implements Serializable {
        private boolean islike;
        private long count;

        public boolean isIslike() {
            return islike;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }
    }

    @Override
    public int getItemType() {
        // Type 0 puts a show in the video layout; PlaceholderItem's type 1 marks the empty-result
        // row in the same adapter.
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDetailcover() {
        return detailcover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * There is no setter, so the Star comes only from whatever populated this object, and callers
     * should not assume it is present.
     */
    public Star getStar() {
        return star;
    }

    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
    }

    /** The like is sent as for a local copy when the video plays from this phone. */
    public boolean isTmpLocalData() {
        // This reads the same localData field as isLocalData, so the two methods always return the
        // same value.
        return localData;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }
}
