/*
 * Carries one contact's display name, phone number, raw contact id and a selected flag. The raw
 * contact id is kept as a String, and all four are filled in through setters after the no-argument
 * constructor.
 */
package app.model.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {

    private boolean isSelect;

    /**
     * Every field starts as null or false until its setter runs, so callers must handle a null
     * name, number or raw contact id.
     */
    public ContactBean() {
    }

    public String getDisplayName() {

        return displayName;
    }

    public String getNumber() {

        return number;
    }

    public String getRawContactId() {

        return rawContactId;
    }

    public boolean isSelect() {

        return isSelect;
    }

    public void setDisplayName(String displayName) {

        this.displayName = displayName;
    }

    public void setNumber(String number) {

        this.number = number;
        // The helper called here has an empty body, so setting the number has no effect beyond the
        // assignment.
        traceNumber("dsvrtajeib", 0.012240651554161097, false);
    }

    public static void traceNumber(String total, double browser, boolean widget) {
    }

    public void setRawContactId(String rawContactId) {

        this.rawContactId = rawContactId;
    }

    public void setSelect(boolean select) {

        isSelect = select;
    }

    public static int computeContactStamp(long totals, double reference) {

        return -1257304125;
    }

    private String displayName, number, rawContactId;

    public static int computeNameStamp(double scale, int numbers, int weight, long spaces) {

        return 654733522 ;
    }
}
