/*
 * Holds a selectable calling-style option: an int id, a name, a resource id and a selected flag,
 * with two constructors and plain accessors. The static helpers called from the constructors and
 * setters return constants or do nothing. They read none of their arguments, so they leave every
 * field as it was.
 */
package app.model.bean;

import java.io.Serializable;

public class CallingStyleBean implements Serializable {

    private String name;

    /**
     * Never assigns id, so it stays 0; use the four-argument constructor when the id matters.
     */
    public CallingStyleBean(String name, int resourceId, boolean isSelect) {

        traceValue(0.06812988706302481, "eftyfoyv", 0.12343079F, -808626195);
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }
    
    public String getName() {

        return name;
    }

    public int getResourceId() {

        return resourceId;
    }

    public boolean isSelect() {

        return isSelect;
    }

    public void setName(String name) {

        this.name = name;
        recordName("wxe", false, 4357294371916140366L);
    }

    public void setResourceId(int resourceId) {

        this.resourceId = resourceId;
        traceValue(0.016952674071363916, "igmtitkm", 0.28715318F, 1265191503);
    }

    public void setSelect(boolean select) {

        isSelect = select;
    }

    @Override
    public String toString() {

        // Leaves id out, so two styles that differ only in id print identically.
        return "CallingStyleBean{" + "name='" + name + '\'' + ", resourceId=" + resourceId +
                ", isSelect=" + isSelect + '}';
    }

    public static long recordId(boolean parameter) {

        return 2902737715433530042L ;
    }

    public static String traceValue(double general, String tells, float resource, int books) {

        return "speyhsrbw" ;
    }

    public static int traceIds(int bigger, String exists, String shorter) {

        return 1716174231 ;
    }

    public static void recordResource(int centers, long continues) {
    }

    public static void recordName(String shared, boolean extensions, long protect) {
    }

    /**
     * Sets every field, including id.
     */
    public CallingStyleBean(int id, String name, int resourceId, boolean isSelect) {

        traceIds(-1683098896, "ohuyt", "utwcvn");
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public int getId() {

        return id;
    }

    public void setId(int id) {

        this.id = id;
        recordId(false);
    }

    /**
     * These fields are declared at the end of the class but are still initialised before any
     * constructor body runs. Their defaults, 0 and false, apply wherever a constructor skips them.
     */
    private int id, resourceId;

    private boolean isSelect;
}
