// Stand-in for the vch.qqf base SDK: the config of one bottom-tab module (name, title, url, action,
// tab colours and images, flags, ext map), filled from the tab JSON through QfqStringUtil.fromJson.
// tmpPos is the tab position the tab bar writes at run time, so it stays out of the JSON.
package vch.qqf.common.dto;

import java.util.Map;

public class QfqModuleConfig {

    private int action;
    private String name;
    private String title;
    private String url;
    private String normalColor;
    private String selectedColor;
    private String normalImg;
    private String selectedImg;
    private boolean protruding;
    private boolean showTabDot;
    private boolean useIconTint;
    private Map<String, Object> ext;
    private transient int tmpPos;

    public int getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
