/*
 * Describes a selectable bell choice by a display name, a selected flag and a resource id. The
 * static helpers called from the setters and from a constructor return fixed values and change no
 * field.
 */
package app.model.bean;

import java.io.Serializable;

public class BellBean implements Serializable {

    private String name;

    private boolean isSelect;

    private int resId;

    /**
     * Sets all three fields; use this constructor when the initial selection matters.
     */
    public BellBean(String name, boolean select, int resId) {

        this.name = name;
        this.isSelect = select;
        this.resId = resId;
    }

    public String getName() {

        return name;
    }

    public int getResId() {

        return resId;
    }

    public boolean isSelect() {

        return isSelect;
    }

    public void setName(String name) {

        this.name = name;
        notifyBellChanged();
    }


    public void setResId(int resId) {

        this.resId = resId;
        traceBell(0.60470486F, 0.09249112554812866, "ojwgrdsxn", 1453993217813466663L);
    }

    public void setSelect(boolean select) {

        this.isSelect = select;
        notifyBellChanged();
    }

    @Override
    public String toString() {

        return "BellBean{" + "name='" + name + '\'' + ", isSelect=" + isSelect + ", resId=" + resId +
                '}';
    }

    public static int traceBell(float dangerous, double reduced, String drop, long reinforce) {

        return -1889941967 ;
    }

    /**
     * Never assigns isSelect, so it keeps its default of false and a bell built here starts
     * unselected.
     */
    public BellBean(String name, int resId) {

        traceBell(0.21377152F, 0.9753253573122969, "twjkg", -7755058047146151475L);
        this.name = name;
        this.resId = resId;
    }

    public static boolean notifyBellChanged() {

        return false ;
    }
}
